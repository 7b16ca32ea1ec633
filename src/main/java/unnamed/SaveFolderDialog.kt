package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.State
import com.welvano.flud.MainActivity

/**
 * The view model of the details pane's save-to-folder dialog (ComposableSlot 2), written from its
 * caller: the dialog's title and the folder it opens at (the pane's saveLocationState).
 */
class SaveToFolderViewModel(@JvmField val title: String, @JvmField val path: String) : ViewModel()

/**
 * The initializer of that view model (ComposableSlot 2 makes kind 2 from the dialog's title and the
 * save request), written from its caller.
 */
class SaveTorrentCallback(private val title: String, private val saveRequest: State<*>, private val kind: Int) :
    (CreationExtras) -> SaveToFolderViewModel {
    override fun invoke(extras: CreationExtras) = SaveToFolderViewModel(title, (saveRequest.value as Pair<*, *>).second as String)
}

/**
 * The details pane's save-to-folder dialog, written from its caller (ComposableSlot 2): the in-app
 * folder chooser at the view model's folder, under its title. A folder chosen goes to onFolderPicked
 * (MainActivityAction 2); another folder through the system's picker takes the pane's other way
 * (BigTorrentCoroutine 0 without file access: MainActivity's activityCallbacks, then MultiLambda 1).
 */
object SaveFolderDialog {
    @JvmStatic
    @Composable
    fun show(viewModel: SaveToFolderViewModel, onFolderPicked: Function1<Any?, *>, onDismiss: Function0<*>) {
        val activity = LocalContext.current as MainActivity
        FolderChooser.show(viewModel.path, { onDismiss() }, { path -> onFolderPicked(path) }, {
            onDismiss()
            val service = activity.torrentService
            if (service != null) {
                activity.activityCallbacks.choosePath(viewModel.path, MultiLambda(activity, service))
            }
        }, viewModel.title)
    }
}
