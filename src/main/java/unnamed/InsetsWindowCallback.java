package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Carries the insets an edge-to-edge dialog received for its container, and the window it
 * applies to.
 */
public final class InsetsWindowCallback {
    public final View container;
    public final ViewInsets insets;
    public Window window;

    public InsetsWindowCallback(View container, ViewInsets insets) {
        this.container = container;
        this.insets = insets;
    }

    public void applyTo(Window window) {
        this.window = window;
    }
}
