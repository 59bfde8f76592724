package unnamed;

/**
 * The end a channel flow sends its values into; they go on to the collector behind it.
 */
public final class FlowValue {
    public final FlowCollector collector;

    public FlowValue(FlowCollector flowCollector) {
        this.collector = flowCollector;
    }

    public Object send(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
