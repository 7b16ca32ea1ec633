/*
 * Provides one two-argument callback whose body is chosen by kind: the top bar of a torrent's
 * details, the add-peers field, the torrent options column, the first-run setup navigation host,
 * the link dialog's OK button, the session status content, and the file tree's priority change and
 * entry tap. The three captured objects are fixed at construction, and each case casts them to the
 * types it needs. The composable cases read a Composer from arg1 and change bits from arg2, and
 * may skip their body when nothing changed. The file-tree cases read a file index from arg1, plus
 * a priority byte or a request from arg2. They read the current file tree from a State and hand
 * the work to a view-model coroutine or a click callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;
import com.welvano.libtorrent.SessionStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;

/**
 * One Function2 whose behaviour is picked by kind. Each case reads first, second and third by
 * slot, so a constructor that stores its arguments in a different slot order only works with the
 * cases it is used for. The cases take a Composer and an Integer of change bits.
 */
// R8 had merged library lambdas (tabs, scrolling) and the content lambdas of several app screens
// into this class; here are the top bar of a torrent's details (1), the details' add-peers field
// (3: a warning over it while what was typed does not parse), the torrent details page's
// options (9), the first-run setup's (10), the link dialog's OK button (12), the restart of the
// session screen's figures (17), and the details' files page's new priority of an entry (23) and tap
// on an entry (the default: a folder opens, a file goes to the screen).
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeLambda2 implements PairFunction {
    // Selects the case in invoke; a value with no case of its own runs the file-tree tap body.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The constructor's arguments are assigned to different fields than their position suggests,
    // so callers must order them to match the case they build.
    public ComposeLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        // The second argument lands in the field third and the third in second. For kind 12, new
        // ComposeLambda2(textState, activity, function, 12) gives first = textState, third =
        // activity and second = function, which matches how case 12 casts them.
        this.third = second;
        this.second = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Composer's empty sentinel, which rememberedValue returns when nothing has been stored
        // yet. Each remember block compares against it to build its callback once on first
        // composition.
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Object result = null;
        switch (kind) {
            case 1:
                {
                    State stateHolder = (State) first;
                    ActivityTorrentStatus status = (ActivityTorrentStatus) third;
                    State stateHolder2 = (State) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Shared skip check: when the low two change bits equal 2 (no parameter
                    // changed), the composer may skip the body. For example, changed = 2 can skip,
                    // while 0 or 3 runs it.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Wraps the settings content in a remembered composable lambda, keyed by
                        // its group key, so the surface recomposes only through that lambda's own
                        // state reads.
                        ThemedSurface.surface(null, null, ComposableLambdaKt.rememberComposableLambda(-1448815592, true,
                                new SettingsComposable(stateHolder, status, stateHolder2), composer, 0), composer, 3072, 7);
                    } else {
                        // Keeps the slot table aligned when skipping, so the next recomposition
                        // finds this group's contents where it left them.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    FocusRequester selection = (FocusRequester) first;
                    MutableState textState = (MutableState) third;
                    MutableState warningState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Builds a fixed-width column holding an optional warning line and the
                    // peer-address text field.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal horizontal = Alignments.horizontal;
                        Modifier baseModifier = Modifier.Companion;
                        // Caps the column at a width of 360 so the field does not stretch across
                        // wide windows.
                        Modifier widthModifier = SizeModifiers.width(baseModifier, 360.0F);
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutHelpers.verticalArrangement,
                                horizontal, composer, 48);
                        // The composite key hash, locals and materialized modifier must be
                        // captured before startNode, because they describe this position in the
                        // tree.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeExtensions.materializeModifier(composer, widthModifier);
                        Function0 constructor = NodeSetters.constructor;
                        // Every layout node follows the same order: startNode, then create the
                        // node on first insertion or reuse the existing one, then set its measure
                        // policy, locals, key hash and modifier, then emit children, then endNode.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                        ComposeStateSetter.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        ComposeStateSetter.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        // Applies the key hash to the node after it is set, so saved state can be
                        // matched to this node.
                        ComposeStateSetter.apply(NodeSetters.applyCompositeKeyHash, composer);
                        ComposeStateSetter.set(NodeSetters.setModifier, composer, materialized);
                        // The warning appears only while warningState is true, in the palette's
                        // warning colour at size 12 with 8 of bottom padding.
                        if ((Boolean) warningState.getValue()) {
                            composer.startReplaceGroup(1787486330);
                            String warning = StringResources.stringResource(R.string.add_peers_warning, composer);
                            TextStyle style = TextStyleSpec.copy((TextStyle) composer.consume(TextComponent.localTextStyle),
                                    ((ColorPalette) composer.consume(ColorLocals.localPalette)).warningColor,
                                    StringResources.sp(12), null, null, 0L, 0L, null, 16777212);
                            TextComponent.text(warning, ec0.R(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group under a different key keeps the group structure the
                            // same shape in both branches, so toggling the warning does not shift
                            // later slots.
                            composer.startReplaceGroup(1787837653);
                            composer.endReplaceGroup();
                        }
                        // The field fills the column width and takes focus through the captured
                        // FocusRequester.
                        Modifier fieldModifier = ComposeExtras.focusRequester(SizeModifiers.fillMaxWidth(baseModifier, 1.0F),
                                selection);
                        String value = (String) textState.getValue();
                        // The same warningState that shows the warning text also puts the field
                        // into its error state.
                        boolean isError = (Boolean) warningState.getValue();
                        KeyboardConfig keyboardConfig = new KeyboardConfig(-1, Boolean.FALSE, 2, -1);
                        // The change callback is rebuilt only when the textState instance changes;
                        // typing updates the value inside the same state, so the remembered
                        // callback is reused.
                        boolean textChanged = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (textChanged || onValueChange == emptyKey) {
                            onValueChange = new ToggleCallback(textState, 4);
                            composer.updateRememberedValue(onValueChange);
                        }
                        ComposeCommons.textField(value, (BlockFunction) onValueChange, fieldModifier, false, null,
                                TextContents.labelContent, TextContents.placeholderContent, isError, null, keyboardConfig,
                                null, false, 0, 0, null, null, composer, 12582912, 12779904, 8212344);
                        // Closes the column node opened before the warning and the field.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Function1 onSequentialChange = (Function1) third;
                    TorrentDetails details = (TorrentDetails) first;
                    Function1 onFirstLastChange = (Function1) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Builds a column with two clickable rows, one for sequential download and one
                    // for first-and-last-pieces-first, each holding a switch and a label.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutHelpers.verticalArrangement,
                                Alignments.horizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier baseModifier = Modifier.Companion;
                        Modifier columnModifier = ComposeExtensions.materializeModifier(composer, baseModifier);
                        Function0 constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeStateSetter.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocalMap = NodeSetters.setLocalMap;
                        ComposeStateSetter.set(setLocalMap, composer, localMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                        ComposeStateSetter.set(setCompositeKeyHash, composer, integer);
                        Function1 applyCompositeKeyHash = NodeSetters.applyCompositeKeyHash;
                        ComposeStateSetter.apply(applyCompositeKeyHash, composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        ComposeStateSetter.set(setModifier, composer, columnModifier);
                        Alignment.Vertical vertical = Alignments.vertical;
                        // The row's click action is keyed on both the callback and the details
                        // object, so a new TorrentDetails instance rebuilds the action with fresh
                        // values.
                        boolean sequentialChanged = composer.changed(onSequentialChange) | composer.changed(details);
                        Object sequentialClick = composer.rememberedValue();
                        if (sequentialChanged || sequentialClick == emptyKey) {
                            sequentialClick = new ToggleAction(onSequentialChange, details, 0);
                            composer.updateRememberedValue(sequentialClick);
                        }
                        // Tapping anywhere on the row runs the same toggle as the switch, through
                        // the remembered ToggleAction.
                        Modifier sequentialModifier = InteractionHelpers.clickable(15, (Function0) sequentialClick,
                                baseModifier, null, false);
                        Arrangement.Horizontal horizontalArrangement = LayoutHelpers.horizontalArrangement;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(horizontalArrangement, vertical, composer, 48);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeExtensions.materializeModifier(composer, sequentialModifier);
                        // Opens the first row as a child of the still-open column.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeStateSetter.set(setLocalMap, composer, localMap1);
                        // Sets the row's key hash and applies it in one call, instead of the
                        // separate set and apply steps used for the column.
                        ComposeNodeSlots.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer,
                                applyCompositeKeyHash);
                        ComposeStateSetter.set(setModifier, composer, rowModifier);
                        // The switch shows the current sequential-download flag from details and
                        // reports changes straight to onSequentialChange.
                        LayoutHelpers.switchControl(details.getSequentialDownload(), onSequentialChange, null, false, null,
                                composer, 0, 60);
                        PreferenceRow.label(StringResources.stringResource(R.string.enable_sequential_download, composer),
                                ec0.R(baseModifier, 0.0F, 0.0F, 14.0F, 0.0F, 11), composer, 48, 0);
                        composer.endNode();
                        // Same remember pattern as the first row, but the action uses mode 1 and
                        // the first-and-last callback.
                        boolean firstLastChanged = composer.changed(onFirstLastChange) | composer.changed(details);
                        Object firstLastClick = composer.rememberedValue();
                        if (firstLastChanged || firstLastClick == emptyKey) {
                            firstLastClick = new ToggleAction(onFirstLastChange, details, 1);
                            composer.updateRememberedValue(firstLastClick);
                        }
                        Modifier firstLastModifier = InteractionHelpers.clickable(15, (Function0) firstLastClick,
                                baseModifier, null, false);
                        MeasurePolicy rowPolicy1 = RowLayout.measurePolicy(horizontalArrangement, vertical, composer, 48);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier1 = ComposeExtensions.materializeModifier(composer, firstLastModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateSetter.set(setMeasurePolicy, composer, rowPolicy1);
                        ComposeStateSetter.set(setLocalMap, composer, localMap2);
                        ComposeNodeSlots.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer,
                                applyCompositeKeyHash);
                        ComposeStateSetter.set(setModifier, composer, rowModifier1);
                        LayoutHelpers.switchControl(details.getFirstAndLastPiecesFirst(), onFirstLastChange, null, false,
                                null, composer, 0, 60);
                        PreferenceRow.label(StringResources.stringResource(R.string.first_and_last_pieces_first, composer),
                                ec0.R(baseModifier, 0.0F, 0.0F, 14.0F, 0.0F, 11), composer, 48, 0);
                        // Closes the second row.
                        composer.endNode();
                        // Closes the column; the nested starts and ends must balance, or the
                        // composer's node stack is left open.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    FirstTimeSetupActivity activity = (FirstTimeSetupActivity) first;
                    State backStackState = (State) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Shows the setup navigation only while the back stack has entries; an empty
                    // stack yields an empty group.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (!((NavBackStack) backStackState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1080426373);
                            NavBackStack backStack = (NavBackStack) backStackState.getValue();
                            FirstTimeSetupActivity.SetupViewModel viewModel = activity.getViewModel();
                            // The back action is a function reference to the view model's
                            // popBackStack. It is rebuilt only when getViewModel returns a
                            // different instance.
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object backReference = composer.rememberedValue();
                            if (viewModelChanged || backReference == emptyKey) {
                                backReference = new com.welvano.flud.FunctionReferenceAdapter(0, viewModel,
                                        FirstTimeSetupActivity.SetupViewModel.class, "popBackStack", "popBackStack()V", 0, 0);
                                composer.updateRememberedValue(backReference);
                            }
                            CallableReference popBackStack = (CallableReference) backReference;
                            // Groups the entry-provider setup so its remembered lambdas keep
                            // stable slots between compositions.
                            composer.startReplaceGroup(1558877336);
                            // An unknown key throws "Unknown screen".
                            ScreenMapper fallback = ScreenMapper.SCREEN_0;
                            // The routes are registered by the class of their key (the storage
                            // step, the notification step), each with its content key (the key's
                            // text), no metadata and remembered content.
                            EntryProviderScope builder = new EntryProviderScope(fallback);
                            // The first route registered is the storage step, whose content is
                            // built by SetupScreenLambda mode 0 for this activity.
                            ComposableLambda startContent = ComposableLambdaKt.rememberComposableLambda(1132951880, true,
                                    new SetupScreenLambda(activity, 0), composer, 0);
                            ScreenMapper startContentKey = ScreenMapper.SCREEN_1;
                            builder.addEntryProvider(Reflection.getOrCreateKotlinClass(StorageStep.class), startContentKey,
                                    MapsKt.emptyMap(), startContent);
                            // The notification step's content is built by SetupScreenLambda mode
                            // 1.
                            ComposableLambda stepContent = ComposableLambdaKt.rememberComposableLambda(542182213, true,
                                    new SetupScreenLambda(activity, 1), composer, 0);
                            ScreenMapper stepContentKey = ScreenMapper.SCREEN_2;
                            builder.addEntryProvider(Reflection.getOrCreateKotlinClass(NotificationStep.class), stepContentKey,
                                    MapsKt.emptyMap(), stepContent);
                            // A third route was registered here: a usage-statistics consent page
                            // (ComposeBlockLambda 6 with mutableState, the "allow_usage_statistics"
                            // switch). No setup check ever queues a key of it, so it is not in the
                            // build.
                            Function1 entryProvider = builder.build();
                            composer.endReplaceGroup();
                            Function0 onBack = (Function0) popBackStack;
                            Object transitionValue = composer.rememberedValue();
                            // The forward transition is remembered with no keys, so it is created
                            // once per composition slot and never replaced.
                            if (transitionValue == emptyKey) {
                                transitionValue = new LambdaDispatcher(0);
                                composer.updateRememberedValue(transitionValue);
                            }
                            Function1 transitionSpec = (Function1) transitionValue;
                            // The pop transition follows the same pattern, using LambdaDispatcher
                            // mode 1.
                            Object popTransitionValue = composer.rememberedValue();
                            if (popTransitionValue == emptyKey) {
                                popTransitionValue = new LambdaDispatcher(1);
                                composer.updateRememberedValue(popTransitionValue);
                            }
                            // Passes the back stack, the back handler, both transitions and the
                            // entry provider to the navigation host, which shows the top entry of
                            // the stack.
                            NavigationHost.display(backStack, null, null, onBack, null, null, null, transitionSpec,
                                    (Function1) popTransitionValue, null, entryProvider, composer, 805306368, 6, 2550);
                            composer.endReplaceGroup();
                        } else {
                            // Matches the other branch with an empty group under its own key.
                            composer.startReplaceGroup(1083591504);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    MutableState textState = (MutableState) first;
                    MainActivity activity = (MainActivity) third;
                    Function0 function0 = (Function0) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The confirm action is keyed on the current text, so every edit rebuilds
                        // it. The click therefore sees the latest text along with the activity and
                        // the captured function.
                        boolean textChanged = composer.changed((String) textState.getValue());
                        Object clickValue = composer.rememberedValue();
                        if (textChanged || clickValue == emptyKey) {
                            clickValue = new LinkDialogConfirmClick(activity, function0, textState, 7);
                            composer.updateRememberedValue(clickValue);
                        }
                        // Draws the OK button with the remembered action and the shared action
                        // content.
                        ga0.j((Function0) clickValue, null, false, null, null, null,
                                InteractionHelpers.actionContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    SessionStatusActivity activity = (SessionStatusActivity) first;
                    SessionStatus status = (SessionStatus) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    // Ignores the incoming change bits and forces flags of 1, so StatusContent
                    // always recomposes with the captured status and modifier.
                    activity.StatusContent(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 23:
                {
                    FludAnalytics analytics = (FludAnalytics) first;
                    PreferenceStore viewModel = (PreferenceStore) third;
                    State fileState = (State) second;
                    // In this case arg1 is the file's index and arg2 is the chosen priority as a
                    // byte.
                    int fileIndex = (Integer) arg1;
                    byte priority = (Byte) arg2;
                    FileTreeState value = (FileTreeState) fileState.getValue();
                    // The analytics event is logged only when a file tree with a node list is
                    // loaded. For example, priority 4 is logged as "priority" = 4.
                    if ((value != null ? value.nodes : null) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("priority", priority);
                        analytics.logEvent("file_status_change_priority", bundle);
                    }
                    // The priority change is launched in the view model's scope whether or not the
                    // event was logged; PriorityChange runs in mode 1 with the index and priority.
                    ComposeEffects.launch(ComposeExtras.viewModelScope(viewModel), null,
                            new PriorityChange(viewModel, fileIndex, priority, null, 1), 3);
                    return unit;
                }
            default:
                {
                    // Handles a tap on a file-tree entry: arg1 is its index and arg2 is passed
                    // through as the request.
                    PreferenceStore viewModel = (PreferenceStore) first;
                    Function1 onNodeClick = (Function1) third;
                    State fileState = (State) second;
                    int fileIndex = (Integer) arg1;
                    Object request = arg2;
                    // Acts only when a node list is loaded. Once that check passes, the later
                    // reads assume the list is still non-null.
                    FileTreeState value = (FileTreeState) fileState.getValue();
                    if ((value != null ? value.nodes : null) != null) {
                        FileTreeState value1 = (FileTreeState) fileState.getValue();
                        List nodes;
                        if (value1 != null) {
                            nodes = value1.nodes;
                        } else {
                            nodes = null;
                        }
                        // Out-of-range taps are ignored. For example, index 5 with 3 nodes fails 5
                        // < 3, so nothing happens and Unit is returned.
                        if (fileIndex < nodes.size()) {
                            FileTreeState value2 = (FileTreeState) fileState.getValue();
                            List nodes2;
                            if (value2 != null) {
                                nodes2 = value2.nodes;
                            } else {
                                nodes2 = null;
                            }
                            SelectionTreeNode node = (SelectionTreeNode) nodes2.get(fileIndex);
                            // An inactive-state node launches a TorrentFileChange (mode 9) in the
                            // view model's scope with the index and request.
                            if (node instanceof TorrentStateInactive) {
                                ComposeEffects.launch(ComposeExtras.viewModelScope(viewModel), null,
                                        new TorrentFileChange(viewModel, fileIndex, request, null, 9), 3);
                            } else {
                                // Node types other than the inactive and active states go to
                                // noWhenBranchMatched.
                                if (!(node instanceof TorrentStateActive)) {
                                    Errors.noWhenBranchMatched();
                                    return result;
                                }
                                // An active-state node is handed to the click callback.
                                onNodeClick.invoke(node);
                            }
                        }
                    }
                    // Returns Unit for every path that reaches the end, including taps that were
                    // ignored.
                    result = unit;
                    return result;
                }
        }
    }
}
