/*
 * View model for adding a torrent. It builds a magnet link from the input source and exposes the
 * screen's state as flows. Once the download service connects, it loads the torrent from a file
 * path, a content URI, another URI or a magnet link. The constructor creates every flow, seeds
 * several from SavedStateHandle with preference defaults, and launches collectors in the
 * view-model scope that react to torrent info, selection, the file tree and combined state.
 * statusState holds the screen status and is always replaced through compare-and-set retry loops.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.crashlytics.FludCrashlytics;
import com.welvano.flud.storage.Pre11Storage;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.util.ArrayList;
import java.util.EnumSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TorrentDetailViewModel extends ServiceBoundViewModel {
   /**
    * Job that loads the torrent from a URI. onServiceConnected cancels any earlier one before it
    * launches a new one.
    */
   public Job resolvedJob;
   /** The magnet link's metadata download (MagnetMetadataTask); AddTorrentActivity's Cancel stops it. */
   public Job metadataJob;
   public final Application application;
   public final SavedStateHandle savedState;
   public final Pre11Storage pre11Storage;
   public final ScopedStorageFactory scopedStorageFactory;
   /**
    * The type of this input picks the load path in onServiceConnected: file path, URI or info
    * hash. Any other type ends in throwKotlinNothing.
    */
   public final TorrentInputBase source;
   /**
    * Shared flows with no replay and no extra buffer, using the SUSPEND overflow policy.
    */
   public final MutableSharedFlow eventChannel;
   /**
    * Set once in the constructor. It is non-null only for a URI whose scheme is exactly "magnet",
    * or for an info-hash input.
    */
   public final String magnetUri;
   /**
    * Screen status, starting at null. Every writer in this class uses a getValue and compareAndSet
    * loop.
    */
   public final MutableStateFlow statusState;
   public final StateFlow statusFlow;
   public final MutableStateFlow titleState;
   public final MutableStateFlow magnetNameState;
   public final StateFlow magnetNameFlow;
   /**
    * Read from saved state under "torrentName", null by default. startMagnetDownload uses an empty
    * string when it is null.
    */
   public final StateFlow torrentName;
   public final MutableStateFlow hashesState;
   public final StateFlow hashesFlow;
   public final StateFlow sequentialDownload;
   public final StateFlow firstAndLastPiecesFirst;
   /**
    * Selection requests are collected on the default dispatcher, as set up in the constructor.
    */
   public final MutableStateFlow selectionRequest;
   public final MutableStateFlow torrentInfoState;
   public final MutableSharedFlow actionChannel;
   /**
    * Derived from torrentInfoState on the default dispatcher and started eagerly with null as its
    * first value.
    */
   public final StateFlow fileTreeFlow;
   public final MutableStateFlow selectionState;
   public final MutableStateFlow fileListState;
   public final MutableStateFlow labelState;
   public final MutableStateFlow validState;
   public final MutableStateFlow filterState;
   public final MutableStateFlow settingsState;
   public final StateFlow settingsFlow;
   /**
    * Read from saved state under "savePath". The "save_path" preference or the service default is
    * used only when the handle has no entry.
    */
   public final StateFlow savePath;

   public TorrentDetailViewModel(Application application, SavedStateHandle savedState, Pre11Storage pre11Storage, ScopedStorageFactory scopedStorageFactory, TorrentInputBase source) {
      super(application);
      this.application = application;
      this.savedState = savedState;
      this.pre11Storage = pre11Storage;
      this.scopedStorageFactory = scopedStorageFactory;
      this.source = source;
      eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      String magnet;
      if (source instanceof UriTorrentInput) {
         Uri uri = ((UriTorrentInput) source).uri;
         String scheme = uri.getScheme();
         // Hash and equals together match only the exact, case-sensitive scheme, and the whole URI
         // string is then used unchanged.
         if (scheme != null && scheme.hashCode() == -1081630870 && scheme.equals("magnet")) {
            magnet = uri.toString();
         } else {
            magnet = null;
         }
      } else if (source instanceof HashTorrentInput) {
         // An info hash becomes a magnet link with only the xt parameter. For example, hash abc
         // gives magnet:?xt=urn:btih:abc.
         magnet = "magnet:?xt=urn:btih:" + ((HashTorrentInput) source).infoHash;
      } else {
         magnet = null;
      }
      magnetUri = magnet;
      statusState = StateFlowKt.MutableStateFlow(null);
      statusFlow = FlowKt.asStateFlow(statusState);
      SharedPreferences prefs = PreferencesProvider.getPreferences(application);
      this.titleState = StateFlowKt.MutableStateFlow(null);
      // selectedTab lives only in saved state, defaults to TorrentPriority.INFO, and is passed
      // only to the second combined observer.
      StateFlow selectedTab = savedState.getStateFlow("selectedTab", TorrentPriority.INFO);
      magnetNameState = StateFlowKt.MutableStateFlow(null);
      magnetNameFlow = FlowKt.asStateFlow(magnetNameState);
      this.torrentName = savedState.getStateFlow("torrentName", null);
      hashesState = StateFlowKt.MutableStateFlow(null);
      hashesFlow = FlowKt.asStateFlow(hashesState);
      // The saved-state value wins. The preference supplies only the starting value when the
      // handle has no "sequentialDownload" entry, and the same holds for the next flag.
      sequentialDownload = savedState.getStateFlow("sequentialDownload", prefs.getBoolean("sequential_download", false));
      firstAndLastPiecesFirst = savedState.getStateFlow("firstAndLastPiecesFirst", prefs.getBoolean("first_and_last_pieces_first", false));
      selectionRequest = StateFlowKt.MutableStateFlow(null);
      torrentInfoState = StateFlowKt.MutableStateFlow(null);
      actionChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      DerivedFileFlow derivedFlow = new DerivedFileFlow(0, torrentInfoState, this);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      Flow infoFlow = FlowKt.flowOn(derivedFlow, defaultDispatcher);
      kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      // Because sharing starts eagerly, the derivation runs as soon as the view model exists,
      // before any UI subscribes.
      fileTreeFlow = FlowKt.stateIn(infoFlow, scope, SharingStarted.Companion.getEagerly(), null);
      selectionState = StateFlowKt.MutableStateFlow(null);
      fileListState = StateFlowKt.MutableStateFlow(new ArrayList<>());
      labelState = StateFlowKt.MutableStateFlow(null);
      validState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      filterState = StateFlowKt.MutableStateFlow(null);
      settingsState = StateFlowKt.MutableStateFlow(null);
      settingsFlow = FlowKt.asStateFlow(settingsState);
      // The service's default path is offered only when canUseDefaultSavePath returns true.
      // Otherwise the fallback is null.
      String defaultSavePath = !EnvironmentHelpers.canUseDefaultSavePath(application) ? null : TorrentDownloaderService.defaultSavePath;
      this.savePath = savedState.getStateFlow("savePath", prefs.getString("save_path", defaultSavePath));
      // ViewModelStartTask kind 0 starts during construction. Kind 3 is launched later, for
      // file-path sources only.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelStartTask(this, null, 0), 3);
      TorrentStateUpdate infoObserver = new TorrentStateUpdate(this, null, 1);
      // torrentInfoState has two collectors, TorrentStateUpdate kinds 1 and 3. Each runs for every
      // value the flow emits.
      FlowKt.launchIn(FlowKt.onEach(torrentInfoState, infoObserver), ViewModelKt.getViewModelScope(this));
      TorrentStateUpdate selectionObserver = new TorrentStateUpdate(this, null, 2);
      // flowOn moves the upstream onEach work for selection requests onto the default dispatcher.
      FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(selectionRequest, selectionObserver), defaultDispatcher), ViewModelKt.getViewModelScope(this));
      TorrentStateUpdate infoObserver2 = new TorrentStateUpdate(this, null, 3);
      FlowKt.launchIn(FlowKt.onEach(torrentInfoState, infoObserver2), ViewModelKt.getViewModelScope(this));
      // Six file-related flows go to CombinedStateObserver kind 0. The nine status-related flows
      // go to kind 1. labelState appears in both arrays.
      Flow[] fileFlows = {fileTreeFlow, filterState, selectionState, labelState, validState, fileListState};
      FlowKt.launchIn(new CombinedStateObserver(fileFlows, this, 0), ViewModelKt.getViewModelScope(this));
      Flow[] stateFlows = {hashesState, torrentName, savePath, sequentialDownload, firstAndLastPiecesFirst, settingsFlow, titleState, selectedTab, labelState};
      FlowKt.launchIn(new CombinedStateObserver(stateFlows, this, 1), ViewModelKt.getViewModelScope(this));
      TorrentStateUpdate nameObserver = new TorrentStateUpdate(this, null, 4);
      FlowKt.launchIn(FlowKt.onEach(magnetNameState, nameObserver), ViewModelKt.getViewModelScope(this));
      TorrentStateUpdate treeObserver = new TorrentStateUpdate(this, null, 0);
      // fileTreeFlow also has two collectors: TorrentStateUpdate kind 0 and EnumStateCollector.
      FlowKt.launchIn(FlowKt.onEach(fileTreeFlow, treeObserver), ViewModelKt.getViewModelScope(this));
      EnumStateCollector torrentInfoObserver = new EnumStateCollector(this);
      FlowKt.launchIn(FlowKt.onEach(fileTreeFlow, torrentInfoObserver), ViewModelKt.getViewModelScope(this));
   }

   public static final Object updateSavePath(TorrentDetailViewModel viewModel, String savePath, Continuation continuation) {
      // Runs SavePathTask on the IO dispatcher. The suspension marker is passed back so the caller
      // suspends; any other result is replaced by Unit.
      Object result = BuildersKt.withContext(Dispatchers.getIO(), new SavePathTask(viewModel, null, savePath), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Shows a .torrent download's progress (priority bytes of position) on the main dispatcher. It
    * has the same suspension contract as updateSavePath.
    */
   public static final Object applyPriority(TorrentDetailViewModel viewModel, int position, int priority, Continuation continuation) {
      Object result = BuildersKt.withContext(Dispatchers.getMain(), new ProgressCoroutine(0, position, priority, viewModel), continuation);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Walks a selection tree depth-first. An active node adds one permission type for its file
    * category, an inactive node recurses into each child, and any other node type ends in
    * throwKotlinNothing. Mapping values outside 1 to 6 add nothing.
    */
   public static void addCategories(Context context, SelectionTreeNode node, EnumSet permissionTypes) {
      if (node instanceof TorrentStateActive) {
         FileCategory category = ((TorrentStateActive) node).kind;
         // A null category is sent to -1, so it lands in the default branch.
         switch (category == null ? -1 : FileCategorySwitch.mapping[category.ordinal()]) {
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
         if (!(node instanceof TorrentStateInactive)) {
            Utils.throwKotlinNothing();
            return;
         }
         // Children are visited in list order, and an empty list adds nothing.
         ArrayList children = ((TorrentStateInactive) node).children;
         int size = children.size();
         int index = 0;
         while (index < size) {
            Object child = children.get(index);
            index++;
            addCategories(context, (SelectionTreeNode) child, permissionTypes);
         }
      }
   }

   @Override
   public final void onServiceConnected(TorrentDownloaderService service) {
      super.onServiceConnected(service);
      // Loading starts only while torrent info is still null. A later connection after info has
      // arrived only runs super.
      if (torrentInfoState.getValue() == null) {
         TorrentInputBase source = this.source;
         if (source instanceof AddTorrentFilePath) {
            // A file-path source is handed to ViewModelStartTask kind 3, and status is left as it
            // is here.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ViewModelStartTask(this, null, 3), 3);
            return;
         }
         if (source instanceof UriTorrentInput) {
            // Magnet URIs go straight to the magnet path. Other URIs are split by scheme below.
            if (magnetUri != null) {
               startMagnetDownload();
               return;
            }
            Uri uri = ((UriTorrentInput) source).uri;
            String scheme = uri.getScheme();
            MutableStateFlow status = this.statusState;
            // Content URIs set status to TorrentFileState, then launch TorrentLoadTask with the
            // Uri object itself.
            if (scheme != null && scheme.hashCode() == 951530617 && scheme.equals("content")) {
               Job job = this.resolvedJob;
               if (job != null) {
                  job.cancel(null);
               }
               Object current;
               // The loop retries only if another writer changed status between the read and the
               // compare-and-set. Whatever value was there is replaced.
               do {
                  current = status.getValue();
               } while (!status.compareAndSet(current, TorrentFileState.INSTANCE));
               this.resolvedJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new TorrentLoadTask(uri, this, null, 4), 3);
               return;
            }
            // Any other scheme shows metadata loading at zero progress with a formatted size of 0,
            // then loads by the URI string using TorrentLoadTask kind 3.
            Job job = this.resolvedJob;
            if (job != null) {
               job.cancel(null);
            }
            Object current;
            do {
               current = status.getValue();
            } while (!status.compareAndSet(current, new TorrentStateLoadingMetaData(true, 0.0F, TorrentInfo.formatSize(application, 0L))));
            String uriString = uri.toString();
            this.resolvedJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new TorrentLoadTask(this, uriString, null, 3), 3);
            return;
         }
         if (source instanceof HashTorrentInput) {
            startMagnetDownload();
            return;
         }
         // Reached only for a source type not handled above.
         Utils.throwKotlinNothing();
      }
   }

   /**
    * Builds the magnet state from magnetUri. It does nothing while the service is gone, and a null
    * magnetUri throws IllegalStateException.
    */
   public final void startMagnetDownload() {
      String magnetUri = this.magnetUri;
      if (magnetUri != null) {
         TorrentDownloaderService service = (TorrentDownloaderService) serviceRef.get();
         if (service != null) {
            if (magnetUri == null) {
               throw new IllegalStateException();
            }
            // The link is stored as a crash-report custom key before validation, so it is already
            // set if validation or parsing fails.
            FludCrashlytics.getInstance().setCustomKey("magnetUri", magnetUri);
            boolean magnetUriValid = service.getLibtorrent().isMagnetUriValid(magnetUri);
            MutableStateFlow status = this.statusState;
            // An invalid link ends with INVALID_URI, and the hashes and name flows are left
            // untouched.
            if (!magnetUriValid) {
               Object current;
               do {
                  current = status.getValue();
               } while (!status.compareAndSet(current, new TorrentStateInvalid(LinkError.INVALID_URI)));
            } else {
               MutableStateFlow hashes;
               Object currentHashes;
               // hashesState takes whatever the library extracts from the link, which may be null.
               do {
                  hashes = this.hashesState;
                  currentHashes = hashes.getValue();
               } while (!hashes.compareAndSet(currentHashes, service.getLibtorrent().getHashesFromMagnetUri(magnetUri)));
               MutableStateFlow magnetName;
               Object currentName;
               String nameFromMagnetUri;
               // The name is fetched from the library again on each retry and may be null.
               do {
                  magnetName = this.magnetNameState;
                  currentName = magnetName.getValue();
                  nameFromMagnetUri = service.getLibtorrent().getNameFromMagnetUri(magnetUri);
               } while (!magnetName.compareAndSet(currentName, nameFromMagnetUri == null ? null : nameFromMagnetUri));
               TorrentHashes value = (TorrentHashes) hashes.getValue();
               LinkError missingHash = LinkError.MAGNET_SHA1_NONEXISTENT;
               // A missing hashes object makes status invalid with MAGNET_SHA1_NONEXISTENT.
               if (value == null) {
                  Object current;
                  do {
                     current = status.getValue();
                  } while (!status.compareAndSet(current, new TorrentStateInvalid(missingHash)));
               } else {
                  // Either a SHA-1 or a SHA-256 hash is enough to go on.
                  if (value.getSha1() != null || value.getSha256() != null) {
                     Object current;
                     TorrentUiState state;
                     String title;
                     String name;
                     // The new loaded state keeps the selected tab when status was already loaded,
                     // and uses INFO otherwise. It copies title, name, save path, both download
                     // flags, label and settings from their flows as they are at each retry.
                     do {
                        current = status.getValue();
                        state = (TorrentUiState) current;
                        title = (String) titleState.getValue();
                        name = (String) torrentName.getValue();
                        if (name == null) {
                           name = "";
                        }
                     } while (!status.compareAndSet(current,
                           new TorrentStateLoaded(state instanceof TorrentStateLoaded ? ((TorrentStateLoaded) state).selectedTab : TorrentPriority.INFO, title,
                           name, value, null, null, null, null,
                           null, (String) savePath.getValue(), (Boolean) sequentialDownload.getValue(), (Boolean) firstAndLastPiecesFirst.getValue(),
                           (String) labelState.getValue(), (TorrentSettings) settingsFlow.getValue())));
                     // metadataJob is launched only after status holds the loaded state, with the
                     // hashes, service and link.
                     metadataJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new MagnetMetadataTask(value, service, this, magnetUri, null, 4), 3);
                     return;
                  }
                  // A hashes object that has neither hash is cleared back to null. Status then
                  // reports MAGNET_SHA1_NONEXISTENT, just as in the null case.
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
      throw new IllegalStateException();
   }
}
