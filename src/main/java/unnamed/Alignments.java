package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment.Companion values under the names MainActivity reads them by. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
