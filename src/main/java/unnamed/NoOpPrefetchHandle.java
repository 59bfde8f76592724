package unnamed;

/**
 * The handle given back when nothing was scheduled.
 */
public final class NoOpPrefetchHandle implements PrefetchHandle {
    public static final NoOpPrefetchHandle INSTANCE = new NoOpPrefetchHandle();
}
