package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden View.computeFitSystemWindows method of older platforms, looked up once.
 */
public final class FitSystemWindowsHelper {
    public static boolean lookupDone;
    public static Method computeMethod;
}
