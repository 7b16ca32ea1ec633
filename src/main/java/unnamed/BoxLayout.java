package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's RowKt and BoxKt under the name MainActivity and the add screen call them by (Kotlin-internal: Java). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): a Row's measure policy. */
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): a Box's measure policy (the add screen's name). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy box(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same measure policy under the name the status page (ComposableSlot) calls it by. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
