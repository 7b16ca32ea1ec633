/*
 * Renders one page of a torrent status pager. invoke gets the page index in its second argument
 * and the Composer in its third, opens a layout node with a top-start measure policy and works out
 * shared paddings. It then maps the index through StatusPage.entries to one of six pages (details,
 * status, files, trackers, peers or pieces), each in its own replace group. Page data comes from
 * the PreferenceStore's flows keyed by the current hash, and most of it is collected only while
 * the pager shows that page. Callbacks live in remembered slots, so each page must read
 * rememberedValue in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.PieceProgressStatus;
import com.welvano.libtorrent.TorrentDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the inputs captured when the page content is created; invoke reads them on each
 * recomposition and never reassigns them.
 */
@SuppressWarnings("rawtypes")
public final class TorrentStatusPageContent implements ComposeContentFunction {
    /**
     * Passed only to the pieces page.
     */
    public final int selectedIndex;
    /**
     * Read as BigTorrentStatus by the status and pieces pages.
     */
    public final State detailsFlow;
    public final Function1 onFolderPicked;
    public final CoroutineScope scope;
    /**
     * Content padding: its bottom feeds bottomPadding, and its start and end feed the horizontal
     * insets.
     */
    public final PaddingValues density;
    /**
     * Pager whose current page decides which page's data is collected.
     */
    public final PagerState torrentRef;
    public final Function1 onAction;
    public final PreferenceStore torrentVm;
    /**
     * Current torrent hash, passed as the key for each page's collection.
     */
    public final State hashFlow;
    /**
     * Its state flow gates file collection, and it is also handed to SavePathProducer.
     */
    public final Lifecycle host;
    public final FludAnalytics analytics;

    public TorrentStatusPageContent(
        Lifecycle torrentDataSource,
        PreferenceStore torrentVm,
        PaddingValues contentPadding,
        PagerState torrentRef2,
        Function1 onActionHashScreen,
        int selectedIndex,
        State state,
        State state2,
        FludAnalytics fludAnalytics,
        Function1 onFolderPicked,
        CoroutineScope scope
    ) {
        this.host = torrentDataSource;
        this.torrentVm = torrentVm;
        this.density = contentPadding;
        this.torrentRef = torrentRef2;
        this.onAction = onActionHashScreen;
        this.selectedIndex = selectedIndex;
        this.hashFlow = state;
        this.detailsFlow = state2;
        this.analytics = fludAnalytics;
        this.onFolderPicked = onFolderPicked;
        this.scope = scope;
    }

