package unnamed;

/**
 * The snapshot a render call is handed; render passes it through.
 */
public final class SnapshotSpec {
}
