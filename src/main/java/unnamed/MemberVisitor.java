package unnamed;

/**
 * Visits the members of a scope, and is told of two members that conflict.
 */
public abstract class MemberVisitor {
    public abstract void visit(MemberDescriptor member);

    public abstract void reportConflict(MemberDescriptor first, MemberDescriptor second);
}
