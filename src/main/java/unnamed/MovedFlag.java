package unnamed;

/**
 * Whether the current touch on the broom has become a drag.
 */
public final class MovedFlag {
    public boolean element;

    public MovedFlag(boolean element) {
        this.element = element;
    }
}
