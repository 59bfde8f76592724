package unnamed;

/**
 * A type after conversion; it is what a mapper gives back.
 */
public class ConvertedType extends MappedType {
}
