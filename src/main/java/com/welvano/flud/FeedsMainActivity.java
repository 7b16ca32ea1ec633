/*
 * Hosts a Compose screen for feeds, backed by FeedsViewModel. The bound download service is handed
 * to the view model, and the activity finishes when the service disconnects. FeedsViewModel
 * exposes the stored feeds from the database as a StateFlow. From them it derives the selected
 * feed, download items pairing each stored feed with the service's status, dialog state, a pending
 * download and the tabs. Each mutable flow has a read-only view. Feed actions run on the service
 * through launchAction, and their service work is skipped when no service is bound.
 */
package com.welvano.flud;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.welvano.flud.database.FludDatabase;
import com.welvano.flud.database.entities.FeedDatabaseInfo;
import com.welvano.flud.feeds.Feed;
import com.welvano.flud.feeds.FeedManager;
import com.welvano.libtorrent.SmallFeedStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.DefaultTab;
import unnamed.FeedDownloadItem;
import unnamed.FeedTab;
import unnamed.FeedsContentLambda;
import unnamed.FeedsCoroutine;
import unnamed.SelectedTab;
import unnamed.ServiceBoundViewModel;

public final class FeedsMainActivity extends BaseActivity {
    public static final int $stable = 0;
    /** The class-init read of the screen's composables and lambdas (like $stable, unused otherwise). */
    public static final int REQUEST_CODE_DEFAULT = 0;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher filePickerLauncher;

    public FeedsMainActivity() {
        super();
        // The producers are lambdas, so the view-model store and factory are read only on first
        // access, after the activity is attached.
        viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(FeedsViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        ActivityResultContracts.StartActivityForResult request = new ActivityResultContracts.StartActivityForResult();
        // Registered during construction, because activity result launchers must be registered
        // before the activity reaches STARTED.
        filePickerLauncher = registerLauncher(result -> { }, request);
    }

    @Override
    public final void attachServiceToViewModels() {
        getViewModel().bindService(torrentService);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        super.onServiceDisconnected(componentName);
        // The screen closes as soon as the service connection drops.
        finish();
    }

    public final FeedsViewModel getViewModel() {
        return (FeedsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FeedsContentLambda content = new FeedsContentLambda(this, 3);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(887442333, true, content));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new FeedsCoroutine(2, null, this), 3);
    }

    /**
     * Shared state for the feeds screen. It reads stored feeds from the database and sends changes
     * to the bound service through serviceRef.
     */
    public static final class FeedsViewModel extends ServiceBoundViewModel {
        public final StateFlow feeds;
        public final MutableStateFlow downloadItemsState;
        public final StateFlow downloadItems;
        public final MutableStateFlow selectedIndexState;
        public final StateFlow selectedIndex;
        public final StateFlow selectedFeed;
        public final MutableStateFlow pendingDownloadState;
        public final StateFlow pendingDownload;
        public final MutableStateFlow dialogState;
        public final StateFlow dialogStateFlow;
        public final MutableStateFlow tabsState;
        public final StateFlow tabs;
        public final MutableSharedFlow eventChannel;
        /** The selected feed's stored items (ServiceStateUpdater), null without a selection. */
        public final MutableStateFlow feedContent = StateFlowKt.MutableStateFlow(null);

