package unnamed;

/**
 * A value holder whose value is read and replaced.
 */
public final class MutableState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
