package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.crashlytics.FludCrashlytics;
import com.welvano.flud.storage.Pre11Storage;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * View model for one torrent's detail screen. Every collector below runs in the scope of this view
 * model, and the torrent is resolved from source once the download service connects.
 */
public final class TorrentDetailViewModel extends ServiceBoundViewModel {
   /**
    * Job resolving a URI source. The previous job is cancelled before a new resolve replaces it.
    */
   public LaunchedJob resolvedJob;
   public final Application application;
   public final SavedStateStore savedState;
   public final Pre11Storage pre11Storage;
   public final ScopedStorageFactory scopedStorageFactory;
   public final TorrentInputBase source;
   public final EventChannel eventChannel;
   public final String magnetUri;
   public final MutableStateCell statusState;
   public final StateFlowHolder statusFlow;
   public final MutableStateCell titleState;
   public final MutableStateCell magnetNameState;
   public final StateFlowHolder magnetNameFlow;
   public final StateFlowHolder torrentName;
   public final MutableStateCell hashesState;
   public final StateFlowHolder hashesFlow;
   public final StateFlowHolder sequentialDownload;
   public final StateFlowHolder firstAndLastPiecesFirst;
   public final MutableStateCell selectionRequest;
   public final MutableStateCell torrentInfoState;
   public final EventChannel actionChannel;
   public final StateFlowHolder fileTreeFlow;
   public final MutableStateCell selectionState;
   public final MutableStateCell fileListState;
   public final MutableStateCell labelState;
   public final MutableStateCell validState;
   public final MutableStateCell filterState;
   public final MutableStateCell settingsState;
   public final StateFlowHolder settingsFlow;
   public final StateFlowHolder savePath;

