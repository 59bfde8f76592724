package unnamed;

/**
 * A node that takes pointer events, and is told when pointer input is cancelled.
 */
public interface PointerInputNode {
    void onPointerEvent(PointerEventData event, PointerPass pass, long bounds);

    void onCancelPointerInput();
}
