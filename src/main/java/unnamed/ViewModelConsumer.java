package unnamed;

import kotlin.Unit;

/**
 * One-argument actions on the view model of a torrent's details that R8 merged into one class,
 * picked by kind, written from their caller TorrentStatusPageContent: 2 the details page's new name
 * of the torrent, 3 the trackers page's added trackers (the dialog's text, one per line).
 */
@SuppressWarnings("rawtypes")
public final class ViewModelConsumer implements BlockFunction {
    public final PreferenceStore viewModel;
    public final int kind;

    public ViewModelConsumer(PreferenceStore viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 2) {
            viewModel.rename((String) argument);
        } else {
            viewModel.addTrackers((String) argument);
        }
        return Unit.INSTANCE;
    }
}
