package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * NONE marks a holder with no value. collectInContext runs a block on a value with a continuation
 * that carries the given context (and so its elements) and resumes the caller's continuation.
 */
public final class FlowUtils {
    public static final Object NONE = new Object();

    public static Object collectInContext(CoroutineContext context, Object value, Object elements, Function2 block, Continuation continuation) {
        return block.invoke(value, new ContextContinuation(context, continuation));
    }

    private static final class ContextContinuation implements Continuation {
        private final CoroutineContext context;
        private final Continuation delegate;

        ContextContinuation(CoroutineContext context, Continuation delegate) {
            this.context = context;
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
