package unnamed;

/**
 * Marks a descriptor of the type system.
 */
public interface Descriptor {
}
