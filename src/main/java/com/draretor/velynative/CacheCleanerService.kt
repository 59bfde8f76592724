/*
 * Drives Settings through accessibility actions to clear each listed app's cache while a
 * full-screen overlay covers the screen. start() resets the shared run state and adds the overlay.
 * openNextApp() opens one app's details page, and tick() polls the active window every 250 ms on
 * the main-thread handler, moving step through OPEN_STORAGE, CLEAR_CACHE and CONFIRM. advance()
 * records each outcome and schedules the next app. finish() cancels pending callbacks, measures
 * freed cache, saves a JSON summary and removes the overlay. Accessibility events are ignored, so
 * progress depends only on polling and on timeouts measured from lastActionTime.
 */
package com.draretor.velynative

import android.accessibilityservice.AccessibilityService
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CacheEntry
import unnamed.CacheSizeQuery
import unnamed.CleanState
import unnamed.CleanerTexts
import unnamed.PackageListHolder
import unnamed.TextConfigLoader
import unnamed.ViewFactory

/**
 * Servicio de accesibilidad que abre la ficha de cada app en Ajustes y pulsa los
 * botones para borrar su caché, con un overlay a pantalla completa mientras trabaja.
 *
 * Los textos que busca se cargan en [onServiceConnected] desde
 * `assets/textos_por_marca.json` ("comun" + "marcas" según el fabricante).
 */
class CacheCleanerService : AccessibilityService() {

  /**
   * Every delayed step (tick, advance, openNextApp, relaunch) is posted here, so
   * removeCallbacksAndMessages(null) in finish stops the whole run at once.
   */
  val handler = Handler(Looper.getMainLooper())

  /**
   * Set in onServiceConnected. tick reads it, so a run must not begin before the service is
   * connected.
   */
  lateinit var texts: CleanerTexts
  /**
   * Guards re-entry: start ignores calls while this is true, and openNextApp, advance and tick do
   * nothing once finish clears it.
   */
  @JvmField var running = false
  var fromBroom = false
  var packages: List<CacheEntry> = emptyList()
  /**
   * Position in packages of the app being processed. advance increments it, and openNextApp
   * finishes the run when it reaches packages.size.
   */
  var index = 0
  var step = CleanState.OPEN_STORAGE
  /**
   * Uptime of the last page launch or successful click. tick measures stuck time from it, and
   * scrollForward its settle delay.
   */
  var lastActionTime = 0L
  var lastScrollTime = 0L
  /**
   * Apps counted as cleaned or failed in the current run; start clears both, and finish reports
   * their counts, freed sizes and the failed list.
   */
  val cleaned = ArrayList<CacheEntry>()
  val failed = ArrayList<CacheEntry>()

  var overlayView: LinearLayout? = null
  var statusText: TextView? = null

  /**
   * Stores instance, then builds CleanerTexts from the asset. The "comun" object is required. A
   * "marcas" entry keyed by the lowercased Build.MANUFACTURER is optional and may be null, and
   * TextConfigLoader.textsFor resolves each key from both.
   */
  override fun onServiceConnected() {
    instance = this
    val raiz = assets.open("textos_por_marca.json").bufferedReader().use { it.readText() }
    val json = JSONObject(raiz)
    val comun = json.getJSONObject("comun")
    val marca = json.optJSONObject("marcas")?.optJSONObject(Build.MANUFACTURER.lowercase())
    texts = CleanerTexts(
      TextConfigLoader.textsFor(comun, marca, "paquetesAjustes").toSet(),
      TextConfigLoader.textsFor(comun, marca, "almacenamiento"),
      TextConfigLoader.textsFor(comun, marca, "abrirMenuBorrar"),
      TextConfigLoader.textsFor(comun, marca, "borrarCache"),
      TextConfigLoader.textsFor(comun, marca, "confirmar"),
      TextConfigLoader.textsFor(comun, marca, "palabrasCache"),
    )
  }

