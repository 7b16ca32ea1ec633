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
 * The add screen's decompiled Compose body and handlers, moved out of AddTorrentActivity: they
 * need about 25 classes that exist nowhere yet (README, "Files still out of the build"), so this
 * file is kept out of the build. The activity shows unnamed/AddTorrentScreen.kt meanwhile.
 */
abstract class AddTorrentActivityContent extends AddTorrentActivity {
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

    @Override
    public final void onFileBrowseRequested() {
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this), null, new AddTorrentCoroutine(this, null, 5), 3);
    }

    @Override
    public final ViewModelFactory getSavedStateRegistry() {
        return ArrayUtils.createViewModelFactory(this, super.getSavedStateRegistry());
    }

    @Override
    public final void onNameChanged(String name) {
        name.getClass();
    }

    @Override
    public final void onTorrentConfirmed() {
    }

    @Override
    public final void onTorrentCancelled() {
    }

    @Override
    public final void onUrlChanged(String url) {
        url.getClass();
    }
}
