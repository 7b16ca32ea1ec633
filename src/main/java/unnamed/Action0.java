package unnamed;

/**
 * kotlin.jvm.functions.Function0 under the name the settings screens' actions implement
 * (ConsentActionTask, which implements invoke): it is also the obfuscated o11 the screens take, its
 * a being invoke.
 */
public interface Action0 extends o11 {
    @Override
    default Object a() {
        return invoke();
    }
}
