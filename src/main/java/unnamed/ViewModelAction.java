package unnamed;

/**
 * No-argument actions on the view model of a torrent's details that R8 merged into one class,
 * picked by kind, written from their caller TorrentStatusPageContent: 8 the details page's title,
 * the torrent's name (the name field's placeholder); 9 the files page's up (the folder above the
 * one open).
 */
public final class ViewModelAction implements NoArgFunction {
    public final PreferenceStore viewModel;
    public final int kind;

    public ViewModelAction(PreferenceStore viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 8) {
            return viewModel.nameState.getValue();
        }
        viewModel.navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
