package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** The gap between the cells of a torrent's details (DetailsCells.detailSpacer), under the name they call it by; and the padding sum the first-run setup's body calls. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(int changed, Composer composer) {
        DetailsCells.detailSpacer(composer, changed);
    }

    /** The sum of two paddings, side by side in the current layout direction (the first-run setup's body, ComposableLambdaWrapper 4). */
    public static PaddingValues combine(PaddingValues first, PaddingValues second, Composer composer) {
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        return PaddingHelpers.of(PaddingHelpers.start(first, direction) + PaddingHelpers.start(second, direction),
                PaddingHelpers.top(first) + PaddingHelpers.top(second),
                PaddingHelpers.end(first, direction) + PaddingHelpers.end(second, direction),
                PaddingHelpers.bottom(first) + PaddingHelpers.bottom(second));
    }
}
