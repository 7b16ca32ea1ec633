/*
 * Emits, according to kind, one of several fixed wrappers around the content lambda held in body,
 * for a Composer-driven UI tree. Most variants open a reusable layout node, then install a
 * top-start measure policy, the composer's local map, the composite key hash and a
 * variant-specific modifier, run body inside the node and close it with end(true). Case 7 instead
 * resolves the body typography, copies it and provides it around body without emitting a node of
 * its own. Every path returns Unit, and each skips its whole group when the composer reports
 * nothing to execute.
 */
package unnamed;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the variant in invoke: 0, 1 and 2 differ in their modifier, 3 through 6 share the
     * bare modifier, 7 provides a text style, and any other value takes the tagged default branch.
     */
    public final int kind;
    /**
     * Content lambda run inside the emitted node, or inside the provided style for kind 7, always
     * called with the same composer and a changed-flags value of 0.
     */
    public final Function2 body;

    public ComposableLambda(int i, Function2 function2) {
        this.kind = i;
        this.body = function2;
    }

    /**
     * Expects obj to be the Composer and obj2 a Number of changed flags; any other types fail with
     * ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Empty base modifier used by cases 0 and 3 through 6 and by the default branch; cases 1
        // and 2 build their chains from other starting values.
        Modifier2 modifier = Modifier2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.body;
        // every variant wraps the body in a single layout node
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 are passed to
                // shouldExecute. With flags 2 the second argument is false; with flags 0 or 3 it
                // is true. A false result skips the group below.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Chain order matters here: the leading padding preset is applied first and
                    // the vertical-centering element is appended after it.
                    Modifier3 padded = ComposeHelpers.applyPadding(modifier, PaddingPresets.leading).then(new ValueElement(Arrangement.centerVertically));
                    SpacerPainter policy = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    // Hash and local map are read from the composer now and written into the node
                    // after it is started below.
                    int keyHash = Sizes.compositeKeyHash(composer);
                    SlotTable localMap = composer.localMap();
                    // The modifier chain is materialized against this composer before node
                    // creation, and the node stores the materialized result rather than the raw
                    // chain.
                    Modifier3 modifier3 = ComposeExtensions.materializeModifier(composer, padded);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken = ComposeNodeSlots.nodeFactory;
                    // Starting the node must come first, because the setters below and any
                    // children emitted by body all apply to the node opened here.
                    composer.startReusableNode();
                    // On first composition the composer is inserting and builds a new node from
                    // the factory; on recomposition it reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(colorToken);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and local map are passed to their setters on every execution,
                    // unlike the key hash below.
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer, policy);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer, localMap);
                    CompositionKey compositionKey = ComposeNodeSlots.setCompositeKeyHash;
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on
                    // recomposition.
                    if (composer.inserting || !ExtensionsHelper.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeKeyValue.applyKeyHash(keyHash, composer, keyHash, compositionKey);
                    }
                    // The modifier is set last, after policy, local map and key hash.
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer, modifier3);
                    // Body runs between node start and end(true), so anything it emits becomes a
                    // child of this node.
                    function2.invoke(composer, 0);
                    // end(true) closes the node opened by startReusableNode and balances the group
                    // begun above.
                    composer.end(true);
                    return unit;
                }
                // Skip path: nothing is emitted and body is not called.
                composer.skipToGroupEnd();
                return unit;
            // Same node sequence as case 0; only the modifier chain differs.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Starts from a PaddingValues with 1.0f and false instead of the empty
                    // modifier, and applies the trailing preset before the vertical-centering
                    // element.
                    Modifier3 padded2 = ComposeHelpers.applyPadding(new PaddingValues(1.0f, false), PaddingPresets.trailing).then(new ValueElement(Arrangement.centerVertically));
                    SpacerPainter policy2 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash2 = Sizes.compositeKeyHash(composer2);
                    SlotTable localMap2 = composer2.localMap();
                    Modifier3 modifier4 = ComposeExtensions.materializeModifier(composer2, padded2);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken2 = ComposeNodeSlots.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(colorToken2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer2, policy2);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer2, localMap2);
                    CompositionKey compositionKey2 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer2.inserting || !ExtensionsHelper.areEqual(composer2.rememberedValue(), keyHash2)) {
                        ComposeKeyValue.applyKeyHash(keyHash2, composer2, keyHash2, compositionKey2);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer2, modifier4);
                    function2.invoke(composer2, 0);
                    composer2.end(true);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            // Same node sequence, with a modifier produced by CoroutineDispatchers.wrap instead of
            // a padded chain.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Built from CoroutineChecks.base with 0.0f and 2; no padding or centering
                    // element is added.
                    Modifier3 sized = CoroutineDispatchers.wrap(CoroutineChecks.base, 0.0f, 2);
                    SpacerPainter policy3 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash3 = Sizes.compositeKeyHash(composer3);
                    SlotTable localMap3 = composer3.localMap();
                    Modifier3 modifier5 = ComposeExtensions.materializeModifier(composer3, sized);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken3 = ComposeNodeSlots.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(colorToken3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer3, policy3);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer3, localMap3);
                    CompositionKey compositionKey3 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer3.inserting || !ExtensionsHelper.areEqual(composer3.rememberedValue(), keyHash3)) {
                        ComposeKeyValue.applyKeyHash(keyHash3, composer3, keyHash3, compositionKey3);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer3, modifier5);
                    function2.invoke(composer3, 0);
                    composer3.end(true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            // Cases 3 to 6 are identical: the bare modifier is materialized unchanged, with the
            // same top-start policy.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    SpacerPainter policy4 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash4 = Sizes.compositeKeyHash(composer4);
                    SlotTable localMap4 = composer4.localMap();
                    Modifier3 modifier6 = ComposeExtensions.materializeModifier(composer4, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken4 = ComposeNodeSlots.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(colorToken4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer4, policy4);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer4, localMap4);
                    CompositionKey compositionKey4 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer4.inserting || !ExtensionsHelper.areEqual(composer4.rememberedValue(), keyHash4)) {
                        ComposeKeyValue.applyKeyHash(keyHash4, composer4, keyHash4, compositionKey4);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer4, modifier6);
                    function2.invoke(composer4, 0);
                    composer4.end(true);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            // Same as case 3.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    SpacerPainter policy5 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash5 = Sizes.compositeKeyHash(composer5);
                    SlotTable localMap5 = composer5.localMap();
                    Modifier3 modifier7 = ComposeExtensions.materializeModifier(composer5, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken5 = ComposeNodeSlots.nodeFactory;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(colorToken5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer5, policy5);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer5, localMap5);
                    CompositionKey compositionKey5 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer5.inserting || !ExtensionsHelper.areEqual(composer5.rememberedValue(), keyHash5)) {
                        ComposeKeyValue.applyKeyHash(keyHash5, composer5, keyHash5, compositionKey5);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer5, modifier7);
                    function2.invoke(composer5, 0);
                    composer5.end(true);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // Same as case 3.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    SpacerPainter policy6 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash6 = Sizes.compositeKeyHash(composer6);
                    SlotTable localMap6 = composer6.localMap();
                    Modifier3 modifier8 = ComposeExtensions.materializeModifier(composer6, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken6 = ComposeNodeSlots.nodeFactory;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(colorToken6);
                    } else {
                        composer6.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer6, policy6);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer6, localMap6);
                    CompositionKey compositionKey6 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer6.inserting || !ExtensionsHelper.areEqual(composer6.rememberedValue(), keyHash6)) {
                        ComposeKeyValue.applyKeyHash(keyHash6, composer6, keyHash6, compositionKey6);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer6, modifier8);
                    function2.invoke(composer6, 0);
                    composer6.end(true);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            // Same as case 3.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    SpacerPainter policy7 = RememberBrush.measurePolicy(Arrangement.topStart, false);
                    int keyHash7 = Sizes.compositeKeyHash(composer7);
                    SlotTable localMap7 = composer7.localMap();
                    Modifier3 modifier9 = ComposeExtensions.materializeModifier(composer7, modifier);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken7 = ComposeNodeSlots.nodeFactory;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(colorToken7);
                    } else {
                        composer7.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer7, policy7);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer7, localMap7);
                    CompositionKey compositionKey7 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer7.inserting || !ExtensionsHelper.areEqual(composer7.rememberedValue(), keyHash7)) {
                        ComposeKeyValue.applyKeyHash(keyHash7, composer7, keyHash7, compositionKey7);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer7, modifier9);
                    function2.invoke(composer7, 0);
                    composer7.end(true);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            // Unlike the other branches, this one opens no layout node and never calls end(true).
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Resolves the body text style for this composer, copies it through
                    // ShapeSpec.copy with the given arguments, and lets TextComponent.provideStyle
                    // run body under that style; body is not invoked directly here.
                    TextComponent.provideStyle(ShapeSpec.copy(TextStyles.resolve(TypographyKeys.body, composer8), 0L, 0L, null, null, 0L, 0L, null, 16744447), function2, composer8, 0);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            // Taken for kind 8 and for any other value not listed above, including negative ones.
            default:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The empty modifier is tagged with "Container" before materialization.
                    Modifier3 tagged = ExtensionsHelper.withTag(modifier, "Container");
                    // Passes true to the measure policy factory, where every other node-emitting
                    // branch passes false.
                    SpacerPainter policy8 = RememberBrush.measurePolicy(Arrangement.topStart, true);
                    int keyHash8 = Sizes.compositeKeyHash(composer9);
                    SlotTable localMap8 = composer9.localMap();
                    Modifier3 modifier10 = ComposeExtensions.materializeModifier(composer9, tagged);
                    ComposerCompanion.INSTANCE.getClass();
                    ColorToken colorToken8 = ComposeNodeSlots.nodeFactory;
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(colorToken8);
                    } else {
                        composer9.useNode();
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setMeasurePolicy, composer9, policy8);
                    ComposeStateSetter.set(ComposeNodeSlots.setLocalMap, composer9, localMap8);
                    CompositionKey compositionKey8 = ComposeNodeSlots.setCompositeKeyHash;
                    if (composer9.inserting || !ExtensionsHelper.areEqual(composer9.rememberedValue(), keyHash8)) {
                        ComposeKeyValue.applyKeyHash(keyHash8, composer9, keyHash8, compositionKey8);
                    }
                    ComposeStateSetter.set(ComposeNodeSlots.setModifier, composer9, modifier10);
                    function2.invoke(composer9, 0);
                    composer9.end(true);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
        }
    }
}
