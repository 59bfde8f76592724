/*
 * Registers itself with the React context as an activity listener and maps each name in
 * FUNCTION_NAMES to a CacheBridgeFunction; call dispatches by that name. A pending CleanerHelper
 * kept in cleaner receives the outcome of request 1571 once, when the system screen returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The native module the front calls: each function, by name, is a CacheBridgeFunction of its kind.
 * It hands the result of the clear-cache screen (request 1571) to the waiting cleaner.
 */
public final class CleanerModule implements NativeModule, ActivityEventListener {
    public static final String[] FUNCTION_NAMES = {
            "listApps", "clearAppCache", "openSettings", "setExcluded", "setLicenseUntil",
            "setBroomEnabled", "getStatus", "getExcluded", "cleanAll", "getLastResult"};

    public final ReactApplicationContext reactContext;
    public final Map<String, CacheBridgeFunction> functions = new LinkedHashMap<>();
    public CleanerHelper cleaner;

    public CleanerModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        // Each kind is the name's index in FUNCTION_NAMES, so getStatus gets 6; the LinkedHashMap
        // keeps that order.
        for (int kind = 0; kind < FUNCTION_NAMES.length; kind++) {
            functions.put(FUNCTION_NAMES[kind], new CacheBridgeFunction(this, kind));
        }
        reactContext.addActivityEventListener(this);
    }

    public static ReactApplicationContext getReactContext(CleanerModule module) {
        return module.reactContext;
    }

    // The current activity, or one that is required.
    public ReactApplicationContext getHost() {
        return reactContext;
    }

    @Override
    public String getName() {
        return "VelyNative";
    }

    public Object call(String name, Object... args) {
        // The name must be one of FUNCTION_NAMES; any other gives null from the map, and invoke
        // then throws NullPointerException.
        return functions.get(name).invoke(args);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The helper is cleared before it is told, so each result is delivered once and a helper
        // set inside onResult is kept.
        CleanerHelper waiting = cleaner;
        if (requestCode == 1571 && waiting != null) {
            cleaner = null;
            // Only RESULT_OK counts as success; a cancelled screen or any other code gives false.
            waiting.onResult(resultCode == Activity.RESULT_OK);
        }
    }
}
