package unnamed;

/**
 * The changed flags a recomposition hands to a render call.
 */
public final class ChangedFlags {
    // The flags go on as given.
    public static int update(int flags) {
        return flags;
    }
}
