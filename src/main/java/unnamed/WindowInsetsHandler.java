/*
 * Window insets listener whose mode picks one of six behaviours for its target. Modes 0 and 4
 * store the insets on a fits-system-windows layout and relayout only when they changed. Mode 0
 * also updates whether a header bar draws its status bar foreground, and mode 4 returns the insets
 * with system window insets consumed. Mode 1 places an action mode bar under the status bar,
 * manages a status guard view and may rewrite the top inset before dispatching to the view. Mode 2
 * replaces a dialog's insets callback, mode 3 fans insets out to a list of listeners, and any
 * other mode updates a CoordinatorLayout's status bar background state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.draretor.vely157cleaner.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class WindowInsetsHandler implements InsetsListener
{
    /**
     * Selects the switch branch and the type target must have: 0 HeaderBarLayout, 1
     * CompatDelegate, 2 EdgeToEdgeDialog, 3 listener list, 4 FitsSystemWindowsLayout, otherwise
     * CoordinatorLayout.
     */
    public final int mode;
    public final Object target;

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewInsets result = insets;
        int mode = this.mode;
        // Stays null unless the target fits system windows, so lastInsets becomes null when
        // fitting is off.
        ViewInsets fittedInsets = null;
        // Reused: in mode 1 it first means a guard exists, then whether margins changed; in the
        // default mode it is the willNotDraw value used when nothing needs drawing.
        boolean flag = true;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    HeaderBarLayout barLayout = (HeaderBarLayout) target;
                    if (barLayout.getFitsSystemWindows()) {
                        fittedInsets = result;
                    }
                    // Comparing first means repeated identical insets cause no relayout or draw
                    // change.
                    if (!Objects.equals(barLayout.lastInsets, fittedInsets)) {
                        barLayout.lastInsets = fittedInsets;
                        // The bar draws only when a status bar foreground exists and the top inset
                        // is positive.
                        barLayout.setWillNotDraw(!(barLayout.statusBarForeground != null && barLayout.getTopInset() > 0));
                        barLayout.requestLayout();
                    }
                    return insets;
                }
            case 1:
                {
                    // Kept to compare against newTop at the end; a new insets object is built only
                    // when the top changed.
                    int originalTop = insets.getInsetTop();
                    CompatDelegate delegate = (CompatDelegate) target;
                    Context context = delegate.context;
                    int newTop = insets.getInsetTop();
                    View modeView = delegate.actionModeView;
                    boolean showGuard;
                    int visible;
                    // Without a bar using margin layout params nothing is adjusted, and any
                    // existing guard is hidden.
                    if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                        if (delegate.actionModeView.isShown()) {
                            // Both scratch rects are allocated together on first use and reused
                            // across calls.
                            if (delegate.tempRectInsets == null) {
                                delegate.tempRectInsets = new Rect();
                                delegate.tempRectLocal = new Rect();
                            }
                            Rect insetsRect = delegate.tempRectInsets;
                            Rect localRect = delegate.tempRectLocal;
                            // insetsRect goes in and out of computeFitSystemWindows on the sub
                            // decor, and its values afterwards become the bar's margins.
                            insetsRect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
                            ViewGroup subDecor = delegate.subDecor;
                            // API 29 and later call the public View method directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ViewApi29.computeFitSystemWindows(subDecor, insetsRect, localRect);
                            } else {
                                // Older platforms only expose computeFitSystemWindows as a hidden method
                                if (!FitSystemWindowsHelper.lookupDone) {
                                    FitSystemWindowsHelper.lookupDone = true;
                                    try {
                                        if (!(FitSystemWindowsHelper.computeMethod = View.class
                                                .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                                .isAccessible()) {
                                            FitSystemWindowsHelper.computeMethod.setAccessible(true);
                                        }
                                    } catch (NoSuchMethodException e) {
                                        Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                    }
                                }
                                Method method = FitSystemWindowsHelper.computeMethod;
                                if (method != null) {
                                    try {
                                        method.invoke(subDecor, insetsRect, localRect);
                                    } catch (Exception e) {
                                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                    }
                                }
                            }
                            int top = insetsRect.top;
                            int left = insetsRect.left;
                            int right = insetsRect.right;
                            ViewGroup decor = delegate.subDecor;
                            // Root insets give the guard's side margins; with no root insets both
                            // default to 0.
                            ViewInsets rootInsets = ViewCompatApi23.getRootWindowInsets(decor);
                            int rootLeft;
                            if (rootInsets == null) {
                                rootLeft = 0;
                            } else {
                                rootLeft = rootInsets.getInsetLeft();
                            }
                            int rootRight;
                            if (rootInsets == null) {
                                rootRight = 0;
                            } else {
                                rootRight = rootInsets.getInsetRight();
                            }
                            boolean marginsChanged;
                            // Margins are written only on change, and marginsChanged decides
                            // whether setLayoutParams is called.
                            if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                    && layoutParams.rightMargin == right) {
                                marginsChanged = false;
                            } else {
                                layoutParams.topMargin = top;
                                layoutParams.leftMargin = left;
                                layoutParams.rightMargin = right;
                                marginsChanged = true;
                            }
                            // The guard is created once, the first time the top is positive. It
                            // starts GONE, is full width, as tall as the top margin, has
                            // gravity TOP|LEFT, and is appended to subDecor.
                            if (top > 0 && delegate.statusGuard == null) {
                                (delegate.statusGuard = new View(context)).setVisibility(View.GONE);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        layoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                                params.leftMargin = rootLeft;
                                params.rightMargin = rootRight;
                                delegate.subDecor.addView(delegate.statusGuard, -1, params);
                            } else {
                                // An existing guard is resized to the current top margin and root
                                // side margins, calling setLayoutParams only when one of them
                                // differs.
                                View existingGuard = delegate.statusGuard;
                                if (existingGuard != null) {
                                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                    int height = guardParams.height;
                                    int topMargin = layoutParams.topMargin;
                                    if (height != topMargin || guardParams.leftMargin != rootLeft
                                            || guardParams.rightMargin != rootRight) {
                                        guardParams.height = topMargin;
                                        guardParams.leftMargin = rootLeft;
                                        guardParams.rightMargin = rootRight;
                                        delegate.statusGuard.setLayoutParams(guardParams);
                                    }
                                }
                            }
                            View guard = delegate.statusGuard;
                            // With no guard, flag turns false, so neither colouring nor dropping
                            // the top inset happens.
                            if (guard == null) {
                                flag = false;
                            }
                            // The colour is set only while the guard is not visible, choosing the
                            // light variant when the window requests a light status bar.
                            if (flag && guard.getVisibility() != View.VISIBLE) {
                                View guardView = delegate.statusGuard;
                                guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                        ? context.getColor(R.color.abc_decor_view_status_guard_light)
                                        : context.getColor(R.color.abc_decor_view_status_guard));
                            }
                            // Unless the action mode is an overlay, a present guard means the top
                            // inset passed on becomes 0.
                            if (!delegate.overlayActionMode && flag) {
                                newTop = 0;
                            }
                            // showGuard keeps the guard-present result before flag is reused for
                            // marginsChanged.
                            showGuard = flag;
                            flag = marginsChanged;
                            visible = View.VISIBLE;
                        } else {
                            // A bar that is not shown has its top margin reset to 0; params are
                            // reapplied only if it was non-zero.
                            int topMargin = layoutParams.topMargin;
                            visible = View.VISIBLE;
                            if (topMargin != 0) {
                                layoutParams.topMargin = 0;
                                showGuard = false;
                            } else {
                                showGuard = false;
                                flag = false;
                            }
                        }
                        if (flag) {
                            delegate.actionModeView.setLayoutParams(layoutParams);
                        }
                    } else {
                        visible = View.VISIBLE;
                        showGuard = false;
                    }
                    View statusGuard = delegate.statusGuard;
                    if (statusGuard != null) {
                        // The guard is visible only when the bar is shown and the guard exists;
                        // otherwise it is GONE.
                        statusGuard.setVisibility(!showGuard ? View.GONE : visible);
                    }
                    // Example: a 63 px top inset with a non-overlay bar and a guard gives newTop
                    // 0, so the insets are rebuilt with top 0 and the other sides kept.
                    if (originalTop != newTop) {
                        int insetLeft = insets.getInsetLeft();
                        int insetRight = insets.getInsetRight();
                        int insetBottom = insets.getInsetBottom();
                        int sdk = Build.VERSION.SDK_INT;
                        InsetsBuilder builder;
                        // The builder class is picked by API level, checking the newest first, so
                        // the first matching level wins.
                        if (sdk >= 36) {
                            builder = new InsetsBuilderApi36(insets);
                        } else if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            builder = new InsetsBuilderApi35(insets);
                        } else if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            builder = new InsetsBuilderApi34(insets);
                        } else if (sdk >= Build.VERSION_CODES.S) {
                            builder = new InsetsBuilderApi31(insets);
                        } else if (sdk >= Build.VERSION_CODES.R) {
                            builder = new InsetsBuilderApi30(insets);
                        } else if (sdk >= Build.VERSION_CODES.Q) {
                            builder = new InsetsBuilderApi29(insets);
                        } else {
                            builder = new InsetsBuilderLegacy(insets);
                        }
                        builder.setSystemWindowInsets(InsetValues.of(insetLeft, newTop, insetRight, insetBottom));
                        result = builder.build();
                    }
                    // Dispatches the possibly rewritten insets to the view's own insets handling.
                    return ViewCompatUtils.applyWindowInsets(view, result);
                }
            case 2:
                {
                    EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) target;
                    // The previous callback is removed before a new one is built from the
                    // container and these insets, applied to the window and registered, so each
                    // call swaps the old callback for the new one.
                    InsetsWindowCallback previous = dialog.insetsCallback;
                    if (previous != null) {
                        dialog.callbackRegistry.removeCallback(previous);
                    }
                    (dialog.insetsCallback = new InsetsWindowCallback(dialog.container, insets)).applyTo(dialog.getWindow());
                    dialog.callbackRegistry.addCallback(dialog.insetsCallback);
                    return insets;
                }
            case 3:
                {
                    // Every listener sees the same incoming insets; their results are ignored and
                    // the originals are returned.
                    view.getClass();
                    for (InsetsListener listener : (ArrayList<InsetsListener>) target) {
                        listener.onApplyWindowInsets(view, insets);
                    }
                    return insets;
                }
            case 4:
                {
                    FitsSystemWindowsLayout layout = (FitsSystemWindowsLayout) target;
                    if (layout.getFitsSystemWindows()) {
                        fittedInsets = result;
                    }
                    if (!Objects.equals(layout.lastInsets, fittedInsets)) {
                        layout.lastInsets = fittedInsets;
                        layout.requestLayout();
                    }
                    // Unlike mode 0, this mode returns the insets with system window insets
                    // consumed.
                    return insets.impl.consumeSystemWindowInsets();
                }
            default:
                {
                    ViewInsetsImpl impl = insets.impl;
                    CoordinatorLayout layout = (CoordinatorLayout) target;
                    // Work happens only when the insets differ from the last ones stored.
                    if (!Objects.equals(layout.mLastInsets, insets)) {
                        layout.mLastInsets = insets;
                        boolean drawStatusBar;
                        // A positive top inset turns on the status bar background, which also
                        // enables drawing; with neither it nor a view background, drawing is
                        // skipped.
                        if (insets.getInsetTop() > 0) {
                            drawStatusBar = true;
                        } else {
                            drawStatusBar = false;
                        }
                        layout.mDrawStatusBarBackground = drawStatusBar;
                        layout.setWillNotDraw(drawStatusBar || layout.getBackground() != null ? false : flag);
                        if (!impl.isConsumed()) {
                            int childCount = layout.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = layout.getChildAt(i);
                                if (child.getFitsSystemWindows() && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        layout.requestLayout();
                    }
                    return insets;
                }
        }
    }

    /**
     * mode picks the branch in onApplyWindowInsets, and target must match that branch's type or
     * the cast fails.
     */
    public WindowInsetsHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The no-argument form builds a fan-out handler: mode 3 with an empty listener list.
     */
    public WindowInsetsHandler() {
        this.mode = 3;
        this.target = new ArrayList();
    }
}
