/*
 * Checks what starting the application leaves in the process: the stable release channel, the
 * installed feature-flag provider, the loaded "appmodules" library, the edge-to-edge flag, and a
 * cached listener list. It then checks that the lazily built React host is created once and holds
 * the cleaner module, and that the activity named by the launcher entry becomes the host's current
 * activity.
 */
package com.draretor.vely157cleaner

import android.content.res.Configuration
import com.facebook.react.ReactHost
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CleanerModule
import unnamed.FeatureFlagProvider
import unnamed.PackageListHolder
import unnamed.ReleaseChannel
import unnamed.ReleaseConfig

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  @Test
  fun startPreparesTheProcessAndTheHostHoldsTheCleanerModule() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    assertEquals(ReleaseChannel.STABLE, ReleaseConfig.channel)
    assertEquals(1, (ReactNativeFeatureFlagsCxxInterop.provider as FeatureFlagProvider).kind)
    assertTrue("appmodules" in SoLoader.loadedLibraries)
    assertTrue(isEdgeToEdgeFeatureFlagOn)
    val listeners = PackageListHolder.cachedListeners
    assertEquals(emptyList<Any>(), listeners)
    app.onConfigurationChanged(Configuration())
    // assertSame rather than assertEquals: onConfigurationChanged must keep the very same cached
    // list object, not build an equal new one.
    assertSame(listeners, PackageListHolder.cachedListeners)

    val host = app.reactHost.value as ReactHost
    // A second read of reactHost.value gives the same instance, so the host is built once and
    // reused.
    assertSame(host, app.reactHost.value)
    val module = host.getNativeModule(CleanerModule::class.java)
    assertNotNull(module)
    // The module's React context must be tied to this application as its application context.
    assertSame(app, CleanerModule.getReactContext(module).applicationContext)

    // The launcher entry of the manifest opens the main activity, as the home screen does.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, launch.component!!.className)
    // setup() runs create, start and resume, after which the host's context is attached to this
    // activity.
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    assertSame(activity, host.currentReactContext.currentActivity)
  }
}