  /**
   * Does nothing while a run is active or when pkgs is empty. Otherwise it resets index and both
   * result lists, hides the floating panel, adds the overlay window and opens the first app.
   */
  fun start(broom: Boolean, pkgs: List<CacheEntry>) {
    if (running) return
    if (pkgs.isEmpty()) return
    running = true
    fromBroom = broom
    packages = pkgs
    index = 0
    cleaned.clear()
    failed.clear()
    FloatingBroomService.instance?.panelView?.visibility = View.GONE
    val manager = getSystemService(WINDOW_SERVICE) as WindowManager
    val broomView = ViewFactory.createText(this, "🧹", 56f, 0, 24)
    // Swings from -18° to 18° around a pivot at half width and 90% height, reversing every 450 ms
    // without end.
    val swing = RotateAnimation(-18f, 18f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.9f)
    swing.duration = 450L
    swing.repeatMode = Animation.REVERSE
    swing.repeatCount = Animation.INFINITE
    broomView.startAnimation(swing)
    val title = ViewFactory.createText(this, "Limpiando caché…", 22f, 0, 8)
    val muted = ViewFactory.mutedTextColor
    statusText = ViewFactory.createText(this, "", 15f, muted, 16)
    val hint = ViewFactory.createText(this, "No toques la pantalla", 14f, muted, 16)
    val stopButton = ViewFactory.createButton(this, "Detener", false)
    // Stop ends the run with stopped=true, which still saves the partial result and removes the
    // overlay.
    stopButton.setOnClickListener { finish(true) }
    val layout = LinearLayout(this)
    layout.orientation = LinearLayout.VERTICAL
    layout.gravity = Gravity.CENTER
    layout.setBackgroundColor(-234419172)
    val gap = ViewFactory.dpToPx(layout.context, 12f)
    layout.addView(broomView)
    val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    titleParams.topMargin = gap
    layout.addView(title, titleParams)
    val statusParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    statusParams.topMargin = gap / 2
    layout.addView(statusText, statusParams)
    val hintParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    hintParams.topMargin = gap * 2
    layout.addView(hint, hintParams)
    val buttonWidth = ViewFactory.dpToPx(layout.context, 220f)
    val buttonParams = LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    buttonParams.topMargin = gap * 3
    layout.addView(stopButton, buttonParams)
    // Marking the layout clickable makes it consume touches that land on its background.
    layout.isClickable = true
    // TYPE_ACCESSIBILITY_OVERLAY lets the accessibility service draw over other apps.
    // FLAG_NOT_FOCUSABLE keeps input focus off the overlay, and the window fills the screen.
    manager.addView(
      layout,
      WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT,
      )
    )
    overlayView = layout
    // The overlay is already in place when the first app opens, so Settings pages appear
    // underneath it.
    openNextApp()
  }

  /**
   * Clears running and every pending callback first, so a queued tick or advance cannot act after
   * the run ends.
   */
  fun finish(stopped: Boolean) {
    running = false
    handler.removeCallbacksAndMessages(null)
    // Caché liberado: tamaño registrado antes menos el caché que queda ahora.
    var freed = 0L
    // Skips entries with cacheBytes <= 0, and those whose current cache can't be read (before API
    // 26 or on an exception, when after stays -1). Example: 50 MB recorded and 2 MB left adds 48
    // MB, while a negative difference adds nothing.
    for (e in cleaned) {
      if (e.cacheBytes <= 0L) continue
      var after = -1L
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          after = CacheSizeQuery.queryStats(getSystemService(StorageStatsManager::class.java), e.packageName, Process.myUserHandle()).cacheBytes
        } catch (_: Exception) {
        }
      }
      if (after < 0L) continue
      val d = e.cacheBytes - after
      if (d > 0L) freed += d
    }
    val json = JSONObject()
      .put("cleaned", cleaned.size)
      .put("total", packages.size)
      .put("freed", freed)
      .put("stopped", stopped)
      .put("fromBroom", fromBroom)
      .put("failed", JSONArray(failed.map {
        JSONObject().put("packageName", it.packageName).put("label", it.label)
      }))
    // Saved as last_result in the same "vely_native" preferences the boot receiver reads.
    applicationContext.getSharedPreferences("vely_native", MODE_PRIVATE)
      .edit().putString("last_result", json.toString()).apply()
    val overlay = overlayView
    if (overlay != null) {
      (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(overlay)
    }
    overlayView = null
    statusText = null
    // Going home leaves the last Settings page. A broom run then shows a toast, and any other run
    // reopens this app's launch activity 300 ms later.
    performGlobalAction(GLOBAL_ACTION_HOME)
    if (fromBroom) {
      val broom = FloatingBroomService.instance
      if (broom != null) {
        // The freed amount appears only when it is positive; otherwise only the count of cleaned
        // apps is shown.
        val label = if (freed > 0) "✓ Liberaste ${PackageListHolder.formatBytes(freed)} · ${cleaned.size} apps limpias" else "✓ ${cleaned.size} apps limpias"
        Toast.makeText(broom, label, Toast.LENGTH_LONG).show()
      }
    } else {
      packageManager.getLaunchIntentForPackage(packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        handler.postDelayed({ startActivity(it) }, 300)
      }
    }
    // Restores the floating panel hidden in start.
    FloatingBroomService.instance?.panelView?.visibility = View.VISIBLE
  }

  /**
   * Finishes with stopped=false once index passes the last app. Otherwise it sets the status line,
   * e.g. "3 de 10 · label", and opens the app's details page in a fresh task excluded from
   * recents.
   */
  fun openNextApp() {
    if (!running) return
    if (index >= packages.size) {
      finish(false)
      return
    }
    val app = packages[index]
    statusText?.text = "${index + 1} de ${packages.size} · ${app.label}"
    try {
      startActivity(
        Intent(
          Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
          Uri.parse("package:${app.packageName}"),
        ).addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
      )
    } catch (_: Exception) {
      // A launch failure counts the app as failed and moves on without polling.
      advance(false)
      return
    }
    // Each app starts at OPEN_STORAGE with the stuck timer reset; the first tick comes 500 ms
    // later.
    step = CleanState.OPEN_STORAGE
    lastActionTime = SystemClock.uptimeMillis()
    handler.postDelayed({ tick(this) }, 500)
  }

  /**
   * Records the current app as cleaned or failed and opens the next one 150 ms later; with running
   * false nothing is recorded.
   */
  fun advance(ok: Boolean) {
    if (!running) return
    val app = packages[index]
    if (ok) cleaned.add(app) else failed.add(app)
    index++
    handler.postDelayed({ openNextApp() }, 150)
  }

  /**
   * Scrolls the first scrollable node found depth-first. Example: with an action at 1000 a scroll
   * is allowed at 1950, and the next one no earlier than 2750.
   */
  fun scrollForward(root: AccessibilityNodeInfo) {
    val now = SystemClock.uptimeMillis()
    // Da margen a que la pantalla cargue tras la última acción antes de desplazar otra vez.
    if (now - lastActionTime < 900 || now - lastScrollTime < 800) return
    lastScrollTime = now
    findScrollable(root, 0)?.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)
  }

  /**
   * Events are unused; tick polling drives the run.
   */
  override fun onAccessibilityEvent(event: AccessibilityEvent?) = Unit

  /**
   * Destroying the service mid-run ends it as stopped, so the result is saved and the overlay
   * removed.
   */
  override fun onDestroy() {
    if (running) finish(true)
    instance = null
    super.onDestroy()
  }

  override fun onInterrupt() = Unit

  companion object {
    /**
     * Points to the connected service and is cleared in onDestroy.
     */
    @JvmField var instance: CacheCleanerService? = null

    /**
     * One polling pass that reschedules itself every 250 ms until a step calls advance or a
     * timeout fires. Nothing is clicked unless the window belongs to a listed settings package or
     * its name contains "settings" or "securitycenter". A null root also skips actions but still
     * counts toward the timeout.
     */
    fun tick(service: CacheCleanerService) {
      val h = service.handler
      if (!service.running) return
      val stuckFor = SystemClock.uptimeMillis() - service.lastActionTime
      val root = service.rootInActiveWindow
      // Solo se actúa dentro de los paquetes de ajustes.
      val brandOk = root?.packageName?.toString()?.let { pkg ->
        service.texts.settingsPackages.contains(pkg) ||
          pkg.contains("settings") || pkg.contains("securitycenter")
      } == true
      if (root != null && brandOk) {
        when (service.step) {
          CleanState.OPEN_STORAGE -> {
            // Storage texts may match as a prefix ("storage 1.2 gb" matches "storage"), while menu
            // texts must match exactly. A failed find or click scrolls instead.
            val storage = findNode(root, service.texts.storageTexts, true) ?: findNode(root, service.texts.openMenuTexts, false)
            if (storage != null && clickNode(storage)) {
              service.step = CleanState.CLEAR_CACHE
              service.lastActionTime = SystemClock.uptimeMillis()
            } else {
              service.scrollForward(root)
            }
          }
          CleanState.CLEAR_CACHE -> {
            val clear = findNode(root, service.texts.clearCacheTexts, false)
            if (clear != null) {
              // Ancestro pulsable del texto (hasta 6 niveles).
              var btn: AccessibilityNodeInfo? = null
              var node: AccessibilityNodeInfo? = clear
              var i = 0
              while (node != null && i < 6) {
                if (node.isClickable) {
                  btn = node
                  break
                }
                node = node.parent
                i++
              }
              // Botón deshabilitado: se cuenta como limpiada.
              if (btn != null && !btn.isEnabled) {
                service.advance(true)
                return
              }
              // The click goes through clickNode, which climbs from the text again. Only a
              // successful click moves to CONFIRM; otherwise, or when no clickable ancestor
              // exists, later ticks retry until the timeout.
              if (btn != null && clickNode(clear)) {
                service.step = CleanState.CONFIRM
                service.lastActionTime = SystemClock.uptimeMillis()
              }
            } else {
              // El botón de limpiar no siempre está visible de entrada: se desplaza.
              service.scrollForward(root)
            }
          }
          CleanState.CONFIRM -> {
            // Confirm is pressed only when the window text holds a cache word and none of the
            // account words. An account word breaks out without clicking, which leaves the 1.2 s
            // fallback below.
            val confirm = findNode(root, service.texts.confirmTexts, false)
            if (confirm != null) {
              val texto = StringBuilder()
              // collectText normalizes every node, so the cache words are normalized too before
              // the containment test.
              collectText(texto, service, root, 0)
              val contexto = texto.toString()
              for (word in service.texts.cacheWordTexts) {
                if (normalize(word) in contexto) {
                  val texto2 = StringBuilder()
                  collectText(texto2, service, root, 0)
                  val contexto2 = texto2.toString()
                  // No se confirma un diálogo que habla de datos o cuentas.
                  val accountWords = listOf(
                    "bases de datos", "databases", "cuentas",
                    "accounts", "configuración, cuentas", "settings, accounts",
                  )
                  // The account words are lowercase literals, matching the normalized window text.
                  if (accountWords.any { it in contexto2 }) break
                  clickNode(confirm)
                  // advance is posted 400 ms after the click, and this tick chain ends here
                  // because advance schedules the next app.
                  h.postDelayed({ service.advance(true) }, 400)
                  return
                }
              }
            }
            // Sin diálogo de confirmación tras 1,2 s se da por limpiada.
            if (stuckFor > 1200) {
              service.advance(true)
              return
            }
          }
        }
      }
      // OPEN_STORAGE gets 4.5 s from lastActionTime and the later steps 3 s, measured again here
      // because a click above resets lastActionTime. Example: stuck 3100 ms in CLEAR_CACHE counts
      // the app as failed.
      val tiempoEstrategia = if (service.step == CleanState.OPEN_STORAGE) 4500L else 3000L
      if (SystemClock.uptimeMillis() - service.lastActionTime > tiempoEstrategia) {
        // Tiempo agotado: solo cuenta como limpiada si ya se pulsó el botón de borrar.
        val pulso = service.step == CleanState.CONFIRM
        service.advance(pulso)
        return
      }
      h.postDelayed({ tick(service) }, 250)
    }

    // Texto normalizado de todo el árbol (hasta 25 niveles de profundidad).
    fun collectText(out: StringBuilder, @Suppress("UNUSED_PARAMETER") service: CacheCleanerService, root: AccessibilityNodeInfo?, depth: Int) {
      // Null children and depth beyond 25 stop the walk. Each node adds its normalized text plus a
      // space, so empty text adds only a space.
      if (root == null || depth > 25) return
      out.append(normalize(root.text))
      out.append(' ')
      for (i in 0 until root.childCount) {
        collectText(out, service, root.getChild(i), depth + 1)
      }
    }

    /**
     * Checks the node itself and up to five ancestors for the first clickable one, and returns
     * true only if that node is enabled and accepts ACTION_CLICK.
     */
    fun clickNode(node: AccessibilityNodeInfo?): Boolean {
      // Sube hasta 6 niveles buscando el nodo pulsable; si no lo hay, no se pulsa nada.
      var clickable: AccessibilityNodeInfo? = node
      var up = 0
      while (true) {
        if (clickable == null || up >= 6) {
          clickable = null
          break
        }
        if (clickable.isClickable) break
        clickable = clickable.parent
        up++
      }
      if (clickable == null) return false
      return clickable.isEnabled && clickable.performAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    /**
     * Tries texts in order and returns the first visible node whose normalized text, or content
     * description when the text is empty, equals the wanted text. With allowPrefix it may instead
     * start with that text followed by a space. This filters the wider candidate set the platform
     * search returns.
     */
    fun findNode(root: AccessibilityNodeInfo, texts: List<String>, allowPrefix: Boolean): AccessibilityNodeInfo? {
      for (text in texts) {
        val wanted = normalize(text)
        for (node in root.findAccessibilityNodeInfosByText(text) ?: emptyList()) {
          val got = normalize(node.text).ifEmpty { normalize(node.contentDescription) }
          if ((got == wanted || (allowPrefix && got.startsWith("$wanted "))) && node.isVisibleToUser) {
            return node
          }
        }
      }
      return null
    }

    /**
     * Turns non-breaking spaces into spaces, then trims and lowercases; null yields an empty
     * string.
     */
    fun normalize(text: CharSequence?): String =
      text?.toString()?.replace('\u00A0', ' ')?.trim()?.lowercase().orEmpty()

    /**
     * Depth-first search that checks a node before its children and returns the first scrollable
     * one; nothing below depth 20 is searched.
     */
    fun findScrollable(node: AccessibilityNodeInfo?, depth: Int): AccessibilityNodeInfo? {
      if (node == null || depth > 20) return null
      if (node.isScrollable) return node
      for (i in 0 until node.childCount) {
        findScrollable(node.getChild(i), depth + 1)?.let { return it }
      }
      return null
    }
  }
}
