package unnamed;

import androidx.compose.runtime.Composer;

/**
 * kotlin.jvm.functions.Function4 under its obfuscated name; the shrinker renamed invoke to s.
 * Raw, so that it passes for any Function4 parameter (a lazy list's item content: scope, index,
 * composer, changed). A composer handed in as the third argument reaches s as the w21 adapter,
 * which the decompiled bodies cast it to.
 */
@SuppressWarnings("rawtypes")
public interface f21 extends kotlin.jvm.functions.Function4 {
    Object s(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return s(first, second, third instanceof Composer ? w21.wrap(third) : third, fourth);
    }
}
