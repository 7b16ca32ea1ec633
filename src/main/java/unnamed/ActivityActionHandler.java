package unnamed;

import com.welvano.flud.MainActivity;
import com.welvano.utils.RateThisAppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's menu entries (ActionBarContent kind 1), written from that caller; the first
 * commit has no body for them: 8 add a magnet link opens the link dialog (as the screen's own
 * add request, MainActivity.onAddTorrentRequested), 10 rate the app opens the rate prompt
 * (RateThisAppDialog, as maybeShowRateDialog does on a significant event). 7 search and 9 sort do
 * nothing yet: the search bar (SwitchLambda case 24) and the sort picker are not in the build
 * (README).
 */
public final class ActivityActionHandler implements Function0 {
    private final MainActivity activity;
    private final int kind;

    public ActivityActionHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            activity.onAddTorrentRequested();
        } else if (kind == 10) {
            RateThisAppDialog.showDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
