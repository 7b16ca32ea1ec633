package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment.Companion values under the names MainActivity and the first-run storage page read them by. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
