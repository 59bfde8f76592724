package unnamed;

import java.util.List;

/**
 * Whether the broom dialog's background count has finished, and the apps it counted.
 */
public final class DoneFlag {
    public volatile boolean element;
    public volatile List<CacheEntry> apps;

    public DoneFlag(boolean element) {
        this.element = element;
    }
}
