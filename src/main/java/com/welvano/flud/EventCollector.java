package com.welvano.flud;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Each tick of the feeds screen's event channel pairs the feeds with their fetch status again. */
public final class EventCollector implements Function2 {
    private final FeedsMainActivity.FeedsViewModel viewModel;

    public EventCollector(FeedsMainActivity.FeedsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object tick, Object continuation) {
        FeedsMainActivity.FeedsViewModel.updateDownloadItems(viewModel);
        return Unit.INSTANCE;
    }
}
