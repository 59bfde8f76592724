package unnamed;

/**
 * A flow run in its own context with a buffer capacity. The base path of collect hands the values
 * through a FlowValue to the collector.
 */
public abstract class ChannelFlowBase implements FlowUpstream {
    public final CoroutineContext context;
    public final int capacity;

    public ChannelFlowBase(CoroutineContext coroutineContext, int i, ea0 overflow) {
        this.context = coroutineContext;
        this.capacity = i;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return flowCollect(new FlowValue(flowCollector), continuation);
    }

    public abstract Object flowCollect(FlowValue flowValue, Continuation continuation);
}
