package unnamed;

/*
 * The cases of ContentHolder (an R8-merged class) that belong to screens not built yet and to merged
 * library code (Compose's accessibility state, Room's feed DAO bodies), moved out of it as they are
 * while the torrent list's row tap (28), the in-app file browser's view model (27), the add
 * button's measured height (default), a torrent's details' folder picked to move it to (3) and the
 * system folder picker's result handed to its pending callback (2, ActivityPathChooser) are
 * in the build. They go back into the class when their screens come in. Case 14 (a path resolved
 * against a torrent's details' save path by a PathResolver, which exists nowhere) has no caller in
 * the tree: the built details screen picks its folder through case 3. Kept out of the build (README).
 */
final class ContentHolderCases {
    // ContentHolder.java, first-commit lines 3-9
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;
    // ContentHolder.java, first-commit lines 11-12
import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.AppContainer;
    // ContentHolder.java, first-commit lines 14-15
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.paid.R;
    // ContentHolder.java, first-commit lines 17-17
import com.welvano.libtorrent.TorrentDetails;
    // ContentHolder.java, first-commit lines 19-22
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
    // ContentHolder.java, first-commit lines 46-409
            case 0:
                ((LayoutSpec) firstValue).handle((FailureEvent) secondValue);
                return unit;
            case 1:
                AccessibilityStateTracker accessibilityStateTracker = (AccessibilityStateTracker) firstValue;
                AccessibilityManager accessibilityManager = (AccessibilityManager) secondValue;
                // Only ON_RESUME does anything. Each current state is read before its listener is
                // added, so the value is correct even if no change event ever fires.
                if (((LifecycleEvent) argument) == LifecycleEvent.ON_RESUME) {
                    accessibilityStateTracker.getClass();
                    boolean isEnabled = accessibilityManager.isEnabled();
                    accessibilityStateTracker.enabledState.setValue(isEnabled);
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateTracker);
                    TouchExplorationState touchExplorationState = accessibilityStateTracker.touchState;
                    if (touchExplorationState != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchExplorationState.enabledState.setValue(isTouchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationState);
                    }
                    // Spoken-feedback and braille state are only read and listened to on API 33
                    // and above.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ScreenReaderState screenReaderState = accessibilityStateTracker.screenReaderState;
                        if (screenReaderState != null) {
                            boolean isSpokenFeedbackEnabled = AccessibilityStateTracker.isSpokenFeedbackEnabled(accessibilityManager);
                            screenReaderState.spokenFeedback.setValue(isSpokenFeedbackEnabled);
                            boolean isBrailleEnabled = AccessibilityStateTracker.isBrailleEnabled(accessibilityManager);
                            screenReaderState.brailleDisplay.setValue(isBrailleEnabled);
                            AccessibilityCompat.addStateListener(accessibilityManager, ListenerFactory.create(screenReaderState));
                        }
                    }
                }
                return unit;
            case 4:
                Context context = (Context) firstValue;
                MutableValueState mutableState = (MutableValueState) secondValue;
                Uri uri2 = (Uri) argument;
                if (uri2 != null) {
                    String resolveStoragePath2 = Sizes.resolveStoragePath(context, uri2);
                    if (resolveStoragePath2 == null) {
                        Toast.makeText(context, R.string.only_physical_storage_supported, 1).show();
                    } else {
                        context.getContentResolver().takePersistableUriPermission(uri2, 3);
                        Sizes.persistUriPath(context, uri2, resolveStoragePath2);
                        mutableState.setValue(resolveStoragePath2);
                    }
                }
                return unit;
            case 5:
                RequestHolder requestHolder = (RequestHolder) firstValue;
                ListenerHolder listenerHolder = (ListenerHolder) secondValue;
                // The pending job is cancelled and the continuation resumed at most once. Both are
                // nulled afterwards, so a repeated call does nothing.
                CancelableJob pendingJob = requestHolder.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel();
                }
                requestHolder.pendingJob = null;
                ResumeTarget continuation = listenerHolder.continuation;
                if (continuation != null) {
                    continuation.resume(unit);
                }
                listenerHolder.continuation = null;
                return unit;
            case 6:
                ViewModelHolder viewModelHolder = (ViewModelHolder) firstValue;
                DeferredHolder deferredHolder = (DeferredHolder) secondValue;
                ViewModelFactory viewModelFactory = viewModelHolder.factory;
                if (viewModelFactory != null) {
                    ViewModelFactory.register(viewModelFactory, deferredHolder.listener);
                } else {
                    StateObserverHost stateObserverHost = viewModelHolder.observerHost;
                    // With neither a factory nor an observer host, this throws and never returns a
                    // task.
                    if (stateObserverHost == null) {
                        ComponentFactory.throwIllegalStateMessage("Unreachable");
                        return null;
                    }
                    PendingResult deferred = deferredHolder.deferred;
                    deferred.getClass();
                    ResultCallback resultCallback = new ResultCallback(deferred, null);
                    ResultObserver resultObserver = new ResultObserver(deferred, resultCallback);
                    deferred.observers.add(resultObserver);
                    ViewModelFactory viewModelFactory2 = stateObserverHost.host().registry;
                    ViewModelFactory.register(viewModelFactory2, resultObserver);
                }
                return new ReleaseTask(1, viewModelHolder, deferredHolder);
            case 7:
                FeedItemState feedItemState = (FeedItemState) firstValue;
                BlockFunction blockFunction = (BlockFunction) secondValue;
                FeedItemState feedItemState2 = (FeedItemState) argument;
                // The callback runs only when the new state differs from the captured one, using
                // null-aware equality.
                if (!ExtensionsHelper.equalsNullable(feedItemState, feedItemState2)) {
                    blockFunction.invoke(feedItemState2);
                }
                return unit;
            case 8:
                PathShape pathShape = (PathShape) firstValue;
                BrushSpec brush = (BrushSpec) secondValue;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) argument;
                // Content is drawn first so the path is painted over it. The same order applies in
                // kinds 9 and 20.
                delegatingDrawScope.drawContent();
                DrawingUtils.drawPathWithDefaults$default(delegatingDrawScope, pathShape, brush, 0.0f, null, 60);
                return unit;
            case 9:
                DelegatingDrawScope delegatingDrawScope4 = (DelegatingDrawScope) argument;
                delegatingDrawScope4.drawContent();
                DrawingUtils.drawPathWithDefaults$default(delegatingDrawScope4, ((PathOutline) firstValue).path, (BrushSpec) secondValue, 0.0f, null, 60);
                return unit;
            case 10:
                ((ListenerRegistration) firstValue).registry.unregister((ListenerEntry) secondValue);
                return unit;
            case 11:
                NodeFilter nodeFilter = (NodeFilter) firstValue;
                ChangeFlag changeFlag = (ChangeFlag) secondValue;
                boolean visitFilter = ((NodeVisitor) argument).visitFilter(nodeFilter);
                // Once a visit reports a change, the flag stays set. The return value turns false
                // from then on, telling the caller to stop visiting.
                changeFlag.changed = changeFlag.changed || visitFilter;
                return !changeFlag.changed;
            case 12:
                InputChange inputChange = (InputChange) firstValue;
                ChangeFlag changeFlag2 = (ChangeFlag) secondValue;
                boolean visitChange = ((NodeVisitor) argument).visitChange(inputChange);
                changeFlag2.changed = changeFlag2.changed || visitChange;
                return !changeFlag2.changed;
            case 13:
                ToolbarState toolbarState = (ToolbarState) firstValue;
                BrushSpec brush2 = (BrushSpec) secondValue;
                DelegatingDrawScope delegatingDrawScope2 = (DelegatingDrawScope) argument;
                delegatingDrawScope2.drawContent();
                // The rectangle is drawn only while search or filter is visible. Otherwise just
                // the content is drawn.
                if (((Boolean) toolbarState.searchVisible.getValue()).booleanValue() || ((Boolean) toolbarState.filterVisible.getValue()).booleanValue()) {
                    DrawingUtils.drawRectWithDefaults$default(delegatingDrawScope2, brush2, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 14:
                String str = (String) firstValue;
                TorrentDetails torrentDetails = (TorrentDetails) secondValue;
                PathResolver pathResolver = (PathResolver) argument;
                pathResolver.getClass();
                // With no torrent details, the path is resolved against a null save path.
                return pathResolver.resolve(str, torrentDetails != null ? torrentDetails.getSavePath() : null);
            case 15:
                ScrollHost scrollHost = (ScrollHost) firstValue;
                ScrollNode scrollNode = (ScrollNode) secondValue;
                long packed = Timestamp.pack(1.0f, ((ScaleEvent) argument).scale);
                ScrollOrientation orientation = scrollNode.orientation;
                ScrollConfig defaults = ScrollDefaults.CONFIG;
                // The low 32 bits hold the vertical component, the high 32 bits the horizontal one.
                float offset = Float.intBitsToFloat((int) (orientation == ScrollOrientation.Vertical ? packed & 0xffffffffL
                        : packed >> 32));
                scrollHost.host.scroll.setOffset(offset);
                return unit;
            case 16:
                String str2 = (String) firstValue;
                FeedRepository feedRepository = (FeedRepository) secondValue;
                SqlConnection sqlConnection = (SqlConnection) argument;
                sqlConnection.getClass();
                // Only the first matching row is read. With no match the result is null.
                SqlStatement prepare = sqlConnection.prepare("SELECT * FROM t_feeds WHERE feed_link = ?");
                try {
                    prepare.bindString(1, str2);
                    // Each lookup throws if the statement lacks that column, before any row is
                    // stepped.
                    int columnIndexOrThrow = TorrentUiUtils.getColumnIndexOrThrow(prepare, "feed_name");
                    int columnIndexOrThrow2 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "feed_link");
                    int columnIndexOrThrow3 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "feed_auto_download");
                    int columnIndexOrThrow4 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "feed_regex");
                    int columnIndexOrThrow5 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "feed_auto_d_path");
                    int columnIndexOrThrow6 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "_id");
                    int columnIndexOrThrow7 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "last_updated");
                    int columnIndexOrThrow8 = TorrentUiUtils.getColumnIndexOrThrow(prepare, "migratedFromLibtorrent");
                    FeedDatabaseInfo feedDatabaseInfo = null;
                    if (prepare.step()) {
                        // Nullable columns map to null. feed_link and migratedFromLibtorrent are
                        // read with no null check.
                        String feedName = prepare.isNull(columnIndexOrThrow) ? null : prepare.getString(columnIndexOrThrow);
                        String feedLink = prepare.getString(columnIndexOrThrow2);
                        Integer autoDownloadValue = prepare.isNull(columnIndexOrThrow3) ? null
                                : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow3));
                        // Any non-zero stored value means auto-download is on, and a null column
                        // leaves it null.
                        Boolean autoDownload = autoDownloadValue != null ? Boolean.valueOf(autoDownloadValue.intValue() != 0) : null;
                        String feedRegex = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4);
                        String downloadPath = prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5);
                        Long id = prepare.isNull(columnIndexOrThrow6) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow6));
                        String lastUpdated = prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7);
                        Date date = feedRepository.cache.toDate(lastUpdated);
                        boolean migratedFromLibtorrent = (int) prepare.getLong(columnIndexOrThrow8) != 0;
                        feedDatabaseInfo = new FeedDatabaseInfo(feedName, feedLink, autoDownload, feedRegex, downloadPath, id, date, migratedFromLibtorrent);
                    }
                    return feedDatabaseInfo;
                } finally {
                    // The statement is closed even when binding or reading throws.
                    prepare.close();
                }
            case 17:
                FeedRepository feedRepository2 = (FeedRepository) firstValue;
                FeedEntryRecord feedEntryRecord = (FeedEntryRecord) secondValue;
                SqlConnection sqlConnection2 = (SqlConnection) argument;
                sqlConnection2.getClass();
                ViewCallback viewCallback = feedRepository2.tableChangeHelper;
                viewCallback.getClass();
                SQLException sqlException;
                try {
                    EntityInsertBinder insertBinder = (EntityInsertBinder) viewCallback.insertBinder;
                    // A null record inserts nothing and simply returns.
                    if (feedEntryRecord == null) {
                        return unit;
                    }
                    SqlStatement prepare2 = sqlConnection2.prepare("INSERT INTO `t_feed_entries` (`feed_id`,`title`,`link`,`uri`,`entry_published_date`,`entry_updated_date`,`_id`) VALUES (?,?,?,?,?,?,?)");
                    try {
                        insertBinder.bind(prepare2, feedEntryRecord);
                        prepare2.step();
                    } catch (Throwable th) {
                        // The failure is passed to closeFinally so it is kept if closing also
                        // throws. The original is then rethrown.
                        Closeables.closeFinally(prepare2, th);
                        throw th;
                    }
                    Closeables.closeFinally(prepare2, null);
                    return unit;
                } catch (SQLException e) {
                    sqlException = e;
                }
                // A unique-constraint failure is handed to the conflict handler; anything else is rethrown.
                String message = sqlException.getMessage();
                // An SQLException with no message cannot be classified and is rethrown unchanged.
                if (message == null) {
                    throw sqlException;
                }
                // Only a message containing one of these three markers goes to the conflict
                // handler. Any other SQLException propagates.
                if (!StringSplitUtils.containsText(message, "unique", true) && !StringSplitUtils.containsText(message, "2067", false)
                        && !StringSplitUtils.containsText(message, "1555", false)) {
                    throw sqlException;
                }
                ((ConflictHandler) viewCallback.conflictHandler).resolveConflict(sqlConnection2, feedEntryRecord);
                return unit;
            case 18:
                ((LayoutSpec) firstValue).handle((UpdateEvent) secondValue);
                return unit;
            case 19:
                ((ViewHolderTimer) firstValue).handler.removeCallbacks((CancelableRunnable) secondValue);
                return unit;
            case 20:
                PathShape pathShape2 = (PathShape) firstValue;
                ColorHolder colorHolder = (ColorHolder) secondValue;
                DelegatingDrawScope delegatingDrawScope3 = (DelegatingDrawScope) argument;
                delegatingDrawScope3.drawContent();
                ColorSource colorSource = colorHolder.colorProvider;
                colorSource.getClass();
                long colorValue = ((ColorConstants) colorSource.get()).value;
                DrawingUtils.drawPathWithDefaults$default(delegatingDrawScope3, pathShape2, new ItemClickHandler(colorValue), 0.0f, null, 60);
                return unit;
            case 21:
                ObserverRegistry observerRegistry = (ObserverRegistry) firstValue;
                ObserverCallback observerCallback = (ObserverCallback) secondValue;
                observerRegistry.listeners.register(observerCallback);
                // The listener is registered before the state turns true. The returned task undoes
                // the registration.
                observerRegistry.state.setValue(Boolean.TRUE);
                return new ReleaseTask(2, observerRegistry, observerCallback);
            case 22:
                SharedPreferences sharedPreferences = (SharedPreferences) firstValue;
                BlockFunction blockFunction2 = (BlockFunction) secondValue;
                Boolean bool2 = (Boolean) argument;
                // A null argument throws NullPointerException here, before anything is written.
                boolean booleanValue = bool2.booleanValue();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("add_to_downloads_app", booleanValue);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The callback therefore already sees the new value through this
                // SharedPreferences.
                edit.apply();
                blockFunction2.invoke(bool2);
                return unit;
            case 23:
                SettingsBinding settingsBinding = (SettingsBinding) firstValue;
                Object key = secondValue;
                settingsBinding.registrar.register(key);
                return new ReleaseTask(3, settingsBinding, key);
            case 24:
                return new SettingsBinding((SettingsSource) firstValue, (Map) argument, (SettingsSchema) secondValue);
            case 25:
                FileNameHolder fileNameHolder = (FileNameHolder) firstValue;
                PathConsumer pathConsumer = (PathConsumer) secondValue;
                int intValue = (Integer) argument;
                // Null values behave like an empty list, so nothing is passed on.
                List values = fileNameHolder.values;
                List list;
                if (values != null) {
                    ArrayList filtered = new ArrayList(values.size());
                    list = filtered;
                    int size = values.size();
                    for (int index = 0; index < size; index++) {
                        RangedValue rangedValue = (RangedValue) values.get(index);
                        Object value = rangedValue.value;
                        int end = rangedValue.end;
                        int start = rangedValue.start;
                        // A range is kept when it overlaps the single position [intValue,
                        // intValue] and holds a NamedValue. Its value is replaced by the name,
                        // which is later cast to String.
                        if ((value instanceof NamedValue) && RangeUtils.overlaps(intValue, intValue, start, end)) {
                            filtered.add(new RangedValue(start, end, ((NamedValue) value).name, rangedValue.label));
                        }
                    }
                } else {
                    list = EmptyListHolder.empty;
                }
                // Only the first matching range is used. With no match, the consumer is not
                // called.
                RangedValue rangedValue2 = (RangedValue) ListUtils.firstOrNull(list);
                if (rangedValue2 != null) {
                    pathConsumer.accept((String) rangedValue2.value);
                }
                return unit;
            case 26:
                List list2 = (List) firstValue;
                LimitSource limitSource = (LimitSource) secondValue;
                TransferController transferController = (TransferController) argument;
                ArrayList mapIfEnabled = ComposeHelpers.mapIfEnabled(list2, (ValueProvider) limitSource.limitProvider);
                // A null mapping applies no limits at all.
                if (mapIfEnabled != null) {
                    int size = mapIfEnabled.size();
                    for (int index = 0; index < size; index++) {
                        ValueHolder2 valueHolder2 = (ValueHolder2) mapIfEnabled.get(index);
                        CacheKey cacheKey = (CacheKey) valueHolder2.first;
                        ValueProvider provider = (ValueProvider) valueHolder2.second;
                        // A missing provider applies a limit of 0.
                        TransferController.applyLimit(transferController, cacheKey, provider != null ? ((TimeValue) provider.invoke()).value : 0L);
                    }
                }
                return unit;
}
