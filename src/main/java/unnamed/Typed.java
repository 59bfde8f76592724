package unnamed;

/**
 * An object that tells its type.
 */
public interface Typed {
    TypeDescriptor getType();
}
