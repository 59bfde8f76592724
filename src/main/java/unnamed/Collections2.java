/*
 * Wraps one element in a fixed-size, unmodifiable list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Small fixed lists.
 */
public final class Collections2 {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
