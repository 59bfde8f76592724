/*
 * Tests the React native module that drives the cleaner from JavaScript, reached by method name
 * through module.call. Each test starts with the app's React host and module, a licence valid for
 * another day, an external storage directory, no cleaner or broom instance, and a resumed
 * MainActivity. install adds a package with given flags, a label equal to its upper-cased name,
 * and a cache size in storage stats. sdk and appOp change the reported SDK level and app-op modes,
 * and reset puts the level back to 35.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import com.draretor.vely157cleaner.MainActivity
import com.draretor.vely157cleaner.MainApplication
import com.draretor.velynative.CacheCleanerService
import com.draretor.velynative.FloatingBroomService
import com.facebook.react.ReactHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CleanerModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val prefs = app.getSharedPreferences("vely_native", 0)
  private val host = app.reactHost.value as ReactHost
  private val module = host.getNativeModule(CleanerModule::class.java)!!
  private lateinit var activity: MainActivity

  @Before
  fun setUp() {
    // Behind the licence, as the app's own setLicenseUntil leaves it.
    prefs.edit().putLong("license_until", System.currentTimeMillis() + 86_400_000L).apply()
    ShadowEnvironment.addExternalDir("sdcard")
    CacheCleanerService.instance = null
    FloatingBroomService.instance = null
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  }

  @After
  fun reset() {
    sdk(35)
    CacheCleanerService.instance = null
  }

  private fun install(pkg: String, flags: Int, cache: Long) {
    // The upper-cased label makes it visible that listApps reads the label and does not reuse the
    // package name.
    val info = ApplicationInfo().also { it.packageName = pkg; it.flags = flags; it.nonLocalizedLabel = pkg.uppercase() }
    shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = pkg; it.applicationInfo = info })
    val stats = StorageStats().also { ReflectionHelpers.setField(it, "cacheBytes", cache) }
    shadowOf(app.getSystemService(StorageStatsManager::class.java))
      .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats)
  }

  private fun sdk(version: Int) = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", version)

  private fun appOp(op: String, mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
    .setMode(op, Process.myUid(), app.packageName, mode)

  @Suppress("UNCHECKED_CAST")
  @Test
  fun hostModuleListsExcludesCleansAndGivesTheResultOnce() {
    install("com.a", 0, 5000L)
    install("com.b", ApplicationInfo.FLAG_SYSTEM, 0L)
    shadowOf(app.packageManager).setApplicationIcon("com.a", ColorDrawable(-65536))
    // setExcluded replaces the stored exclusion list, which getExcluded returns as given.
    module.call("setExcluded", listOf("com.b"))
    assertEquals(listOf("com.b"), module.call("getExcluded"))

    // listApps(true) returns both apps, the system one included. cacheBytes comes back as a Double
    // (5000.0), and excluded reflects the list set above.
    val apps = (module.call("listApps", true) as List<Map<String, Any?>>).associateBy { it["packageName"] }
    assertEquals(mapOf("packageName" to "com.a", "label" to "COM.A", "cacheBytes" to 5000.0, "system" to false, "excluded" to false), apps.getValue("com.a") - "icon")
    assertEquals(2, apps.size)
    // An app with an icon gets it as a base64 PNG data URI. com.b's icon is null.
    assertTrue((apps.getValue("com.a")["icon"] as String).startsWith("data:image/png;base64,"))
    assertEquals(mapOf("packageName" to "com.b", "label" to "COM.B", "cacheBytes" to 0.0, "system" to true, "excluded" to true, "icon" to null), apps["com.b"])
    // With false, no icons are returned.
    assertNull((module.call("listApps", false) as List<Map<*, *>>)[0]["icon"])

    // cleanAll fails while no cleaner service is connected.
    assertThrows(IllegalStateFailure::class.java) { module.call("cleanAll") }
    val service = Robolectric.buildService(CacheCleanerService::class.java).create().get()
    ReflectionHelpers.callInstanceMethod<Unit>(service, "onServiceConnected")
    // Once a service is connected, cleanAll starts it on com.a alone, since com.b is excluded, and
    // returns the count 1.
    assertEquals(1, module.call("cleanAll"))
    assertEquals(listOf("com.a"), service.packages.map { it.packageName })
    service.finish(true)
    assertTrue((module.call("getLastResult") as String).contains("\"total\":1"))
    // getLastResult returns the saved JSON once and null after that.
    assertNull(module.call("getLastResult"))
  }

  @Test
  fun clearAppCacheAnswersFalseOrTheScreensResultOnce() {
    val answers = ArrayList<Boolean>()
    val caller = CleanerHelper { answers.add(it) }
    sdk(29)
    // Below SDK 30, or when all-files access is refused, the caller is answered false at once and
    // no screen is started.
    module.call("clearAppCache", caller)
    sdk(35)
    appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED)
    module.call("clearAppCache", caller)
    assertEquals(listOf(false, false), answers)
    assertNull(shadowOf(activity).nextStartedActivityForResult)

    appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
    module.call("clearAppCache", caller)
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals("android.os.storage.action.CLEAR_APP_CACHE", started.intent.action)
    // With access allowed, the cache-clearing screen is started for result with request code 1571.
    assertEquals(1571, started.requestCode)
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
    host.onActivityResult(activity, 1571, Activity.RESULT_OK, null)
    // The result, routed through the host, answers the caller true.
    assertEquals(listOf(false, false, true), answers)

    // A failed launch answers false; no later result reaches the caller.
    shadowOf(app).checkActivities(true)
    module.call("clearAppCache", caller)
    host.onActivityResult(activity, 1571, Activity.RESULT_OK, null)
    // The failed launch answered false, and the later result for 1571 was not passed on, so only
    // one answer was added.
    assertEquals(listOf(false, false, true, false), answers)
  }

  @Test
  fun openSettingsOpensEachScreenOrFallsBackToAppDetails() {
    val self = "package:" + app.packageName
    val screens = mapOf(
      "overlay" to "action.MANAGE_OVERLAY_PERMISSION $self",
      "battery" to "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS $self",
      "accessibility" to "ACCESSIBILITY_SETTINGS null",
      "usage" to "USAGE_ACCESS_SETTINGS $self",
      "allFiles" to "MANAGE_APP_ALL_FILES_ACCESS_PERMISSION $self",
      "appDetails" to "APPLICATION_DETAILS_SETTINGS $self",
      "com.other" to "APPLICATION_DETAILS_SETTINGS package:com.other")
    for ((target, screen) in screens) {
      module.call("openSettings", target)
      val intent = shadowOf(app).nextStartedActivity
      // Each target opens its settings screen as a new task with no other flag. Any name that is
      // not a known target is taken as a package, whose details screen opens.
      assertEquals(target, screen, "${intent.action!!.removePrefix("android.settings.")} ${intent.dataString}")
      assertEquals(target, Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    module.call("openSettings", "notifications")
    // Without the notification permission, "notifications" requests it with code 1572.
    assertEquals(1572, shadowOf(activity).lastRequestedPermission.requestCode)
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
    shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    module.call("openSettings", "notifications")
    val screen = shadowOf(app).nextStartedActivity
    // Once the permission is granted, the same call opens this package's notification settings.
    assertEquals("android.settings.APP_NOTIFICATION_SETTINGS " + app.packageName,
      "${screen.action} ${screen.getStringExtra("android.provider.extra.APP_PACKAGE")}")

    shadowOf(app).checkActivities(true)
    val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(self))
    @Suppress("DEPRECATION") shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo())
    module.call("openSettings", "overlay")
    // With unresolvable starts failing and only the details screen resolvable, "overlay" falls
    // back to this app's details screen.
    assertEquals(details.toUri(0), shadowOf(app).nextStartedActivity.apply { flags = 0 }.toUri(0))
  }

  @Test
  fun licenceAndBroomSwitchStartOrStopTheBroom() {
    val broom = FloatingBroomService::class.java.name
    val past = System.currentTimeMillis() - 1000L
    // The time arrives from JavaScript as a Double and is stored as a Long. A time in the past
    // stops the broom.
    module.call("setLicenseUntil", past.toDouble())
    assertEquals(past, prefs.getLong("license_until", 0L))
    assertEquals(broom, shadowOf(app).nextStoppedService.component!!.className)
    module.call("setLicenseUntil", past + 86_400_000.0)
    // A future time does not stop it.
    assertNull(shadowOf(app).nextStoppedService)

    module.call("setBroomEnabled", true)
    assertTrue(prefs.getBoolean("broom_enabled", false))
    // Turning the broom on is saved, but without overlay permission the broom is stopped instead
    // of started.
    assertEquals(broom, shadowOf(app).nextStoppedService.component!!.className)
    ShadowSettings.setCanDrawOverlays(true)
    module.call("setBroomEnabled", true)
    // With overlay permission the same call starts the broom.
    assertEquals(broom, shadowOf(app).nextStartedService.component!!.className)
    module.call("setBroomEnabled", false)
    assertEquals(false, prefs.getBoolean("broom_enabled", true))
    assertEquals(broom, shadowOf(app).nextStoppedService.component!!.className)
    // Turning it off saves false and stops the broom without starting it.
    assertNull(shadowOf(app).nextStartedService)
  }

  @Test
  fun getStatusReadsSystemAndPreferences() {
    ShadowSettings.setCanDrawOverlays(true)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
      app.packageName + "/" + CacheCleanerService::class.java.name)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ERRORED)
    prefs.edit().putBoolean("broom_enabled", true).apply()
    CacheCleanerService.instance = Robolectric.buildService(CacheCleanerService::class.java).get()
    CacheCleanerService.instance!!.running = true
    // "accessibility" comes from the secure setting, "accessibilityConnected" and "cleaning" from
    // the static service instance and its running flag, and "broomRunning" is false with no broom
    // instance. Usage access is false because the op is errored.
    assertEquals(mapOf("sdk" to 35, "brand" to Build.MANUFACTURER, "usage" to false, "accessibility" to true,
      "accessibilityConnected" to true, "overlay" to true, "allFiles" to true, "notifications" to false,
      "battery" to true, "broomEnabled" to true, "broomRunning" to false, "cleaning" to true), module.call("getStatus"))

    // Android 9: usage read by the op's name, all-files access not asked for.
    sdk(28)
    appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED)
    val old = module.call("getStatus") as Map<*, *>
    // At SDK 28 usage is read through the op's name and comes out true. All-files access is
    // reported true even with its op errored.
    assertEquals(listOf(false, true), listOf(old["usage"], old["allFiles"]))
  }
}
