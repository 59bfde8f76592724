package unnamed;

/**
 * Finds the layout node of a node; a node not attached to one fails.
 */
public final class NodeLookup {
    public static LayoutNode requireLayoutNode(DelegatingNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return layoutNode;
    }
}
