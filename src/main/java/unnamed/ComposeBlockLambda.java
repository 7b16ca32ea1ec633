/*
 * Builds the composable bodies that several screens pass around as three-argument lambdas. Each
 * instance runs one branch of invoke, chosen by variant, and treats its two captures and the three
 * call arguments as that branch's inputs. Every branch casts the second argument to Composer and
 * the third to the Integer of changed flags; the first is a layout scope, padding or an item
 * index. Branches 1, 2, 3, 7 and 9 emit UI and return Unit; branch 2 returns null when no
 * ViewModelStoreOwner is found, and branch 10 returns a remembered Function0. Remembered values
 * are read in a fixed order against the Composer's empty sentinel, so that order must stay the
 * same from one composition to the next.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Each instance runs one branch of e, chosen by variant. The two captures are cast to whatever
 * that branch expects, so a mismatched pair fails with ClassCastException when e runs, not at
 * construction.
 */
// R8 had merged library lambdas (context menu, pager fling, offsets, spans, transitions) and the
// content lambdas of several app screens into this class; here are the top bar's overflow menu
// (1: an entry per ActionItem), a torrent's details screen's body (2: its view model, the piece
// map's style and the pages, DetailsPaneDefaults.torrentList, in the scaffold's padding), the add screen's top bar actions (3) and the first-run setup's
// notification page (7), shown in a BoxWithConstraints, the interface settings' piece map
// style row (9) and the long-press action of a details action button, remembered per label
// (10: MenuItemAction, a toast of the label; MainActivity builds it).
@SuppressWarnings("rawtypes")
public final class ComposeBlockLambda implements Function3 {
    /**
     * Selects the switch branch in invoke; only 1, 2, 3, 7, 9 and 10 have a case, and any other
     * value reaches the default throw.
     */
    public final int variant;
    /**
     * Cast in invoke to the first input of the chosen branch: a List, an activity, a Function0, a
     * MutableState or a Context.
     */
    public final Object firstCapture;
    /**
     * Cast in invoke to the second input of the chosen branch, for example SharedPreferences for 2
     * or MainActivity for 10.
     */
    public final Object secondCapture;

