/*
 * Lets the user review a torrent before it is added. The screen binds to the download service and
 * passes that service to a TorrentDetailViewModel, which it gets lazily. It renders a Compose
 * screen built by AddTorrentContent. onCreate injects dependencies, launches lifecycle-scoped
 * coroutines and sets the content. A folder picker result arrives in onActivityResult, which
 * resolves the path and stores it in the view model's saved state. addTorrent reads the choices
 * held by the view model and dispatches the add to the service. cancelMetadataDownload cancels the
 * pending metadata fetch and finishes with result code 2. The service listener is registered when
 * the service attaches and is removed in onStop.
 */
package com.welvano.flud;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import unnamed.ActionHandler;
import unnamed.ActivityFactory;
import unnamed.ActivityLambda;
import unnamed.AddTorrentAction;
import unnamed.AddTorrentContinuationKt;
import unnamed.AddTorrentCoroutine;
import unnamed.AddScreenContent;
import unnamed.Alignments;
import unnamed.AppComponent;
import unnamed.ArrayUtils;
import unnamed.BackPressLambda;
import unnamed.BaseActivity;
import unnamed.BoxLayout;
import unnamed.ClassRefs;
import unnamed.ColorValues;
import unnamed.ColumnLayout;
import unnamed.ComposeCommon;
import unnamed.ComposeNodes;
import unnamed.ComposeStateSetter;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmptyValues;
import unnamed.ContentSetter;
import unnamed.CoroutineLauncher;
import unnamed.DialogResultLambda;
import unnamed.ExtensionsHelper;
import unnamed.FetchListener;
import unnamed.ItemTheme;
import unnamed.LifecycleScopes;
import unnamed.LocalTheme;
import unnamed.PreferencesProvider;
import unnamed.RecomposeLambda;
import unnamed.ReturnOnlyScope;
import unnamed.SelectionLambda;
import unnamed.SettingsLoadCoroutine;
import unnamed.SizeModifiers;
import unnamed.StateLambda;
import unnamed.StorageVolumes;
import unnamed.TextComponent;
import unnamed.TextStyleSpec;
import unnamed.ThemeValues;
import unnamed.TorrentDetailViewModel;
import unnamed.TorrentFilePage;
import unnamed.TorrentInfoLoaded;
import unnamed.TorrentServiceListener;
import unnamed.TorrentSettings;
import unnamed.TorrentSizeResult;
import unnamed.TorrentStateInactive;
import unnamed.TorrentStatusKeys;
import unnamed.UiHelpers;

public final class AddTorrentActivity extends BaseActivity implements TorrentServiceListener, ActionHandler {
    public static final int $stable = 0;
    public static final int STATIC_ID = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Created on first use by getComponentManager. volatile makes the double-checked read see a
     * fully built instance from any thread.
     */
    public volatile AppComponent componentManager;

    public FludAnalytics analytics;

    public ScopedStorageFactory scopedStorageFactory;

    /** Folder picked for the download, resolved from the tree URI of the picker. */
    public String savePath;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolves the TorrentDetailViewModel on the first getViewModel call, using the producers
     * passed in the constructor. Nothing is built before that call.
     */
    public final ViewModelLazy viewModelLazy;
    /** While a picker result is awaited, onStop keeps the service listener. */
    public boolean awaitingResult;

    /**
     * Registers a context listener and prepares the lazy view-model holder. No view model exists
     * until getViewModel is first called.
     */
    public AddTorrentActivity() {
        addContextListener(new ActivityLambda(this, 2));
        AddTorrentAction w = new AddTorrentAction(this, 0);
        ActivityFactory s = new ActivityFactory(this, 0);
        this.viewModelLazy = new ViewModelLazy(ClassRefs.of(TorrentDetailViewModel.class), new ActivityFactory(this, 1), s, w);
    }

