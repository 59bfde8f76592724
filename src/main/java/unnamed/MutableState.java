package unnamed;

/**
 * A value that can be set.
 */
public final class MutableState {
    public Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
