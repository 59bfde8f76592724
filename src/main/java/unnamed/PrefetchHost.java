package unnamed;

/**
 * What prefetches are scheduled on: the executor that runs them.
 */
public final class PrefetchHost {
    public final PrefetchExecutor executor;

    public PrefetchHost(PrefetchExecutor executor) {
        this.executor = executor;
    }
}
