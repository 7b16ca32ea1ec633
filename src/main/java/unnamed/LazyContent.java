package unnamed;

import androidx.compose.runtime.Composer;
import com.welvano.libtorrent.TorrentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor fixes type: 0 holds a modifier with a size, 1 holds torrent details, 2 holds
 * nested content.
 */
// R8 had merged composable lambdas of several screens into this class; here is the torrent details
// page's save path (1), the others are in LazyContentCases.
public final class LazyContent implements Function2 {
    public final int type;
    public final Object payload;
    public final long value;

    public LazyContent(TorrentDetails torrentDetails, long value) {
        this.type = 1;
        this.payload = torrentDetails;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 1:
                TorrentDetails torrentDetails = (TorrentDetails) this.payload;
                Composer detailsComposer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (detailsComposer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Save path and remaining size are read from the details each time this runs.
                    DetailsPageParts.SavePathText(torrentDetails.getSavePath(), torrentDetails.getRemainingSize(), this.value, null, detailsComposer, 0);
                } else {
                    detailsComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no content of type " + this.type);
        }
    }
}
