package unnamed;

/**
 * The built-in types; a primitive's type is named after the primitive.
 */
public final class KotlinBuiltIns {
    public final KotlinType getPrimitiveType(PrimitiveType type) {
        return new KotlinType(type.name());
    }
}
