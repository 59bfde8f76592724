package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

/**
 * The feature-flag provider of the experimental channel.
 */
public final class DefaultFeatureFlagProvider implements ReactNativeFeatureFlagsProvider {
    public final int kind;

    public DefaultFeatureFlagProvider(int kind) {
        this.kind = kind;
    }
}
