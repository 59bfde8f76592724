package unnamed;

import android.app.AppOpsManager;

/**
 * The usage-access mode of a package, from Android 10 on.
 */
public final class AppOpsHelper {
    public static int checkUsageAccess(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
