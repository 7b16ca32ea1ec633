package unnamed

/** How TorrentDownloader's download of a .torrent ended. */
sealed class DownloadResult

/** Downloaded to the file at path. */
class DownloadSuccess(@JvmField val path: String) : DownloadResult()

/** The coroutine was cancelled (nothing to show), or the server did not answer 200. */
object DownloadPending : DownloadResult()

/** The link is not a URL. */
object MalformedUrl : DownloadResult()

/** Reading or writing failed. */
object DownloadIoError : DownloadResult()

/** The connection timed out. */
object DownloadCancelled : DownloadResult()
