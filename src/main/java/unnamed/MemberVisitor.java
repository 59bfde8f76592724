package unnamed;

/**
 * Visits the members of a scope, and is told of two members that conflict. Also converts an int
 * size to a float size.
 */
public abstract class MemberVisitor {
    public abstract void visit(MemberDescriptor member);

    public abstract void reportConflict(MemberDescriptor first, MemberDescriptor second);

    // An int size (width high 32 bits, height low) to a float size packed the same way.
    public static long intSizeToSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
