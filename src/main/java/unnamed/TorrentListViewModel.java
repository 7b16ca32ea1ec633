package unnamed;

import android.app.Application;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.welvano.flud.TorrentDownloaderService;

import java.util.LinkedHashMap;

/**
 * Holds the torrent list screen state as flows, listens to the bound service, and keeps one page
 * flow per tab. Its lifecycle gets ON_CREATE in the constructor and ON_DESTROY in onDestroy.
 */
public final class TorrentListViewModel extends ServiceBoundViewModel implements TorrentServiceListener {
  public final Application app;
  public final dn2 savedStateHandle;
  public final TorrentRepository repository;
  public final TorrentDataSource lifecycleRegistry;
  public final SharedPreferences preferences;
  public final EventChannel refreshSignal;
  public final MutableFlow isLoadingState;
  public final MutableFlow searchQueryState;
  public final StateFlowHolder searchQueryFlow;
  public final MutableFlow scrollOffsetState;
  public final StateFlowHolder scrollOffsetFlow;
  public final MutableFlow refreshingState;
  public final StateFlowHolder refreshingFlow;
  public final StateFlowHolder savedSearchQuery;
  public final MutableFlow torrentListState;
  public final MutableFlow selectedFilterState;
  public final StateFlowHolder listModeFlow;
  public final MutableFlow pageState;
  public final StateFlowHolder pageFlow;
  public final StateFlowHolder displayAsUpSaved;
  public final MutableFlow selectedTorrentState;
  public final StateFlowHolder selectedTorrentFlow;
  public final MutableFlow pendingTorrentState;
  public final StateFlowHolder pendingTorrentFlow;
  public final MutableFlow selectionModeState;
  public final StateFlowHolder selectionModeFlow;
  public final MutableFlow focusedItemState;
  public final StateFlowHolder focusedItemFlow;
  public final MutableFlow searchActiveState;
  public final StateFlowHolder searchActiveFlow;
  public final MutableFlow sortMenuState;
  public final StateFlowHolder sortMenuFlow;
  public final MutableFlow filterMenuState;
  public final StateFlowHolder filterMenuFlow;
  public final MutableFlow dialogState;
  public final StateFlowHolder dialogFlow;
  public final MutableFlow confirmState;
  public final StateFlowHolder confirmFlow;
  public final MutableFlow titleState;
  public final StateFlowHolder titleFlow;
  public final StateFlowHolder sortSelectionFlow;
  public final qv0 torrentPagesFlow;
  public final LinkedHashMap pagesByMode;
  public final IndexedReceiver connectivityReceiver;
  public final ScopeHandle appScope;

