package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One page of the torrent list's pager, the page content of ShowTorrentScreen (scope, page,
 * composer, changed; the tree holds no body for it): TorrentListPages.TorrentListPage with the
 * screen's handlers, padding and states.
 */
@SuppressWarnings("rawtypes")
public final class ScrollableList implements Function4 {
    public final TorrentListViewModel viewModel;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onScroll;
    public final Function1 onPauseResume;
    public final Function2 onCheckedChange;
    public final Function1 onQueueUp;
    public final Function1 onQueueDown;
    public final PaddingValues contentPadding;
    public final State searchQuery;
    public final State twoPane;
    public final State selectedHash;
    public final State listMode;

    public ScrollableList(TorrentListViewModel viewModel, Function1 onItemClick, Function1 onItemLongClick, Function1 onScroll,
            Function1 onPauseResume, Function2 onCheckedChange, Function1 onQueueUp, Function1 onQueueDown, PaddingValues contentPadding,
            State searchQuery, State twoPane, State selectedHash, State listMode) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onScroll = onScroll;
        this.onPauseResume = onPauseResume;
        this.onCheckedChange = onCheckedChange;
        this.onQueueUp = onQueueUp;
        this.onQueueDown = onQueueDown;
        this.contentPadding = contentPadding;
        this.searchQuery = searchQuery;
        this.twoPane = twoPane;
        this.selectedHash = selectedHash;
        this.listMode = listMode;
    }

    @Override
    public Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int page = ((Number) pageArg).intValue();
        TorrentListPages.TorrentListPage(page, viewModel, onItemClick, onItemLongClick, onScroll, onPauseResume, onCheckedChange,
                onQueueUp, onQueueDown, contentPadding, searchQuery, twoPane, selectedHash, listMode, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
