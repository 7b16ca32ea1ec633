package unnamed;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two lambdas under one name, written from their callers. With a row's status and MainActivity: a
 * suspend block (service, continuation) that moves the torrent in the queue, kind 0 up and 1 down
 * (MainActivityAction 7 and 8; TorrentQueueMove.kt). With a details screen: its pages' callbacks
 * (ComposeBlockLambda 2), as MainActivityAction 3 to 5 are the pane's: 2 the file search's query,
 * 3 the file-kind filter, 0 a file of the files page opened in the app the system picks.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentStatusAction implements Function1, Function2 {
    public final SmallTorrentStatus status;
    public final MainActivity activity;
    public final ActivityTorrentStatus details;
    public final int kind;

    public TorrentStatusAction(SmallTorrentStatus status, MainActivity activity, Continuation continuation, int kind) {
        this.status = status;
        this.activity = activity;
        this.details = null;
        this.kind = kind;
    }

    public TorrentStatusAction(ActivityTorrentStatus details, int kind) {
        this.status = null;
        this.activity = null;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object service, Object continuation) {
        return TorrentQueueMove.moveInQueue(status, activity, kind, (TorrentDownloaderService) service, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object argument) {
        PreferenceStore store = details.getViewModel();
        switch (kind) {
            case 2:
                store.updateFileSearchQuery((String) argument);
                break;
            case 3: {
                MutableStateFlow filter = store.chipSelection;
                Object value;
                do {
                    value = filter.getValue();
                } while (!filter.compareAndSet(value, argument));
                break;
            }
            default: {
                TorrentStateActive file = (TorrentStateActive) argument;
                details.dispatchEffect((service, continuation) -> TorrentFileOpenerKt.openTorrentFile(store, file.index, file, details,
                        (TorrentDownloaderService) service, (Continuation) continuation));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
