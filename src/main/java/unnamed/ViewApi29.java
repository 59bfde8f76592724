package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * View calls available from API 29.
 */
public final class ViewApi29 {
    /**
     * Lets the view take its part of the system window insets in inoutInsets: outLocalInsets gets
     * what the view keeps, and inoutInsets is rewritten with what is left for its children.
     */
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        WindowInsets left = view.computeSystemWindowInsets(insets, outLocalInsets);
        inoutInsets.set(left.getSystemWindowInsetLeft(), left.getSystemWindowInsetTop(),
                left.getSystemWindowInsetRight(), left.getSystemWindowInsetBottom());
    }
}
