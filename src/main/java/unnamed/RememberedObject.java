package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas R8 merged into one class, picked by kind. Kind 7 is the add screen's page
 * count, one page per TorrentPriority (SettingsScreenBlocks 2); kind 21 is a click that does
 * nothing: the long click of a details cell (TorrentInfoContent).
 */
@SuppressWarnings("rawtypes")
public final class RememberedObject implements Function0 {
    public final int kind;

    public RememberedObject(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return TorrentPriority.getEntries().size();
        }
        return Unit.INSTANCE;
    }
}
