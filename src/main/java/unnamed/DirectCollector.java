package unnamed;

/**
 * A collector that takes values as they come, in whatever context they are emitted.
 */
public interface DirectCollector extends FlowCollector {
}
