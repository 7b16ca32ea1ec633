package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment.Companion values under the names MainActivity and the first-run storage page read them by. */
public final class Alignments {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** The add screen's names: a Box's default alignment, a Column's, and its file page's footer (centred). */
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment footerAlignment = Alignment.Companion.getCenter();
    /** The add screen body's: the loading column's place (centred), the pager's pages' (top). */
    public static final Alignment childAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Vertical pagerAlignment = Alignment.Companion.getTop();
    /** The torrent details page's options (ComposeLambda2 9): their column's and rows' alignments. */
    public static final Alignment.Horizontal horizontal = Alignment.Companion.getStart();
    public static final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
