package unnamed;

/**
 * The composition a render call belongs to; render passes it through.
 */
public final class CompositionRef {
}
