package unnamed;

import com.facebook.soloader.SoLoader;

/**
 * Loads the app's native code.
 */
public final class NativeInitializer {
    public static void load() {
        SoLoader.loadLibrary("appmodules");
    }
}