    /**
     * Stores the three values without checking them, so an unknown variant is accepted here and
     * throws IllegalArgumentException only once invoke runs.
     */
    public ComposeBlockLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        // Sentinel that rememberedValue returns for a slot that has never been written; every
        // remember block below compares against it to decide whether to build its value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (variant) {
            case 1:
                {
                    List currentActions = (List) firstCapture;
                    MutableState overflowState = (MutableState) secondCapture;
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The body is skipped only when (changed & 0x11) == 16. For changed = 16 the
                    // test is false and the composer may jump to skipToGroupEnd; for changed = 17,
                    // bit 0 is set, so the test is true and the body runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The size is read once before the loop, so the loop walks exactly the
                        // entries present at that moment; an empty list emits nothing.
                        int size = currentActions.size();
                        for (int index = 0; index < size; index++) {
                            // Each element must be an ActionItem, or the cast throws.
                            ActionItem actionItem = (ActionItem) currentActions.get(index);
                            // Opens a group keyed by the item's hashCode, closed by the
                            // composer.endReplaceGroup() at the end of the iteration. Items with equal
                            // hashes get the same key.
                            composer.startMovableGroup(-1870174982, actionItem.hashCode());
                            // The label lambda captures the current actionItem and is remembered
                            // under a fixed key inside this item's movable group.
                            ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(732764815, true, new SwitchFunction(2, actionItem), composer, 0);
                            // onClick is rebuilt when composer.changed flags either overflowState or
                            // this item, or when the slot is still empty.
                            boolean invalid = composer.changed(overflowState) | composer.changed(actionItem);
                            Object cached = composer.rememberedValue();
                            if (invalid || cached == empty) {
                                // The click handler captures both the overflow state and the item,
                                // which is why a change to either one forces a rebuild.
                                cached = new SwitchTask(2, overflowState, actionItem);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            Painter icon = actionItem.icon;
                            ComposableLambda leadingIcon;
                            if (icon == null) {
                                // Both branches pair startReplaceGroup with endReplaceGroup under
                                // different keys, so the icon and no-icon paths each get a group of
                                // their own.
                                composer.startReplaceGroup(-2140513801);
                                composer.endReplaceGroup();
                                leadingIcon = null;
                            } else {
                                composer.startReplaceGroup(-2140513800);
                                leadingIcon = ComposableLambdaKt.rememberComposableLambda(-963768086, true, new SwitchFunction(1, icon), composer, 0);
                                composer.endReplaceGroup();
                            }
                            // The text, onClick and optional leadingIcon built above are passed
                            // together, with null in the third slot and the flag values 6 and 500.
                            oe.b(text, onClick, null, leadingIcon, false, null, null, composer, 6, 500);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ActivityTorrentStatus activityTorrentStatus = (ActivityTorrentStatus) firstCapture;
                    SharedPreferences prefs = (SharedPreferences) secondCapture;
                    PaddingValues scope = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // When the caller left arg1's change bits empty, they are filled in here: 4 if
                    // composer.changed(scope) reports a change, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(scope) ? 2 : 4;
                    }
                    // With 0x13 the scope's change bits join bit 0. For changed = 18 (16 | 2,
                    // scope unchanged) the body may be skipped; for changed = 20 (16 | 4) the test
                    // 20 & 19 = 16 is unequal to 18, so the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Recomposes this block whenever the status model's filter flow emits a
                        // new value.
                        State filterState = CollectAsState.collectAsState(activityTorrentStatus.getStatusModel().filter, composer);
                        // The app-state local whose settings' flow keyed the style's producer here
                        // exists nowhere: the key is the screen's lifecycle state, as in the pane's.
                        StateFlow filterFlow = activityTorrentStatus.getLifecycle().getCurrentStateFlow();
                        // Collected only so that it can serve as the key for produceState below; a
                        // new lifecycle state restarts the producer.
                        State filterProgress = CollectAsState.collectAsState(filterFlow, composer);
                        // viewMode is read now and passed as the starting value. PreferenceLoader
                        // is rebuilt only when composer.changedInstance flags prefs.
                        Integer viewMode = PieceMapStyle.stored(prefs);
                        boolean invalid = composer.changedInstance(prefs);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new PreferenceLoader(prefs, null, 0);
                            composer.updateRememberedValue(cached);
                        }
                        // The state begins at viewMode, and the remembered PreferenceLoader runs
                        // as its producer, relaunched each time filterProgress changes.
                        State viewModeState = SnapshotStateKt.produceState(viewMode, filterProgress, (Function2) cached, composer, 0);
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                        if (owner == null) {
                            dg3.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            // Returns null instead of Unit, so a caller that reads the result
                            // receives null on this path.
                            return null;
                        }
                        // Extras come from the owner's default factory when it provides one,
                        // otherwise the empty set is used.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // Resolves the PreferenceStore scoped to that owner, so every composition
                        // under the same owner gets the same instance.
                        PreferenceStore preferenceStore = (PreferenceStore) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PreferenceStore.class), owner,
                                null, null, extras, composer, 0, 0);
                        Object firstAction = composer.rememberedValue();
                        // The three TorrentStatusAction objects are cached on the empty check
                        // alone, so later passes keep the ones built with the first
                        // activityTorrentStatus. Each one goes to a fixed argument slot of DetailsPaneDefaults.torrentList.
                        if (firstAction == empty) {
                            firstAction = new TorrentStatusAction(activityTorrentStatus, 2);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function1 changeHandler = (Function1) firstAction;
                        // The cast requires the filter flow to hold a FileTreeState.
                        FileTreeState torrentFilter = (FileTreeState) filterState.getValue();
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new TorrentStatusAction(activityTorrentStatus, 3);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function1 changeHandler2 = (Function1) secondAction;
                        // The produced value may be any Number; only its int value reaches the
                        // list.
                        int viewModeValue = ((Number) viewModeState.getValue()).intValue();
                        Object thirdAction = composer.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new TorrentStatusAction(activityTorrentStatus, 0);
                            composer.updateRememberedValue(thirdAction);
                        }
                        // By precedence the flags are (0x380000 & (changed << 18)) | 0x30c30,
                        // which moves scope's three change bits into the slot of the seventh
                        // argument, where scope is passed. For changed = 4: 4 << 18 = 0x100000,
                        // which stays under the mask, giving 0x130c30. The mask 128 sets bit 7,
                        // matching the null passed as the eighth argument.
                        DetailsPaneDefaults.torrentList(preferenceStore, changeHandler, torrentFilter, changeHandler2, viewModeValue,
                                (Function1) thirdAction, scope, null, composer, 0x380000 & changed << 18 | 0x30c30, 128);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AddTorrentActivity addTorrentActivity = (AddTorrentActivity) firstCapture;
                    State torrentUiState = (State) secondCapture;
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Uses the same skip test as branch 1: the body is bypassed only when (changed
                    // & 0x11) == 16.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Cancel uses the platform's own string resource rather than an app
                        // string.
                        String s = StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0);
                        Object cached = composer.rememberedValue();
                        // Cached on the empty check alone, so the handler keeps the first
                        // addTorrentActivity passed to this composition.
                        if (cached == empty) {
                            cached = new AddTorrentAction(addTorrentActivity, 1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 handler = (Function0) cached;
                        OverflowMode actionItemKind = OverflowMode.NEVER_OVERFLOW;
                        // The cancel entry has no icon and is marked never to overflow; it is
                        // built on every pass.
                        ActionItem actionItem2 = new ActionItem(s, (Painter) null, actionItemKind, handler);
                        ActionItem actionItem3;
                        // The add entry appears only while the UI state is TorrentStateLoaded. Its
                        // remembered handler lives inside that branch's group, so leaving the
                        // loaded state discards the handler, and a new AddTorrentAction is built
                        // on return.
                        if ((TorrentUiState) torrentUiState.getValue() instanceof TorrentStateLoaded) {
                            composer.startReplaceGroup(1394366074);
                            String s2 = StringResources_androidKt.stringResource(R.string.add_torrent, composer, 0);
                            ImageVector icon = DoneKt.getDone(Icons.Filled.INSTANCE);
                            Object cachedAdd = composer.rememberedValue();
                            if (cachedAdd == empty) {
                                cachedAdd = new AddTorrentAction(addTorrentActivity, 2);
                                composer.updateRememberedValue(cachedAdd);
                            }
                            Function0 handler2 = (Function0) cachedAdd;
                            actionItem3 = new ActionItem(s2, icon, actionItemKind, handler2);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1394967008);
                            composer.endReplaceGroup();
                            actionItem3 = null;
                        }
                        // The array always holds the cancel item first, and the add item or null
                        // second.
                        ActionMenu.a(ListUtils.W(new ActionItem[]{actionItem2, actionItem3}), 3, null, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Function0 dismissHandler = (Function0) firstCapture;
                    Function0 confirmHandler = (Function0) secondCapture;
                    BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The outer box's alignment is reached through this shared instance, because
                    // the captured arg1 is used only for its constraints.
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(constraints) ? 2 : 4;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Every size below that depends on the screen is derived from this one
                        // value.
                        float maxHeight = BoxScopes.maxHeight(constraints);
                        // The scroll position starts at 0 and survives recomposition; the same
                        // state drives both the scrollbar and verticalScroll.
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier modifier = Modifier.Companion;
                        Modifier scrollModifier = ScrollKt.verticalScroll(ScrollbarModifier.scrollbar(modifier, scrollState), scrollState, true, null, false);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        // The composite key hash, the locals and the materialized modifier are all
                        // read before the node opens, because the setters below write them into
                        // the node.
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A node is created on first insertion and reused afterwards; its setters
                        // must run after this step and before the children, and endNode must close
                        // it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        gb1.D(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        gb1.D(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        gb1.D(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnHashValue);
                        gb1.w(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        gb1.D(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
                        // Top gap of 5% of the available height.
                        SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 0.05F), composer, 0);
                        String title = StringResources_androidKt.stringResource(R.string.track_progress_in_notification, composer, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineMedium();
                        w83.b(title, SizeKt.fillMaxWidth(ec0.P(modifier, 20.0F, 0.0F, 2), 1.0F), 0L, 0L, null, null, 0L,
                                TextComponent.textAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 130044);
                        SpacerKt.Spacer(rw2.e(modifier, 32.0F), composer, 0);
                        // The second size argument is maxHeight - 220, so a box 600 high gives 380
                        // and a box 1000 high gives 780.
                        g71.d(PainterResources_androidKt.painterResource(R.drawable.notifications_permission_prompt, composer, 0),
                                StringResources_androidKt.stringResource(R.string.notification_permission_description, composer, 0),
                                ec0.P(rw2.f(modifier, 0.0F, maxHeight - 220.0F), 36.0F, 0.0F, 2), null, null, 0.0F,
                                composer, 8);
                        SpacerKt.Spacer(rw2.e(modifier, 32.0F), composer, 0);
                        // The same description string is read a second time here for the body text
                        // below the image.
                        String description = StringResources_androidKt.stringResource(R.string.notification_permission_description, composer, 0);
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        w83.b(description, SizeKt.fillMaxWidth(ec0.P(modifier, 20.0F, 0.0F, 2), 1.0F), 0L, 0L, null, null, 0L,
                                TextComponent.textAlign(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 130044);
                        // Closes the scrolling column. The two buttons that follow are therefore
                        // children of the surrounding box, not of the column, and can be pinned to
                        // its bottom corners.
                        composer.endNode();
                        // Each button gets 28 bottom padding when bi0.a(maxHeight, 400) is
                        // positive, else 6. The two buttons differ only in handler, alignment
                        // (BottomStart or BottomEnd) and label (NotificationPageLabels.notNow or allow).
                        ga0.j(dismissHandler,
                                boxScope.align(ec0.R(modifier, 0.0F, 0.0F, 0.0F,
                                        bi0.a(maxHeight, 400.0F) > 0 ? 28.0F : 6.0F, 7), Alignment.Companion.getBottomStart()),
                                false, null, null, null, NotificationPageLabels.notNow, composer, 805306368, 508);
                        Buttons.button(confirmHandler,
                                boxScope.align(ec0.R(modifier, 0.0F, 0.0F, 0.0F,
                                        bi0.a(maxHeight, 400.0F) > 0 ? 28.0F : 6.0F, 7), Alignment.Companion.getBottomEnd()),
                                false, null, null, null, null, null, NotificationPageLabels.allow, composer, 805306368, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    MutableState showDialog = (MutableState) firstCapture;
                    MutableIntState pieceMapStyle = (MutableIntState) secondCapture;
                    LazyItemScope scope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Applies the branch-1 skip test to the lazy item's flags.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int groupKey;
                        int styleName;
                        // Only 0 selects squares; any other stored value, including values out of
                        // range, shows lines. The two branches use different group keys so that
                        // each keeps its own string slot.
                        if (pieceMapStyle.getIntValue() == 0) {
                            groupKey = -1966530139;
                            styleName = R.string.squares;
                        } else {
                            groupKey = -1966444889;
                            styleName = R.string.lines;
                        }
                        String summary = ComposeKeyValue.stringResourceInGroup(composer, groupKey, styleName, composer, false);
                        String title = StringResources_androidKt.stringResource(R.string.pref_piece_map_style, composer, 0);
                        // The dialog opener is rebuilt only when showDialog changes; pieceMapStyle
                        // is not part of the key, because it feeds only the summary.
                        boolean invalid = composer.changed(showDialog);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new DialogStateLambda(showDialog, 9);
                            composer.updateRememberedValue(cached);
                        }
                        // The row's click runs the remembered DialogStateLambda, which captures
                        // showDialog.
                        AlertDialogs.textPreference(title, summary, null, false, (Function0) cached, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Context activityContext = (Context) firstCapture;
                    MainActivity mainActivity = (MainActivity) secondCapture;
                    // Unlike the other branches, the first argument here is an item index rather
                    // than a scope.
                    int itemIndex = (Integer) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Opens a group that is closed on the line before the return, so the
                    // remembered action is kept at a stable position in the slot table.
                    composer.startReplaceGroup(-1087683465);
                    // By precedence, the first test is ((changed & 0xe) ^ 6) <= 4. A rebuild
                    // happens when (changed & 6) == 4, or when that XOR exceeds 4 and
                    // composer.changed(itemIndex) is true. For changed = 4: 4 ^ 6 = 2, but 4 & 6 == 4,
                    // so invalid = 1. For changed = 0: 0 ^ 6 = 6 > 4, so the result rests on
                    // composer.changed(itemIndex).
                    int invalid = ((changed & 0xe ^ 6) <= 4 || !composer.changed(itemIndex)) && (changed & 6) != 4 ? 0 : 1;
                    Object cached = composer.rememberedValue();
                    if (invalid != 0 || cached == empty) {
                        // The action is keyed to itemIndex, so each index gets its own
                        // MenuItemAction built with the activity context and MainActivity.
                        cached = new MenuItemAction(itemIndex, activityContext, mainActivity);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceGroup();
                    // The result is the Function0 itself, not Unit; callers of this variant use
                    // the return value.
                    return action;
                }
            default:
                // Reached for every variant that has no case, for example 4, 5, 6 or 8.
                throw new IllegalArgumentException("no lambda of variant " + variant);
        }
    }
}
