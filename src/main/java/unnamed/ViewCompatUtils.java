package unnamed;

import android.view.View;

/**
 * View helpers shared by the insets and action mode code.
 */
public final class ViewCompatUtils {
    /**
     * Applies insets to the view itself: a view that fits system windows takes them as padding and
     * consumes them; any other view passes them on unchanged.
     */
    public static ViewInsets applyWindowInsets(View view, ViewInsets insets) {
        if (!view.getFitsSystemWindows()) {
            return insets;
        }
        view.setPadding(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
        return insets.impl.consumeSystemWindowInsets();
    }
}
