package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A scope built on demand inside a parent scope: it resolves method signatures, adds the extra
 * members of a name, and may have an implicit receiver.
 */
public abstract class LazyScopeBase {
    private final ScopeContext context;
    private final ParentScope parent;

    public LazyScopeBase(ScopeContext context, ParentScope parent) {
        this.context = context;
        this.parent = parent;
    }

    public abstract SignatureData resolveSignature(MethodSource method, ArrayList typeParameters, ReturnType returnType, List valueParameters);

    public abstract void computeExtraMembers(MemberName name, ArrayList result);

    public abstract ReceiverParameter getImplicitReceiver();
}
