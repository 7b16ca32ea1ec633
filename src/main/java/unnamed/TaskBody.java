package unnamed;

import com.welvano.flud.FeedsMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions without arguments over a captured value, written from their callers; kind 0 (the add
 * screen's loading bar, SettingsScreenBlocks 2): the metadata download's progress; kind 16 (the
 * feed list's, SettingsComposable 1): the feeds screen's back, which closes the activity; kind 17
 * (the add screen's files page, TorrentFilePage.TorrentCard): the file list's new scroll state.
 */
public final class TaskBody implements Function0 {
    public final int kind;
    public final Object target;

    public TaskBody(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((TorrentStateLoadingMetaData) target).progress;
            case 16:
                ((FeedsMainActivity) target).finish();
                return Unit.INSTANCE;
            case 17:
                // a folder's list starts at its top (TorrentFilePage.TorrentCard keys it by the folder)
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            default:
                throw new IllegalArgumentException("no action of kind " + kind);
        }
    }
}
