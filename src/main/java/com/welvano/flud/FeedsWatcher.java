package com.welvano.flud;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The view model's collector of the stored feeds (FeedsCollectorCoroutine). */
public final class FeedsWatcher implements Function2 {
    private final FeedsMainActivity.FeedsViewModel viewModel;

    public FeedsWatcher(FeedsMainActivity.FeedsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FeedsCollectorCoroutineKt.FeedsCollectorCoroutine(viewModel, (Continuation) continuation);
    }
}
