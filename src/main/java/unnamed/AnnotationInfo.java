package unnamed;

import java.lang.annotation.Annotation;
import java.util.Objects;

/**
 * One annotation on a record or property: a kind number, the annotation class and its arguments.
 * Equal when all three are equal.
 */
public final class AnnotationInfo {
    public final int kind;
    public final Class<? extends Annotation> annotationClass;
    public final AnnotationArgs args;

    public AnnotationInfo(int kind, Class<? extends Annotation> annotationClass, AnnotationArgs args) {
        this.kind = kind;
        this.annotationClass = annotationClass;
        this.args = args;
    }

    public boolean equals(Object other) {
        if (!(other instanceof AnnotationInfo)) {
            return false;
        }
        AnnotationInfo that = (AnnotationInfo) other;
        return this.kind == that.kind && this.annotationClass == that.annotationClass && this.args == that.args;
    }

    public int hashCode() {
        return Objects.hash(this.kind, this.annotationClass);
    }
}
