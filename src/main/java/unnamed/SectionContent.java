package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The torrent list's tabs, the content of ShowTorrentScreen's tab row (kind 0; the tree holds no
 * body for it, nor for the merged class's other kinds): TorrentListPages.TorrentListTabs.
 */
@SuppressWarnings("rawtypes")
public final class SectionContent implements Function2 {
    public final PagerState pagerState;
    public final TorrentListViewModel viewModel;

    public SectionContent(int kind, PagerState pagerState, TorrentListViewModel viewModel) {
        this.pagerState = pagerState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TorrentListPages.TorrentListTabs(pagerState, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
