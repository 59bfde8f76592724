/*
 * Describes a type by its Java class, a nullability flag, optional introspection info and a list
 * of type parameters. Two instances are equal when all four match, and toString prints every
 * field.
 */
package unnamed;

import java.util.ArrayList;

public final class ParameterizedTypeInfo implements TypeInfo {
    public final IntrospectionInfo introspection;
    public final Class jClass;
    public final boolean isNullable;
    /**
     * Type parameters, compared with ArrayList.equals, so both order and length matter.
     */
    public final ArrayList params;

    public ParameterizedTypeInfo(Class jClass, boolean isNullable, IntrospectionInfo introspection, ArrayList params) {
        this.jClass = jClass;
        this.isNullable = isNullable;
        this.introspection = introspection;
        this.params = params;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public IntrospectionInfo getIntrospection() {
        return this.introspection;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParameterizedTypeInfo)) {
            return false;
        }
        ParameterizedTypeInfo that = (ParameterizedTypeInfo) other;
        return ObjectsUtil.areEqual(this.jClass, that.jClass) && this.isNullable == that.isNullable && ObjectsUtil.areEqual(this.introspection, that.introspection) && this.params.equals(that.params);
    }

    public int hashCode() {
        // The hash is built from the class hash, the nullability flag, the introspection hash (0
        // when null) and the parameter list, the same four fields that equals compares.
        int hash = HashUtils.mix(this.jClass.hashCode() * 31, 31, this.isNullable);
        return this.params.hashCode() + ((hash + (this.introspection == null ? 0 : this.introspection.hashCode())) * 31);
    }

    @Override
    public boolean isNullable() {
        return this.isNullable;
    }

    public String toString() {
        return "Parameterized(jClass=" + this.jClass + ", isNullable=" + this.isNullable + ", introspection=" + this.introspection + ", params=" + this.params + ")";
    }
}
