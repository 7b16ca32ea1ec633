package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** columnMeasurePolicy under the name the status page (ComposableSlot) calls it by (v00.a). */
public final class ChecksumHelper {
    private ChecksumHelper() {
    }

    public static MeasurePolicy rememberExpandedStyle(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return v00.a(arrangement, alignment, composer, changed);
    }
}
