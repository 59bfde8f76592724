package unnamed;

/**
 * What runs after a suspending call: the context it runs in, and the resume with the call's result.
 */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
