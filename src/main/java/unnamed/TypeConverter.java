package unnamed;

/**
 * Turns a type input into a converted type, and brings a converted type to its normal form.
 */
public interface TypeConverter {
    ConvertedType convert(TypeInput input);

    ConvertedType normalize(ConvertedType type);
}
