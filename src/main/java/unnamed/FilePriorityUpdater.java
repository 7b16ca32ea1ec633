/*
 * Takes a torrent handle, an array of floats indexed by the engine's original file index, and the
 * torrent's file list. It reorders the floats into the order of the non-pad files and passes them
 * to the handle through readWeights. Each invoke fills a fresh instance and runs its body at once,
 * so nothing suspends. A null input makes the call do nothing.
 */
package unnamed;

import com.welvano.libtorrent.TorrentDataFile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Hands each file's progress (the engine's, by file index) to the file tree of a torrent's details
 * (PreferenceStore), whose folders then show their files' progress.
 */

public final class FilePriorityUpdater extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * These inputs are set by invoke just before invokeSuspend reads them.
     */
    public TorrentStateInactive handle;
    public float[] priorities;
    public TorrentDataFile[] files;

    @Override
    public final Object invoke(Object filteredPriorities, Object fileDataArray, Object args, Object completion) {
        TorrentStateInactive torrentHandle = (TorrentStateInactive) filteredPriorities;
        float[] filePriorities = (float[]) fileDataArray;
        TorrentDataFile[] actualFiles = (TorrentDataFile[]) args;
        Continuation continuation = (Continuation) completion;

        // An arity of 4 matches Function4: three inputs plus the continuation.
        FilePriorityUpdater lambda = new FilePriorityUpdater(4, continuation);

        lambda.handle = torrentHandle;
        lambda.priorities = filePriorities;
        lambda.files = actualFiles;

        Unit unit = Unit.INSTANCE;

        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TorrentStateInactive torrentHandle = this.handle;
        float[] priorities = this.priorities;
        TorrentDataFile[] files = this.files;

        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure($result);

        if (priorities != null && torrentHandle != null && files != null) {
            // Sized to all files, pads included, so slots past the last real file stay 0. For
            // example, files A (original 0), a pad, and B (original 2) with floats [0.5, 0.1, 0.9]
            // give [0.5, 0.9, 0].
            float[] filePriorities = new float[files.length];

            // Pad files are skipped, so the target index only advances for real files
            int i = 0;
            for (TorrentDataFile ti : files) {
                if (!ti.getPadFile()) {
                    // An original index past the end of the array leaves that slot at 0, but i
                    // still advances.
                    if (ti.getOriginalIndex() < priorities.length) {
                        filePriorities[i] = priorities[ti.getOriginalIndex()];
                    }
                    i++;
                }
            }

            torrentHandle.readWeights(filePriorities, 0);
        }

        return Unit.INSTANCE;
    }

    public FilePriorityUpdater(int arity, Continuation completion) {
        super(arity, completion);
    }
}
