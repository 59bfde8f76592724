package unnamed;

/**
 * Reports an argument that breaks a precondition.
 */
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
