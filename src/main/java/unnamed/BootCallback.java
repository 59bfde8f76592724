package unnamed;

/**
 * The splash's keep-on-screen condition: kept until React's content has appeared.
 */
public final class BootCallback {
    public final int kind;

    public BootCallback(int kind) {
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return !ReactFlags.contentAppeared;
    }
}
