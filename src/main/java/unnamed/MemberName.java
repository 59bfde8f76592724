package unnamed;

/**
 * The name members are looked up by.
 */
public final class MemberName {
}
