/*
 * Tests WindowInsetsHandler, whose mode number (0 to 5) picks the target kind: a header bar, an
 * action-mode compat delegate, an edge-to-edge dialog, a list of listeners, a fitting layout or a
 * CoordinatorLayout. It also tests AnimationStepper's fade-in and fade-out endings. Every call
 * feeds in insets that have only a top value, and checks margins, visibility, stored insets or
 * willNotDraw.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsAndActionModeTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity and
     * action-mode bar.
     */
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    ActionModeView bar = new ActionModeView(a);

    /**
     * Builds unconsumed insets with only a top value, used both as input and as the expected
     * result.
     */
    static ViewInsets top(int top) {
        return new ViewInsets(InsetValues.of(0, top, 0, 0), false);
    }

    /**
     * Sends top-only insets through the handler for the given mode and target, and returns what it
     * gives back.
     */
    static ViewInsets run(int mode, Object target, View view, int top) {
        return new WindowInsetsHandler(mode, target).onApplyWindowInsets(view, top(top));
    }

    // The bar in a shown sub decor that keeps no insets.
    CompatDelegate delegate() {
        // Returning the incoming insets unchanged means the decor consumes nothing, so the handler
        // sees the full top value.
        FrameLayout decor = new FrameLayout(a) {
            @Override
            public WindowInsets computeSystemWindowInsets(WindowInsets in, Rect local) {
                return in;
            }
        };
        decor.addView(bar);
        a.setContentView(decor);
        CompatDelegate d = new CompatDelegate(a, decor, bar);
        // A fade animation is preset so the fade tests have something to attach a listener to and
        // to clear.
        d.fadeAnimation = new FadeAnimation();
        return d;
    }

    @Test
    public void headerKeepsInsetsWhileFitting() {
        HeaderBarLayout header = new HeaderBarLayout(a);
        header.setFitsSystemWindows(true);
        header.statusBarForeground = new ColorDrawable();
        run(0, header, header, 6);
        // When fitting and given a status bar foreground, the header keeps drawing.
        assertFalse(header.willNotDraw());
        header.setFitsSystemWindows(false);
        run(0, header, header, 6);
        // Once it no longer fits system windows, the stored insets are dropped and drawing is
        // switched off.
        assertNull(header.lastInsets);
        assertTrue(header.willNotDraw());
    }

    @Test
    public void actionModeGuardTakesTop() {
        CompatDelegate d = delegate();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) bar.getLayoutParams();
        // In mode 1 the bar's top margin takes the full 63 and the status guard is shown, while
        // the insets come back with their top reduced to 0.
        assertEquals(top(0), run(1, d, d.subDecor, 63));
        assertEquals(63, p.topMargin);
        assertEquals(View.VISIBLE, d.statusGuard.getVisibility());
        d.overlayActionMode = true;
        // In overlay action mode the insets come back unchanged.
        assertEquals(top(63), run(1, d, d.subDecor, 63));
        bar.setVisibility(View.GONE);
        // With the bar gone, the margin resets to 0 and the guard is hidden.
        run(1, d, d.subDecor, 63);
        assertEquals(0, p.topMargin);
        assertEquals(View.GONE, d.statusGuard.getVisibility());
    }

    @Test
    public void dialogKeepsOneCallback() {
        EdgeToEdgeDialog dialog = new EdgeToEdgeDialog(a, bar);
        run(2, dialog, bar, 1);
        run(2, dialog, bar, 2);
        // Two applications register only one callback, which keeps the latest insets and the
        // dialog's window.
        assertEquals(Arrays.asList(dialog.insetsCallback), dialog.callbackRegistry.callbacks);
        assertEquals(top(2), dialog.insetsCallback.insets);
        assertSame(dialog.getWindow(), dialog.insetsCallback.window);
    }

    @Test
    public void fanOutPassesOriginal() {
        ArrayList<ViewInsets> seen = new ArrayList<>();
        InsetsListener l = (v, i) -> {
            seen.add(i);
            return null;
        };
        // Each listener receives the original insets and their null results are ignored; the
        // original insets are returned.
        assertEquals(top(5), run(3, new ArrayList<>(Arrays.asList(l, l)), bar, 5));
        assertEquals(Arrays.asList(top(5), top(5)), seen);
    }

    @Test
    public void fitsLayoutAndCoordinator() {
        FitsSystemWindowsLayout fits = new FitsSystemWindowsLayout(a);
        fits.setFitsSystemWindows(true);
        // Mode 4 consumes the insets and stores the unconsumed input on the layout.
        assertTrue(run(4, fits, fits, 6).impl.isConsumed());
        assertEquals(top(6), fits.lastInsets);
        CoordinatorLayout layout = new CoordinatorLayout(a);
        run(5, layout, layout, 6);
        assertEquals(top(6), layout.mLastInsets);
        // The CoordinatorLayout draws while it has a non-zero top inset and stops drawing once the
        // top is 0.
        assertFalse(layout.willNotDraw());
        run(5, layout, layout, 0);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void fadeInShowsThenClears() {
        CompatDelegate d = delegate();
        // setListener returns the animation itself, and kind 1 is the fade-in stepper.
        FadeAnimation fade = d.fadeAnimation.setListener(new AnimationStepper(1, d));
        bar.setVisibility(View.GONE);
        bar.setAlpha(0);
        // Starting the fade makes the hidden bar visible before any alpha change.
        fade.listener.onAnimationStart();
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Ending the fade forces alpha to 1 and clears both the listener and the delegate's
        // animation reference.
        fade.listener.onAnimationEnd();
        assertEquals(1, bar.getAlpha(), 0);
        assertNull(fade.listener);
        assertNull(d.fadeAnimation);
    }

    @Test
    public void fadeOutHidesAndResets() {
        CompatDelegate d = delegate();
        bar.addView(new View(a));
        boolean[] dismissed = {false};
        d.actionModePopup = new PopupWindow(a) {
            @Override
            public void dismiss() {
                dismissed[0] = true;
            }
        };
        // The fade-out stepper is kind 2, reaching the delegate through a TargetHolder. Its end
        // hides the bar, dismisses the popup and removes the bar's children.
        new AnimationStepper(2, new TargetHolder(d)).onAnimationEnd();
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(dismissed[0]);
        assertEquals(0, bar.getChildCount());
    }
}
