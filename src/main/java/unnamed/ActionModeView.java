package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The bar shown while an action mode runs; it holds the mode's views.
 */
public class ActionModeView extends FrameLayout {
    public ActionModeView(Context context) {
        super(context);
    }

    /**
     * Clears what the ended mode put in the bar.
     */
    public void resetMode() {
        removeAllViews();
    }
}
