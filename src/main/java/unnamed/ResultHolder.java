package unnamed;

/**
 * Holds a result, or FlowUtils.NONE when there is none.
 */
public final class ResultHolder {
    public Object value;
}
