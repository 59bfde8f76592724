/*
 * Builds prefetch requests for item indices and hands them to the executor of the current host,
 * returning the request as its handle. While no host is attached it returns a no-op handle. A
 * view-based executor gets the request queued as an entry marked 1 if urgent and 0 otherwise. That
 * executor is posted to its host only when its scheduled flag is not already set. Other executors
 * receive the request through schedule.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
   public PrefetchHost host;
   public int flags;
   public final Function1 callback;
   public final QueueState queue = new QueueState(18);

   public int lastIndex = -1;
   public int lastScheduled = -1;

   public PrefetchScheduler(Function1 callback) {
      this.callback = callback;
   }

   public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean urgent, Function1 requestCallback) {
      PrefetchHost host = this.host;
      if (host == null) {
         return NoOpPrefetchHandle.INSTANCE;
      } else {
         PrefetchExecutor executor = host.executor;
         boolean isViewExecutor = executor instanceof ViewPrefetchExecutor;
         QueueState queue = this.queue;

         // All requests share this scheduler's single queue state.
         PrefetchRequest req = new PrefetchRequest(host, index, queue, requestCallback);
         req.constraints = new ConstraintsValue(constraints);

         if (isViewExecutor) {
            ViewPrefetchExecutor viewExecutor;
            if (urgent) {
               viewExecutor = (ViewPrefetchExecutor)executor;
               viewExecutor.requests.add(new PrefetchEntry(1, req));
               // Posting only when not yet scheduled keeps the executor from being queued twice on
               // the host.
               if (!viewExecutor.scheduled) {
                  viewExecutor.scheduled = true;
                  viewExecutor.host.post(viewExecutor);
               }
            } else {
               viewExecutor = (ViewPrefetchExecutor)executor;
               viewExecutor.requests.add(new PrefetchEntry(0, req));
               if (!viewExecutor.scheduled) {
                  viewExecutor.scheduled = true;
                  viewExecutor.host.post(viewExecutor);
               }
            }
         } else {
            executor.schedule(req);
         }

         Tracing.traceCounter("compose:lazy:schedule_prefetch:index", index);
         return req;
      }

   }

}
