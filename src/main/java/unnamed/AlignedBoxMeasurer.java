/*
 * Measures one child and, when the node is enabled and the minimum size read from the locals is
 * positive, reports at least that size in each dimension. It also stores two offsets that center
 * the child inside the minimum square in a map kept across calls. That map goes to layout as
 * alignment lines, and SizedPlacement does the placement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedBoxMeasurer extends ModifierNode implements LayoutModifier, IntrinsicMeasurePolicy {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult2 measure(MeasureScope scope, Measurable measurable, long constraints) {
        // A negative minimum is clamped to 0, but NaN passes through and turns enforcement off
        // below.
        float minSize = ((Dp2) ActionButtonRenderer.currentValueOf(this, StandardDefaults.MIN_SIZE)).value;
        if (minSize < 0.0f) {
            minSize = 0.0f;
        }
        Placeable placeable = measurable.measure(constraints);
        // When the minimum is NaN, zero, or the node is disabled, the child's own size is reported
        // unchanged.
        boolean enforceSize = this.enabled && !Float.isNaN(minSize) && Dp2.compare(minSize, 0.0f) > 0;
        int minSizePx = !Float.isNaN(minSize) ? scope.roundToPx(minSize) : 0;
        int width = enforceSize ? Math.max(placeable.width, minSizePx) : placeable.width;
        int height = enforceSize ? Math.max(placeable.height, minSizePx) : placeable.height;

        if (enforceSize) {
            LinkedHashMap lines = alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap(2);
                alignmentLines = lines;
            }
            LayoutSpecKey key = StandardDefaults.X_OFFSET_KEY;
            // With a minimum of 48 px and a child 24 px wide, the offset is round(12.0) = 12. A
            // child wider than the minimum gives a negative value, which is clamped to 0.
            int lineCenterX = Math.round((minSizePx - placeable.width) / 2.0f);
            int placeX = lineCenterX < 0 ? 0 : lineCenterX;
            lines.put(key, placeX);

            ScrollSpecKey key2 = StandardDefaults.Y_OFFSET_KEY;
            int lineCenterY = Math.round((minSizePx - placeable.height) / 2.0f);
            int placeY = lineCenterY < 0 ? 0 : lineCenterY;
            lines.put(key2, placeY);
        }

        Map lines = alignmentLines;
        // The map is swapped for an empty one when not enforcing, so offsets left over from an
        // earlier enforced pass are not reported.
        if (lines == null || !enforceSize) {
            lines = MapDefaults.EMPTY;
        }
        return scope.layout(width, height, lines, new SizedPlacement(width, height, placeable));
    }
}
