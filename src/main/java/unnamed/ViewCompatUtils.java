package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers shared by the insets and action mode code.
 */
public final class ViewCompatUtils {
    // Animators by view, held weakly so that a view can still be collected.
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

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
