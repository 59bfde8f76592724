package unnamed;

/**
 * A handler event that concerns the root's child.
 */
public final class ChildEvent extends HandlerEvent {
    public ChildEvent(int handlerTag) {
        super(handlerTag);
    }
}
