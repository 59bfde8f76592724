// Stand-in for React Native's feature-flag provider type, as handed to the C++ interop.
package com.facebook.react.internal.featureflags;

public interface ReactNativeFeatureFlagsProvider {
}
