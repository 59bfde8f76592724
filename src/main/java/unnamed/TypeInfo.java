package unnamed;

/**
 * Type of a record property: its class, whether it may be null, and the record description of the
 * class, if any.
 */
public interface TypeInfo {
    Class getJClass();

    IntrospectionInfo getIntrospection();

    boolean isNullable();
}
