package unnamed;

/**
 * Holds the object an animation listener works on.
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