   public TorrentDetailViewModel(Application application, SavedStateStore savedState, Pre11Storage pre11Storage, ScopedStorageFactory scopedStorageFactory, TorrentInputBase source) {
      super(application);
      this.application = application;
      this.savedState = savedState;
      this.pre11Storage = pre11Storage;
      this.scopedStorageFactory = scopedStorageFactory;
      this.source = source;
      eventChannel = ComposeHelpers.eventChannel(0, 6, null);
      String magnet;
      // Only a URI with the magnet scheme, or an info hash, yields a magnet link. Every other
      // source leaves magnetUri null.
      if (source instanceof UriTorrentInput) {
         Uri uri = ((UriTorrentInput) source).uri;
         String scheme = uri.getScheme();
         // The hash comparison is only a quick reject; equals makes the decision.
         if (scheme != null && scheme.hashCode() == -1081630870 && scheme.equals("magnet")) {
            magnet = uri.toString();
         } else {
            magnet = null;
         }
      } else if (source instanceof HashTorrentInput) {
         // For example, an info hash "abc" gives "magnet:?xt=urn:btih:abc".
         magnet = "magnet:?xt=urn:btih:" + ((HashTorrentInput) source).infoHash;
      } else {
         magnet = null;
      }
      magnetUri = magnet;
      statusState = StateCells.create(null);
      statusFlow = new StateFlowHolder(statusState);
      SharedPreferences prefs = PreferencesProvider.getPreferences(application);
      this.titleState = StateCells.create(null);
      StateFlowHolder selectedTab = savedState.getStateFlow("selectedTab", TorrentPriority.INFO);
      magnetNameState = StateCells.create(null);
      magnetNameFlow = new StateFlowHolder(magnetNameState);
      this.torrentName = savedState.getStateFlow("torrentName", null);
      hashesState = StateCells.create(null);
      hashesFlow = new StateFlowHolder(hashesState);
      // The stored preference is only the default handed to the saved-state store for this key.
      sequentialDownload = savedState.getStateFlow("sequentialDownload", prefs.getBoolean("sequential_download", false));
      firstAndLastPiecesFirst = savedState.getStateFlow("firstAndLastPiecesFirst", prefs.getBoolean("first_and_last_pieces_first", false));
      selectionRequest = StateCells.create(null);
      torrentInfoState = StateCells.create(null);
      actionChannel = ComposeHelpers.eventChannel(0, 6, null);
      // The file tree is derived from torrentInfoState on the default dispatcher and shared
      // eagerly, starting from null.
      DerivedFileFlow derivedFlow = new DerivedFileFlow(0, torrentInfoState, this);
      DispatcherBase defaultDispatcher = DefaultDispatcher.instance;
      DataFlow infoFlow = ArrayUtils.flowOn(derivedFlow, defaultDispatcher);
      ScopeHandle scope = ComposeExtensions.scopeOf(this);
      fileTreeFlow = ArrayUtils.stateIn(infoFlow, scope, SharingModes.eager, null);
      selectionState = StateCells.create(null);
      fileListState = StateCells.create(new ArrayList<>());
      labelState = StateCells.create(null);
      validState = StateCells.create(Boolean.FALSE);
      filterState = StateCells.create(null);
      settingsState = StateCells.create(null);
      settingsFlow = new StateFlowHolder(settingsState);
      // Without a usable default location, the save path is null unless the user stored one in
      // preferences.
      String defaultSavePath = !EnvironmentHelpers.canUseDefaultSavePath(application) ? null : TorrentDownloaderService.defaultSavePath;
      this.savePath = savedState.getStateFlow("savePath", prefs.getString("save_path", defaultSavePath));
      // Collectors are launched after every field above is assigned, because each task is given
      // this instance.
      CoroutineLauncher.launch(ComposeExtensions.scopeOf(this), null, new ViewModelStartTask(this, null, 0), 3);
      EventHandlerTask eventHandler = new EventHandlerTask(this, null, 0);
      ArrayUtils.launchIn(new OnEachFlow(eventChannel, eventHandler, 2), ComposeExtensions.scopeOf(this));
      StateObserverTask infoObserver = new StateObserverTask(this, null, 1);
      ArrayUtils.launchIn(new OnEachFlow(torrentInfoState, infoObserver, 2), ComposeExtensions.scopeOf(this));
      StateObserverTask selectionObserver = new StateObserverTask(this, null, 2);
      // Selection requests are handled on the default dispatcher rather than the main one.
      ArrayUtils.launchIn(ArrayUtils.flowOn(new OnEachFlow(selectionRequest, selectionObserver, 2), defaultDispatcher), ComposeExtensions.scopeOf(this));
      StateObserverTask infoObserver2 = new StateObserverTask(this, null, 3);
      ArrayUtils.launchIn(new OnEachFlow(torrentInfoState, infoObserver2, 2), ComposeExtensions.scopeOf(this));
      ActionHandlerTask actionHandler = new ActionHandlerTask(this, null, 0);
      ArrayUtils.launchIn(new OnEachFlow(actionChannel, actionHandler, 2), ComposeExtensions.scopeOf(this));
      // labelState is in both combined groups, so a label change refreshes both the file list and
      // the screen state.
      DataFlow[] fileFlows = {fileTreeFlow, filterState, selectionState, labelState, validState, fileListState};
      ArrayUtils.launchIn(new CombinedStateObserver(fileFlows, this, 0), ComposeExtensions.scopeOf(this));
      DataFlow[] stateFlows = {hashesState, torrentName, savePath, sequentialDownload, firstAndLastPiecesFirst, settingsFlow, titleState, selectedTab, labelState};
      ArrayUtils.launchIn(new CombinedStateObserver(stateFlows, this, 1), ComposeExtensions.scopeOf(this));
      StateObserverTask nameObserver = new StateObserverTask(this, null, 4);
      ArrayUtils.launchIn(new OnEachFlow(magnetNameState, nameObserver, 2), ComposeExtensions.scopeOf(this));
      StateObserverTask treeObserver = new StateObserverTask(this, null, 0);
      ArrayUtils.launchIn(new OnEachFlow(fileTreeFlow, treeObserver, 2), ComposeExtensions.scopeOf(this));
      TorrentInfoObserver torrentInfoObserver = new TorrentInfoObserver(this, null);
      ArrayUtils.launchIn(new OnEachFlow(fileTreeFlow, torrentInfoObserver, 2), ComposeExtensions.scopeOf(this));
   }

