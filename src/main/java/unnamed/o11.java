package unnamed;

/** kotlin.jvm.functions.Function0 under its obfuscated name; the shrinker renamed invoke to a. */
@SuppressWarnings("rawtypes")
public interface o11 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
