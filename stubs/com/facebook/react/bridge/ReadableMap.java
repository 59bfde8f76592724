// Stand-in for React Native's ReadableMap (a read-only map from JavaScript): backed by a Java map.
package com.facebook.react.bridge;

import java.util.Map;

public class ReadableMap {
    private final Map<String, Object> values;

    public ReadableMap(Map<String, Object> values) {
        this.values = values;
    }

    // null when the key is absent
    public ReadableMap getMap(String name) {
        return (ReadableMap) values.get(name);
    }

    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    public ReadableMapKeySetIterator keySetIterator() {
        return new ReadableMapKeySetIterator(values.keySet().iterator());
    }
}
