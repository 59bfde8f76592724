/*
 * Connects native cache-cleaner operations to a React Native module. Each instance holds a kind
 * code that picks one operation, and invoke receives that operation's arguments as an Object
 * array. Most kinds read or write the private "vely_native" preferences file through the shared
 * keys "excluded", "license_until", "broom_enabled" and "last_result", so the kinds that list
 * apps, edit exclusions, report status and fetch results see each other's writes. Other kinds open
 * settings screens, start or stop FloatingBroomService, or hand an app list to
 * CacheCleanerService. Any throwable raised inside invoke reaches the caller unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.draretor.velynative.CacheCleanerService;
import com.draretor.velynative.FloatingBroomService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind codes 0 through 8 each select a branch, and any other value goes to the default branch,
 * which returns the last stored result.
 */
public final class CacheBridgeFunction implements Function1 {
    /**
     * Set at construction, so one instance serves a single operation for its whole life.
     */
    public final int kind;
    public final CleanerModule module;

    public CacheBridgeFunction(CleanerModule cleanerModule, int kind) {
        this.kind = kind;
        this.module = cleanerModule;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // Empty fallback for when "excluded" has never been stored, so lookups see no
            // exclusions instead of a null set.
            Set excludedDefault = EmptySets.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Object[] args = (Object[]) arg;
                    // Calling getClass on the array throws NullPointerException when no argument
                    // array was passed, before any work starts.
                    args.getClass();
                    // args[0] must be a Boolean, and a missing or differently typed value fails
                    // with an index or cast exception.
                    boolean withIcons = ((Boolean) args[0]).booleanValue();
                    CleanerModule cleanerModule = this.module;
                    ReactApplicationContext reactContext = CleanerModule.getReactContext(cleanerModule);
                    SharedPreferences sharedPreferences = reactContext.getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE);
                    Set<String> stringSet = sharedPreferences.getStringSet("excluded", excludedDefault);
                    if (stringSet == null) {
                        stringSet = excludedDefault;
                    }
                    // Kind 0 returns one map per app from CacheScanner, with cacheBytes widened to
                    // Double and an excluded flag looked up in the stored set.
                    List apps = CacheScanner.listApps(reactContext, true);
                    // The initial capacity is derived from the scanned list so the result list
                    // matches it one to one.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(apps, 10));
                    Iterator it = apps.iterator();
                    while (it.hasNext()) {
                        CacheEntry cacheEntry = (CacheEntry) it.next();
                        String packageName = cacheEntry.packageName;
                        // An icon is loaded for each app only when withIcons is true, and
                        // otherwise the "icon" entry is null.
                        arrayList.add(MapUtils.mapOf(new Pair("packageName", cacheEntry.packageName), new Pair("label", cacheEntry.label), new Pair("cacheBytes", Double.valueOf(cacheEntry.cacheBytes)), new Pair("system", cacheEntry.system), new Pair("excluded", Boolean.valueOf(stringSet.contains(packageName))), new Pair("icon", withIcons ? CacheScanner.loadIcon(reactContext, packageName) : null)));
                    }
                    return arrayList;
                }
                case 1: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    CleanerHelper cleanerHelper = (CleanerHelper) args[0];
                    CleanerModule cleanerModule = this.module;
                    // Kind 1 reports false at once below API 30 or when all-files access is not
                    // granted, and only otherwise launches the system clear-cache screen.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()) {
                        cleanerHelper.onResult(false);
                    } else {
                        try {
                            // The helper is stored on the module before the launch, which uses
                            // request code 1571.
                            cleanerModule.cleaner = cleanerHelper;
                            cleanerModule.getHost().requireActivity().startActivityForResult(new Intent("android.os.storage.action.CLEAR_APP_CACHE"), 1571);
                        } catch (Exception e) {
                            // On launch failure the stored helper is cleared again, so none stays
                            // set for a screen that never opened, and the failure is reported as
                            // false.
                            cleanerModule.cleaner = null;
                            cleanerHelper.onResult(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    String target = (String) args[0];
                    CleanerModule cleanerModule = this.module;
                    Context context = CleanerModule.getReactContext(cleanerModule);
                    // This app's package URI, used by the per-app screens and by the fallback
                    // screen.
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    Activity activity = cleanerModule.getHost().getCurrentActivity();
                    // Kind 2 asks for the runtime notification permission only when all four hold:
                    // the target is "notifications", the device runs API 33 or later, the
                    // permission is missing and an activity exists. Every other case opens a
                    // settings screen instead.
                    if (!"notifications".equals(target) || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED || activity == null) {
                        Intent intent;
                        // A null target fails the equals check above and then throws
                        // NullPointerException here, because switching on a null String does.
                        switch (target) {
                            case "overlay":
                                intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
                                break;
                            case "battery":
                                intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uri);
                                break;
                            case "accessibility":
                                intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                                break;
                            case "usage":
                                intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                                // On API 29 and later the usage-access screen also receives this
                                // app's package URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    intent.setData(uri);
                                }
                                break;
                            case "notifications":
                                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                break;
                            case "allFiles":
                                intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri);
                                break;
                            default:
                                // Any other value is treated as a package name, except "appDetails" for this app.
                                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                        target.equals("appDetails") ? uri : Uri.parse("package:".concat(target)));
                                break;
                        }
                        // NEW_TASK is added because the screen is started from the React context
                        // rather than from an activity.
                        Intent flaggedIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(flaggedIntent);
                        } catch (Exception e) {
                            // If the chosen screen cannot be opened, this app's details screen is
                            // shown instead; a failure in this second start is not caught and
                            // propagates.
                            Intent fallbackIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fallbackIntent.getClass();
                            context.startActivity(fallbackIntent);
                        }
                    } else {
                        // Request code 1572 marks this notification permission request.
                        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1572);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    List list = (List) args[0];
                    // Kind 3 replaces the whole stored exclusion set with the given list, and
                    // duplicate names collapse into one entry.
                    SharedPreferences sharedPreferences = CleanerModule.getReactContext(this.module).getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE);
                    Set set = SetUtils.toSet(list);
                    sharedPreferences.edit().putStringSet("excluded", set).apply();
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    double until = ((Number) args[0]).doubleValue();
                    // Mode 0 is MODE_PRIVATE, so this is the same file the other kinds use.
                    SharedPreferences sharedPreferences = CleanerModule.getReactContext(this.module).getApplicationContext().getSharedPreferences("vely_native", 0);
                    // Kind 4 stores the license end time truncated to a long; for example, 1000.9
                    // is stored as 1000.
                    sharedPreferences.edit().putLong("license_until", (long) until).apply();
                    // The value just written is read back, which works because apply updates the
                    // in-memory preferences at once. The service is stopped when that time is at
                    // or before the current time in milliseconds.
                    if (System.currentTimeMillis() >= sharedPreferences.getLong("license_until", 0L)) {
                        FloatingBroomService floatingBroomService = FloatingBroomService.instance;
                        Context context = CleanerModule.getReactContext(this.module);
                        context.stopService(new Intent(context, (Class<?>) FloatingBroomService.class));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    boolean enabled = ((Boolean) args[0]).booleanValue();
                    CleanerModule cleanerModule = this.module;
                    Context context = CleanerModule.getReactContext(cleanerModule);
                    // Kind 5 stores the preference first, so it is kept even when the service
                    // cannot run.
                    context.getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE).edit().putBoolean("broom_enabled", enabled).apply();
                    // The service is stopped when the broom is disabled or overlay permission is
                    // missing, and it is started only when both are in place.
                    if (!enabled || !Settings.canDrawOverlays(context)) {
                        context.stopService(new Intent(context, FloatingBroomService.class));
                    } else {
                        Intent intent = new Intent(context, FloatingBroomService.class);
                        // API 26 and later need a foreground-service start.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ServiceStarter.startForegroundService(context, intent);
                        } else {
                            context.startService(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ((Object[]) arg).getClass();
                    CleanerModule cleanerModule = this.module;
                    ReactApplicationContext reactContext = CleanerModule.getReactContext(cleanerModule);
                    Object systemService = reactContext.getSystemService("power");
                    // getClass fails fast with NullPointerException if the power service is
                    // unavailable.
                    systemService.getClass();
                    PowerManager powerManager = (PowerManager) systemService;
                    NotificationManager notificationManager = (NotificationManager) reactContext.getSystemService(NotificationManager.class);
                    Integer sdkValue = Integer.valueOf(Build.VERSION.SDK_INT);
                    String brand = Build.MANUFACTURER;
                    Object appOpsService = reactContext.getSystemService("appops");
                    appOpsService.getClass();
                    AppOpsManager appOpsManager = (AppOpsManager) appOpsService;
                    int usageMode;
                    // Kind 6 checks usage access through AppOpsHelper on API 29 and later, and
                    // through checkOpNoThrow with the op string on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        usageMode = AppOpsHelper.checkUsageAccess(appOpsManager, android.os.Process.myUid(), reactContext.getPackageName());
                    } else {
                        usageMode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), reactContext.getPackageName());
                    }
                    boolean accessibilityEnabled = AccessibilityChecker.isServiceEnabled(reactContext);
                    boolean canDrawOverlays = Settings.canDrawOverlays(reactContext);
                    int sdk = Build.VERSION.SDK_INT;
                    boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
                    boolean ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(reactContext.getPackageName());
                    SharedPreferences sharedPreferences = reactContext.getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE);
                    Boolean broomEnabled = Boolean.valueOf(sharedPreferences.getBoolean("broom_enabled", false));
                    // Running state is taken from whether the services' static instance fields are
                    // non-null.
                    boolean broomRunning = FloatingBroomService.instance != null;
                    CacheCleanerService cleanerService = CacheCleanerService.instance;
                    // Usage counts as granted only for MODE_ALLOWED. allFiles is true below API 30
                    // because isExternalStorageManager is consulted only from API 30. cleaning is
                    // false when no cleaner service instance exists.
                    return MapUtils.mapOf(new Pair("sdk", sdkValue), new Pair("brand", brand), new Pair("usage", Boolean.valueOf(usageMode == AppOpsManager.MODE_ALLOWED)), new Pair("accessibility", Boolean.valueOf(accessibilityEnabled)), new Pair("accessibilityConnected", Boolean.valueOf(CacheCleanerService.instance != null)), new Pair("overlay", Boolean.valueOf(canDrawOverlays)), new Pair("allFiles", Boolean.valueOf(sdk < Build.VERSION_CODES.R || Environment.isExternalStorageManager())), new Pair("notifications", Boolean.valueOf(notificationsEnabled)), new Pair("battery", Boolean.valueOf(ignoringBatteryOptimizations)), new Pair("broomEnabled", broomEnabled), new Pair("broomRunning", Boolean.valueOf(broomRunning)), new Pair("cleaning", Boolean.valueOf(cleanerService != null ? cleanerService.running : false)));
                }
                case 7: {
                    ((Object[]) arg).getClass();
                    SharedPreferences sharedPreferences = CleanerModule.getReactContext(this.module).getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE);
                    Set<String> stringSet = sharedPreferences.getStringSet("excluded", excludedDefault);
                    // Kind 7 returns the stored exclusions as a list, which is empty when nothing
                    // has been stored.
                    Set set = stringSet != null ? stringSet : excludedDefault;
                    return SetUtils.toList(set);
                }
                case 8: {
                    ((Object[]) arg).getClass();
                    CacheCleanerService cacheCleanerService = CacheCleanerService.instance;
                    // Kind 8 needs a live CacheCleanerService instance and otherwise throws
                    // IllegalStateFailure with code 18.
                    if (cacheCleanerService == null) {
                        throw new IllegalStateFailure(18);
                    }
                    List entries = CacheScanner.listApps(CleanerModule.getReactContext(this.module), false);
                    cacheCleanerService.start(false, entries);
                    // Returns how many apps were handed to the service, not how many were cleaned.
                    return Integer.valueOf(entries.size());
                }
                default: {
                    ((Object[]) arg).getClass();
                    SharedPreferences sharedPreferences = CleanerModule.getReactContext(this.module).getApplicationContext().getSharedPreferences("vely_native", Context.MODE_PRIVATE);
                    // The default branch reads the last result and then clears it, so each stored
                    // result is returned once, and it returns null when nothing is stored.
                    String lastResult = sharedPreferences.getString("last_result", null);
                    sharedPreferences.edit().putString("last_result", null).apply();
                    return lastResult;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, whether it is checked or
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes with no throws clause, and the
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
