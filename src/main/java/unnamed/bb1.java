package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** compose-runtime-saveable's rememberSaveable under an obfuscated name (SaveableSupport). */
@SuppressWarnings("rawtypes")
public final class bb1 {
    private bb1() {
    }

    public static Object G(Object[] inputs, Function0 init, Composer composer, int changed) {
        return SaveableSupport.rememberSaveable(inputs, init, composer, changed);
    }
}
