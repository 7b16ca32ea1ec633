/*
 * Measures a child inside padding. The four sides are rounded to pixels, the child's constraints
 * are shrunk by the horizontal and vertical totals, and the reported size adds those totals back
 * within the incoming constraints. PaddingPlacer does the placement.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements MeasurePolicy {
   public float left;
   public float top;
   public float right;
   public float bottom;
   public boolean clip;

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      int start = scope.roundToPx(this.left);
      int end = scope.roundToPx(this.right);
      int topPx = scope.roundToPx(this.top);
      int bottomPx = scope.roundToPx(this.bottom);
      // Example: 4 pixels left and 6 right offer the child 10 fewer pixels of width, and a child
      // 90 wide then reports a width of 100, still subject to constrainWidth.
      Placeable placeable = measurable.measure(Constraints.offset(- (start + end), - (topPx + bottomPx), constraints));
      int width = Constraints.constrainWidth(placeable.width + (start + end), constraints);
      int height = Constraints.constrainHeight(placeable.height + (topPx + bottomPx), constraints);
      PaddingPlacer placer = new PaddingPlacer(6, this, placeable);
      return scope.layout(width, height, EmptyMapHolder.INSTANCE, placer);
   }
}
