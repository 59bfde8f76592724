package unnamed;

/**
 * The pass of pointer event dispatch an event is handed in.
 */
public final class PointerPass {
}