  public TorrentListViewModel(Application app, dn2 savedStateHandle, TorrentRepository repository) {
    super(app);

    this.app = app;
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    lifecycleRegistry = new TorrentDataSource(this, true);
    preferences = PreferencesProvider.getPreferences(app);
    refreshSignal = ComposeHelpers.createEventChannel(0, 6, null);
    isLoadingState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    searchQueryState = ScaffoldHelper.mutableFlowOf(null);
    searchQueryFlow = new StateFlowHolder(searchQueryState);
    scrollOffsetState = ScaffoldHelper.mutableFlowOf(new Dimension(0f));
    scrollOffsetFlow = new StateFlowHolder(scrollOffsetState);
    refreshingState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    refreshingFlow = new StateFlowHolder(refreshingState);
    savedSearchQuery = savedStateHandle.a("searchQuery", null);
    torrentListState = ScaffoldHelper.mutableFlowOf(null);
    selectedFilterState = ScaffoldHelper.mutableFlowOf(EmptyMapHolder.EMPTY);
    listModeFlow = savedStateHandle.a(
      "listMode", SelectionMode.MODE_NORMAL);
    pageState = ScaffoldHelper.mutableFlowOf(TorrentListTab.ALL);
    pageFlow = new StateFlowHolder(pageState);
    displayAsUpSaved = savedStateHandle.a("displayAsUpMode", DisplayAsUpMode.DISPLAY_AS_UP_MODE_NONE);
    selectedTorrentState = ScaffoldHelper.mutableFlowOf(null);
    selectedTorrentFlow = new StateFlowHolder(selectedTorrentState);
    pendingTorrentState = ScaffoldHelper.mutableFlowOf(null);
    pendingTorrentFlow = new StateFlowHolder(pendingTorrentState);
    selectionModeState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    selectionModeFlow = new StateFlowHolder(selectionModeState);
    focusedItemState = ScaffoldHelper.mutableFlowOf(null);
    focusedItemFlow = new StateFlowHolder(focusedItemState);
    searchActiveState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    searchActiveFlow = new StateFlowHolder(searchActiveState);
    sortMenuState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    sortMenuFlow = new StateFlowHolder(sortMenuState);
    filterMenuState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    filterMenuFlow = new StateFlowHolder(filterMenuState);
    dialogState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    dialogFlow = new StateFlowHolder(dialogState);
    confirmState = ScaffoldHelper.mutableFlowOf(Boolean.valueOf(false));
    confirmFlow = new StateFlowHolder(confirmState);
    titleState = ScaffoldHelper.mutableFlowOf("");
    titleFlow = new StateFlowHolder(titleState);
    connectivityReceiver = new IndexedReceiver(2, this);
    appScope = AppScopes.shared.newScope();

    lifecycleRegistry.handleEvent(hj1.ON_CREATE);

    {
      // Connectivity broadcasts are registered on the application passed in, not on an activity.
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      app.registerReceiver(connectivityReceiver, intentFilter);
    }
    // Stored sort settings fall back to defaults when they no longer match an enum constant.
    SortCriterion sortBy;
    try {
      // An empty default also fails valueOf, so a first launch gets queue order, ascending.
      String string = preferences.getString("sortTorrentListBy", "");
      sortBy = SortCriterion.valueOf(string);
    } catch (IllegalArgumentException e) {
      sortBy = SortCriterion.SORT_BY_QUEUE_NUMBER;
    }
    SortDirection direction;
    try {
      String string = preferences.getString("sortTorrentListDirection", "");
      direction = SortDirection.valueOf(string);
    } catch (IllegalArgumentException e) {
      direction = SortDirection.ASC;
    }
    // Stored under the same key that saveSortSelection writes.
    sortSelectionFlow = savedStateHandle.a("sortSelection", new SortSelection(sortBy, direction));
    // A stored index past the last tab resets to the first; with three tabs, a stored 3 becomes 0.
    int savedPage = preferences.getInt("last_saved_page", 0);
    if (savedPage >= TorrentListTab.entries.count()) {
      savedPage = 0;
    }
    {
      // Retries only when another writer changes the value between the read and the set; the
      // result is always the saved tab.
      MutableFlow mutableFlow = pageState;
      Object obj;
      do {
        obj = mutableFlow.getValue();
      } while (!mutableFlow.compareAndSet(obj, (TorrentListTab) TorrentListTab.entries.get(savedPage)));
    }
    {
      // A change in any of the search query, sort selection, torrent list or filter recomputes the
      // pages, off the main thread on the default dispatcher.
      qv0[] flowArray = new qv0[]{savedSearchQuery, sortSelectionFlow, torrentListState, selectedFilterState};
      FlowCombiner combiner = new FlowCombiner(flowArray, null, new FilterTransform(this, null), 15);
      torrentPagesFlow = CoroutineChecks.onContext(new ExceptionSafeFlow(1, combiner), BackgroundDispatcher.DEFAULT);
      CoroutineLauncher.launch(ButtonHelper2.scopeOf(this), null, new ViewModelTask(this, null, 1), 3);
      // Three tabs give mapCapacity 4, which is then raised to the floor of 16.
      int capacity = MapUtilsKt.mapCapacity(mapRowCount.sizeOrDefault(TorrentListTab.entries, 10));
      LinkedHashMap destination = new LinkedHashMap<Object, Object>(capacity < 16 ? 16 : capacity);
      EntryIterator iterator = new EntryIterator(TorrentListTab.entries);
      while (iterator.hasNext()) {
        Object element = iterator.next();
        qv0 upstream;
        // Ordinal 0 takes the pages unfiltered, while 1 and 2 wrap them in TabFilterFlow with that
        // ordinal. A new tab needs a case here, or construction ends in unreachable.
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
            Utils.unreachable();
            throw null;
        }
        // Each tab gets its own state flow in the view-model scope, holding EmptyPages.VALUE until
        // the first pages arrive.
        destination.put(element, CoroutineChecks.toStateFlow(
          CoroutineChecks.onContext(upstream, BackgroundDispatcher.DEFAULT),
          ButtonHelper2.scopeOf(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), EmptyPages.VALUE));
      }
      pagesByMode = destination;
    }
    ViewModelCleanup cleanup = new ViewModelCleanup(this);
    // If the store is already cleared, the cleanup runs at once; otherwise it is added under the
    // store lock. With no store, it is never registered.
    CloseableStore store = closeableStore;
    if (store != null) {
      if (store.cleared) {
        CloseableStore.closeNow(cleanup);
      } else {
        synchronized (store.lock) {
          store.closeables.add(cleanup);
        }
      }
    }
  }

  @Override
  public final TorrentDataSource getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public final void onPauseService() {
  }

  @Override
  public final void onStopService() {
  }

  @Override
  public final void bindService(TorrentDownloaderService torrentDownloaderService) {
    // Detach from the previous service first so this listener is never registered on two services;
    // a null argument only detaches.
    TorrentDownloaderService prev = (TorrentDownloaderService) serviceRef.get();
    if (prev != null) {
      prev.unregisterListener(this);
    }
    super.bindService(torrentDownloaderService);
    if (torrentDownloaderService != null) {
      torrentDownloaderService.registerListener(this);
    }
    CoroutineLauncher.launch(ButtonHelper2.scopeOf(this), null, new ViewModelTask(this, null, 5), 3);
  }

  @Override
  public final void onSearchSubmitted(String s) {
  }

  @Override
  public final void onQueryChanged(String s) {
  }

  @Override
  public final void onDestroy() {
    lifecycleRegistry.handleEvent(hj1.ON_DESTROY);
  }

  @Override
  public final void onStart() {
    // Refreshing is switched on before the task launches, and only when it is not already on.
    if (!((Boolean) refreshingState.getValue()).booleanValue()) {
      setRefreshing(true);
    }
    CoroutineLauncher.launch(ButtonHelper2.scopeOf(this), null, new ViewModelTask(this, null, 3), 3);
  }

  @Override
  public final void onStop() {
  }

  public final void setRefreshing(boolean refreshing) {
    MutableFlow obj;
    Object value;
    do {
      obj = refreshingState;
      value = obj.getValue();
    } while (!obj.compareAndSet(value, refreshing));
  }

  /**
   * The ordinal saved here is what the constructor reads back as last_saved_page, so reordering
   * tabs shifts the restored page.
   */
  public final void saveListPage(TorrentListTab page) {
    MutableFlow mutableFlow = pageState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, page)) {
        break;
      }
    }
    SharedPreferences preferences = this.preferences;
    SharedPreferences.Editor edit = preferences.edit();
    edit.putInt("last_saved_page", page.ordinal());
    edit.apply();
  }

  public final void setSearchActive(boolean active) {
    MutableFlow mutableFlow = searchActiveState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, active)) {
        break;
      }
    }
  }

  public final void setSelectionMode(boolean active) {
    MutableFlow mutableFlow = filterMenuState;
    while (true) {
      Object obj = mutableFlow.getValue();
      if (mutableFlow.compareAndSet(obj, active)) {
        break;
      }
    }
  }

  /**
   * Enum names are stored because the constructor parses them with valueOf; renaming a constant
   * makes the stored sort fall back to the defaults.
   */
  public final void saveSortSelection(SortSelection selection) {
    SharedPreferences preferences = this.preferences;
    SharedPreferences.Editor edit = preferences.edit();
    edit.putString("sortTorrentListBy", selection.sortBy.name());
    edit.putString("sortTorrentListDirection", selection.direction.name());
    edit.apply();
    savedStateHandle.b("sortSelection", selection);
  }

  /**
   * Ordinal 0 stores a null search query, 1 stores an empty one, and 2 leaves it as is; the mode
   * itself is stored last.
   */
  public final void setDisplayAsUp(DisplayAsUpMode saved) {
    DisplayAsUpMode localDisplay = saved;
    switch (localDisplay.ordinal()) {
      case 0:
        savedStateHandle.b("searchQuery", null);
        break;
      case 1:
        savedStateHandle.b("searchQuery", "");
        break;
      case 2:
        break;
      default:
        Utils.unreachable();
        return;
    }
    savedStateHandle.b("displayAsUpMode", localDisplay);
  }
}
