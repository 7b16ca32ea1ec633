package com.welvano.flud;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import com.welvano.flud.database.FludDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRequest;
import unnamed.ArrayHelpers;
import unnamed.ChannelFactory;
import unnamed.ChannelFlow;
import unnamed.ClassReference;
import unnamed.ComponentFactory;
import unnamed.ComponentManager;
import unnamed.ComposableLambda;
import unnamed.ContentSetter;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineLauncher;
import unnamed.DefaultTab;
import unnamed.EmptyItems;
import unnamed.EventChannel;
import unnamed.FeedDownloadItem;
import unnamed.FeedEntry;
import unnamed.FeedFlow;
import unnamed.FeedManager;
import unnamed.FeedTab;
import unnamed.FeedsContentLambda;
import unnamed.FeedsCoroutine;
import unnamed.FeedsLambda;
import unnamed.FlowOps;
import unnamed.LifecycleScopes;
import unnamed.ListHelpers;
import unnamed.MutableFlow;
import unnamed.ScopeHelpers;
import unnamed.SelectedTab;
import unnamed.ServiceViewModel;
import unnamed.SettingsIcons;
import unnamed.SharingPolicies;
import unnamed.SharingPolicy;
import unnamed.StateFlowHolder;
import unnamed.TabPredicate;
import unnamed.TimeoutSharingPolicy;
import unnamed.TorrentEntry;
import unnamed.UiHelpers;
import unnamed.ViewModelScope;

/**
 * Feeds screen backed by FeedsViewModel. It lives only as long as the download service stays
 * bound.
 */
public final class FeedsMainActivity extends ComponentManager {
    public static final int $stable = 0;
    public final FeedManager viewModelLazy;
    public final ActivityResultLauncher filePickerLauncher;

    public FeedsMainActivity() {
        super(0);
        FeedsLambda producer = new FeedsLambda(this, 0);
        viewModelLazy = new FeedManager(ClassReference.of(FeedsViewModel.class), new FeedsLambda(this, 1), producer, new FeedsLambda(this, 2));
        ActivityResultRequest request = new ActivityResultRequest();
        // Registered in the constructor, before the activity reaches the started state.
        filePickerLauncher = registerForResult(new ComponentFactory(28), request);
    }

    @Override
    public final void onServiceBound() {
        getViewModel().setService(service);
    }

    @Override
    public final void onServiceUnbound(ComponentName componentName) {
        getViewModel().setService(null);
        // Losing the service ends the screen.
        finish();
    }

    public final FeedsViewModel getViewModel() {
        return (FeedsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FeedsContentLambda content = new FeedsContentLambda(this, 3);
        ContentSetter.setContent(this, new ComposableLambda(887442333, content, true));
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new FeedsCoroutine(2, null, this), 3);
    }

    public static final class FeedsViewModel extends ServiceViewModel {
        public final StateFlowHolder feeds;
        public final MutableFlow downloadItemsState;
        public final StateFlowHolder downloadItems;
        public final MutableFlow selectedIndexState;
        public final StateFlowHolder selectedIndex;
        public final StateFlowHolder selectedFeed;
        public final MutableFlow pendingDownloadState;
        public final StateFlowHolder pendingDownload;
        public final MutableFlow dialogState;
        public final StateFlowHolder dialogStateFlow;
        public final MutableFlow tabsState;
        public final StateFlowHolder tabs;
        public final EventChannel eventChannel;

        public FeedsViewModel(Application application) {
            super(application);
            // The stored feeds are shared eagerly and start as an empty list.
            FeedFlow feedSource = FludDatabase.Companion.getInstance(application).feedDao().getAll();
            ViewModelScope scope = ScopeHelpers.viewModelScope(this);
            SharingPolicy eagerly = SharingPolicies.eagerly;
            EmptyItems emptyList = EmptyItems.INSTANCE;
            feeds = FlowOps.stateIn(feedSource, scope, eagerly, emptyList);
            downloadItemsState = UiHelpers.mutableFlow(emptyList);
            downloadItems = new StateFlowHolder(downloadItemsState);
            selectedIndexState = UiHelpers.mutableFlow(null);
            selectedIndex = new StateFlowHolder(selectedIndexState);
            SelectionCombiner combiner = new SelectionCombiner(3, null);
            // Combines the feed list with the selected index. It stays shared 5000 ms after the
            // last subscriber leaves, and starts as null.
            selectedFeed = FlowOps.stateIn(new FeedFlow(feeds, selectedIndexState, combiner, 0), ScopeHelpers.viewModelScope(this),
                    new TimeoutSharingPolicy(5000L, Long.MAX_VALUE), null);
            pendingDownloadState = UiHelpers.mutableFlow(null);
            pendingDownload = new StateFlowHolder(pendingDownloadState);
            dialogState = UiHelpers.mutableFlow(new DialogState(false));
            dialogStateFlow = new StateFlowHolder(dialogState);
            FeedTab[] initialTabs = {DefaultTab.INSTANCE};
            SettingsIcons tabSet = new SettingsIcons();
            tabSet.addAll(ArrayHelpers.asList(initialTabs));
            tabsState = UiHelpers.mutableFlow(tabSet);
            tabs = new StateFlowHolder(tabsState);
            // Both collectors launched below read from this one channel.
            eventChannel = ChannelFactory.create(0, 6, null);
            EventCollector collector = new EventCollector(this, null);
            FlowOps.launchIn(new ChannelFlow(eventChannel, collector, 2), ScopeHelpers.viewModelScope(this));
            CoroutineBuilders.launch(ScopeHelpers.viewModelScope(this), null, new FeedsWatcher(this, null), 3);
            EventProcessor processor = new EventProcessor(this, null);
            FlowOps.launchIn(new ChannelFlow(eventChannel, processor, 2), ScopeHelpers.viewModelScope(this));
            CoroutineBuilders.launch(ScopeHelpers.viewModelScope(this), null, new ItemsWatcher(this, null), 3);
        }

