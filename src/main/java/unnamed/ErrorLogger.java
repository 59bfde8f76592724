package unnamed;

import android.util.Log;

/**
 * Logs a failure that the start survives.
 */
public final class ErrorLogger {
    public static void logError(Throwable error) {
        Log.e("ReactNative", String.valueOf(error.getMessage()), error);
    }
}
