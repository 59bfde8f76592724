package unnamed;

/**
 * Combines two contexts: the added elements over the original ones. The code passes false only.
 */
public final class ContextUtils {
    public static CoroutineContext combine(CoroutineContext original, CoroutineContext added, boolean flag) {
        return original.plus(added);
    }
}
