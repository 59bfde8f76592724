package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A layout that fits system windows and keeps the insets it was last given.
 */
public class FitsSystemWindowsLayout extends FrameLayout {
    // The last insets kept while the layout fits system windows, otherwise null.
    public ViewInsets lastInsets;

    public FitsSystemWindowsLayout(Context context) {
        super(context);
    }
}
