/*
 * Holds one shared instance of itself and one shared tp3 lambda.
 */
package unnamed;

public final class ComposableSingletons {
    public static final ComposableSingletons sharedInstance = new ComposableSingletons();
    public static final tp3 sharedLambda = new tp3();
}
