package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TrackerInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The trackers page's list of a torrent's details, moved out of ComposeUtils (a merged grab-bag
 * that stays out of the build) and mended onto the real Compose: the torrent's trackers after three
 * pseudo trackers for DHT, LSD and PeX, in the page's margins (TrackerListView shows them); a tap on
 * a row hands its index to onTrackerClick. Its caller is the page, StateComposables.TrackersPage.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TrackersList {
    private TrackersList() {
    }

    public static final void trackerList(List trackers, boolean dhtEnabled, boolean lsdEnabled, boolean pexEnabled, Function1 onTrackerClick,
            Function1 onTrackerLongClick, float bottomPadding, Composer composerArg, int changed) {
        Composer composer = composerArg.startRestartGroup(1731921499);
        int dirty = changed | (composer.changedInstance(trackers) ? 4 : 2) | (composer.changed(dhtEnabled) ? 32 : 16) | (composer.changed(lsdEnabled) ? 256 : 128)
                | (composer.changed(pexEnabled) ? 2048 : 1024) | (composer.changed(bottomPadding) ? 1048576 : 524288);
        if (composer.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            ArrayList items;
            // A null tracker list yields null items, and no pseudo trackers are added.
            if (trackers == null) {
                items = null;
            } else {
                // Pseudo trackers for DHT, LSD and PeX, with status 0 when enabled and 4 otherwise
                TrackerInfo dht = new TrackerInfo("**DHT**", 0L, dhtEnabled ? (byte) 0 : (byte) 4, null);
                TrackerInfo lsd = new TrackerInfo("**LSD**", 0L, lsdEnabled ? (byte) 0 : (byte) 4, null);
                TrackerInfo pex = new TrackerInfo("**PeX**", 0L, pexEnabled ? (byte) 0 : (byte) 4, null);
                items = new ArrayList();
                items.add(dht);
                items.add(lsd);
                items.add(pex);
                items.addAll(trackers);
            }
            float internalHorizontal = IconResources.dimension(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer);
            float horizontal = IconResources.dimension(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontal;
            float internalVertical = IconResources.dimension(R.dimen.torrent_status_fragment_internal_vertical_margin, composer);
            float vertical = IconResources.dimension(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVertical;
            // The horizontal and vertical padding add the outer and internal margins;
            // bottomPadding is added only at the bottom.
            PaddingValues padding = PaddingHelpers.of(horizontal, vertical, horizontal, vertical + bottomPadding);
            Object clickHandler = composer.rememberedValue();
            // The click handler is created only on the first call, so it keeps the onTrackerClick
            // given then.
            if (clickHandler == ComposerEmptyValues.EMPTY) {
                clickHandler = new IndexedCallback(onTrackerClick, 12);
                composer.updateRememberedValue(clickHandler);
            }
            TrackerListView.show(items, (Function1) clickHandler, padding, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TrackerListUpdate(trackers, dhtEnabled, lsdEnabled, pexEnabled, onTrackerClick, onTrackerLongClick, bottomPadding, changed));
        }
    }
}
