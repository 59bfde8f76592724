package unnamed;

/**
 * A layer node holding its block; it keeps the pointer event in progress until input is cancelled.
 */
public final class LayerNode implements PointerInputNode {
    public final IndicatorDrawBlock block;
    public PointerEventData currentEvent;

    public LayerNode(IndicatorDrawBlock block) {
        this.block = block;
    }

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
        this.currentEvent = event;
    }

    @Override
    public final void onCancelPointerInput() {
        this.currentEvent = null;
    }
}
