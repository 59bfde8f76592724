package unnamed;

import android.app.Application;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;

import kotlin.jvm.functions.Function0;

/**
 * Builds the React host of the app: a context on the application and the modules of the app's
 * packages.
 */
public final class HostProvider implements Function0<ReactHost> {
    public final int kind;
    public final Application application;

    public HostProvider(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public ReactHost invoke() {
        return new ReactHost(new ReactApplicationContext(application), FeatureFlagProvider.packageList());
    }
}
