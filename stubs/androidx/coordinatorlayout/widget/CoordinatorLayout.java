// Stands in for AndroidX's CoordinatorLayout: a frame layout with the two fields that
// WindowInsetsHandler sets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ViewInsets;

public class CoordinatorLayout extends FrameLayout {
    public ViewInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
