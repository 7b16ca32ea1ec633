package unnamed;

import kotlin.Unit;

/** kotlin.Unit under the names MainActivity and the details' pause task read it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    /** The same value under the name Kotlin callers (TorrentPauseContinuation) read it by. */
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
