package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The elements code runs with, each under its key. A context added with plus replaces the elements
 * of the same keys. Two contexts are equal when they hold equal elements under the same keys.
 */
public final class CoroutineContext {
    public final Map<Object, Object> elements;

    public CoroutineContext(Map<Object, Object> elements) {
        this.elements = elements;
    }

    public Object fold(Object initial, Function2 operation) {
        Object accumulated = initial;
        for (Object element : elements.values()) {
            accumulated = operation.invoke(accumulated, element);
        }
        return accumulated;
    }

    public CoroutineContext plus(CoroutineContext other) {
        Map<Object, Object> merged = new LinkedHashMap<>(elements);
        merged.putAll(other.elements);
        return new CoroutineContext(merged);
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContext && elements.equals(((CoroutineContext) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
