/*
 * Keeps a mutable list that starts empty, and every instance reports the one shared TypeDescriptor
 * built for this class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedListHolder implements Typed {
    public static final TypeDescriptor TYPE = new TypeDescriptor(Reflection.INSTANCE.getOrCreateKotlinClass(TypedListHolder.class));
    public final ArrayList items = new ArrayList(0);

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }
}
