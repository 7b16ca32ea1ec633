package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The torrent list's back callbacks, by kind: 11 leaves the queue-editing or multi-select mode;
 * any other kind leaves the search (shows the up navigation). These are cases 11 and default of
 * MainActivityAction, which stays out of the build: its other cases need the in-app file browser,
 * the state filter, the settings screen and the list's status actions, which exist nowhere yet.
 */
public final class ListBackAction implements Function1<OnBackPressedCallback, Unit> {
    public final int action;
    public final MainActivity activity;

    public ListBackAction(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        if (action == 11) {
            // The queue-editing mode always returns to normal. Multi-select returns to normal
            // only while the service is bound; otherwise the mode is left unchanged.
            if (this.activity.getViewModel().listModeFlow.getValue() == SelectionMode.MODE_MODIFYING_QUEUE) {
                this.activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_NORMAL);
            } else if (this.activity.getViewModel().listModeFlow.getValue() == SelectionMode.MODE_MULTI_SELECT && this.activity.ready) {
                TorrentDownloaderService service = this.activity.torrentService;
                // Torrents are unchecked first, then the coroutine starts, up navigation is
                // shown, and finally the mode is reset.
                service.getLibtorrent().uncheckAllTorrents();
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this.activity), null, new ActivityScope(this.activity, null, 6), 3);
                this.activity.showUpNavigation();
                this.activity.getViewModel().savedStateHandle.set("listMode", SelectionMode.MODE_NORMAL);
            }
            return Unit.INSTANCE;
        }
        // Up navigation is shown only in search mode; other modes are left untouched.
        if (this.activity.getViewModel().displayAsUpSaved.getValue() == DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH) {
            this.activity.showUpNavigation();
        }
        return Unit.INSTANCE;
    }
}
