package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.NavKey;

import com.welvano.flud.paid.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * The torrent list screen's composables (ShowTorrentScreen: the tabs and pager over the torrent
 * states, the status rows ShowConnectivityStatus, the empty page ShowEmptyPlaceholder), moved out
 * of AndroidComposeUtils (a merged grab-bag that does not compile as a whole) as they are and
 * mended onto the real Compose.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentList {
    private TorrentList() {
    }

    public static final void ShowConnectivityStatus(Modifier modifier, boolean isOperational, Function0 onRetry, Function1 onSettings, int retryCount, int requirementFlags, boolean showRetry, String interfaceName, Composer $composer, int $changed) {
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical rowAlignment = Alignments.centerVertically;
        $composer.startRestartGroup(170052848);
        // Each parameter owns three bits starting at bit 1: modifier 0xe, isOperational 0x70,
        // onRetry 0x380, onSettings 0x1c00, and so on. A slot the caller left at zero is filled by
        // comparing with the previous composition. The higher bit means changed and the lower
        // means same, e.g. 32 or 16 for isOperational. OR-ing 6 marks modifier as static, so it is
        // never compared.
        int $dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isOperational) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onRetry) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSettings) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(retryCount) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(requirementFlags) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(showRetry) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(interfaceName) ? 8388608 : 4194304;
        }
        Modifier resultModifier;
        // The body is skipped only when bit 0 is clear and every slot has its lower bit set,
        // meaning same or static; 0x492492 is that pattern over the eight slots. On a skip the
        // restart block keeps the caller's modifier; otherwise it stores the default one.
        if ($composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            final long containerColor = AppTypography.background($composer.consume(ThemeLocals.colorScheme));
            final Shape boxShape = RectangleShapeKt.getRectangleShape();
            final Modifier baseModifier = Modifier.Companion;
            Modifier fullHeightModifier = EffectUtils.background(baseModifier, containerColor, boxShape);
            final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            final Alignment.Horizontal columnAlignment = ChainKey.START;
            final MeasurePolicy boxMeasurePolicy = RememberHelper.columnPolicy(columnArrangement, columnAlignment, $composer, 0);
            final int boxCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap boxCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            final Modifier boxModifiers = ComposeExtensions.materializeModifier($composer, fullHeightModifier);
            final Function0 layoutNode = ComposeNodeSlots.nodeConstructor;
            // A layout node is created only while inserting; on later passes the existing node is
            // reused and the setters below update it. Each startNode is closed by exactly one
            // endGroup(true).
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(layoutNode);
            }
            else {
                $composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            ComposeStateSetter.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            final Function2 setLocals = ComposeNodeSlots.setLocalMap;
            ComposeStateSetter.set(setLocals, $composer, boxCompositionLocalMap);
            Integer integer = boxCompositeKeyHash;
            final Function2 setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            ComposeStateSetter.set(setKeyHash, $composer, integer);
            final Function1 initNode = ComposeNodeSlots.applyCompositeKey;
            ComposeStateSetter.applyKeyHash(initNode, $composer);
            final Function2 setModifier = ComposeNodeSlots.setModifier;
            ComposeStateSetter.set(setModifier, $composer, boxModifiers);
            if (isOperational) {
                // Every branch, including the empty else branches, opens its own replaceable group
                // with a distinct key, so the composer can tell the branches apart when a
                // condition flips.
                $composer.startReplaceGroup(-807212205);
                Modifier rowModifier = LayoutHelpers.paddingSymmetric(baseModifier, TorrentDetailsPages.dimenToDp(R.dimen.torrent_list_margin, $composer), 6.0F, 0);
                final MeasurePolicy rowMeasurePolicy = BoxLayout.rowPolicy(rowArrangement, rowAlignment, $composer, 48);
                final int rowCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                final Modifier rowModifiers = ComposeExtensions.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(layoutNode);
                }
                else {
                    $composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, $composer, rowMeasurePolicy);
                ComposeStateSetter.set(setLocals, $composer, rowCompositionLocalMap);
                ComposeOutlines.setKeyHash(rowCompositeKeyHash, $composer, setKeyHash, $composer, initNode);
                ComposeStateSetter.set(setModifier, $composer, rowModifiers);
                final Modifier leadingIcon = LayoutHelpers.paddingSymmetric(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1);
                final MeasurePolicy textMeasurePolicy = RememberHelper.columnPolicy(columnArrangement, columnAlignment, $composer, 0);
                final int textCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                final CompositionLocalMap textCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                final Modifier textModifiers = ComposeExtensions.materializeModifier($composer, leadingIcon);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(layoutNode);
                }
                else {
                    $composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, $composer, textMeasurePolicy);
                ComposeStateSetter.set(setLocals, $composer, textCompositionLocalMap);
                ComposeOutlines.setKeyHash(textCompositeKeyHash, $composer, setKeyHash, $composer, initNode);
                ComposeStateSetter.set(setModifier, $composer, textModifiers);
                final String title = StringResources.stringResource(R.string.low_memory, $composer);
                final FontWeight bold = FontWeight.Companion.getBold();
                final CompositionLocal typographyLocal = ThemeLocals.colorScheme;
                TextComponent.text(title, null, AppTypography.onBackground($composer.consume(typographyLocal)), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1572864, 0, 262074);
                TextComponent.text(StringResources.stringResource(R.string.low_memory_description, $composer), null, AppTypography.onBackground($composer.consume(typographyLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                $composer.endNode();
                // $dirty >> 6 & 0xe moves onRetry's change bits from 0x380 down to the first slot
                // of textButton, so the button sees whether onRetry changed.
                CollectAsState.textButton(onRetry, null, false, null, null, null, CollectAsState.LOW_MEMORY_ACTION, $composer, $dirty >> 6 & 0xe | 0x180000, 62);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(-805952024);
                $composer.endReplaceGroup();
            }
            final Object emptyWrapper = ComposerEmptyValues.EMPTY;
            // This row appears only with a positive retryCount and requirementFlags other than 0
            // or exactly 8; 8 combined with another bit, e.g. 9, still shows it. It excludes the
            // interface row below and wins when both would apply.
            if (retryCount > 0 && requirementFlags != 0 && requirementFlags != 8) {
                $composer.startReplaceGroup(-805733660);
                final SwitchSetting defaultSetting = SwitchSetting.INSTANCE;
                Pair requirementDetails;
                // The first matching bit wins in the order 1, 2, 4, 0x10, 0x20, so flags 6 shows
                // battery_low_paused. Any other combination, such as 0x40, falls back to
                // wifi_unavailable. Only 0x20 pairs its text with RangeSetting.DEFAULT.
                if ((requirementFlags & 1) != 0) {
                    $composer.startReplaceGroup(-805681952);
                    String text = StringResources.stringResource(R.string.wifi_unavailable, $composer);
                    requirementDetails = new Pair(text, defaultSetting);
                    $composer.endReplaceGroup();
                }
                else if ((requirementFlags & 2) != 0) {
                    $composer.startReplaceGroup(-805394210);
                    String text = StringResources.stringResource(R.string.battery_low_paused, $composer);
                    requirementDetails = new Pair(text, defaultSetting);
                    $composer.endReplaceGroup();
                }
                else if ((requirementFlags & 4) != 0) {
                    $composer.startReplaceGroup(-805099772);
                    String text = StringResources.stringResource(R.string.not_charging, $composer);
                    requirementDetails = new Pair(text, defaultSetting);
                    $composer.endReplaceGroup();
                }
                else if ((requirementFlags & 0x10) != 0) {
                    $composer.startReplaceGroup(-804811007);
                    String text = StringResources.stringResource(R.string.wifi_is_metered, $composer);
                    requirementDetails = new Pair(text, defaultSetting);
                    $composer.endReplaceGroup();
                }
                else if ((requirementFlags & 0x20) != 0) {
                    $composer.startReplaceGroup(-804525714);
                    String text = StringResources.stringResource(R.string.not_on_vpn, $composer);
                    requirementDetails = new Pair(text, RangeSetting.INSTANCE);
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.startReplaceGroup(-1688512834);
                    String text = StringResources.stringResource(R.string.wifi_unavailable, $composer);
                    requirementDetails = new Pair(text, defaultSetting);
                    $composer.endReplaceGroup();
                }
                final String message = (String) requirementDetails.getFirst();
                final NavKey setting = (NavKey) requirementDetails.getSecond();
                // The spacer separates this row from the low-memory row only when that row was
                // shown.
                if (isOperational) {
                    $composer.startReplaceGroup(-804051848);
                    SpacerComposable.spacer(0, $composer);
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.startReplaceGroup(-804005720);
                    $composer.endReplaceGroup();
                }
                Modifier rowModifier = LayoutHelpers.paddingSymmetric(baseModifier, TorrentDetailsPages.dimenToDp(R.dimen.torrent_list_margin, $composer), 6.0F, 0);
                final MeasurePolicy rowMeasurePolicy = BoxLayout.rowPolicy(rowArrangement, rowAlignment, $composer, 48);
                final int rowCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                final Modifier rowModifiers = ComposeExtensions.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(layoutNode);
                }
                else {
                    $composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, $composer, rowMeasurePolicy);
                ComposeStateSetter.set(setLocals, $composer, rowCompositionLocalMap);
                ComposeOutlines.setKeyHash(rowCompositeKeyHash, $composer, setKeyHash, $composer, initNode);
                ComposeStateSetter.set(setModifier, $composer, rowModifiers);
                TextComponent.text(message, LayoutHelpers.paddingSymmetric(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1), AppTypography.onBackground($composer.consume(ThemeLocals.colorScheme)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
                // This is true only when onSettings' slot holds exactly "changed" (2048).
                // ShowTorrentScreen passes 3072, which marks that slot static, so from there the
                // callback is rebuilt only on first composition or when setting changes.
                final boolean settingsAction = ($dirty & 0x1c00) == 2048;
                final boolean settingsChanged = $composer.changed(setting) | settingsAction;
                Object it = $composer.rememberedValue();
                if (settingsChanged || it == emptyWrapper) {
                    it = new SwitchTask(26, onSettings, setting);
                    $composer.updateRememberedValue(it);
                }
                CollectAsState.textButton((Function0) it, null, false, null, null, null, CollectAsState.REQUIREMENT_ACTION, $composer, 1572864, 62);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            else if (showRetry) {
                $composer.startReplaceGroup(-802933089);
                if (isOperational) {
                    $composer.startReplaceGroup(-802932872);
                    SpacerComposable.spacer(0, $composer);
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.startReplaceGroup(-802886744);
                    $composer.endReplaceGroup();
                }
                Modifier rowModifier = LayoutHelpers.paddingSymmetric(baseModifier, TorrentDetailsPages.dimenToDp(R.dimen.torrent_list_margin, $composer), 6.0F, 0);
                final MeasurePolicy rowMeasurePolicy = BoxLayout.rowPolicy(rowArrangement, rowAlignment, $composer, 48);
                final int rowCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                final Modifier rowModifiers = ComposeExtensions.materializeModifier($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(layoutNode);
                }
                else {
                    $composer.useNode();
                }
                ComposeStateSetter.set(setMeasurePolicy, $composer, rowMeasurePolicy);
                ComposeStateSetter.set(setLocals, $composer, rowCompositionLocalMap);
                ComposeOutlines.setKeyHash(rowCompositeKeyHash, $composer, setKeyHash, $composer, initNode);
                ComposeStateSetter.set(setModifier, $composer, rowModifiers);
                final Modifier leadingIcon = LayoutHelpers.paddingSymmetric(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1);
                TextComponent.text(StringResources.stringResource(R.string.network_interface_not_found, new Object[] { interfaceName }, $composer), leadingIcon, AppTypography.onBackground($composer.consume(ThemeLocals.colorScheme)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
                // The callback captures only onSettings, so a new interfaceName does not require a
                // new one.
                final int goToSettings = ($dirty & 0x1c00) == 2048 ? 1 : 0;
                Object it = $composer.rememberedValue();
                if (goToSettings != 0 || it == emptyWrapper) {
                    it = new ActionCallbackWrapper(onSettings, 11);
                    $composer.updateRememberedValue(it);
                }
                CollectAsState.textButton((Function0) it, null, false, null, null, null, CollectAsState.INTERFACE_ACTION, $composer, 1572864, 62);
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(-801663608);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            resultModifier = baseModifier;
        }
        else {
            $composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When non-null, the block lets the runtime re-run this call alone with the same
        // arguments.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeFunction(resultModifier, isOperational, onRetry, onSettings, retryCount, requirementFlags, showRetry, interfaceName, $changed));
        }
    }

    public static final void ShowEmptyPlaceholder(final Modifier modifier, final Function2 content, final Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1854833411);
        final int $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Object remembered = $composer.rememberedValue();
            if (remembered == ComposerEmptyValues.EMPTY) {
                remembered = RememberBrush.measurePolicy(ChainKey.TOP_START, false);
                $composer.updateRememberedValue(remembered);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            final int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap slotTable = $composer.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposeExtensions.materializeModifier($composer, modifier);
            final Function0 layoutNode = ComposeNodeSlots.nodeConstructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(layoutNode);
            }
            else {
                $composer.useNode();
            }
            ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, $composer, measurePolicy);
            ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, $composer, slotTable);
            Integer integer = compoundKeyHash;
            ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, $composer, integer);
            ComposeStateSetter.applyKeyHash(ComposeNodeSlots.applyCompositeKey, $composer);
            ComposeStateSetter.set(ComposeNodeSlots.setModifier, $composer, materialize);
            // Content is emitted inside the node, so its layouts become children of this box.
            content.invoke($composer, 6);
            $composer.endNode();
        }
        else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ignored) -> {
                ShowEmptyPlaceholder(modifier, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ShowTorrentScreen(final Function1 onItemClick, final Function1 onItemLongClick, final Function1 onSelectionChanged, final Function1 onMenuAction, final Function2 onShare, final Function1 onDelete, final Function1 onDetails, final Function1 onOpenSettings, final PaddingValues contentPadding, final Modifier modifier, final TorrentListViewModel torrentListViewModel, final Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1842071174);
        // Only onMenuAction and contentPadding are compared; 0x30000000 marks modifier, the tenth
        // slot, as static.
        final int $dirty = $changed | ($composer.changedInstance(onMenuAction) ? 2048 : 1024) | ($composer.changed(contentPadding) ? 67108864 : 33554432) | 0x30000000;
        Modifier uu;
        TorrentListViewModel torrentListViewModel2;
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378, $dirty & 1)) {
            $composer.startDefaults();
            final Modifier baseModifier = Modifier.Companion;
            TorrentListViewModel currentViewModel;
            // If bit 0 is set and the defaults are still valid, the caller's modifier and view
            // model are reused. Otherwise the view model comes from the local store owner and the
            // modifier becomes the default, even if arguments were passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                uu = modifier;
                currentViewModel = torrentListViewModel;
            }
            else {
                final ViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (local == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final CreationExtras extras = local instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) local).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                currentViewModel = (TorrentListViewModel) ViewModelKt.viewModel(ClassRefs.of(TorrentListViewModel.class), local, null, null, extras, $composer, 0, 0);
                uu = baseModifier;
            }
            $composer.endDefaults();
            Object remembered = $composer.rememberedValue();
            final Object empty = ComposerEmptyValues.EMPTY;
            if (remembered == empty) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(remembered);
            }
            final CoroutineScope contextHolder = (CoroutineScope) remembered;
            final State loadingState = CollectAsState.collectAsState(currentViewModel.isLoadingState, $composer);
            final State searchQuery = CollectAsState.collectAsState(currentViewModel.searchQueryFlow, $composer);
            final State listMode = CollectAsState.collectAsState(currentViewModel.listModeFlow, $composer);
            final State retryState = CollectAsState.collectAsState(currentViewModel.selectedTorrentState, $composer);
            final State requirementState = CollectAsState.collectAsState(currentViewModel.focusedItemState, $composer);
            final State lowMemoryState = CollectAsState.collectAsState(currentViewModel.selectionModeState, $composer);
            final State confirmState = CollectAsState.collectAsState(currentViewModel.confirmState, $composer);
            final State titleState = CollectAsState.collectAsState(currentViewModel.titleState, $composer);
            final State pageState = CollectAsState.collectAsState(currentViewModel.pageFlow, $composer);
            final State savedSearch = CollectAsState.collectAsState(currentViewModel.savedSearchQuery, $composer);
            // The starting page is taken from pageState's ordinal at first composition only; later
            // page changes do not alter this value.
            Object initialPage = $composer.rememberedValue();
            if (initialPage == empty) {
                initialPage = ((TorrentListTab) pageState.getValue()).ordinal();
                $composer.updateRememberedValue(initialPage);
            }
            final int intValue = ((Number) initialPage).intValue();
            Object pageCount = $composer.rememberedValue();
            if (pageCount == empty) {
                pageCount = new ResetFunction(25);
                $composer.updateRememberedValue(pageCount);
            }
            final PagerState rememberSelectionState = PagerStates.rememberState(intValue, (Function0) pageCount, $composer, 390);
            final TorrentListTab pageMode = (TorrentListTab) pageState.getValue();
            final boolean pageChanged = $composer.changed(pageState) | $composer.changed(rememberSelectionState) | $composer.changedInstance(contextHolder);
            Object modeEffect = $composer.rememberedValue();
            if (pageChanged || modeEffect == empty) {
                modeEffect = new ModeChangeCollector(rememberSelectionState, contextHolder, pageState, null, 0);
                $composer.updateRememberedValue(modeEffect);
            }
            // Keyed on the current page mode, so the effect restarts whenever the mode changes.
            EffectUtils.launchedEffect((Function2) modeEffect, $composer, pageMode);
            final boolean selectionChanged = $composer.changed(rememberSelectionState) | $composer.changed(pageState) | $composer.changedInstance(currentViewModel);
            Object listEffect = $composer.rememberedValue();
            if (selectionChanged || listEffect == empty) {
                listEffect = new ListUpdater(rememberSelectionState, currentViewModel, pageState, null, 29);
                $composer.updateRememberedValue(listEffect);
            }
            EffectUtils.launchedEffect((Function2) listEffect, $composer, rememberSelectionState);
            final MeasurePolicy columnPolicy = RememberHelper.columnPolicy(Arrangement.INSTANCE.getTop(), ChainKey.START, $composer, 0);
            final int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap slotTable = $composer.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposeExtensions.materializeModifier($composer, uu);
            final Function0 layoutNode = ComposeNodeSlots.nodeConstructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(layoutNode);
            }
            else {
                $composer.useNode();
            }
            ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, $composer, columnPolicy);
            ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, $composer, slotTable);
            Integer integer = compoundKeyHash;
            ComposeStateSetter.set(ComposeNodeSlots.setCompositeKeyHash, $composer, integer);
            ComposeStateSetter.applyKeyHash(ComposeNodeSlots.applyCompositeKey, $composer);
            ComposeStateSetter.set(ComposeNodeSlots.setModifier, $composer, materialize);
            final int defaultFlags = 0;
            TabRows.tabRow(rememberSelectionState, 200.0F, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1084540532, true, new SectionContent(0, rememberSelectionState, currentViewModel), $composer, 0), $composer, 24624);
            final boolean lowMemoryVisible = (Boolean) lowMemoryState.getValue();
            final boolean viewModelChanged = $composer.changedInstance(currentViewModel);
            Object reportCallback = $composer.rememberedValue();
            // The report callback is rebuilt only when the view model instance changes.
            if (!viewModelChanged && reportCallback != empty) {
                torrentListViewModel2 = currentViewModel;
            }
            else {
                torrentListViewModel2 = currentViewModel;
                reportCallback = new ActionReference(0, torrentListViewModel2, TorrentListViewModel.class, "reportLowMemoryWarningShown", "reportLowMemoryWarningShown()V", 0, 0, 24);
                $composer.updateRememberedValue(reportCallback);
            }
            final Function0 onLowMemoryShown = (Function0) reportCallback;
            final Integer retryValue = (Integer) retryState.getValue();
            // A null retry count or null flags become 0, and either 0 hides the requirement row.
            final int retryCount = retryValue != null ? retryValue.intValue() : 0;
            final Integer flagsValue = (Integer) requirementState.getValue();
            ShowConnectivityStatus(null, lowMemoryVisible, onLowMemoryShown, onOpenSettings, retryCount, flagsValue != null ? flagsValue.intValue() : defaultFlags, (Boolean) confirmState.getValue(), (String) titleState.getValue(), $composer, 3072);
            final Alignment.Vertical pagerAlignment = ChainKey.TOP;
            ButtonHelper.pager(rememberSelectionState, SizeModifiers.fillWidth(baseModifier, 1.0F), null, null, 1, pagerAlignment, null, false, null, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-14408093, true, new ScrollableList(torrentListViewModel2, onItemClick, onItemLongClick, onSelectionChanged, onMenuAction, onShare, onDelete, onDetails, contentPadding, savedSearch, loadingState, searchQuery, listMode), $composer, 0), $composer, 1597488);
            $composer.endNode();
        }
        else {
            $composer.skipToGroupEnd();
            uu = modifier;
            torrentListViewModel2 = torrentListViewModel;
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = uu;
            final TorrentListViewModel restartViewModel = torrentListViewModel2;
            endRestartGroup.updateScope((c, ignored) -> {
                ShowTorrentScreen(onItemClick, onItemLongClick, onSelectionChanged, onMenuAction, onShare, onDelete, onDetails, onOpenSettings, contentPadding,
                        restartModifier, restartViewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
