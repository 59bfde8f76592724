package unnamed;

/**
 * Arguments of an annotation; EMPTY, the only instance, is an annotation without arguments.
 */
public final class AnnotationArgs {
    public static final AnnotationArgs EMPTY = new AnnotationArgs();

    private AnnotationArgs() {
    }
}
