/*
 * Supplies layout parent data. It reuses the incoming ValueHolder when there is one, creates a new
 * one otherwise, and overwrites its alignment from root on every call.
 */
package unnamed;

public final class ProcessorNode extends ModifierNode implements ActionHandler {
   public VerticalAlignment root;

   @Override
   public final Object transform(DensityScope density, Object parentData) {
      ValueHolder holder;
      if (parentData instanceof ValueHolder) {
         holder = (ValueHolder)parentData;
      } else {
         holder = null;
      }

      if (holder == null) {
         holder = new ValueHolder();
      }

      VerticalAlignment alignment = this.root;
      holder.alignment = new ProcessorAlignment(alignment);
      return holder;
   }
}
