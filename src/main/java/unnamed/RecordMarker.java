package unnamed;

/**
 * Annotation that marks a class as a record whose properties are read and written by index.
 */
public @interface RecordMarker {
}
