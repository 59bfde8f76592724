package unnamed;

/**
 * A node told of its new size, width in the high 32 bits, each time it is remeasured.
 */
public interface RemeasureAwareNode {
    void onRemeasured(long size);
}
