package unnamed;

/** kotlin.jvm.functions.Function1 under its obfuscated name; the shrinker renamed invoke to h. */
@SuppressWarnings("rawtypes")
public interface z11 extends kotlin.jvm.functions.Function1 {
    Object h(Object argument);

    @Override
    default Object invoke(Object argument) {
        return h(argument);
    }
}
