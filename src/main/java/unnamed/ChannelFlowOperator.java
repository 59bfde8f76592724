package unnamed;

import kotlin.Unit;

public abstract class ChannelFlowOperator extends ChannelFlowBase {
    public final FlowUpstream upstream;

    public ChannelFlowOperator(FlowUpstream flowUpstream, CoroutineContext coroutineContext, int capacity, BufferOverflow overflow) {
        super(coroutineContext, capacity, overflow);
        this.upstream = flowUpstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object outcome;
        int i = this.capacity;
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (i != -3) {
            outcome = super.collect(flowCollector, continuation);
            if (outcome != result) {
                return Unit.INSTANCE;
            }
        } else {
            CoroutineContext context = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            CoroutineContext newContext = (Boolean) this.context.fold(bool, new FoldFunction(8)) ? ContextUtils.combine(context, this.context, false) : context.plus(this.context);
            if (ObjectsUtil.areEqual(newContext, context)) {
                Object directOutcome = collectImpl(flowCollector, continuation);
                if (directOutcome != result) {
                    return Unit.INSTANCE;
                }
            } else if (ObjectsUtil.areEqual(newContext.get(ContinuationInterceptorKey.KEY), context.get(ContinuationInterceptorKey.KEY))) {
                CoroutineContext context2 = continuation.getContext();
                FlowCollector flowCollector2 = !(flowCollector instanceof FlowWrapper) && !(flowCollector instanceof DirectCollector) ? new SafeFlowCollector(flowCollector, context2) : flowCollector;
                outcome = FlowUtils.collectInContext(newContext, flowCollector2, ContextElements.elementsOf(newContext), new LambdaHolder(18, null, this), continuation);
                if (outcome != result) {
                    return Unit.INSTANCE;
                }
            } else {
                outcome = super.collect(flowCollector, continuation);
                if (outcome != result) {
                    return Unit.INSTANCE;
                }
            }
        }
        return result;
    }

    public abstract Object collectImpl(FlowCollector flowCollector, Continuation continuation);

    @Override
    public final Object flowCollect(FlowValue flowValue, Continuation continuation) {
        Object outcome = collectImpl(new FlowWrapper(flowValue), continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
