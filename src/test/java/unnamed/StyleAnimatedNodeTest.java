/*
 * Checks that StyleAnimatedNode reads the "style" map from its config into its prop mapping, and
 * that describe shows the node tag and that mapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

import org.junit.Test;

public class StyleAnimatedNodeTest {
    @Test
    public void mapsEachStyleKeyToItsValue() {
        ReadableMap config = new ReadableMap(Map.of("style", new ReadableMap(Map.of("opacity", 1))));
        // A node with no assigned tag shows -1, and each style key maps to its configured value.
        assertEquals("StyleAnimatedNode[-1] mPropMapping: {opacity=1}",
                new StyleAnimatedNode(config, new NodesManager()).describe());
        // A config with no "style" key is accepted and yields an empty mapping.
        assertEquals("StyleAnimatedNode[-1] mPropMapping: {}",
                new StyleAnimatedNode(new ReadableMap(Map.of()), new NodesManager()).describe());
    }
}
