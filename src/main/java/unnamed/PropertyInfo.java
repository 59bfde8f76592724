package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One property of a record: name, visibility, annotations, type, and the index under which its
 * accessor reads and writes it. Equal when all six are equal (the accessor by identity).
 */
public final class PropertyInfo {
    public final String name;
    public final MemberVisibility visibility;
    public final AnnotationInfo[] annotations;
    public final TypeInfo type;
    public final int index;
    public final ObjectAccessor accessor;

    public PropertyInfo(String name, MemberVisibility visibility, AnnotationInfo[] annotations, TypeInfo type, int index, ObjectAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }

    public boolean equals(Object other) {
        if (!(other instanceof PropertyInfo)) {
            return false;
        }
        PropertyInfo that = (PropertyInfo) other;
        return this.name.equals(that.name) && this.visibility == that.visibility && Arrays.equals(this.annotations, that.annotations)
                && this.type.equals(that.type) && this.index == that.index && this.accessor == that.accessor;
    }

    public int hashCode() {
        return Objects.hash(this.name, this.index);
    }
}
