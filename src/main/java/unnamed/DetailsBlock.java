package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.libtorrent.TorrentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The values of a torrent's details cells that come from its TorrentDetails, written from their
 * callers, picked by kind: 2 its info hash v1 (SHA-1), 3 its info hash v2 (SHA-256)
 * (TorrentInfoContent), 4 the program that created it (TorrentDetailsContent2). A composable row
 * lambda (scope, composer, change bits) showing the text.
 */
@SuppressWarnings("rawtypes")
public final class DetailsBlock implements Function3 {
    public final TorrentDetails details;
    public final int kind;

    public DetailsBlock(TorrentDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String text;
        switch (kind) {
            case 2:
                text = details.getHashes().getSha1();
                break;
            case 3:
                text = details.getHashes().getSha256();
                break;
            default:
                text = details.getCreatedWith();
                break;
        }
        new TextContent(text == null ? "" : text, kind, (byte) 0).invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
