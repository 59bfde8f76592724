/*
 * Keeps insets callbacks in an ordered list; removeCallback drops the first equal entry, or does
 * nothing if none matches.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The insets callbacks registered on an EdgeToEdgeDialog.
 */
public final class InsetsCallbackRegistry {
    public final ArrayList<InsetsWindowCallback> callbacks = new ArrayList<>();

    public void addCallback(InsetsWindowCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(InsetsWindowCallback callback) {
        callbacks.remove(callback);
    }
}
