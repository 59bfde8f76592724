// Stand-in for React Native's feature-flag interop: it keeps the provider it was given.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static ReactNativeFeatureFlagsProvider provider;

    public static void override(ReactNativeFeatureFlagsProvider newProvider) {
        provider = newProvider;
    }
}
