package unnamed;

/**
 * The scheduler a render call is handed; render passes it through.
 */
public final class SchedulerSpec {
}
