package unnamed;

/**
 * A method whose signature is resolved.
 */
public final class MethodSource {
}
