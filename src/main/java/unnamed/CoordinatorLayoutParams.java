package unnamed;

import android.widget.FrameLayout;

/**
 * Layout params of a coordinator layout's child, with the behavior attached to the child.
 */
public class CoordinatorLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
