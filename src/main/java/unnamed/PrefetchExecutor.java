package unnamed;

/**
 * Runs the prefetch requests it is handed.
 */
public interface PrefetchExecutor {
    void schedule(PrefetchRequest request);
}
