/*
 * Keeps the floating broom on screen: a foreground service that shows the broom in an overlay
 * window at the saved broom_x/broom_y, tucks it half behind its edge 3 s after a touch, and hands
 * its touches to BroomTouchListener (drag to move or to the close target, tap to clean).
 */
package com.draretor.velynative

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.TextView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.BroomTouchListener
import unnamed.HideRunnable
import unnamed.MovedFlag
import unnamed.PrefsHolder
import unnamed.ViewFactory

/**
 * Servicio en primer plano del barrendero flotante: la escoba sobre las demás apps.
 */
class FloatingBroomService : Service() {

  @JvmField val handler = Handler(Looper.getMainLooper())
  @JvmField val hideRunnable = HideRunnable(this)
  lateinit var windowManager: WindowManager
  lateinit var prefs: PrefsHolder
  @JvmField var broomView: TextView? = null
  @JvmField var broomParams: WindowManager.LayoutParams? = null
  /** The close target, shown while the broom is dragged. */
  @JvmField var closeView: TextView? = null
  @JvmField var dialogView: View? = null
  /** What the cleaner hides while it runs: the broom's window. */
  @JvmField var panelView: View? = null

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    instance = this
    startForeground(1, notification())
    windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
    prefs = PrefsHolder(getSharedPreferences("vely_native", MODE_PRIVATE))
    val stored = prefs.prefs as SharedPreferences
    val broom = ViewFactory.createText(this, "🧹", 28f, 0, 24)
    val size = ViewFactory.dpToPx(this, 56f)
    broom.background = ViewFactory.createBg(ViewFactory.surfaceColor, size / 2, ViewFactory.borderColor, this)
    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
    }
    val params = WindowManager.LayoutParams(size, size, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
    params.gravity = Gravity.TOP or Gravity.START
    params.x = stored.getInt("broom_x", 0)
    params.y = stored.getInt("broom_y", ViewFactory.dpToPx(this, 200f))
    broom.setOnTouchListener(
      BroomTouchListener(this, Ref.FloatRef(), Ref.FloatRef(), Ref.IntRef(), params, Ref.IntRef(), MovedFlag(false),
        ViewConfiguration.get(this).scaledTouchSlop, broom))
    windowManager.addView(broom, params)
    broomView = broom
    broomParams = params
    panelView = broom
    handler.postDelayed(hideRunnable, 3000L)
  }

  fun notification(): Notification {
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel("broom", "Barrendero flotante", NotificationManager.IMPORTANCE_LOW)
      getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
      Notification.Builder(this, "broom")
    } else {
      @Suppress("DEPRECATION") Notification.Builder(this)
    }
    return builder.setSmallIcon(android.R.drawable.ic_menu_delete)
      .setContentTitle("Barrendero activo")
      .setContentText("Toca la escoba para limpiar la caché.")
      .setOngoing(true)
      .build()
  }

  fun broomWidth(): Int = broomParams?.width ?: 0

  /**
   * Whether a point is within the close target's size (64 dp) of its centre; the target stands
   * 48 dp above the bottom centre.
   */
  fun isOverTrash(x: Float, y: Float): Boolean {
    val metrics = resources.displayMetrics
    val size = ViewFactory.dpToPx(this, 64f)
    val centerY = metrics.heightPixels - ViewFactory.dpToPx(this, 48f) - size / 2f
    return abs(x - metrics.widthPixels / 2f) <= size && abs(y - centerY) <= size
  }

  override fun onDestroy() {
    handler.removeCallbacksAndMessages(null)
    for (view in listOf(dialogView, closeView, broomView)) {
      if (view != null) windowManager.removeView(view)
    }
    dialogView = null
    closeView = null
    broomView = null
    panelView = null
    instance = null
    super.onDestroy()
  }

  companion object {
    @JvmField var instance: FloatingBroomService? = null
  }
}
