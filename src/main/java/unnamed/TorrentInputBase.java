package unnamed;

import android.os.Parcelable;

/**
 * What the add screen is to add (the extra "t_input" of AddTorrentActivity): a .torrent file's
 * path (AddTorrentFilePath), a URI (UriTorrentInput) or an info hash (HashTorrentInput).
 */
public abstract class TorrentInputBase implements Parcelable {
}
