package com.welvano.flud;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The view model's collector of the selected feed index (FeedsStatusCollectorCoroutine). */
public final class ItemsWatcher implements Function2 {
    private final FeedsMainActivity.FeedsViewModel viewModel;

    public ItemsWatcher(FeedsMainActivity.FeedsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FeedsStatusCollectorCoroutineKt.FeedsStatusCollectorCoroutine(viewModel, (Continuation) continuation);
    }
}
