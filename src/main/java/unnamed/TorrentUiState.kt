package unnamed

import com.welvano.libtorrent.TorrentHashes

/** The add screen's state (TorrentDetailViewModel.statusState). */
abstract class TorrentUiState

/** A .torrent file or content URI is being read. */
object TorrentFileState : TorrentUiState()

/** A .torrent is being downloaded: the progress (0 to 1, or indeterminate) and its text. */
class TorrentStateLoadingMetaData(
    @JvmField val indeterminate: Boolean,
    @JvmField val progress: Float,
    @JvmField val text: String,
) : TorrentUiState()

/** The input can not be added, for the reason error names. */
class TorrentStateInvalid(@JvmField val error: LinkError) : TorrentUiState()

/**
 * The torrent to add: the page shown, the title, the name, the hashes, the facts of the metadata
 * (null while a magnet link's metadata is not there), the options chosen and the file list.
 */
class TorrentStateLoaded(
    @JvmField val selectedTab: TorrentPriority,
    @JvmField val title: String?,
    @JvmField val name: String,
    @JvmField val hashes: TorrentHashes,
    @JvmField val totalSize: Long?,
    @JvmField val fileCount: Int?,
    @JvmField val comment: String?,
    @JvmField val creationDate: Long?,
    @JvmField val creator: String?,
    @JvmField val savePath: String?,
    @JvmField val sequentialDownload: Boolean,
    @JvmField val firstAndLastPiecesFirst: Boolean,
    @JvmField val label: String?,
    @JvmField val settings: TorrentSettings?,
) : TorrentUiState()

/** The add screen's two pages, in pager order: the torrent's facts and its files, with their tab labels. */
enum class TorrentPriority(@JvmField val label: Int) {
    INFO(com.welvano.flud.paid.R.string.info),
    FILES(com.welvano.flud.paid.R.string.files),
}

/** Why a torrent can not be added, with the message the screen shows. */
enum class LinkError(@JvmField val message: Int) {
    INVALID_URI(com.welvano.flud.paid.R.string.invalid_magnet_uri),
    MAGNET_SHA1_NONEXISTENT(com.welvano.flud.paid.R.string.magnet_sha1_nonexistent),
    FILE_TOO_BIG(com.welvano.flud.paid.R.string.torrent_file_too_big),
    ERROR_READING_TORRENT_FILE(com.welvano.flud.paid.R.string.error_reading_torrent_file),
    DOWNLOAD_FAILED(com.welvano.flud.paid.R.string.torrent_download_failed),
}

/**
 * The file list the add screen shows: the folder open (content), its entries as the search and
 * the file-kind filters leave them (items), whether that folder is the top one (ready), the
 * filters with their state and whether a search looks in every folder. ComposableSlot 1 reads
 * the header's title and readOnly.
 */
class TorrentSettings(
    @JvmField val content: TorrentStateInactive?,
    @JvmField val items: List<SelectionTreeNode>,
    @JvmField val ready: Boolean,
    @JvmField val filters: Map<PermissionType, Boolean>?,
    @JvmField val searchAll: Boolean,
) {
    /** The header's title (ComposableSlot 1): the open folder's path below the top one ("a/b/"), empty at the top. */
    @JvmField
    val title: String = generateSequence(content) { it.parent }.filter { it.parent != null }.toList().asReversed().joinToString("") { it.label + "/" }

    /** Below the top folder the header offers no select all and unselect all, as the older file page did. */
    @JvmField
    val readOnly: Boolean = !ready
}
