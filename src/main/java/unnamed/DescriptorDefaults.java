package unnamed;

/**
 * Here only the spring builder that SpringPresets calls.
 */
public final class DescriptorDefaults {
    // The mask marks arguments left at their defaults (4 the threshold, which callers then pass as null).
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }
}