    @Override
    public final void attachServiceToViewModels() {
        // The view model gets the current service even when it is null. The listener is registered
        // only for a non-null service, so onStop has something to unregister.
        getViewModel().setService(torrentService);
        TorrentDownloaderService boundService = torrentService;
        if (boundService != null) {
            boundService.registerListener(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        super.onServiceDisconnected(name);
        // Clears the view model's service reference so it no longer calls a disconnected service.
        getViewModel().setService(null);
    }

    /**
     * Compiled composable for the add screen. A restart group compares the parameters with the
     * last composition and can skip the whole body. The body keeps a remembered dialog flag and a
     * footer flag produced from the settings items. It installs back handling, shows an optional
     * dialog, and emits a full-size box. The box holds a column with the torrent card, plus a
     * footer text that appears only while the footer flag is true.
     */
    public final void AddTorrentContent(boolean enabled, String selectedName, TorrentSettings settings, String footerText,
            Function0 onDismiss, Function2 onResult, Function2 onValueChange, Function2 onSelectionChange,
            Function0 onConfirm, Function0 onCancel, Function1 onItemAction, Function0 onBack,
            Function1 onItemLongAction, PaddingValues bounds, Composer composer, int changed) {
        composer.startRestartGroup(223425652);
        // Each compared parameter sets one of two bits in its slot of dirty or dirty1: the higher
        // bit when the composer reports a change, the lower one when it does not. For example,
        // selectedName gives 32 when changed and 16 when unchanged.
        int flags = changed | (composer.changed(enabled) ? 4 : 2);
        int dirty = flags | (composer.changed(selectedName) ? 32 : 16) | (composer.changedInstance(settings) ? 256 : 128)
                | (composer.changed(footerText) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectionChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onConfirm) ? 67108864 : 33554432)
                | (composer.changedInstance(onCancel) ? 536870912 : 268435456);
        int dirty1 = (!composer.changedInstance(onItemAction) ? 2 : 4) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onItemLongAction) ? 256 : 128) | (composer.changed(bounds) ? 2048 : 1024);
        // The body runs when any compared parameter changed or skipping is not allowed. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // The composer hands out remembered slots by position. The rememberedValue calls must
            // stay in the same order on every composition, or a slot would be read as the wrong
            // type.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValues.EMPTY;
            // EMPTY appears only on the first composition. The dialog flag starts as false and
            // then survives recompositions.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState dialogVisible = (MutableState) remembered;
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == empty) {
                rememberedHolder = new ReturnOnlyScope(0);
                composer.updateRememberedValue(rememberedHolder);
            }
            ReturnOnlyScope resultHolder = (ReturnOnlyScope) rememberedHolder;
            Boolean initial = Boolean.FALSE;
            List items = settings != null ? settings.items : null;
            boolean settingsChanged = composer.changedInstance(settings);
            Object producer = composer.rememberedValue();
            // A new SettingsLoadCoroutine is stored whenever the settings instance changes, so the
            // producer always closes over the current settings.
            if (settingsChanged || producer == empty) {
                producer = new SettingsLoadCoroutine(settings, null, 0);
                composer.updateRememberedValue(producer);
            }
            // The footer flag starts as false. SettingsLoadCoroutine updates it, and produceState
            // restarts that producer when the items list changes.
            State footerVisible = SnapshotStateKt.produceState(initial, items, (Function2) producer, composer, 6);
            // While the dialog is open, back presses go to a remembered lambda bound to the dialog
            // flag instead of the screen's back callback.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1124475770);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new StateLambda(dialogVisible, 9);
                    composer.updateRememberedValue(callback);
                }
                ComposeCommon.backHandler(false, (Function0) callback, composer, 48, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1124356358);
                boolean backEnabled;
                // Back handling is on only when the screen is enabled and either a name is
                // selected or settings exist but are not ready. For example, enabled with
                // selectedName null and settings.ready true gives false, and back falls through to
                // the default handling.
                if (enabled && (selectedName != null || settings != null && !settings.ready)) {
                    backEnabled = true;
                } else {
                    backEnabled = false;
                }
                // From the bits set above, (dirty1 & 0x70) == 32 means onBack changed and (dirty &
                // 0x70) == 32 means selectedName changed. Any of these, or new settings, rebuilds
                // the back callback so it never holds stale values.
                boolean invalid = (dirty1 & 0x70) == 32 | (dirty & 0x70) == 32 | composer.changedInstance(settings);
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    BackPressLambda backPress = new BackPressLambda(selectedName, onBack, settings, onDismiss, 2);
                    composer.updateRememberedValue(backPress);
                    callback = backPress;
                }
                ComposeCommon.backHandler(backEnabled, (Function0) callback, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // The dialog gets a dismiss lambda and a result lambda. The result lambda uses
            // onResult, the shared resultHolder and the dialog flag.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1123882802);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new StateLambda(dialogVisible, 10);
                    composer.updateRememberedValue(callback);
                }
                Function0 dismiss = (Function0) callback;
                Object onSelected = composer.rememberedValue();
                if (onSelected == empty) {
                    onSelected = new DialogResultLambda(onResult, resultHolder, dialogVisible, 0);
                    composer.updateRememberedValue(onSelected);
                }
                UiHelpers.showDialog(dismiss, (Function1) onSelected, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1123544530);
                composer.endReplaceGroup();
            }
            // The box node is emitted by hand. createNode runs while inserting and useNode on
            // recomposition. The setters then apply the measure policy, the composition locals,
            // the key hash and the modifier, in that order.
            Modifier boxModifier = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
            ComposerCompanion.Companion.getClass();
            Function0 factory = TorrentStatusKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = TorrentStatusKeys.setMeasurePolicy;
            ComposeStateSetter.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = TorrentStatusKeys.setLocalMap;
            ComposeStateSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = TorrentStatusKeys.setKeyHash;
            ComposeStateSetter.set(setKeyHash, composer, keyHashValue);
            Function1 initHook = TorrentStatusKeys.initHook;
            ComposeStateSetter.init(initHook, composer);
            Function2 setModifier = TorrentStatusKeys.setModifier;
            ComposeStateSetter.set(setModifier, composer, materialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier companion = Modifier.Companion;
            // The column fills the box's width and holds the card. The footer text is placed
            // directly in the box, so it can be aligned independently.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeCommon.top, Alignments.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ArrayUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeStateSetter.set(setPolicy, composer, columnPolicy);
            ComposeStateSetter.set(setLocals, composer, columnLocalMap);
            ComposeNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initHook);
            ComposeStateSetter.set(setModifier, composer, columnMaterialized);
            // Without settings, an empty replace group is emitted, so the group structure stays
            // the same in both branches.
            if (settings != null) {
                composer.startReplaceGroup(1962279346);
                TorrentStateInactive content = settings.content;
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new SelectionLambda(resultHolder, dialogVisible, 0);
                    composer.updateRememberedValue(callback);
                }
                Function1 onSelection = (Function1) callback;
                // The parent's change bits are shifted and masked into the slot layout of
                // TorrentCard's own parameters. This lets the card skip its work when its inputs
                // are unchanged.
                int shifted = dirty >> 3;
                TorrentFilePage.TorrentCard(selectedName, settings, onItemAction, onItemLongAction, content, onValueChange,
                        onSelection, onSelectionChange, onResult, onDismiss, onConfirm, onCancel, bounds, null, composer,
                        shifted & 0x70000 | (shifted & 0xe | 0x180000 | shifted & 0x70 | dirty1 << 6 & 0x380 | dirty1 << 3 & 0x1c00)
                        | dirty & 0x1c00000 | 0x36000000, dirty >> 24 & 0x7e | dirty1 >> 3 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1963273578);
                composer.endReplaceGroup();
            }
            // Closes the column node. The second endNode below closes the box.
            composer.endNode();
            if ((Boolean) footerVisible.getValue()) {
                composer.startReplaceGroup(161654067);
                // The body style from the item theme is copied with the theme's highlight color.
                TextStyle textStyle = TextStyleSpec.copy(ThemeValues.bodyStyle(composer.consume(ItemTheme.LOCAL)),
                        ColorValues.highlight(composer.consume(LocalTheme.LOCAL)), 0L, null, null, 0L, 0L, null, 16777214);
                TextComponent.text(footerText, boxScope.align(companion, Alignments.footerAlignment), 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, dirty >> 9 & 0xe, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(161945684);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this body can trigger recomposition. Otherwise
        // RecomposeLambda re-invokes this method with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(this, enabled, selectedName, settings, footerText, onDismiss, onResult,
                    onValueChange, onSelectionChange, onConfirm, onCancel, onItemAction, onBack, onItemLongAction, bounds,
                    changed));
        }
    }

    /**
     * Requires torrentInfoState to hold a TorrentInfoLoaded and torrentName to be non-null.
     * Otherwise the cast or the getClass null check throws. The add_on_top_of_queue preference
     * defaults to true. A missing save path becomes an empty string. The loaded TorrentInfo is
     * mutated in place before it is passed to addTorrentFile on the service.
     */
    public final void addTorrent(TorrentSizeResult selection) {
        boolean firstOption = (Boolean) getViewModel().sequentialDownload.getValue();
        boolean secondOption = (Boolean) getViewModel().firstAndLastPiecesFirst.getValue();
        boolean onTop = PreferencesProvider.getPreferences(this).getBoolean("add_on_top_of_queue", true);
        Object loadedValue = getViewModel().torrentInfoState.getValue();
        loadedValue.getClass();
        TorrentInfo torrentInfo = ((TorrentInfoLoaded) loadedValue).info;
        byte[] torrentBytes = (byte[]) getViewModel().selectionRequest.getValue();
        String selectedPath = (String) getViewModel().savePath.getValue();
        torrentInfo.savePath = selectedPath == null ? "" : selectedPath;
        Object name = getViewModel().torrentName.getValue();
        name.getClass();
        torrentInfo.name = (String) name;
        dispatchEffect((service, continuation) -> AddTorrentContinuationKt.addTorrentFile((TorrentDownloaderService) service, this,
                torrentInfo, torrentBytes, selection, firstOption, secondOption, onTop, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Cancels the metadata job if any and clears the field. For a magnet link it also removes the
     * torrent from libtorrent under its best hash. Each step is skipped when the hashes, the best
     * hash or the service is missing. The activity then always returns result code 2 and finishes.
     */
    public final void cancelMetadataDownload() {
        TorrentDetailViewModel viewModel = getViewModel();
        Job downloadJob = viewModel.metadataJob;
        if (downloadJob != null) {
            downloadJob.cancel(null);
        }
        viewModel.metadataJob = null;
        if (viewModel.magnetUri != null) {
            TorrentHashes hashes = (TorrentHashes) viewModel.hashesState.getValue();
            if (hashes != null) {
                String best = hashes.getBest();
                if (best != null) {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) viewModel.serviceRef.get();
                    if (torrentDownloaderService != null) {
                        torrentDownloaderService.getLibtorrent().removeMetadataDownloadTorrent(best);
                    }
                }
            }
        }
        setResult(2);
        finish();
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the monitor after the first
     * creation, and the locked check stops two threads from both creating a component.
     */
    public final AppComponent getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new AppComponent(this);
                }
            }
        }
        return componentManager;
    }

    public final TorrentDetailViewModel getViewModel() {
        return (TorrentDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * super.onCreate runs before injection, so injected members are not available to the base
     * class's onCreate.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }

    public final void onDestroyBase() {
        super.onDestroy();
        // Drops the listener from the component's fetch listener once the activity is destroyed.
        // Nothing is done when there is no fetch listener.
        FetchListener fetchListener = getComponentManager().fetchListener;
        if (fetchListener == null) {
            return;
        }
        fetchListener.listener = null;
    }

    @Override
    public final Object getComponentHandle() {
        return getComponentManager().getHandle();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is wrapped rather than replaced, so view models it can build
        // still resolve.
        return ArrayUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onFolderBrowseRequested() {
        // Runs AddTorrentCoroutine variant 4 on the lifecycle scope, so it is cancelled with the
        // activity.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 4), 3);
    }

    public final void onNameChanged(String name) {
        // Only checks for null, which throws; the value is otherwise ignored.
        name.getClass();
    }

    @Override
    public final void onTorrentListChanged() {
    }

    public final void onTorrentConfirmed() {
    }

    public final void onTorrentCancelled() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reset on every result, whatever the request code, so the next onStop can unregister the
        // listener again.
        awaitingResult = false;
        // Only request codes 11 and 12 are handled, and only with RESULT_OK.
        if ((requestCode == 11 || requestCode == 12) && resultCode == RESULT_OK) {
            intent.getClass();
            Uri treeUri = intent.getData();
            // When the tree URI does not map to a storage path, a toast is shown and nothing is
            // saved. No permission is taken in that case.
            if ((savePath = StorageVolumes.getStoragePathForUri(this, treeUri)) == null) {
                Toast.makeText(this, com.welvano.flud.paid.R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show();
                return;
            }
            ContentResolver contentResolver = getContentResolver();
            treeUri.getClass();
            // Taking the read and write grants as persistable keeps access after restarts.
            contentResolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String path = savePath;
            path.getClass();
            StorageVolumes.saveTreeUri(this, treeUri, path);

            // Request code 12 also asks the scoped storage factory for the chosen path. If the
            // factory was never injected, this throws through throwUninitialized.
            if (requestCode == 12) {
                ScopedStorageFactory factory = scopedStorageFactory;
                if (factory != null) {
                    String storagePath = savePath;
                    storagePath.getClass();
                    factory.get(storagePath);
                } else {
                    ExtensionsHelper.throwUninitialized("scopedStorageFactory");
                    throw null;
                }
            }
            TorrentDetailViewModel viewModel = getViewModel();
            String newPath = savePath;
            newPath.getClass();
            viewModel.getClass();
            // The path goes into the view model's saved state under the key savePath.
            viewModel.savedState.set("savePath", newPath);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateBase(bundle);
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 1), 3);
        AddScreenContent content = new AddScreenContent(this, 2);
        ContentSetter.setContent(this, ComposableLambdaKt.composableLambdaInstance(1325993521, true, content));
        FludAnalytics.Companion.getClass();
        analytics = new FludAnalytics();
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 2), 3);
    }

    @Override
    public final void onDestroy() {
        // onDestroyBase calls super.onDestroy, so the base teardown still runs.
        onDestroyBase();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Returning to the foreground ends any wait for a picker result.
        awaitingResult = false;
    }

    @Override
    public final void onStop() {
        // Requires torrentService to be non-null whenever ready is true, since getClass throws on
        // null. While a picker result is pending, the listener stays registered.
        if (ready && !awaitingResult) {
            TorrentDownloaderService boundService = torrentService;
            boundService.getClass();
            boundService.unregisterListener(this);
        }
        super.onStop();
    }

    public final void onUrlChanged(String url) {
        // Null check only; the url is not used.
        url.getClass();
    }
}
