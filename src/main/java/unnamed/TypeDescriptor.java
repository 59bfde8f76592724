package unnamed;

import kotlin.reflect.KClass;

/**
 * The type that a Typed object tells: its Kotlin class.
 */
public final class TypeDescriptor {
    public final KClass<?> kClass;

    public TypeDescriptor(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
