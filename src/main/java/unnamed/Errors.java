package unnamed;

/**
 * Failures reported by the library pieces: a bad argument, an index out of range, and a value no
 * branch handles.
 */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidIndex(String index) {
        throw new IndexOutOfBoundsException(index);
    }

    public static void unexpectedValue(String value) {
        throw new IllegalArgumentException("Unexpected value: " + value);
    }
}
