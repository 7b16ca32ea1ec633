/*
 * Runs as a coroutine body that streams url over HttpURLConnection in 2048-byte chunks into a
 * file, checking the scope's isActive between steps and suspending in
 * TorrentDetailViewModel.applyPriority to report progress. The return value gives the outcome:
 * DownloadSuccess with the file path, DownloadPending when the scope stops being active or the
 * status isn't 200, MalformedUrl, DownloadIoError, or DownloadCancelled after a socket timeout.
 */
package unnamed

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Downloads a .torrent over http(s) into the cache file flud.torrent, reporting the progress to the
 * add screen's view model; the result says how it ended.
 */
class TorrentDownloader(
    val repository: TorrentDetailViewModel,
    continuation: Continuation<*>?,
    val url: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val coroutineScope = scope
        var conn: HttpURLConnection? = null
        try {
            val file: File
            val output: FileOutputStream
            val input: InputStream
            val buf: ByteArray
            val total: Int
            var downloaded: Int
            var counter: Int
            var read: Int
            run {
                val cacheDir = Environment.getDownloadCacheDirectory()
                // The application's cache directory is used when the download cache directory is
                // missing or can't be written.
                val parentDir: File = if (cacheDir.exists() && cacheDir.canWrite()) {
                    cacheDir
                } else {
                    repository.getApplication<android.app.Application>().cacheDir
                }

                file = File(parentDir, "flud.torrent")

                if (!coroutineScope.isActive) return DownloadPending

                // This sets a process-wide system property, so it applies to other connections in
                // the same process as well.
                System.setProperty("http.keepAlive", "false")
                val urlObj = URL(url)
                conn = urlObj.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.instanceFollowRedirects = true
                // Times are in milliseconds; running out raises SocketTimeoutException, which ends
                // in DownloadCancelled.
                conn.readTimeout = 10000
                conn.connectTimeout = 15000
                conn.connect()

                if (!coroutineScope.isActive) {
                    conn.disconnect()
                    return DownloadPending
                }

                if (conn.responseCode != 200) {
                    Log.e("AddTorrentViewModel", "HTTP connection is not ok.")
                    return DownloadPending
                }

                output = FileOutputStream(file)
                input = conn.inputStream

                // From here on, stopping also deletes the partly written file.
                if (!coroutineScope.isActive) {
                    output.close()
                    file.delete()
                    conn.disconnect()
                    return DownloadPending
                }

                // contentLength is -1 when the server sends no length, and that value goes to the
                // progress report unchanged.
                total = conn.contentLength
                buf = ByteArray(2048)
                // The first chunk is read before the loop and each later one at the end of an
                // iteration; a read result of 0 or -1 ends the download.
                read = input.read(buf)
                counter = 0
                downloaded = 0
            }

            while (true) {
                if (read > 0) {
                    output.write(buf, 0, read)

                    if (!coroutineScope.isActive) {
                        output.close()
                        file.delete()
                        conn!!.disconnect()
                        return DownloadPending
                    }

                    downloaded += read
                    // progress is reported on every fourth chunk
                    val remainder = counter % 4
                    if (remainder == 0) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                            TorrentDetailViewModel.applyPriority(repository, total, downloaded, cont)
                        }
                    }
                    // counter runs 0, 1, 2, 3, 4, 1, 2 and so on, so progress is reported on
                    // chunks 1, 5, 9 and so on.
                    counter = remainder + 1
                    read = input.read(buf)
                } else {
                    output.close()
                    conn!!.disconnect()

                    val filePath = file.absolutePath
                    return DownloadSuccess(Objects.requireNonNull<String>(filePath))
                }
            }
        } catch (e: MalformedURLException) {
            // MalformedURLException and SocketTimeoutException are both IOException subclasses, so
            // their handlers must come before the general one.
            return MalformedUrl
        } catch (e: SocketTimeoutException) {
            // timeouts are handled after the try block
        } catch (e: IOException) {
            Log.e("AddTorrentViewModel", "IOException in downloading.")
            return DownloadIoError
        }

        conn?.disconnect()
        return DownloadCancelled
    }
}
