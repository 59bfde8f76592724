/*
 * Prepares the process before any React screen appears. It picks a release channel, loads native
 * libraries through SoLoader, installs the matching React Native feature-flag provider, loads
 * native code, turns on edge-to-edge and checks the package listener list. That list is built once
 * into PackageListHolder.cachedListeners, and onConfigurationChanged reuses it. The order matters:
 * flag overrides and later steps run only after SoLoader succeeds.
 */
package com.draretor.vely157cleaner

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import unnamed.DefaultFeatureFlagProvider
import unnamed.ErrorLogger
import unnamed.FeatureFlagProvider
import unnamed.HostProvider
import unnamed.LazyValue
import unnamed.ListUtils
import unnamed.MiscUtils
import unnamed.NativeInitializer
import unnamed.PackageListHolder
import unnamed.ReleaseChannel
import unnamed.ReleaseConfig
import unnamed.UnreachableHelper

class MainApplication : Application() {

    /**
     * Built when the Application object is constructed, before onCreate runs.
     */
    val reactHost: LazyValue = LazyValue(HostProvider(16, this))

    override fun onCreate() {
        super.onCreate()

        // "stable" uppercases to "STABLE". If valueOf finds no constant with that name, the catch
        // falls back to ReleaseChannel.STABLE, so the channel is always set.
        val releaseChannelEnumValue = "stable".uppercase()
        val releaseChannel =
                try {
                    ReleaseChannel.valueOf(releaseChannelEnumValue)
                } catch (_: IllegalArgumentException) {
                    ReleaseChannel.STABLE
                }

        ReleaseConfig.channel = releaseChannel

        // On IOException the error is logged and onCreate returns, which skips the flag override,
        // the native load, edge-to-edge and the listener check.
        try {
            SoLoader.init(this, OpenSourceMergedSoMapping)
        } catch (e: IOException) {
            ErrorLogger.logError(e)
            return
        }

        // Each of the three ordinals installs its own provider. Any other ordinal calls
        // UnreachableHelper.unreachable() and returns without the later steps.
        when (ReleaseConfig.channel.ordinal) {
            0 -> {
                ReactNativeFeatureFlagsCxxInterop.override(DefaultFeatureFlagProvider(0))
            }
            1 -> {
                ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagProvider(0))
            }
            2 -> {
                ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagProvider(1))
            }
            else -> {
                UnreachableHelper.unreachable()
                return
            }
        }

        NativeInitializer.load()

        setEdgeToEdgeFeatureFlagOn()

        // Listeners de los paquetes: se calculan una sola vez y se guardan.
        var listeners: Iterable<*>? = PackageListHolder.cachedListeners
        // Built only when nothing is cached. prepare() runs on every package from
        // FeatureFlagProvider.packageList(), and the stored list lets later calls skip this loop.
        if (listeners == null) {
            val list = ArrayList<Any?>()
            for (modulePackage in FeatureFlagProvider.packageList()) {
                modulePackage.prepare()
                ListUtils.addAll(list, Collections.emptyList<Any?>())
            }
            PackageListHolder.cachedListeners = list
            listeners = list
        }
        // An empty list lets onCreate finish normally; any element reaches the throw.
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            throw MiscUtils.unexpectedElement(iterator)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Same lazy build and check as onCreate on the shared cache, so whichever runs first pays
        // for the prepare() calls.
        var listeners: Iterable<*>? = PackageListHolder.cachedListeners
        if (listeners == null) {
            val list = ArrayList<Any?>()
            for (modulePackage in FeatureFlagProvider.packageList()) {
                modulePackage.prepare()
                ListUtils.addAll(list, Collections.emptyList<Any?>())
            }
            PackageListHolder.cachedListeners = list
            listeners = list
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            throw MiscUtils.unexpectedElement(iterator)
        }
    }

    companion object {
        const val flag = 0
    }
}
