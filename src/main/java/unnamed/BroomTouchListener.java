package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Touch handler for the floating broom overlay. A press that moves past touchSlop drags the window
 * and shows a close target. A press released without moving counts as a tap that opens the
 * cleaning dialog. The down point, start position and moved state live in shared holders, so they
 * persist between events.
 */
public final class BroomTouchListener implements View.OnTouchListener {
    public final FloatRef downX;
    public final FloatRef downY;
    public final IntRef startX;
    public final WindowManager.LayoutParams layoutParams;
    public final IntRef startY;
    public final MovedFlag moved;
    public final int touchSlop;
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
        // Action 0 is ACTION_DOWN. It cancels any pending hide and shows the broom at 0.7 alpha
        // with no horizontal shift. It then records the raw touch point and the window's start
        // position, which the move and up branches measure against.
        if (action == 0) {
            handler.removeCallbacks(hideRunnable);
            View broomView = broomService.broomView;
            if (broomView != null) broomView.setAlpha(0.7f);
            View broomView2 = broomService.broomView;
            if (broomView2 != null) broomView2.setTranslationX(0.0f);
            downX.element = event.getRawX();
            downY.element = event.getRawY();
            startX.element = params.x;
            startY.element = params.y;
            moved.element = false;
            return true;
        } else if (action == 2) {
            float rawX = event.getRawX() - downX.element;
            float dx = event.getRawY() - downY.element;
            // The drag starts only when either delta exceeds touchSlop, and only once per gesture.
            // The close target is added on that first crossing, and only if none is already
            // showing.
            if (!moved.element && (Math.abs(rawX) > this.touchSlop || Math.abs(dx) > this.touchSlop)) {
                moved.element = true;
                if (broomService.closeView == null) {
                    Context context = broomService;
                    int i = ViewFactory.surfaceColor;
                    TextView createText = ViewFactory.createText(context, "✕", 24.0f, 0, 24);
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.OVAL);
                    background.setColor(-869909396);
                    createText.setBackground(background);
                    int size = ViewFactory.dpToPx(context, 64.0f);
                    // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 on; older releases
                    // use TYPE_PHONE.
                    int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                    WindowManager.LayoutParams closeParams = new WindowManager.LayoutParams(size, size, type, 24, -3);
                    closeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    closeParams.y = ViewFactory.dpToPx(context, 48.0f);
                    ViewManager windowManager = broomService.windowManager;
                    if (windowManager == null) {
                        ObjectsUtil.throwUninitialized("wm");
                        throw null;
                    }
                    windowManager.addView(createText, closeParams);
                    broomService.closeView = createText;
                }
            }
            // While dragging, the window follows the finger as start position plus delta,
            // truncated to int. The close target grows to 1.25 while the finger is over it and
            // returns to 1.0 otherwise. Y copies X so the scaling stays uniform.
            if (moved.element) {
                params.x = startX.element + ((int) rawX);
                params.y = startY.element + ((int) dx);
                ViewManager windowManager2 = broomService.windowManager;
                if (windowManager2 == null) {
                    ObjectsUtil.throwUninitialized("wm");
                    throw null;
                }
                windowManager2.updateViewLayout(this.broomText, params);
                View closeView = broomService.closeView;
                if (closeView != null) {
                    closeView.setScaleX(broomService.isOverTrash(event.getRawX(), event.getRawY()) ? 1.25f : 1.0f);
                }
                View closeView2 = broomService.closeView;
                if (closeView2 != null) {
                    closeView2.setScaleY(closeView2.getScaleX());
                    return true;
                }
            }
            return true;
        } else if (action != 1 && (action != 3 || !moved.element)) {
            // Action 3 is ACTION_CANCEL: a cancelled press restarts the hide timer, and a
            // cancelled drag ends as a drop below that never lands on the close target.
            if (action == 3) handler.postDelayed(hideRunnable, 3000L);
            return true;
        } else if (moved.element) {
            boolean isOverTrash = action == 1 && broomService.isOverTrash(event.getRawX(), event.getRawY());
            TextView closeView3 = broomService.closeView;
            if (closeView3 != null) {
                try {
                    ViewManager windowManager3 = broomService.windowManager;
                    if (windowManager3 == null) {
                        ObjectsUtil.throwUninitialized("wm");
                        throw null;
                    }
                    windowManager3.removeView(closeView3);
                } catch (Throwable th) {
                    // failures while removing the close target are ignored
                }
            }
            broomService.closeView = null;
            // A drop on the trash saves broom_enabled=false before the service stops itself.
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
            TextView broomView3 = broomService.broomView;
            if (broomView3 != null) {
                WindowManager.LayoutParams broomParams = broomService.broomParams;
                if (broomParams != null) {
                    // The broom snaps by its centre. With screen 1080 and broom width 100, x=400
                    // gives centre 450 < 540, so it snaps to 0. x=600 gives centre 650, so it
                    // snaps to 980.
                    int screenWidth = broomService.getResources().getDisplayMetrics().widthPixels;
                    // snap to the nearest horizontal screen edge
                    int endX = (broomParams.x + (broomService.broomWidth() / 2)) < screenWidth / 2 ? 0 : screenWidth - broomService.broomWidth();
                    // The animation runs for 180 ms, but the saved broom_x is the end point, so a
                    // restart uses the snapped position. broom_y is saved unchanged.
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(broomParams.x, endX);
                    valueAnimatorOfInt.setDuration(180L);
                    valueAnimatorOfInt.addUpdateListener(new SnapUpdateListener(broomParams, valueAnimatorOfInt, broomService, broomView3));
                    valueAnimatorOfInt.start();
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
                    // Each drop restarts the 3 s hide timer.
                    handler.removeCallbacks(hideRunnable);
                    handler.postDelayed(hideRunnable, 3000L);
                    return true;
                }
                return true;
            }
            return true;
        } else {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 3000L);
            PrefsHolder prefs = broomService.prefs;
            if (prefs == null) {
                ObjectsUtil.throwUninitialized("prefs");
                throw null;
            }
            // The license counts as expired once the current time reaches license_until. A missing
            // key reads as 0, which is always expired. In that case the app's launch activity
            // opens and no dialog is shown.
            if (System.currentTimeMillis() >= ((SharedPreferences) prefs.prefs).getLong("license_until", 0L)) {
                Toast makeText = Toast.makeText(broomService, "Tu licencia venció. Ábrela para renovarla.", 1);
                makeText.show();
                Intent launchIntentForPackage = broomService.getPackageManager().getLaunchIntentForPackage(broomService.getPackageName());
                if (launchIntentForPackage != null) broomService.startActivity(launchIntentForPackage.addFlags(268435456));
                return true;
            }
            CacheCleanerService cleanerService = CacheCleanerService.instance;
            // The dialog opens only when accessibility is enabled and the cleaner instance exists;
            // otherwise the tap falls through to the prompt below. A tap is ignored while cleaning
            // runs or a dialog is already showing.
            if (AccessibilityChecker.isServiceEnabled(broomService)) {
                CacheCleanerService cleaner = CacheCleanerService.instance;
                if (cleaner != null) {
                    if (cleaner.running || broomService.dialogView != null) {
                        return true;
                    }
                    Context context2 = broomService;
                    int i2 = ViewFactory.surfaceColor;
                    TextView createText2 = ViewFactory.createText(context2, "Calculando…", 14.0f, ViewFactory.mutedTextColor, 16);
                    TextView createButton = ViewFactory.createButton(context2, "Sí", true);
                    TextView createButton2 = ViewFactory.createButton(context2, "No", false);
                    LinearLayout linearLayout = new LinearLayout(context2);
                    linearLayout.setOrientation(1);
                    int i3 = ViewFactory.surfaceColor;
                    Context context3 = linearLayout.getContext();
                    context3.getClass();
                    linearLayout.setBackground(ViewFactory.createBg(i3, ViewFactory.dpToPx(context3, 20.0f), ViewFactory.borderColor, linearLayout.getContext()));
                    Context context4 = linearLayout.getContext();
                    context4.getClass();
                    int iDpToPx = ViewFactory.dpToPx(context4, 22.0f);
                    linearLayout.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
                    Context context5 = linearLayout.getContext();
                    context5.getClass();
                    linearLayout.addView(ViewFactory.createText(context5, "🧹", 34.0f, 0, 24));
                    Context context6 = linearLayout.getContext();
                    context6.getClass();
                    TextView titleText = ViewFactory.createText(context6, "¿Limpiar la caché de todas las apps?", 18.0f, 0, 8);
                    Context titleContext = titleText.getContext();
                    titleContext.getClass();
                    titleText.setPadding(0, ViewFactory.dpToPx(titleContext, 8.0f), 0, 0);
                    linearLayout.addView(titleText);
                    Context context7 = createText2.getContext();
                    context7.getClass();
                    int iDpToPx2 = ViewFactory.dpToPx(context7, 6.0f);
                    Context context8 = createText2.getContext();
                    context8.getClass();
                    createText2.setPadding(0, iDpToPx2, 0, ViewFactory.dpToPx(context8, 18.0f));
                    linearLayout.addView(createText2);
                    LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
                    linearLayout2.setOrientation(0);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    Context context9 = linearLayout2.getContext();
                    context9.getClass();
                    layoutParams.setMarginEnd(ViewFactory.dpToPx(context9, 10.0f));
                    linearLayout2.addView(createButton2, layoutParams);
                    linearLayout2.addView(createButton, new LinearLayout.LayoutParams(0, -2, 1.0f));
                    linearLayout.addView(linearLayout2);
                    FrameLayout frameLayout = new FrameLayout(context2);
                    frameLayout.setBackgroundColor(-1728053248);
                    Context context10 = frameLayout.getContext();
                    context10.getClass();
                    frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(ViewFactory.dpToPx(context10, 320.0f), -2, 17));
                    // A tap on the dim backdrop dismisses the dialog. The card is made clickable
                    // so taps inside it don't reach the backdrop listener.
                    frameLayout.setOnClickListener(new DismissClickListener(broomService, 1));
                    linearLayout.setClickable(true);
                    createButton2.setOnClickListener(new DismissClickListener(broomService, 0));
                    // "Sí" stays disabled until the background CalcTask replaces the "Calculando…"
                    // text. The done flag is shared between that task and the confirm listener.
                    DoneFlag done = new DoneFlag(false);
                    createButton.setEnabled(false);
                    new Thread(new CalcTask(broomService, done, createButton, createText2, 1)).start();
                    createButton.setOnClickListener(new ConfirmClickListener(done, broomService));
                    int type2 = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
                    WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams(-1, -1, type2, 8, -3);
                    ViewManager windowManager4 = broomService.windowManager;
                    if (windowManager4 != null) {
                        windowManager4.addView(frameLayout, dialogParams);
                        // Storing dialogView blocks further taps from opening a second dialog
                        // until it is cleared.
                        broomService.dialogView = frameLayout;
                        return true;
                    }
                    ObjectsUtil.throwUninitialized("wm");
                    throw null;
                }
            }
            Toast toastMakeText = Toast.makeText(broomService, "Activa la accesibilidad para limpiar todas las apps.", 1);
            toastMakeText.show();
            Intent launchIntentForPackage2 = broomService.getPackageManager().getLaunchIntentForPackage(broomService.getPackageName());
            if (launchIntentForPackage2 != null) {
                broomService.startActivity(launchIntentForPackage2.addFlags(268435456));
                return true;
            }
            return true;
        }
    }
}
