/*
 * Composable content lambdas for torrent details and for a scroll modifier, selected by kind. Kind
 * 0 shows the added and finished dates, and kind 1 the creation date and the created-with text,
 * each through gb1.g with a FormattedDateContent or TorrentDetailsText body. When showDates is set
 * and both items of a pair exist, each item takes 0.49F width; otherwise each takes 1.0F. Any
 * other kind treats details as a v73 scroll state and dateFormat as an ow1, and returns a uu1
 * built by yp2.b from remembered slots.
 */
package unnamed;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

import java.text.DateFormat;
import java.util.Date;

public final class TorrentDetailsContent2 implements e21 {
    public final int kind;
    public final Object details;
    public final boolean showDates;
    public final Object dateFormat;

    public TorrentDetailsContent2(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.details = obj;
        this.showDates = z;
        this.dateFormat = obj2;
    }

    /**
     * obj2 is the composer in every kind, and obj3 is read only by kinds 0 and 1, so the
     * constructor arguments must match the kind or a cast fails.
     */
    @Override // unnamed.e21
    public final Object e(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        oi3 unit = oi3.a;
        ru1 modifierCompanion = ru1.a;
        Object dateFormat = this.dateFormat;
        boolean showDates = this.showDates;
        Object details = this.details;
        switch (kind) {
            case 0: {
                TorrentDetails torrentDetails = (TorrentDetails) details;
                DateFormat format = (DateFormat) dateFormat;
                w21 composer = (w21) obj2;
                int changed = (Integer) obj3;
                // Content is emitted only when composer.R allows; otherwise composer.U() is
                // called. The second argument is false only when bits 0x11 of the mask equal
                // exactly 16: changed = 16 gives false, and changed = 17 gives true.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // A zero added timestamp skips the item. This test is != 0 while the finished
                    // item's pairing test is > 0, so a negative added value is shown but never
                    // pairs.
                    if (torrentDetails.getAddedTimestamp() != 0L) {
                        composer.a0(1142083190);
                        Date date = new Date(torrentDetails.getAddedTimestamp());
                        // shares the row with the finish date when both are shown
                        boolean fullWidth = !(showDates && torrentDetails.getFinishedTimestamp() > 0L);
                        // For example, with showDates true and a finished timestamp of 5000,
                        // fullWidth is false and this item becomes the first of a pair.
                        String title = kb1.x(R.string.date_added, composer);
                        // The full-width item gets 1.0F. The paired one gets 0.49F with 20.0F in
                        // the third ec0.R slot under mask 11; the finished item mirrors this with
                        // 20.0F in the first slot under mask 14.
                        gb1.g(fullWidth ? rw2.d(modifierCompanion, 1.0F) : ec0.R(rw2.d(modifierCompanion, 0.49F), 0.0F, 0.0F, 20.0F, 0.0F, 11), title,
                                null, 1.0F, ec0.Y(-2137450447, new FormattedDateContent(format, date, 0), composer), DetailsComposables.dateAddedSlot, composer, 224256, 4);
                        // Only a full-width first item is followed by ra1.e(0, ...), so nothing is
                        // emitted between two paired items.
                        if (fullWidth) {
                            composer.a0(1142858035);
                            ra1.e(0, composer);
                            composer.q(false);
                        } else {
                            composer.a0(1142927227);
                            composer.q(false);
                        }
                        // Each a0 key is matched by exactly one q(false) on every path, including
                        // the branches that emit nothing.
                        composer.q(false);
                    } else {
                        composer.a0(1142949051);
                        composer.q(false);
                    }
                    // The finished item is always followed by ra1.e(0, ...), whether it is full
                    // width or paired.
                    if (torrentDetails.getFinishedTimestamp() != 0L) {
                        composer.a0(1143033371);
                        Date date = new Date(torrentDetails.getFinishedTimestamp());
                        boolean fullWidth = !(showDates && torrentDetails.getAddedTimestamp() > 0L);
                        String title = kb1.x(R.string.date_finished, composer);
                        gb1.g(fullWidth ? rw2.d(modifierCompanion, 1.0F) : ec0.R(rw2.d(modifierCompanion, 0.49F), 20.0F, 0.0F, 0.0F, 0.0F, 14), title,
                                null, 1.0F, ec0.Y(-682194086, new FormattedDateContent(format, date, 1), composer), DetailsComposables.dateFinishedSlot, composer, 224256, 4);
                        ra1.e(0, composer);
                        composer.q(false);
                    } else {
                        composer.a0(1143832923);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                TorrentDetails torrentDetails = (TorrentDetails) details;
                DateFormat format = (DateFormat) dateFormat;
                w21 composer = (w21) obj2;
                int changed = (Integer) obj3;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // -1 means no creation date; any other value, including 0, is shown. For
                    // example, 1,000 seconds becomes a Date at 1,000,000 ms.
                    if (torrentDetails.getCreationDate() != -1L) {
                        composer.a0(112910732);
                        // creation date is stored in seconds
                        Date date = new Date(torrentDetails.getCreationDate() * 1000L);
                        String creator;
                        // Pairing needs showDates and a non-empty created-with string, so a null
                        // or empty string keeps the date at full width.
                        boolean fullWidth = !(showDates && (creator = torrentDetails.getCreatedWith()) != null && creator.length() != 0);
                        String title = kb1.x(R.string.creation_date, composer);
                        gb1.g(fullWidth ? rw2.d(modifierCompanion, 1.0F) : ec0.R(rw2.d(modifierCompanion, 0.49F), 0.0F, 0.0F, 20.0F, 0.0F, 11), title,
                                null, 1.0F, ec0.Y(326812143, new FormattedDateContent(format, date, 2), composer), DetailsComposables.creationDateSlot, composer, 224256, 4);
                        if (fullWidth) {
                            composer.a0(113697109);
                            ra1.e(0, composer);
                            composer.q(false);
                        } else {
                            composer.a0(113766301);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.a0(113788125);
                        composer.q(false);
                    }
                    String createdWith = torrentDetails.getCreatedWith();
                    // Null and empty strings are treated alike: the item is skipped.
                    if (createdWith != null && createdWith.length() != 0) {
                        composer.a0(113875142);
                        // This item pairs only with a creation date other than -1, the reverse of
                        // the date item's test.
                        boolean fullWidth = !(showDates && torrentDetails.getCreationDate() != -1L);
                        String title = kb1.x(R.string.created_with, composer);
                        gb1.g(fullWidth ? rw2.d(modifierCompanion, 1.0F) : ec0.R(rw2.d(modifierCompanion, 0.49F), 20.0F, 0.0F, 0.0F, 0.0F, 14), title,
                                null, 1.0F, ec0.Y(1782068504, new TorrentDetailsText(torrentDetails, 4), composer), DetailsComposables.createdWithSlot, composer, 224256, 4);
                        ra1.e(0, composer);
                        composer.q(false);
                    } else {
                        composer.a0(114604541);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // details must be a v73 and dateFormat an ow1 for this kind; other types throw
                // ClassCastException here.
                v73 scrollState = (v73) details;
                r72 orientationState = scrollState.f;
                ow1 source = (ow1) dateFormat;
                w21 composer = (w21) obj2;
                composer.a0(-2137546592);
                boolean rtl = composer.j(v40.n) == af1.Rtl;
                // reverse is true for a vertical orientation or for any layout direction other
                // than Rtl; only a horizontal orientation under Rtl gives false.
                boolean reverse = (r42) orientationState.getValue() == r42.Vertical || !rtl;
                boolean stateChanged = composer.f(scrollState);
                Object updaterSlot = composer.M();
                gv empty = f40.a;
                // The rh2 updater is rebuilt when the scroll state changes or the slot is still
                // empty, and the n61.J result feeds the holder below.
                if (stateChanged || updaterSlot == empty) {
                    updaterSlot = new rh2(16, scrollState);
                    composer.j0(updaterSlot);
                }
                nx1 latestUpdater = n61.J((z11) updaterSlot, composer);
                Object holderSlot = composer.M();
                // Only the empty slot is checked, so the od0 holder is created once and kept even
                // when scrollState changes.
                if (holderSlot == empty) {
                    ig2 producer = new ig2(latestUpdater, 4);
                    od0 holder = new od0(producer);
                    composer.j0(holder);
                    holderSlot = holder;
                }
                fq2 state = (fq2) holderSlot;
                boolean elementChanged = composer.f(state) | composer.f(scrollState);
                Object elementSlot = composer.M();
                // The u73 element is rebuilt when either the holder or the scroll state changes.
                if (elementChanged || elementSlot == empty) {
                    elementSlot = new u73(state, scrollState);
                    composer.j0(elementSlot);
                }
                // The third argument is true only when showDates is set and scrollState.b.g() is
                // non-zero; a value of 0.0F gives false whatever showDates is.
                uu1 result = yp2.b((u73) elementSlot, (r42) orientationState.getValue(), showDates && scrollState.b.g() != 0.0F, reverse, source);
                // This kind has no skip path: it always closes its single a0 group and returns the
                // modifier.
                composer.q(false);
                return result;
            }
        }
    }
}
