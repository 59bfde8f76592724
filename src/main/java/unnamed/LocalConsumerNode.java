package unnamed;

/**
 * A node that reads values from its composition locals.
 */
public interface LocalConsumerNode {
}
