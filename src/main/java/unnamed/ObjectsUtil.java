package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality, and the failure for a late-initialised property read before it was set.
 */
public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
