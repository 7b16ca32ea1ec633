/*
 * Captures a receiver, a modifier, a marker, a tag and a config for a composable call. invoke
 * casts its first argument to Composer, derives flags from a fixed constant through
 * LifecycleScopes and passes everything to CoroutineLauncher.launch, returning Unit.
 */
package unnamed;

public final class FlowCollectorSuspend extends Lambda implements Function2 {
    public final Object receiver;
    public final Modifier2 flow;
    public final MessageMarker collector;
    public final String tag;
    public final ComposableWrapper config;

    public FlowCollectorSuspend(Object collector, Modifier2 flow, MessageMarker action, String tag, ComposableWrapper config, int changed) {
        super(2);
        this.receiver = collector;
        this.flow = flow;
        this.collector = action;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int flags = LifecycleScopes.computeChangedFlags(24577);
        CoroutineLauncher.launch(receiver, flow, collector, tag, config, composer, flags);
        return Unit.INSTANCE;
    }
}
