/*
 * Supplies values from a TorrentDetails that may be null. Type 0 returns n61.E over an l83 made
 * from the torrent name and bb1.f(length, length). Any other type returns the save path.
 */
package unnamed;

import com.welvano.libtorrent.TorrentDetails;

public final class TorrentTitleSupplier implements o11 {
    public final int type;
    public final TorrentDetails details;

    public TorrentTitleSupplier(TorrentDetails torrentDetails, int i) {
        this.type = i;
        this.details = torrentDetails;
    }

    @Override
    public final Object a() {
        int i = this.type;
        TorrentDetails torrentDetails = this.details;
        switch (i) {
            case 0:
                String selectionSource = "";
                String text = torrentDetails != null ? torrentDetails.getName() : null;
                // A null details object or a null name gives empty text.
                if (text == null) {
                    text = "";
                }
                if (torrentDetails != null) {
                    String detailsName = torrentDetails.getName();
                    if (detailsName != null) {
                        selectionSource = detailsName;
                    }
                }
                // If details or its name is null, the length is 0 and the call is bb1.f(0, 0). A
                // name of "abc" gives bb1.f(3, 3).
                int length = selectionSource.length();
                return n61.E(new l83(text, bb1.f(length, length), 4));
            default:
                // Returns null, not an empty string, when there are no details.
                if (torrentDetails != null) {
                    return torrentDetails.getSavePath();
                }
                return null;
        }
    }
}
