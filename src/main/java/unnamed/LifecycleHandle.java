package unnamed;

/**
 * The lifecycle a render call is handed; render passes it through.
 */
public final class LifecycleHandle {
}
