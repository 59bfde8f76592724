package unnamed;

/**
 * Maps a type input, in a mapping context, to a mapped type.
 */
public abstract class TypeMapperBase {
    public abstract MappedType mapType(MappingContext context, TypeInput input);
}
