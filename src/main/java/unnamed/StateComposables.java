package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The trackers page of a torrent's details (TrackersPage.trackersPage) under the name its pager
 * calls it by; its original parameter list is not known, so composer gets $changed 0. And runtime's
 * produceState(initialValue, key, producer), as the details page calls it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateComposables {
    private StateComposables() {
    }

    public static void TrackersPage(List trackers, boolean dht, boolean lsd, boolean pex, Function1 addTrackers, Function1 update,
            float bottomPadding, Composer composer, int changed) {
        TrackersPage.trackersPage(trackers, dht, lsd, pex, addTrackers, update, bottomPadding, composer, 0);
    }

    public static androidx.compose.runtime.State produce(Object initialValue, Object key, kotlin.jvm.functions.Function2 producer,
            Composer composer, int changed) {
        return androidx.compose.runtime.SnapshotStateKt.produceState(initialValue, key, producer, composer, 0);
    }
}
