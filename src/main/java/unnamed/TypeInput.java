package unnamed;

/**
 * A type as handed to a mapper.
 */
public final class TypeInput {
}
