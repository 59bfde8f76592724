package unnamed;

/**
 * The key under which a context holds the interceptor (the dispatcher) that runs its code.
 */
public final class ContinuationInterceptorKey {
    public static final ContinuationInterceptorKey KEY = new ContinuationInterceptorKey();
}
