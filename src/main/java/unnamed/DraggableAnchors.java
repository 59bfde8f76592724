package unnamed;

/**
 * The anchors of an anchored draggable state, named in its failure message.
 */
public final class DraggableAnchors {
}
