// Stand-in for Facebook's SoLoader (native library loader). The app ships no native code here, so
// this only keeps the state that the app's start relies on: init first, then libraries by name.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {
    public static final Set<String> loadedLibraries = new LinkedHashSet<>();
    private static ExternalSoMapping mapping;

    public static void init(Context context, ExternalSoMapping externalSoMapping) throws IOException {
        mapping = externalSoMapping;
    }

    public static boolean loadLibrary(String name) {
        if (mapping == null) {
            throw new IllegalStateException("SoLoader.init() not yet called");
        }
        return loadedLibraries.add(name);
    }
}
