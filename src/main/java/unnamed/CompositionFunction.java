/*
 * Composes a surface. The first argument is cast to the coroutine scope and the second to the
 * Composer. A clickable modifier is built around a remembered LambdaDispatcher, and
 * ElevationTokens.surface gets that modifier, the LEVEL elevation and remembered content that
 * captures the state, the scope, the callback and the enabled flag.
 */
package unnamed;

public final class CompositionFunction implements ScopedComposable {
    public final ComposeState state;
    public final Callback callback;
    public final boolean enabled;

    public CompositionFunction(ComposeState composeState, Callback callback, boolean z) {
        this.state = composeState;
        this.callback = callback;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Modifier3 withDefaults = CoroutineDispatchers.withDefaults(Modifier2.DEFAULT, CoroutineChecks.DEFAULT_CHECK);
        // The LambdaDispatcher is created once per slot and reused on every recomposition.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new LambdaDispatcher(6);
            composer.updateRememberedValue(rememberedValue);
        }
        // Passing the remembered object keeps the same block instance across recompositions; false
        // is passed as the second argument.
        Modifier3 create = Clickables.create(withDefaults, false, (BlockFunction) rememberedValue);
        float f = ElevationTokens.LEVEL;
        // A new SubscriptionContent is built on every invocation and handed to
        // rememberSubscriptionState with the fixed key -99063847; 432 is passed unchanged as the
        // changed value.
        ElevationTokens.surface(create, f, ComposeHelpers.rememberSubscriptionState(-99063847, new SubscriptionContent(this.state, coroutineScope2, this.callback, this.enabled), composer), composer, 432);
        return Unit.INSTANCE;
    }
}
