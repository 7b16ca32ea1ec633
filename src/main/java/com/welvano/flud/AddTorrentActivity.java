package com.welvano.flud;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.util.List;

import unnamed.ActionHandler;
import unnamed.ActivityLambda;
import unnamed.AddTorrentAction;
import unnamed.AddTorrentContinuation;
import unnamed.AddTorrentCoroutine;
import unnamed.Alignments;
import unnamed.AppComponent;
import unnamed.ApplierHolder;
import unnamed.ArrayContainer;
import unnamed.ArrayUtils;
import unnamed.BackPressLambda;
import unnamed.BaseActivity;
import unnamed.BlockFunction;
import unnamed.BoxLayout;
import unnamed.ClassReference;
import unnamed.CloseUtil;
import unnamed.ColorValues;
import unnamed.ColumnLayout;
import unnamed.ComposableLambda;
import unnamed.ComposeCommon;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodes;
import unnamed.ComposeStateSetter;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyValues;
import unnamed.CompositionKey;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineJob;
import unnamed.CoroutineLauncher;
import unnamed.DialogResultLambda;
import unnamed.Dp;
import unnamed.ExtrasProducer;
import unnamed.FeedManager;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.ItemTheme;
import unnamed.LifecycleScopes;
import unnamed.LoadedTorrent;
import unnamed.LocalTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.MutableState;
import unnamed.ProgressBounds;
import unnamed.RecomposeLambda;
import unnamed.RecomposeScope;
import unnamed.ReturnOnlyScope;
import unnamed.RowScope;
import unnamed.ScreenArgs;
import unnamed.SelectionLambda;
import unnamed.ServiceListener;
import unnamed.SettingsLoadCoroutine;
import unnamed.SizeModifiers;
import unnamed.SlotTable;
import unnamed.State;
import unnamed.StateLambda;
import unnamed.TextComponent;
import unnamed.TextStyleSpec;
import unnamed.ThemeValues;
import unnamed.TorrentContent;
import unnamed.TorrentDetailViewModel;
import unnamed.TorrentInfoLoaded;
import unnamed.TorrentSettings;
import unnamed.TorrentStatusKeys;
import unnamed.TorrentStatusSlot;
import unnamed.UiHelpers;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;

/**
 * Activity for adding one torrent. It keeps a listener on the bound download service and handles
 * the file, folder, name and URL actions coming from its content.
 */
public final class AddTorrentActivity extends BaseActivity implements ServiceListener, ActionHandler {
    public static final int $stable = 0;

    /**
     * Volatile so that the double-checked creation in getComponentManager never publishes a
     * half-built component to another thread.
     */
    public volatile AppComponent componentManager;

    public FludAnalytics analytics;

    public ScopedStorageFactory scopedStorageFactory;

    /** Folder picked for the download, resolved from the tree URI of the picker. */
    public String savePath;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final FeedManager viewModelLazy;

    public AddTorrentActivity() {
        // Registered in the constructor so it is in place before any lifecycle callback runs.
        addContextListener(new ActivityLambda(this, 2));
        AddTorrentAction w = new AddTorrentAction(this, 0);
        ViewModelProducer s = new ViewModelProducer(this, 0);
        this.viewModelLazy = new FeedManager(ClassReference.of(TorrentDetailViewModel.class), new ViewModelProducer(this, 1), s, new ExtrasProducer(w, this));
    }

    @Override
    public final void onServiceBound() {
        getViewModel().setService(service);
        TorrentDownloaderService boundService = service;
        // Throws NullPointerException here if the service is null, before a listener is added.
        boundService.getClass();
        boundService.addListener(this);
    }

    @Override
    public final void onServiceUnbound(ComponentName name) {
        // The view model must not keep using a service that is no longer bound.
        getViewModel().setService(null);
    }

