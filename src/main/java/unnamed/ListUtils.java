package unnamed;

import java.util.Collection;

/**
 * Adds every element of an iterable to a collection.
 */
public final class ListUtils {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
