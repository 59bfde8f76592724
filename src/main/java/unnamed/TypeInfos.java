/*
 * Builds type descriptions that hold only a class, a nullability flag and an optional record
 * description, and keeps shared instances for common types. Every instance comes from of, which
 * wraps the three values in a Plain. Plain compares by value, so two equal descriptions built
 * separately still match.
 */
package unnamed;

/**
 * Builds plain type descriptions (no type arguments) and names the common ones.
 */
public final class TypeInfos {
    /**
     * These are built once at class load, and the non-null and nullable forms of a class are
     * distinct, unequal values.
     */
    public static final TypeInfo STRING = of(String.class, false, null);
    public static final TypeInfo NULLABLE_STRING = of(String.class, true, null);
    public static final TypeInfo BOOLEAN = of(Boolean.class, false, null);
    public static final TypeInfo NULLABLE_BOOLEAN = of(Boolean.class, true, null);
    public static final TypeInfo INT = of(Integer.class, false, null);

    public static TypeInfo of(Class jClass, boolean isNullable, IntrospectionInfo introspection) {
        return new Plain(jClass, isNullable, introspection);
    }

    /**
     * Class, nullability and optional description; equal when all three are equal.
     */
    public static final class Plain implements TypeInfo {
        public final Class jClass;
        public final boolean isNullable;
        public final IntrospectionInfo introspection;

        public Plain(Class jClass, boolean isNullable, IntrospectionInfo introspection) {
            this.jClass = jClass;
            this.isNullable = isNullable;
            this.introspection = introspection;
        }

        @Override
        public Class getJClass() {
            return this.jClass;
        }

        @Override
        public IntrospectionInfo getIntrospection() {
            return this.introspection;
        }

        @Override
        public boolean isNullable() {
            return this.isNullable;
        }

        public boolean equals(Object other) {
            if (!(other instanceof Plain)) {
                return false;
            }
            Plain that = (Plain) other;
            // Classes are compared by identity, and the description may be null on either side, so
            // areEqual handles that case.
            return this.jClass == that.jClass && this.isNullable == that.isNullable && ObjectsUtil.areEqual(this.introspection, that.introspection);
        }

        public int hashCode() {
            // This hash is consistent with equals because it reads only the three fields that
            // equals compares, and a null description adds 0.
            return HashUtils.mix(this.jClass.hashCode() * 31, 31, this.isNullable) + (this.introspection == null ? 0 : this.introspection.hashCode());
        }

        public String toString() {
            return "Plain(jClass=" + this.jClass + ", isNullable=" + this.isNullable + ", introspection=" + this.introspection + ")";
        }
    }
}
