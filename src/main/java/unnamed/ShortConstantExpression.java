/*
 * Holds a short constant whose type is the built-in SHORT primitive of the given module; toString
 * renders 5 as 5.toShort().
 */
package unnamed;

public final class ShortConstantExpression extends ConstantValue {
    public ShortConstantExpression(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        KotlinBuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public String toString() {
        return ((Number) value).intValue() + ".toShort()";
    }
}
