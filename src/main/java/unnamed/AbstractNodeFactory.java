/*
 * Scope base whose signatures are built straight from the given return type, value and type
 * parameters plus EmptyItems.EMPTY, with no extra members and no implicit receiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractNodeFactory extends LazyScopeBase {

    @Override
    public final SignatureData resolveSignature(MethodSource method, ArrayList typeParameters, ReturnType returnType, List valueParameters) {
        // Null check only; method is otherwise unused.
        method.getClass();
        return new SignatureData(returnType, valueParameters, typeParameters, EmptyItems.EMPTY);
    }

    @Override
    public void computeExtraMembers(MemberName name, ArrayList result) {
        name.getClass();
    }

    @Override
    public final ReceiverParameter getImplicitReceiver() {
        return null;
    }

    public AbstractNodeFactory(ScopeContext context, ParentScope parent) {
        super(context, parent);
    }
}
