package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** Compose's DisposableEffect(key, effect) under the name the advanced screen calls it by. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EffectSupport {
    private EffectSupport() {
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
