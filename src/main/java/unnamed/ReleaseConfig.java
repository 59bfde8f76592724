package unnamed;

/**
 * The release channel chosen at start.
 */
public final class ReleaseConfig {
    public static ReleaseChannel channel = ReleaseChannel.STABLE;
}
