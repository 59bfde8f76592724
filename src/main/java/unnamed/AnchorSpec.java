package unnamed;

/**
 * The anchor a render call is handed; render passes it through.
 */
public final class AnchorSpec {
}
