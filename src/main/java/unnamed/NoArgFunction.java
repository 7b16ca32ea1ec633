package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under the name MainActivity uses for it; the shrinker renamed
 * invoke to a, which invoke calls. ActionReference names its body runAction.
 */
public interface NoArgFunction extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    default Object runAction() {
        return a();
    }
}