    /**
     * Composable body of the screen. Each compared parameter gets a 3-bit slot in dirty or dirty1,
     * holding 4 when it changed and 2 when it did not.
     */
    public final void AddTorrentContent(boolean enabled, String selectedName, TorrentSettings settings, String footerText,
            Function0 onDismiss, Function2 onResult, Function2 onValueChange, Function2 onSelectionChange,
            Function0 onConfirm, Function0 onCancel, BlockFunction onItemAction, Function0 onBack,
            BlockFunction onItemLongAction, ProgressBounds bounds, Composer composer, int changed) {
        composer.startRestartGroup(223425652);
        // Slot 0 is enabled, so a changed value adds 4 and an unchanged one adds 2. selectedName
        // sits in slot 1 (16 or 32), settings in slot 2 (128 or 256), and so on by factors of 8.
        int flags = changed | (composer.changedBoolean(enabled) ? 4 : 2);
        int dirty = flags | (composer.changed(selectedName) ? 32 : 16) | (composer.changedInstance(settings) ? 256 : 128)
                | (composer.changed(footerText) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectionChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onConfirm) ? 67108864 : 33554432)
                | (composer.changedInstance(onCancel) ? 536870912 : 268435456);
        // dirty1 continues the slots from onItemAction onward, starting again at slot 0.
        int dirty1 = (!composer.changedInstance(onItemAction) ? 2 : 4) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onItemLongAction) ? 256 : 128) | (composer.changed(bounds) ? 2048 : 1024);
        // The body is skipped only when every compared slot holds "same" (010 in each group) and
        // bit 0 is clear. The mask picks the low bit of each slot, and 306783378 is the all-"same"
        // pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmptyValues.EMPTY;
            if (remembered == empty) {
                // Dialog visibility starts false and survives recomposition.
                remembered = ComposeUtils.mutableStateOf(Boolean.FALSE);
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
            // A new settings instance replaces the producer, so the footer flag is recomputed for
            // it.
            if (settingsChanged || producer == empty) {
                producer = new SettingsLoadCoroutine(settings, null, 0);
                composer.updateRememberedValue(producer);
            }
            // footerVisible reads false until the producer supplies a value.
            State footerVisible = ComposeUtils.produceState(initial, items, (Function2) producer, composer, 6);
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1124475770);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new StateLambda(dialogVisible, 9);
                    composer.updateRememberedValue(callback);
                }
                // While the dialog is open this handler is registered disabled, so back presses
                // are not taken by the screen.
                ComposeCommon.backHandler(false, (Function0) callback, composer, 48, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1124356358);
                boolean backEnabled;
                // Back is intercepted only when enabled and either a name is selected or settings
                // exist and are not ready. && binds tighter than ||.
                if (enabled && (selectedName != null || settings != null && !settings.ready)) {
                    backEnabled = true;
                } else {
                    backEnabled = false;
                }
                // The callback is rebuilt when onBack, selectedName or the settings instance
                // changes. The non-short-circuit | makes changedInstance run on every pass, which
                // keeps the calls on the composer in a fixed order.
                boolean invalid = (dirty1 & 0x70) == 32 | (dirty & 0x70) == 32 | composer.changedInstance(settings);
                Object callback = composer.rememberedValue();
                if (invalid || callback == empty) {
                    BackPressLambda backPress = new BackPressLambda(selectedName, onBack, settings, onDismiss, 2);
                    composer.updateRememberedValue(backPress);
                    callback = backPress;
                }
                ComposeCommon.backHandler(backEnabled, (Function0) callback, composer, 0, 0);
                composer.end(false);
            }
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1123882802);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new StateLambda(dialogVisible, 10);
                    composer.updateRememberedValue(callback);
                }
                Function0 dismiss = (Function0) callback;
                // Created only on the first composition, so it keeps the onResult given at that
                // time.
                Object onSelected = composer.rememberedValue();
                if (onSelected == empty) {
                    onSelected = new DialogResultLambda(onResult, resultHolder, dialogVisible, 0);
                    composer.updateRememberedValue(onSelected);
                }
                UiHelpers.showDialog(dismiss, (BlockFunction) onSelected, composer, 6);
                composer.end(false);
            } else {
                // An empty group is still opened so that both branches have a group under their
                // own key.
                composer.startReplaceGroup(-1123544530);
                composer.end(false);
            }
            // Root node: a box filling the whole size, holding a full-width column and the footer
            // text.
            ArrayContainer boxModifier = SizeModifiers.FILL_MAX_SIZE;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable localMap = composer.currentLocalMap();
            Modifier materialized = ArrayUtils.materializeModifier(composer, boxModifier);
            ComposerCompanion.Companion.getClass();
            TorrentStatusSlot factory = TorrentStatusKeys.constructor;
            // The node is created on first insertion and reused on later passes. The setters below
            // then update its policy, locals, key hash and modifier in this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = TorrentStatusKeys.setMeasurePolicy;
            ComposeStateSetter.set(setPolicy, composer, boxPolicy);
            CompositionKey setLocals = TorrentStatusKeys.setLocalMap;
            ComposeStateSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            CompositionKey setKeyHash = TorrentStatusKeys.setKeyHash;
            ComposeStateSetter.set(setKeyHash, composer, keyHashValue);
            ApplierHolder initHook = TorrentStatusKeys.initHook;
            ComposeStateSetter.init(initHook, composer);
            CompositionKey setModifier = TorrentStatusKeys.setModifier;
            ComposeStateSetter.set(setModifier, composer, materialized);
            Dp boxScope = Dp.INSTANCE;
            RowScope companion = RowScope.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ModifierChain columnPolicy = ColumnLayout.measurePolicy(ComposeCommon.top, Alignments.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ArrayUtils.materializeModifier(composer, columnModifier);
            // The column node uses the same factory and the same setter sequence as the box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeStateSetter.set(setPolicy, composer, columnPolicy);
            ComposeStateSetter.set(setLocals, composer, columnLocalMap);
            ComposeNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initHook);
            ComposeStateSetter.set(setModifier, composer, columnMaterialized);
            // The content list is composed only once settings exist.
            if (settings != null) {
                composer.startReplaceGroup(1962279346);
                TorrentContent content = settings.content;
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new SelectionLambda(resultHolder, dialogVisible, 0);
                    composer.updateRememberedValue(callback);
                }
                BlockFunction onSelection = (BlockFunction) callback;
                // Shifting by 3 moves every slot down one place to match the callee's parameter
                // order. For example, selectedName "changed" is 32, and 32 >> 3 gives 4 in slot 0.
                int shifted = dirty >> 3;
                ComposeHelpers.torrentContent(selectedName, settings, onItemAction, onItemLongAction, content, onValueChange,
                        onSelection, onSelectionChange, onResult, onDismiss, onConfirm, onCancel, bounds, null, composer,
                        shifted & 0x70000 | (shifted & 0xe | 0x180000 | shifted & 0x70 | dirty1 << 6 & 0x380 | dirty1 << 3 & 0x1c00)
                        | dirty & 0x1c00000 | 0x36000000, dirty >> 24 & 0x7e | dirty1 >> 3 & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1963273578);
                composer.end(false);
            }
            // Closes the column node. The footer below is placed in the box, aligned over the
            // column.
            composer.end(true);
            if ((Boolean) footerVisible.getValue()) {
                composer.startReplaceGroup(161654067);
                TextStyleSpec textStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(ItemTheme.LOCAL)).bodyStyle,
                        ((ColorValues) composer.consume(LocalTheme.LOCAL)).highlight, 0L, null, null, 0L, 0L, null, 16777214);
                // dirty >> 9 & 0xe moves the footerText slot (bits 10 to 12) into slot 0. For
                // example, 2048 >> 9 gives 4.
                TextComponent.text(footerText, boxScope.align(companion, Alignments.footerAlignment), 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, dirty >> 9 & 0xe, 0, 131068);
                composer.end(false);
            } else {
                composer.startReplaceGroup(161945684);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // The scope is null when nothing here needs recomposing. Otherwise it re-invokes this
        // method with the same arguments and the original changed.
        if (scope != null) {
            scope.block = new RecomposeLambda(this, enabled, selectedName, settings, footerText, onDismiss, onResult,
                    onValueChange, onSelectionChange, onConfirm, onCancel, onItemAction, onBack, onItemLongAction, bounds,
                    changed);
        }
    }

    /**
     * Collects the options, queue position, bytes, save path and name, then hands the add over to
     * the service.
     */
    public final void addTorrent(TorrentInfoLoaded torrentInfoLoaded) {
        boolean firstOption = (Boolean) getViewModel().firstOption.state.getValue();
        boolean secondOption = (Boolean) getViewModel().secondOption.state.getValue();
        // When the preference is unset, the new torrent goes to the top of the queue.
        boolean onTop = ScreenArgs.preferences(this).getBoolean("add_on_top_of_queue", true);
        Object loadedValue = getViewModel().loadedTorrent.getValue();
        // A loaded torrent is required; a null value throws NullPointerException here.
        loadedValue.getClass();
        TorrentInfo torrentInfo = ((LoadedTorrent) loadedValue).info;
        byte[] torrentBytes = (byte[]) getViewModel().torrentBytes.getValue();
        String selectedPath = (String) getViewModel().savePath.state.getValue();
        // A missing save path is passed on as an empty string.
        torrentInfo.savePath = selectedPath == null ? "" : selectedPath;
        Object name = getViewModel().name.state.getValue();
        // The name is required to be non-null.
        name.getClass();
        torrentInfo.name = (String) name;
        runWithService(new AddTorrentContinuation(torrentBytes, this, torrentInfo, torrentInfoLoaded, firstOption, secondOption, onTop, null));
    }

    /**
     * Stops metadata fetching, removes the session's metadata torrent when it can be found, and
     * always leaves with result 2.
     */
    public final void cancelMetadataDownload() {
        TorrentDetailViewModel viewModel = getViewModel();
        CoroutineJob downloadJob = viewModel.metadataJob;
        if (downloadJob != null) {
            downloadJob.cancel(null);
        }
        // Cleared even when no job was running, so a later cancel does not act on an old job.
        viewModel.metadataJob = null;
        if (viewModel.metadataSource != null) {
            TorrentHashes hashes = (TorrentHashes) viewModel.hashes.state.getValue();
            // Any null along the chain (hashes, best hash, service) skips the removal silently.
            if (hashes != null) {
                String best = hashes.getBest();
                if (best != null) {
                    TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) viewModel.serviceRef.get();
                    if (torrentDownloaderService != null) {
                        torrentDownloaderService.session().removeMetadataDownloadTorrent(best);
                    }
                }
            }
        }
        setResult(2);
        finish();
    }

    /**
     * Double-checked locking creates the component at most once.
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

    public final void onCreateBase(Bundle savedInstanceState) {
        // The base setup must run before the component is initialized.
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    public final void onDestroyBase() {
        super.onDestroy();
        CoroutineLauncher coroutineLauncher = getComponentManager().holder;
        // Nothing to release when no holder was ever created.
        if (coroutineLauncher == null) {
            return;
        }
        coroutineLauncher.handle = null;
    }

    @Override
    public final void onFileBrowseRequested() {
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 5), 3);
    }

    @Override
    public final Object getDefaultViewModelProviderFactory() {
        return getComponentManager().component();
    }

    @Override
    public final void onFolderBrowseRequested() {
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 4), 3);
    }

    @Override
    public final void onNameChanged(String name) {
        name.getClass();
    }

    @Override
    public final ViewModelFactory getSavedStateRegistry() {
        return ArrayUtils.createViewModelFactory(this, super.getSavedStateRegistry());
    }

    @Override
    public final void onTorrentConfirmed() {
    }

    @Override
    public final void onTorrentCancelled() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Once the result has arrived, onStop may detach the service listener again.
        awaitingResult = false;
        // Only request codes 11 and 12 are handled, and only with RESULT_OK (-1).
        if ((requestCode == 11 || requestCode == 12) && resultCode == -1) {
            intent.getClass();
            Uri treeUri = intent.getData();
            // A tree URI that cannot be mapped to a path is refused with a long toast, and no
            // permission is kept.
            if ((savePath = ComposeHelpers.pathFromTreeUri(this, treeUri)) == null) {
                Toast.makeText(this, com.welvano.flud.paid.R.string.only_physical_storage_supported, 1).show();
                return;
            }
            ContentResolver contentResolver = getContentResolver();
            treeUri.getClass();
            // Flags 3 combine the read (1) and write (2) grants, and taking them as persistable
            // keeps access after restarts.
            contentResolver.takePersistableUriPermission(treeUri, 3);
            String path = savePath;
            path.getClass();
            ComposeHelpers.saveTreeUri(this, treeUri, path);

            if (requestCode == 12) {
                ScopedStorageFactory factory = scopedStorageFactory;
                if (factory != null) {
                    String storagePath = savePath;
                    storagePath.getClass();
                    factory.get(storagePath);
                    throw null;
                }
                CloseUtil.throwUninitialized("scopedStorageFactory");
                throw null;
            }
            TorrentDetailViewModel viewModel = getViewModel();
            String newPath = savePath;
            newPath.getClass();
            viewModel.getClass();
            // Stored under "savePath" in the view model's saved state.
            viewModel.savedState.set("savePath", newPath);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Base creation and component setup come before any coroutine or content that may use
        // them.
        onCreateBase(bundle);
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 1), 3);
        ContentLambda content = new ContentLambda(this, 2);
        ContentSetter.setContent(this, new ComposableLambda(1325993521, content, true));
        FludAnalytics.Companion.getClass();
        analytics = new FludAnalytics();
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 2), 3);
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 3), 3);
    }

    @Override
    public final void onDestroy() {
        onDestroyBase();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reset on every start, so a stale flag cannot keep the listener attached.
        awaitingResult = false;
    }

    @Override
    public final void onStop() {
        // While a picker result is awaited the listener stays attached; otherwise it is removed
        // when the activity stops.
        if (serviceBound && !awaitingResult) {
            TorrentDownloaderService boundService = service;
            boundService.getClass();
            boundService.removeListener(this);
        }
        super.onStop();
    }

    @Override
    public final void onUrlChanged(String url) {
        url.getClass();
    }
}
