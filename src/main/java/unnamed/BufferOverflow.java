package unnamed;

/**
 * What a channel flow's buffer does when it overflows; the code only passes it on.
 */
public final class BufferOverflow {
}
