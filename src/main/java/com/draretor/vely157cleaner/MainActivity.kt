/*
 * Sets up the React Native main screen. onCreate picks a window delegate by API level, registers a
 * marker listener and a pre-draw listener on the content view, and sets a callback on the delegate
 * before handing off to the base class. On older API levels a back press sends the task to the
 * background.
 */
package com.draretor.vely157cleaner

import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.ActivityDelegate
import unnamed.Android12ActivityDelegate
import unnamed.BaseReactActivity
import unnamed.BootCallback
import unnamed.ReactFlags
import unnamed.SplashHoldListener

class MainActivity : BaseReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    val mainActivityWideColorGamutEnabled = ReactFlags.mainActivityWideColorGamutEnabled
    // API 31 (S) and up get Android12ActivityDelegate and older versions the plain
    // ActivityDelegate; install() runs before the base onCreate.
    val activityDelegate: ActivityDelegate =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          Android12ActivityDelegate(this)
        } else {
          ActivityDelegate(this)
        }
    activityDelegate.install()

    ReactMarker.addListener(ReactFlags.reactMarkerListener)
    val contentView = findViewById<View>(android.R.id.content)
    contentView.viewTreeObserver.addOnPreDrawListener(
        SplashHoldListener(3, contentView))

    activityDelegate.setCallback(BootCallback(13))

    // Passes null instead of savedInstanceState, so the base class gets no saved state to restore.
    super.onCreate(null)
  }

  override fun invokeDefaultBackPressed() {
    // On API 30 (R) and below, back first tries moveTaskToBack, and the default handling runs only
    // if that returns false; newer versions always take the default path.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.invokeDefaultBackPressed()
      }
    } else {
      super.invokeDefaultBackPressed()
    }
  }
}
