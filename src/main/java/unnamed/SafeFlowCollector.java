package unnamed;

/**
 * Wraps a collector so that it receives each value in its own context, whatever context emits it.
 */
public final class SafeFlowCollector implements FlowCollector {
    public final FlowCollector collector;
    public final CoroutineContext context;

    public SafeFlowCollector(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        this.collector = flowCollector;
        this.context = coroutineContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return FlowUtils.collectInContext(context, value, ContextElements.elementsOf(context),
                (item, cont) -> collector.emit(item, (Continuation) cont), continuation);
    }
}
