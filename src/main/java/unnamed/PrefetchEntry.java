package unnamed;

/**
 * A request waiting in the view executor, tagged 1 when urgent and 0 otherwise.
 */
public final class PrefetchEntry {
    public final int tag;
    public final PrefetchRequest request;

    public PrefetchEntry(int tag, PrefetchRequest request) {
        this.tag = tag;
        this.request = request;
    }
}
