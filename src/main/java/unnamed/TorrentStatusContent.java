package unnamed;

import android.content.Context;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

/**
 * Builds one page of the add-torrent screen; the page index picks either the file list or the
 * torrent details page.
 */
public final class TorrentStatusContent implements f21 {
   public final TorrentUiStateLoaded torrentState;
   public final AddTorrentActivity activity;
   public final Context context;
   public final FileSelectionState fileSelectionState;
   public final x52 callbacks;
   public final StateHolder searchQuery;

   public TorrentStatusContent(TorrentUiStateLoaded torrentState, AddTorrentActivity activity, Context context, FileSelectionState fileSelectionState, x52 callbacks, StateHolder searchQuery) {
      this.torrentState = torrentState;
      this.activity = activity;
      this.context = context;
      this.fileSelectionState = fileSelectionState;
      this.callbacks = callbacks;
      this.searchQuery = searchQuery;
   }

   /**
    * p1 is the layout scope, p2 the page index, p3 the composer; p4 is unused, but a null p4 or p1
    * throws through getClass before any layout work starts.
    */
   @Override
   public final Object s(Object p1, Object p2, Object p3, Object p4) {
      TorrentUiStateLoaded state = this.torrentState;
      String savePath = state.savePath;
      LayoutScope scope = (LayoutScope)p1;
      int page = (Integer)p2;
      w21 composer = (w21)p3;
      ((Integer)p4).getClass();
      scope.getClass();
      ps1 measurePolicy = RememberBrush.measurePolicy(rl0.h, false);
      int keyHash = Long.hashCode(composer.T);
      ChainState localMap = composer.l();
      Modifier3 modifier = ComposeExtensions.materialize(composer, Modifier2.INSTANCE);
      ComposerCompanion.INSTANCE.getClass();
      ColorToken factory = ComposeNodeSlots.factory;
      // The node started here must exist before the slot writes below, and the composer.q(true) at
      // the end closes it.
      composer.d0();
      if (composer.S) {
         composer.k(factory);
      } else {
         composer.m0();
      }

      ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
      ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
      Integer keyHashValue = keyHash;
      ComposeStateSetter.set(ComposeNodeSlots.setKeyHash, composer, keyHashValue);
      ComposeStateSetter.update(ComposeNodeSlots.reuse, composer);
      ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier);
      // The page index goes through TorrentPriority.entries, so an index past its size throws.
      // Only ordinals 0 and 1 have a page; any other ordinal ends in Utils.unreachable.
      int ordinal = ((TorrentPriority)TorrentPriority.entries.get(page)).ordinal();
      AddTorrentActivity activity = this.activity;
      FileSelectionState selectionState = this.fileSelectionState;
      x52 callbacks = this.callbacks;
      EmptyKey empty = ComposerConstants.EMPTY;
      // Each branch opens its own group with a0 and closes it with q(false) before the node is
      // closed, so the two pages never share remembered values.
      if (ordinal != 0) {
         if (ordinal != 1) {
            composer.a0(645692023);
            composer.q(false);
            Utils.unreachable();
            return null;
         }

         composer.a0(-1453636797);
         String source = state.source;
         TorrentSettings files = state.files;
         // This action is built only when the cached value is EMPTY, so it keeps the activity seen
         // on first composition and is never rebuilt.
         Object addAction = composer.M();
         if (addAction == empty) {
            addAction = new AddTorrentAction(activity, 4);
            composer.j0(addAction);
         }

         o11 onAdd = (o11)addAction;
         String downloadingMetadata = StringResources.getString(R.string.downloading_metadata, composer);
         String filesListEmpty = StringResources.getString(R.string.files_list_empty, composer);
         StateHolder searchQuery = this.searchQuery;
         TorrentInfoState info = (TorrentInfoState)searchQuery.getValue();
         // Bitwise | runs all four checks even after one reports a change. The producer is rebuilt
         // when any of the query, either string or the source changes.
         boolean changed = composer.f(searchQuery) | composer.f(filesListEmpty) | composer.f(source) | composer.f(downloadingMetadata);
         Object producer = composer.M();
         if (changed || producer == empty) {
            producer = new TorrentAddJob(filesListEmpty, source, downloadingMetadata, searchQuery, null);
            composer.j0(producer);
         }

         StateHolder message = ComposeUtils.rememberProducedStateWithKeys(downloadingMetadata, source, info, (d21)producer, composer, 0);
         float internalHorizontal = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
         // The margin per side is the outer margin plus the internal one, for example 16dp plus
         // 8dp gives 24dp.
         float horizontal = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontal;
         float internalVertical = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
         float vertical = AndroidComposeUtils.dimenInDp(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVertical;
         // Only a selection mode equal to 1 counts as selecting; every other value shows the
         // normal list.
         boolean selectionMode = selectionState.getSelectionMode() == 1;
         String title = state.title;
         String messageValue = (String)message.getValue();
         Object fileListAction = composer.M();
         if (fileListAction == empty) {
            fileListAction = new FileListAction(activity, 1);
            composer.j0(fileListAction);
         }

         d21 onFileList = (d21)fileListAction;
         // When files is null, null is passed instead of a root, so the check runs without a null
         // dereference.
         boolean rootChanged = composer.f(files != null ? files.root : null);
         Object fileStateAction = composer.M();
         if (rootChanged || fileStateAction == empty) {
            fileStateAction = new FileStateAction(3, files, activity);
            composer.j0(fileStateAction);
         }

         d21 onFileState = (d21)fileStateAction;
         // Each view-model handler below is rebuilt only when getViewModel returns a different
         // instance than on the last pass.
         TorrentDetailViewModel selectAllModel = activity.getViewModel();
         boolean selectAllChanged = composer.h(selectAllModel);
         Object selectAll = composer.M();
         if (selectAllChanged || selectAll == empty) {
            selectAll = new ActionDispatcher(0, selectAllModel, TorrentDetailViewModel.class, "selectAllFiles", "selectAllFiles()V", 0, 0, 6);
            composer.j0(selectAll);
         }

         SuspendLambdaBase selectAllRef = (SuspendLambdaBase)selectAll;
         TorrentDetailViewModel unselectAllModel = activity.getViewModel();
         boolean unselectAllChanged = composer.h(unselectAllModel);
         Object unselectAll = composer.M();
         if (unselectAllChanged || unselectAll == empty) {
            unselectAll = new ActionDispatcher(0, unselectAllModel, TorrentDetailViewModel.class, "unselectAllFiles", "unselectAllFiles()V", 0, 0, 7);
            composer.j0(unselectAll);
         }

         SuspendLambdaBase unselectAllRef = (SuspendLambdaBase)unselectAll;
         TorrentDetailViewModel chipModel = activity.getViewModel();
         boolean chipChanged = composer.h(chipModel);
         Object chipSelected = composer.M();
         if (chipChanged || chipSelected == empty) {
            chipSelected = new ChipSelectionReference(2, chipModel, TorrentDetailViewModel.class, "updateChipSelected", "updateChipSelected(Lcom/welvano/flud/models/view/BigTorrentStatusViewModel$ChipType;Z)V", 0, 0, 0);
            composer.j0(chipSelected);
         }

         SuspendLambdaBase chipSelectedRef = (SuspendLambdaBase)chipSelected;
         TorrentDetailViewModel searchQueryModel = activity.getViewModel();
         boolean searchQueryChanged = composer.h(searchQueryModel);
         Object fileSearchQuery = composer.M();
         if (searchQueryChanged || fileSearchQuery == empty) {
            fileSearchQuery = new z(1, searchQueryModel, TorrentDetailViewModel.class, "setFileSearchQuery", "setFileSearchQuery(Ljava/lang/String;)V", 0, 0, 2);
            composer.j0(fileSearchQuery);
         }

         SuspendLambdaBase fileSearchQueryRef = (SuspendLambdaBase)fileSearchQuery;
         TorrentDetailViewModel stopSearchModel = activity.getViewModel();
         boolean stopSearchChanged = composer.h(stopSearchModel);
         Object stopSearching = composer.M();
         if (stopSearchChanged || stopSearching == empty) {
            stopSearching = new ActionDispatcher(0, stopSearchModel, TorrentDetailViewModel.class, "stopSearchingFiles", "stopSearchingFiles()V", 0, 0, 5);
            composer.j0(stopSearching);
         }

         SuspendLambdaBase stopSearchingRef = (SuspendLambdaBase)stopSearching;
         TorrentDetailViewModel searchAllModel = activity.getViewModel();
         boolean searchAllChanged = composer.h(searchAllModel);
         Object searchAllFiles = composer.M();
         if (searchAllChanged || searchAllFiles == empty) {
            searchAllFiles = new z(1, searchAllModel, TorrentDetailViewModel.class, "setSearchAllFiles", "setSearchAllFiles(Z)V", 0, 0, 3);
            composer.j0(searchAllFiles);
         }

         SuspendLambdaBase searchAllFilesRef = (SuspendLambdaBase)searchAllFiles;
         // Bottom padding adds the value from callbacks.c() to the vertical margin, for example 12
         // plus 56 gives 68.
         float bottom = callbacks.c() + vertical;
         ProgressBounds padding = new ProgressBounds(horizontal, vertical, horizontal, bottom);
         activity.AddTorrentContent(selectionMode, title, files, messageValue, onAdd, onFileList, onFileState, (d21)chipSelectedRef, (o11)selectAllRef, (o11)unselectAllRef, (ChangeHandler)fileSearchQueryRef, (o11)stopSearchingRef, (ChangeHandler)searchAllFilesRef, padding, composer, 221184);
         composer.q(false);
      } else {
         composer.a0(-1458485848);
         // On the details page a missing size, file count or creation date is passed as -1. The
         // later size argument uses 0 instead.
         long fallback = -1L;
         Long initial = -1L;
         Long totalSize = state.totalSize;
         boolean changed = composer.h(activity) | composer.f(state);
         Context context = this.context;
         boolean anyChanged = changed | composer.h(context) | composer.f(selectionState);
         Object producer = composer.M();
         if (anyChanged || producer == empty) {
            producer = new TorrentAddJob(activity, state, context, selectionState, null, 2);
            composer.j0(producer);
         }

         // The produced size starts at -1 and is tied to savePath, so it holds -1 until the
         // producer supplies a value.
         StateHolder sizeState = ComposeUtils.rememberProducedState(initial, savePath, (d21)producer, composer, 0);
         // A null save path reaches TorrentDetails as an empty string.
         String path = savePath == null ? "" : savePath;
         Integer fileCount = state.fileCount;
         Long creationDate = state.creationDate;
         TorrentDetails details = new TorrentDetails(state.name, state.infoHash, path, totalSize != null ? totalSize.longValue() : -1L,
               fileCount != null ? fileCount.intValue() : -1, state.comment, creationDate != null ? creationDate.longValue() : fallback, state.creator, state.pieceLength,
               state.pieceCount, -1, -1, totalSize != null ? totalSize.longValue() : 0L, 0L, 0L);
         long sizeValue = ((Number)sizeState.getValue()).longValue();
         TorrentDetailViewModel savePathModel = activity.getViewModel();
         boolean savePathChanged = composer.h(savePathModel);
         Object savePathSetter = composer.M();
         if (savePathChanged || savePathSetter == empty) {
            savePathSetter = new z(1, savePathModel, TorrentDetailViewModel.class, "setSavePath", "setSavePath(Ljava/lang/String;)V", 0, 0, 1);
            composer.j0(savePathSetter);
         }

         ChangeHandler onSavePath = (ChangeHandler)(SuspendLambdaBase)savePathSetter;
         // The add action and the priority handler are built once on first composition and keep
         // that activity afterwards.
         Object addAction = composer.M();
         if (addAction == empty) {
            addAction = new AddTorrentAction(activity, 3);
            composer.j0(addAction);
         }

         o11 onAdd = (o11)addAction;
         Object priorityHandler = composer.M();
         if (priorityHandler == empty) {
            priorityHandler = new PriorityChangeHandler(activity, 0);
            composer.j0(priorityHandler);
         }

         ChangeHandler onPriority = (ChangeHandler)priorityHandler;
         TorrentDetailViewModel firstLastModel = activity.getViewModel();
         boolean firstLastChanged = composer.h(firstLastModel);
         Object firstLastSetter = composer.M();
         if (firstLastChanged || firstLastSetter == empty) {
            firstLastSetter = new z(1, firstLastModel, TorrentDetailViewModel.class, "setFirstAndLastPiecesFirst", "setFirstAndLastPiecesFirst(Z)V", 0, 0, 4);
            composer.j0(firstLastSetter);
         }

         ChangeHandler onFirstLast = (ChangeHandler)(SuspendLambdaBase)firstLastSetter;
         TorrentDetailViewModel sequentialModel = activity.getViewModel();
         boolean sequentialChanged = composer.h(sequentialModel);
         Object sequentialSetter = composer.M();
         if (sequentialChanged || sequentialSetter == empty) {
            sequentialSetter = new z(1, sequentialModel, TorrentDetailViewModel.class, "setSequentialDownload", "setSequentialDownload(Z)V", 0, 0, 5);
            composer.j0(sequentialSetter);
         }

         AndroidComposeUtils.torrentDetailsPage(details, sizeValue, onSavePath, onAdd, onPriority, onFirstLast, (ChangeHandler)(SuspendLambdaBase)sequentialSetter, callbacks.c(), composer, 27648);
         composer.q(false);
      }

      // Closes the node started before the slot writes. Both page groups are already closed by
      // this point.
      composer.q(true);
      return oi3.a;
   }
}
