package unnamed

import com.welvano.libtorrent.TorrentInfo

/** What the add screen knows of the torrent's metadata (TorrentDetailViewModel.torrentInfoState). */
sealed class TorrentInfoState

/** The metadata, parsed from .torrent data or received for a magnet link. */
class TorrentInfoLoaded(@JvmField val info: TorrentInfo) : TorrentInfoState()

/** Why there is no metadata: no service to parse with, or data that does not parse. */
class TorrentInfoFailed(@JvmField val error: TorrentInfoError) : TorrentInfoState()

enum class TorrentInfoError { NOT_BOUND, INVALID_URL }
