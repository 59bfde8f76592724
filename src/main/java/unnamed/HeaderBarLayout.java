package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A header bar that may draw a foreground over the status bar area.
 */
public class HeaderBarLayout extends FrameLayout {
    // The last insets kept while the layout fits system windows, otherwise null.
    public ViewInsets lastInsets;
    public Drawable statusBarForeground;

    public HeaderBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getInsetTop() : 0;
    }
}
