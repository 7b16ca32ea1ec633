package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/**
 * The file browser's listing step (FileBrowserViewModel.folderContents): on each tick of its event
 * channel or change of the folder shown, the folder's entries, listed and sorted by listFiles.
 */
class FolderContentsLoader(private val viewModel: FileBrowserViewModel, continuation: Continuation<*>?) :
    suspend (Any?, String) -> List<File> {
    override suspend fun invoke(tick: Any?, path: String): List<File> = listFiles(viewModel, path)
}
