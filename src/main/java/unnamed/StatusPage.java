package unnamed;

import com.welvano.flud.paid.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pages of a torrent's details, in the pager's order (TorrentStatusPageContent picks a page by
 * its ordinal), with the title of each page's tab.
 */
public enum StatusPage {
    DETAILS(R.string.details),
    STATUS(R.string.status),
    FILES(R.string.files),
    TRACKERS(R.string.trackers),
    PEERS(R.string.peers),
    PIECES(R.string.pieces);

    public static final List<StatusPage> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int title;

    StatusPage(int title) {
        this.title = title;
    }
}