    /**
     * The page index arrives boxed in obj; unboxing a null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object it, Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        MeasurePolicy measurePolicy = BoxLayouts.policyFor(Alignments.topStart, false);
        // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
        Function0 block = ComposeNodeSlots.nodeConstructor;
        // Opens the node that endNode closes after the switch; a new node is created only while
        // inserting, and otherwise the existing one is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block);
        } else {
            composer.useNode();
        }
        // Applies measure policy, locals, key hash and modifier to the node before any page
        // content is emitted.
        ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
        ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, currentCompositionLocalMap);
        Integer valueOf = keyHash;
        ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, composer, valueOf);
        ComposeStateSetter.applyKeyHash(ComposeNodeSlots.applyCompositeKey, composer);
        ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier);
        Context context2 = (Context) composer.consume(ContextLocals.context);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
        Lifecycle host = this.host;
        StateFlow flow = host.getCurrentStateFlow();
        State lifecycleState = CollectAsState.collectAsState(flow, composer);
        // The first remembered slot holds the SharedPreferences, fetched once and reused across
        // recompositions since nothing keys it.
        Object preferences = composer.rememberedValue();
        Object emptyKey = ComposerEmptyValues.EMPTY;
        if (preferences == emptyKey) {
            preferences = PreferencesProvider.getPreferences(context2);
            composer.updateRememberedValue(preferences);
        }
        SharedPreferences sharedPreferences = (SharedPreferences) preferences;
        Density localDensity = (Density) composer.consume(UiLocals.density);
        PreferenceStore viewModel = this.torrentVm;
        StateFlow extraPaddingFlow = viewModel.extraPaddingPx;
        StateFlow fileStateFlow = viewModel.fileState;
        // Extra padding is in pixels, so dividing by density gives dp; for example, 84 px at
        // density 2.625 adds 32 dp to the bottom padding.
        float floatValue = ((Number) CollectAsState.collectAsState(extraPaddingFlow, composer).getValue()).floatValue()
                / localDensity.getDensity();
        PaddingValues padding = this.density;
        float bottomPadding = PaddingHelpers.bottom(padding) + floatValue;
        float internalHorizontalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
        // Horizontal inset is the largest of the two margins added together, the start padding and
        // the end padding; margins 16 + 8 with paddings 0 and 48 give 48.
        float horizontalInsets = Math.max(Math.max(
                IconResources.dimension(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontalMargin,
                PaddingHelpers.start(padding, layoutDirection)), PaddingHelpers.end(padding, layoutDirection));
        float internalVerticalMargin = IconResources.dimension(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
        // The status page adds bottomPadding to this value on its bottom edge only.
        float verticalInsets = IconResources.dimension(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVerticalMargin;
        // entries.get maps the pager index to a page; an index outside the list throws before any
        // group opens.
        int ordinal = ((StatusPage) StatusPage.entries.get(intValue)).ordinal();
        PagerState pagerState = this.torrentRef;
        State hashFlow = this.hashFlow;
        // Each ordinal renders one page of the status pager.
        switch (ordinal) {
            case 0: {
                // Each branch uses its own group key, so switching pages replaces the old page's
                // slots instead of reusing them.
                composer.startReplaceGroup(-1517808692);
                // Details are collected only while page 0 is shown.
                State nullableTorrentDetails = PageStates.collectWhenActive(pagerState.getCurrentPage() == 0,
                        viewModel.torrentDetails, (String) hashFlow.getValue(), composer);
                // The produced download byte count reads -1 until the producer publishes a value.
                Long initialValue = -1L;
                TorrentDetails details = (TorrentDetails) nullableTorrentDetails.getValue();
                String savePath = details != null ? details.getSavePath() : null;
                // Non-short-circuit | makes every changed call run, so each input is recorded in
                // the slot table; with ||, a true result would skip the later checks.
                boolean isChanged = composer.changedInstance(host) | composer.changed(nullableTorrentDetails)
                        | composer.changedInstance(context2) | composer.changedInstance(viewModel)
                        | composer.changed(pagerState);
                Object producer = composer.rememberedValue();
                // A new SavePathProducer is remembered whenever any of those inputs changed, so it
                // always holds the current host, context, details state, view model and pager.
                if (isChanged || producer == emptyKey) {
                    producer = new SavePathProducer(host, context2, nullableTorrentDetails, viewModel, pagerState, null);
                    composer.updateRememberedValue(producer);
                }
                State stateFec = StateComposables.produce(initialValue, savePath, (PairFunction) producer, composer, 0);
                TorrentDetails lastFoundNullableTorrentDetails = (TorrentDetails) nullableTorrentDetails.getValue();
                long downloadBytes = ((Number) stateFec.getValue()).longValue();
                Object component2 = composer.rememberedValue();
                // Remembered with no key, so it is created once and keeps the view model from the
                // first composition; the method references below rebuild when the view model
                // instance changes.
                if (component2 == emptyKey) {
                    component2 = new ViewModelAction(viewModel, 8);
                    composer.updateRememberedValue(component2);
                }
                NoArgFunction function0 = (NoArgFunction) component2;
                Object component3 = composer.rememberedValue();
                if (component3 == emptyKey) {
                    component3 = new ViewModelConsumer(viewModel, 2);
                    composer.updateRememberedValue(component3);
                }
                BlockFunction blockFunction = (BlockFunction) component3;
                boolean firstLastChanged = composer.changedInstance(viewModel);
                Object component4 = composer.rememberedValue();
                if (firstLastChanged || component4 == emptyKey) {
                    // Rebuilt only when a different view model instance arrives, so the details
                    // page keeps a stable callback between recompositions.
                    component4 = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateFirstAndLastPiecesFirst",
                            "updateFirstAndLastPiecesFirst(Z)V", 0, 0, 17);
                    composer.updateRememberedValue(component4);
                }
                BlockFunction blockFunction5 = (BlockFunction) component4;
                boolean sequentialChanged = composer.changedInstance(viewModel);
                Object component5 = composer.rememberedValue();
                if (sequentialChanged || component5 == emptyKey) {
                    component5 = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateSequentialDownload",
                            "updateSequentialDownload(Z)V", 0, 0, 18);
                    composer.updateRememberedValue(component5);
                }
                BlockFunction blockFunction6 = (BlockFunction) component5;
                IconResources.DetailsPage(lastFoundNullableTorrentDetails, downloadBytes, this.onAction, function0,
                        blockFunction, blockFunction5, blockFunction6, bottomPadding, composer, 27648);
                composer.endReplaceGroup();
                break;
            }
            case 1: {
                composer.startReplaceGroup(-1515313161);
                // Horizontal insets are symmetric, and the bottom adds bottomPadding to the
                // vertical inset; for example, 24 + 32 gives 56 dp.
                ComposeStateSetter.StatusSection((BigTorrentStatus) this.detailsFlow.getValue(),
                        PaddingHelpers.of(horizontalInsets, verticalInsets, horizontalInsets, verticalInsets + bottomPadding),
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 2: {
                composer.startReplaceGroup(-1514635935);
                // Collected unconditionally so the null check below can see whether any file tree
                // has loaded yet.
                State fileState = CollectAsState.collectAsState(fileStateFlow, composer);
                int currentPage = pagerState.getCurrentPage();
                Lifecycle.State resumed = Lifecycle.State.RESUMED;
                // && binds first: collection runs when page 2 is shown and the lifecycle is at
                // least RESUMED, or while no file state exists, so the first load happens even
                // off-page.
                State fileTreeState = PageStates.collectWhenActive(
                        currentPage == 2 && ((Lifecycle.State) lifecycleState.getValue()).compareTo(resumed) >= 0
                                || (FileTreeState) fileState.getValue() == null,
                        fileStateFlow, (String) hashFlow.getValue(), composer);
                // Chip selection needs both the files page and a resumed lifecycle, and starts
                // from StateDefaults.chipDefault.
                State selectedEnabled = PageStates.collectMapped(
                        pagerState.getCurrentPage() == 2 && ((Lifecycle.State) lifecycleState.getValue()).compareTo(resumed) >= 0,
                        viewModel.chipSelection, (String) hashFlow.getValue(), StateDefaults.chipDefault, composer, 0);
                State searchAllState = CollectAsState.collectAsState(viewModel.searchAllFiles, composer);
                State searchQuery = CollectAsState.collectAsState(viewModel.fileSearchQuery, composer);
                Object folderClick = composer.rememberedValue();
                if (folderClick == emptyKey) {
                    folderClick = new ViewModelAction(viewModel, 9);
                    composer.updateRememberedValue(folderClick);
                }
                NoArgFunction onSelectFolderClicked = (NoArgFunction) folderClick;
                boolean filesPageActive;
                // Unlike the collections above, this ignores the lifecycle and only checks the
                // page.
                if (pagerState.getCurrentPage() == 2) {
                    filesPageActive = true;
                } else {
                    filesPageActive = false;
                }
                String hash = (String) hashFlow.getValue();
                Byte chips = (Byte) selectedEnabled.getValue();
                String query = (String) searchQuery.getValue();
                FileTreeState files = (FileTreeState) fileTreeState.getValue();
                // Unboxing throws NullPointerException if searchAllFiles holds null.
                boolean searchAll = (Boolean) searchAllState.getValue();
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object cancelSelecting = composer.rememberedValue();
                if (cancelChanged || cancelSelecting == emptyKey) {
                    cancelSelecting = new ActionReference(0, viewModel, PreferenceStore.class, "cancelSelectingFiles",
                            "cancelSelectingFiles()V", 0, 0, 27);
                    composer.updateRememberedValue(cancelSelecting);
                }
                Object callback = cancelSelecting;
                // Analytics, chip and folder actions are remembered without keys; the two
                // ComposeLambda2 objects capture the fileTreeState State object itself rather than
                // its current value.
                Object analyticsAction = composer.rememberedValue();
                FludAnalytics analytics = this.analytics;
                if (analyticsAction == emptyKey) {
                    analyticsAction = new AnalyticsAction(3, analytics, viewModel);
                    composer.updateRememberedValue(analyticsAction);
                }
                NoArgFunction function02 = (NoArgFunction) analyticsAction;
                Object chipAction = composer.rememberedValue();
                if (chipAction == emptyKey) {
                    chipAction = new ComposeLambda2(analytics, viewModel, fileTreeState, 23);
                    composer.updateRememberedValue(chipAction);
                }
                PairFunction chipSelected = (PairFunction) chipAction;
                Object folderAction = composer.rememberedValue();
                if (folderAction == emptyKey) {
                    folderAction = new ComposeLambda2(viewModel, this.onFolderPicked, fileTreeState, 24);
                    composer.updateRememberedValue(folderAction);
                }
                PairFunction folderPicked = (PairFunction) folderAction;
                // Each method reference below follows the same rule: it is recreated only when
                // changedInstance reports a new view model.
                boolean selectAllChanged = composer.changedInstance(viewModel);
                Object selectAll = composer.rememberedValue();
                if (selectAllChanged || selectAll == emptyKey) {
                    selectAll = new ActionReference(0, viewModel, PreferenceStore.class, "selectAllFiles",
                            "selectAllFiles()V", 0, 0, 28);
                    composer.updateRememberedValue(selectAll);
                }
                Object selectAllFiles = selectAll;
                boolean unselectAllChanged = composer.changedInstance(viewModel);
                Object unselectAll = composer.rememberedValue();
                if (unselectAllChanged || unselectAll == emptyKey) {
                    unselectAll = new ActionReference(0, viewModel, PreferenceStore.class, "unselectAllFiles",
                            "unselectAllFiles()V", 0, 0, 25);
                    composer.updateRememberedValue(unselectAll);
                }
                Object unselectAllFiles = unselectAll;
                boolean chipChanged = composer.changedInstance(viewModel);
                Object updateChip = composer.rememberedValue();
                if (chipChanged || updateChip == emptyKey) {
                    updateChip = new BoundMethodRef2(2, viewModel, PreferenceStore.class, "updateChipSelected",
                            "updateChipSelected(Lcom/welvano/flud/models/view/BigTorrentStatusViewModel$ChipType;Z)V",
                            0, 0, 5);
                    composer.updateRememberedValue(updateChip);
                }
                Object updateChipSelected = updateChip;
                boolean queryChanged = composer.changedInstance(viewModel);
                Object updateQuery = composer.rememberedValue();
                if (queryChanged || updateQuery == emptyKey) {
                    updateQuery = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateFileSearchQuery",
                            "updateFileSearchQuery(Ljava/lang/String;)V", 0, 0, 14);
                    composer.updateRememberedValue(updateQuery);
                }
                Object updateFileSearchQuery = updateQuery;
                boolean searchAllChanged = composer.changedInstance(viewModel);
                Object setSearchAll = composer.rememberedValue();
                if (searchAllChanged || setSearchAll == emptyKey) {
                    setSearchAll = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "setSearchAllFiles",
                            "setSearchAllFiles(Z)V", 0, 0, 15);
                    composer.updateRememberedValue(setSearchAll);
                }
                Object setSearchAllFiles = setSearchAll;
                boolean stopChanged = composer.changedInstance(viewModel);
                Object stopSearching = composer.rememberedValue();
                if (stopChanged || stopSearching == emptyKey) {
                    stopSearching = new ActionReference(0, viewModel, PreferenceStore.class, "stopSearchingFiles",
                            "stopSearchingFiles()V", 0, 0, 26);
                    composer.updateRememberedValue(stopSearching);
                }
                Object stopSearchingFiles = stopSearching;
                // Arguments are cast back to the function types FilesPage expects, since the
                // remembered slots hold them as Object.
                FileComposables.FilesPage(
                    filesPageActive,
                    hash,
                    chips,
                    query,
                    files,
                    searchAll,
                    onSelectFolderClicked,
                    (NoArgFunction) callback,
                    function02,
                    chipSelected,
                    folderPicked,
                    (PairFunction) updateChipSelected,
                    (NoArgFunction) selectAllFiles,
                    (NoArgFunction) unselectAllFiles,
                    (BlockFunction) updateFileSearchQuery,
                    (NoArgFunction) stopSearchingFiles,
                    (BlockFunction) setSearchAllFiles,
                    bottomPadding,
                    composer,
                    907542528
                );
                composer.endReplaceGroup();
                break;
            }
            case 3: {
                composer.startReplaceGroup(-1509995328);
                State trackersState = PageStates.collectWhenActive(pagerState.getCurrentPage() == 3,
                        viewModel.trackers, (String) hashFlow.getValue(), composer);
                // Each flag defaults to true when its key is missing, and it is re-read only when
                // the preferences instance changes, not when the stored value changes.
                boolean dhtChanged = composer.changed(sharedPreferences);
                Object dhtValue = composer.rememberedValue();
                if (dhtChanged || dhtValue == emptyKey) {
                    dhtValue = sharedPreferences.getBoolean("enable_dht", true);
                    composer.updateRememberedValue(dhtValue);
                }
                boolean dhtModeActive = (Boolean) dhtValue;
                boolean lsdChanged = composer.changed(sharedPreferences);
                Object lsdValue = composer.rememberedValue();
                if (lsdChanged || lsdValue == emptyKey) {
                    lsdValue = sharedPreferences.getBoolean("enable_lsd", true);
                    composer.updateRememberedValue(lsdValue);
                }
                boolean lsdModeActive = (Boolean) lsdValue;
                boolean pexChanged = composer.changed(sharedPreferences);
                Object pexValue = composer.rememberedValue();
                if (pexChanged || pexValue == emptyKey) {
                    pexValue = sharedPreferences.getBoolean("enable_pex", true);
                    composer.updateRememberedValue(pexValue);
                }
                boolean pexModeActive = (Boolean) pexValue;
                List trackers = (List) trackersState.getValue();
                // Both tracker callbacks are remembered without keys, so they keep the view model
                // and scope from the first composition.
                Object addAction = composer.rememberedValue();
                if (addAction == emptyKey) {
                    addAction = new ViewModelConsumer(viewModel, 3);
                    composer.updateRememberedValue(addAction);
                }
                Function1 addTrackers = (Function1) addAction;
                Object updateAction = composer.rememberedValue();
                if (updateAction == emptyKey) {
                    updateAction = new ScopedViewModelConsumer(25, this.scope, viewModel);
                    composer.updateRememberedValue(updateAction);
                }
                StateComposables.TrackersPage(trackers, dhtModeActive, lsdModeActive, pexModeActive, addTrackers,
                        (Function1) updateAction, bottomPadding, composer, 221184);
                composer.endReplaceGroup();
                break;
            }
            case 4: {
                composer.startReplaceGroup(-1508161337);
                // Peers are collected only while page 4 is shown.
                List peerStore = (List) PageStates.collectWhenActive(pagerState.getCurrentPage() == 4,
                        viewModel.peers, (String) hashFlow.getValue(), composer).getValue();
                boolean addPeersChanged = composer.changedInstance(viewModel);
                Object addPeers = composer.rememberedValue();
                if (addPeersChanged || addPeers == emptyKey) {
                    addPeers = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "addPeers",
                            "addPeers([Lcom/welvano/flud/models/PeerAddress;)V", 0, 0, 16);
                    composer.updateRememberedValue(addPeers);
                }
                PreferencesProvider.PeersPage(peerStore, (Function1) addPeers, bottomPadding, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 5: {
                composer.startReplaceGroup(-1507472331);
                // Piece progress is collected only while page 5 is shown, while the status comes
                // from detailsFlow regardless of page.
                PieceProgressStatus pieceProgress = (PieceProgressStatus) PageStates.collectWhenActive(
                        pagerState.getCurrentPage() == 5, viewModel.pieceProgress, (String) hashFlow.getValue(), composer)
                        .getValue();
                BigTorrentStatus bigTorrentStatus = (BigTorrentStatus) this.detailsFlow.getValue();
                PageStates.PiecesPage(pieceProgress, this.selectedIndex, bigTorrentStatus, bottomPadding, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                // An index past the six pages opens and closes an empty group to keep the group
                // structure balanced, and then Errors.noWhenBranch is called.
                composer.startReplaceGroup(782328015);
                composer.endReplaceGroup();
                Errors.noWhenBranch();
                return null;
        }
        // Closes the node opened before the switch; every handled page reaches it.
        composer.endNode();
        return UnitValue.INSTANCE;
    }
}
