package unnamed;

/**
 * Something that holds a cache it can clear.
 */
public interface CacheOwner {
    void clearCache();
}
