package unnamed;

import com.welvano.flud.fragments.SortSelection;
import com.welvano.libtorrent.SmallTorrentStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * The torrent list's pages from the latest search query, sort selection, torrent list and filter
 * map: the torrents whose name holds the query (any case; no query, all of them), in the
 * selection's order. No list yet gives no torrents. The filter map only makes the pages be
 * recomputed when it changes.
 */
public final class FilterTransform implements Function5 {
    public FilterTransform(TorrentListViewModel viewModel, Continuation continuation) {
    }

    @Override
    public Object invoke(Object searchQuery, Object sortSelection, Object torrentList, Object filters, Object continuation) {
        List<SmallTorrentStatus> pages = new ArrayList<>();
        if (torrentList == null) {
            return pages;
        }
        String query = searchQuery == null ? "" : ((String) searchQuery).trim().toLowerCase(Locale.ROOT);
        for (Object item : (List) torrentList) {
            SmallTorrentStatus status = (SmallTorrentStatus) item;
            if (query.isEmpty() || status.getName().toLowerCase(Locale.ROOT).contains(query)) {
                pages.add(status);
            }
        }
        // the selection's comparison is SwitchFunction 14
        SwitchFunction order = new SwitchFunction(14, (SortSelection) sortSelection);
        pages.sort((a, b) -> (Integer) order.invoke(a, b));
        return pages;
    }
}
