package unnamed

/**
 * The files chosen on the add screen (AddTorrentAction's Add): their total size and the priority
 * of each file by its original index (null when no file tree was shown).
 */
class TorrentSizeResult(@JvmField val totalSize: Long, @JvmField val priorities: ByteArray?)
