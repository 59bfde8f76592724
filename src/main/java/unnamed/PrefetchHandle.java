package unnamed;

/**
 * What scheduling a prefetch gives back.
 */
public interface PrefetchHandle {
}
