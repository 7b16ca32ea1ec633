package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.ActivityTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable navigation-icon lambdas R8 merged into one class, picked by kind; kind 0, the back
 * button of a torrent's details (SettingsComposable 0), ends its activity (StatusTopBar).
 */
@SuppressWarnings("rawtypes")
public final class NavigationContentLambda implements Function2 {
    public final ActivityTorrentStatus activity;
    public final int kind;

    public NavigationContentLambda(ActivityTorrentStatus activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            StatusTopBar.statusNavigation(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
