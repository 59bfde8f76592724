package unnamed;

/**
 * A coroutine scope; the code only passes it on.
 */
public interface CoroutineScope {
}
