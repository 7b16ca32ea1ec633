package unnamed

import androidx.compose.runtime.Composable

object FolderChooser {
    @Composable
    fun show(initialPath: String, onCancel: () -> Unit, onChoose: (String) -> Unit) {
        // TEMP
    }
}
