// Stand-in for the gesture handler's RNGestureHandlerModule: its registries by root handler tag.
package com.swmansion.gesturehandler.react;

import java.util.HashMap;
import java.util.Map;

public class RNGestureHandlerModule {
    public static final Companion Companion = new Companion();
    public static final Map<Integer, Object> registries = new HashMap<>();

    public static final class Companion {
    }
}
