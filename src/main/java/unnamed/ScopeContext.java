package unnamed;

/**
 * The context a scope is built in.
 */
public final class ScopeContext {
}
