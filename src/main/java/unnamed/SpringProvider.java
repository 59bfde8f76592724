package unnamed;

/**
 * Gives the spring specs of the named presets.
 */
public interface SpringProvider {
    SpringSpec getMediumBouncySpring();

    SpringSpec getSlowSpring();

    SpringSpec getGentleSpring();

    SpringSpec getFastSpring();

    SpringSpec getHighStiffnessSpring();

    SpringSpec getMediumNoBounceSpring();
}
