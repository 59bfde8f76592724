/*
 * Queries the storage statistics of one package for a given user, on the device's primary storage
 * volume.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.IOException;

/**
 * The storage figures of one package on the internal storage.
 */
public final class CacheSizeQuery {
    public static StorageStats queryStats(StorageStatsManager manager, String packageName, UserHandle user)
            throws PackageManager.NameNotFoundException, IOException {
        // UUID_DEFAULT selects the primary internal volume; an unknown package throws
        // NameNotFoundException.
        return manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, user);
    }
}
