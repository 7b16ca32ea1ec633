/*
 * Composes one of seven blocks, chosen by the screen value fixed at construction, as a Compose
 * lambda that takes padding, a Composer and changed flags. Each case casts its slots, asks
 * shouldExecute whether to run, and then either emits content or calls skipToGroupEnd. Callbacks
 * handed to child composables live in the composer's remembered slots. They are rebuilt only when
 * a key compared with changed or changedInstance differs, or when the slot is still empty. Case 2
 * also branches on the TorrentUiState it reads and gives each state type its own keyed replace
 * group.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single composable block behind several settings and add-torrent screens. screen picks the branch
 * in invoke, and each branch casts the five slots back to the types its constructor stored there.
 * A constructor and its case must keep the same slot order, or the casts fail with
 * ClassCastException.
 */
// R8 had merged the composable blocks of the settings screens and the add screen into this
// class; here are the feeds settings screen's body (case 0), the About screen's Legal row (case
// 1), the add screen's body (case 2), the
// storage screen's watched folder row (the default, screen 6), the interface screen's notification sound row
// (case 3), the privacy screen's entry (case 4) and the power screen's battery level row (case 5),
// the others are in SettingsScreenBlocksCases.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsScreenBlocks implements Function3 {
    // Selects the branch of invoke. Values 0 to 5 each have a case, and any other value, such as
    // 6, reaches the default. Three constructors fix the value (0, 3, 4); the other two take it
    // from the caller.
    public final int screen;
    // The slots are typed Object so all five constructors can share them. Every case of invoke
    // reads and casts all five.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Takes screen from its last argument. The second and third arguments cross over: a call with
    // (a, b, c, d, s, n) gives first=a, second=c, third=b, fourth=d, fifth=s.
    public SettingsScreenBlocks(Object obj, Object obj2, Object obj3, Object obj4, State state, int i) {
        this.screen = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
        this.fifth = state;
    }

    // Fixes screen at 4 and stores the values in the order case 4 casts them back: scope in first,
    // MutableState in second, Context in third, activity in fourth, preferences in fifth.
    public SettingsScreenBlocks(CoroutineScope contextHolder, Context context, SharedPreferences sharedPreferences,MainPreferenceActivity mainPreferenceActivity, MutableState mutableState) {
        this.screen = 4;
        this.first = contextHolder;
        this.third = context;
        this.fifth = sharedPreferences;
        this.fourth = mainPreferenceActivity;
        this.second = mutableState;
    }

    // Fixes screen at 3: Context in first, MutableState in second, State in third, preferences in
    // fourth and the launcher in fifth, matching the casts in case 3.
    public SettingsScreenBlocks(Context context, ActivityResultLauncher activityLauncher, SharedPreferences sharedPreferences, State state, MutableState mutableState) {
        this.screen = 3;
        this.first = context;
        this.fifth = activityLauncher;
        this.fourth = sharedPreferences;
        this.third = state;
        this.second = mutableState;
    }

    // Takes screen from its first argument. The first MutableState goes to third and the second to
    // fifth, while the three trailing objects fill first, second and fourth in that order.
    public SettingsScreenBlocks(int i, MutableState mutableState, MutableState mutableState2, Object obj, Object obj2, Object obj3) {
        this.screen = i;
        this.first = obj;
        this.second = obj2;
        this.third = mutableState;
        this.fourth = obj3;
        this.fifth = mutableState2;
    }

    // Fixes screen at 0: format in first, first MutableState in second, first MutableIntState in
    // third, second MutableState in fourth, second MutableIntState in fifth. Case 0 reads both int
    // states through the State interface.
    public SettingsScreenBlocks(NumberFormat numberFormat, MutableIntState intState, MutableState mutableState, MutableIntState intState2, MutableState mutableState2) {
        this.screen = 0;
        this.first = numberFormat;
        this.third = intState;
        this.second = mutableState;
        this.fifth = intState2;
        this.fourth = mutableState2;
    }

    // obj is the content padding in cases 0 and 2 and is ignored elsewhere; obj2 is the active
    // Composer; obj3 carries the changed flags. Every case returns Unit, except the
    // unmatched-state branch of case 2.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 is unboxed at once, so it must be a non-null Integer.
        int intValue = (Integer) obj3;
        int screen = this.screen;
        Unit unit = Unit.INSTANCE;
        // rememberedValue is compared with this marker to tell an unfilled slot on first
        // composition from a stored value.
        Object emptyKey = ComposerEmptyValues.EMPTY;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.second;
        Object obj7 = this.third;
        Object obj8 = this.first;
        // The variant chosen at construction decides which content is composed
        switch (screen) {
            // Fills the screen with a lazy column padded by the padding in obj. The column's items
            // come from a remembered SwitchAction built over the format and the four states,
            // passed in slot order.
            case 0:
                NumberFormat numberFormat = (NumberFormat) obj8;
                State state = (State) obj7;
                MutableState mutableState = (MutableState) obj6;
                State state2 = (State) obj4;
                MutableState mutableState2 = (MutableState) obj5;
                PaddingValues BottomSheetScaffold = (PaddingValues) obj;
                Composer composerK = (Composer) obj2;
                int value = intValue;
                // Bits 1 and 2 (mask 6) hold what the caller knows about the padding. When both
                // are clear, the composer is asked, and the flags get 4 if the padding changed or
                // 2 if it did not.
                if ((value & 6) == 0) {
                    value |= composerK.changed(BottomSheetScaffold) ? 4 : 2;
                }
                // Masked with 19, the flags equal 18 only when the padding is reported unchanged
                // (2), bit 4 is set and force bit 0 is clear; only then may the composer skip.
                // Example: 2 | 16 = 18 allows a skip, but 4 | 16 = 20 gives 20 & 19 = 16, so the
                // body runs.
                if (composerK.shouldExecute((value & 19) != 18, value & 1)) {
                    Modifier modifierApplyPadding = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), BottomSheetScaffold);
                    // The keys are joined with | rather than ||, so every changed call runs and
                    // records its value even after an earlier key has changed. changedInstance
                    // compares the format by identity, while changed uses equals.
                    boolean z = composerK.changedInstance(numberFormat) | composerK.changed(state) | composerK.changed(mutableState) | composerK.changed(state2) | composerK.changed(mutableState2);
                    Object objM = composerK.rememberedValue();
                    // A new SwitchAction is built on first composition or when any key changed,
                    // then stored so later recompositions reuse the same instance.
                    if (z || objM == emptyKey) {
                        SwitchAction switchAction = new SwitchAction(numberFormat, mutableState, state, mutableState2, state2);
                        composerK.updateRememberedValue(switchAction);
                        objM = switchAction;
                    }
                    LifecycleScopes.lazyColumn(0, 510, null, null, null, null, (BlockFunction) objM, composerK, null, modifierApplyPadding, null, false);
                } else {
                    // Skipping keeps the content from the last run, so none of the work above
                    // runs, including the remember lookups.
                    composerK.skipToGroupEnd();
                }
                return unit;
            // A single preference row titled with the legal string. Tapping it runs a remembered
            // LegalClickAction built over the scope, the context and the three states.
            case 1:
                CoroutineScope contextHolder = (CoroutineScope) obj8;
                Context context = (Context) obj7;
                MutableState mutableState3 = (MutableState) obj6;
                MutableState mutableState4 = (MutableState) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                Composer composerK2 = (Composer) obj2;
                int value2 = intValue;
                // With no padding parameter, only bit 0 and bit 4 matter (mask 17). A value of 16
                // lets the composer skip; any value with bit 0 set, such as 17, or with bit 4
                // clear makes the body run.
                if (composerK2.shouldExecute((value2 & 17) != 16, value2 & 1)) {
                    String strX = StringResources.stringResource(R.string.legal, composerK2);
                    // Only the scope, the context and the second-slot state are keys. The fourth-
                    // and fifth-slot states are captured when the action is built and are not
                    // compared again.
                    boolean z2 = composerK2.changedInstance(contextHolder) | composerK2.changedInstance(context) | composerK2.changed(mutableState3);
                    Object objM2 = composerK2.rememberedValue();
                    if (z2 || objM2 == emptyKey) {
                        LegalClickAction legalClickAction = new LegalClickAction(contextHolder, context, mutableState4, mutableState5, mutableState3);
                        composerK2.updateRememberedValue(legalClickAction);
                        objM2 = legalClickAction;
                    }
                    AlertDialogs.preferenceItem(strX, null, null, null, false, (Function0) objM2, composerK2, 0, 30);
                } else {
                    composerK2.skipToGroupEnd();
                }
                return unit;
            // Reads the current TorrentUiState from the third slot and composes a different layout
            // for each state type. Every branch opens a replace group with its own key, so a
            // change of type discards the old layout's slots instead of reusing them.
            case 2:
                CoroutineScope scopeHolder = (CoroutineScope) obj8;
                AddTorrentActivity addTorrentActivity = (AddTorrentActivity) obj6;
                State fileSelectionState = (State) obj7;
                Context context1 = (Context) obj5;
                State fileSelectionState2 = (State) obj4;
                PaddingValues TopAppBar = (PaddingValues) obj;
                Composer composerK3 = (Composer) obj2;
                int value3 = intValue;
                // These alignments are read once and shared by both loading layouts; the column
                // alignment is also used by the loaded layout.
                Alignment alignmentJ = Alignments.childAlignment;
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                Alignment alignmentG = Alignments.boxAlignment;
                Alignment.Horizontal alignmentS = Alignments.columnAlignment;
                // The same padding-flag check as case 0: when the caller left bits 1 and 2 clear,
                // the top-bar padding in obj sets 4 or 2.
                if ((value3 & 6) == 0) {
                    value3 |= composerK3.changed(TopAppBar) ? 4 : 2;
                }
                if (composerK3.shouldExecute((value3 & 19) != 18, value3 & 1)) {
                    // Reading the state during composition subscribes this block to it, so a new
                    // value recomposes the block and may switch the branch.
                    TorrentUiState torrentUiState = (TorrentUiState) fileSelectionState.getValue();
                    Modifier modifier = Modifier.Companion;
                    if (torrentUiState instanceof TorrentStateLoadingMetaData) {
                        // Metadata-loading layout: a full-size box, padded by the top-bar insets
                        // and consuming them, holds a column aligned by childAlignment. The column
                        // contains a title, a progress bar and the state's text.
                        composerK3.startReplaceGroup(-1444263857);
                        Modifier modifierL = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(CoroutineDispatchers.fillMaxHeight(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 1.0f), TopAppBar), TopAppBar);
                        MeasurePolicy columnAlignmentD = RememberBrush.boxPolicy(alignmentG, false);
                        // The composite key hash is a long, folded to an int by Long.hashCode,
                        // which XORs its two halves: 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int i3 = Long.hashCode(composerK3.getCompositeKeyHashCode());
                        CompositionLocalMap slotTableL = composerK3.getCurrentCompositionLocalMap();
                        Modifier modifierL2 = ComposeExtensions.materializeModifier(composerK3, modifierL);
                        Function0 colorToken = ComposeNodeSlots.factory;
                        // Node emission follows a fixed order. The reusable node is started,
                        // created when the composer is inserting and reused otherwise. Then the
                        // measure policy, locals, key hash, node check and modifier are applied
                        // before any child is composed.
                        composerK3.startReusableNode();
                        if (composerK3.getInserting()) {
                            composerK3.createNode(colorToken);
                        } else {
                            composerK3.useNode();
                        }
                        Function2 compositionKey9 = ComposeNodeSlots.measurePolicySetter;
                        ComposeStateSetter.set(compositionKey9, composerK3, columnAlignmentD);
                        Function2 compositionKey10 = ComposeNodeSlots.localsSetter;
                        ComposeStateSetter.set(compositionKey10, composerK3, slotTableL);
                        Integer numValueOf = i3;
                        Function2 compositionKey11 = ComposeNodeSlots.keyHashSetter;
                        ComposeStateSetter.set(compositionKey11, composerK3, numValueOf);
                        Function1 applierHolder = ComposeNodeSlots.nodeCheck;
                        ComposeStateSetter.check(applierHolder, composerK3);
                        Function2 compositionKey12 = ComposeNodeSlots.modifierSetter;
                        ComposeStateSetter.set(compositionKey12, composerK3, modifierL2);
                        ChainConfig chainConfig = new ChainConfig(4.0f, true, Alignments.centerHorizontally);
                        Modifier modifierAddIcon = ec0.P(boxScope.align(modifier, alignmentJ), 24.0f, 0.0f, 2);
                        MeasurePolicy rememberedStateA = RememberHelper.columnPolicy(chainConfig, alignmentS, composerK3, 6);
                        int i4 = Long.hashCode(composerK3.getCompositeKeyHashCode());
                        CompositionLocalMap slotTableL2 = composerK3.getCurrentCompositionLocalMap();
                        Modifier modifierL3 = ComposeExtensions.materializeModifier(composerK3, modifierAddIcon);
                        composerK3.startReusableNode();
                        if (composerK3.getInserting()) {
                            composerK3.createNode(colorToken);
                        } else {
                            composerK3.useNode();
                        }
                        ComposeStateSetter.set(compositionKey9, composerK3, rememberedStateA);
                        ComposeStateSetter.set(compositionKey10, composerK3, slotTableL2);
                        // setKeyHash receives the same key-hash setter and node check that the
                        // outer box used step by step, so the inner column gets both in one call.
                        ComposeKeyValue.setKeyHash(i4, composerK3, compositionKey11, composerK3, applierHolder);
                        ComposeStateSetter.set(compositionKey12, composerK3, modifierL3);
                        // Title from the downloading string at 20 sp.
                        TextComponent.text(StringResources.stringResource(R.string.downloading_torrent_file, composerK3), null, 0L, StringResources.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerK3, 24576, 0, 262126);
                        TorrentStateLoadingMetaData v7Var = (TorrentStateLoadingMetaData) torrentUiState;
                        // The indeterminate flag chooses the bar: an indeterminate bar when true,
                        // otherwise a bar fed by a progress lambda. Each form has its own replace
                        // group, so flipping the flag swaps them rather than reusing slots.
                        if (v7Var.indeterminate) {
                            composerK3.startReplaceGroup(-760115392);
                            ProgressIndicator.linearIndeterminate(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, composerK3, 6);
                            composerK3.endReplaceGroup();
                        } else {
                            composerK3.startReplaceGroup(-759928214);
                            Modifier modifier4 = CoroutineDispatchers.fillMaxWidth(modifier, 1.0f);
                            // The progress lambda is rebuilt when the state object changes, so it
                            // never reads an older TorrentStateLoadingMetaData.
                            boolean z3 = composerK3.changed(torrentUiState);
                            Object objM3 = composerK3.rememberedValue();
                            if (z3 || objM3 == emptyKey) {
                                objM3 = new TaskBody(0, v7Var);
                                composerK3.updateRememberedValue(objM3);
                            }
                            ProgressIndicator.linearProgress((Function0) objM3, modifier4, 0L, 0L, 0, 0.0f, null, composerK3, 48, 124);
                            composerK3.endReplaceGroup();
                        }
                        composerK3.startReplaceGroup(-759609100);
                        // The state's text follows at 14 sp in its own group, whichever bar was
                        // shown.
                        TextComponent.text(v7Var.text, null, 0L, StringResources.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerK3, 24576, 0, 262126);
                        composerK3.endReplaceGroup();
                        // The first endNode closes the inner column and the second closes the
                        // outer box, the reverse of the order they were opened in.
                        composerK3.endNode();
                        composerK3.endNode();
                        composerK3.endReplaceGroup();
                    } else if (torrentUiState instanceof TorrentFileState) {
                        composerK3.startReplaceGroup(-1442323970);
                        Object objM4 = composerK3.rememberedValue();
                        if (objM4 == emptyKey) {
                            // Remembered without keys, so the flag keeps its value across
                            // recompositions. It starts over at false only if this branch leaves
                            // composition and enters it again.
                            objM4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerK3.updateRememberedValue(objM4);
                        }
                        MutableState mutableState7 = (MutableState) objM4;
                        Object objM5 = composerK3.rememberedValue();
                        if (objM5 == emptyKey) {
                            objM5 = new LoadingFlagEffect(mutableState7, null, 1);
                            composerK3.updateRememberedValue(objM5);
                        }
                        // Keyed on Unit, which never changes, so the effect starts once when the
                        // branch enters composition and recomposition does not restart it.
                        EffectUtils.launchedEffect((Function2) objM5, composerK3, unit);
                        if ((Boolean) mutableState7.getValue()) {
                            composerK3.startReplaceGroup(-1441963440);
                            // Same box-and-column emission as the metadata layout, with its own
                            // locals, key hash and modifier.
                            Modifier modifierL4 = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(CoroutineDispatchers.fillMaxHeight(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 1.0f), TopAppBar), TopAppBar);
                            MeasurePolicy columnAlignmentD2 = RememberBrush.boxPolicy(alignmentG, false);
                            int i5 = Long.hashCode(composerK3.getCompositeKeyHashCode());
                            CompositionLocalMap slotTableL3 = composerK3.getCurrentCompositionLocalMap();
                            Modifier modifierL5 = ComposeExtensions.materializeModifier(composerK3, modifierL4);
                            Function0 colorToken2 = ComposeNodeSlots.factory;
                            composerK3.startReusableNode();
                            if (composerK3.getInserting()) {
                                composerK3.createNode(colorToken2);
                            } else {
                                composerK3.useNode();
                            }
                            Function2 compositionKey13 = ComposeNodeSlots.measurePolicySetter;
                            ComposeStateSetter.set(compositionKey13, composerK3, columnAlignmentD2);
                            Function2 compositionKey14 = ComposeNodeSlots.localsSetter;
                            ComposeStateSetter.set(compositionKey14, composerK3, slotTableL3);
                            Integer numValueOf3 = i5;
                            Function2 compositionKey15 = ComposeNodeSlots.keyHashSetter;
                            ComposeStateSetter.set(compositionKey15, composerK3, numValueOf3);
                            Function1 applierHolder2 = ComposeNodeSlots.nodeCheck;
                            ComposeStateSetter.check(applierHolder2, composerK3);
                            Function2 compositionKey16 = ComposeNodeSlots.modifierSetter;
                            ComposeStateSetter.set(compositionKey16, composerK3, modifierL5);
                            ChainConfig chainConfig2 = new ChainConfig(4.0f, true, Alignments.centerHorizontally);
                            Modifier modifierAddIcon2 = ec0.P(boxScope.align(modifier, alignmentJ), 24.0f, 0.0f, 2);
                            MeasurePolicy rememberedStateA2 = RememberHelper.columnPolicy(chainConfig2, alignmentS, composerK3, 6);
                            int i6 = Long.hashCode(composerK3.getCompositeKeyHashCode());
                            CompositionLocalMap slotTableL4 = composerK3.getCurrentCompositionLocalMap();
                            Modifier modifierL6 = ComposeExtensions.materializeModifier(composerK3, modifierAddIcon2);
                            composerK3.startReusableNode();
                            if (composerK3.getInserting()) {
                                composerK3.createNode(colorToken2);
                            } else {
                                composerK3.useNode();
                            }
                            ComposeStateSetter.set(compositionKey13, composerK3, rememberedStateA2);
                            ComposeStateSetter.set(compositionKey14, composerK3, slotTableL4);
                            ComposeKeyValue.setKeyHash(i6, composerK3, compositionKey15, composerK3, applierHolder2);
                            ComposeStateSetter.set(compositionKey16, composerK3, modifierL6);
                            // A loading title at 20 sp above a full-width indeterminate bar;
                            // unlike the metadata layout, there is no status text.
                            TextComponent.text(StringResources.stringResource(R.string.loading, composerK3), null, 0L, StringResources.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerK3, 24576, 0, 262126);
                            ProgressIndicator.linearIndeterminate(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, composerK3, 6);
                            composerK3.endNode();
                            composerK3.endNode();
                            composerK3.endReplaceGroup();
                        } else {
                            composerK3.startReplaceGroup(-1440811201);
                            composerK3.endReplaceGroup();
                        }
                        composerK3.endReplaceGroup();
                    } else if (torrentUiState instanceof TorrentStateInvalid) {
                        composerK3.startReplaceGroup(-1440725827);
                        composerK3.endReplaceGroup();
                    } else if (torrentUiState instanceof TorrentStateLoaded) {
                        composerK3.startReplaceGroup(-1440214048);
                        // The starting page is the ordinal of selectedTab at first composition.
                        // With no keys, a later change of selectedTab does not move it here; for
                        // example, the third enum constant gives page 2.
                        Object objM6 = composerK3.rememberedValue();
                        if (objM6 == emptyKey) {
                            objM6 = ((TorrentStateLoaded) torrentUiState).selectedTab.ordinal();
                            composerK3.updateRememberedValue(objM6);
                        }
                        int initialPage = ((Number) objM6).intValue();
                        Object objM6a = composerK3.rememberedValue();
                        if (objM6a == emptyKey) {
                            objM6a = new RememberedObject(7);
                            composerK3.updateRememberedValue(objM6a);
                        }
                        // The Function0 passed with the initial page is also remembered once, so
                        // the pager state always receives the same instance.
                        PagerState fileSelectionStateB = PagerStates.rememberState(initialPage, (Function0) objM6a, composerK3, 390);
                        TorrentStateLoaded torrentStatusState = (TorrentStateLoaded) torrentUiState;
                        TorrentPriority page = torrentStatusState.selectedTab;
                        // The background effect is rebuilt when the state, the pager state or the
                        // scope changes. It is launched keyed on selectedTab, so it restarts
                        // whenever the selected tab differs from the last composition.
                        boolean z4 = composerK3.changed(torrentUiState) | composerK3.changed(fileSelectionStateB) | composerK3.changedInstance(scopeHolder);
                        Object objM7 = composerK3.rememberedValue();
                        if (z4 || objM7 == emptyKey) {
                            BackgroundAction backgroundAction = new BackgroundAction(torrentStatusState, fileSelectionStateB, scopeHolder, null, 2);
                            composerK3.updateRememberedValue(backgroundAction);
                            objM7 = backgroundAction;
                        }
                        EffectUtils.launchedEffect((Function2) objM7, composerK3, page);
                        // The page-change effect is rebuilt when the pager state, the state or the
                        // activity changes. It is keyed on the pager state object, so it restarts
                        // only when a new PagerState appears, not when the page moves.
                        boolean z5 = composerK3.changed(fileSelectionStateB) | composerK3.changed(torrentUiState) | composerK3.changedInstance(addTorrentActivity);
                        Object objM8 = composerK3.rememberedValue();
                        if (z5 || objM8 == emptyKey) {
                            PageChangeEffect pageChangeEffect = new PageChangeEffect(fileSelectionStateB, torrentStatusState, addTorrentActivity, null, 1);
                            composerK3.updateRememberedValue(pageChangeEffect);
                            objM8 = pageChangeEffect;
                        }
                        EffectUtils.launchedEffect((Function2) objM8, composerK3, fileSelectionStateB);
                        // Only the top of the top-bar padding is applied here, through
                        // CoroutineDispatchers.top. The full padding goes on to each page.
                        Modifier modifierL7 = ec0.R(WindowInsetsPaddingKt.consumeWindowInsets(modifier, TopAppBar), 0.0f, CoroutineDispatchers.top(TopAppBar), 0.0f, 0.0f, 13);
                        MeasurePolicy rememberedStateA3 = RememberHelper.columnPolicy(ComposeCommon.top, alignmentS, composerK3, 0);
                        int i7 = Long.hashCode(composerK3.getCompositeKeyHashCode());
                        CompositionLocalMap slotTableL5 = composerK3.getCurrentCompositionLocalMap();
                        Modifier modifierL8 = ComposeExtensions.materializeModifier(composerK3, modifierL7);
                        Function0 colorToken3 = ComposeNodeSlots.factory;
                        composerK3.startReusableNode();
                        if (composerK3.getInserting()) {
                            composerK3.createNode(colorToken3);
                        } else {
                            composerK3.useNode();
                        }
                        ComposeStateSetter.set(ComposeNodeSlots.measurePolicySetter, composerK3, rememberedStateA3);
                        ComposeStateSetter.set(ComposeNodeSlots.localsSetter, composerK3, slotTableL5);
                        Integer numValueOf5 = i7;
                        ComposeStateSetter.set(ComposeNodeSlots.keyHashSetter, composerK3, numValueOf5);
                        ComposeStateSetter.check(ComposeNodeSlots.nodeCheck, composerK3);
                        ComposeStateSetter.set(ComposeNodeSlots.modifierSetter, composerK3, modifierL8);

                        // The tab row uses the same pager state as the pager, and its tab content
                        // is a remembered composable lambda over the pager state and the activity.
                        TabRows.tabRow(fileSelectionStateB, 200.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2018786224, true, new SwitchLambda(5, fileSelectionStateB, addTorrentActivity), composerK3, 0), composerK3, 24624);

                        Alignment.Vertical alignmentP = Alignments.pagerAlignment;

                        // A pager filling the column's height. Each page is composed by
                        // TorrentStatusContent with the loaded state, the activity, the
                        // fourth-slot context, the pager state, the full padding and the
                        // fifth-slot state.
                        ButtonHelper.pager(fileSelectionStateB, CoroutineDispatchers.fillMaxHeight(modifier, 1.0f), null, null, 1, alignmentP, null, false, null, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-527182055, true, new TorrentStatusContent(torrentStatusState, addTorrentActivity, context1, fileSelectionStateB, TopAppBar, fileSelectionState2), composerK3, 0), composerK3, 1597488);
                        // Only the column was opened as a node in this branch, so a single endNode
                        // closes it before its group ends.
                        composerK3.endNode();
                        composerK3.endReplaceGroup();

                    } else if (torrentUiState == null) {
                        composerK3.startReplaceGroup(-1426096803);
                        composerK3.endReplaceGroup();
                    } else {
                        composerK3.startReplaceGroup(-323670521);
                        composerK3.endReplaceGroup();
                        Utils.noWhenBranchMatched();
                        unit = null;
                    }
                } else {
                    composerK3.skipToGroupEnd();
                }
                return unit;
            // A switch row with title and summary from string resources. Its two booleans are read
            // from the third- and second-slot states, and its remembered ClickLambda is built over
            // the context, the launcher and the preferences.
            case 3:
                Context context2 = (Context) obj8;
                ActivityResultLauncher activityLauncher = (ActivityResultLauncher) obj4;
                SharedPreferences sharedPreferences = (SharedPreferences) obj5;
                State state3 = (State) obj7;
                MutableState mutableState8 = (MutableState) obj6;
                Composer composerK4 = (Composer) obj2;
                int value4 = intValue;
                if (composerK4.shouldExecute((value4 & 17) != 16, value4 & 1)) {
                    String strX2 = StringResources.stringResource(R.string.pref_notif_play_sound_title, composerK4);
                    String strX3 = StringResources.stringResource(R.string.pref_notif_play_sound_summary, composerK4);
                    // Both states are read during composition, so a change to either recomposes
                    // the row. The values go in as the row's second and sixth arguments.
                    boolean zBooleanValue = (Boolean) state3.getValue();
                    boolean zBooleanValue2 = (Boolean) mutableState8.getValue();
                    // All three keys compare by identity, so an equal but distinct preferences
                    // object still rebuilds the lambda.
                    boolean z6 = composerK4.changedInstance(context2) | composerK4.changedInstance(activityLauncher) | composerK4.changedInstance(sharedPreferences);
                    Object objM9 = composerK4.rememberedValue();
                    if (z6 || objM9 == emptyKey) {
                        objM9 = new ClickLambda(context2, activityLauncher, sharedPreferences, 13);
                        composerK4.updateRememberedValue(objM9);
                    }
                    AlertDialogs.switchPreferenceItem(strX2, zBooleanValue, (BlockFunction) objM9, null, strX3, zBooleanValue2, composerK4, 0, 40);
                } else {
                    composerK4.skipToGroupEnd();
                }
                return unit;
            // Builds the IP-filter path state, a document-picker launcher and a set of callbacks,
            // then hands them all to ProxyAndEncryptionSettings.
            case 4:
                CoroutineScope contextHolder2 = (CoroutineScope) obj8;
                Context context3 = (Context) obj7;
                SharedPreferences sharedPreferences2 = (SharedPreferences) obj4;
                MainPreferenceActivity mainPreferenceActivity = (MainPreferenceActivity) obj5;
                MutableState mutableState9 = (MutableState) obj6;
                Composer composerK5 = (Composer) obj2;
                if (composerK5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The path is read from ip_filter_path only on first composition, and a null
                    // result becomes an empty string. After that the MutableState is what gets
                    // shown, so updates must go through it to appear.
                    Object objM10 = composerK5.rememberedValue();
                    if (objM10 == emptyKey) {
                        String string = sharedPreferences2.getString("ip_filter_path", "");
                        objM10 = SnapshotStateKt.mutableStateOf(string == null ? "" : string, SnapshotStateKt.structuralEqualityPolicy());
                        composerK5.updateRememberedValue(objM10);
                    }
                    MutableState mutableState10 = (MutableState) objM10;
                    Object objM11 = composerK5.rememberedValue();
                    // The OpenDocument contract is remembered once, so the launcher registration
                    // below always sees the same contract instance.
                    if (objM11 == emptyKey) {
                        objM11 = new ActivityResultContracts.OpenDocument();
                        composerK5.updateRememberedValue(objM11);
                    }
                    ActivityResultContracts.OpenDocument documentPickerContract = (ActivityResultContracts.OpenDocument) objM11;
                    // The result callback is rebuilt when the scope, context, preferences or
                    // activity instance changes. It also captures the path state, which is not a
                    // key.
                    boolean z7 = composerK5.changedInstance(contextHolder2) | composerK5.changedInstance(context3) | composerK5.changedInstance(sharedPreferences2) | composerK5.changedInstance(mainPreferenceActivity);
                    Object objM12 = composerK5.rememberedValue();
                    SharedPreferences sharedPreferences3 = sharedPreferences2;
                    if (z7 || objM12 == emptyKey) {
                        objM12 = new SwitchAction(contextHolder2, context3, sharedPreferences3, mainPreferenceActivity, mutableState10, 6);
                        composerK5.updateRememberedValue(objM12);
                    }
                    // The IpFilterFilePicker below captures the launcher returned on first
                    // composition.
                    ActivityResultLauncher activityLauncherRememberLauncherForActivityResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(documentPickerContract, (BlockFunction) objM12, composerK5, 0);
                    String strX4 = StringResources.stringResource(R.string.select_ip_filter_file, composerK5);
                    String str = (String) mutableState10.getValue();
                    // The navigator is fetched on every run. The popBackStack reference is rebuilt
                    // only when a different navigator instance is returned, since changedInstance
                    // compares by identity.
                    MainPreferenceActivity.Navigator navigator = mainPreferenceActivity.getNavigator();
                    boolean zH = composerK5.changedInstance(navigator);
                    Object objM13 = composerK5.rememberedValue();
                    if (zH || objM13 == emptyKey) {
                        objM13 = new com.welvano.flud.preferences.NotifyPreferenceAction(0, navigator, MainPreferenceActivity.Navigator.class, "popBackStack", "popBackStack()V", 0, 0);
                        composerK5.updateRememberedValue(objM13);
                    }
                    Function0 function0 = (Function0) objM13;
                    // The seven callbacks from here to the second ConsentActionTask are remembered
                    // with no keys. Each keeps the activity and other values captured on first
                    // composition, even if later calls pass different instances.
                    Object objM14 = composerK5.rememberedValue();
                    if (objM14 == emptyKey) {
                        objM14 = new PreferenceScreenCallback(mainPreferenceActivity, 2);
                        composerK5.updateRememberedValue(objM14);
                    }
                    Function1 blockFunction = (Function1) objM14;
                    Object objM15 = composerK5.rememberedValue();
                    if (objM15 == emptyKey) {
                        objM15 = new PreferenceScreenBlock(mainPreferenceActivity, 4);
                        composerK5.updateRememberedValue(objM15);
                    }
                    Function3 composableBlock3 = (Function3) objM15;
                    Object objM16 = composerK5.rememberedValue();
                    if (objM16 == emptyKey) {
                        objM16 = new PreferenceScreenCallback(mainPreferenceActivity, 3);
                        composerK5.updateRememberedValue(objM16);
                    }
                    Function1 blockFunction2 = (Function1) objM16;
                    Object objM17 = composerK5.rememberedValue();
                    if (objM17 == emptyKey) {
                        objM17 = new PreferenceScreenAction(mainPreferenceActivity);
                        composerK5.updateRememberedValue(objM17);
                    }
                    Function3 actionBlock = (Function3) objM17;
                    Object objM18 = composerK5.rememberedValue();
                    // The picker bundles the context, the launcher, the prompt string, the
                    // activity, the preferences, the path state and the second-slot state; the
                    // prompt is also fixed at first composition.
                    if (objM18 == emptyKey) {
                        objM18 = new IpFilterFilePicker(context3, activityLauncherRememberLauncherForActivityResult, strX4, mainPreferenceActivity, sharedPreferences3, mutableState10, mutableState9);
                        composerK5.updateRememberedValue(objM18);
                    }
                    Function0 function02 = (Function0) objM18;
                    Object objM19 = composerK5.rememberedValue();
                    if (objM19 == emptyKey) {
                        objM19 = new ConsentActionTask(mainPreferenceActivity, 0);
                        composerK5.updateRememberedValue(objM19);
                    }
                    Function0 function03 = (Function0) objM19;
                    Object objM20 = composerK5.rememberedValue();
                    if (objM20 == emptyKey) {
                        // The two ConsentActionTask instances differ only in their int argument, 0
                        // or 1.
                        objM20 = new ConsentActionTask(mainPreferenceActivity, 1);
                        composerK5.updateRememberedValue(objM20);
                    }
                    // The path string is read from its state on each run, so a stored change shows
                    // on the next recomposition.
                    PrivacySettingsKt.ProxyAndEncryptionSettings(str, function0, blockFunction, composableBlock3, blockFunction2, actionBlock, function02, function03, (Function0) objM20, null, (Composer) composerK5, 115043712);
                } else {
                    composerK5.skipToGroupEnd();
                }
                return unit;
            // A row titled with the battery-limit string. Its summary is the int state formatted
            // as a fraction, and its fifth argument combines two other states.
            case 5:
                NumberFormat numberFormat2 = (NumberFormat) obj8;
                MutableState mutableState11 = (MutableState) obj6;
                MutableIntState intState = (MutableIntState) obj7;
                MutableState mutableState12 = (MutableState) obj5;
                MutableState mutableState13 = (MutableState) obj4;
                Composer composerK6 = (Composer) obj2;
                int value5 = intValue;
                if (composerK6.shouldExecute((value5 & 17) != 16, value5 & 1)) {
                    String strX5 = StringResources.stringResource(R.string.pref_battery_level_limit, composerK6);
                    // The int is divided by 100.0f before formatting, so 35 becomes 0.35 and 100
                    // becomes 1.0. The final text depends on how the NumberFormat was built.
                    String str2 = numberFormat2.format(intState.getIntValue() / 100.0f);
                    // True only when the fourth-slot state is true and the fifth-slot state is
                    // false: (true, false) gives true, while (true, true) and (false, either) give
                    // false.
                    boolean z8 = (Boolean) mutableState12.getValue() && !(Boolean) mutableState13.getValue();
                    boolean z9 = composerK6.changed(mutableState11);
                    Object objM21 = composerK6.rememberedValue();
                    // The dialog lambda has the second-slot state as its only key and is rebuilt
                    // when that object changes by equals.
                    if (z9 || objM21 == emptyKey) {
                        objM21 = new DialogStateLambda(mutableState11, 23);
                        composerK6.updateRememberedValue(objM21);
                    }
                    AlertDialogs.preferenceItem(strX5, null, str2, null, z8, (Function0) objM21, composerK6, 0, 10);
                } else {
                    composerK6.skipToGroupEnd();
                }
                return unit;
            // Reached for any screen value outside 0 to 5. The summary is the stored folder, or
            // the not_set text when the folder is empty.
            default:
                ScopedComposable composableBlock32 = (ScopedComposable) obj8;
                State state4 = (State) obj7;
                SharedPreferences sharedPreferences4 = (SharedPreferences) obj6;
                Function2 function2 = (Function2) obj5;
                State state5 = (State) obj4;
                Composer composerK7 = (Composer) obj2;
                int value6 = intValue;
                if (composerK7.shouldExecute((value6 & 17) != 16, value6 & 1)) {
                    String strX6 = StringResources.stringResource(R.string.select_directory_to_watch, composerK7);
                    // The fallback stringResource call is conditional, so it sits in its own
                    // replace group to keep the slot layout the same whether or not it runs.
                    composerK7.startReplaceGroup(214757901);
                    String str3 = (String) state4.getValue();
                    // The third-slot value must be a non-null String; an empty one is replaced by
                    // the not_set text.
                    if (str3.length() == 0) {
                        str3 = StringResources.stringResource(R.string.not_set, composerK7);
                    }
                    composerK7.endReplaceGroup();
                    boolean zBooleanValue3 = (Boolean) state5.getValue();
                    // Six keys: the block, the title, both states, the preferences and the
                    // callback. Only the preferences are compared by identity.
                    boolean z10 = composerK7.changed(composableBlock32) | composerK7.changed(strX6) | composerK7.changed(state4) | composerK7.changedInstance(sharedPreferences4) | composerK7.changed(function2) | composerK7.changed(state5);
                    Object objM22 = composerK7.rememberedValue();
                    if (z10 || objM22 == emptyKey) {
                        WatchDirectoryClick watchDirectoryClick = new WatchDirectoryClick(composableBlock32, strX6, state4, sharedPreferences4, function2, state5);
                        composerK7.updateRememberedValue(watchDirectoryClick);
                        objM22 = watchDirectoryClick;
                    }
                    // The summary and the fifth-slot boolean are read fresh on each run, while the
                    // click handler is the remembered WatchDirectoryClick.
                    AlertDialogs.preferenceItem(strX6, null, str3, null, zBooleanValue3, (Function0) objM22, composerK7, 0, 10);
                } else {
                    composerK7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
