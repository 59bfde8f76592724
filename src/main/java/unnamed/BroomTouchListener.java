/*
 * Turns touches on the floating broom overlay into a tap, a drag or a drop on a close target.
 * Movement past touchSlop on either axis makes the press a drag, which moves the window and adds a
 * close circle near the bottom that grows while the finger is over it. Releasing on the circle
 * disables the broom and stops the service. Any other drag release snaps the broom to the nearer
 * side edge and saves its position. A tap checks the stored license expiry and the accessibility
 * service, then shows a full-screen confirmation overlay. Press point, start position and moved
 * flag live in holders passed in, so later events read what the press wrote.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draretor.velynative.CacheCleanerService;
import com.draretor.velynative.FloatingBroomService;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class BroomTouchListener implements View.OnTouchListener {
    /**
     * Raw screen x of the last press, written on ACTION_DOWN and subtracted from every later raw
     * x.
     */
    public final FloatRef downX;
    public final FloatRef downY;
    /**
     * Window x taken from the layout params at the press; a drag sets params.x to this plus the
     * raw delta.
     */
    public final IntRef startX;
    public final WindowManager.LayoutParams layoutParams;
    public final IntRef startY;
    /**
     * Becomes true once a move passes touchSlop and stays true until the next press; it decides
     * whether a release is a drop or a tap.
     */
    public final MovedFlag moved;
    /**
     * Distance in pixels that either axis must exceed before movement counts as a drag.
     */
    public final int touchSlop;
    /**
     * View whose window layout is updated while dragging.
     */
    public final TextView broomText;
    public final FloatingBroomService broomService;

    public BroomTouchListener(FloatingBroomService broomService, FloatRef downX, FloatRef downY, IntRef startX, WindowManager.LayoutParams layoutParams, IntRef startY, MovedFlag moved, int touchSlop, TextView textView) {
        this.broomService = broomService;
        this.downX = downX;
        this.downY = downY;
        this.startX = startX;
        this.layoutParams = layoutParams;
        this.startY = startY;
        this.moved = moved;
        this.touchSlop = touchSlop;
        this.broomText = textView;
    }

    /**
     * Every branch ends by returning true or throwing, so the view consumes the whole gesture.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FloatingBroomService broomService = this.broomService;
        HideRunnable hideRunnable = broomService.hideRunnable;
        Handler handler = broomService.handler;
        FloatingBroomService instance = FloatingBroomService.instance;
        int action = event.getAction();
        FloatRef downX = this.downX;
        FloatRef downY = this.downY;
        IntRef startX = this.startX;
        WindowManager.LayoutParams params = this.layoutParams;
        IntRef startY = this.startY;
        MovedFlag moved = this.moved;
        // ACTION_DOWN cancels any pending hide and shows the broom at 0.7 alpha
        // with no horizontal shift. It then records the raw touch point and the window's start
        // position, which the move and up branches measure against.
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(hideRunnable);
            View broomView = broomService.broomView;
            if (broomView != null) broomView.setAlpha(0.7f);
            if (broomView != null) broomView.setTranslationX(0.0f);
            // Raw coordinates are used because the window itself moves during the drag, so
            // view-relative coordinates would shift under the finger.
            downX.element = event.getRawX();
            downY.element = event.getRawY();
            startX.element = params.x;
            startY.element = params.y;
            moved.element = false;
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Delta from the press in screen pixels; a press at (300, 900) moved to (340, 880)
            // gives dx = 40, dy = -20.
            float dx = event.getRawX() - downX.element;
            float dy = event.getRawY() - downY.element;
            // Only the first crossing matters: with touchSlop 8, dx 5 and dy -9 start the drag,
            // and later moves back inside the slop still reposition the window.
            if (!moved.element && (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop)) {
                moved.element = true;
                // The close circle is added once per drag; release removes it and nulls closeView,
                // so the next drag adds a fresh one.
                if (broomService.closeView == null) {
                    Context context = broomService;
                    TextView closeTarget = ViewFactory.createText(context, "✕", 24.0f, 0, 24);
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.OVAL);
                    background.setColor(-869909396);
                    closeTarget.setBackground(background);
                    int size = ViewFactory.dpToPx(context, 64.0f);
                    // Overlay windows use TYPE_APPLICATION_OVERLAY from Android O on and
                    // TYPE_PHONE before it.
                    int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                    // The circle takes neither focus nor touches, so the finger keeps driving the
                    // broom window; hits on it are tested with isOverTrash instead.
                    WindowManager.LayoutParams closeParams = new WindowManager.LayoutParams(size, size, type,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
                    // A 64 dp circle, centred horizontally and 48 dp up from the bottom edge.
                    closeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    closeParams.y = ViewFactory.dpToPx(context, 48.0f);
                    ViewManager windowManager = broomService.windowManager;
                    // A missing window manager ends the event with an exception, here and at each
                    // later check of wm and prefs.
                    if (windowManager == null) {
                        ObjectsUtil.throwUninitialized("wm");
                        throw null;
                    }
                    windowManager.addView(closeTarget, closeParams);
                    broomService.closeView = closeTarget;
                }
            }
            if (moved.element) {
                // The cast truncates the float delta: start 100 and dx 37.8 give x = 137.
                params.x = startX.element + ((int) dx);
                params.y = startY.element + ((int) dy);
                ViewManager windowManager = broomService.windowManager;
                if (windowManager == null) {
                    ObjectsUtil.throwUninitialized("wm");
                    throw null;
                }
                windowManager.updateViewLayout(this.broomText, params);
                View closeView = broomService.closeView;
                if (closeView != null) {
                    // The circle grows to 1.25 while the finger is over it and returns to 1.0 when
                    // it leaves.
                    closeView.setScaleX(broomService.isOverTrash(event.getRawX(), event.getRawY()) ? 1.25f : 1.0f);
                }
                if (closeView != null) {
                    // Y scale copies X, so the circle scales evenly.
                    closeView.setScaleY(closeView.getScaleX());
                    return true;
                }
            }
            return true;
        } else if (action != MotionEvent.ACTION_UP && (action != MotionEvent.ACTION_CANCEL || !moved.element)) {
            // A cancelled press restarts the hide timer, and a cancelled drag ends as a drop
            // below that never lands on the close target.
            if (action == MotionEvent.ACTION_CANCEL) handler.postDelayed(hideRunnable, 3000L);
            return true;
        } else if (moved.element) {
            // Only ACTION_UP can drop on the circle; a cancelled drag reaches here with
            // isOverTrash false and snaps like a normal release.
            boolean isOverTrash = action == MotionEvent.ACTION_UP && broomService.isOverTrash(event.getRawX(), event.getRawY());
            TextView closeView = broomService.closeView;
            if (closeView != null) {
                // Removal errors are swallowed, so the release still clears closeView and goes on
                // to the drop or the snap.
                try {
                    ViewManager windowManager = broomService.windowManager;
                    if (windowManager == null) {
                        ObjectsUtil.throwUninitialized("wm");
                        throw null;
                    }
                    windowManager.removeView(closeView);
                } catch (Throwable ignored) {
                    // failures while removing the close target are ignored
                }
            }
            broomService.closeView = null;
            // The broom_enabled flag is written as false before stopSelf, so the dismissal is
            // recorded in preferences.
            if (isOverTrash) {
                PrefsHolder prefsHolder = broomService.prefs;
                if (prefsHolder != null) {
                    ((SharedPreferences) prefsHolder.prefs).edit().putBoolean("broom_enabled", false).apply();
                    broomService.stopSelf();
                    return true;
                }
                ObjectsUtil.throwUninitialized("prefs");
                throw null;
            }
            TextView broomView = broomService.broomView;
            // Without the broom view or its params the release ends here, with no snap, no saved
            // position and no new hide timer.
            if (broomView != null) {
                WindowManager.LayoutParams broomParams = broomService.broomParams;
                if (broomParams != null) {
                    // Example: width 1080, broomWidth 120 and x 400 give a centre of 460 < 540, so
                    // endX = 0; x 500 gives 560, so endX = 1080 - 120 = 960.
                    int screenWidth = broomService.getResources().getDisplayMetrics().widthPixels;
                    // snap to the nearest horizontal screen edge
                    int endX = (broomParams.x + (broomService.broomWidth() / 2)) < screenWidth / 2 ? 0 : screenWidth - broomService.broomWidth();
                    // Animates x from its current value to endX over 180 ms; the update listener
                    // receives each animated value.
                    ValueAnimator snapAnimator = ValueAnimator.ofInt(broomParams.x, endX);
                    snapAnimator.setDuration(180L);
                    snapAnimator.addUpdateListener(new SnapUpdateListener(broomParams, snapAnimator, broomService, broomView));
                    snapAnimator.start();
                    PrefsHolder prefsHolder2 = broomService.prefs;
                    if (prefsHolder2 == null) {
                        ObjectsUtil.throwUninitialized("prefs");
                        throw null;
                    }
                    ((SharedPreferences) prefsHolder2.prefs).edit().putInt("broom_x", endX).apply();
                    PrefsHolder prefsHolder3 = broomService.prefs;
                    if (prefsHolder3 == null) {
                        ObjectsUtil.throwUninitialized("prefs");
                        throw null;
                    }
                    ((SharedPreferences) prefsHolder3.prefs).edit().putInt("broom_y", broomParams.y).apply();
                    // Removing first keeps a single pending hide, which fires 3 s after the
                    // release.
                    handler.removeCallbacks(hideRunnable);
                    handler.postDelayed(hideRunnable, 3000L);
                    return true;
                }
                return true;
            }
            return true;
        } else {
            // A tap restarts the 3 s hide timer before any check, so the timer runs even when the
            // tap stops at the license or accessibility step.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 3000L);
            PrefsHolder prefs = broomService.prefs;
            if (prefs == null) {
                ObjectsUtil.throwUninitialized("prefs");
                throw null;
            }
            // license_until is a millisecond timestamp; when the key is absent it reads 0, so any
            // current time counts as expired and the tap only shows a toast and opens the app's
            // launch screen.
            if (System.currentTimeMillis() >= ((SharedPreferences) prefs.prefs).getLong("license_until", 0L)) {
                Toast makeText = Toast.makeText(broomService, "Tu licencia venció. Ábrela para renovarla.", 1);
                makeText.show();
                Intent launchIntentForPackage = broomService.getPackageManager().getLaunchIntentForPackage(broomService.getPackageName());
                if (launchIntentForPackage != null) broomService.startActivity(launchIntentForPackage.addFlags(268435456));
                return true;
            }
            // If accessibility is off, or on while CacheCleanerService has no instance, the tap
            // falls through to the prompt to enable accessibility.
            if (AccessibilityChecker.isServiceEnabled(broomService)) {
                CacheCleanerService cleaner = CacheCleanerService.instance;
                if (cleaner != null) {
                    // Taps are ignored while a clean is running or a dialog is already shown, so
                    // at most one dialog is added.
                    if (cleaner.running || broomService.dialogView != null) {
                        return true;
                    }
                    Context context = broomService;
                    // The status line and the confirm button are both handed to the background
                    // CalcTask started below.
                    TextView statusText = ViewFactory.createText(context, "Calculando…", 14.0f, ViewFactory.mutedTextColor, 16);
                    TextView confirmButton = ViewFactory.createButton(context, "Sí", true);
                    TextView noButton = ViewFactory.createButton(context, "No", false);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setBackground(ViewFactory.createBg(ViewFactory.surfaceColor, ViewFactory.dpToPx(linearLayout.getContext(), 20.0f), ViewFactory.borderColor, linearLayout.getContext()));
                    int padding = ViewFactory.dpToPx(linearLayout.getContext(), 22.0f);
                    linearLayout.setPadding(padding, padding, padding, padding);
                    linearLayout.addView(ViewFactory.createText(linearLayout.getContext(), "🧹", 34.0f, 0, 24));
                    TextView titleText = ViewFactory.createText(linearLayout.getContext(), "¿Limpiar la caché de todas las apps?", 18.0f, 0, 8);
                    titleText.setPadding(0, ViewFactory.dpToPx(titleText.getContext(), 8.0f), 0, 0);
                    linearLayout.addView(titleText);
                    statusText.setPadding(0, ViewFactory.dpToPx(statusText.getContext(), 6.0f), 0, ViewFactory.dpToPx(statusText.getContext(), 18.0f));
                    linearLayout.addView(statusText);
                    LinearLayout buttonRow = new LinearLayout(linearLayout.getContext());
                    buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                    // Both buttons get width 0 and weight 1, so they split the row equally, with
                    // 10 dp between them from No's end margin.
                    LinearLayout.LayoutParams noButtonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    noButtonParams.setMarginEnd(ViewFactory.dpToPx(buttonRow.getContext(), 10.0f));
                    buttonRow.addView(noButton, noButtonParams);
                    buttonRow.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    linearLayout.addView(buttonRow);
                    // A full-screen frame behind the card acts as a scrim; clicking it dismisses
                    // through DismissClickListener with mode 1.
                    FrameLayout frameLayout = new FrameLayout(context);
                    frameLayout.setBackgroundColor(-1728053248);
                    frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(ViewFactory.dpToPx(frameLayout.getContext(), 320.0f), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    frameLayout.setOnClickListener(new DismissClickListener(broomService, 1));
                    // Making the card clickable consumes clicks on it, so they do not reach the
                    // scrim and dismiss the dialog.
                    linearLayout.setClickable(true);
                    noButton.setOnClickListener(new DismissClickListener(broomService, 0));
                    // The same DoneFlag goes to both the calculation thread and the confirm
                    // listener; the confirm button starts disabled and is passed to the thread as
                    // well.
                    DoneFlag done = new DoneFlag(false);
                    confirmButton.setEnabled(false);
                    new Thread(new CalcTask(broomService, done, confirmButton, statusText, 1)).start();
                    confirmButton.setOnClickListener(new ConfirmClickListener(done, broomService));
                    int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                    // The scrim covers the whole screen and is not focusable.
                    WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                    ViewManager windowManager = broomService.windowManager;
                    if (windowManager != null) {
                        windowManager.addView(frameLayout, dialogParams);
                        // Storing the frame in dialogView is what makes the check above ignore
                        // later taps while it is shown.
                        broomService.dialogView = frameLayout;
                        return true;
                    }
                    ObjectsUtil.throwUninitialized("wm");
                    throw null;
                }
            }
            // Reached when accessibility is off or the cleaner has no instance; the app's launch
            // activity is opened in a new task if one exists.
            Toast.makeText(broomService, "Activa la accesibilidad para limpiar todas las apps.", Toast.LENGTH_LONG).show();
            Intent launchIntentForPackage = broomService.getPackageManager().getLaunchIntentForPackage(broomService.getPackageName());
            if (launchIntentForPackage != null) {
                broomService.startActivity(launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
            return true;
        }
    }
}
