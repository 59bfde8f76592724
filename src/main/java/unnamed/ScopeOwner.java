package unnamed;

/**
 * The owner of a scope, known by its descriptor.
 */
public final class ScopeOwner {
    public final Descriptor ownerDescriptor;

    public ScopeOwner(Descriptor ownerDescriptor) {
        this.ownerDescriptor = ownerDescriptor;
    }
}
