@file:JvmName("VolumeMenu")

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The folder chooser's volume menu entries (VolumeMenuContent 3): one per volume; a choice closes the menu and goes to onItemClick. */
@Composable
fun entries(volumes: List<*>, onItemClick: (Any?) -> Any?, expanded: MutableState<Boolean>) {
    volumes.forEachIndexed { index, volume ->
        DropdownMenuItem({ Text((volume as FolderChooser.Volume).name) }, {
            expanded.value = false
            onItemClick.invoke(index)
        })
    }
}
