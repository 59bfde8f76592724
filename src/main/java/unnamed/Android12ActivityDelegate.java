package unnamed;

import android.app.Activity;
import android.window.SplashScreenView;

/**
 * The splash delegate from Android 12 on: the platform draws the splash, and its view is removed
 * when the splash exits.
 */
public final class Android12ActivityDelegate extends ActivityDelegate {
    public Android12ActivityDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
