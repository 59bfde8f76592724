package unnamed;

/**
 * Shared defaults of the descriptors: DEFAULTS is the method list of a record with no methods, and
 * spring builds a spring specification.
 */
public final class DescriptorDefaults {
    public static final MethodInfo[] DEFAULTS = new MethodInfo[0];

    // The mask marks arguments left at their defaults (4 the threshold, which callers then pass as null).
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }
}
