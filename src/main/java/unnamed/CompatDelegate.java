package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The window decor of a compat activity and its action mode: the view that holds the content
 * (subDecor), the action mode view, its popup or fade, and the status guard drawn behind the
 * status bar.
 */
public final class CompatDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public final ActionModeView actionModeView;
    public PopupWindow actionModePopup;
    public FadeAnimation fadeAnimation;
    public boolean overlayActionMode;
    public View statusGuard;
    public Rect tempRectInsets;
    public Rect tempRectLocal;

    public CompatDelegate(Context context, ViewGroup subDecor, ActionModeView actionModeView) {
        this.context = context;
        this.subDecor = subDecor;
        this.actionModeView = actionModeView;
    }
}
