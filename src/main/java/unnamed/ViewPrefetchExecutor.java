package unnamed;

import android.view.View;
import java.util.ArrayList;

/**
 * Runs prefetch requests on the view's thread: it posts itself to the view once for all the
 * requests added until it runs, then runs them in the order they came.
 */
public final class ViewPrefetchExecutor implements PrefetchExecutor, Runnable {
    public final View host;
    public final ArrayList<PrefetchEntry> requests = new ArrayList<>();
    public boolean scheduled;

    public ViewPrefetchExecutor(View host) {
        this.host = host;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        this.requests.add(new PrefetchEntry(0, request));
        if (!this.scheduled) {
            this.scheduled = true;
            this.host.post(this);
        }
    }

    @Override
    public void run() {
        this.scheduled = false;
        ArrayList<PrefetchEntry> pending = new ArrayList<>(this.requests);
        this.requests.clear();
        for (PrefetchEntry entry : pending) {
            entry.request.run();
        }
    }
}
