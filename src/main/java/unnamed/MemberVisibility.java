package unnamed;

/**
 * Visibility of a record's member.
 */
public enum MemberVisibility {
    PUBLIC
}
