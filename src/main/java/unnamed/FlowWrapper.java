package unnamed;

/**
 * A collector that sends each value into a FlowValue.
 */
public final class FlowWrapper implements FlowCollector {
    public final FlowValue flowValue;

    public FlowWrapper(FlowValue flowValue) {
        this.flowValue = flowValue;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flowValue.send(value, continuation);
    }
}
