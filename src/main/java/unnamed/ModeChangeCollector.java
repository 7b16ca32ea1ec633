package unnamed;

/**
 * Coroutine body that launches a StateObserver when the flow's mode ordinal no longer matches the
 * owner's index. Variant 0 reads the flow as ModeEnumA; any other variant reads it as ModeEnumB.
 */
public final class ModeChangeCollector extends e33
        implements d21 {
    // Selects which of the bodies below this instance runs.
    public final int variant;
    public final TorrentFileSource owner;
    public final ContextHolder scope;
    public final nx1 stateFlow;

    public ModeChangeCollector(TorrentFileSource owner, ContextHolder scope, nx1 stateFlow, StateSetter completion, int i) {
        super(2, completion);
        this.variant = i;
        this.owner = owner;
        this.scope = scope;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                ModeChangeCollector collector = (ModeChangeCollector) this.t(completion, scope);
                collector.v(result);
                return result;
            }
            default: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                ModeChangeCollector collector = (ModeChangeCollector) this.t(completion, scope);
                collector.v(result);
                return result;
            }
        }
    }

    @Override
    public final StateSetter t(StateSetter completion, Object obj) {
        switch (this.variant) {
            case 0: {
                return new ModeChangeCollector(this.owner, this.scope, this.stateFlow, completion, 0);
            }
            default: {
                return new ModeChangeCollector(this.owner, this.scope, this.stateFlow, completion, 1);
            }
        }
    }

    @Override
    public final Object v(Object it) {
        switch (this.variant) {
            case 0: {
                ContextHolder scope = this.scope;
                TorrentFileSource owner = this.owner;
                nx1 stateFlow = this.stateFlow;
                // A failure passed in as the resume value is rethrown before any work is done.
                CompatHelper.rethrowWrapped(it);
                // A launch happens only on a mismatch. For example, ordinal 2 against index 2 does
                // nothing, and ordinal 1 against index 2 launches.
                if (((ModeEnumA) stateFlow.getValue()).ordinal() != owner.getIndex()) {
                    CoroutineLauncher.launch(scope, null, new StateObserver(owner, stateFlow, null, 0), 3);
                }
                return oi3.a;
            }
            default: {
                ContextHolder scope = this.scope;
                TorrentFileSource owner = this.owner;
                nx1 stateFlow = this.stateFlow;
                CompatHelper.rethrowWrapped(it);
                if (((ModeEnumB) stateFlow.getValue()).ordinal() != owner.getIndex()) {
                    CoroutineLauncher.launch(scope, null, new StateObserver(owner, stateFlow, null, 1), 3);
                }
                return oi3.a;
            }
        }
    }
}
