package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.draretor.vely157cleaner.MainApplication;
import com.facebook.react.ReactHost;

/**
 * The React activity: it shows the root view where the front renders, tells the app's React host
 * of resume, pause and activity results, and sends back presses to invokeDefaultBackPressed().
 */
public abstract class BaseReactActivity extends Activity {
    public FrameLayout rootView;

    public ReactHost getReactHost() {
        return (ReactHost) ((MainApplication) getApplication()).getReactHost().getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new FrameLayout(this);
        setContentView(rootView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactHost().onHostResume(this);
    }

    @Override
    protected void onPause() {
        getReactHost().onHostPause(this);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getReactHost().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        invokeDefaultBackPressed();
    }

    // The platform's back.
    public void invokeDefaultBackPressed() {
        super.onBackPressed();
    }
}
