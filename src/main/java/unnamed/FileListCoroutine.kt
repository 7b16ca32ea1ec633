/*
 * Lists a directory's entries off the main thread and returns them sorted by FOLDER_ORDER. A null
 * listing gives an empty list.
 */
package unnamed

import java.io.File
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun listFiles(repository: FileBrowserViewModel, path: String): List<File> {
    val file = File(path)
    // The listing runs on Dispatchers.IO through a kind-11 TorrentTaskContinuation.
    val files: Array<File>? = withContext(Dispatchers.IO, TorrentTaskContinuation(repository, file, null, 11) as suspend CoroutineScope.() -> Array<File>?)
    if (files != null) {
        var os = files
        if (os.isNotEmpty()) {
            // Sorting a copy leaves the listed array in its original order.
            os = os.copyOf()
            if (os.size > 1) {
                Arrays.sort(os, FileBrowserViewModel.FOLDER_ORDER)
            }
        }
        return os.asList()
    }
    return emptyList()
}
