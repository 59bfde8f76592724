package unnamed;

/**
 * The block of one layer of a progress indicator: its node, and which layer it is (1 the first,
 * 0 the second).
 */
public final class IndicatorDrawBlock {
    public final ProgressIndicatorNode node;
    public final int kind;

    public IndicatorDrawBlock(ProgressIndicatorNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
