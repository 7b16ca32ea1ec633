package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (maybeCachedBoxMeasurePolicy, Kotlin-internal: Java) under the name the status page calls it by. */
public final class RememberBrush {
    private RememberBrush() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), under the name the add screen's body calls it by. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
