package unnamed;

/**
 * The theme a render call is handed; render passes it through.
 */
public final class ThemeSpec {
}
