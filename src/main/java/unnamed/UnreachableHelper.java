package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Reports a branch that no value can reach.
 */
public final class UnreachableHelper {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
