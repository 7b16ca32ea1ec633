/*
 * Page content for a two-page pager on the add-torrent screen. invoke receives the pager scope,
 * the page index and the composer, opens a top-center layout node, and picks a branch from the
 * TorrentPriority entry at that index. Ordinal 0 shows the details header with save-path, priority
 * and piece-order setters; ordinal 1 shows the file list with selection, chip and search
 * callbacks; any other ordinal ends its group and calls Utils.unreachable. Callbacks are stored in
 * composition slots and are rebuilt only when their keys change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TorrentStatusContent implements Function4 {
   /**
    * The loaded torrent snapshot that both pages read for names, sizes, settings and the save
    * path.
    */
   public final TorrentStateLoaded torrentState;
   public final AddTorrentActivity activity;
   public final Context context;
   /**
    * The file page enters selection mode only when this pager is on page 1, and the details
    * producer is keyed on it.
    */
   public final PagerState fileSelectionState;
   /**
    * The file page adds this padding's bottom value to its vertical margin, and the header
    * receives that bottom value directly.
    */
   public final PaddingValues callbacks;
   /**
    * Its value is read as TorrentInfoState and is also a key of the message producer.
    */
   public final State searchQuery;

   public TorrentStatusContent(TorrentStateLoaded torrentState, AddTorrentActivity activity, Context context, PagerState fileSelectionState, PaddingValues callbacks, State searchQuery) {
      this.torrentState = torrentState;
      this.activity = activity;
      this.context = context;
      this.fileSelectionState = fileSelectionState;
      this.callbacks = callbacks;
      this.searchQuery = searchQuery;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      TorrentStateLoaded state = this.torrentState;
      String savePath = state.savePath;
      PagerScope scope = (PagerScope)p1;
      int page = (Integer)p2;
      Composer composer = (Composer)p3;
      ((Integer)p4).getClass();
      scope.getClass();
      MeasurePolicy measurePolicy = RememberBrush.measurePolicy(Alignment.Companion.getTopCenter(), false);
      // The composite key hash is folded to an int with Long.hashCode before it is stored on the
      // node.
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposeExtensions.materialize(composer, Modifier.Companion);
      ComposerCompanion.INSTANCE.getClass();
      Function0 factory = ComposeNodeSlots.factory;
      // The node started here must exist before the slot writes below, and the composer.endNode() at
      // the end closes it.
      composer.startReusableNode();
      // During insertion a new node comes from factory; on recomposition the existing node is
      // reused instead.
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
      ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
      Integer keyHashValue = keyHash;
      ComposeStateSetter.set(ComposeNodeSlots.setKeyHash, composer, keyHashValue);
      ComposeStateSetter.update(ComposeNodeSlots.reuse, composer);
      ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier);
      // Kotlin enum entries are in declaration order, so the ordinal equals page: page 0 shows
      // details and page 1 the file list, and an index past the entries throws from get.
      int ordinal = ((TorrentPriority)TorrentPriority.getEntries().get(page)).ordinal();
      AddTorrentActivity activity = this.activity;
      PagerState selectionState = this.fileSelectionState;
      PaddingValues callbacks = this.callbacks;
      // rememberedValue returns this sentinel for an empty slot, so each check against it creates
      // its value on first composition.
      Object empty = ComposerEmptyValues.EMPTY;
      // Each branch opens its own group with startReplaceGroup and closes it with endReplaceGroup()
      // before the node is closed, so the two pages never share remembered values.
      if (ordinal != 0) {
         if (ordinal != 1) {
            composer.startReplaceGroup(645692023);
            composer.endReplaceGroup();
            // Reached for any priority entry after the first two: its group is closed before
            // unreachable is called.
            Utils.unreachable();
            return null;
         }

         composer.startReplaceGroup(-1453636797);
         String source = state.title;
         TorrentSettings files = state.settings;
         // Remembered with no key, so the add action is created once for this slot and keeps the
         // activity it captured then.
         Object addAction = composer.rememberedValue();
         if (addAction == empty) {
            addAction = new AddTorrentAction(activity, 4);
            composer.updateRememberedValue(addAction);
         }

         Function0 onAdd = (Function0)addAction;
         String downloadingMetadata = StringResources.getString(R.string.downloading_metadata, composer);
         String filesListEmpty = StringResources.getString(R.string.files_list_empty, composer);
         State searchQuery = this.searchQuery;
         TorrentInfoState info = (TorrentInfoState)searchQuery.getValue();
         // Uses non-short-circuit | so that every changed call runs and records its argument,
         // keeping the slot positions the same on each pass.
         boolean changed = composer.changed(searchQuery) | composer.changed(filesListEmpty) | composer.changed(source) | composer.changed(downloadingMetadata);
         Object producer = composer.rememberedValue();
         if (changed || producer == empty) {
            producer = new TorrentAddJob(filesListEmpty, source, downloadingMetadata, searchQuery, null);
            composer.updateRememberedValue(producer);
         }

         // The message starts as downloadingMetadata, and its producer restarts when source or
         // info changes.
         State message = SnapshotStateKt.produceState(downloadingMetadata, source, info, (Function2)producer, composer, 0);
         float internalHorizontal = TorrentDetailsPages.dimenToDp(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
         // Each padding is the outer margin plus the inner margin; for example, 16dp outer and 8dp
         // inner give 24dp.
         float horizontal = TorrentDetailsPages.dimenToDp(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontal;
         float internalVertical = TorrentDetailsPages.dimenToDp(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
         float vertical = TorrentDetailsPages.dimenToDp(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVertical;
         boolean selectionMode = selectionState.getCurrentPage() == 1;
         String title = state.label;
         String messageValue = (String)message.getValue();
         Object fileListAction = composer.rememberedValue();
         if (fileListAction == empty) {
            fileListAction = new FileListAction(activity, 1);
            composer.updateRememberedValue(fileListAction);
         }

         Function2 onFileList = (Function2)fileListAction;
         // Keyed on files.content, or on null when there are no settings, so the file-state
         // handler is rebuilt when that content object changes.
         boolean rootChanged = composer.changed(files != null ? files.content : null);
         Object fileStateAction = composer.rememberedValue();
         if (rootChanged || fileStateAction == empty) {
            fileStateAction = new SwitchLambda(3, files, activity);
            composer.updateRememberedValue(fileStateAction);
         }

         Function2 onFileState = (Function2)fileStateAction;
         // This reference, like the other view-model references below, is rebuilt when
         // changedInstance sees a different view model and is otherwise reused.
         TorrentDetailViewModel selectAllModel = activity.getViewModel();
         boolean selectAllChanged = composer.changedInstance(selectAllModel);
         Object selectAll = composer.rememberedValue();
         if (selectAllChanged || selectAll == empty) {
            selectAll = new ActionReference(0, selectAllModel, TorrentDetailViewModel.class, "selectAllFiles", "selectAllFiles()V", 0, 0, 6);
            composer.updateRememberedValue(selectAll);
         }

         ActionReference selectAllRef = (ActionReference)selectAll;
         TorrentDetailViewModel unselectAllModel = activity.getViewModel();
         boolean unselectAllChanged = composer.changedInstance(unselectAllModel);
         Object unselectAll = composer.rememberedValue();
         if (unselectAllChanged || unselectAll == empty) {
            unselectAll = new ActionReference(0, unselectAllModel, TorrentDetailViewModel.class, "unselectAllFiles", "unselectAllFiles()V", 0, 0, 7);
            composer.updateRememberedValue(unselectAll);
         }

         ActionReference unselectAllRef = (ActionReference)unselectAll;
         TorrentDetailViewModel chipModel = activity.getViewModel();
         boolean chipChanged = composer.changedInstance(chipModel);
         Object chipSelected = composer.rememberedValue();
         if (chipChanged || chipSelected == empty) {
            chipSelected = new ChipSelectionReference(2, chipModel, TorrentDetailViewModel.class, "updateChipSelected", "updateChipSelected(Lcom/welvano/flud/models/view/BigTorrentStatusViewModel$ChipType;Z)V", 0, 0, 0);
            composer.updateRememberedValue(chipSelected);
         }

         ChipSelectionReference chipSelectedRef = (ChipSelectionReference)chipSelected;
         TorrentDetailViewModel searchQueryModel = activity.getViewModel();
         boolean searchQueryChanged = composer.changedInstance(searchQueryModel);
         Object fileSearchQuery = composer.rememberedValue();
         if (searchQueryChanged || fileSearchQuery == empty) {
            fileSearchQuery = new z(1, searchQueryModel, TorrentDetailViewModel.class, "setFileSearchQuery", "setFileSearchQuery(Ljava/lang/String;)V", 0, 0, 2);
            composer.updateRememberedValue(fileSearchQuery);
         }

         z fileSearchQueryRef = (z)fileSearchQuery;
         TorrentDetailViewModel stopSearchModel = activity.getViewModel();
         boolean stopSearchChanged = composer.changedInstance(stopSearchModel);
         Object stopSearching = composer.rememberedValue();
         if (stopSearchChanged || stopSearching == empty) {
            stopSearching = new ActionReference(0, stopSearchModel, TorrentDetailViewModel.class, "stopSearchingFiles", "stopSearchingFiles()V", 0, 0, 5);
            composer.updateRememberedValue(stopSearching);
         }

         ActionReference stopSearchingRef = (ActionReference)stopSearching;
         TorrentDetailViewModel searchAllModel = activity.getViewModel();
         boolean searchAllChanged = composer.changedInstance(searchAllModel);
         Object searchAllFiles = composer.rememberedValue();
         if (searchAllChanged || searchAllFiles == empty) {
            searchAllFiles = new z(1, searchAllModel, TorrentDetailViewModel.class, "setSearchAllFiles", "setSearchAllFiles(Z)V", 0, 0, 3);
            composer.updateRememberedValue(searchAllFiles);
         }

         z searchAllFilesRef = (z)searchAllFiles;
         // Only the bottom edge adds the inset from callbacks; the sides use horizontal and the
         // top uses vertical.
         float bottom = CoroutineDispatchers.bottom(callbacks) + vertical;
         ProgressBounds padding = new ProgressBounds(horizontal, vertical, horizontal, bottom);
         activity.AddTorrentContent(selectionMode, title, files, messageValue, onAdd, onFileList, onFileState, chipSelectedRef, selectAllRef, unselectAllRef, fileSearchQueryRef, stopSearchingRef, searchAllFilesRef, padding, composer, 221184);
         // Closes the file-page group before the node is ended.
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1458485848);
         // -1 stands in the TorrentDetails below for a missing file count or creation date, and
         // also for a missing size in its first size field.
         long fallback = -1L;
         Long initial = -1L;
         Long totalSize = state.totalSize;
         // The size producer is rebuilt when the activity, state, context or pager state changes.
         boolean changed = composer.changedInstance(activity) | composer.changed(state);
         Context context = this.context;
         boolean anyChanged = changed | composer.changedInstance(context) | composer.changed(selectionState);
         Object producer = composer.rememberedValue();
         if (anyChanged || producer == empty) {
            producer = new TorrentAddJob(activity, state, context, selectionState, null, 2);
            composer.updateRememberedValue(producer);
         }

         // The size starts at -1, and its producer restarts when savePath changes.
         State sizeState = SnapshotStateKt.produceState(initial, savePath, (Function2)producer, composer, 0);
         // A null save path becomes an empty string for TorrentDetails, while produceState above
         // is keyed on the raw value.
         String path = savePath == null ? "" : savePath;
         Integer fileCount = state.fileCount;
         Long creationDate = state.creationDate;
         // The first totalSize argument falls back to -1 and the later one to 0, so an unknown
         // size reads as -1 in one field and 0 in the other.
         TorrentDetails details = new TorrentDetails(state.name, state.hashes, path, totalSize != null ? totalSize.longValue() : -1L,
               fileCount != null ? fileCount.intValue() : -1, state.comment, creationDate != null ? creationDate.longValue() : fallback, state.creator, state.sequentialDownload,
               state.firstAndLastPiecesFirst, -1, -1, totalSize != null ? totalSize.longValue() : 0L, 0L, 0L);
         // The state holds the Long as an Object, so it is read through Number; before the
         // producer sets a value this is -1.
         long sizeValue = ((Number)sizeState.getValue()).longValue();
         TorrentDetailViewModel savePathModel = activity.getViewModel();
         boolean savePathChanged = composer.changedInstance(savePathModel);
         Object savePathSetter = composer.rememberedValue();
         if (savePathChanged || savePathSetter == empty) {
            savePathSetter = new z(1, savePathModel, TorrentDetailViewModel.class, "setSavePath", "setSavePath(Ljava/lang/String;)V", 0, 0, 1);
            composer.updateRememberedValue(savePathSetter);
         }

         Function1 onSavePath = (Function1)savePathSetter;
         Object addAction = composer.rememberedValue();
         if (addAction == empty) {
            addAction = new AddTorrentAction(activity, 3);
            composer.updateRememberedValue(addAction);
         }

         Function0 onAdd = (Function0)addAction;
         Object priorityHandler = composer.rememberedValue();
         if (priorityHandler == empty) {
            priorityHandler = new PriorityChangeHandler(activity, 0);
            composer.updateRememberedValue(priorityHandler);
         }

         Function1 onPriority = (Function1)priorityHandler;
         TorrentDetailViewModel firstLastModel = activity.getViewModel();
         boolean firstLastChanged = composer.changedInstance(firstLastModel);
         Object firstLastSetter = composer.rememberedValue();
         if (firstLastChanged || firstLastSetter == empty) {
            firstLastSetter = new z(1, firstLastModel, TorrentDetailViewModel.class, "setFirstAndLastPiecesFirst", "setFirstAndLastPiecesFirst(Z)V", 0, 0, 4);
            composer.updateRememberedValue(firstLastSetter);
         }

         Function1 onFirstLast = (Function1)firstLastSetter;
         TorrentDetailViewModel sequentialModel = activity.getViewModel();
         boolean sequentialChanged = composer.changedInstance(sequentialModel);
         Object sequentialSetter = composer.rememberedValue();
         if (sequentialChanged || sequentialSetter == empty) {
            sequentialSetter = new z(1, sequentialModel, TorrentDetailViewModel.class, "setSequentialDownload", "setSequentialDownload(Z)V", 0, 0, 5);
            composer.updateRememberedValue(sequentialSetter);
         }

         // The header receives the bottom inset from callbacks without the margins that the file
         // page adds.
         TorrentDetailsPages.ShowTorrentDetailsHeader(details, sizeValue, onSavePath, onAdd, onPriority, onFirstLast, (Function1)sequentialSetter, CoroutineDispatchers.bottom(callbacks), composer, 27648);
         composer.endReplaceGroup();
      }

      // Closes the node opened by startReusableNode; the unreachable branch returns before
      // reaching here, without closing it.
      composer.endNode();
      return Unit.INSTANCE;
   }
}