   /**
    * Applies a new save path on the IO dispatcher. Returns COROUTINE_SUSPENDED while the task is
    * pending, otherwise Unit.
    */
   public static final Object updateSavePath(TorrentDetailViewModel viewModel, String savePath, SuspendCallback continuation) {
      // reading the holder makes sure the dispatchers are initialised
      DispatcherBase defaultDispatcher = DefaultDispatcher.instance;
      Object result = CoroutineLauncher.withContext(IoDispatcher.instance, new SavePathTask(viewModel, null, savePath), continuation);
      if (result == NativeLib.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Sets the priority of the file at position on the main dispatcher. It has the same suspension
    * contract as updateSavePath.
    */
   public static final Object applyPriority(TorrentDetailViewModel viewModel, int position, int priority, PriorityContinuation continuation) {
      // reading the holder makes sure the dispatchers are initialised
      DispatcherBase defaultDispatcher = DefaultDispatcher.instance;
      Object result = CoroutineLauncher.withContext(MainDispatcherHolder.instance, new PriorityTask(position, viewModel, priority, null), continuation);
      if (result == NativeLib.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Adds the kind of every file under node to permissionTypes, recursing through folders. Files
    * with category 0 or an unmapped category add nothing, and repeated kinds collapse in the
    * EnumSet.
    */
   public static void addCategories(Context context, SelectionTreeNode node, EnumSet permissionTypes) {
      if (node instanceof SelectionFileNode) {
         int category = StringResources.categoryOf(context, StringResources.extensionOf(((SelectionFileNode) node).name));
         // Category 0 is sent to -1, so it lands in the default branch.
         switch (category == 0 ? -1 : FileCategorySwitch.mapping[ComposeNodeSlots.ordinal(category)]) {
            case 1:
               permissionTypes.add(PermissionType.AUDIO);
               return;
            case 2:
               permissionTypes.add(PermissionType.VIDEO);
               return;
            case 3:
               permissionTypes.add(PermissionType.IMAGE);
               return;
            case 4:
               permissionTypes.add(PermissionType.APP);
               return;
            case 5:
               permissionTypes.add(PermissionType.EBOOK);
               return;
            case 6:
               permissionTypes.add(PermissionType.DOCUMENT);
               return;
            default:
               break;
         }
      } else {
         // Anything that is neither a file nor a folder node is an unexpected branch.
         if (!(node instanceof SelectionFolderNode)) {
            Utils.noWhenBranchMatched();
            return;
         }
         ArrayList children = ((SelectionFolderNode) node).children;
         int size = children.size();
         int index = 0;
         while (index < size) {
            Object child = children.get(index);
            index++;
            addCategories(context, (SelectionTreeNode) child, permissionTypes);
         }
      }
   }

   /**
    * Resolves the source only while no torrent info is held, so a reconnect after loading does not
    * start over.
    */
   @Override
   public final void onServiceConnected(TorrentDownloaderService service) {
      super.onServiceConnected(service);
      if (torrentInfoState.getValue() == null) {
         TorrentInputBase source = this.source;
         if (source instanceof FileTorrentInput) {
            CoroutineLauncher.launch(ComposeExtensions.scopeOf(this), null, new ViewModelStartTask(this, null, 3), 3);
            return;
         }
         if (source instanceof UriTorrentInput) {
            if (magnetUri != null) {
               startMagnetDownload();
               return;
            }
            Uri uri = ((UriTorrentInput) source).uri;
            String scheme = uri.getScheme();
            MutableStateCell status = this.statusState;
            // A content URI is read as a torrent file, and status switches to the file state
            // first.
            if (scheme != null && scheme.hashCode() == 951530617 && scheme.equals("content")) {
               JobHandle job = this.resolvedJob;
               // Cancel the previous resolve so that only one job writes the status.
               if (job != null) {
                  job.cancel(null);
               }
               Object current;
               // Retry until the swap succeeds; the new value replaces whatever was there.
               do {
                  current = status.getValue();
               } while (!status.compareAndSet(current, TorrentFileState.INSTANCE));
               this.resolvedJob = CoroutineLauncher.launch(ComposeExtensions.scopeOf(this), null, new TorrentLoadTask(uri, this, null, 4), 3);
               return;
            }
            // Any other non-magnet URI is fetched by its string form. Meanwhile status shows
            // metadata loading at zero progress with a size of zero.
            JobHandle job = this.resolvedJob;
            if (job != null) {
               job.cancel(null);
            }
            Object current;
            do {
               current = status.getValue();
            } while (!status.compareAndSet(current, new TorrentStateLoadingMetaData(true, 0.0F, TorrentInfo.formatSize(application, 0L))));
            String uriString = uri.toString();
            this.resolvedJob = CoroutineLauncher.launch(ComposeExtensions.scopeOf(this), null, new TorrentLoadTask(this, uriString, null, 3), 3);
            return;
         }
         if (source instanceof HashTorrentInput) {
            startMagnetDownload();
            return;
         }
         Utils.noWhenBranchMatched();
      }
   }

   /**
    * Builds the magnet state from magnetUri. It does nothing while the service is gone, and a null
    * magnetUri goes to StateErrors.fail.
    */
   public final void startMagnetDownload() {
      String magnetUri = this.magnetUri;
      if (magnetUri != null) {
         TorrentDownloaderService service = (TorrentDownloaderService) serviceRef.get();
         if (service != null) {
            if (magnetUri == null) {
               throw new IllegalStateException();
            }
            // Recorded before the session parses the link, so a crash inside parsing still carries
            // it.
            FludCrashlytics.getInstance().setCustomKey("magnetUri", magnetUri);
            boolean magnetUriValid = service.getSession().isMagnetUriValid(magnetUri);
            MutableStateCell status = this.statusState;
            if (!magnetUriValid) {
               Object current;
               do {
                  current = status.getValue();
               } while (!status.compareAndSet(current, new TorrentStateInvalid(LinkError.INVALID_URI)));
            } else {
               MutableStateCell hashes;
               Object currentHashes;
               do {
                  hashes = this.hashesState;
                  currentHashes = hashes.getValue();
               } while (!hashes.compareAndSet(currentHashes, service.getSession().getHashesFromMagnetUri(magnetUri)));
               MutableStateCell magnetName;
               Object currentName;
               String nameFromMagnetUri;
               do {
                  magnetName = this.magnetNameState;
                  currentName = magnetName.getValue();
                  nameFromMagnetUri = service.getSession().getNameFromMagnetUri(magnetUri);
               } while (!magnetName.compareAndSet(currentName, nameFromMagnetUri == null ? null : ChainKey.of(nameFromMagnetUri)));
               TorrentHashes value = (TorrentHashes) hashes.getValue();
               LinkError missingHash = LinkError.MAGNET_SHA1_NONEXISTENT;
               // A magnet link that yields no hashes is reported as a missing SHA-1 error.
               if (value == null) {
                  Object current;
                  do {
                     current = status.getValue();
                  } while (!status.compareAndSet(current, new TorrentStateInvalid(missingHash)));
               } else {
                  // At least one of SHA-1 or SHA-256 is needed to continue. The loaded state keeps
                  // the tab already selected, otherwise it opens INFO, and a missing name becomes
                  // an empty string.
                  if (value.getSha1() != null || value.getSha256() != null) {
                     Object current;
                     TorrentUiState state;
                     String title;
                     String name;
                     do {
                        current = status.getValue();
                        state = (TorrentUiState) current;
                        title = (String) titleState.getValue();
                        name = (String) torrentName.source.getValue();
                        if (name == null) {
                           name = "";
                        }
                     } while (!status.compareAndSet(current,
                           new TorrentStateLoaded(state instanceof TorrentStateLoaded ? ((TorrentStateLoaded) state).selectedTab : TorrentPriority.INFO, title,
                           name, value, null, null, null, null,
                           null, (String) savePath.source.getValue(), (Boolean) sequentialDownload.source.getValue(), (Boolean) firstAndLastPiecesFirst.source.getValue(),
                           (String) labelState.getValue(), (TorrentSettings) settingsFlow.source.getValue())));
                     // Metadata is fetched only after the loaded state is published.
                     CoroutineLauncher.launch(ComposeExtensions.scopeOf(this), null, new MagnetMetadataTask(value, service, this, magnetUri, null, 4), 3);
                     return;
                  }
                  // Hashes with neither digest are cleared, then the link is reported invalid.
                  Object currentValue;
                  do {
                     currentValue = hashes.getValue();
                  } while (!hashes.compareAndSet(currentValue, null));
                  Object current;
                  do {
                     current = status.getValue();
                  } while (!status.compareAndSet(current, new TorrentStateInvalid(missingHash)));
               }
            }
         }
         return;
      }
      StateErrors.fail(null);
   }
}
