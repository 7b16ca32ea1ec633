package unnamed;

import com.welvano.libtorrent.TorrentDataFile;

public final class FilePriorityUpdater extends SuspendLambda implements ComposeContentFunction {
    public TorrentStateInactive handle;
    public float[] priorities;
    public TorrentDataFile[] files;

    @Override
    public final Object invoke(Object filteredPriorities, Object fileDataArray, Object args, Object completion) {
        TorrentStateInactive torrentHandle = (TorrentStateInactive) filteredPriorities;
        float[] filePriorities = (float[]) fileDataArray;
        TorrentDataFile[] actualFiles = (TorrentDataFile[]) args;
        StateSetter continuation = (StateSetter) completion;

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

        CompatHelper.rethrowWrapped($result);

        if (priorities != null && torrentHandle != null && files != null) {
            float[] filePriorities = new float[torrentHandle.fileCount];

            // Pad files are skipped, so the target index only advances for real files
            int i = 0;
            for (TorrentDataFile ti : files) {
                if (!ti.getPadFile()) {
                    if (ti.getOriginalIndex() < priorities.length) {
                        filePriorities[i] = priorities[ti.getOriginalIndex()];
                    }
                    i++;
                }
            }

            torrentHandle.update(filePriorities, 0);
        }

        return Unit.INSTANCE;
    }

    public FilePriorityUpdater(int arity, StateSetter completion) {
        super(arity, completion);
    }
}
