package unnamed;

/**
 * kotlin.jvm.functions.Function4 under its obfuscated name; the shrinker renamed invoke to s.
 * Raw, so that it passes for any Function4 parameter (a lazy list's item content: scope, index,
 * composer, changed). A composer handed in as the third argument reaches s as it is, and the
 * decompiled bodies cast it to Composer.
 */
@SuppressWarnings("rawtypes")
public interface f21 extends kotlin.jvm.functions.Function4 {
    Object s(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return s(first, second, third, fourth);
    }
}
