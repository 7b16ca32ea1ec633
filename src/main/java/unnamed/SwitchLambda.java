/*
 * Acts as one Function2 whose invoke runs one of nine behaviours chosen by switchCase. Most take a
 * Composer and change flags and emit UI, while cases 3 and 16 react to a tapped item by its index.
 * The Composer branches first ask shouldExecute, then either build content or skip to the group
 * end; while building they read and write remembered slots so objects survive recomposition. The
 * tap branches read view-model state and either launch coroutine jobs in the view model's scope or
 * update the file browser's back stack and settings. The case and both captures are set once in a
 * constructor and are final.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.RowWeights;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.libtorrent.SessionStatus;

import java.io.File;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bundles many two-argument callbacks into one class. switchCase picks the branch in invoke, and
 * each branch casts the two captured objects to its own types. A case number paired with the wrong
 * captures fails with ClassCastException on the first call.
 */
// R8 had merged library lambdas (Compose foundation/material3) and the lambdas of several app
// screens into this class; here are the top bar's action icon (1), the add screen's (3 a file
// row's tap, 4 the top bar, 5 the page tabs), the in-app file browser's row tap (16), the
// first-run setup's (18, 19), the torrent list's top bar (24: the normal bar, the search bar or
// the multi-select bar, by the list's display-as-up mode) and the session screen's body (28).
public final class SwitchLambda implements Function2 {
    /**
     * Selects the branch: only 1, 3, 4, 5, 16, 18, 19, 24 and 28 are handled, and any other value
     * throws on invoke.
     */
    public final int switchCase;
    /**
     * Read as obj5 in invoke; its type depends on the case, for example the activity in cases 4,
     * 18, 19, 24 and 28, or the PagerState in case 5.
     */
    public final Object dynamicCapture0;
    /**
     * Read as obj4 in invoke; the second value a branch needs, such as the ActionItem in case 1 or
     * the file callback in case 16.
     */
    public final Object dynamicCapture1;

    /**
     * Takes the case first, then the two captures in order.
     */
    public SwitchLambda(int switchCase, Object dynamicCapture0, Object dynamicCapture1) {
        this.switchCase = switchCase;
        this.dynamicCapture0 = dynamicCapture0;
        this.dynamicCapture1 = dynamicCapture1;
    }

    /**
     * Takes the two captures first; the last argument, i, becomes switchCase.
     */
    public SwitchLambda(Object dynamicParameter0, Object dynamicParameter1, int switchCase, int i) {
        this.switchCase = i;
        this.dynamicCapture0 = dynamicParameter0;
        this.dynamicCapture1 = dynamicParameter1;
    }

