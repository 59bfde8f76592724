package unnamed;

/**
 * A type known by its name; two types are equal exactly when their names match.
 */
public final class KotlinType {
    public final String name;

    public KotlinType(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KotlinType) && this.name.equals(((KotlinType) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
