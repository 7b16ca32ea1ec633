/*
 * Builds the content of a storage-location dialog as a Compose function object, with two variants
 * chosen by the constructor. Variant 1 installs a back handler that calls onPathNavigate. It then
 * shows a surface whose content is a new variant-0 instance carrying the same fields. Variant 0
 * emits a column containing the title and a row. The row holds either a breadcrumb dropdown or the
 * plain path, plus an icon button that calls requestFreeSpace. Below the row come an optional
 * private-directory warning, the directory list and a confirm/cancel button row. Each callback
 * handed to children is kept in the composer's remembered slots and rebuilt only when the value it
 * captures reports a change.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.welvano.flud.paid.R;

import java.io.File;
import java.util.List;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class StorageWarningContent implements Function2 {
    // 0 renders the dialog body, 1 wraps that body in the dialog surface.
    public final int variant;
    /**
     * Called through a remembered wrapper when the confirm button is clicked; onCancel, by
     * contrast, is handed to its button directly.
     */
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final String $path;
    /**
     * Passed to the directory list content together with navigator, listState and onPathNavigate;
     * none of these are read directly here.
     */
    public final Stack $pathHistory;
    public final List $items;
    /**
     * Handed to the directory list content; this class never calls it.
     */
    public final Function2 $showStorageWarningDialog;
    public final String $title;
    public final Function1 $onItemClick;
    public final LazyListState $listState;
    public final Function1 $requestFreeSpace;
    public final boolean $showPrivateDirWarning;
    public final List $breadcrumbs;
    public final CoroutineScope $navigator;
    /**
     * Only forwarded to the breadcrumb header content, so it has no effect when breadcrumbs is
     * null or empty.
     */
    public final int $freeSpaceInBytes;
    public final Function0 $onPathNavigate;

    /**
     * Sets variant 1, the outer surface wrapper. This constructor takes onPathNavigate first,
     * while the variant-0 constructor takes it seventh; the parameter order alone selects the
     * variant, so argument order at call sites matters.
     */
    public StorageWarningContent(Function0 onPathNavigate, String title, boolean showPrivateDirWarning, String path, LazyListState listState, Stack pathHistory, CoroutineScope navigator, List items, Function2 showStorageWarningDialog, List breadcrumbs, Function1 requestFreeSpace, int freeSpaceInBytes, Function1 onItemClick, Function0 onConfirm, Function0 onCancel) {
        this.variant = 1;
        this.$onPathNavigate = onPathNavigate;
        this.$title = title;
        this.$showPrivateDirWarning = showPrivateDirWarning;
        this.$path = path;
        this.$listState = listState;
        this.$pathHistory = pathHistory;
        this.$navigator = navigator;
        this.$items = items;
        this.$showStorageWarningDialog = showStorageWarningDialog;
        this.$breadcrumbs = breadcrumbs;
        this.$requestFreeSpace = requestFreeSpace;
        this.$freeSpaceInBytes = freeSpaceInBytes;
        this.$onItemClick = onItemClick;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    /**
     * Sets variant 0, the dialog body. Variant 1 calls this constructor to build the surface
     * content, copying every field unchanged.
     */
    public StorageWarningContent(String title, boolean showPrivateDirWarning, String path, LazyListState listState, Stack pathHistory, CoroutineScope navigator, Function0 onPathNavigate, List items, Function2 showStorageWarningDialog, List breadcrumbs, Function1 requestFreeSpace, int freeSpaceInBytes, Function1 onItemClick, Function0 onConfirm, Function0 onCancel) {
        this.variant = 0;
        this.$title = title;
        this.$showPrivateDirWarning = showPrivateDirWarning;
        this.$path = path;
        this.$listState = listState;
        this.$pathHistory = pathHistory;
        this.$navigator = navigator;
        this.$onPathNavigate = onPathNavigate;
        this.$items = items;
        this.$showStorageWarningDialog = showStorageWarningDialog;
        this.$breadcrumbs = breadcrumbs;
        this.$requestFreeSpace = requestFreeSpace;
        this.$freeSpaceInBytes = freeSpaceInBytes;
        this.$onItemClick = onItemClick;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    /**
     * Compose calls this with the Composer and the changed-flags Integer; both variants return
     * Unit whether they emit or skip.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // shouldExecute receives the low bit of changed and whether the low two bits are other
                    // than 2. When it returns false, nothing is emitted and skipToGroupEnd is called instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = rw2.c;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash is captured before the node starts and written
                        // onto the node through setKeyHash, the same way for each node built
                        // below.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node. Nodes close in reverse: the box at 233, the title
                        // row at 251, the button row at 322 and this column at 323. Moving an
                        // endNode changes which node later children attach to.
                        composer.startReusableNode();
                        // getInserting() picks between building a new node with constructor and reusing the
                        // current one. The same pattern repeats for the row, the box and the
                        // button row.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These ComposeUiNode setters are fetched once and reused for the row, box
                        // and button-row nodes further down.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        gb1.D(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        gb1.D(setLocals, composer, columnLocals);
                        Integer keyHash = columnKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        gb1.D(setKeyHash, composer, keyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        gb1.w(applyKeyHash, composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        gb1.D(setModifier, composer, columnModifier);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
                        Modifier titlePadding = ec0.Q(modifier, 24.0F, 24.0F, 24.0F, 16.0F);
                        w83.b(this.$title, titlePadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                        Modifier rowPadding = ec0.O(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 8.0F);
                        // SpaceBetween pushes the path area and the icon button to opposite edges.
                        // In practice the weighted path area takes all spare width, so the two sit
                        // side by side.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        gb1.D(setMeasurePolicy, composer, rowPolicy);
                        gb1.D(setLocals, composer, rowLocals);
                        zd2.p(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        gb1.D(setModifier, composer, rowModifier);
                        String path = this.$path;
                        List breadcrumbs = this.$breadcrumbs;
                        // A non-empty breadcrumbs list shows a dropdown; null or empty falls back
                        // to plain path text. Each branch opens its own startReplaceGroup key, so their
                        // remembered slots stay apart.
                        if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
                            composer.startReplaceGroup(1617592360);
                            // The expanded flag is created once as false and then reused from the
                            // slot table on every recomposition. Both menu lambdas and the menu
                            // content capture this same state object, so they all see one value.
                            Object expandedValue = composer.rememberedValue();
                            if (expandedValue == empty) {
                                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(expandedValue);
                            }
                            MutableState expanded = (MutableState) expandedValue;
                            // Weight 1 with fill lets the box take whatever width the spacer and
                            // icon button leave in the row. The plain-path branch at 238 uses the
                            // same weight, so the layout width is the same in both branches.
                            Modifier boxWeight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxWeight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            gb1.D(setMeasurePolicy, composer, boxPolicy);
                            gb1.D(setLocals, composer, boxLocals);
                            zd2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            gb1.D(setModifier, composer, boxModifier);
                            // The open and close lambdas are remembered without a changed() check
                            // because they capture only the expanded state, whose identity never
                            // changes after its first creation.
                            Object openMenu = composer.rememberedValue();
                            if (openMenu == empty) {
                                openMenu = new StateLambda(expanded, 5);
                                composer.updateRememberedValue(openMenu);
                            }
                            ga0.h((Function0) openMenu, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(1513608229, true, new ActionBarContent(breadcrumbs, this.$freeSpaceInBytes, path, expanded), composer, 0), composer, 805306422);
                            // Reading the state value during composition subscribes this scope to
                            // it. Changing expanded therefore recomposes this block and passes the
                            // new flag to the menu at 231.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object closeMenu = composer.rememberedValue();
                            if (closeMenu == empty) {
                                closeMenu = new StateLambda(expanded, 6);
                                composer.updateRememberedValue(closeMenu);
                            }
                            oe.a(isExpanded, (Function0) closeMenu, SizeKt.fillMaxWidth(modifier, 0.8F), 0L, null, null, null, 0L, 0.0F,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1379777512, true, new VolumeMenuContent(breadcrumbs, this.$onItemClick, expanded, 3), composer, 0), composer, 432, 2040);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1621393332);
                            TextStyle pathStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            w83.b(path, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, pathStyle, composer, 0, 24960,
                                    110588);
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(rw2.n(modifier, 8.0F), composer, 0);
                        Function1 requestFreeSpace = this.$requestFreeSpace;
                        // If requestFreeSpace is a new instance, the click lambda is rebuilt;
                        // otherwise the remembered one is reused, so IconButton receives a stable
                        // callback across recompositions.
                        boolean requestChanged = composer.changed(requestFreeSpace);
                        Object iconClick = composer.rememberedValue();
                        if (requestChanged || iconClick == empty) {
                            iconClick = new CallbackLambda(requestFreeSpace, 2);
                            composer.updateRememberedValue(iconClick);
                        }
                        IconButtonKt.IconButton((Function0) iconClick, null, false, null, null, null, DialogContentLambdas.iconButtonContent, composer, 1572864, 62);
                        composer.endNode();
                        // The false branch still opens and closes an empty group with its own key.
                        // This keeps the slot layout of later siblings matching when the warning
                        // is toggled.
                        if (this.$showPrivateDirWarning) {
                            composer.startReplaceGroup(-1139395649);
                            String warning = StringResources_androidKt.stringResource(R.string.android_prevents_writing, composer, 0);
                            long warningColor = f00.d;
                            TextStyle warningStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            w83.b(warning, ec0.O(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 8.0F), warningColor, 0L, null, null, 0L, TextComponent.textAlign(3), 0L, 0,
                                    false, 0, 0, warningStyle, composer, 432, 0, 130040);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1138957836);
                            composer.endReplaceGroup();
                        }
                        lc1.a(ec0.P(modifier, 24.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                        // hasParent is recomputed only when path changes. java.io.File returns a
                        // null parent for a root or a single-name path. For example,
                        // "/storage/emulated/0" gives true and "/" gives false.
                        boolean pathChanged = composer.changed(path);
                        Object hasParentValue = composer.rememberedValue();
                        if (pathChanged || hasParentValue == empty) {
                            hasParentValue = new File(path).getParentFile() != null;
                            composer.updateRememberedValue(hasParentValue);
                        }
                        boolean hasParent = (Boolean) hasParentValue;
                        // Weight 1 on the list lets it fill the column height left over after the
                        // header, warning and button row.
                        Modifier listModifier = ec0.P(SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), 8.0F, 0.0F, 2);
                        // The inputs are combined with non-short-circuit |, so every
                        // changed()/changedInstance() call runs on each pass. Each call reads and
                        // updates its own slot, and skipping any one would misalign the slots that
                        // follow. A change in any input rebuilds the list content lambda.
                        boolean parentChanged = composer.changed(hasParent);
                        Stack pathHistory = this.$pathHistory;
                        boolean historyChanged = parentChanged | composer.changedInstance(pathHistory);
                        CoroutineScope navigator = this.$navigator;
                        boolean navigatorChanged = historyChanged | composer.changedInstance(navigator);
                        LazyListState listState = this.$listState;
                        boolean stateChanged = navigatorChanged | composer.changed(listState);
                        Function0 onPathNavigate = this.$onPathNavigate;
                        boolean navigateChanged = stateChanged | composer.changed(onPathNavigate);
                        List items = this.$items;
                        boolean itemsChanged = navigateChanged | composer.changedInstance(items);
                        Function2 showStorageWarningDialog = this.$showStorageWarningDialog;
                        boolean anyChanged = itemsChanged | composer.changed(showStorageWarningDialog);
                        Object listContent = composer.rememberedValue();
                        // state receives listState in both branches; in the rebuild branch the
                        // assignment sits inside the DirectoryListContent argument list.
                        LazyListState state;
                        if (!anyChanged && listContent != empty) {
                            state = listState;
                        } else {
                            listContent = new DirectoryListContent(hasParent, items, pathHistory, navigator, state = listState, onPathNavigate, showStorageWarningDialog);
                            composer.updateRememberedValue(listContent);
                        }
                        // Receives the remembered content builder, the list state and the weighted
                        // modifier; listState is passed in, so scroll position lives with the
                        // caller, not in this composition.
                        d81.a(0, 508, null, null, null, null, (Function1) listContent, composer, state, listModifier, null, false);
                        lc1.a(ec0.P(modifier, 24.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                        Modifier buttonPadding = ec0.N(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
                        // Arrangement.End packs the confirm button, the 8-unit spacer and the
                        // cancel button against the trailing edge of the full-width row.
                        MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                        int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, buttonPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        gb1.D(setMeasurePolicy, composer, buttonPolicy);
                        gb1.D(setLocals, composer, buttonLocals);
                        zd2.p(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        gb1.D(setModifier, composer, buttonModifier);
                        Function0 onConfirm = this.$onConfirm;
                        boolean confirmChanged = composer.changed(onConfirm);
                        Object confirmClick = composer.rememberedValue();
                        if (confirmChanged || confirmClick == empty) {
                            // Rebuilt only when onConfirm changes identity; otherwise the same
                            // click lambda instance is reused.
                            confirmClick = new ActionLambda(8, onConfirm);
                            composer.updateRememberedValue(confirmClick);
                        }
                        ga0.j((Function0) confirmClick, null, false, null, null, null, DialogContentLambdas.confirmButtonContent, composer, 805306368, 510);
                        SpacerKt.Spacer(rw2.n(modifier, 8.0F), composer, 0);
                        Function3 cancelContent = DialogContentLambdas.cancelButtonContent;
                        Buttons.button(this.$onCancel, null, false, null, null, null, null, null, cancelContent, composer, 805306368, 510);
                        // Closes the button row first and then the column opened at 151; the order
                        // must mirror the startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Taken when shouldExecute declines. The composer then keeps the
                        // previously emitted content unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Function0 onPathNavigate = this.$onPathNavigate;
                        boolean navigateChanged = composer.changed(onPathNavigate);
                        // The back action wraps onPathNavigate and is rebuilt only when that
                        // callback changes, so the system back gesture invokes the current
                        // navigate callback.
                        Object backAction = composer.rememberedValue();
                        if (navigateChanged || backAction == empty) {
                            backAction = new ActionLambda(7, onPathNavigate);
                            composer.updateRememberedValue(backAction);
                        }
                        // The trailing 1 is the default mask for the first parameter, so the
                        // literal false in that slot is replaced by BackHandler's default enabled
                        // value.
                        BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 0, 1);
                        // The surface takes 95% of the available width and 85% of the available
                        // height, with the theme's large shape. Its content is a fresh variant-0
                        // instance built on every pass of this branch, keyed 1965505848, so the
                        // body always sees the current field values.
                        SurfaceHost.show(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 0.95F), 0.85F), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getLarge(), m00.p(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1965505848, true,
                                new StorageWarningContent(this.$title, this.$showPrivateDirWarning, this.$path, this.$listState, this.$pathHistory, this.$navigator, onPathNavigate, this.$items, this.$showStorageWarningDialog, this.$breadcrumbs, this.$requestFreeSpace, this.$freeSpaceInBytes,
                                this.$onItemClick, this.$onConfirm, this.$onCancel), composer, 0), composer, 12582918, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
