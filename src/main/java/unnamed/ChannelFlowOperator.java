/*
 * Base for flow operators that take values from an upstream flow, with subclasses supplying
 * collectImpl. When capacity is -3, collect avoids a channel in two cases: it collects directly if
 * the merged context equals the caller's, or collects in the merged context if only
 * non-interceptor elements differ. In every other case it uses the base class's channel path.
 * flowCollect passes channel values to collectImpl.
 */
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
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any capacity other than -3 always goes through the base class's channel.
        if (this.capacity != -3) {
            outcome = super.collect(flowCollector, continuation);
            if (outcome != suspended) {
                return Unit.INSTANCE;
            }
        } else {
            CoroutineContext context = continuation.getContext();
            // A fold over this operator's context decides whether it is merged onto the caller's
            // context with ContextUtils.combine or with plain plus.
            CoroutineContext newContext = (Boolean) this.context.fold(Boolean.FALSE, new FoldFunction(8)) ? ContextUtils.combine(context, this.context, false) : context.plus(this.context);
            if (ObjectsUtil.areEqual(newContext, context)) {
                // When the contexts are identical no switch is needed, so collectImpl runs
                // directly in the caller's coroutine.
                Object directOutcome = collectImpl(flowCollector, continuation);
                if (directOutcome != suspended) {
                    return Unit.INSTANCE;
                }
            } else if (ObjectsUtil.areEqual(newContext.get(ContinuationInterceptorKey.KEY), context.get(ContinuationInterceptorKey.KEY))) {
                CoroutineContext callerContext = continuation.getContext();
                // Collectors that are not already a FlowWrapper or DirectCollector are wrapped in
                // a SafeFlowCollector bound to the caller's context.
                FlowCollector callerContextCollector = !(flowCollector instanceof FlowWrapper) && !(flowCollector instanceof DirectCollector) ? new SafeFlowCollector(flowCollector, callerContext) : flowCollector;
                outcome = FlowUtils.collectInContext(newContext, callerContextCollector, ContextElements.elementsOf(newContext), new LambdaHolder(18, null, this), continuation);
                if (outcome != suspended) {
                    return Unit.INSTANCE;
                }
            } else {
                outcome = super.collect(flowCollector, continuation);
                if (outcome != suspended) {
                    return Unit.INSTANCE;
                }
            }
        }
        return suspended;
    }

    public abstract Object collectImpl(FlowCollector flowCollector, Continuation continuation);

    @Override
    public final Object flowCollect(FlowValue flowValue, Continuation continuation) {
        // Any result other than COROUTINE_SUSPENDED is reduced to Unit.
        Object outcome = collectImpl(new FlowWrapper(flowValue), continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
