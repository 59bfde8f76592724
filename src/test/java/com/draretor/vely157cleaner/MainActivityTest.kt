/*
 * Robolectric tests of the main activity, covering the splash that holds back drawing, the
 * activity joining the React host, and Back, whose handling depends on the SDK level. The second
 * test rewrites the static Build.VERSION.SDK_INT, so resetVersion sets it back to 35 after every
 * test so that later tests are unaffected.
 */
package com.draretor.vely157cleaner

import android.os.Build
import android.view.View
import com.facebook.react.ReactHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import unnamed.ReactFlags

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @After
  fun resetVersion() {
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
  }

  @Test
  fun splashHoldsDrawingUntilReactContentAppears() {
    // The flag is static and can still be true from an earlier test, so it is cleared first;
    // otherwise the first pre-draw check could not show the hold.
    ReactFlags.contentAppeared = false
    // Only create() has run, so the content view exists but the activity has not resumed; the
    // pre-draw listener must still cancel the frame here.
    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    val observer = controller.get().findViewById<View>(android.R.id.content).viewTreeObserver
    // dispatchOnPreDraw answers whether the frame is cancelled.
    assertTrue(observer.dispatchOnPreDraw())
    controller.start().resume()
    assertTrue(ReactFlags.contentAppeared)
    // After resume has set contentAppeared, the same observer lets the frame draw, answering false
    // (not cancelled).
    assertFalse(observer.dispatchOnPreDraw())
    val host = controller.get().reactHost
    // Once resumed, the host's current React context points at this activity.
    assertSame(controller.get(), host.currentReactContext.currentActivity)
  }

  @Test
  fun backMovesTheTaskBackOnOldVersionsAndTakesTheDefaultPathOnNewer() {
    // With SDK 30, Back leaves the activity alive (isFinishing stays false). With SDK 35, a fresh
    // activity takes the default path and finishes.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    val old = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    old.onBackPressed()
    assertFalse(old.isFinishing)
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    val current = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    current.onBackPressed()
    assertTrue(current.isFinishing)
  }
}
