/*
 * Wraps an indicator draw block in a new LayerNode.
 */
package unnamed;

/**
 * Makes layer nodes.
 */
public final class LayerNodes {
    public static LayerNode create(IndicatorDrawBlock block) {
        return new LayerNode(block);
    }
}
