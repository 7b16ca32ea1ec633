/*
 * Renders the folder chooser through a Composer, with the same eleven fields holding different
 * types depending on the constructor used. Mode 1 hosts a surface and dismisses through a
 * remembered wrapper; the surface content is a fresh mode-0 instance built from the same values.
 * Mode 0 lays out a title, a path row, the folder list and an action button row in one column.
 * Mode 2 forwards every stored value to tc.j. The casts in g follow the constructor that set
 * flags, so a field read in one mode holds a different type in another.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Stack;

/**
 * Composable body of the folder chooser dialog; {@code flags} selects which of the three bodies runs.
 */
public final class TorrentPanelContent implements d21 {
    /**
     * Set only by the constructors, to 2, 0 or 1; g treats any value other than 0 and 1 as mode 2.
     */
    public final int flags;
    /**
     * The fields from here to savePath are typed Object because each mode stores different types
     * in them; read them only through the casts of the matching case.
     */
    public final Object contentLambda;
    public final Object callbackState;
    public final Object itemList;
    public final Object historyStack;
    public final Object torrentInfo;
    public final o11 onDismiss;
    public final String torrentName;
    public final Object filterText;
    public final o11 onActionClick;
    public final Object savePath;

    /**
     * Mode 2 keeps the callbacks and blocks for tc.j. It stores function1 in savePath, block3 in
     * filterText, function2 in torrentInfo, block4 in historyStack and modifier in contentLambda.
     */
    public TorrentPanelContent(String string, o11 function0, z11 function1, e21 block3, z11 function2, i21 block4, o11 function02, o11 function03, o11 function04, uu1 modifier, int n) {
        this.flags = 2;
        this.torrentName = string;
        this.onDismiss = function0;
        this.savePath = function1;
        this.filterText = block3;
        this.torrentInfo = function2;
        this.historyStack = block4;
        this.onActionClick = function02;
        this.callbackState = function03;
        this.itemList = function04;
        this.contentLambda = modifier;
    }

    /**
     * Mode 0 is the dialog body itself: title, current path, list state, history stack, holder,
     * dismiss callback, folder list, filter text, list content and action callback.
     */
    public TorrentPanelContent(String string, String string2, ki1 listState, Stack stack, ContextHolder contextHolder, o11 function0, List list, String string3, d21 function2, o11 function02) {
        this.flags = 0;
        this.torrentName = string;
        this.savePath = string2;
        this.torrentInfo = listState;
        this.historyStack = stack;
        this.callbackState = contextHolder;
        this.onDismiss = function0;
        this.itemList = list;
        this.filterText = string3;
        this.contentLambda = function2;
        this.onActionClick = function02;
    }

    /**
     * Mode 1 takes the same values as mode 0, with the dismiss callback first; its case builds a
     * mode-0 instance from them.
     */
    public TorrentPanelContent(o11 function0, String string, String string2, ki1 listState, Stack stack, ContextHolder contextHolder, List list, String string3, d21 function2, o11 function02) {
        this.flags = 1;
        this.onDismiss = function0;
        this.torrentName = string;
        this.savePath = string2;
        this.torrentInfo = listState;
        this.historyStack = stack;
        this.callbackState = contextHolder;
        this.itemList = list;
        this.filterText = string3;
        this.contentLambda = function2;
        this.onActionClick = function02;
    }

