package unnamed;

/**
 * The context a type is mapped in.
 */
public final class MappingContext {
}
