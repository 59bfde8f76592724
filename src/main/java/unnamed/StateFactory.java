/*
 * Wraps an initial value in a new mutable holder on each call.
 */
package unnamed;

/**
 * Makes state holders.
 */
public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
