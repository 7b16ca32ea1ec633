package unnamed;

/** Closed with the torrent list view model when it is cleared: its lifecycle ends (onDestroy). */
public final class ViewModelCleanup implements AutoCloseable {
    private final TorrentListViewModel viewModel;

    public ViewModelCleanup(TorrentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void close() {
        viewModel.onDestroy();
    }
}
