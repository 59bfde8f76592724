package unnamed;

/**
 * The result of a completed update.
 */
public final class CompletedResult {
    public final boolean value;

    public CompletedResult(boolean value) {
        this.value = value;
    }
}
