package unnamed;

import java.util.ArrayList;

/**
 * A node that delegates to the nodes it adds, kept in the order added, and knows the layout node
 * it is attached to.
 */
public abstract class DelegatingNodeBase {
    public final ArrayList<LayerNode> delegates = new ArrayList<>();
    public LayoutNode layoutNode;

    public final void addDelegate(LayerNode delegate) {
        this.delegates.add(delegate);
    }
}
