package unnamed;

/**
 * A flow that an operator collects: it emits its values into the collector it is given.
 */
public interface FlowUpstream {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
