package unnamed;

import com.welvano.flud.Libtorrent;
import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.utils.RateThisAppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's menu entries (ActionBarContent kind 1), written from that caller; the first
 * commit has no body for them: 7 search shows the search bar in the top bar (SwitchLambda 24 by
 * the view model's display-as-up mode SEARCH, which also starts an empty query), 8 add a magnet
 * link opens the link dialog (as the screen's own add request, MainActivity.onAddTorrentRequested),
 * 9 sort opens the sort picker (the view model's sortMenuState, MainListDialogs), 10 rate the app
 * opens the rate prompt (RateThisAppDialog, as maybeShowRateDialog does on a significant event).
 * The multi-select bar's entries (MenuContentLambda 1) 11 resume, 12 pause, 13 force recheck and
 * 14 force reannounce the checked torrents in the engine.
 * The details pane's (ComposableSlot 2): 2 its save-to-folder dialog dismissed, 3 force recheck,
 * 4 force reannounce and 5 share the magnet link of the pane's torrent (BigTorrentCoroutine 3 to 5),
 * 6 its settings show (the details page of the pane's pager).
 */
public final class ActivityActionHandler implements NoArgFunction {
    private final MainActivity activity;
    private final int kind;

    public ActivityActionHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            PreferenceStore store = activity.preferenceStore;
            if (store != null) {
                store.reset();
            }
        } else if (kind >= 3 && kind <= 5) {
            activity.dispatchEffect(new BigTorrentCoroutine(activity, null, kind));
        } else if (kind == 6) {
            activity.pageRequest.setValue(StatusPage.DETAILS.ordinal());
        } else if (kind == 7) {
            activity.getViewModel().setDisplayAsUp(DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH);
        } else if (kind == 8) {
            activity.onAddTorrentRequested();
        } else if (kind == 9) {
            activity.getViewModel().sortMenuState.setValue(Boolean.TRUE);
        } else if (kind == 10) {
            RateThisAppDialog.showDialog(activity);
        } else if (kind >= 11 && kind <= 14) {
            activity.dispatchEffect((Function2) (service, continuation) -> {
                Libtorrent engine = ((TorrentDownloaderService) service).getLibtorrent();
                if (kind == 11) {
                    engine.resumeCheckedTorrents();
                } else if (kind == 12) {
                    engine.pauseCheckedTorrents();
                } else if (kind == 13) {
                    engine.forceRecheckCheckedTorrents();
                } else {
                    engine.forceReannounceCheckedTorrents();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
