package unnamed;

import android.text.Layout;

/**
 * A text layout and how far down its top is drawn.
 */
public final class LayoutInfo {
    public final Layout layout;
    public final float topOffset;

    public LayoutInfo(Layout layout, float topOffset) {
        this.layout = layout;
        this.topOffset = topOffset;
    }
}
