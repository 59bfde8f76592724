package unnamed;

/**
 * The fade of the action mode view, and the listener told when it starts and ends.
 */
public final class FadeAnimation {
    public AnimationListenerBase listener;

    public FadeAnimation setListener(AnimationListenerBase listener) {
        this.listener = listener;
        return this;
    }
}
