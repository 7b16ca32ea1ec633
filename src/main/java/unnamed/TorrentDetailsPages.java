package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.welvano.flud.paid.R;
import com.welvano.libtorrent.TorrentDetails;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The torrent details page (the add screen's, TorrentStatusContent 0), the dimension helper it
 * and the add screen's pages call, and the free space of its save folder (fetchWithContext), moved
 * out of AndroidComposeUtils (a merged grab-bag that does not compile as a whole) as they are.
 */
@SuppressWarnings("rawtypes")
public final class TorrentDetailsPages {
    private TorrentDetailsPages() {
    }

    public static final void ShowTorrentDetailsHeader(final TorrentDetails torrentDetails, final long watchedPath, final Function1 onSelect, final Function0 onBack, final Function1 onPriorityChange, final Function1 onShare, final Function1 onOpen, final float bottomPadding, final Composer $composer, final int n2) {
        $composer.startRestartGroup(109124909);
        final int $changed = n2 | ($composer.changed(torrentDetails) ? 4 : 2) | ($composer.changed(watchedPath) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128) | ($composer.changedInstance(onShare) ? 131072 : 65536) | ($composer.changedInstance(onOpen) ? 1048576 : 524288) | ($composer.changed(bottomPadding) ? 8388608 : 4194304);
        if ($composer.shouldExecute((0x492493 & $changed) != 4793490, $changed & 1)) {
            final float m = dimenToDp(R.dimen.torrent_status_fragment_internal_horizontal_margin, $composer);
            final float horizontal = dimenToDp(R.dimen.torrent_status_fragment_horizontal_margin, $composer) + m;
            final float m2 = dimenToDp(R.dimen.torrent_status_fragment_internal_vertical_margin, $composer);
            final float vertical = dimenToDp(R.dimen.torrent_status_fragment_vertical_margin, $composer) + m2;
            // Horizontal padding is outer plus internal margin on both sides, e.g. 16 dp and 8 dp
            // give 24 dp. The bottom adds bottomPadding to the vertical sum.
            final ProgressBounds padding = new ProgressBounds(horizontal, vertical, horizontal, vertical + bottomPadding);
            final int shifted = $changed << 3;
            // Each argument's three change bits move to its slot in torrentStatusContent. The
            // shift by 3 takes watchedPath from 0x70 to 0x380 and onSelect from 0x380 to 0x1c00,
            // and the shift by 6 takes onShare from 0x70000 to 0x1c00000. onOpen stays at
            // 0x380000, and 0x36000 marks onBack and onPriorityChange as static.
            ComposeLayouts.torrentStatusContent(torrentDetails, padding, watchedPath, onSelect, onBack, onPriorityChange, onOpen, onShare, null, $composer, $changed & 0xE | shifted & 0x380 | shifted & 0x1C00 | 0x36000 | 0x380000 & $changed | $changed << 6 & 0x1C00000);
        }
        else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TorrentDetailsHeaderLambda(torrentDetails, watchedPath, onSelect, onBack, onPriorityChange, onShare, onOpen, bottomPadding, n2));
        }
    }

    public static final float dimenToDp(final int n, final Composer $composer) {
        final Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        // getDimension returns pixels, so dividing by density gives dp: 24 px at density 2.0 is 12
        // dp.
        return ((Resources) $composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getDimension(n) / density.getDensity();
    }

    public static final Object fetchWithContext(final Context context, final String s, final Continuation c) {
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs on the IO dispatcher and suspends through the continuation c.
        return BuildersKt.withContext(Dispatchers.getIO(), new FileUriResolver(context, s, null), c);
    }
}
