package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * The gesture handlers of one root: each handled tag with the view it was handled on.
 */
public final class HandlerRegistry {
    public final HashMap<Integer, View> handled = new HashMap<>();

    public void handle(int handlerTag, int value, int kind, View view) {
        this.handled.put(handlerTag, view);
    }
}
