package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds the view's drawing while the splash stays; once React's content has appeared it lets the
 * frame draw and removes itself.
 */
public final class SplashHoldListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public SplashHoldListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (!ReactFlags.contentAppeared) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
