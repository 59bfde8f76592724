/*
 * Reads the "vely_native" preferences when the device boots and starts FloatingBroomService,
 * through ServiceStarter on API 26 and up, only when the switch, license time and
 * overlay permission all allow it.
 */
package com.draretor.velynative

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import unnamed.ServiceStarter

/**
 * Al encender el teléfono: relanza el botón flotante del barrendero si estaba
 * activado, hay licencia vigente y se concedió el permiso de superposición.
 * Silencioso ante cualquier falta de condiciones (nunca molesta al usuario).
 */
class BootReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Any other broadcast action is ignored.
    if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
    val prefs = context.applicationContext
        .getSharedPreferences("vely_native", Context.MODE_PRIVATE)
    val enabled = prefs.getBoolean("broom_enabled", false)
    val until = prefs.getLong("license_until", 0L)
    // A missing license_until reads as 0, so the check fails and the receiver exits. With until =
    // now + 60000 it passes for the next minute.
    val licensed = System.currentTimeMillis() < until
    if (!enabled || !licensed || !Settings.canDrawOverlays(context)) return
    try {
      val svc = Intent(context, FloatingBroomService::class.java)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ServiceStarter.startForegroundService(context, svc)
      } else {
        context.startService(svc)
      }
    } catch (_: Throwable) {
      // Nunca romper el arranque por el barrendero.
    }
  }
}
