package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.collections.MapsKt;

/**
 * Measure policy that sizes the layout from the two spacings and the number of entries in present:
 * the details' piece map (PieceMaps), a piece per entry, as many in a row as fit.
 */
public final class FlowLayoutPolicy extends SpacerPainter {
    public final float crossAxisSpacing;
    public final float mainAxisSpacing;
    public final boolean[] present;

    public FlowLayoutPolicy(float f, float f2, boolean[] zArr) {
        this.mainAxisSpacing = f;
        this.crossAxisSpacing = f2;
        this.present = zArr;
    }

    @Override
    public final MeasureResult measure(MeasureScope layoutMeasurer, List list, Object j) {
        layoutMeasurer.getClass();
        list.getClass();
        float f = this.mainAxisSpacing;
        float y = ConstraintBits.toPx(layoutMeasurer, f);
        boolean bounded = ConstraintBits.hasBoundedWidth(j);
        float f2 = this.crossAxisSpacing;
        boolean[] zArr = this.present;
        int h;
        if (bounded) {
            h = ConstraintBits.maxWidth(j);
        } else {
            // Unbounded width reserves one slot per entry. Example: toPx gives 40 for
            // crossAxisSpacing and 8 for mainAxisSpacing; with 5 entries the width is ceil(48 * 5)
            // = 240.
            h = (int) ((float) Math.ceil(Math.max((ConstraintBits.toPx(layoutMeasurer, f2) + y) * zArr.length, 0.0f)));
        }
        int g;
        if (ConstraintBits.hasBoundedHeight(j)) {
            g = ConstraintBits.maxHeight(j);
        } else if (h == 0) {
            g = 0;
        } else {
            double ceil;
            if (ConstraintBits.hasBoundedWidth(j)) {
                // fit as many items per row as the width allows, then stack the rows
                int columns = Math.max((int) Math.floor((double) h / (ConstraintBits.toPx(layoutMeasurer, f2) + y)), 1);
                float f3 = h - ConstraintBits.toPx(layoutMeasurer, f) * (columns - 1);
                float f4 = columns;
                // Continuing: 200 - 8 * 3 = 176 over 4 columns is 44 per item, ceil(5 / 4) = 2
                // rows, so the height is ceil(52 * 2 - 8) = 96.
                ceil = Math.ceil((f3 / f4 + y) * (int) ((float) Math.ceil(zArr.length / f4)) - y);
            } else {
                // With unbounded width the height is one crossAxisSpacing in pixels, rounded up.
                ceil = Math.ceil(ConstraintBits.toPx(layoutMeasurer, f2));
            }
            g = (int) ((float) ceil);
        }
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25);
        return layoutMeasurer.layout(h, g, MapsKt.emptyMap(), lambdaDispatcher);
    }
}
