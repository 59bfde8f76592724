package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * View calls available from API 23.
 */
public final class ViewCompatApi23 {
    /**
     * The insets at the root of the view's window, or null while the view is not attached.
     */
    public static ViewInsets getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        return new ViewInsets(InsetValues.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()), insets.isConsumed());
    }
}
