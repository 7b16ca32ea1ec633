/*
 * Item lambda for a list that draws a placeholder row for the entry at the given index. The outer
 * box is 90 high and holds a row with 8 vertical padding. The row contains a 60-size box with a
 * centered 48-size circular placeholder, followed by a column of three rounded placeholder bars.
 * The lambda first merges the item scope and index into the changed flags and lets the composer
 * skip when nothing changed. Otherwise it emits each layout node in the same order: start a
 * reusable node, create or reuse it, then set the measure policy, composition locals, key hash and
 * modifier. Nodes are closed by end(true) calls in reverse order, and end(false) closes the
 * replace group.
 */
package unnamed;

import java.util.List;

public final class ItemRowsContent
    implements Function4
{
    public final List items;

    public ItemRowsContent(List list)
    {
        this.items = list;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3)
    {
        ItemScope itemScope = (ItemScope)o;
        int index = ((Number)o1).intValue();
        UiComposer w = (UiComposer)o2;
        int changed = ((Number)o3).intValue();
        int flags;
        // When bits 1 and 2 of changed carry nothing, the composer is asked about the scope, and
        // the result is recorded as 4 if it changed or 2 if it did not.
        if((changed & 6) == 0)
        {
            flags = (w.changed(itemScope) ? 4 : 2) | changed;
        }
        else
        {
            flags = changed;
        }
        // Bits 4 and 5 are filled the same way for the index, with 32 if it changed and 16 if it
        // did not.
        if((changed & 0x30) == 0)
        {
            flags |= w.changedInt(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 set. For example, with
        // changed = 0x80, an unchanged scope and an unchanged index, flags become 0x92, and the
        // second argument is false.
        if(!w.shouldExecute(flags & 1, (flags & 0x93) != 146))
        {
            w.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        ((Number)this.items.get(index)).intValue();
        // The replace group opened here is closed by the final end(false).
        w.startReplaceGroup(804145393);
        Modifier2 modifier = Modifier2.INSTANCE;
        Modifier3 outerModifier = CoroutineDispatchers.height(modifier, 90.0f);
        TwoAxisAlignment topStart = Alignments.topStart;
        BoxLayoutPolicy outerPolicy = RememberBrush.boxMeasurePolicy(topStart, false);
        // The key hash, the current composition locals and the materialized modifier are read
        // before the node starts, and are then written into it by the setters below.
        int outerKeyHash = Long.hashCode(w.compoundKeyHash);
        SlotTable outerLocals = w.currentCompositionLocalMap();
        Modifier3 outerMaterialized = ArrayUtils.materializeModifier(w, outerModifier);
        ColorToken token = ComposeNode.constructor;
        w.startReusableNode();
        // While inserting, a new node is built from the shared constructor token, and on later
        // passes the existing node is reused. Every node in this lambda repeats this step.
        if(w.inserting)
        {
            w.createNode(token);
        }
        else
        {
            w.useNode();
        }
        CompositionKey setMeasurePolicy = ComposeNode.setMeasurePolicy;
        // The setters update the node just started or reused, so they come after createNode or
        // useNode.
        ComposeStateSetter.set(setMeasurePolicy, w, outerPolicy);
        CompositionKey setLocalMap = ComposeNode.setLocalMap;
        ComposeStateSetter.set(setLocalMap, w, outerLocals);
        Integer outerKeyHashValue = outerKeyHash;
        CompositionKey setKeyHash = ComposeNode.setKeyHash;
        ComposeStateSetter.set(setKeyHash, w, outerKeyHashValue);
        ApplierHolder keyHashCallback = ComposeNode.keyHashCallback;
        // Only the outer node sets the key hash and runs the callback directly; the inner nodes
        // pass both to updateKeyHash instead.
        ComposeStateSetter.init(keyHashCallback, w);
        CompositionKey setModifier = ComposeNode.setModifier;
        ComposeStateSetter.set(setModifier, w, outerMaterialized);
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The row has 8 vertical padding, lays its children out from the start and centers them
        // vertically.
        Modifier3 rowModifier = ComposeHelpers.paddingSymmetric(modifier, 0.0f, 8.0f, 1);
        RowLayoutPolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangements.start, centerVertically, w, 48);
        int rowKeyHash = Long.hashCode(w.compoundKeyHash);
        SlotTable rowLocals = w.currentCompositionLocalMap();
        Modifier3 rowMaterialized = ArrayUtils.materializeModifier(w, rowModifier);
        w.startReusableNode();
        if(w.inserting)
        {
            w.createNode(token);
        }
        else
        {
            w.useNode();
        }
        ComposeStateSetter.set(setMeasurePolicy, w, rowPolicy);
        ComposeStateSetter.set(setLocalMap, w, rowLocals);
        ComposeHelpers2.updateKeyHash(rowKeyHash, w, setKeyHash, w, keyHashCallback);
        ComposeStateSetter.set(setModifier, w, rowMaterialized);
        // This is a fixed 60-size box that hosts the circular placeholder.
        Modifier3 iconBoxModifier = CoroutineDispatchers.size(modifier, 60.0f);
        BoxLayoutPolicy iconBoxPolicy = RememberBrush.boxMeasurePolicy(topStart, false);
        int iconBoxKeyHash = Long.hashCode(w.compoundKeyHash);
        SlotTable iconBoxLocals = w.currentCompositionLocalMap();
        Modifier3 iconBoxMaterialized = ArrayUtils.materializeModifier(w, iconBoxModifier);
        w.startReusableNode();
        if(w.inserting)
        {
            w.createNode(token);
        }
        else
        {
            w.useNode();
        }
        ComposeStateSetter.set(setMeasurePolicy, w, iconBoxPolicy);
        ComposeStateSetter.set(setLocalMap, w, iconBoxLocals);
        ComposeHelpers2.updateKeyHash(iconBoxKeyHash, w, setKeyHash, w, keyHashCallback);
        ComposeStateSetter.set(setModifier, w, iconBoxMaterialized);
        // Round placeholder in place of the icon
        RememberBrush.box(PlaceholderEffects.placeholder(ComposeHelpers.clip(CoroutineDispatchers.size(boxScope.align(modifier, Alignments.center), 48.0f), Dimens2.circle)), w, 0);
        // Closing the icon box here makes the column that follows the row's second child.
        w.end(true);
        // The column has 12 start padding and 8 end padding, and PaddingValues(1.0f, true) is
        // chained after that padding.
        Modifier3 columnModifier = ComposeHelpers.paddingEach(modifier, 12.0f, 0.0f, 8.0f, 0.0f, 10).then(new PaddingValues(1.0f, true));
        ColumnLayoutPolicy columnPolicy = ModifierChain.columnMeasurePolicy(Arrangements.top, Alignments.start, w, 0);
        int columnKeyHash = Long.hashCode(w.compoundKeyHash);
        SlotTable columnLocals = w.currentCompositionLocalMap();
        Modifier3 columnMaterialized = ArrayUtils.materializeModifier(w, columnModifier);
        w.startReusableNode();
        if(w.inserting)
        {
            w.createNode(token);
        }
        else
        {
            w.useNode();
        }
        ComposeStateSetter.set(setMeasurePolicy, w, columnPolicy);
        ComposeStateSetter.set(setLocalMap, w, columnLocals);
        ComposeHelpers2.updateKeyHash(columnKeyHash, w, setKeyHash, w, keyHashCallback);
        ComposeStateSetter.set(setModifier, w, columnMaterialized);
        // Placeholder lines in place of the text
        RememberBrush.box(PlaceholderEffects.placeholder(ComposeHelpers.clip(CoroutineDispatchers.height(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 14.0f), Dimens2.rounded(10.0f))), w, 0);
        // The second bar is 6 high, with 6 vertical padding around it.
        RememberBrush.box(PlaceholderEffects.placeholder(ComposeHelpers.clip(CoroutineDispatchers.height(ComposeHelpers.paddingSymmetric(CoroutineDispatchers.fillMaxWidth(modifier, 1.0f), 0.0f, 6.0f, 1), 6.0f), Dimens2.rounded(10.0f))), w, 0);
        // The third bar spans 40% of the width and is 8 high.
        RememberBrush.box(PlaceholderEffects.placeholder(ComposeHelpers.clip(CoroutineDispatchers.height(CoroutineDispatchers.fillMaxWidth(modifier, 0.4f), 8.0f), Dimens2.rounded(10.0f))), w, 0);
        // The nodes close in reverse order of opening: the column, the row and the outer box,
        // followed by the replace group.
        w.end(true);
        w.end(true);
        w.end(true);
        w.end(false);
        return UnitValue.INSTANCE;
    }
}
