package unnamed;

import java.util.Collection;

/**
 * The elements a context brings along while code runs in it.
 */
public final class ContextElements {
    public static Collection<Object> elementsOf(CoroutineContext context) {
        return context.elements.values();
    }
}
