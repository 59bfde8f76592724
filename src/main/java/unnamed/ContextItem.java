package unnamed;

/**
 * The items of a node's context, each a descriptor.
 */
public enum ContextItem implements Descriptor {
    RECEIVER,
    PARAMETER
}
