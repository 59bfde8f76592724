// Stand-in for React Native's ReadableMapKeySetIterator: walks a ReadableMap's keys.
package com.facebook.react.bridge;

import java.util.Iterator;

public class ReadableMapKeySetIterator {
    private final Iterator<String> keys;

    public ReadableMapKeySetIterator(Iterator<String> keys) {
        this.keys = keys;
    }

    public boolean hasNextKey() {
        return keys.hasNext();
    }

    public String nextKey() {
        return keys.next();
    }
}
