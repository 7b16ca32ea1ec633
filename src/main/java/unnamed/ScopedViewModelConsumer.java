package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument actions on the view model of a torrent's details, run in a scope, that R8 merged
 * into one class, picked by kind, written from their caller TorrentStatusPageContent: 25 the
 * trackers page's edit or removal (the torrent's new list of tracker URLs), on the page's scope.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedViewModelConsumer implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final PreferenceStore viewModel;

    public ScopedViewModelConsumer(int kind, CoroutineScope scope, PreferenceStore viewModel) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object argument) {
        java.util.List urls = (java.util.List) argument;
        CoroutineLauncher.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> {
            viewModel.setTrackers(urls);
            return Unit.INSTANCE;
        }, 3);
        return Unit.INSTANCE;
    }
}
