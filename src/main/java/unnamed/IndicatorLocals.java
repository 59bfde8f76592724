package unnamed;

/**
 * The composition local keys the progress indicator reads.
 */
public final class IndicatorLocals {
    public static final LocalKey key = new LocalKey();
}
