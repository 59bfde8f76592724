package unnamed;

import java.util.Arrays;

/**
 * Gives every context item, in declaration order.
 */
public final class ItemSource {
    public static Iterable<ContextItem> all() {
        return Arrays.asList(ContextItem.values());
    }
}
