package unnamed;

/**
 * A module and its built-in types.
 */
public final class ModuleDescriptor {
    private final KotlinBuiltIns builtIns;

    public ModuleDescriptor(KotlinBuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    public final KotlinBuiltIns getBuiltIns() {
        return this.builtIns;
    }
}
