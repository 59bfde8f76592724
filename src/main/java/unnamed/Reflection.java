package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Gives the Kotlin class of a Java class.
 */
public final class Reflection {
    public static final Reflection INSTANCE = new Reflection();

    public KClass<?> getOrCreateKotlinClass(Class<?> jClass) {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }
}
