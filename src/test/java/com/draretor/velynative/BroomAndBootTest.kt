/*
 * Robolectric tests of the floating broom overlay service and the boot receiver that starts it.
 * setUp clears the static service instances, allows overlays, and stores the preferences
 * "vely_native" reads: broom on, position (40, 100), and a licence valid for another hour; each
 * test then changes one of these to reach a branch. The helpers send synthetic touches to the
 * broom view, list the overlay windows the service has added, enable the cleaner in the
 * accessibility setting, connect a cleaner service, and pick the dialog's parts by child position.
 * The main looper is advanced by hand, so posted and delayed work runs at known times.
 */
package com.draretor.velynative

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BroomAndBootTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val prefs = app.getSharedPreferences("vely_native", 0)
  private lateinit var broom: FloatingBroomService

  @Before
  fun setUp() {
    // Both instances are static and outlive a test, so each test starts with neither service
    // registered.
    FloatingBroomService.instance = null
    CacheCleanerService.instance = null
    ShadowSettings.setCanDrawOverlays(true)
    prefs.edit().putBoolean("broom_enabled", true).putInt("broom_x", 40).putInt("broom_y", 100)
      .putLong("license_until", System.currentTimeMillis() + 3600000).apply()
  }

  /**
   * idleFor runs the main-looper tasks that fall due within the given time; idle(0) runs only what
   * is already due.
   */
  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
  /**
   * The shadow window manager lists the overlay views the service has added and not yet removed.
   */
  private fun windows() = Shadow.extract<ShadowWindowManagerImpl>(broom.windowManager).views
  private fun touch(action: Int, x: Float, y: Float) =
    broom.broomView!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
  /**
   * A down and an up at the same point, with no move between them, is a tap and not a drag.
   */
  private fun tap() { touch(MotionEvent.ACTION_DOWN, 60f, 120f); touch(MotionEvent.ACTION_UP, 60f, 120f) }
  private fun accessibility() = Settings.Secure.putString(app.contentResolver,
    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, ComponentName(app, CacheCleanerService::class.java).flattenToString())
  /**
   * onServiceConnected is protected, so reflection calls it the way the system does once the
   * service is bound.
   */
  private fun cleaner() = Robolectric.buildService(CacheCleanerService::class.java).create().get()
    .also { ReflectionHelpers.callInstanceMethod<Unit>(it, "onServiceConnected") }
  /** The dialog's status text, "No" and "Sí". */
  private fun parts(): List<TextView> {
    // The positions follow the dialog layout: the root frame's first child is the card, its child
    // 2 is the status text, and its child 3 is the row holding "No" and "Sí".
    val card = (broom.dialogView as FrameLayout).getChildAt(0) as LinearLayout
    val row = card.getChildAt(3) as LinearLayout
    return listOf(card.getChildAt(2) as TextView, row.getChildAt(0) as TextView, row.getChildAt(1) as TextView)
  }
  private fun awaitCount(yes: View) {
    var n = 0
    // Polls up to 200 times, sleeping 10 ms and then running due main-looper tasks, until "Sí" is
    // enabled. The sleep gives work off the main thread time to finish. After about 2 s it stops
    // without failing, and the assertions that follow report the problem.
    while (!yes.isEnabled && n++ < 200) { Thread.sleep(10); idle(0) }
  }

  @Test
  fun bootStartsTheBroomInTheForegroundOnlyWhenAllowed() {
    // Sends the boot broadcast, lets the receiver run, and returns the next service start it asked
    // for, or null if it started none.
    fun boot(): Intent? { app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)); idle(0); return shadowOf(app).nextStartedService }
    val start = boot()!!
    assertEquals(FloatingBroomService::class.java.name, start.component!!.className)
    broom = Robolectric.buildService(FloatingBroomService::class.java, start).create().get()
    assertSame(broom, FloatingBroomService.instance)
    // Started from boot, the service runs in the foreground, so it must have posted a notification
    // with this title.
    val note = shadowOf(broom).lastForegroundNotification
    assertEquals("Barrendero activo", note.extras.getString("android.title"))
    assertEquals(listOf<View>(broom.broomView!!), windows())
    // The broom window is placed at the stored broom_x and broom_y.
    assertEquals(40 to 100, broom.broomParams!!.x to broom.broomParams!!.y)

    // The receiver ignores ACTION_LOCKED_BOOT_COMPLETED: it starts no service.
    BootReceiver().onReceive(app, Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED))
    assertNull(shadowOf(app).nextStartedService)
    // Each later boot fails on one condition alone: no overlay permission, then a licence that
    // ended 1 ms ago, then a valid licence with the broom switched off.
    ShadowSettings.setCanDrawOverlays(false)
    assertNull(boot())
    ShadowSettings.setCanDrawOverlays(true)
    prefs.edit().putLong("license_until", System.currentTimeMillis() - 1).apply()
    assertNull(boot())
    prefs.edit().putLong("license_until", System.currentTimeMillis() + 60000).putBoolean("broom_enabled", false).apply()
    assertNull(boot())
  }

  @Test
  fun tapAsksThenStartsTheCleanerOnTheAppsAndHidesTheBroomMeanwhile() {
    // A single installed app with 3 shl 20 = 3,145,728 cache bytes, which the dialog reports as
    // "3.0 MB" in 1 app.
    val pkg = "com.example.juego"
    shadowOf(app.packageManager).installPackage(PackageInfo().also {
      it.packageName = pkg
      it.applicationInfo = ApplicationInfo().also { a -> a.packageName = pkg }
    })
    shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT, pkg,
      Process.myUserHandle(), StorageStats().also { it.cacheBytes = 3L shl 20 })
    accessibility()
    val cleaner = cleaner()
    broom = Robolectric.buildService(FloatingBroomService::class.java).create().get()
    tap()
    val dialog = broom.dialogView!!
    val (status, _, yes) = parts()
    assertTrue(dialog in windows())
    assertEquals("Calculando…", status.text.toString())
    assertFalse(yes.isEnabled)
    // "Sí" is disabled while the count runs, so clicking it does nothing and the same dialog stays
    // up.
    yes.performClick()
    assertSame(dialog, broom.dialogView)
    awaitCount(yes)
    assertEquals("Hay 3.0 MB de caché en 1 apps.", status.text.toString())
    assertTrue(yes.isEnabled)
    // A tap while the dialog is open adds no second dialog: the only windows are the broom and the
    // dialog.
    tap()
    assertEquals(2, windows().size)

    // Confirming removes the dialog and starts the cleaner, marked as coming from the broom, on
    // the package that was counted.
    yes.performClick()
    assertFalse(dialog in windows())
    assertTrue(cleaner.running && cleaner.fromBroom)
    assertEquals(listOf(pkg), cleaner.packages.map { it.packageName })
    // While the cleaner runs, the broom panel is hidden and a tap opens no dialog; finish(true)
    // shows the panel again.
    assertEquals(View.GONE, broom.panelView!!.visibility)
    tap()
    assertNull(broom.dialogView)
    cleaner.finish(true)
    assertEquals(View.VISIBLE, broom.panelView!!.visibility)
  }

  @Test
  fun tapWithoutLicenceOrCleanerOpensTheAppAndNoOrBackdropCloseTheDialog() {
    broom = Robolectric.buildService(FloatingBroomService::class.java).create().get()
    // With the licence expired, a tap shows a toast and opens the app's launcher activity instead
    // of the dialog.
    prefs.edit().putLong("license_until", System.currentTimeMillis() - 1).apply()
    tap()
    assertEquals("Tu licencia venció. Ábrela para renovarla.", ShadowToast.getTextOfLatestToast())
    assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component,
      shadowOf(app).nextStartedActivity.component)
    prefs.edit().putLong("license_until", System.currentTimeMillis() + 60000).apply()
    // A connected cleaner is not enough when the accessibility setting is off, and the setting is
    // not enough when no cleaner is connected. The toast is reset before the second case, so the
    // assertion sees a new toast.
    cleaner()
    tap()
    assertEquals("Activa la accesibilidad para limpiar todas las apps.", ShadowToast.getTextOfLatestToast())
    accessibility()
    CacheCleanerService.instance = null
    ShadowToast.reset()
    tap()
    assertEquals("Activa la accesibilidad para limpiar todas las apps.", ShadowToast.getTextOfLatestToast())
    assertNull(broom.dialogView)

    cleaner()
    tap()
    awaitCount(parts()[2])
    // The "No" button, part 1, closes the dialog.
    parts()[1].performClick()
    assertNull(broom.dialogView)
    tap()
    awaitCount(parts()[2])
    // A click on the dialog's root frame, the backdrop around the card, also closes it, leaving
    // only the broom window.
    broom.dialogView!!.performClick()
    assertEquals(listOf<View>(broom.broomView!!), windows())
  }

  @Test
  fun dragMovesAndSnapsTheBroomToAnEdgeOrDropsItOnTheCloseTarget() {
    val controller = Robolectric.buildService(FloatingBroomService::class.java).create()
    broom = controller.get()
    val params = broom.broomParams!!
    // A move of exactly the touch slop is not yet a drag, so the window stays at (40, 100).
    val slop = android.view.ViewConfiguration.get(broom).scaledTouchSlop
    touch(MotionEvent.ACTION_DOWN, 60f, 120f)
    touch(MotionEvent.ACTION_MOVE, 60f + slop, 120f)
    assertEquals(40 to 100, params.x to params.y)
    assertNull(broom.closeView)
    // The close target stands at the bottom centre: (160, 390) on the 320 x 470 screen.
    touch(MotionEvent.ACTION_MOVE, 160f, 390f)
    val close = broom.closeView!!
    assertTrue(close in windows())
    // The window keeps the 20-pixel offset of the grab point: down at (60, 120) with the window at
    // (40, 100), so a finger at (160, 390) puts it at (140, 370).
    assertEquals(140 to 370, params.x to params.y)
    // Over the close target, the target is scaled to 1.25. Moving off it, to (230, 200), scales it
    // back to 1.
    assertEquals(1.25f, close.scaleY)
    touch(MotionEvent.ACTION_MOVE, 230f, 200f)
    assertEquals(1f, close.scaleX)
    touch(MotionEvent.ACTION_UP, 230f, 200f)
    assertFalse(close in windows())
    // Dropped at x 230 on the 320-wide screen, the broom snaps to the right edge at x 264, and y
    // is 200 − 20 = 180. Both values are saved.
    assertEquals(264 to 180, prefs.getInt("broom_x", 0) to prefs.getInt("broom_y", 0))
    // For 2999 ms after the drop the broom stays at x 264 with alpha 0.7. At 3000 ms it dims to
    // 0.45 and slides 28 px outward through translationX, not through the window position.
    idle(2999)
    assertEquals(264, params.x)
    assertEquals(0.7f, broom.broomView!!.alpha)
    idle(1)
    assertEquals(0.45f to 28f, broom.broomView!!.alpha to broom.broomView!!.translationX)

    touch(MotionEvent.ACTION_DOWN, 290f, 200f)
    // A new touch brings the slid broom back at once (translationX 0).
    assertEquals(0f, broom.broomView!!.translationX)
    touch(MotionEvent.ACTION_MOVE, 160f, 390f)
    touch(MotionEvent.ACTION_UP, 160f, 390f)
    // Dropping on the close target switches the broom off in the preferences and the service stops
    // itself.
    assertFalse(prefs.getBoolean("broom_enabled", true))
    assertTrue(shadowOf(broom).isStoppedBySelf)
    controller.destroy()
    // Destroying the service removes every overlay it added and clears the static instance.
    assertEquals(emptyList<View>(), windows())
    assertNull(FloatingBroomService.instance)
  }
}
