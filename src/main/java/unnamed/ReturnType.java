package unnamed;

/**
 * The return type of a signature.
 */
public final class ReturnType {
}
