/*
 * Reports whether CacheCleanerService is in the system's list of enabled accessibility services.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.draretor.velynative.CacheCleanerService;

/**
 * Whether the user turned on the app's accessibility service in the system settings.
 */
public final class AccessibilityChecker {
    public static boolean isServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting is null when it has never been set, which counts as not enabled.
        if (enabled == null) {
            return false;
        }
        ComponentName cleaner = new ComponentName(context, CacheCleanerService.class);
        // The setting joins flattened component names with colons; an entry that cannot be parsed
        // unflattens to null and never matches.
        for (String service : enabled.split(":")) {
            if (cleaner.equals(ComponentName.unflattenFromString(service))) {
                return true;
            }
        }
        return false;
    }
}
