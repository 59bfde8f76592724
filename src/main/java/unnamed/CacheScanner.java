/*
 * Builds the cleaner's list of installed apps with their cache sizes, and renders one app's icon
 * as a PNG data URI. listApps reads the excluded set from the vely_native preferences, unless
 * asked for all apps, and skips this app and every excluded package. For each remaining package it
 * asks StorageStatsManager, through CacheSizeQuery, for the cache bytes. loadIcon draws the app's
 * icon into a 96-pixel square bitmap and Base64-encodes it as PNG.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists the installed apps, this one left out, with their cache sizes; and gives an app's icon as
 * a PNG data URI the front can show.
 */
public final class CacheScanner {
    // With all false, the apps the user excluded are left out too.
    public static List<CacheEntry> listApps(Context context, boolean all) {
        PackageManager packageManager = context.getPackageManager();
        // With all true nothing is excluded, so every other app is listed.
        Set<String> excluded = EmptySets.INSTANCE;
        if (!all) {
            excluded = context.getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE)
                    .getStringSet("excluded", EmptySets.INSTANCE);
        }
        // Below Android 8.0 there is no StorageStatsManager, so every entry reports 0 cache bytes.
        StorageStatsManager stats = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getSystemService(StorageStatsManager.class) : null;
        List<CacheEntry> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            String packageName = info.packageName;
            if (packageName.equals(context.getPackageName()) || excluded.contains(packageName)) {
                continue;
            }
            long cacheBytes = 0L;
            if (stats != null) {
                // A package that vanished or a storage error leaves the size at 0 instead of
                // stopping the scan.
                try {
                    cacheBytes = CacheSizeQuery.queryStats(stats, packageName, Process.myUserHandle()).getCacheBytes();
                } catch (Exception e) {
                    // size unknown: counted as no cache
                }
            }
            String label = packageManager.getApplicationLabel(info).toString();
            // FLAG_SYSTEM is one bit of info.flags; any nonzero result of the AND marks a system
            // app.
            apps.add(new CacheEntry(packageName, label, cacheBytes, (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        return apps;
    }

    public static String loadIcon(Context context, String packageName) {
        Drawable icon;
        try {
            icon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // The caller gets null when the package is not installed.
            return null;
        }
        int size = 96;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Setting the bounds to the bitmap's size scales the icon to fill all 96 by 96 pixels.
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the Base64 on one line, so the URI has no line breaks.
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
