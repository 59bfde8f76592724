package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A block run on a value and a continuation. Kind 18, the one used, has its owner, a
 * ChannelFlowOperator, collect into the value, a FlowCollector.
 */
public final class LambdaHolder implements Function2 {
    public final int kind;
    public final Object owner;

    public LambdaHolder(int kind, Object captured, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ChannelFlowOperator) owner).collectImpl((FlowCollector) value, (Continuation) continuation);
    }
}
