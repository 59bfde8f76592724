package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One scheduled prefetch of the item at index, with the constraints to measure it in. Running it
 * hands it to its callback.
 */
public final class PrefetchRequest implements PrefetchHandle {
    public final PrefetchHost host;
    public final int index;
    public final QueueState queue;
    public final Function1 callback;
    public ConstraintsValue constraints;

    public PrefetchRequest(PrefetchHost host, int index, QueueState queue, Function1 callback) {
        this.host = host;
        this.index = index;
        this.queue = queue;
        this.callback = callback;
    }

    public final void run() {
        this.callback.invoke(this);
    }
}
