/*
 * Singleton that hands out six fixed spring specs, each built once when the class loads, so every
 * getter returns the same instance on each call.
 */
package unnamed;

public final class SpringPresets implements SpringProvider {
    public static final SpringPresets INSTANCE = new SpringPresets();
    /**
     * All six specs pass the same trailing null and 4 and differ only in the first two arguments,
     * for example 1.0 with 800 for mediumNoBounce and 0.8 with 380 for mediumBouncy.
     */
    public static final SpringSpec mediumBouncySpring = DescriptorDefaults.spring(0.8f, 380.0f, null, 4);
    public static final SpringSpec slowSpring = DescriptorDefaults.spring(0.6f, 800.0f, null, 4);
    public static final SpringSpec gentleSpring = DescriptorDefaults.spring(0.8f, 200.0f, null, 4);
    public static final SpringSpec fastSpring = DescriptorDefaults.spring(1.0f, 1600.0f, null, 4);
    public static final SpringSpec highStiffnessSpring = DescriptorDefaults.spring(1.0f, 3800.0f, null, 4);
    public static final SpringSpec mediumNoBounceSpring = DescriptorDefaults.spring(1.0f, 800.0f, null, 4);

    @Override
    public final SpringSpec getMediumBouncySpring() {
        return mediumBouncySpring;
    }

    @Override
    public final SpringSpec getSlowSpring() {
        return slowSpring;
    }

    @Override
    public final SpringSpec getGentleSpring() {
        return gentleSpring;
    }

    @Override
    public final SpringSpec getFastSpring() {
        return fastSpring;
    }

    @Override
    public final SpringSpec getHighStiffnessSpring() {
        return highStiffnessSpring;
    }

    @Override
    public final SpringSpec getMediumNoBounceSpring() {
        return mediumNoBounceSpring;
    }
}
