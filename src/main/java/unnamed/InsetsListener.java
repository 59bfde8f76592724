package unnamed;

import android.view.View;

/**
 * Receives the insets dispatched to a view and returns the insets left for its children.
 */
public interface InsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
