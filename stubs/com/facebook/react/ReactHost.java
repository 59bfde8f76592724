// Stand-in for React Native's host. It holds the context on the app and the native modules of the
// packages, and hears the activity's resume, pause and results. The JavaScript front is not part
// of this repository: where it would render, the host reports its content as appeared on resume.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.ArrayList;
import java.util.List;

public class ReactHost {
    private final ReactApplicationContext reactContext;
    private final List<NativeModule> modules = new ArrayList<>();

    public ReactHost(ReactApplicationContext reactContext, List<? extends ReactPackage> packages) {
        this.reactContext = reactContext;
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return reactContext;
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : modules) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    public void onHostResume(Activity activity) {
        reactContext.onHostResume(activity);
        ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED);
    }

    public void onHostPause(Activity activity) {
        reactContext.onHostPause(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        reactContext.onActivityResult(activity, requestCode, resultCode, data);
    }
}
