package unnamed;

/**
 * kotlin.jvm.functions.Function1 under the name the settings screens' lambdas implement and take
 * (a click, a changed value, a list's content). Raw, so that it passes for any Function1.
 */
@SuppressWarnings("rawtypes")
public interface BlockFunction extends kotlin.jvm.functions.Function1 {
}
