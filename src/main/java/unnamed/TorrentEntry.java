package unnamed;

/** A torrent's database state as the engine reports it: 1 not finished, 2 finished. */
public final class TorrentEntry {
    public byte state;
}
