/*
 * Builds its message once from the look-ahead flags, the anchors and the target value, and
 * getMessage returns that stored text instead of a superclass message.
 */
package unnamed;

public final class AnchoredDraggableException extends Throwable {
    public final String message;

    public AnchoredDraggableException(boolean isLookingAhead, boolean didLookAhead, DraggableAnchors anchors, Object targetValue) {
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead + ",didLookahead=" + didLookAhead + ",anchors=" + anchors + ",targetValue=" + targetValue;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
