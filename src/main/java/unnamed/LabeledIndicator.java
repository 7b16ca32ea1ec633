/*
 * Composable content lambda that formats a label from kind, the provider's active state and size,
 * then emits one centered layout node holding a single text. The formatted label is attached
 * through a remembered semantics block, which is rebuilt only when the label changes. The text's
 * own first argument comes from size.
 */
package unnamed;

public final class LabeledIndicator implements Function2 {
    public final int kind;
    public final long delay;
    public final ValueSource provider;
    public final int size;

    public LabeledIndicator(int i, ValueSource valueSource, int i2, long j) {
        this.kind = i;
        this.provider = valueSource;
        this.size = i2;
        this.delay = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low-bit checks on the changed flags decide whether to emit; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The label is recomputed on every execution, reading the provider's active state each
            // time, so the change check below always sees the current value.
            String label = LabelFormatter.format(this.kind, this.provider.isActive(), this.size, composer);
            SpacerPainter policy = RememberBrush.measurePolicy(Arrangement.center, false);
            int keyHash = Sizes.compositeKeyHash(composer);
            SlotTable localMap = composer.localMap();
            Modifier2 modifier2 = Modifier2.INSTANCE;
            Modifier3 materialized = ComposeExtensions.materializeModifier(composer, modifier2);
            ComposerCompanion.INSTANCE.getClass();
            ColorToken colorToken = ComposeNodeSlots.nodeFactory;
            // Node start, creation or reuse, and the property setters follow the same order as in
            // the other layout wrappers; the text below is emitted inside this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(colorToken);
            } else {
                composer.useNode();
            }
            ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, policy);
            ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
            CompositionKey compositionKey = ComposeNodeSlots.setCompositeKeyHash;
            if (composer.inserting || !ExtensionsHelper.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeKeyValue.applyKeyHash(keyHash, composer, keyHash, compositionKey);
            }
            ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, materialized);
            // remember the semantics action for the current label
            boolean changed = composer.changed(label);
            Object cached = composer.rememberedValue();
            // A new LabelSemantics is stored when the label changed or when the slot is still
            // EMPTY, as on first composition; otherwise the instance from the previous pass is
            // reused.
            if (changed || cached == ComposerConstants.EMPTY) {
                cached = new LabelSemantics(label, 7);
                composer.updateRememberedValue(cached);
            }
            // The first argument comes from TextSizes.of(size, 14) and delay is passed as the long
            // argument; the trailing values are passed as given.
            TextComponent.text(TextSizes.of(this.size, 14), SemanticsModifiers.semantics(modifier2, false, (BlockFunction) cached), this.delay, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            // Closes the node after the text so the text stays its child.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
