package unnamed;

/**
 * The observers of a list adapter.
 */
public final class ObserverRegistry {
}
