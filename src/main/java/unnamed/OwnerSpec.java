package unnamed;

/**
 * The owner a render call is handed; render passes it through.
 */
public final class OwnerSpec {
}
