package unnamed;

/**
 * The content state a render call is handed; render passes it through.
 */
public final class ContentState {
}
