/*
 * Tree node that works out its consumed insets from the parentInsets it holds and passes the
 * result on to descendants that share its traversal key. Subclasses supply computeConsumedInsets,
 * and attach, detach and reset keep the two fields in step.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ModifierNode implements KeyedTraversable {
   public InsetsSnapshot parentInsets;
   /**
    * parentInsets is assigned first and consumedInsets then takes the same value, so both start at
    * zeroInsets.
    */
   public InsetsSnapshot consumedInsets = parentInsets = ComposeHelpers.zeroInsets;

   @Override
   public final void onAttach() {
      // Ancestors with the key are visited before updateConsumedInsets runs, so anything the
      // visitor sets is seen by the recompute.
      NodeUtils.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 1));
      this.updateConsumedInsets();
   }

   @Override
   public final void onDetach() {
      // On detach, consumedInsets falls back to parentInsets before descendants are visited again.
      this.consumedInsets = this.parentInsets;
      NodeUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
   }

   @Override
   public final void onReset() {
      this.parentInsets = ComposeHelpers.zeroInsets;
   }

   public abstract InsetsSnapshot computeConsumedInsets(InsetsSnapshot parentInsets);

   public void updateConsumedInsets() {
      this.consumedInsets = this.computeConsumedInsets(this.parentInsets);
      NodeUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, 0));
   }

   @Override
   public final Object traverseKey() {
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }
}
