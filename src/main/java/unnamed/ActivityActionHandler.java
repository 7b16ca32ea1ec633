package unnamed;

import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's menu entries that open a dialog or screen not in the build yet
 * (ActionBarContent kind 1), written from that caller: 7 search, 8 add magnet link, 9 sort,
 * 10 rate the app. They do nothing until their screens come in (README).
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
        return Unit.INSTANCE;
    }
}
