package unnamed;

import java.util.LinkedHashMap;

/**
 * Builds a map of property names to values; a repeated name keeps the last value.
 */
public final class PropertyMapBuilder {
    private final LinkedHashMap<String, Integer> map = new LinkedHashMap<>();

    public void put(String key, int value) {
        this.map.put(key, value);
    }

    // The mapping is the builder's own map.
    public PropertyMapBuilder build() {
        return this;
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
