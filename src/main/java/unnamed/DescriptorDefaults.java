package unnamed;

/**
 * Shared defaults of the record descriptors: DEFAULTS is the method list of a record with no methods.
 */
public final class DescriptorDefaults {
    public static final MethodInfo[] DEFAULTS = new MethodInfo[0];
}
