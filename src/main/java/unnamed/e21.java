package unnamed;

/**
 * kotlin.jvm.functions.Function3 under its obfuscated name; the shrinker renamed invoke to e.
 * Raw, so that it passes for any Function3 parameter. Compose calls invoke: a composer handed in
 * as the second argument (composable content with a scope) reaches e as it is, and the decompiled
 * bodies cast it to Composer.
 */
@SuppressWarnings("rawtypes")
public interface e21 extends kotlin.jvm.functions.Function3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
