package com.welvano.flud;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.SelectedTab;

/**
 * The feeds screen's effect on each new list of stored feeds (FeedsLambda 1), written from its
 * caller: when the selected index no longer has a feed (it was removed), the items page closes.
 */
public final class FeedsStateEffect implements Function2 {
    private final FeedsMainActivity activity;
    private final State feeds;

    public FeedsStateEffect(FeedsMainActivity activity, State feeds, Continuation continuation) {
        this.activity = activity;
        this.feeds = feeds;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FeedsMainActivity.FeedsViewModel viewModel = activity.getViewModel();
        Integer index = (Integer) viewModel.selectedIndex.getValue();
        if (index == null || CollectionsKt.getOrNull((List) feeds.getValue(), index) == null) {
            ((SnapshotStateList) viewModel.tabs.getValue()).remove(SelectedTab.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
