package unnamed;

import com.welvano.flud.MainActivity;
import com.welvano.utils.RateThisAppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's menu entries (ActionBarContent kind 1), written from that caller; the first
 * commit has no body for them: 7 search shows the search bar in the top bar (SwitchLambda 24 by
 * the view model's display-as-up mode SEARCH, which also starts an empty query), 8 add a magnet
 * link opens the link dialog (as the screen's own add request, MainActivity.onAddTorrentRequested),
 * 9 sort opens the sort picker (the view model's sortMenuState, MainListDialogs), 10 rate the app
 * opens the rate prompt (RateThisAppDialog, as maybeShowRateDialog does on a significant event).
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
        if (kind == 7) {
            activity.getViewModel().setDisplayAsUp(DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH);
        } else if (kind == 8) {
            activity.onAddTorrentRequested();
        } else if (kind == 9) {
            activity.getViewModel().sortMenuState.setValue(Boolean.TRUE);
        } else if (kind == 10) {
            RateThisAppDialog.showDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
