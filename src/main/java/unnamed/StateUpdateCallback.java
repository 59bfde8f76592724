/*
 * clearResult puts the shared holder back to FlowUtils.NONE, while markComplete sets the state to
 * true and then stores a CompletedResult of true.
 */
package unnamed;

public final class StateUpdateCallback extends UpdateCallback {
    public final MutableState state;
    public final ResultHolder result;

    public StateUpdateCallback(MutableState mutableState, ResultHolder resultHolder) {
        this.state = mutableState;
        this.result = resultHolder;
    }

    @Override
    public void clearResult() {
        result.value = FlowUtils.NONE;
    }

    @Override
    public void markComplete() {
        state.setValue(true);
        result.value = new CompletedResult(true);
    }
}
