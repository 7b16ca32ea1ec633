package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.fragments.SortSelection;
import com.welvano.flud.paid.R;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose behavior is chosen by kind; each case casts captured, lhs and rhs to
 * its own types, so a mismatched pairing throws ClassCastException. Kinds 0 to 28 have their own
 * case, and any other value runs the default branch.
 */
// R8 had merged library lambdas (Compose snapshot observers, pointer input, flows, text menus) and
// the lambdas of several app screens into this class; here are About's lines of text (0: a
// language's translators, one a line), the top-bar menu entry's icon (1) and text (2) and the add
// screen's (3 a page tab's label, 9 a file filter's label), the torrent list's order (14: its sort
// selection's comparison) and the details' page tabs (25: a page's label); the others are in
// SwitchFunctionCases.
public final class SwitchFunction implements Function2 {

    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final int kind;

    /**
     * Per-kind payload; its expected type differs in every case of invoke.
     */
    public final Object captured;

    public SwitchFunction(int id, Object value) {
        this.kind = id;
        this.captured = value;
    }

    /**
     * dim is not stored; only holder and id matter.
     */
    public SwitchFunction(Object holder, int dim, int id) {
        this.kind = id;
        this.captured = holder;
    }

    @Override
    public final Object invoke(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0: {
                ArrayList lines = (ArrayList) this.captured;
                Composer composer = (Composer) lhs;
                int description = (Integer) rhs;
                // Only the low two bits of the Integer are read: rhs 2 calls shouldExecute(false, 0),
                // rhs 3 calls shouldExecute(true, 1), and rhs 1 calls shouldExecute(true, 1).
                if (composer.shouldExecute((description & 3) != 2, description & 1)) {
                    ButtonHelper.textBlock(String.join("\n", lines), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Painter icon = (Painter) this.captured;
                Composer composer2 = (Composer) lhs;
                int description2 = (Integer) rhs;
                boolean composing = (description2 & 3) != 2;
                if (composer2.shouldExecute(composing, description2 & 1)) {
                    IconButtonComposable.icon(icon, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActionItem item = (ActionItem) this.captured;
                Composer composer3 = (Composer) lhs;
                int description3 = (Integer) rhs;
                boolean composing = (description3 & 3) != 2;
                if (composer3.shouldExecute(composing, description3 & 1)) {
                    w83.b(item.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TorrentPriority priority = (TorrentPriority) this.captured;
                Composer composer4 = (Composer) lhs;
                int description4 = (Integer) rhs;
                int light = AddTorrentActivity.DEFAULT_FLAGS;
                boolean composing = (description4 & 3) != 2;
                if (composer4.shouldExecute(composing, description4 & 1)) {
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    IconTextRow.render(StringResources.getString(priority.label, composer4).toUpperCase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer4, 0, 24960, 241662);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PermissionType permissionType = (PermissionType) this.captured;
                Composer composer6 = (Composer) lhs;
                int description6 = (Integer) rhs;
                boolean composing = (description6 & 3) != 2;
                if (composer6.shouldExecute(composing, description6 & 1)) {
                    int textRes;
                    // The mapping follows ordinal order, so reordering the enum constants changes
                    // the displayed text.
                    switch (permissionType.ordinal()) {
                        case 0:
                            textRes = R.string.finished;
                            break;
                        case 1:
                            textRes = R.string.not_finished;
                            break;
                        case 2:
                            textRes = R.string.app;
                            break;
                        case 3:
                            textRes = R.string.audio;
                            break;
                        case 4:
                            textRes = R.string.document;
                            break;
                        case 5:
                            textRes = R.string.ebook;
                            break;
                        case 6:
                            textRes = R.string.image;
                            break;
                        case 7:
                            textRes = R.string.video;
                            break;
                        default:
                            // An ordinal above 7 returns null instead of the unit result.
                            Utils.noWhenBranchMatched();
                            return null;
                    }
                    IconTextRow.render(StringResources.getString(textRes, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SortSelection comparator = (SortSelection) this.captured;
                SmallTorrentStatus lhs2 = (SmallTorrentStatus) lhs;
                SmallTorrentStatus rhs2 = (SmallTorrentStatus) rhs;
                // Returns the sorter's int result, boxed; the direction is passed through unchanged.
                return comparator.getSortBy().compare(lhs2, rhs2, comparator.getDirection());
            }
            case 25: {
                StatusPage typeContent = (StatusPage) this.captured;
                Composer composer10 = (Composer) lhs;
                int description25 = (Integer) rhs;
                boolean composing = (description25 & 3) != 2;
                if (composer10.shouldExecute(composing, description25 & 1)) {
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    IconTextRow.render(StringResources.getString(typeContent.title, composer10).toUpperCase(Locale.ROOT), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer10, 0, 24960, 241662);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no function of kind " + this.kind);
        }
    }
}
