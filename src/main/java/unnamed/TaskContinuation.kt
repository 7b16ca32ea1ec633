/*
 * Turns a torrent's file list into a tree rooted at "/" and emits the root, or null, to the
 * upstream collector. Kind 0 reads the files from a loaded TorrentInfoState and takes the
 * application from a TorrentDetailViewModel. Kind 1 receives the file array directly, with an
 * Application as target. In both kinds, one counter starting at -1 supplies the root's id and,
 * through the provider, the ids of added nodes. After a pass, every file in the array has a null
 * path.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.welvano.libtorrent.TorrentDataFile
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector whose behaviour is chosen by kind; the types of upstream and target depend on kind
 * and are cast on every dispatch, so a mismatched pair fails with ClassCastException. Kinds 0 and
 * 1 build a torrent's file tree (R8 had merged flow-operator and Compose collectors into this
 * class too; those stay with their libraries).
 */
class TaskContinuation(
    val kind: Int,
    val upstream: Any,
    val target: Any
) : FlowCollector<Any?> {

    /**
     * Only kinds 0 and 1 are handled; any other kind returns without emitting anything.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = upstream as FlowCollector<Any?>
                val state = value as TorrentInfoState?
                var root: TorrentStateInactive? = null
                // Any other state, including null, leaves root null, so null is emitted
                // downstream.
                if (state is TorrentInfoLoaded) {
                    val info = state.info
                    // The counter is shared with addFileNode through the provider, so all nodes of
                    // one tree draw ids from a single sequence.
                    val counter = Ref.IntRef().apply { element = -1 }
                    val provider = IntProvider(counter, 0)
                    val id = (provider.next() as Number).toInt()
                    val tree = TorrentStateInactive("/", null, 0, id)
                    val files = info.files
                    try {
                        for (i in files.indices) {
                            // Pad files are left out of the tree, but i still counts them, so each
                            // node's index equals its position in info.files.
                            if (!files[i].padFile) {
                                val ctx: Application = (target as TorrentDetailViewModel).getApplication<Application>()
                                val path = files[i].path
                                tree.addFileNode(ctx, path, 0, files[i].size, files[i].priority, i, provider)
                            }
                            // Every path is cleared after use, pad files included, so a second
                            // pass over the same array would see null paths.
                            files[i].path = null
                        }
                        root = tree
                    } catch (e: Exception) {
                        Log.e("AddTorrentViewModel", "Error in addchild", e)
                    }
                }
                // The emit happens on every path: a built tree, a non-loaded state, or a failed
                // build.
                collector.emit(root)
            }

            // Works like kind 0, but the value is the file array itself and the target is the
            // Application.
            1 -> {
                val collector = upstream as FlowCollector<Any?>
                val files = value as Array<TorrentDataFile>?
                var root: TorrentStateInactive? = null
                // A null array leads straight to emitting null.
                if (files != null) {
                    val counter = Ref.IntRef().apply { element = -1 }
                    val provider = IntProvider(counter, 1)
                    val id = (provider.next() as Number).toInt()
                    val tree = TorrentStateInactive("/", null, 0, id)
                    try {
                        for (i in files.indices) {
                            if (!files[i].padFile) {
                                val ctx = target as Application
                                val path = files[i].path
                                tree.addFileNode(ctx, path, 0, files[i].size, files[i].priority, i, provider)
                            }
                            files[i].path = null
                        }
                        root = tree
                    } catch (e: Exception) {
                        Log.e("BigTorrentStatusViewModel", "Error in addchild", e)
                    }
                }
                // As in kind 0, null is emitted when the array is null or the build throws.
                collector.emit(root)
            }

        }
    }

}
