package unnamed;

import java.util.Collection;

/**
 * Sizing help for lists built from another iterable.
 */
public final class CollectionUtils {
    // A collection gives its own size; any other iterable the default.
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
