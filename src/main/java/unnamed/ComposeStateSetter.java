package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The inline node Updater under the name the first-run storage page calls it by (gb1's members). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeStateSetter {
    private ComposeStateSetter() {
    }

    /** Updater.set(value, block), block first and composer second as the shrinker left it. */
    public static void set(Function2 block, Composer composer, Object value) {
        gb1.D(block, composer, value);
    }

    /** Updater.reconcile(block). */
    public static void applyKeyHash(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    /** Updater.reconcile(block), under the names the add screen calls it by. */
    public static void check(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    public static void update(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    public static void init(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    public static void apply(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    /**
     * A labelled row of the torrent details page, under the name TorrentDetailsContent calls it by:
     * a details cell (detailRow); a value that takes no row scope (LazyContent, ActionContent) is
     * composed in the row as it is, with $changed 0 (the row's bits tell of its scope, not of it).
     */
    public static void labeledRow(Modifier modifier, String label, String secondLabel, float weight, Object first, Object second,
            Composer composer, int changed, int defaults) {
        detailRow(modifier, label, secondLabel, weight, rowContent(first), rowContent(second), composer, changed, defaults);
    }

    private static Function3 rowContent(Object content) {
        if (content instanceof Function3) {
            return (Function3) content;
        }
        return (scope, composer, changed) -> ((Function2) content).invoke(composer, 0);
    }

    /**
     * A cell of a torrent's details (DetailRow.detailRow): the shrinker removed nothing the calls
     * set; its original parameter list is not known, so composer gets $changed 0 (the cell compares
     * its arguments itself) and subtitle, the one default any call leaves out (bit 2), null.
     */
    public static void detailRow(Modifier modifier, String title, String subtitle, float weight, Function3 value, Function3 second,
            Composer composer, int changed, int defaults) {
        DetailRow.detailRow(modifier, title, (defaults & 4) != 0 ? null : subtitle, weight, value, second, composer, 0);
    }

    /**
     * A heading and its line, each in its style (the About screen's, ScreenBodyLambda 6); its
     * original $changed layout is unknown, so it gets 0 ("uncertain").
     */
    public static void styledText(Modifier modifier, String title, String subtitle, float weight,
            androidx.compose.ui.text.TextStyle titleStyle, androidx.compose.ui.text.TextStyle subtitleStyle,
            Composer composer, int changed, int defaults) {
        AboutPiecesKt.StyledText(modifier, title, subtitle, weight, titleStyle, subtitleStyle, composer, 0);
    }

    /** The status page of a torrent's details (StatusSection.statusSection); composer gets $changed 0. */
    public static void StatusSection(com.welvano.libtorrent.BigTorrentStatus status, androidx.compose.foundation.layout.PaddingValues padding,
            Composer composer, int changed) {
        unnamed.StatusSection.statusSection(status, padding, composer, 0);
    }
}
