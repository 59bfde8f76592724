package unnamed;

/**
 * Owns the animated nodes.
 */
public final class NodesManager {
}
