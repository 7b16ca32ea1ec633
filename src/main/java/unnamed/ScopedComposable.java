package unnamed;

/**
 * kotlin.jvm.functions.Function3 under the name the settings screens' composable content
 * implements (scope, composer, changed). Raw, so that it passes for any Function3.
 */
@SuppressWarnings("rawtypes")
public interface ScopedComposable extends kotlin.jvm.functions.Function3 {
}