        /**
         * Pairs the active torrent at position i with the feed at position i, and keeps only the
         * positions where both exist. Without a service the list is reset to empty.
         */
        public static final void updateDownloadItems(FeedsViewModel viewModel) {
            MutableFlow itemsState = viewModel.downloadItemsState;
            if (viewModel.serviceRef.get() != null) {
                // serviceRef is read again because it may be cleared between the two reads.
                if ((TorrentDownloaderService) viewModel.serviceRef.get() != null) {
                    FeedManager torrents = TorrentDownloaderService.activeTorrents;
                    int count = torrents != null ? ((List) torrents.values).size() : 0;
                    ArrayList list = new ArrayList<>();
                    for (int index = 0; index < count; index++) {
                        // Re-read and bounds-checked on each pass, since the list may shrink while
                        // the loop runs.
                        FeedManager currentTorrents = TorrentDownloaderService.activeTorrents;
                        CoroutineLauncher entryState = null;
                        if (currentTorrents != null) {
                            List values = (List) currentTorrents.values;
                            if (index < values.size()) {
                                TorrentEntry entry = (TorrentEntry) values.get(index);
                                entryState = new CoroutineLauncher(entry.id, entry.status, entry.detail);
                            }
                        }
                        FeedEntry feed = (FeedEntry) ListHelpers.getOrNull(index, (List) viewModel.feeds.state.getValue());
                        if (entryState != null && feed != null) {
                            list.add(new FeedDownloadItem(feed, entryState));
                        }
                    }
                    Object current;
                    // The compare-and-set retries until the new list replaces the current value.
                    // The previous value is not used.
                    do {
                        Object value;
                        current = value = itemsState.getValue();
                        List previous = (List) value;
                    } while (!itemsState.compareAndSet(current, list));
                }
            } else {
                Object current;
                do {
                    Object value;
                    current = value = itemsState.getValue();
                    List previous = (List) value;
                } while (!itemsState.compareAndSet(current, EmptyItems.INSTANCE));
            }
        }

        /**
         * Stores the index even when it is out of range. Tabs change only when the feed at that
         * index has a detail.
         */
        public final void setSelectedIndex(int index) {
            MutableFlow indexState;
            Object current;
            do {
                indexState = selectedIndexState;
                Object value;
                current = value = indexState.getValue();
                Integer previous = (Integer) value;
            } while (!indexState.compareAndSet(current, index));
            FeedEntry feed = (FeedEntry) ListHelpers.getOrNull(index, (List) feeds.state.getValue());
            if ((feed != null ? feed.detail : null) != null) {
                MutableFlow tabsState = this.tabsState;
                ((SettingsIcons) tabsState.getValue()).removeIf((new TabPredicate(25))::matches);
                ((SettingsIcons) tabsState.getValue()).add(SelectedTab.INSTANCE);
            }
        }

        /**
         * An index with no feed leaves the dialog state unchanged.
         */
        public final void showFeedDetail(int index) {
            FeedEntry feed = (FeedEntry) ListHelpers.getOrNull(index, (List) feeds.state.getValue());
            if (feed != null) {
                MutableFlow dialogState;
                Object current;
                do {
                    dialogState = this.dialogState;
                    Object value;
                    current = value = dialogState.getValue();
                    DialogState previous = (DialogState) value;
                } while (!dialogState.compareAndSet(current, new DialogState(true, feed)));
            }
        }

        /**
         * With a service, a download task is launched. With no service, any pending download is
         * cleared. If the service reference goes null between the two reads, nothing happens.
         */
        public final void startFeedDownload(int index) {
            if (serviceRef.get() != null) {
                TorrentDownloaderService service = (TorrentDownloaderService) serviceRef.get();
                if (service != null) {
                    CoroutineBuilders.launch(ScopeHelpers.viewModelScope(this), null, new DownloadTask(service, index, this, null), 3);
                    return;
                }
            } else {
                MutableFlow pendingState;
                Object current;
                do {
                    pendingState = this.pendingDownloadState;
                    Object value;
                    current = value = pendingState.getValue();
                    PendingDownload previous = (PendingDownload) value;
                } while (!pendingState.compareAndSet(current, null));
            }
        }
    }
}
