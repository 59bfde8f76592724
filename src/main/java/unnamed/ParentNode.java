package unnamed;

/**
 * The parent node a render call is handed; render passes it through.
 */
public final class ParentNode {
}
