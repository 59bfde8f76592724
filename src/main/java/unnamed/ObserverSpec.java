package unnamed;

/**
 * The observer a render call is handed; render passes it through.
 */
public final class ObserverSpec {
}
