package unnamed;

import androidx.compose.ui.Alignment;

/** ui's Alignment constants under the name the first-run storage page reads them by. */
public final class Alignments {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();

    private Alignments() {
    }
}
