package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.welvano.flud.AddTorrentActivity
import kotlin.coroutines.Continuation

// The small lambdas of the add screen's file page (AddTorrentActivity.AddTorrentContent) and of
// the folder chooser (StorageWarningContent), written from their callers: their bodies exist
// nowhere in the tree.

/** The index of the file whose priority dialog is open. */
class ReturnOnlyScope(@JvmField var value: Int)

/** Produces whether the file page shows its footer message: no file list yet, or an empty one. */
class SettingsLoadCoroutine(private val settings: TorrentSettings?, continuation: Continuation<*>?, private val kind: Int) :
    suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        scope.value = settings == null || settings.items.isEmpty()
    }
}

/** Opens (kind 5) or closes (6, 9, 10) what the state shows: a menu, a dialog. */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        state.value = kind == 5
        return Unit
    }
}

/** Back on the file page: a search ends first, else the folder open goes up (onUp) unless it is the top one. */
class BackPressLambda(
    private val query: String?,
    private val onStopSearch: () -> Any?,
    private val settings: TorrentSettings?,
    private val onUp: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (query != null) {
            onStopSearch()
        } else if (settings != null && !settings.ready) {
            onUp()
        }
    }
}

/** The priority dialog's choice: the dialog closes and the file it was opened for takes the priority. */
class DialogResultLambda(
    private val onResult: (Any?, Any?) -> Any?,
    private val holder: ReturnOnlyScope,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(priority: Any?) {
        dialogVisible.value = false
        onResult(holder.value, priority)
    }
}

/** A file's long press: its priority dialog opens. */
class SelectionLambda(private val holder: ReturnOnlyScope, private val dialogVisible: MutableState<Boolean>, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(index: Any?) {
        holder.value = index as Int
        dialogVisible.value = true
    }
}

/** The restart of AddTorrentActivity.AddTorrentContent with the arguments it was composed with. */
class RecomposeLambda(
    private val activity: AddTorrentActivity,
    private val enabled: Boolean,
    private val selectedName: String?,
    private val settings: TorrentSettings?,
    private val footerText: String?,
    private val onDismiss: Function0<*>,
    private val onResult: Function2<*, *, *>,
    private val onValueChange: Function2<*, *, *>,
    private val onSelectionChange: Function2<*, *, *>,
    private val onConfirm: Function0<*>,
    private val onCancel: Function0<*>,
    private val onItemAction: Function1<*, *>,
    private val onBack: Function0<*>,
    private val onItemLongAction: Function1<*, *>,
    private val bounds: PaddingValues,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        activity.AddTorrentContent(enabled, selectedName, settings, footerText, onDismiss, onResult, onValueChange,
            onSelectionChange, onConfirm, onCancel, onItemAction, onBack, onItemLongAction, bounds, composer,
            LifecycleScopes.changedFlags(changed or 1))
    }
}
