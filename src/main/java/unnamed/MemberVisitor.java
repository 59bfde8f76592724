package unnamed;

/**
 * Here only the size conversion that ProgressIndicatorNode calls.
 */
public abstract class MemberVisitor {
    // An int size (width high 32 bits, height low) to a float size packed the same way.
    public static long intSizeToSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
