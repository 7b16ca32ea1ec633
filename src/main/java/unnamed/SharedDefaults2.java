/*
 * Holds one ComposableWrapper, created once when the class loads, under CompositionKey.ROOT with
 * the flag false.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final ComposableWrapper defaultSpec;

    static {
        ComposableWrapper composableWrapper;
        CompositionKey compositionKey = CompositionKey.ROOT;
        composableWrapper = new ComposableWrapper(210148896, compositionKey, false);
        defaultSpec = composableWrapper;
    }
}
