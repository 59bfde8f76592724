package unnamed;

import java.util.List;

/**
 * The annotations on a node; two lists are equal exactly when their entries are.
 */
public final class AnnotationList {
    public final List<Object> entries;

    public AnnotationList(List<Object> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AnnotationList) && this.entries.equals(((AnnotationList) other).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
