package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Installs the splash screen on an activity before Android 12, and keeps it on screen while its
 * callback asks.
 */
public class ActivityDelegate {
    public static final int SPLASH_COLOR = 0xFF0B3D2E;

    public final Activity activity;
    public BootCallback callback;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    // The splash is the window's background, seen until the content first draws.
    public void install() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(SPLASH_COLOR));
    }

    // The content's first frame waits while the callback keeps the splash; then the hold removes itself.
    public void setCallback(BootCallback keepCallback) {
        callback = keepCallback;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (callback.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
