package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service in the foreground (Android 8 and up).
 */
public final class ServiceStarter {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
