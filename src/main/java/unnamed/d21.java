package unnamed;

/**
 * kotlin.jvm.functions.Function2 under its obfuscated name; the shrinker renamed invoke to g.
 * Raw, so that it passes for any Function2 parameter. Compose calls invoke: a composer handed in
 * as the first argument reaches g as it is, and the decompiled bodies cast it to Composer.
 */
@SuppressWarnings("rawtypes")
public interface d21 extends kotlin.jvm.functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
