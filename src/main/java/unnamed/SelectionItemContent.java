package unnamed;

import androidx.compose.runtime.Composer;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of one torrent's row (the Surface of TorrentListItems.torrentItem), as a composable
 * lambda: TorrentRowContent with the row's list mode, status and callbacks.
 */
@SuppressWarnings("rawtypes")
public final class SelectionItemContent implements Function2 {
    public final SelectionMode selectionMode;
    public final SmallTorrentStatus status;
    public final Function0 onPauseResume;
    public final Function1 onCheckedChange;
    public final Function0 onQueueUp;
    public final Function0 onQueueDown;

    public SelectionItemContent(SelectionMode selectionMode, SmallTorrentStatus status, Function0 onPauseResume,
            Function1 onCheckedChange, Function0 onQueueUp, Function0 onQueueDown) {
        this.selectionMode = selectionMode;
        this.status = status;
        this.onPauseResume = onPauseResume;
        this.onCheckedChange = onCheckedChange;
        this.onQueueUp = onQueueUp;
        this.onQueueDown = onQueueDown;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TorrentRowContentKt.TorrentRowContent(selectionMode, status, onPauseResume, onCheckedChange, onQueueUp, onQueueDown, composer, 0);
        return Unit.INSTANCE;
    }
}
