package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (maybeCachedBoxMeasurePolicy, Kotlin-internal: Java) under the name the status pager (TorrentStatusPageContent) calls it by. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