        public FeedsViewModel(Application application) {
            super(application);
            Flow feedSource = FludDatabase.Companion.getInstance(application).feedDao().getAll();
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted eagerly = SharingStarted.Companion.getEagerly();
            List emptyList = CollectionsKt.emptyList();
            // Starts eagerly with an empty list, so feeds.getValue() is always a list. Positional
            // lookups elsewhere use getOrNull to handle indexes beyond its end.
            feeds = FlowKt.stateIn(feedSource, scope, eagerly, emptyList);
            downloadItemsState = StateFlowKt.MutableStateFlow(emptyList);
            downloadItems = FlowKt.asStateFlow(downloadItemsState);
            selectedIndexState = StateFlowKt.MutableStateFlow(null);
            selectedIndex = FlowKt.asStateFlow(selectedIndexState);
            SelectionCombiner combiner = new SelectionCombiner(3, null);
            // Recomputes the selected feed whenever feeds or the index change.
            // WhileSubscribed(5000) stops the combination five seconds after the last collector
            // leaves, and the value starts as null.
            selectedFeed = FlowKt.stateIn(FlowKt.combine(feeds, selectedIndexState, combiner), ViewModelKt.getViewModelScope(this),
                    SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
            pendingDownloadState = StateFlowKt.MutableStateFlow(null);
            pendingDownload = FlowKt.asStateFlow(pendingDownloadState);
            dialogState = StateFlowKt.MutableStateFlow(new DialogState(false));
            dialogStateFlow = FlowKt.asStateFlow(dialogState);
            FeedTab[] initialTabs = {DefaultTab.INSTANCE};
            // A SnapshotStateList lets Compose see tabs added or removed in place. The StateFlow
            // itself keeps the same list instance.
            SnapshotStateList tabSet = new SnapshotStateList();
            tabSet.addAll(Arrays.asList(initialTabs));
            tabsState = StateFlowKt.MutableStateFlow(tabSet);
            tabs = FlowKt.asStateFlow(tabsState);
            // No replay and no buffer: an emit suspends until the collectors take the event.
            eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            EventCollector collector = new EventCollector(this, null);
            // Two collectors read the same events. With mapLatest, a new event cancels that
            // collector's unfinished handling of the previous one.
            FlowKt.launchIn(FlowKt.mapLatest(eventChannel, collector), ViewModelKt.getViewModelScope(this));
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FeedsWatcher(this, null), 3);
            EventProcessor processor = new EventProcessor(this, null);
            FlowKt.launchIn(FlowKt.mapLatest(eventChannel, processor), ViewModelKt.getViewModelScope(this));
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ItemsWatcher(this, null), 3);
        }

        /**
         * Pairs the service's feed at position i (its fetch status) with the stored feed at
         * position i, and keeps only the positions where both exist. Without a service the list
         * is reset to empty.
         */
        public static final void updateDownloadItems(FeedsViewModel viewModel) {
            MutableStateFlow itemsState = viewModel.downloadItemsState;
            if (viewModel.serviceRef.get() != null) {
                if ((TorrentDownloaderService) viewModel.serviceRef.get() != null) {
                    FeedManager torrents = TorrentDownloaderService.feedManager;
                    // The loop runs over the service's feed count. For example, with 3 service
                    // feeds and 2 stored feeds, index 2 has no stored feed and only 2 items are
                    // produced.
                    int count = torrents != null ? ((List) torrents.getFeeds()).size() : 0;
                    ArrayList list = new ArrayList<>();
                    for (int index = 0; index < count; index++) {
                        FeedManager currentTorrents = TorrentDownloaderService.feedManager;
                        SmallFeedStatus entryState = null;
                        if (currentTorrents != null) {
                            List values = (List) currentTorrents.getFeeds();
                            // The manager is read again on each pass, and the size check keeps a
                            // shrinking list from throwing.
                            if (index < values.size()) {
                                Feed entry = (Feed) values.get(index);
                                entryState = new SmallFeedStatus(entry.getUrl(), entry.isUpdating(), entry.getLastUpdated());
                            }
                        }
                        FeedDatabaseInfo feed = (FeedDatabaseInfo) CollectionsKt.getOrNull((List) viewModel.feeds.getValue(), index);
                        if (entryState != null && feed != null) {
                            list.add(new FeedDownloadItem(feed, entryState));
                        }
                    }
                    Object current;
                    // Retries until the whole list is swapped in without an update in between. The
                    // previous value is read but not used.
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
                } while (!itemsState.compareAndSet(current, CollectionsKt.emptyList()));
            }
        }

        /**
         * Stores the index even when it is out of range. Tabs change (the feed's items open) only
         * when the feed at that index has a database id.
         */
        public final void setSelectedIndex(int index) {
            MutableStateFlow indexState;
            Object current;
            do {
                indexState = selectedIndexState;
                Object value;
                current = value = indexState.getValue();
                Integer previous = (Integer) value;
            } while (!indexState.compareAndSet(current, index));
            FeedDatabaseInfo feed = (FeedDatabaseInfo) CollectionsKt.getOrNull((List) feeds.getValue(), index);
            // SelectedTab is removed before it is added, so exactly one copy ends up last. For
            // example, [Default, Selected] stays [Default, Selected].
            if ((feed != null ? feed.id : null) != null) {
                MutableStateFlow tabsState = this.tabsState;
                ((SnapshotStateList) tabsState.getValue()).removeIf(tab -> tab == SelectedTab.INSTANCE);
                ((SnapshotStateList) tabsState.getValue()).add(SelectedTab.INSTANCE);
            }
        }

