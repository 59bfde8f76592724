package unnamed;

/**
 * Layout constraints packed in a long.
 */
public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
