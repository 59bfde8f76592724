/*
 * Copies a collection into a new set or list, each in the source's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies between lists and sets, keeping the order.
 */
public final class SetUtils {
    /**
     * A repeated element keeps its first position and later copies are dropped.
     */
    public static <T> Set<T> toSet(Collection<? extends T> elements) {
        return new LinkedHashSet<>(elements);
    }

    public static <T> List<T> toList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }
}
