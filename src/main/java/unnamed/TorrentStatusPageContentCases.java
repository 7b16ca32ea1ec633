package unnamed;

/*
 * The page of TorrentStatusPageContent (the pager of a torrent's details) whose composables are not
 * in the build yet, moved out of it as it is while its other pages (1 to 5) are in the build: 0 the
 * details page. It goes back into the class when its composables come in. Kept out of the build (README).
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
}