        public final void showFeedDetail(int index) {
            // An index outside the stored feeds leaves the dialog unchanged. Otherwise the dialog
            // opens in edit mode for that feed.
            FeedDatabaseInfo feed = (FeedDatabaseInfo) CollectionsKt.getOrNull((List) feeds.getValue(), index);
            if (feed != null) {
                MutableStateFlow dialogState;
                Object current;
                do {
                    dialogState = this.dialogState;
                    Object value;
                    current = value = dialogState.getValue();
                    DialogState previous = (DialogState) value;
                } while (!dialogState.compareAndSet(current, new DialogState(true, feed)));
            }
        }

        public final void startFeedDownload(int index) {
            // With a service, DownloadTask runs on the view-model scope. Without one, the pending
            // download is cleared to null.
            if (serviceRef.get() != null) {
                TorrentDownloaderService service = (TorrentDownloaderService) serviceRef.get();
                if (service != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DownloadTask(service, index, this, null), 3);
                    return;
                }
            } else {
                MutableStateFlow pendingState;
                Object current;
                do {
                    pendingState = this.pendingDownloadState;
                    Object value;
                    current = value = pendingState.getValue();
                    PendingDownload previous = (PendingDownload) value;
                } while (!pendingState.compareAndSet(current, null));
            }
        }

        public final void showAddFeedDialog() {
            // Replaces the state with an open dialog that has no feed, which saveFeed treats as
            // adding a new feed.
            dialogState.setValue(new DialogState(true));
        }

        public final void dismissDialog() {
            dialogState.setValue(new DialogState(false));
        }

        /**
         * The dialog's confirm: a new feed goes through AddFeedCoroutine (the service stores it and
         * fetches it); the edited one keeps its link and takes the new settings.
         */
        public final void saveFeed(String url, String name, boolean autoDownload, String folder, String regex) {
            // Read before dismissDialog, because dismissing replaces the state and drops the
            // edited feed.
            FeedDatabaseInfo edited = ((DialogState) dialogState.getValue()).getFeed();
            dismissDialog();
            TorrentDownloaderService service = serviceRef.get();
            if (service == null) {
                return;
            }
            service.launchAction((boundService, continuation) -> {
                if (edited != null) {
                    // Editing ignores the url argument and keeps the stored link.
                    service.addOrUpdateFeed(edited.link, name, autoDownload, folder, regex);
                    return Unit.INSTANCE;
                }
                return AddFeedCoroutineKt.AddFeedCoroutine(service, url, name, autoDownload, folder, regex,
                        (Continuation) continuation);
            });
        }

        /** Fetches the feed at index again (ServiceTaskCoroutine). */
        public final void updateFeed(int index) {
            TorrentDownloaderService service = serviceRef.get();
            if (service != null) {
                service.launchAction((boundService, continuation) ->
                        ServiceTaskCoroutineKt.ServiceTaskCoroutine(service, index, (Continuation) continuation));
            }
        }

        public final void updateAllFeeds() {
            TorrentDownloaderService service = serviceRef.get();
            if (service != null) {
                service.launchAction((boundService, continuation) -> {
                    // Refreshes every feed the service's feed manager holds.
                    TorrentDownloaderService.feedManager.updateFeeds();
                    return Unit.INSTANCE;
                });
            }
        }

        /** Remove old items: the feed at index keeps only the items of its last fetch. */
        public final void cleanFeed(int index) {
            TorrentDownloaderService service = serviceRef.get();
            if (service != null) {
                service.launchAction((boundService, continuation) -> {
                    TorrentDownloaderService.feedManager.cleanFeed(index);
                    return Unit.INSTANCE;
                });
            }
        }

        /** The selected feed's refresh, edit and remove old items (the items page's top bar). */
        public final void updateSelectedFeed() {
            // With no selection, the action does nothing.
            Integer index = (Integer) selectedIndex.getValue();
            if (index != null) {
                updateFeed(index);
            }
        }

        public final void showEditFeedDialogForSelectedFeed() {
            Integer index = (Integer) selectedIndex.getValue();
            if (index != null) {
                showFeedDetail(index);
            }
        }

        public final void cleanSelectedFeed() {
            Integer index = (Integer) selectedIndex.getValue();
            if (index != null) {
                cleanFeed(index);
            }
        }

        /**
         * The index is passed to the service's feed manager as is, so it must match that manager's
         * order.
         */
        public final void removeFeed(int index) {
            TorrentDownloaderService service = serviceRef.get();
            if (service != null) {
                service.launchAction((boundService, continuation) -> {
                    TorrentDownloaderService.feedManager.removeFeed(index);
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
