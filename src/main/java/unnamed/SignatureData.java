package unnamed;

import java.util.List;

/**
 * A resolved signature: return type, value parameters, type parameters, and one more list of items.
 */
public final class SignatureData {
    public final ReturnType returnType;
    public final List valueParameters;
    public final List typeParameters;
    public final List items;

    public SignatureData(ReturnType returnType, List valueParameters, List typeParameters, List items) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.items = items;
    }
}
