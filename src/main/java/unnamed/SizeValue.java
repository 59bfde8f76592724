package unnamed;

/**
 * A size packed in a long: the width's float bits high, the height's low.
 */
public final class SizeValue {
    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }
}
