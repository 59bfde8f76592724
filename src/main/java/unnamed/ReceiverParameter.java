package unnamed;

/**
 * The implicit receiver of a scope.
 */
public final class ReceiverParameter {
}
