package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass (a Class as its KClass) under an obfuscated name. */
@SuppressWarnings("rawtypes")
public final class gi2 {
    private gi2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
