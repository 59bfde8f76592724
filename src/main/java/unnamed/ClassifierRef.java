package unnamed;

/**
 * Names the classifier a node stands for; two refs are equal exactly when their names match.
 */
public final class ClassifierRef {
    public final String name;

    public ClassifierRef(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassifierRef) && this.name.equals(((ClassifierRef) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
