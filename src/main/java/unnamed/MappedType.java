package unnamed;

/**
 * What a type mapper gives back.
 */
public class MappedType {
}
