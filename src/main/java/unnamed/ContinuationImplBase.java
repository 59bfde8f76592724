package unnamed;

/**
 * A suspending lambda's body (arity: its number of arguments). When resumed it runs invokeSuspend with
 * the result and, unless that suspends, resumes its completion with the outcome.
 */
public abstract class ContinuationImplBase implements Continuation {
    public final Continuation completion;

    public ContinuationImplBase(int arity, Continuation continuation) {
        this.completion = continuation;
    }

    public abstract Continuation create(Object value, Continuation continuation);

    public abstract Object invokeSuspend(Object value);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
