package unnamed;

/**
 * The primitive types a constant can have.
 */
public enum PrimitiveType {
    SHORT
}
