/*
 * View model behind the torrent list: it keeps UI flags and selections in MutableStateFlows
 * exposed read-only, and persists sort and page choices in SharedPreferences and SavedStateHandle.
 * The constructor combines the saved search query, sort selection, raw torrent list and selected
 * filter into torrentPagesFlow on the default dispatcher, then derives one StateFlow per
 * TorrentListTab in pagesByMode. bindService moves listener registration from the previous service
 * to the new one and launches a task; onTorrentListChanged raises the refreshing flag and launches
 * another. A connectivity receiver is registered and a ViewModelCleanup added as a closeable
 * during construction.
 */
package unnamed;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.fragments.SortByOption;
import com.welvano.flud.fragments.SortDirection;
import com.welvano.flud.fragments.SortSelection;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TorrentListViewModel extends ServiceBoundViewModel implements TorrentServiceListener {
  public final Application app;
  public final SavedStateHandle savedStateHandle;
  public final TorrentRepository repository;
  public final LifecycleRegistry lifecycleRegistry;
  public final SharedPreferences preferences;
  /**
   * No replay and no buffer: an emit suspends until every current subscriber has taken it, and
   * with no subscribers the value is dropped.
   */
  public final MutableSharedFlow refreshSignal;
  public final MutableStateFlow isLoadingState;
  /**
   * Each ...State below is the writable side and the paired ...Flow wraps it with asStateFlow, so
   * collectors can read but not write.
   */
  public final MutableStateFlow searchQueryState;
  public final StateFlow searchQueryFlow;
  public final MutableStateFlow scrollOffsetState;
  public final StateFlow scrollOffsetFlow;
  public final MutableStateFlow refreshingState;
  public final StateFlow refreshingFlow;
  /**
   * Lives in SavedStateHandle under searchQuery, so it survives process recreation; setDisplayAsUp
   * writes null or an empty string to it, and it is one input to torrentPagesFlow.
   */
  public final StateFlow savedSearchQuery;
  /**
   * Starts null and feeds torrentCountFlow, checkedCountFlow and torrentPagesFlow.
   */
  public final MutableStateFlow torrentListState;
  /**
   * Starts as an empty map and is the fourth input to torrentPagesFlow.
   */
  public final MutableStateFlow selectedFilterState;
  public final StateFlow listModeFlow;
  /**
   * Starts at ALL, is overwritten in the constructor with the page stored in preferences, and is
   * written again by saveListPage.
   */
  public final MutableStateFlow pageState;
  public final StateFlow pageFlow;
  /**
   * Kept in SavedStateHandle under displayAsUpMode, defaulting to DISPLAY_AS_UP_MODE_NONE;
   * setDisplayAsUp updates it.
   */
  public final StateFlow displayAsUpSaved;
  public final MutableStateFlow selectedTorrentState;
  public final StateFlow selectedTorrentFlow;
  public final MutableStateFlow pendingTorrentState;
  public final StateFlow pendingTorrentFlow;
  public final MutableStateFlow selectionModeState;
  public final StateFlow selectionModeFlow;
  public final MutableStateFlow focusedItemState;
  public final StateFlow focusedItemFlow;
  /** Whether the in-app .torrent browser is shown (setShowFileBrowser). */
  public final MutableStateFlow fileBrowserState;
  public final StateFlow fileBrowserFlow;
  /** Whether the sort picker is shown (the top bar's sort entry, ActivityActionHandler 9). */
  public final MutableStateFlow sortMenuState;
  public final StateFlow sortMenuFlow;
  /**
   * setStateDialogVisible is the method that writes this flag.
   */
  public final MutableStateFlow filterMenuState;
  public final StateFlow filterMenuFlow;
  /** Whether the first-time Wi-Fi question is shown (MainActivity.onCreate; its answer MultiLambda 0). */
  public final MutableStateFlow dialogState;
  public final StateFlow dialogFlow;
  public final MutableStateFlow confirmState;
  public final StateFlow confirmFlow;
  public final MutableStateFlow titleState;
  public final StateFlow titleFlow;
  /** Whether the link dialog (MainActivity.ScreenContent) is shown. */
  public final MutableStateFlow linkDialogState;
  public final StateFlow linkDialogFlow;
  /**
   * Saved-state flow under sortSelection; the two sort preferences give only its default, and
   * saveSortSelection writes both the preferences and the handle.
   */
  public final StateFlow sortSelectionFlow;
  /** How many torrents the list holds (the top bar shows its search entry while there are any). */
  public final StateFlow torrentCountFlow;
  /** How many torrents are checked (the multi-select bar's title and its remove question). */
  public final StateFlow checkedCountFlow;
  /**
   * Cold flow: each tab's state flow in pagesByMode runs its own collection of the combine.
   */
  public final Flow torrentPagesFlow;
  /**
   * One StateFlow per TorrentListTab, in the tabs' declared order, each starting with an empty
   * list.
   */
  public final LinkedHashMap pagesByMode;
  public final IndexedReceiver connectivityReceiver;
  /**
   * A monotonic time mark taken when the view model is built.
   */
  public final TimeMark appScope;

  public TorrentListViewModel(Application app, SavedStateHandle savedStateHandle, TorrentRepository repository) {
    super(app);

    this.app = app;
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    // The view model is its own LifecycleOwner: the registry goes to CREATED later in the
    // constructor and to DESTROYED in onDestroy.
    lifecycleRegistry = new LifecycleRegistry(this);
    preferences = PreferencesProvider.getPreferences(app);
    refreshSignal = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    isLoadingState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    searchQueryState = StateFlowKt.MutableStateFlow(null);
    searchQueryFlow = FlowKt.asStateFlow(searchQueryState);
    // The list's scroll offset in dp, as a float (Compose's Dp passes as its raw value from Java).
    scrollOffsetState = StateFlowKt.MutableStateFlow(new DpValue(0f));
    scrollOffsetFlow = FlowKt.asStateFlow(scrollOffsetState);
    refreshingState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    refreshingFlow = FlowKt.asStateFlow(refreshingState);
    savedSearchQuery = savedStateHandle.getStateFlow("searchQuery", null);
    torrentListState = StateFlowKt.MutableStateFlow(null);
    selectedFilterState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    listModeFlow = savedStateHandle.getStateFlow(
      "listMode", SelectionMode.MODE_NORMAL);
    pageState = StateFlowKt.MutableStateFlow(TorrentListTab.ALL);
    pageFlow = FlowKt.asStateFlow(pageState);
    displayAsUpSaved = savedStateHandle.getStateFlow("displayAsUpMode", DisplayAsUpMode.DISPLAY_AS_UP_MODE_NONE);
    selectedTorrentState = StateFlowKt.MutableStateFlow(null);
    selectedTorrentFlow = FlowKt.asStateFlow(selectedTorrentState);
    pendingTorrentState = StateFlowKt.MutableStateFlow(null);
    pendingTorrentFlow = FlowKt.asStateFlow(pendingTorrentState);
    selectionModeState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    selectionModeFlow = FlowKt.asStateFlow(selectionModeState);
    focusedItemState = StateFlowKt.MutableStateFlow(null);
    focusedItemFlow = FlowKt.asStateFlow(focusedItemState);
    fileBrowserState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    fileBrowserFlow = FlowKt.asStateFlow(fileBrowserState);
    sortMenuState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    sortMenuFlow = FlowKt.asStateFlow(sortMenuState);
    filterMenuState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    filterMenuFlow = FlowKt.asStateFlow(filterMenuState);
    dialogState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    dialogFlow = FlowKt.asStateFlow(dialogState);
    confirmState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    confirmFlow = FlowKt.asStateFlow(confirmState);
    titleState = StateFlowKt.MutableStateFlow("");
    titleFlow = FlowKt.asStateFlow(titleState);
    linkDialogState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    linkDialogFlow = FlowKt.asStateFlow(linkDialogState);
    connectivityReceiver = new IndexedReceiver(2, this);
    appScope = ((TimeSource) TimeSource.Monotonic.INSTANCE).markNow();

    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

    {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      // Registered on the application context for CONNECTIVITY_ACTION broadcasts only.
      app.registerReceiver(connectivityReceiver, intentFilter);
    }
    // Stored sort settings fall back to defaults when they no longer match an enum constant.
    SortByOption sortBy;
    try {
      // A missing key yields the empty default, which matches no constant, so the catch also
      // covers a first run.
      String string = preferences.getString("sortTorrentListBy", "");
      sortBy = SortByOption.valueOf(string);
    } catch (IllegalArgumentException e) {
      sortBy = SortByOption.SORT_BY_QUEUE_NUMBER;
    }
    SortDirection direction;
    try {
      String string = preferences.getString("sortTorrentListDirection", "");
      direction = SortDirection.valueOf(string);
    } catch (IllegalArgumentException e) {
      direction = SortDirection.ASC;
    }
    // A selection already stored in SavedStateHandle wins over the preference-based default.
    sortSelectionFlow = savedStateHandle.getStateFlow("sortSelection", new SortSelection(sortBy, direction));
    // The two counts differ only in the boolean argument and share torrentListState as their
    // source.
    torrentCountFlow = TorrentCounts.countOf(torrentListState, false, ViewModelKt.getViewModelScope(this));
    checkedCountFlow = TorrentCounts.countOf(torrentListState, true, ViewModelKt.getViewModelScope(this));
    int savedPage = preferences.getInt("last_saved_page", 0);
    // A stored index outside the tab list, e.g. 5 with three tabs, falls back to 0 instead of
    // failing the get below.
    if (savedPage >= TorrentListTab.entries.size()) {
      savedPage = 0;
    }
    {
      MutableStateFlow mutableFlow = pageState;
      Object obj;
      // Compare-and-set loop that replaces whatever value is current; every flag setter below uses
      // the same pattern.
      do {
        obj = mutableFlow.getValue();
      } while (!mutableFlow.compareAndSet(obj, (TorrentListTab) TorrentListTab.entries.get(savedPage)));
    }
    {
      // The combine reruns FilterTransform whenever the search query, sort selection, raw list or
      // filter changes, and flowOn moves that work to the default dispatcher.
      torrentPagesFlow = FlowKt.flowOn(FlowKt.combine(savedSearchQuery, sortSelectionFlow, torrentListState,
          selectedFilterState, new FilterTransform(this, null)), Dispatchers.getDefault());
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelTask(this, null, 1), 3);
      // Three tabs give mapCapacity 5, which is then raised to the floor of 16.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(TorrentListTab.entries, 10));
      LinkedHashMap destination = new LinkedHashMap<Object, Object>(capacity < 16 ? 16 : capacity);
      Iterator iterator = TorrentListTab.entries.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        Flow upstream;
        // Ordinal 0 uses the whole pages flow, ordinals 1 and 2 wrap it in TabFilterFlow with
        // their ordinal, and any other ordinal throws.
        switch (((TorrentListTab) element).ordinal()) {
          case 0:
            upstream = torrentPagesFlow;
            break;
          case 1:
            upstream = new TabFilterFlow(torrentPagesFlow, 1);
            break;
          case 2:
            upstream = new TabFilterFlow(torrentPagesFlow, 2);
            break;
          default:
            Utils.throwKotlinNothing();
            throw null;
        }
        // Each tab gets its own state flow in the view-model scope, holding an empty list until
        // the first pages arrive.
        destination.put(element, FlowKt.stateIn(
          FlowKt.flowOn(upstream, Dispatchers.getDefault()),
          ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
          CollectionsKt.emptyList()));
      }
      // A tab's upstream stops 5000 ms after its last collector leaves and restarts with the next
      // one, while the state flow keeps the last list.
      pagesByMode = destination;
    }
    ViewModelCleanup cleanup = new ViewModelCleanup(this);
    // Closeables added this way are closed when the view model is cleared.
    addCloseable(cleanup);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }

  public final void onPauseService() {
  }

  public final void onStopService() {
  }

  @Override
  public final void bindService(TorrentDownloaderService torrentDownloaderService) {
    // The old service must be read before super.bindService replaces serviceRef, or it would keep
    // this listener; binding null just drops the old registration.
    TorrentDownloaderService prev = (TorrentDownloaderService) serviceRef.get();
    if (prev != null) {
      prev.unregisterListener(this);
    }
    super.bindService(torrentDownloaderService);
    if (torrentDownloaderService != null) {
      torrentDownloaderService.registerListener(this);
    }
    // ViewModelTask 5 is launched on every bind, including a null one.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelTask(this, null, 5), 3);
  }

  /**
   * A row's pause/resume control (the list's pauseResumeTorrent reference): a paused torrent is
   * resumed, any other paused, on the bound service's worker; the screens then read the list again.
   * Without a bound service the tap does nothing.
   */
  public final void pauseResumeTorrent(SmallTorrentStatus status) {
    TorrentDownloaderService service = serviceRef.get();
    String hash = status.getHash();
    if (service == null || hash == null || service.workerExecutor == null) {
      return;
    }
    // The pause/resume choice uses the status object the caller passed, not a fresh read from the
    // service.
    service.workerExecutor.submit(() -> {
      if (status.isPaused()) {
        service.getLibtorrent().resumeTorrent(hash);
      } else {
        service.getLibtorrent().pauseTorrent(hash);
      }
      // Alerts are processed after the change and before the refresh request, all on the worker.
      service.getLibtorrent().processPendingAlerts();
      service.requestRefresh();
    });
  }

  public final void onSearchSubmitted(String s) {
  }

  public final void onQueryChanged(String s) {
  }

  public final void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
  }

  @Override
  public final void onTorrentListChanged() {
    // The flag is set only when it is false; the task below is launched either way.
    if (!((Boolean) refreshingState.getValue()).booleanValue()) {
      setRefreshing(true);
    }
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelTask(this, null, 3), 3);
  }

  public final void onStop() {
  }

  public final void setRefreshing(boolean refreshing) {
    MutableStateFlow obj;
    Object value;
    do {
      obj = refreshingState;
      value = obj.getValue();
    } while (!obj.compareAndSet(value, refreshing));
  }

  /**
   * Updates the visible page and stores its ordinal as last_saved_page, which the constructor
   * reads back.
   */
  public final void saveListPage(TorrentListTab page) {
    MutableStateFlow mutableFlow = pageState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, page)) {
        break;
      }
    }
    SharedPreferences preferences = this.preferences;
    SharedPreferences.Editor edit = preferences.edit();
    edit.putInt("last_saved_page", page.ordinal());
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    edit.apply();
  }

  /** Runs a suspend block (service, continuation) on the bound service in the view model's scope; unbound, nothing. */
  public final void runTask(Function2 task) {
    TorrentDownloaderService service = (TorrentDownloaderService) serviceRef.get();
    if (service != null) {
      // The service is captured when runTask is called, so a rebind before the coroutine starts
      // doesn't change which service runs the task; the scope argument is ignored.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null,
          (Function2) (scope, continuation) -> task.invoke(service, continuation), 3);
    }
  }

  public final void setShowFileBrowser(boolean active) {
    MutableStateFlow mutableFlow = fileBrowserState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, active)) {
        break;
      }
    }
  }

  public final void setStateDialogVisible(boolean active) {
    MutableStateFlow mutableFlow = filterMenuState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, active)) {
        break;
      }
    }
  }

  /**
   * The enum names saved here are the strings the constructor parses with valueOf; setting the
   * handle makes sortSelectionFlow emit the new selection.
   */
  public final void saveSortSelection(SortSelection selection) {
    SharedPreferences preferences = this.preferences;
    SharedPreferences.Editor edit = preferences.edit();
    edit.putString("sortTorrentListBy", selection.getSortBy().name());
    edit.putString("sortTorrentListDirection", selection.getDirection().name());
    edit.apply();
    savedStateHandle.set("sortSelection", selection);
  }

  /**
   * The query is set before the mode: ordinal 0 clears it to null, 1 sets an empty string, 2
   * leaves it, and any other ordinal calls throwKotlinNothing and stores nothing.
   */
  public final void setDisplayAsUp(DisplayAsUpMode saved) {
    DisplayAsUpMode localDisplay = saved;
    switch (localDisplay.ordinal()) {
      case 0:
        savedStateHandle.set("searchQuery", null);
        break;
      case 1:
        savedStateHandle.set("searchQuery", "");
        break;
      case 2:
        break;
      default:
        Utils.throwKotlinNothing();
        return;
    }
    savedStateHandle.set("displayAsUpMode", localDisplay);
  }
}