    /**
     * The branches take a Composer and a boxed Integer of flags and return Unit; case 3 takes a
     * file's index and the list's state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchCase;
        // Sentinel that rememberedValue returns for a slot never written; branches compare against
        // it so remembered objects are created only once.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The captures are unpacked crosswise: obj4 is the second capture and obj5 the first.
        Object obj4 = this.dynamicCapture1;
        Object obj5 = this.dynamicCapture0;
        switch (i) {
            case 1:
                ActionItem actionItem = (ActionItem) obj4;
                String contentDescription = (String) obj5;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This shouldExecute/skipToGroupEnd split recurs in every Composer branch. For example,
                // flags 6 gives shouldExecute(false, 0) and flags 7 gives shouldExecute(true, 1); the body
                // runs only when shouldExecute returns true.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Draws the action's icon with the captured string as its content description.
                    IconButtonComposable.icon(actionItem.icon, contentDescription, null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                // May be null while the torrent's settings are not yet known; this is checked
                // below.
                TorrentSettings state = (TorrentSettings) obj5;
                AddTorrentActivity addTorrentActivity = (AddTorrentActivity) obj4;
                // This branch takes no Composer or flags: obj is the tapped file's index and obj2
                // the list state that is passed on to the selection job.
                int intValue3 = ((Integer) obj).intValue();
                LazyListState fileSelectionTarget = (LazyListState) obj2;
                int i2 = AddTorrentActivity.DEFAULT_FLAGS;
                // Throws NullPointerException on a null list state before anything else runs.
                fileSelectionTarget.getClass();
                // With no settings or no items yet, the tap does nothing and Unit is returned.
                if ((state != null ? state.items : null) != null) {
                    SelectionTreeNode selectionTreeNode = (SelectionTreeNode) state.items.get(intValue3);
                    // Inactive nodes start a FileSelectionJob in the view model's scope with the
                    // index and the list state; active ones change the file's priority instead.
                    if (selectionTreeNode instanceof TorrentStateInactive) {
                        TorrentDetailViewModel viewModel = addTorrentActivity.getViewModel();
                        viewModel.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FileSelectionJob(viewModel, intValue3, fileSelectionTarget, null, 5), 3);
                    } else if (selectionTreeNode instanceof TorrentStateActive) {
                        TorrentDetailViewModel viewModel2 = addTorrentActivity.getViewModel();
                        // Toggles the file: priority 0 becomes 4, anything else becomes 0
                        int i3 = ((TorrentStateActive) selectionTreeNode).type == 0 ? 4 : 0;
                        viewModel2.getClass();
                        // The new priority goes to FilePriorityJob as a byte, together with the
                        // file's index.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new FilePriorityJob(viewModel2, intValue3, (byte) i3, null, 0), 3);
                    } else {
                        // A node of neither type ends in noWhenBranchMatched, and the branch's
                        // result becomes null.
                        Utils.noWhenBranchMatched();
                        unit = null;
                    }
                }
                return unit;
            case 4:
                AddTorrentActivity addTorrentActivity2 = (AddTorrentActivity) obj5;
                State torrentFileState = (State) obj4;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i4 = AddTorrentActivity.DEFAULT_FLAGS;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The theme local is read twice, once for the surface colour and once for the
                    // primary colour, and both are combined into the bar colours.
                    ProvidableCompositionLocal themeKey = LocalThemeValues.KEY;
                    TopAppBarColors appBarColors = PreferencesProvider.appBarColors(LocalThemeValues.surfaceColor(composer4.consume(themeKey)), LocalThemeValues.primaryColor(composer4.consume(themeKey)), composer4);
                    // The bar gets the fixed TITLE and two remembered composable lambdas, one
                    // holding the activity and one holding the activity with the torrent file
                    // state. Their fixed keys let recomposition reuse them.
                    AppBarComposables.topAppBar((Function2) AppBarLambdas.TITLE, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1373382068, true, new ComposableActivityLambda(addTorrentActivity2, 0), composer4, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-2023090275, true, new ComposeBlockLambda(3, addTorrentActivity2, torrentFileState), composer4, 0), 0.0f, null, appBarColors, composer4, 3462, 178);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                // The pager's current page decides which option is selected.
                PagerState fileSource = (PagerState) obj5;
                AddTorrentActivity addTorrentActivity3 = (AddTorrentActivity) obj4;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i5 = AddTorrentActivity.DEFAULT_FLAGS;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    int i6 = 0;
                    // Emits one radio option per TorrentPriority entry, in entry order, with the
                    // loop index standing for the pager page.
                    for (Object obj6 : TorrentPriority.getEntries()) {
                        int i7 = i6 + 1;
                        // Guards the index against wrapping past Integer.MAX_VALUE into a negative
                        // number, which throws.
                        if (i6 < 0) {
                            ComposeExtensions.throwIndexOverflow();
                            throw null;
                        }
                        TorrentPriority torrentPriority = (TorrentPriority) obj6;
                        // Example: with the pager on page 1, only the second entry is shown
                        // selected.
                        boolean z = fileSource.getCurrentPage() == i6;
                        // Each iteration reads the next slot, so every entry keeps its own
                        // PrioritySelectAction, made once with the activity and that entry's
                        // index.
                        Object cached = composer5.rememberedValue();
                        if (cached == emptyMarker) {
                            cached = new PrioritySelectAction(addTorrentActivity3, i6, 0);
                            composer5.updateRememberedValue(cached);
                        }
                        // The option's label is a remembered composable built from the entry
                        // itself.
                        RadioButtonComposable.radioOption(z, (Function0) cached, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(59188273, true, new SwitchFunction(3, torrentPriority), composer5, 0), 0L, 0L, composer5, 24624);
                        i6 = i7;
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 16:
                // The view model supplies the back stack, the settings and the extension that
                // plain files must match.
                FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) obj5;
                Function1 onFileSelected = (Function1) obj4;
                // obj is the tapped row's index and obj2 its File; the getClass calls throw
                // NullPointerException if either one is null.
                Integer num = (Integer) obj;
                num.getClass();
                File file = (File) obj2;
                file.getClass();
                // Directories are entered: the folder's absolute path is saved under
                // currentFolder, and the row index is pushed onto the back stack.
                if (file.isDirectory()) {
                    MutableStateFlow mutableFlow = fileBrowserViewModel.backStack;
                    if (file.isDirectory()) {
                        fileBrowserViewModel.settings.set("currentFolder", file.getAbsolutePath());
                        // Retries until the updated back stack is published
                        while (true) {
                            Object value = mutableFlow.getValue();
                            ((Stack) mutableFlow.getValue()).push(num);
                            if (mutableFlow.compareAndSet(value, (Stack) mutableFlow.getValue())) {
                                break;
                            }
                        }
                    }
                } else {
                    // Plain files are passed on only when hasExtension matches their name against
                    // the browser's extension; others are ignored without feedback.
                    String name = file.getName();
                    name.getClass();
                    if (EffectUtils.hasExtension(name, fileBrowserViewModel.optionalArgument)) {
                        String absolutePath = file.getAbsolutePath();
                        absolutePath.getClass();
                        // The callback receives the file's absolute path.
                        onFileSelected.invoke(absolutePath);
                    }
                }
                return unit;
            case 18:
                FirstTimeSetupActivity setupActivity = (FirstTimeSetupActivity) obj5;
                Function2 composable = (Function2) obj4;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i9 = FirstTimeSetupActivity.DEFAULT_VALUE;
                setupActivity.screenScaffold(composable, composer16, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 19:
                FirstTimeSetupActivity firstTimeSetupActivity2 = (FirstTimeSetupActivity) obj5;
                SharedPreferences sharedPreferences = (SharedPreferences) obj4;
                Composer composer17 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                int i10 = FirstTimeSetupActivity.DEFAULT_VALUE;
                if (composer17.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // The setup steps are collected as State, so the content recomposes when
                    // stepsState emits.
                    State setupState = CollectAsState.collectAsState(firstTimeSetupActivity2.getViewModel().stepsState, composer17);
                    Object cached5 = composer17.rememberedValue();
                    if (cached5 == emptyMarker) {
                        // The usage statistics preference defaults to true when it is absent, and
                        // is read only while the slot is empty.
                        cached5 = ComposeKeyValue.rememberBooleanPreference(sharedPreferences, "allow_usage_statistics", true, composer17);
                    }
                    // The theme's content is a remembered composable holding the activity, the
                    // steps state and the preference state.
                    DynamicColorTheme.DynamicMaterialTheme(false, ComposableLambdaKt.rememberComposableLambda(-2139157614, true, new ComposeLambda2(firstTimeSetupActivity2, setupState, (MutableState) cached5, 10), composer17, 0), composer17, 48);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 24:
                MainActivity mainActivity = (MainActivity) obj5;
                Context context = (Context) obj4;
                Composer composer20 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                int i11 = MainActivity.DEFAULT_FLAG;
                Modifier modifier2 = Modifier.Companion;
                if (composer20.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // All three flows are collected on each pass, whichever mode is shown, so the
                    // state slots keep the same order between modes.
                    State appBarModeState = CollectAsState.collectAsState(mainActivity.getViewModel().displayAsUpSaved, composer20);
                    State searchQueryState = CollectAsState.collectAsState(mainActivity.getViewModel().savedSearchQuery, composer20);
                    State toolbarState = CollectAsState.collectAsState(mainActivity.getViewModel().torrentCountFlow, composer20);
                    // Ordinals 0 and 2 show containers and 1 shows the search bar. Any other
                    // ordinal reaches noWhenBranchMatched, which throws.
                    int ordinal = ((DisplayAsUpMode) appBarModeState.getValue()).ordinal();
                    // Each mode has its own replace-group key, so switching mode replaces the
                    // previous bar's content instead of reusing its slots.
                    if (ordinal == 0) {
                        composer20.startReplaceGroup(-292901621);
                        // Normal bar: its content is built from the activity, the context and the
                        // torrent count state.
                        BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(354118624, true, new SettingsComposable(mainActivity, context, toolbarState, 4), composer20, 0), composer20, 3072, 7);
                        composer20.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer20.startReplaceGroup(-477445870);
                        Object cached7 = composer20.rememberedValue();
                        if (cached7 == emptyMarker) {
                            // One FocusRequester per slot, shared by the field's focusRequester
                            // and the TrackerFlushJob below.
                            cached7 = new FocusRequester();
                            composer20.updateRememberedValue(cached7);
                        }
                        FocusRequester torrentSelection = (FocusRequester) cached7;
                        // The row fills the width, is 64 high and is placed below the top insets.
                        Modifier barModifier = SizeModifiers.fillMaxWidth(ec0.P(SizeModifiers.height(ArrowBackIconHolder.topInsetsPadding(modifier2, composer20, 6), 64.0f), 4.0f, 0.0f, 2), 1.0f);
                        ProvidableCompositionLocal themeKey2 = ThemeLocals.colorScheme;
                        // Painted with a colour from the colorScheme local over a rectangle.
                        Modifier barBackground = EffectUtils.background(barModifier, m00.p(composer20.consume(themeKey2)), RectangleShapeKt.getRectangleShape());
                        // Children are laid out from the start and centred vertically.
                        MeasurePolicy rowPolicy = BoxLayout.box(Arrangement.INSTANCE.getStart(), Alignments.centerVertically, composer20, 0);
                        // The key hash, local map and modifier are read before the node starts,
                        // because the setters below need them.
                        int hashCode = Long.hashCode(composer20.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer20.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeExtensions.materializeModifier(composer20, barBackground);
                        // Emits the row node, or reuses the existing one
                        Function0 nodeFactory = ComposeNodeSlots.nodeConstructor;
                        composer20.startReusableNode();
                        if (composer20.getInserting()) {
                            composer20.createNode(nodeFactory);
                        } else {
                            composer20.useNode();
                        }
                        // Setter order is measure policy, local map, key hash, then modifier; the
                        // box below repeats it.
                        Function2 setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer20, rowPolicy);
                        Function2 setLocalMap = ComposeNodeSlots.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer20, localMap);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                        NodeUpdater.set(setKeyHash, composer20, keyHash);
                        Function1 applyKeyHash = ComposeNodeSlots.applyCompositeKey;
                        NodeUpdater.update(applyKeyHash, composer20);
                        Function2 setModifier = ComposeNodeSlots.setModifier;
                        NodeUpdater.set(setModifier, composer20, rowModifier);
                        // The back action is rebuilt when the activity instance changes; it calls
                        // the activity's clearUpMode.
                        boolean activityChanged2 = composer20.changedInstance(mainActivity);
                        Object backAction = composer20.rememberedValue();
                        if (activityChanged2 || backAction == emptyMarker) {
                            backAction = new ActionReference(0, mainActivity, MainActivity.class, "clearUpMode", "clearUpMode$Flud()V", 0, 0, 16);
                            composer20.updateRememberedValue(backAction);
                        }
                        // The back button comes first in the row, centred vertically.
                        IconButtonKt.IconButton((Function0) backAction, RowScopeInstance.INSTANCE.align(modifier2, Alignments.centerVertically), false, null, null, null, (Function2) ArrowBackIconHolder.BACK_ICON, composer20, 1572864, 60);
                        // Weight 1 lets the field's box take the width left after the back button
                        // and the 40 spacer.
                        Modifier fieldRowModifier = ec0.P(SizeModifiers.fillMaxHeight(RowWeights.weight(1.0f), 1.0f), 4.0f, 0.0f, 2).then(RowScopeInstance.INSTANCE.align(modifier2, Alignments.centerVertically));
                        MeasurePolicy boxPolicy = RememberBrush.measurePolicy(Alignment.Companion.getCenterStart(), false);
                        int hashCode1 = Long.hashCode(composer20.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer20.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeExtensions.materializeModifier(composer20, fieldRowModifier);
                        // Second node: the box that holds the text field, nested inside the row.
                        composer20.startReusableNode();
                        if (composer20.getInserting()) {
                            composer20.createNode(nodeFactory);
                        } else {
                            composer20.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer20, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer20, localMap1);
                        NodeUpdater.set(setKeyHash, composer20, hashCode1);
                        NodeUpdater.update(applyKeyHash, composer20);
                        NodeUpdater.set(setModifier, composer20, boxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        String query = (String) searchQueryState.getValue();
                        // A null query shows as an empty field.
                        String str = query == null ? "" : query;
                        Object cached9 = composer20.rememberedValue();
                        if (cached9 == emptyMarker) {
                            cached9 = new MainActivityAction(mainActivity, 10);
                            composer20.updateRememberedValue(cached9);
                        }
                        // Query edits go to a MainActivityAction created once for this slot.
                        Function1 onQueryChange = (Function1) cached9;
                        // The field spans the full width up to 600, with 22 rounded corners, and
                        // is placed at the box's start, centred vertically.
                        ArrowBackIconHolder.textField(str, onQueryChange, FocusRequesterModifierKt.focusRequester(ClipKt.clip(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(boxScope.align(modifier2, Alignment.Companion.getCenterStart()), 1.0f), Float.NaN, 600.0f), RoundedShapes.of(22.0f)), torrentSelection), (Function2) ArrowBackIconHolder.SEARCH_PLACEHOLDER, composer20, 0);
                        // The two endNode() calls pair with the two startReusableNode() calls, innermost first;
                        // endReplaceGroup() closes the startReplaceGroup group.
                        composer20.endNode();
                        Object cached10 = composer20.rememberedValue();
                        if (cached10 == emptyMarker) {
                            // Remembered once, the TrackerFlushJob receives the same focus
                            // requester as the field, and it runs through runEffect with unit as
                            // its key.
                            cached10 = new TrackerFlushJob(torrentSelection, null, 7);
                            composer20.updateRememberedValue(cached10);
                        }
                        EffectUtils.runEffect((Function2) cached10, composer20, unit);
                        // The trailing 40 spacer sits inside the row, after the box has been
                        // closed.
                        ArrowBackIconHolder.spacer(SizeModifiers.width(modifier2, 40.0f), composer20, 0);
                        composer20.endNode();
                        composer20.endReplaceGroup();
                    } else if (ordinal != 2) {
                        // An empty group keeps the group structure balanced before the throw.
                        composer20.startReplaceGroup(-292889255);
                        composer20.endReplaceGroup();
                        // Any ordinal beyond 2 ends here, and the result becomes null.
                        Utils.throwKotlinNothing();
                        unit = null;
                    } else {
                        composer20.startReplaceGroup(-292366497);
                        // Third mode: its content holds only the activity.
                        BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1161119768, true, new ComposableLambdaWrapper(7, mainActivity), composer20, 0), composer20, 3072, 7);
                        composer20.endReplaceGroup();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 28:
                SessionStatusActivity sessionStatusActivity = (SessionStatusActivity) obj5;
                PaddingValues contentPadding = (PaddingValues) obj4;
                Composer composer22 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                int i12 = SessionStatusActivity.stableFlags;
                if (composer22.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // The session status is collected from the flow of the current view model
                    // value and drawn inside the scaffold's padding.
                    sessionStatusActivity.StatusContent((SessionStatus) CollectAsState.collectAsState(sessionStatusActivity.viewModelState.getValue().getFlow(), composer22).getValue(), PaddingKt.padding(Modifier.Companion, contentPadding), composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            default:
                // Example: a SwitchLambda built with case 2 fails here on its first invoke, with a
                // message naming 2.
                throw new IllegalArgumentException("no lambda of case " + i);
        }
    }
}
