package unnamed;

/**
 * Reads and writes a record's properties by index, the index given to each PropertyInfo.
 */
public interface ObjectAccessor {
    Object getProperty(int index, Object target);

    void setProperty(int index, Object target, Object value);
}
