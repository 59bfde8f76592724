package unnamed;

/**
 * COROUTINE_SUSPENDED is what a suspending call returns when it has not finished yet.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
