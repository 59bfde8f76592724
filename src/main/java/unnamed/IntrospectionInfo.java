/*
 * A value object describing a record class, with equality based on its class and three member
 * arrays.
 */
package unnamed;

import java.util.Arrays;

/**
 * Description of a record class: its class, annotations, properties and methods. Equal when all four
 * are equal.
 */
public final class IntrospectionInfo {
    public final Class jClass;
    public final AnnotationInfo[] annotations;
    public final PropertyInfo[] properties;
    public final MethodInfo[] methods;

    public IntrospectionInfo(Class jClass, AnnotationInfo[] annotations, PropertyInfo[] properties, MethodInfo[] methods) {
        this.jClass = jClass;
        this.annotations = annotations;
        this.properties = properties;
        this.methods = methods;
    }

    public boolean equals(Object other) {
        if (!(other instanceof IntrospectionInfo)) {
            return false;
        }
        IntrospectionInfo that = (IntrospectionInfo) other;
        // The class is compared by identity, and each array element by element through
        // Arrays.equals.
        return this.jClass == that.jClass && Arrays.equals(this.annotations, that.annotations)
                && Arrays.equals(this.properties, that.properties) && Arrays.equals(this.methods, that.methods);
    }

    public int hashCode() {
        // Hashes only the class: equal infos always share a class, so this agrees with equals even
        // though arrays are ignored.
        return this.jClass.hashCode();
    }
}
