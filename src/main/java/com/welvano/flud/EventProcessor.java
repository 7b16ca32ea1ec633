package com.welvano.flud;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each tick of the feeds screen's event channel reloads the selected feed's stored items
 * (ServiceStateUpdater, off the main thread); nothing without a selection or a service.
 */
public final class EventProcessor implements Function2 {
    private final FeedsMainActivity.FeedsViewModel viewModel;

    public EventProcessor(FeedsMainActivity.FeedsViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object tick, Object continuation) {
        Integer index = (Integer) viewModel.selectedIndex.getValue();
        TorrentDownloaderService service = viewModel.serviceRef.get();
        if (index == null || service == null) {
            return Unit.INSTANCE;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) ->
                ServiceStateUpdaterKt.ServiceStateUpdater(service, index, viewModel, (Continuation) inner), (Continuation) continuation);
    }
}
