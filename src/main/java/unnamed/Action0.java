package unnamed;

/**
 * kotlin.jvm.functions.Function0 under the name the settings screens' actions implement
 * (ConsentActionTask). Raw, so that it passes for any Function0.
 */
@SuppressWarnings("rawtypes")
public interface Action0 extends kotlin.jvm.functions.Function0 {
}
