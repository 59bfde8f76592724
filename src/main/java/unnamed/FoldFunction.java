package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A step of a fold over a context's elements. Kind 8, the one used, tells whether the context holds
 * any element: it starts from false and turns true at the first element.
 */
public final class FoldFunction implements Function2 {
    public final int kind;

    public FoldFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return Boolean.TRUE;
    }
}
