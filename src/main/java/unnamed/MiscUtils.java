package unnamed;

import java.util.Iterator;

/**
 * The failure for an element where none was expected.
 */
public final class MiscUtils {
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
