package unnamed;

/**
 * A member of a scope: its name, its visibility (null while unknown) and the member it overrides,
 * if any. It shows as its name.
 */
public final class MemberDescriptor {
    public final String name;
    public String visibility;
    public final MemberDescriptor overridden;

    public MemberDescriptor(String name, String visibility, MemberDescriptor overridden) {
        this.name = name;
        this.visibility = visibility;
        this.overridden = overridden;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
