/*
 * Maps a type by converting the input with the owner converter, substituting it through the stored
 * substitutor with invariant variance, and normalizing the result. Context and input are only
 * null-checked.
 */
package unnamed;

public final class TypeProjectionMapper extends TypeMapperBase
{
    public final TypeConverter owner;
    public final TypeSubstitutor typeParams;

    public TypeProjectionMapper(TypeConverter owner, TypeSubstitutor typeParams) {
        this.owner = owner;
        this.typeParams = typeParams;
    }

    @Override
    public final MappedType mapType(MappingContext context, TypeInput input)
    {
        context.getClass();
        input.getClass();
        TypeConverter converter = owner;
        ConvertedType converted = converter.convert(input);

        ProjectionVariance variance = ProjectionVariance.INVARIANT;
        TypeSubstitutor substitutor = typeParams;

        ConvertedType result = converter.normalize(substitutor.substitute(converted, variance));
        // Null check on the normalized result before it is returned.
        result.getClass();
        return result;
    }

}
