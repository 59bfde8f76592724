package unnamed;

/**
 * A flow run in its own context with a buffer capacity. The base path of collect runs in the
 * caller's context plus the flow's own and hands the values through a FlowValue to the collector.
 */
public abstract class ChannelFlowBase implements FlowUpstream {
    public final CoroutineContext context;
    public final int capacity;

    public ChannelFlowBase(CoroutineContext coroutineContext, int capacity, BufferOverflow overflow) {
        this.context = coroutineContext;
        this.capacity = capacity;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineContext newContext = continuation.getContext().plus(this.context);
        return FlowUtils.collectInContext(newContext, new FlowValue(flowCollector), ContextElements.elementsOf(newContext),
                (value, cont) -> flowCollect((FlowValue) value, (Continuation) cont), continuation);
    }

    public abstract Object flowCollect(FlowValue flowValue, Continuation continuation);
}
