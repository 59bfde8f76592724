/*
 * Tests the accessibility service that clears app caches by stepping through Settings screens on
 * its own. SearchableNode gives Robolectric's nodes a text search, so the service can find labels
 * in the fake window trees that node builds and show sets as the active window. setUp gives
 * com.alfa 30,000,000 cache bytes in storage stats and connects a fresh service. Each test then
 * advances the main looper to reach the service's timed steps. It checks click counts on nodes,
 * the status line of the progress overlay, and the JSON result saved under "last_result".
 */
package com.draretor.velynative

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK
import android.widget.LinearLayout
import android.widget.TextView
import com.draretor.vely157cleaner.MainActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.CacheEntry

/** The platform's search, which Robolectric leaves empty: the nodes from this one down whose text or description holds the text, in any case. */
@Implements(AccessibilityNodeInfo::class)
class SearchableNode : ShadowAccessibilityNodeInfo() {
  /**
   * The node this shadow stands for; the search starts from it.
   */
  @RealObject private lateinit var self: AccessibilityNodeInfo

  @Implementation
  fun findAccessibilityNodeInfosByText(text: String): List<AccessibilityNodeInfo> {
    val found = ArrayList<AccessibilityNodeInfo>()
    fun walk(n: AccessibilityNodeInfo) {
      // Matches a case-insensitive substring in either the text or the content description. Each
      // node is added before its children, so results come in depth-first order.
      if (listOf(n.text, n.contentDescription).any { it?.contains(text, true) == true }) found.add(n)
      for (i in 0 until n.childCount) walk(n.getChild(i))
    }
    walk(self)
    return found
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SearchableNode::class])
class CacheCleanerServiceTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * The listed sizes are the cache before cleaning. What is freed is the listed size minus the
   * cache that storage stats report afterwards: 50,000,000 − 30,000,000 = 20,000,000 for Alfa.
   */
  private val alfa = CacheEntry("com.alfa", "Alfa", 50_000_000L, false)
  private val beta = CacheEntry("com.beta", "Beta", 1_000L, false)
  private lateinit var s: CacheCleanerService

  @Before
  fun setUp() {
    FloatingBroomService.instance = null
    val stats = StorageStats().apply { cacheBytes = 30_000_000L }
    // Only com.alfa has stats; com.beta has none.
    shadowOf(app.getSystemService(StorageStatsManager::class.java))
      .addStorageStats(StorageManager.UUID_DEFAULT, "com.alfa", Process.myUserHandle(), stats)
    s = connect()
  }

  private fun connect(): CacheCleanerService {
    val service = Robolectric.buildService(CacheCleanerService::class.java).create().get()
    // Android calls the protected onServiceConnected once the user has enabled the service.
    CacheCleanerService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    return service
  }

  /**
   * Every node is visible and, unless told otherwise, enabled and not clickable.
   */
  private fun node(text: String?, vararg kids: AccessibilityNodeInfo, click: Boolean = false, on: Boolean = true) =
    AccessibilityNodeInfo.obtain().apply {
      this.text = text
      isClickable = click
      isEnabled = on
      isVisibleToUser = true
      kids.forEach { shadowOf(this).addChild(it) }
    }

  private fun show(pkg: String?, vararg kids: AccessibilityNodeInfo) =
    shadowOf(s).setRootInActiveWindow(pkg?.let { node(null, *kids).apply { packageName = it } })

  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
  private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(s.getSystemService(Context.WINDOW_SERVICE)).views
  /**
   * The status line is child 2 of the single overlay; single() fails if the overlay is missing or
   * doubled.
   */
  private fun status() = ((overlays().single() as LinearLayout).getChildAt(2) as TextView).text.toString()
  /**
   * Counts only click actions, so other actions the service performs on a node do not count.
   */
  private fun clicks(n: AccessibilityNodeInfo) = shadowOf(n).performedActions.count { it == ACTION_CLICK }
  /**
   * The result is saved as JSON text in the "vely_native" preferences; the !! makes a missing
   * result fail the test.
   */
  private fun result() = JSONObject(app.getSharedPreferences("vely_native", 0).getString("last_result", null)!!)

  @Test
  fun runCleansOneAppThroughSettingsAndCountsTheStuckOneAsFailed() {
    val storage = node("Almacenamiento 47,7 MB")
    val row = node(null, storage, click = true)
    show("com.android.settings", node("Alfa"), row)
    // The first app's details screen is opened at once, and the overlay shows its place in the
    // list.
    s.start(false, listOf(alfa, beta))
    assertEquals("1 de 2 · Alfa", status())
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
    assertEquals("package:com.alfa", opened.dataString)

    idle(500)
    // 500 ms later the clickable row holding the storage text is clicked, not the text node
    // itself.
    assertEquals(1, clicks(row))
    val clear = node("Borrar caché", click = true)
    show("com.android.settings", node("Borrar almacenamiento", click = true), clear)
    idle(250)
    // On the storage screen the cache button is clicked 250 ms later.
    assertEquals(1, clicks(clear))
    val ok = node("Aceptar", click = true)
    show("com.android.settings", node("¿Borrar la caché de la app?"), ok)
    idle(250)
    // The confirmation dialog's accept button is clicked 250 ms after that.
    assertEquals(1, clicks(ok))
    idle(600)
    // 600 ms after the confirmation the service moves on to Beta and opens its details screen.
    assertEquals("2 de 2 · Beta", status())
    assertEquals("package:com.beta", shadowOf(app).nextStartedActivity.dataString)

    show("com.android.settings", node("Beta"))
    idle(4400)
    // Beta's screen never shows a storage entry: the run is still going at 4400 ms and over by
    // 4900 ms, with Beta counted as failed.
    assertTrue(s.running)
    idle(500)
    assertFalse(s.running)
    val r = result()
    assertEquals(1, r.getInt("cleaned"))
    assertEquals(2, r.getInt("total"))
    // 50,000,000 listed minus the 30,000,000 still reported for Alfa. Beta adds nothing because it
    // failed.
    assertEquals(20_000_000L, r.getLong("freed"))
    assertFalse(r.getBoolean("stopped") || r.getBoolean("fromBroom"))
    val failed = r.getJSONArray("failed").getJSONObject(0)
    assertEquals("com.beta Beta", failed.getString("packageName") + " " + failed.getString("label"))
    assertTrue(overlays().isEmpty())
    // At the end the service removes its overlay and presses Home once. 300 ms later it opens the
    // main activity.
    assertEquals(listOf(GLOBAL_ACTION_HOME), shadowOf(s).globalActionsPerformed)
    idle(300)
    assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
  }

  @Test
  fun manifestDeclaresTheServiceAndConnectingAddsTheTextsOfTheLowercasedManufacturer() {
    val found = app.packageManager.queryIntentServices(Intent(AccessibilityService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
    val info = AccessibilityServiceInfo(found.single(), app)
    assertEquals(CacheCleanerService::class.java.name, info.resolveInfo.serviceInfo.name)
    assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, info.resolveInfo.serviceInfo.permission)
    // The declared service must be allowed to read window content, or it could not see the
    // Settings nodes.
    assertTrue(info.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT != 0)
    assertFalse("com.miui.securitycenter" in s.texts.settingsPackages)
    // The settings packages are worked out on connect from the manufacturer name, compared in
    // lower case. Mixed case must still add that maker's settings package along with the standard
    // one.
    ShadowBuild.setManufacturer("Xiaomi")
    val texts = connect().texts
    assertTrue(texts.settingsPackages.containsAll(listOf("com.miui.securitycenter", "com.android.settings")))
  }

  @Test
  fun clicksOnlyInSettingsAndADisabledClearButtonCountsAsCleanedInABroomRun() {
    // Only get() is called, so the broom service is registered but not created. Its presence makes
    // this a broom run.
    FloatingBroomService.instance = Robolectric.buildService(FloatingBroomService::class.java).get()
    val row = node("Storage & cache 47.7 MB", click = true)
    // The matching row sits in another app's window, so for 2 s nothing is clicked. The service
    // acts only in settings packages.
    show("com.otra.app", row)
    s.start(true, listOf(alfa))
    idle(2000)
    assertEquals(0, clicks(row))
    show("com.android.settings", row)
    idle(250)
    assertEquals(1, clicks(row))
    // A disabled clear button means there is nothing left to clear: it is not clicked, yet the app
    // counts as cleaned.
    val clear = node("Clear cache", click = true, on = false)
    show("com.android.settings", clear)
    idle(500)
    assertEquals(0, clicks(clear))
    assertEquals(1, result().getInt("cleaned"))
    assertTrue(result().getBoolean("fromBroom"))
    // 20,000,000 bytes ÷ 1,048,576 = 19.07, shown as "19.1 MB" in the toast of a broom run.
    assertEquals("✓ Liberaste 19.1 MB · 1 apps limpias", ShadowToast.getTextOfLatestToast())
    // The only activity started is Alfa's details screen from the start of the run. Unlike a run
    // started in the app, nothing is opened 300 ms after the end.
    assertEquals("package:com.alfa", shadowOf(app).nextStartedActivity.dataString)
    idle(300)
    assertNull(shadowOf(app).nextStartedActivity)
  }

  @Test
  fun aDataDialogIsNotConfirmedAndStuckStepsEndByTheStepReached() {
    val row = node("Storage", click = true)
    show("com.android.settings", row)
    // Alfa appears twice and each entry gets its own pass, so the run has 3 steps.
    s.start(false, listOf(alfa, beta, alfa))
    idle(500)
    val ok = node("OK", click = true)
    show("com.android.settings", node("Clear cache", click = true), node("Databases and cache will be deleted"), ok)
    idle(500)
    // The dialog text says databases will be deleted as well, so the service does not press OK on
    // it.
    assertEquals(0, clicks(ok))
    // Beta: its storage is opened, then the clear button never comes: failed after 3 s.
    idle(1200)
    assertEquals("2 de 3 · Beta", status())
    show("com.android.settings", row)
    idle(500)
    show("com.android.settings", node("Beta"))
    idle(2900)
    // The status still shows Beta 2900 ms after its storage was opened; the clear step gives up
    // once its 3 s have passed.
    assertEquals("2 de 3 · Beta", status())
    idle(500)
    // Alfa again: cleared, then no window at all: counted as cleaned after 3 s.
    show("com.android.settings", row)
    idle(650)
    show("com.android.settings", node("Clear cache", click = true))
    idle(250)
    show(null)
    // After the clear click no window appears at all. Alfa is still counted as cleaned, since its
    // clear button had been reached.
    idle(3400)
    val r = result()
    assertEquals(2, r.getInt("cleaned"))
    // Two Alfa passes are cleaned and only Beta failed, even though Beta's failure came at a later
    // step than in the first test.
    assertEquals("com.beta", r.getJSONArray("failed").getJSONObject(0).getString("packageName"))
  }

  @Test
  fun storageFoundLateGivesTheClearStepItsOwnTime() {
    show("com.android.settings", node("Alfa"))
    s.start(false, listOf(alfa))
    idle(3500)
    val row = node("Storage", click = true)
    show("com.android.settings", row)
    idle(250)
    // Storage found only after 3500 ms is still clicked.
    assertEquals(1, clicks(row))
    val clear = node("Clear cache", click = true)
    show("com.android.settings", clear)
    idle(250)
    // The clear button is clicked 250 ms after that, so the clear step's time limit starts when
    // storage is found, not when the run starts.
    assertEquals(1, clicks(clear))
  }

  @Test
  fun startIgnoresEmptyListsAndRunsInProgressAndStopOrDestroyEndAsStopped() {
    s.start(false, emptyList())
    // An empty list starts nothing: no run and no overlay.
    assertFalse(s.running)
    assertTrue(overlays().isEmpty())
    s.start(false, listOf(alfa))
    s.start(false, listOf(beta))
    // A second start during a run is ignored, so the overlay still shows Alfa as 1 of 1.
    assertEquals("1 de 1 · Alfa", status())
    (overlays().single() as LinearLayout).getChildAt(4).performClick()
    // The click on the overlay's child 4 ends the run: the result is saved as stopped, the overlay
    // is removed and running turns false.
    assertTrue(result().getBoolean("stopped"))
    assertTrue(overlays().isEmpty())
    assertFalse(s.running)

    // The saved result is wiped, so the next result read can only come from onDestroy.
    app.getSharedPreferences("vely_native", 0).edit().clear().commit()
    s.start(false, listOf(beta))
    s.onDestroy()
    // Destroying the service mid-run saves a stopped result with 0 cleaned and removes the
    // overlay.
    assertTrue(result().getBoolean("stopped"))
    assertEquals(0, result().getInt("cleaned"))
    assertTrue(overlays().isEmpty())
  }
}
