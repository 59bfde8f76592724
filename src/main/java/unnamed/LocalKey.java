package unnamed;

/**
 * The key of a value a node reads from its composition locals.
 */
public final class LocalKey {
}
