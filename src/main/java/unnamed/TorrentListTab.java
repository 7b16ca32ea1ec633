package unnamed;

import java.util.List;

/**
 * The torrent list's tabs in page order: every torrent, the unfinished ones, the finished ones.
 * The open tab is saved by ordinal (last_saved_page).
 */
public enum TorrentListTab {
    ALL,
    QUEUED,
    FINISHED;

    public static final List<TorrentListTab> entries = List.of(values());
}
