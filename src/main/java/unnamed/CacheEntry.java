package unnamed;

/**
 * An installed app as the cleaner sees it: package, label, cache size and whether it is a system app.
 */
public final class CacheEntry {
    public final String packageName;
    public final String label;
    public final long cacheBytes;
    public final boolean system;

    public CacheEntry(String packageName, String label, long cacheBytes, boolean system) {
        this.packageName = packageName;
        this.label = label;
        this.cacheBytes = cacheBytes;
        this.system = system;
    }
}
