package unnamed

import kotlin.coroutines.Continuation

/**
 * The files page's jobs on the view model of a torrent's details that its actions run in the view
 * model's scope (ActionReference 25, 27 and 28), picked by kind, written from those callers and
 * the older files screen's buttons: 3 cancel, the tree takes the files' priorities again
 * (FilesPageJob 1); 7 select all, every file not downloaded is, at normal priority; 9
 * unselect all, no file is. The last two wait for Apply, as a row's change does.
 */
class StoreLaunchLambda(private val store: PreferenceStore, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val root = store.fileTree.value
        when (kind) {
            3 -> {
                store.selectingFiles.value = false
                FilesPageJob(store, null, 1).invoke(scope, continuation)
                store.refreshFiles()
            }
            7 -> if (root != null && root.finish()) store.onPrioritiesChanged()
            else -> if (root != null && root.type.toInt() != 0) {
                root.setType(0)
                store.onPrioritiesChanged()
            }
        }
        return Unit
    }
}
