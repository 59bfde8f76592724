package unnamed;

/**
 * The composer a composable content runs in; it is handed on to the content.
 */
public final class ComposerHandle {
}
