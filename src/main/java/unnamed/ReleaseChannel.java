package unnamed;

/**
 * The release channels of the React Native build; each has its own feature-flag provider.
 */
public enum ReleaseChannel {
    EXPERIMENTAL,
    CANARY,
    STABLE
}
