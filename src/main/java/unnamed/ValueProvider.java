package unnamed;

/**
 * The value provider a render call is handed; render passes it through.
 */
public final class ValueProvider {
}