    @Override
    public final Object g(Object object, Object object2) {
        int flags = this.flags;
        ru1 modifier = ru1.a;
        gv empty = f40.a;
        oi3 unit = oi3.a;
        Object contentLambda = this.contentLambda;
        Object itemList = this.itemList;
        Object callbackState = this.callbackState;
        Object historyStack = this.historyStack;
        Object torrentInfo = this.torrentInfo;
        Object filterText = this.filterText;
        Object savePath = this.savePath;
        switch (flags) {
            case 0: {
                String path = (String) savePath;
                ki1 listState = (ki1) torrentInfo;
                Stack stack = (Stack) historyStack;
                ContextHolder holder = (ContextHolder) callbackState;
                List list = (List) itemList;
                String filter = (String) filterText;
                d21 content = (d21) contentLambda;
                w21 composer = (w21) object;
                int n = (Integer) object2;
                // When R returns false, the else branch calls U instead of emitting anything.
                if (composer.R(n & 1, (n & 3) != 2)) {
                    jt0 fillWidth = rw2.c;
                    x00 columnPolicy = v00.a(tc.c, rl0.s, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    l92 slotTable = composer.l();
                    uu1 columnModifier = xs1.L(composer, fillWidth);
                    z30.c.getClass();
                    t40 factory = y30.b;
                    // The outer column node is created through factory while inserting and reused
                    // otherwise; the last of the three q(true) calls closes it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    rh policySetter = y30.f;
                    gb1.D(policySetter, composer, columnPolicy);
                    rh localsSetter = y30.e;
                    gb1.D(localsSetter, composer, slotTable);
                    Integer key = hashCode;
                    rh keySetter = y30.g;
                    gb1.D(keySetter, composer, key);
                    yb applier = y30.h;
                    gb1.w(applier, composer);
                    rh modifierSetter = y30.d;
                    gb1.D(modifierSetter, composer, columnModifier);
                    r03 typography = bi3.a;
                    t93 titleStyle = ((zh3) composer.j(typography)).f;
                    uu1 titleModifier = ec0.Q(modifier, 24.0F, 24.0F, 24.0F, 16.0F);
                    // The title shows torrentName in the typography style read from field f.
                    w83.b(this.torrentName, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
                    uu1 rowPadding = ec0.O(rw2.d(modifier, 1.0F), 24.0F, 8.0F);
                    xl2 rowPolicy = wl2.a(tc.g, rl0.q, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    l92 rowSlotTable = composer.l();
                    uu1 rowModifier = xs1.L(composer, rowPadding);
                    // The path row node is closed by the first q(true), once the path text has
                    // been emitted.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    gb1.D(policySetter, composer, rowPolicy);
                    gb1.D(localsSetter, composer, rowSlotTable);
                    zd2.p(rowHash, composer, keySetter, composer, applier);
                    gb1.D(modifierSetter, composer, rowModifier);
                    t93 pathStyle = t93.a(((zh3) composer.j(typography)).k, 0L, 0L, zz0.k, null, 0L, 0L, null, 16777211);
                    long pathColor = ((m00) composer.j(o00.a)).a;
                    w83.b(path, new ig1(1.0F, true), pathColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, pathStyle, composer, 0, 24960,
                            110584);
                    composer.q(true);
                    lc1.f(ec0.P(modifier, 24.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                    // hasParent is remembered per path and recomputed only when the path changes.
                    // For example, "/" has no parent file and yields false, while
                    // "/sdcard/Download" yields true.
                    boolean pathChanged = composer.f(path);
                    Object hasParent = composer.M();
                    if (pathChanged || hasParent == empty) {
                        hasParent = new File(path).getParentFile() != null;
                        composer.j0(hasParent);
                    }
                    boolean isSaveDirectory = (Boolean) hasParent;
                    uu1 textModifier = ec0.P(rw2.d(new ig1(1.0F, true), 1.0F), 8.0F, 0.0F, 2);
                    // The list content lambda is rebuilt when any captured value changes; the
                    // stack, holder and list are compared with h and the rest with f or g.
                    boolean changed = composer.g(isSaveDirectory) | composer.h(stack) | composer.h(holder) | composer.f(listState);
                    o11 onDismiss = this.onDismiss;
                    boolean changedAll = changed | composer.f(onDismiss) | composer.h(list) | composer.f(filter) | composer.f(content);
                    Object listContent = composer.M();
                    if (changedAll || listContent == empty) {
                        listContent = new FolderListContent(isSaveDirectory, list, stack, holder, listState, onDismiss, filter, content);
                        composer.j0(listContent);
                    }
                    // d81.a draws the folder list from listContent using listState and the
                    // weighted text modifier.
                    d81.a(0, 508, null, null, null, null, (z11) listContent, composer, listState, textModifier, null, false);
                    lc1.f(ec0.P(modifier, 24.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                    uu1 buttonPadding = ec0.N(rw2.d(modifier, 1.0F), 16.0F);
                    xl2 buttonPolicy = wl2.a(tc.b, rl0.p, composer, 6);
                    int buttonHash = Long.hashCode(composer.T);
                    l92 buttonSlotTable = composer.l();
                    uu1 buttonModifier = xs1.L(composer, buttonPadding);
                    // The button row node is closed by the second q(true).
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    gb1.D(policySetter, composer, buttonPolicy);
                    gb1.D(localsSetter, composer, buttonSlotTable);
                    zd2.p(buttonHash, composer, keySetter, composer, applier);
                    gb1.D(modifierSetter, composer, buttonModifier);
                    o11 onActionClick = this.onActionClick;
                    boolean actionChanged = composer.f(onActionClick);
                    Object onClick = composer.M();
                    // The click wrapper around onActionClick is remembered and recreated only when
                    // that callback changes.
                    if (actionChanged || onClick == empty) {
                        onClick = new WrapperLambda(5, onActionClick);
                        composer.j0(onClick);
                    }
                    ga0.j((o11) onClick, null, false, null, null, null, ga0.e, composer, 805306368, 510);
                    composer.q(true);
                    // Closes the outer column opened at the top of this case.
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                String path = (String) savePath;
                ki1 listState = (ki1) torrentInfo;
                Stack stack = (Stack) historyStack;
                ContextHolder holder = (ContextHolder) callbackState;
                List list = (List) itemList;
                String filter = (String) filterText;
                d21 content = (d21) contentLambda;
                w21 composer = (w21) object;
                int n = (Integer) object2;
                if (composer.R(n & 1, (n & 3) != 2)) {
                    o11 onDismiss = this.onDismiss;
                    boolean dismissChanged = composer.f(onDismiss);
                    Object dismissCallback = composer.M();
                    // The dismiss wrapper is remembered, keyed on onDismiss, and then handed to
                    // tc.b together with false.
                    if (dismissChanged || dismissCallback == empty) {
                        dismissCallback = new WrapperLambda(4, onDismiss);
                        composer.j0(dismissCallback);
                    }
                    tc.b(false, (o11) dismissCallback, composer, 0, 1);
                    // The surface content is a mode-0 instance made from this instance's values,
                    // wrapped by ec0.Y under the fixed key -1346248405.
                    z23.a(rw2.c(rw2.d(modifier, 0.95F), 0.85F), ((su2) composer.j(tu2.a)).d, ((m00) composer.j(o00.a)).p, 0L, 0.0F,
                            ec0.Y(-1346248405, new TorrentPanelContent(this.torrentName, path, listState, stack, holder, onDismiss, list, filter, content, this.onActionClick), composer), composer,
                            12582918, 120);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                z11 pathBlock = (z11) savePath;
                e21 filterBlock = (e21) filterText;
                z11 stateBlock = (z11) torrentInfo;
                i21 stackBlock = (i21) historyStack;
                o11 callback = (o11) callbackState;
                o11 listCallback = (o11) itemList;
                uu1 contentModifier = (uu1) contentLambda;
                w21 composer = (w21) object;
                ((Integer) object2).getClass();
                int updatedFlags = d81.K(115043713);
                tc.j(this.torrentName, this.onDismiss, pathBlock, filterBlock, stateBlock, stackBlock, this.onActionClick, callback, listCallback, contentModifier, composer, updatedFlags);
                return unit;
            }
        }
    }
}
