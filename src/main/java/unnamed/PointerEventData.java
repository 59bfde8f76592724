package unnamed;

/**
 * A pointer event handed to the pointer input nodes.
 */
public final class PointerEventData {
}
