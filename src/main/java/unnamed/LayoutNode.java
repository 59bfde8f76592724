package unnamed;

/**
 * The layout node a node is attached to, with its density.
 */
public final class LayoutNode {
    public final DensityScope density;

    public LayoutNode(DensityScope density) {
        this.density = density;
    }
}
