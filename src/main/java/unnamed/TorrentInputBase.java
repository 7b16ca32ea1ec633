package unnamed;

import android.os.Parcelable;

/**
 * What the add-torrent screen is opened with (extra "t_input"): a .torrent file's path
 * (AddTorrentFilePath) or a link (UriTorrentInput: content:, magnet:, http(s):).
 */
public abstract class TorrentInputBase implements Parcelable {
}
