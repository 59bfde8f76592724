package unnamed;

/**
 * A coroutine's job; the code compares jobs and shows them.
 */
public interface CoroutineJob {
}
