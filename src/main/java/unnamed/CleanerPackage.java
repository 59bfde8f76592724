package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * The app's module package: it gives the React host the cleaner module.
 */
public final class CleanerPackage implements ReactPackage {
    // Nothing to set up before the host is built: the module is made with the host's context.
    public void prepare() {
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new CleanerModule(reactContext));
    }
}
