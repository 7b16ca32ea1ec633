package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The inline node Updater under the name the first-run storage page calls it by (gb1's members). */
@SuppressWarnings("rawtypes")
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

    /** A labelled row of the torrent details page (DetailsPageParts.LabeledRow; TorrentDetailsContent calls it so). */
    public static void labeledRow(Modifier modifier, String label, String secondLabel, float weight, Object first, Object second,
            Composer composer, int changed, int defaults) {
        DetailsPageParts.LabeledRow(modifier, label, secondLabel, weight, first, second, composer, 0);
    }
}
