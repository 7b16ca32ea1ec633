/*
 * Builds Jetpack Compose UI from one Function3 object. invoke reads the kind field, casts the
 * seven stored slots to the types that branch needs, and writes layout nodes straight into the
 * given Composer. Each layout node is opened, created or reused, given its measure policy,
 * composition locals, key hash and modifier, then filled with children and closed with endNode,
 * innermost first. Callbacks, flags and computed values are kept across recompositions in the
 * composer's remembered slots. Those slots are read back in call order, so each branch must run
 * the same sequence of remember steps every time it takes the same path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.BigTorrentStatus;
import com.welvano.libtorrent.TorrentInfo;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One callable that holds seven untyped slots and picks what to draw by kind. Each branch of
 * invoke casts the slots to its own types, so a slot filled with the wrong type fails with
 * ClassCastException only when invoke runs, not when the object is built. Kind 0 and kind 2 have
 * their own constructors. Kind 1, and every other value (which falls to the default branch), can
 * only be set through the general constructor. In the build are kind 1 (the add screen's file list
 * header, an item of TorrentFilePage.TorrentCard's list: FileTypeChooser's search and file-kind chips,
 * the folder's path, select all and unselect all), kind 2 (MainActivity's layout: the torrent list and
 * its add button, ShowTorrentScreen, the details pane with its save-to-folder dialog) and the default
 * branch (the status page of a torrent's details); kind 0 is in ComposableSlotCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableSlot implements Function3<Object, Object, Object, Object> {

    // Chooses the branch invoke takes: 1 and 2 have their own cases, and any other value runs the
    // default case. Nothing checks it against the slot contents when the object is built.
    public final int kind;
    // The seven slots carry different things for each kind. For example, first is a
    // TorrentSettings for kind 1, a Context for kind 2 and a ScrollState for the default case.
    // invoke casts each one when it runs.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // Fills the slots in the layout that the kind-2 branch expects, with kind fixed at 2. The
    // activity goes to third, the details-shown state to second, layout direction to fifth,
    // density to seventh, list state to fourth, bottom offset to sixth and the Context to first.
    public ComposableSlot(MainActivity activity, State detailsShown, LayoutDirection layoutDirection, Density density, State listState, State bottomOffset, Context context) {
        this.kind = 2;
        this.third = activity;
        this.second = detailsShown;
        this.fifth = layoutDirection;
        this.seventh = density;
        this.fourth = listState;
        this.sixth = bottomOffset;
        this.first = context;
    }

    // The argument order is first, second, fourth, sixth, third, fifth, seventh, and then kind. It
    // does not follow field order, so callers must pass values in exactly this order. For example,
    // the fifth argument lands in third and the sixth in fifth.
    public ComposableSlot(Object first, Object second, Object fourth, Object sixth, Object third, Object fifth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    // Receives the scope value, the Composer and the changed-flags Integer, and always returns
    // Unit. Kind 1 ignores the scope. Kind 2 casts it to PaddingValues, and the default case casts
    // it to BoxWithConstraintsScope.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each remember step compares the composer's stored value with this marker. On a match,
        // nothing is stored yet, so the step builds the value, stores it with
        // updateRememberedValue and uses the new one.
        Object empty = ComposerEmptyValues.EMPTY;
        Object seventh = this.seventh;
        Object fifth = this.fifth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Every case ends by returning Unit, so there is no fall-through between the kind-1,
        // kind-2 and default bodies.
        switch (kind) {
            case 1:
                {
                    // These casts run before any composing. A slot of the wrong type throws
                    // ClassCastException here, before any node is opened.
                    TorrentSettings options = (TorrentSettings) first;
                    Function2 onToggle = (Function2) second;
                    String message = (String) fourth;
                    Function1 onItemChecked = (Function1) sixth;
                    Function1 onItemExpanded = (Function1) third;
                    Function0 onLeftClick = (Function0) fifth;
                    Function0 onRightClick = (Function0) seventh;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // 0x11 keeps bits 1 and 16 of the flags. The body is skipped only when that
                    // masked value is exactly 16, meaning bit 16 is set and bit 1 is clear. Kind 1
                    // reads no scope, so it adds no parameter-changed bits first.
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // The outer column stacks its children from the top and aligns them to the
                        // start. Its policy, locals, key hash and modifier are all taken before
                        // the node opens, because the setters below write them into that node.
                        MeasurePolicy columnPolicy = ChecksumHelper.rememberExpandedStyle(Arrangement.INSTANCE.getTop(), ChainKey.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier baseModifier = Modifier.Companion;
                        Modifier columnModifier = ArrayUtils.materialize(composer, baseModifier);
                        Function0 nodeFactory = TorrentStatusKeys.NODE_FACTORY;
                        // When the composer is inserting, a fresh node comes from NODE_FACTORY.
                        // Otherwise, the existing node at this position is reused. Both paths must
                        // be followed by the same setter calls.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed sequence: measure policy, locals, key hash,
                        // init, then modifier. The later layouts in this method repeat the same
                        // sequence, and the shared ComposeOutlines.setKeyHash call covers the
                        // key-hash and init steps.
                        Function2 setPolicy = TorrentStatusKeys.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = TorrentStatusKeys.SET_LOCALS;
                        ComposerSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = TorrentStatusKeys.SET_KEY_HASH;
                        ComposerSetter.set(setKeyHash, composer, keyHashValue);
                        Function1 initNode = TorrentStatusKeys.INIT_NODE;
                        ComposerSetter.init(initNode, composer);
                        Function2 setModifier = TorrentStatusKeys.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer, columnModifier);
                        // Draws the filter chooser from options.filters and options.searchAll,
                        // with the toggle, message and item callbacks passed through unchanged.
                        TorrentFilePage.FileTypeChooser(options.filters, onToggle, message, options.searchAll, onItemChecked, onItemExpanded,
                                ec0.P(baseModifier, 0.0F, 12.0F, 1), (Composer) composer, 1572864);
                        String selectFiles = StringResources.stringResource(R.string.select_files_to_dl, composer);
                        // The title is computed inside its own replace group. The remembered
                        // upper-case string therefore has a fixed slot that does not shift with
                        // what comes before it.
                        composer.startReplaceGroup(-2139787765);
                        String title = options.title;
                        // A missing title is treated the same as an empty one.
                        if (title == null) {
                            title = "";
                        }
                        // With no title, the localized select-files string is upper-cased with
                        // Locale.ROOT and remembered. Later compositions reuse the stored string
                        // rather than converting it again, even if the source string changes. For
                        // example, a null title gives the upper-cased resource text.
                        if (title.length() == 0) {
                            Object upperTitle = composer.rememberedValue();
                            if (upperTitle == empty) {
                                upperTitle = selectFiles.toUpperCase(Locale.ROOT);
                                composer.updateRememberedValue(upperTitle);
                            }
                            title = (String) upperTitle;
                        }
                        composer.endReplaceGroup();
                        // The title style copies the current text style and swaps in the theme's
                        // icon color, 14 sp and TITLE_WEIGHT. The last argument selects which
                        // fields the copy replaces.
                        TextStyle textStyle = (TextStyle) composer.consume(IconTextRow.LOCAL_TEXT_STYLE);
                        long fontSize = StringResources.sp(14);
                        TextStyle titleStyle = ShapeSpec.copy$default(textStyle, ((TextColor) composer.consume(LocalTheme.CURRENT)).iconColor, fontSize,
                                ColorValue.TITLE_WEIGHT, null, 0L, 0L, null, 16777208);
                        IconTextRow.text(title, SizeModifiers.fillWidth(ec0.R(baseModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F), 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                        // The two buttons appear only when the list is editable and there is no
                        // message. In every other case an empty group with a different key takes
                        // their place, so the composer can tell the two paths apart.
                        if (!options.readOnly && message == null) {
                            composer.startReplaceGroup(-1908331914);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Modifier rowPadding = ec0.P(baseModifier, 0.0F, 8.0F, 1);
                            MeasurePolicy rowPolicy = BoxLayout.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ArrayUtils.materialize(composer, rowPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(setPolicy, composer, rowPolicy);
                            ComposerSetter.set(setLocals, composer, rowLocals);
                            ComposeOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                            ComposerSetter.set(setModifier, composer, rowModifier);
                            // Both buttons use LayoutWeightElement(1.0, true), so they split the
                            // row width equally around the 10 dp spacer. For example, in a 330 dp
                            // row each gets 160 dp.
                            ga0.j(onLeftClick, new LayoutWeightElement(1.0F, true), false, null, null, null, FilePageIcons.LEFT_BUTTON_CONTENT, composer, 805306368, 508);
                            IconResources.drawSpacer(composer, SizeModifiers.width(baseModifier, 10.0F));
                            ga0.j(onRightClick, new LayoutWeightElement(1.0F, true), false, null, null, null, FilePageIcons.RIGHT_BUTTON_CONTENT, composer, 805306368, 508);
                            // Closes the button row. The outer column stays open until the endNode
                            // below.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1907521233);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // When nothing relevant changed, the whole group is skipped and the nodes
                        // from the previous composition stay as they are.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) third;
                    State detailsShown = (State) second;
                    LayoutDirection layoutDirection = (LayoutDirection) fifth;
                    Density density = (Density) seventh;
                    State listState = (State) fourth;
                    State bottomOffset = (State) sixth;
                    Context context = (Context) first;
                    // The scope argument is the padding the surrounding scaffold hands down. It
                    // feeds both the root row's top inset and the bottom and side insets used
                    // further down.
                    PaddingValues padding = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    int defaultFlag = MainActivity.DEFAULT_FLAG;
                    // When bits 1 and 2 (mask 6) are both clear, the caller did not report on
                    // padding. The code asks the composer whether padding changed and records 4 if
                    // it did, 2 if not.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(padding) ? 4 : 2;
                    }
                    // 0x13 keeps bits 1, 2 and 16. The body is skipped only for 18: padding found
                    // unchanged, bit 16 set and bit 1 clear. A changed padding gives bit 4 and
                    // always runs the body.
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The insets in padding are consumed, so children do not apply them again.
                        // The root row pads only its top by padding's top value. The bottom and
                        // sides are handled separately by the list and the button.
                        Modifier rootPadding = LayoutHelpers.paddingOf(WindowInsetsPaddingKt.consumeWindowInsets(modifier, padding), 0.0F, PaddingHelpers.top(padding), 0.0F, 0.0F, 13);
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical top = ChainKey.TOP;
                        MeasurePolicy rowPolicy = BoxLayout.rowPolicy(start, top, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ArrayUtils.materialize(composer, rootPadding);
                        Function0 nodeFactory = TorrentStatusKeys.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = TorrentStatusKeys.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = TorrentStatusKeys.SET_LOCALS;
                        ComposerSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = TorrentStatusKeys.SET_KEY_HASH;
                        ComposerSetter.set(setKeyHash, composer, keyHashValue);
                        Function1 initNode = TorrentStatusKeys.INIT_NODE;
                        ComposerSetter.init(initNode, composer);
                        Function2 setModifier = TorrentStatusKeys.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer, rowModifier);
                        // the list gets a narrower share of the width while the details pane is shown
                        Modifier listArea = SizeModifiers.fillWidth(modifier, ((Boolean) detailsShown.getValue()).booleanValue() ? 0.35F : 1.0F);
                        Alignment topStart = ChainKey.TOP_START;
                        MeasurePolicy listBoxPolicy = RememberBrush.measurePolicy(topStart, false);
                        int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listBoxModifier = ArrayUtils.materialize(composer, listArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, listBoxPolicy);
                        ComposerSetter.set(setLocals, composer, listLocals);
                        ComposeOutlines.setKeyHash(listKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, listBoxModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The add button's visibility flag starts true. It is created once per
                        // slot and handed to the scroll callback, which receives the same
                        // MutableState on every composition.
                        Object fabVisibleValue = composer.rememberedValue();
                        if (fabVisibleValue == empty) {
                            fabVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(fabVisibleValue);
                        }
                        MutableState fabVisible = (MutableState) fabVisibleValue;
                        // These callbacks have no keys. Each one is built on first composition and
                        // then reused, even if activity or listState later refer to other objects.
                        Object torrentClickValue = composer.rememberedValue();
                        if (torrentClickValue == empty) {
                            torrentClickValue = new ContentHolder(28, activity, listState);
                            composer.updateRememberedValue(torrentClickValue);
                        }
                        Function1 onTorrentClick = (Function1) torrentClickValue;
                        Object torrentLongClickValue = composer.rememberedValue();
                        if (torrentLongClickValue == empty) {
                            torrentLongClickValue = new MainActivityAction(activity, 6);
                            composer.updateRememberedValue(torrentLongClickValue);
                        }
                        Function1 onTorrentLongClick = (Function1) torrentLongClickValue;
                        Object scrollValue = composer.rememberedValue();
                        if (scrollValue == empty) {
                            scrollValue = new ToggleCallback(fabVisible, 18);
                            composer.updateRememberedValue(scrollValue);
                        }
                        Function1 onScroll = (Function1) scrollValue;
                        TorrentListViewModel viewModel = activity.getViewModel();
                        // changedInstance compares by identity. A different view model instance
                        // makes the pause-resume reference be rebuilt, so it is bound to the
                        // current one.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        State fabState = fabVisible;
                        Object pauseResumeValue = composer.rememberedValue();
                        if (viewModelChanged || pauseResumeValue == empty) {
                            pauseResumeValue = new BoundReference(1, viewModel, TorrentListViewModel.class, "pauseResumeTorrent",
                                    "pauseResumeTorrent(Lcom/welvano/libtorrent/SmallTorrentStatus;)V", 0, 0, 10);
                            composer.updateRememberedValue(pauseResumeValue);
                        }
                        Function1 onPauseResume = (Function1) pauseResumeValue;
                        Object contentValue = composer.rememberedValue();
                        if (contentValue == empty) {
                            contentValue = new ComposeContent(activity, 1, (byte) 0);
                            composer.updateRememberedValue(contentValue);
                        }
                        Function2 itemContent = (Function2) contentValue;
                        Object seventhActionValue = composer.rememberedValue();
                        if (seventhActionValue == empty) {
                            seventhActionValue = new MainActivityAction(activity, 7);
                            composer.updateRememberedValue(seventhActionValue);
                        }
                        Function1 seventhAction = (Function1) seventhActionValue;
                        Object eighthActionValue = composer.rememberedValue();
                        if (eighthActionValue == empty) {
                            eighthActionValue = new MainActivityAction(activity, 8);
                            composer.updateRememberedValue(eighthActionValue);
                        }
                        Function1 eighthAction = (Function1) eighthActionValue;
                        Object ninthActionValue = composer.rememberedValue();
                        if (ninthActionValue == empty) {
                            ninthActionValue = new MainActivityAction(activity, 9);
                            composer.updateRememberedValue(ninthActionValue);
                        }
                        Function1 ninthAction = (Function1) ninthActionValue;
                        // The list's bottom inset adds the scaffold's bottom padding to the extra
                        // bottom offset state. For example, 48 dp of padding and a 56 dp offset
                        // give 104 dp.
                        float extraBottom = ((DpValue) bottomOffset.getValue()).value;
                        float listBottom = PaddingHelpers.bottom(padding) + extraBottom;
                        float startPadding = PaddingHelpers.start(padding, layoutDirection);
                        float endPadding = PaddingHelpers.end(padding, layoutDirection);
                        TorrentList.ShowTorrentScreen(onTorrentClick, onTorrentLongClick, onScroll, onPauseResume, itemContent, seventhAction, eighthAction, ninthAction,
                                new ProgressBounds(startPadding, 4.0F, endPadding, listBottom), null, null, composer, 14377398);
                        Alignment bottomCenter = ChainKey.BOTTOM_CENTER;
                        // The button column sits at the bottom centre of the list box. It is
                        // padded by the scaffold's start, end and bottom insets, and its top
                        // padding is left out.
                        Modifier fabArea = LayoutHelpers.paddingOf(boxScope.align(modifier, bottomCenter), PaddingHelpers.start(padding, layoutDirection), 0.0F,
                                PaddingHelpers.end(padding, layoutDirection), PaddingHelpers.bottom(padding), 2);
                        // The positioned callback depends on both activity and density. The
                        // bitwise OR evaluates both changed checks, so each one records its value
                        // in the composer, and a change in either rebuilds the callback.
                        boolean positionInvalid = composer.changedInstance(activity) | composer.changed(density);
                        Object positionedValue = composer.rememberedValue();
                        if (positionInvalid || positionedValue == empty) {
                            positionedValue = new ContentHolder(29, activity, density);
                            composer.updateRememberedValue(positionedValue);
                        }
                        Modifier fabColumnArea = LayoutHelpers.onPositioned(fabArea, (Function1) positionedValue);
                        MeasurePolicy fabColumnPolicy = ChecksumHelper.rememberExpandedStyle(Arrangement.INSTANCE.getTop(), ChainKey.START, composer, 0);
                        int fabColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fabColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fabColumnModifier = ArrayUtils.materialize(composer, fabColumnArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, fabColumnPolicy);
                        ComposerSetter.set(setLocals, composer, fabColumnLocals);
                        ComposeOutlines.setKeyHash(fabColumnKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, fabColumnModifier);
                        // Inside the column, a row padded 16 dp on all sides holds a weighted
                        // spacer followed by the button. The spacer takes all free width, which
                        // pushes the button to the row's end.
                        Modifier fabRowPadding = LayoutHelpers.paddingAll(modifier, 16.0F);
                        MeasurePolicy fabRowPolicy = BoxLayout.rowPolicy(start, top, composer, 0);
                        int fabRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fabRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fabRowModifier = ArrayUtils.materialize(composer, fabRowPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, fabRowPolicy);
                        ComposerSetter.set(setLocals, composer, fabRowLocals);
                        ComposeOutlines.setKeyHash(fabRowKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, fabRowModifier);
                        Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                        CompositionLocal themeKey = LocalTheme.CURRENT;
                        long fabContent = ((TextColor) composer.consume(themeKey)).fabContent;
                        long fabContainer = ((TextColor) composer.consume(themeKey)).fabContainer;
                        // The visibility is read from the remembered flag on each composition. A
                        // change to the flag recomposes this scope and shows or hides the button.
                        boolean showFab = (Boolean) fabState.getValue();
                        boolean activityChanged = composer.changedInstance(activity);
                        Object addDialogValue = composer.rememberedValue();
                        // The add-dialog reference is rebuilt whenever the activity instance
                        // changes, so a click always reaches the current activity.
                        if (activityChanged || addDialogValue == empty) {
                            addDialogValue = new ActionReference(0, activity, MainActivity.class, "showAddTorrentDialog",
                                    "showAddTorrentDialog()V", 0, 0, 19);
                            composer.updateRememberedValue(addDialogValue);
                        }
                        Function0 showAddDialog = (Function0) addDialogValue;
                                                Modifier fabModifier = MaterialButtonHelpers.fabModifier();
                        AddButton.render(showAddDialog, fabModifier, showFab, null, fabContainer, fabContent, null, composer, 3126);
                        // Closes the button row, the button column and then the list box, in that
                        // order. Only the root row is still open when the details pane is drawn.
                        composer.endNode();
                        composer.startReplaceGroup(1383322879);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endNode();
                        // The details pane is composed only while detailsShown is true, and its
                        // contents go in a replace group. When it is false, an empty group with
                        // another key takes its place, and none of the pane's remembered values or
                        // nodes exist.
                        if ((Boolean) detailsShown.getValue()) {
                            composer.startReplaceGroup(-1908570030);
                            Object preferencesValue = composer.rememberedValue();
                            if (preferencesValue == empty) {
                                // The preferences object is looked up once and kept in the slot.
                                // Later compositions use the stored instance.
                                preferencesValue = PreferencesProvider.getDefault(context);
                                composer.updateRememberedValue(preferencesValue);
                            }
                            SharedPreferences preferences = (SharedPreferences) preferencesValue;
                            // The pane's view model is the details' one (MainActivity makes it on
                            // wide screens).
                            PreferenceStore torrentsState = activity.preferenceStore;
                            // Collecting the StateFlows as State makes this scope recompose
                            // whenever the torrent files, selected hash, status or save request
                            // change.
                            State torrents = CollectAsState.collectAsState(torrentsState.fileState, composer);
                            // The lifecycle's current state is collected as State. Its value is
                            // the key for the piece-map style producer below.
                            StateFlow lifecycleFlow = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow();
                            State lifecycleState = CollectAsState.collectAsState(lifecycleFlow, composer);
                            // The stored piece-map style is read as a string, with "0" as the
                            // default, and parsed as a decimal int. A stored value that is not a
                            // number throws NumberFormatException during composition.
                            String string = preferences.getString("piece_map_style", "0");
                            Objects.requireNonNull(string);
                            Integer initialStyle = Integer.parseInt(string);
                            boolean preferencesChanged = composer.changedInstance(preferences);
                            Object loaderValue = composer.rememberedValue();
                            if (preferencesChanged || loaderValue == empty) {
                                loaderValue = new PreferenceLoader(preferences, null, 1);
                                composer.updateRememberedValue(loaderValue);
                            }
                            // produceState starts at the parsed style and runs the loader. When
                            // the lifecycle state value changes, for example on a return to the
                            // screen, the loader restarts and can pick up a changed preference.
                            State pieceMapStyle = SnapshotStateKt.produceState(initialStyle, lifecycleState.getValue(), (Function2) loaderValue, composer, 0);
                            PreferenceStore hashState = activity.preferenceStore;
                            State selectedHash = CollectAsState.collectAsState(hashState.hash, composer);
                            PreferenceStore statusState = activity.preferenceStore;
                            // The big status is the pane's torrent's, which its view model
                            // refreshes from the engine.
                            State bigStatus = CollectAsState.collectAsState(statusState.statusState, composer);
                            PreferenceStore saveState = activity.preferenceStore;
                            State saveRequest = CollectAsState.collectAsState(saveState.saveLocationState, composer);
                            // The save dialog is drawn only while the first element of the save
                            // request pair is true. Otherwise an empty group with its own key
                            // fills the same position.
                            if ((Boolean) ((Pair) saveRequest.getValue()).getFirst()) {
                                composer.startReplaceGroup(-1907512403);
                                String saveTitle = StringResources.stringResource(R.string.save_torrent_to_folder, composer);
                                // The view model initializer depends on the localized title and
                                // the save request state. A change in either rebuilds it before
                                // the factory is made.
                                boolean initializerChanged = composer.changed(saveTitle) | composer.changed(saveRequest);
                                Object initializerValue = composer.rememberedValue();
                                if (initializerChanged || initializerValue == empty) {
                                    initializerValue = new SaveTorrentCallback(saveTitle, saveRequest, 2);
                                    composer.updateRememberedValue(initializerValue);
                                }
                                Function1 initializer = (Function1) initializerValue;
                                // The view model store owner comes from LocalViewModelStoreOwner.
                                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                                // A ViewModel owner is required for the dialog's view model.
                                // Without one, the composition fails.
                                if (owner == null) {
                                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                }
                                // The factory wraps the remembered initializer for
                                // SaveToFolderViewModel. It is used only when the owner holds no
                                // instance of that class yet.
                                ViewModelProvider.Factory factory = ViewModelProvider.Factory.Companion.from(new ViewModelInitializer(SaveToFolderViewModel.class, initializer));
                                // Owners that supply default creation extras pass them on. Any
                                // other owner gets CreationExtras.Empty.
                                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                        : CreationExtras.Empty.INSTANCE;
                                // Returns the SaveToFolderViewModel already held by the owner, or
                                // creates one with the factory. With no key given, the same
                                // instance is returned while the owner lives, even after the
                                // initializer is rebuilt.
                                SaveToFolderViewModel saveViewModel = (SaveToFolderViewModel) ViewModelKt.viewModel(ClassRefs.of(SaveToFolderViewModel.class), owner, null, factory, extras, composer, 0, 0);
                                boolean activityChangedForPick = composer.changedInstance(activity);
                                Object pickedValue = composer.rememberedValue();
                                if (activityChangedForPick || pickedValue == empty) {
                                    pickedValue = new MainActivityAction(activity, 2);
                                    composer.updateRememberedValue(pickedValue);
                                }
                                Function1 onFolderPicked = (Function1) pickedValue;
                                boolean activityChangedForDismiss = composer.changedInstance(activity);
                                Object dismissValue = composer.rememberedValue();
                                if (activityChangedForDismiss || dismissValue == empty) {
                                    dismissValue = new ActivityActionHandler(activity, 2);
                                    composer.updateRememberedValue(dismissValue);
                                }
                                // The dialog gets the view model, a folder-picked callback and a
                                // dismiss callback. The two callbacks are rebuilt whenever the
                                // activity instance changes.
                                SaveFolderDialog.show(saveViewModel, onFolderPicked, (Function0) dismissValue, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1906053605);
                                composer.endReplaceGroup();
                            }
                            // Holds the measured height of the detail action buttons, starting at
                            // 0 dp. The details list adds this height to its bottom padding.
                            Object actionsHeightValue = composer.rememberedValue();
                            if (actionsHeightValue == empty) {
                                actionsHeightValue = SnapshotStateKt.mutableStateOf(new DpValue(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(actionsHeightValue);
                            }
                            MutableState actionsHeight = (MutableState) actionsHeightValue;
                            // The activity's scope runs the pause or resume below.
                            CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(activity);
                            // The details box fills the space that the root row leaves. Its
                            // children are placed at the top start unless they align themselves.
                            MeasurePolicy detailsPolicy = RememberBrush.measurePolicy(topStart, false);
                            int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier detailsModifier = ArrayUtils.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetter.set(setPolicy, composer, detailsPolicy);
                            ComposerSetter.set(setLocals, composer, detailsLocals);
                            ComposeOutlines.setKeyHash(detailsKeyHash, composer, setKeyHash, composer, initNode);
                            ComposerSetter.set(setModifier, composer, detailsModifier);
                            PreferenceStore listUiState = activity.preferenceStore;
                            Object thirdActionValue = composer.rememberedValue();
                            if (thirdActionValue == empty) {
                                thirdActionValue = new MainActivityAction(activity, 3);
                                composer.updateRememberedValue(thirdActionValue);
                            }
                            Function1 thirdAction = (Function1) thirdActionValue;
                            // The torrent list value is read here, so a new emission from the
                            // files flow recomposes the pane with the new list.
                            Object torrentList = torrents.getValue();
                            Object fourthActionValue = composer.rememberedValue();
                            if (fourthActionValue == empty) {
                                fourthActionValue = new MainActivityAction(activity, 4);
                                composer.updateRememberedValue(fourthActionValue);
                            }
                            Function1 fourthAction = (Function1) fourthActionValue;
                            // The piece-map style state holds a Number, which is turned into an
                            // int index. Before the loader reports, it is the parsed preference
                            // value.
                            int styleIndex = ((Number) pieceMapStyle.getValue()).intValue();
                            Object fifthActionValue = composer.rememberedValue();
                            if (fifthActionValue == empty) {
                                fifthActionValue = new MainActivityAction(activity, 5);
                                composer.updateRememberedValue(fifthActionValue);
                            }
                            Function1 fifthAction = (Function1) fifthActionValue;
                            float bottomInset = PaddingHelpers.bottom(padding);
                            // The list's bottom padding is the measured button height plus the
                            // scaffold's bottom inset. For example, 72 dp of buttons over a 24 dp
                            // inset gives 96 dp.
                            DetailsPane.torrentList(listUiState, thirdAction, torrentList, fourthAction, styleIndex, fifthAction,
                                    new ProgressBounds(0.0F, 0.0F, 0.0F, ((DpValue) actionsHeight.getValue()).value + bottomInset),
                                    boxScope.align(modifier, ChainKey.TOP_CENTER), composer, 0);
                            // The action buttons are drawn only while a torrent hash is selected.
                            if ((String) selectedHash.getValue() != null) {
                                composer.startReplaceGroup(-669146838);
                                BigTorrentStatus status = (BigTorrentStatus) bigStatus.getValue();
                                // True when there is no status yet or the torrent is paused, false
                                // only for a present, running status. For example, a null status
                                // gives true.
                                boolean pausedOrMissing = !(status != null && !status.isPaused());
                                // These callbacks have no keys, so each is built once for its
                                // slot. The ones below that are rebuilt use changedInstance on
                                // activity.
                                Object fileActionValue = composer.rememberedValue();
                                if (fileActionValue == empty) {
                                    fileActionValue = new SwitchTask(19, activity, coroutineScope);
                                    composer.updateRememberedValue(fileActionValue);
                                }
                                NoArgFunction onFileAction = (NoArgFunction) fileActionValue;
                                Object thirdClickValue = composer.rememberedValue();
                                if (thirdClickValue == empty) {
                                    thirdClickValue = new ActivityActionHandler(activity, 3);
                                    composer.updateRememberedValue(thirdClickValue);
                                }
                                NoArgFunction thirdClick = (NoArgFunction) thirdClickValue;
                                Object fourthClickValue = composer.rememberedValue();
                                if (fourthClickValue == empty) {
                                    fourthClickValue = new ActivityActionHandler(activity, 4);
                                    composer.updateRememberedValue(fourthClickValue);
                                }
                                NoArgFunction fourthClick = (NoArgFunction) fourthClickValue;
                                Object fifthClickValue = composer.rememberedValue();
                                if (fifthClickValue == empty) {
                                    fifthClickValue = new ActivityActionHandler(activity, 5);
                                    composer.updateRememberedValue(fifthClickValue);
                                }
                                NoArgFunction fifthClick = (NoArgFunction) fifthClickValue;
                                boolean activityChangedForSave = composer.changedInstance(activity);
                                Object saveFileValue = composer.rememberedValue();
                                if (activityChangedForSave || saveFileValue == empty) {
                                    saveFileValue = new ActionReference(0, activity, MainActivity.class, "launchSaveTorrentFileDialog",
                                            "launchSaveTorrentFileDialog()V", 0, 0, 20);
                                    composer.updateRememberedValue(saveFileValue);
                                }
                                NoArgFunction onSaveFile = (NoArgFunction) saveFileValue;
                                boolean activityChangedForRemove = composer.changedInstance(activity);
                                Object removeValue = composer.rememberedValue();
                                if (activityChangedForRemove || removeValue == empty) {
                                    removeValue = new ActionReference(0, activity, MainActivity.class, "showRemoveBigTorrentDialog",
                                            "showRemoveBigTorrentDialog()V", 0, 0, 21);
                                    composer.updateRememberedValue(removeValue);
                                }
                                NoArgFunction onRemove = (NoArgFunction) removeValue;
                                Object sixthClickValue = composer.rememberedValue();
                                if (sixthClickValue == empty) {
                                    sixthClickValue = new ActivityActionHandler(activity, 6);
                                    composer.updateRememberedValue(sixthClickValue);
                                }
                                NoArgFunction sixthClick = (NoArgFunction) sixthClickValue;
                                // The buttons sit at the bottom centre, 8 dp above the scaffold's
                                // bottom inset.
                                Modifier actionsArea = LayoutHelpers.paddingOf(boxScope.align(modifier, bottomCenter), 0.0F, 0.0F, 0.0F, PaddingHelpers.bottom(padding) + 8.0F, 7);
                                boolean densityChanged = composer.changed(density);
                                Object measuredValue = composer.rememberedValue();
                                // The positioned handler gets density and the height state. It is
                                // rebuilt when density changes, so its conversions use the current
                                // density.
                                if (densityChanged || measuredValue == empty) {
                                    measuredValue = new DismissDialogHandler(density, actionsHeight, 0);
                                    composer.updateRememberedValue(measuredValue);
                                }
                                // widthIn with NaN sets no minimum width and caps the buttons at
                                // 400 dp. The handler is attached after the padding, so it sees
                                // the padded area's position.
                                activity.DetailActionButtons(pausedOrMissing, onFileAction, thirdClick, fourthClick, fifthClick, onSaveFile, onRemove, sixthClick,
                                        SizeModifiers.widthIn(LayoutHelpers.onPositioned(actionsArea, (Function1) measuredValue), Float.NaN, 400.0F), composer, 12610992);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-665524612);
                                composer.endReplaceGroup();
                                // With no selection, the stored height drops back to 0 dp, so the
                                // list loses the extra bottom padding the buttons needed.
                                actionsHeight.setValue(new DpValue(0.0F));
                            }
                            // This closes the details box. The root row is closed below.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1900412101);
                            composer.endReplaceGroup();
                        }
                        // Closes the root row opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In this case, fourth must be a BigTorrentStatus. Its name, state, progress
                    // and rates are read without a null check.
                    ScrollState scrollState = (ScrollState) first;
                    PaddingValues contentPadding = (PaddingValues) second;
                    BigTorrentStatus status = (BigTorrentStatus) fourth;
                    NumberFormat progressFormat = (NumberFormat) sixth;
                    NumberFormat format1 = (NumberFormat) third;
                    NumberFormat format2 = (NumberFormat) fifth;
                    NumberFormat format3 = (NumberFormat) seventh;
                    BoxWithConstraintsScope widthScope = (BoxWithConstraintsScope) scope;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // The same changed-bits step as in kind 2, but for the width scope. The
                    // scope's maximum width decides the wide flag below.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(widthScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The layout counts as wide at 850 dp or more. For example, a 900 dp pane
                        // gives true and an 800 dp one false. The flag is passed only to the info
                        // grid at the end.
                        boolean wide = DpValue.compare(BoxScopes.maxWidth(widthScope), 850.0F) >= 0;
                        // The root column scrolls vertically with overscroll on the given
                        // ScrollState, fills the width and then applies the content padding.
                        // Because the padding is applied inside the scroll, it scrolls along with
                        // the content.
                        Modifier rootModifier = ModifierValues.padding(SizeModifiers.fillWidth(Scrolling.vertical(ScrollEffects.overscroll(modifier, scrollState), scrollState, true), 1.0F), contentPadding);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal startAlignment = ChainKey.START;
                        MeasurePolicy columnPolicy = ChecksumHelper.rememberExpandedStyle(top, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ArrayUtils.materialize(composer, rootModifier);
                        Function0 nodeFactory = TorrentStatusKeys.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = TorrentStatusKeys.SET_MEASURE_POLICY;
                        ComposerSetter.set(setPolicy, composer, columnPolicy);
                        Function2 setLocals = TorrentStatusKeys.SET_LOCALS;
                        ComposerSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = TorrentStatusKeys.SET_KEY_HASH;
                        ComposerSetter.set(setKeyHash, composer, keyHashValue);
                        Function1 initNode = TorrentStatusKeys.INIT_NODE;
                        ComposerSetter.init(initNode, composer);
                        Function2 setModifier = TorrentStatusKeys.SET_MODIFIER;
                        ComposerSetter.set(setModifier, composer, columnModifier);
                        // non-breaking spaces and hyphens keep the name from wrapping inside words
                        String name = Strings.replace(Strings.replace(status.getName(), " ", "\u00a0"), "-", "\u2011");
                        // The title column has no minimum width, is capped at 400 dp and is
                        // centred. It contains the name, the status row and the rate box, while
                        // the divider and info grid below span the full width of the root.
                        Modifier titleWidth = SizeModifiers.widthIn(modifier, Float.NaN, 400.0F);
                        Alignment.Horizontal centerHorizontally = ChainKey.CENTER_HORIZONTALLY;
                        Modifier titleArea = titleWidth.then(new HorizontalAlignElement(centerHorizontally));
                        MeasurePolicy titlePolicy = ChecksumHelper.rememberExpandedStyle(top, startAlignment, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ArrayUtils.materialize(composer, titleArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, titlePolicy);
                        ComposerSetter.set(setLocals, composer, titleLocals);
                        ComposeOutlines.setKeyHash(titleKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, titleModifier);
                        TextStyle titleStyle = ShapeSpec.copy$default((TextStyle) composer.consume(IconTextRow.LOCAL_TEXT_STYLE), 0L, 0L, null, null, 0L, 0L, null, 12582911);
                        long titleSize = StringResources.sp(24);
                        FontWeight titleWeight = ColorValue.TITLE_WEIGHT;
                        long contentColor = ContentColors.value(composer.consume(ContentColors.LOCAL));
                        // The name is centred, 24 sp, in TITLE_WEIGHT and the local content color.
                        // It uses the spaced form built above.
                        IconTextRow.text(name, ec0.R(new HorizontalAlignElement(centerHorizontally), 5.0F, 6.0F, 5.0F, 10.0F, 0), contentColor, titleSize, null, titleWeight, 0L, TextComponent.textAlign(5), 0L, 2,
                                false, 3, 0, titleStyle, composer, 1597440, 24960, 109480);
                        // The status row holds one full-width column, which contains the state and
                        // progress labels box and the progress bar.
                        MeasurePolicy statusRowPolicy = BoxLayout.rowPolicy(Arrangement.INSTANCE.getStart(), ChainKey.TOP, composer, 0);
                        int statusRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap statusRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier statusRowModifier = ArrayUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, statusRowPolicy);
                        ComposerSetter.set(setLocals, composer, statusRowLocals);
                        ComposeOutlines.setKeyHash(statusRowKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, statusRowModifier);
                        Modifier progressArea = ec0.P(SizeModifiers.fillWidth(modifier, 1.0F), 30.0F, 0.0F, 2);
                        MeasurePolicy progressPolicy = ChecksumHelper.rememberExpandedStyle(top, startAlignment, composer, 0);
                        int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressModifier = ArrayUtils.materialize(composer, progressArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, progressPolicy);
                        ComposerSetter.set(setLocals, composer, progressLocals);
                        ComposeOutlines.setKeyHash(progressKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, progressModifier);
                        Modifier labelsArea = ec0.R(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        Alignment topStart = ChainKey.TOP_START;
                        MeasurePolicy labelsPolicy = RememberBrush.measurePolicy(topStart, false);
                        int labelsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier labelsModifier = ArrayUtils.materialize(composer, labelsArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, labelsPolicy);
                        ComposerSetter.set(setLocals, composer, labelsLocals);
                        ComposeOutlines.setKeyHash(labelsKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, labelsModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        String stateText;
                        // An error status shows the error string in place of the state text.
                        // Otherwise the state byte is turned into a string resource inside a
                        // replace group with its own key.
                        if (status.isError()) {
                            stateText = ComposeOutlines.groupedString(composer, 504263147, R.string.error, composer, false);
                        } else {
                            composer.startReplaceGroup(504371275);
                            byte state = status.getState();
                            stateText = StringResources.stringResource(SmallTorrentStatusCompanion.stateStringRes(state), composer);
                            composer.endReplaceGroup();
                        }
                        Modifier stateModifier = boxScope.align(modifier, topStart);
                        long stateSize = StringResources.sp(14);
                        CompositionLocal themeKey = LocalTheme.CURRENT;
                        IconTextRow.text(stateText, stateModifier, ((TextColor) composer.consume(themeKey)).secondaryText, stateSize, FontStyleValue.of(1), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262088);
                        // The progress value is formatted with the first NumberFormat slot and
                        // drawn at the box's top end, facing the state text at its top start.
                        String progressText = progressFormat.format(status.getProgress());
                        Alignment topEnd = ChainKey.TOP_END;
                        Modifier progressTextModifier = boxScope.align(modifier, topEnd);
                        long progressSize = StringResources.sp(14);
                        IconTextRow.text(progressText, progressTextModifier, ((TextColor) composer.consume(themeKey)).secondaryText, progressSize, FontStyleValue.of(1), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262088);
                        // Closes the labels box. The bar below is placed in the progress column
                        // under it.
                        composer.endNode();
                        long trackColor = ((TextColor) composer.consume(themeKey)).trackColor;
                        Modifier barModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 3.0F);
                        // The progress provider is rebuilt whenever the status changes by
                        // equality, so the bar reads the current status.
                        boolean statusChanged = composer.changed(status);
                        Object progressValue = composer.rememberedValue();
                        if (statusChanged || progressValue == empty) {
                            progressValue = new ProgressChanged(17, status);
                            composer.updateRememberedValue(progressValue);
                        }
                        Function0 progressProvider = (Function0) progressValue;
                        // This lambda has no keys, so it is built once and reused.
                        Object resetValue = composer.rememberedValue();
                        if (resetValue == empty) {
                            resetValue = new LambdaDispatcher(11);
                            composer.updateRememberedValue(resetValue);
                        }
                        // The bar is 3 dp high, spans the full width and uses the theme's track
                        // color.
                        ProgressIndicator.linear(progressProvider, barModifier, 0L, trackColor, 0, 0.0F, (Function1) resetValue, composer, 1769520, 20);
                        composer.endNode();
                        composer.endNode();
                        // The rate box is full width with padding above and below. It is placed
                        // below the status row inside the title column.
                        Modifier ratesArea = ec0.R(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 14.0F, 0.0F, 20.0F, 5);
                        MeasurePolicy ratesPolicy = RememberBrush.measurePolicy(topStart, false);
                        int ratesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap ratesLocals = composer.getCurrentCompositionLocalMap();
                        Modifier ratesModifier = ArrayUtils.materialize(composer, ratesArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(setPolicy, composer, ratesPolicy);
                        ComposerSetter.set(setLocals, composer, ratesLocals);
                        ComposeOutlines.setKeyHash(ratesKeyHash, composer, setKeyHash, composer, initNode);
                        ComposerSetter.set(setModifier, composer, ratesModifier);
                        CompositionLocal contextKey = LocalContexts.CONTEXT;
                        // Both rates are formatted with the local Context. Download passes true
                        // and upload passes false as the third argument.
                        String downloadRate = TorrentInfo.formatSpeed((Context) composer.consume(contextKey), status.getDownloadRate(), true);
                        String uploadRate = TorrentInfo.formatSpeed((Context) composer.consume(contextKey), status.getUploadRate(), false);
                        Modifier downloadModifier = boxScope.align(modifier, topStart);
                        long downloadSize = StringResources.sp(16);
                        IconTextRow.text(downloadRate, downloadModifier, ((TextColor) composer.consume(themeKey)).secondaryText, downloadSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262120);
                        Modifier uploadModifier = boxScope.align(modifier, topEnd);
                        long uploadSize = StringResources.sp(16);
                        IconTextRow.text(uploadRate, uploadModifier, ((TextColor) composer.consume(themeKey)).secondaryText, uploadSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262120);
                        // Closes the rate box and then the title column, leaving only the root
                        // column open.
                        composer.endNode();
                        composer.endNode();
                        ComposeMisc.divider(0, composer);
                        // The info grid is a flow row whose content is a remembered composable
                        // lambda. The lambda is built from the status, the wide flag and the three
                        // remaining NumberFormats.
                        ComposeScopes.flowRow(null, ComposeScopes.ROW_ARRANGEMENT, null, null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-881759296, true, new TorrentInfoContent(status, wide, format1, format2, format3, 1), composer, 0), composer, 1572912, 61);
                        // Closes the root column opened at the start of this case.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
