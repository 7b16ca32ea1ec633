package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * The icons of the info-hash cells of a torrent's details (TorrentInfoContent), composable row
 * lambdas without captures: plain placeholders (DetailsCells.cellIcon), the cell copies its hash.
 */
public final class HashRowLambdas {
    public static final ComposableLambda sha1Trailing = ComposableLambdaKt.composableLambdaInstance(-1931011201, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                DetailsCells.cellIcon((androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
    public static final ComposableLambda sha256Trailing = ComposableLambdaKt.composableLambdaInstance(-1931011202, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                DetailsCells.cellIcon((androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });

    /** A cell's second slot left empty (the pieces page's map cell, PiecesPage). */
    public static final ComposableLambda none = ComposableLambdaKt.composableLambdaInstance(-1931011203, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> Unit.INSTANCE);

    private HashRowLambdas() {
    }
}
