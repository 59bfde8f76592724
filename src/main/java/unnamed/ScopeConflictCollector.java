/*
 * Member visitor that resolves each visited member's visibility and appends it to a
 * caller-supplied list. It fails at once with IllegalStateException, naming the scope owner and
 * both members, on any reported conflict.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictCollector extends MemberVisitor
{
    public final ArrayList collected;
    public final ScopeOwner scope;

    @Override
    public final void reportConflict(MemberDescriptor first, MemberDescriptor second) {
        second.getClass();
        throw new IllegalStateException(("Conflict in scope of " + scope.ownerDescriptor + ": " + first + " vs " + second).toString());
    }

    @Override
    public final void visit(MemberDescriptor member) {
        member.getClass();
        OverrideResolver.resolveVisibility(member, null);
        collected.add(member);
    }

    public ScopeConflictCollector(ArrayList collected, ScopeOwner scope) {
        this.collected = collected;
        this.scope = scope;
    }
}
