package unnamed;

/*
 * The pages of TorrentStatusPageContent (the pager of a torrent's details) whose composables are not
 * in the build yet, moved out of it as they are while its status page (1) is in the build: 0 the
 * details page, 2 the files, 3 the trackers, 4 the peers, 5 the pieces. They go back into the class
 * when their composables come in. Kept out of the build (README).
 */
final class TorrentStatusPageContentCases {
    // TorrentStatusPageContent.java, first-commit lines 122-186
            case 0: {
                // Each branch opens a group with its own key, so one page's remembered slots are
                // never matched against another page's.
                composer.startGroup(-1517808692);
                // Torrent details are collected as active only while page 0 is the current page,
                // keyed by the current hash.
                MutableObservedState nullableTorrentDetails = PageStates.collectWhenActive(pagerState.currentPage() == 0,
                        viewModel.torrentDetails, (String) hashFlow.getValue(), composer);
                // This is the value the produced state shows before the producer has delivered
                // anything, so downloadBytes reads -1 until then.
                Long initialValue = -1L;
                TorrentDetails details = (TorrentDetails) nullableTorrentDetails.getValue();
                String savePath = details != null ? details.getSavePath() : null;
                // These use | rather than ||, so every changed call runs. Each call records its
                // argument in a slot, and short-circuiting would skip slots and shift later reads.
                boolean isChanged = composer.changedInstance(host) | composer.changed(nullableTorrentDetails)
                        | composer.changedInstance(context2) | composer.changedInstance(viewModel)
                        | composer.changed(pagerState);
                Object producer = composer.rememberedValue();
                if (isChanged || producer == emptyKey) {
                    // The producer captures host, context, details, viewModel and pagerState, so
                    // it is rebuilt whenever any of them reports a change.
                    producer = new SavePathProducer(host, context2, nullableTorrentDetails, viewModel, pagerState, null);
                    composer.updateRememberedValue(producer);
                }
                ObservedState stateFec = StateComposables.produce(initialValue, savePath, (PairFunction) producer, composer, 0);
                TorrentDetails lastFoundNullableTorrentDetails = (TorrentDetails) nullableTorrentDetails.getValue();
                long downloadBytes = ((Number) stateFec.getValue()).longValue();
                Object component2 = composer.rememberedValue();
                if (component2 == emptyKey) {
                    // These are built on the first composition only and then reused, with no key
                    // check.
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
                // Method references are rebuilt when the viewModel instance changes, so calls
                // reach the current instance.
                boolean firstLastChanged = composer.changedInstance(viewModel);
                Object component4 = composer.rememberedValue();
                if (firstLastChanged || component4 == emptyKey) {
                    component4 = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateFirstAndLastPiecesFirst",
                            "updateFirstAndLastPiecesFirst(Z)V", 0, 0, 17);
                    composer.updateRememberedValue(component4);
                }
                BlockFunction blockFunction5 = (BlockFunction) (Callback) component4;
                boolean sequentialChanged = composer.changedInstance(viewModel);
                Object component5 = composer.rememberedValue();
                if (sequentialChanged || component5 == emptyKey) {
                    component5 = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateSequentialDownload",
                            "updateSequentialDownload(Z)V", 0, 0, 18);
                    composer.updateRememberedValue(component5);
                }
                BlockFunction blockFunction6 = (BlockFunction) (Callback) component5;
                IconResources.DetailsPage(lastFoundNullableTorrentDetails, downloadBytes, this.onAction, function0,
                        blockFunction, blockFunction5, blockFunction6, bottomPadding, composer, 27648);
                composer.endGroup(false);
                break;
            }
    // TorrentStatusPageContent.java, first-commit lines 197-411
            case 2: {
                composer.startGroup(-1514635935);
                ObservedState fileState = StateCollectors.collect(fileStateFlow, composer);
                int currentPage = pagerState.currentPage();
                LifecycleState resumed = LifecycleState.RESUMED;
                // && binds tighter than ||. The file tree is active while page 2 is current and
                // the lifecycle is at least RESUMED, or whenever no file state exists yet, so the
                // first load also happens off-page.
                ObservedState fileTreeState = PageStates.collectWhenActive(
                        currentPage == 2 && ((LifecycleState) lifecycleState.getValue()).compareTo(resumed) >= 0
                                || (TorrentFileState) fileState.getValue() == null,
                        fileStateFlow, (String) hashFlow.getValue(), composer);
                // Chip selection has no null-state escape and is active only while page 2 is
                // current and resumed.
                ObservedState selectedEnabled = PageStates.collectMapped(
                        pagerState.currentPage() == 2 && ((LifecycleState) lifecycleState.getValue()).compareTo(resumed) >= 0,
                        viewModel.chipSelection, (String) hashFlow.getValue(), StateDefaults.chipDefault, composer, 0);
                ObservedState searchAllState = StateCollectors.collect(viewModel.searchAllFiles, composer);
                ObservedState searchQuery = StateCollectors.collect(viewModel.fileSearchQuery, composer);
                Object folderClick = composer.rememberedValue();
                if (folderClick == emptyKey) {
                    folderClick = new ViewModelAction(viewModel, 9);
                    composer.updateRememberedValue(folderClick);
                }
                NoArgFunction onSelectFolderClicked = (NoArgFunction) folderClick;
                boolean filesPageActive;
                if (pagerState.currentPage() == 2) {
                    filesPageActive = true;
                } else {
                    filesPageActive = false;
                }
                String hash = (String) hashFlow.getValue();
                Byte chips = (Byte) selectedEnabled.getValue();
                String query = (String) searchQuery.getValue();
                TorrentFileState files = (TorrentFileState) fileTreeState.getValue();
                // Unboxing throws if the search-all state holds null, so that flow must always
                // hold a value.
                boolean searchAll = (Boolean) searchAllState.getValue();
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object cancelSelecting = composer.rememberedValue();
                if (cancelChanged || cancelSelecting == emptyKey) {
                    cancelSelecting = new BoundMethodRef0(0, viewModel, PreferenceStore.class, "cancelSelectingFiles",
                            "cancelSelectingFiles()V", 0, 0, 27);
                    composer.updateRememberedValue(cancelSelecting);
                }
                Callback callback = (Callback) cancelSelecting;
                Object analyticsAction = composer.rememberedValue();
                FludAnalytics analytics = this.analytics;
                if (analyticsAction == emptyKey) {
                    // The analytics and folder lambdas are remembered once and capture
                    // fileTreeState, so they read its latest value when invoked.
                    analyticsAction = new AnalyticsAction(3, analytics, viewModel);
                    composer.updateRememberedValue(analyticsAction);
                }
                NoArgFunction function02 = (NoArgFunction) analyticsAction;
                Object chipAction = composer.rememberedValue();
                if (chipAction == emptyKey) {
                    chipAction = new CapturingLambda(analytics, viewModel, fileTreeState, 23);
                    composer.updateRememberedValue(chipAction);
                }
                PairFunction chipSelected = (PairFunction) chipAction;
                Object folderAction = composer.rememberedValue();
                if (folderAction == emptyKey) {
                    folderAction = new CapturingLambda(viewModel, this.onFolderPicked, fileTreeState, 24);
                    composer.updateRememberedValue(folderAction);
                }
                PairFunction folderPicked = (PairFunction) folderAction;
                boolean selectAllChanged = composer.changedInstance(viewModel);
                Object selectAll = composer.rememberedValue();
                if (selectAllChanged || selectAll == emptyKey) {
                    selectAll = new BoundMethodRef0(0, viewModel, PreferenceStore.class, "selectAllFiles",
                            "selectAllFiles()V", 0, 0, 28);
                    composer.updateRememberedValue(selectAll);
                }
                Callback selectAllFiles = (Callback) selectAll;
                boolean unselectAllChanged = composer.changedInstance(viewModel);
                Object unselectAll = composer.rememberedValue();
                if (unselectAllChanged || unselectAll == emptyKey) {
                    unselectAll = new BoundMethodRef0(0, viewModel, PreferenceStore.class, "unselectAllFiles",
                            "unselectAllFiles()V", 0, 0, 25);
                    composer.updateRememberedValue(unselectAll);
                }
                Callback unselectAllFiles = (Callback) unselectAll;
                boolean chipChanged = composer.changedInstance(viewModel);
                Object updateChip = composer.rememberedValue();
                if (chipChanged || updateChip == emptyKey) {
                    updateChip = new BoundMethodRef2(2, viewModel, PreferenceStore.class, "updateChipSelected",
                            "updateChipSelected(Lcom/welvano/flud/models/view/BigTorrentStatusViewModel$ChipType;Z)V",
                            0, 0, 5);
                    composer.updateRememberedValue(updateChip);
                }
                Callback updateChipSelected = (Callback) updateChip;
                boolean queryChanged = composer.changedInstance(viewModel);
                Object updateQuery = composer.rememberedValue();
                if (queryChanged || updateQuery == emptyKey) {
                    updateQuery = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "updateFileSearchQuery",
                            "updateFileSearchQuery(Ljava/lang/String;)V", 0, 0, 14);
                    composer.updateRememberedValue(updateQuery);
                }
                Callback updateFileSearchQuery = (Callback) updateQuery;
                boolean searchAllChanged = composer.changedInstance(viewModel);
                Object setSearchAll = composer.rememberedValue();
                if (searchAllChanged || setSearchAll == emptyKey) {
                    setSearchAll = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "setSearchAllFiles",
                            "setSearchAllFiles(Z)V", 0, 0, 15);
                    composer.updateRememberedValue(setSearchAll);
                }
                Callback setSearchAllFiles = (Callback) setSearchAll;
                boolean stopChanged = composer.changedInstance(viewModel);
                Object stopSearching = composer.rememberedValue();
                if (stopChanged || stopSearching == emptyKey) {
                    stopSearching = new BoundMethodRef0(0, viewModel, PreferenceStore.class, "stopSearchingFiles",
                            "stopSearchingFiles()V", 0, 0, 26);
                    composer.updateRememberedValue(stopSearching);
                }
                Callback stopSearchingFiles = (Callback) stopSearching;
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
                composer.endGroup(false);
                break;
            }
            case 3: {
                composer.startGroup(-1509995328);
                ObservedState trackersState = PageStates.collectWhenActive(pagerState.currentPage() == 3,
                        viewModel.trackers, (String) hashFlow.getValue(), composer);
                // The three peer-source flags default to true. They are re-read only when changed
                // reports a different sharedPreferences, not when values inside it change.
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
                PeerStore trackers = (PeerStore) trackersState.getValue();
                Object addAction = composer.rememberedValue();
                if (addAction == emptyKey) {
                    addAction = new ViewModelConsumer(viewModel, 3);
                    composer.updateRememberedValue(addAction);
                }
                BlockFunction addTrackers = (BlockFunction) addAction;
                Object updateAction = composer.rememberedValue();
                if (updateAction == emptyKey) {
                    // Tracker updates run through the scope held by this page content together
                    // with the viewModel.
                    updateAction = new ScopedViewModelConsumer(25, this.scope, viewModel);
                    composer.updateRememberedValue(updateAction);
                }
                StateComposables.TrackersPage(trackers, dhtModeActive, lsdModeActive, pexModeActive, addTrackers,
                        (BlockFunction) updateAction, bottomPadding, composer, 221184);
                composer.endGroup(false);
                break;
            }
            case 4: {
                composer.startGroup(-1508161337);
                // Peers are collected as active only while page 4 is current.
                PeerStore peerStore = (PeerStore) PageStates.collectWhenActive(pagerState.currentPage() == 4,
                        viewModel.peers, (String) hashFlow.getValue(), composer).getValue();
                boolean addPeersChanged = composer.changedInstance(viewModel);
                Object addPeers = composer.rememberedValue();
                if (addPeersChanged || addPeers == emptyKey) {
                    addPeers = new BoundMethodRef1(1, viewModel, PreferenceStore.class, "addPeers",
                            "addPeers([Lcom/welvano/flud/models/PeerAddress;)V", 0, 0, 16);
                    composer.updateRememberedValue(addPeers);
                }
                PreferencesProvider.PeersPage(peerStore, (BlockFunction) (Callback) addPeers, bottomPadding, composer, 0);
                composer.endGroup(false);
                break;
            }
            case 5: {
                composer.startGroup(-1507472331);
                // Piece progress is collected as active only while page 5 is current. The selected
                // index is passed through unchanged.
                PieceProgressStatus pieceProgress = (PieceProgressStatus) PageStates.collectWhenActive(
                        pagerState.currentPage() == 5, viewModel.pieceProgress, (String) hashFlow.getValue(), composer)
                        .getValue();
                BigTorrentStatus bigTorrentStatus = (BigTorrentStatus) this.detailsFlow.getValue();
                PageStates.PiecesPage(pieceProgress, this.selectedIndex, bigTorrentStatus, bottomPadding, composer, 0);
                composer.endGroup(false);
                break;
            }
}
