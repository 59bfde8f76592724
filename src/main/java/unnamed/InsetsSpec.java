package unnamed;

/**
 * The insets a render call is handed; render passes them through.
 */
public final class InsetsSpec {
}
