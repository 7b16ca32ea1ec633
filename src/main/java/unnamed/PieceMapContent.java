package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.libtorrent.PieceProgressStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The piece map cell's value on the pieces page (PiecesPage): a composable row lambda (scope,
 * composer, change bits) drawing the map in the chosen style (PieceMaps.pieceMap), written from
 * its caller.
 */
@SuppressWarnings("rawtypes")
public final class PieceMapContent implements Function3 {
    public final int style;
    public final PieceProgressStatus status;

    public PieceMapContent(int style, PieceProgressStatus status) {
        this.style = style;
        this.status = status;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PieceMaps.pieceMap(style, status, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
