package unnamed;

import android.os.Trace;

/**
 * Trace counters for the system tracer.
 */
public final class Tracing {
    public static void traceCounter(String name, int value) {
        Trace.setCounter(name, value);
    }
}
