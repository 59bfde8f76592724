package unnamed;

/**
 * The scope around a scope.
 */
public final class ParentScope {
}
