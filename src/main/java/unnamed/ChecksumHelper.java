package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy under the name the status page (ComposableSlot) calls it by (ColumnKt.columnMeasurePolicy). */
public final class ChecksumHelper {
    private ChecksumHelper() {
    }

    public static MeasurePolicy rememberExpandedStyle(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
