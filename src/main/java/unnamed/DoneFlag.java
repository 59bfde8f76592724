package unnamed;

/**
 * Whether the broom dialog's background count has finished.
 */
public final class DoneFlag {
    public volatile boolean element;

    public DoneFlag(boolean element) {
        this.element = element;
    }
}
