package unnamed;

/**
 * A constant and its value; its type is given by the module's built-ins.
 */
public abstract class ConstantValue {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public abstract KotlinType getType(ModuleDescriptor module);
}
