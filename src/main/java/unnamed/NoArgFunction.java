package unnamed;

/**
 * kotlin.jvm.functions.Function0 under the name ActionReference implements; its invoke is
 * runAction. Raw, so that it passes for any Function0 parameter.
 */
@SuppressWarnings("rawtypes")
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
    Object runAction();

    @Override
    default Object invoke() {
        return runAction();
    }
}
