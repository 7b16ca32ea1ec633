package unnamed;

/*
 * The case of SettingsComposable (an R8-merged class) that no built screen shows, moved out of it
 * as it is while the others (the top bars 0 and 4, the feeds screen's list 1, the settings rows 2
 * and 5 to 8) are in the build: 3, a dropdown of feeds, each entry removing its feed, which no
 * screen in the tree builds (the feeds screen's list has its own remove action). Kept out of the
 * build (README).
 */
final class SettingsComposableCases {
    // SettingsComposable.java, first-commit lines 3-4
import android.content.Context;
import android.content.SharedPreferences;
    // SettingsComposable.java, first-commit lines 6-6
import com.welvano.flud.ActivityTorrentStatus;
    // SettingsComposable.java, first-commit lines 9-9
import com.welvano.flud.MainActivity;
    // SettingsComposable.java, first-commit lines 16-16
import com.welvano.flud.paid.R;
    // SettingsComposable.java, first-commit lines 18-19
import java.text.Format;
import java.text.NumberFormat;
    // SettingsComposable.java, first-commit lines 35-50
    // (the save path row's constructor, case 8, is back in the class)

    /**
     * The three generic constructors each store their arguments in a different field order.
     * Callers must pass the caseId whose branch casts the fields to matching types.
     */
    // SettingsComposable.java, first-commit lines 57-64


    // SettingsComposable.java, first-commit lines 242-310
    // (case 2, the feeds settings screen's refresh interval row, is back in the class)
            case 3:
                {
                    Iterable feeds = (List) secondary;
                    z11 onDeleteFeed = (z11) primary;
                    nx1 feedToDelete = (nx1) tertiary;
                    y00 scope = (y00) first;
                    w21 composer = (w21) second;
                    int changed = (Integer) third;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        for (Object element : feeds) {
                            int nextIndex = index + 1;
                            // index goes negative only after passing Integer.MAX_VALUE elements.
                            // If throwIndexOverflow ever returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            FeedEntry feed = (FeedEntry) element;
                            s20 iconImpl = ec0.Y(1652594805, new SwitchFunction(10, feed), composer);
                            // Uses | rather than ||, so both composer.f and composer.d run on
                            // every pass, whatever the first one returns.
                            boolean inputsChanged = composer.f(onDeleteFeed) | composer.d(index);
                            Object onClick = composer.M();
                            if (inputsChanged || onClick == empty) {
                                // Captures this row's index, so each row's click refers to its own
                                // position in feeds.
                                onClick = new IndexedClickLambda(index, onDeleteFeed, feedToDelete);
                                composer.j0(onClick);
                            }
                            oe.b(iconImpl, (o11) onClick, null, null, false, null, null, composer, 6, 508);
                            index = nextIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
    // SettingsComposable.java, first-commit lines 339-455
    // (case 5, the power screen's only-when-charging row, is back in the class)
    // (case 6, the IP filter file's row, and the constructor it takes are back in the class)
    // (case 7, the scheduled shutdown's row, is back in the class)
    // (the default branch, case 8: the storage screen's save path row, is back in the class)
}
