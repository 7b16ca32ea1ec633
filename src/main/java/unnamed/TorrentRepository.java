package unnamed;

/** Handed to TorrentListViewModel on creation; the view model only keeps it. */
public final class TorrentRepository {
}
