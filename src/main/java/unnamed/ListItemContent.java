/*
 * Composes a list item. A column node first takes the optional leading and trailing slots, each
 * with its own text style and color, then a vertically centred box that holds the headline
 * content. When the composer says the group need not run, all of this is skipped. Both nodes are
 * emitted with the same steps: create or reuse the node, set the measure policy and locals, set
 * the composite hash only when needed, then set the modifier.
 */
package unnamed;

public final class ListItemContent implements Lambda2 {
   public final Lambda2 leadingContent;
   public final Lambda2 trailingContent;
   public final long leadingContentColor;
   public final long trailingContentColor;
   public final long headlineContentColor;
   public final ComposableWrapper content;

   public ListItemContent(Lambda2 leadingContent, Lambda2 trailingContent, long baseColor, long leadingContentColor, long trailingContentColor, long headlineContentColor, ComposableWrapper content) {
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.leadingContentColor = leadingContentColor;
      this.trailingContentColor = trailingContentColor;
      this.headlineContentColor = headlineContentColor;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The second argument is false only when the low two bits of changed are exactly 2. For
      // example, changed=2 gives (0, false), while changed=3 gives (1, true).
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Modifier2 rowModifier = ComposeHelpers.then(ModifierCompanion.INSTANCE, ListItemPadding.INSTANCE);
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(ComposeHelpers2.topArrangement, Alignments.start, composer, 0);
         int hash = EnvironmentHelpers.currentCompositeHash(composer);
         LocalMap locals = composer.currentLocals();
         Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
         NodeFactory factory = UiNodeSetters.constructor;
         // A node is created with factory only while the composer is inserting. On recomposition
         // the existing node is reused.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         RememberedState setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         RunnableTask.setNodeValue(setMeasurePolicy, composer, columnPolicy);
         RememberedState setLocals = UiNodeSetters.setLocals;
         RunnableTask.setNodeValue(setLocals, composer, locals);
         RememberedState setCompositeHash = UiNodeSetters.setCompositeHash;
         // The hash is written on first insert, or when it differs from the remembered value, so
         // an unchanged recomposition skips the write.
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), hash)) {
            ComposeNodeSlots.applyCompositeHash(hash, composer, hash, setCompositeHash);
         }
         RememberedState setModifier = UiNodeSetters.setModifier;
         RunnableTask.setNodeValue(setModifier, composer, materialized);
         // An empty replace group is started and ended at once, before the slot groups.
         composer.startReplaceGroup(346092326);
         composer.endGroup(false);
         Lambda2 leading = this.leadingContent;
         // Null and non-null slots open replace groups with different keys, so the composer sees a
         // different group when the slot is added or removed.
         if (leading == null) {
            composer.startReplaceGroup(346396529);
         } else {
            composer.startReplaceGroup(346396530);
            ShapeSpec style = TextStyles.resolve(StringResources.leadingTextToken, composer);
            // The slot lambda is remembered under its own key and wraps the leading content in
            // ContentSlot kind 0. It is shown with leadingContentColor and the leading text style.
            ComposableWrapper slot = ComposeHelpers.rememberLambda(71284337, new ContentSlot(0, leading), composer);
            ContentProviders.provide(leadingContentColor, style, slot, composer, 384);
         }
         composer.endGroup(false);
         Lambda2 trailing = this.trailingContent;
         if (trailing == null) {
            composer.startReplaceGroup(347174009);
         } else {
            composer.startReplaceGroup(347174010);
            ShapeSpec style = TextStyles.resolve(StringResources.trailingTextToken, composer);
            // The trailing slot mirrors the leading one, using ContentSlot kind 1, its own group
            // key and trailingContentColor.
            ComposableWrapper slot = ComposeHelpers.rememberLambda(705583346, new ContentSlot(1, trailing), composer);
            ContentProviders.provide(trailingContentColor, style, slot, composer, 384);
         }
         composer.endGroup(false);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         // The headline box gets a modifier that centres it vertically, and a box measure policy
         // with top-start alignment.
         VerticalAlignModifier alignModifier = new VerticalAlignModifier(centerVertically);
         SpacerPainter boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false);
         int boxHash = EnvironmentHelpers.currentCompositeHash(composer);
         LocalMap boxLocals = composer.currentLocals();
         Modifier2 boxModifier = ModifierMaterializer.materialize(composer, alignModifier);
         // The box uses the same factory and setters as the column node, so both go through the
         // same create-or-reuse steps.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         RunnableTask.setNodeValue(setMeasurePolicy, composer, boxPolicy);
         RunnableTask.setNodeValue(setLocals, composer, boxLocals);
         if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), boxHash)) {
            ComposeNodeSlots.applyCompositeHash(boxHash, composer, boxHash, setCompositeHash);
         }
         RunnableTask.setNodeValue(setModifier, composer, boxModifier);
         ShapeSpec headlineStyle = TextStyles.resolve(StringResources.headlineTextToken, composer);
         // The headline content is emitted every time, with no null check, using
         // headlineContentColor and the headline text style.
         ContentProviders.provide(headlineContentColor, headlineStyle, content, composer, 0);
         // The first endGroup(true) closes the box node and the second closes the column node,
         // matching the two startReusableNode calls.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         // When shouldExecute returns false nothing is emitted, and the composer jumps to the end
         // of this group.
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
