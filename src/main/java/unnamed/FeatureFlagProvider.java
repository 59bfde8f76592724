package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

import java.util.Collections;
import java.util.List;

/**
 * The feature-flag provider of the canary (0) and stable (1) channels; it also lists the app's
 * module packages.
 */
public final class FeatureFlagProvider implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public FeatureFlagProvider(int kind) {
        this.kind = kind;
    }

    public static List<CleanerPackage> packageList() {
        return Collections.singletonList(new CleanerPackage());
    }
}
