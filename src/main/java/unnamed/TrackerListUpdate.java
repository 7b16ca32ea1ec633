package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The trackers page's list run again by its restart scope, with the arguments it had (TrackersList). */
@SuppressWarnings("rawtypes")
public final class TrackerListUpdate implements Function2 {
    private final List trackers;
    private final boolean dhtEnabled;
    private final boolean lsdEnabled;
    private final boolean pexEnabled;
    private final Function1 onTrackerClick;
    private final Function1 onTrackerLongClick;
    private final float bottomPadding;
    private final int changed;

    public TrackerListUpdate(List trackers, boolean dhtEnabled, boolean lsdEnabled, boolean pexEnabled, Function1 onTrackerClick,
            Function1 onTrackerLongClick, float bottomPadding, int changed) {
        this.trackers = trackers;
        this.dhtEnabled = dhtEnabled;
        this.lsdEnabled = lsdEnabled;
        this.pexEnabled = pexEnabled;
        this.onTrackerClick = onTrackerClick;
        this.onTrackerLongClick = onTrackerLongClick;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TrackersList.trackerList(trackers, dhtEnabled, lsdEnabled, pexEnabled, onTrackerClick, onTrackerLongClick, bottomPadding,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
