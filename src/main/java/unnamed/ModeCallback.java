package unnamed;

/**
 * The callback of an action mode started through a CompatDelegate.
 */
public final class ModeCallback {
    public final CompatDelegate delegate;

    public ModeCallback(CompatDelegate delegate) {
        this.delegate = delegate;
    }
}
