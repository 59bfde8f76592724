package unnamed;

/**
 * The state of a prefetch queue, made with its kind.
 */
public final class QueueState {
    public final int kind;

    public QueueState(int kind) {
        this.kind = kind;
    }
}
