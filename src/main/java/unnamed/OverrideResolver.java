package unnamed;

/**
 * Settles a member's visibility that was left unknown.
 */
public final class OverrideResolver {
    // An unknown visibility is the overridden member's (settled first), else the fallback given.
    public static String resolveVisibility(MemberDescriptor member, String fallback) {
        if (member.visibility == null) {
            member.visibility = member.overridden != null ? resolveVisibility(member.overridden, fallback) : fallback;
        }
        return member.visibility;
    }
}
