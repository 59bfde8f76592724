package unnamed;

/**
 * The shape a progress indicator node is given.
 */
public final class ShapeSpec {
}
