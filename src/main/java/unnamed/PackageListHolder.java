package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Keeps the package listener list built at start, and writes byte counts for the user.
 */
public final class PackageListHolder {
    public static List<Object> cachedListeners;

    // 512 gives "512 B", 1536 "1.5 KB", 50 MB "50.0 MB".
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
