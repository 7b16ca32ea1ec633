package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable title lambdas R8 merged into one class, picked by kind; kind 0, the title of a
 * torrent's details (SettingsComposable 0), shows the name its state holds (StatusTopBar); kind 2,
 * the title of the torrent list's multi-select bar (ComposableLambdaWrapper 7), the number of
 * checked torrents its state holds.
 */
@SuppressWarnings("rawtypes")
public final class TitleContentLambda implements Function2 {
    public final State title;
    public final int kind;

    public TitleContentLambda(State title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            if (kind == 2) {
                Integer checked = (Integer) title.getValue();
                w83.b(String.valueOf(checked != null ? checked : 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, c, 0, 0, 262142);
            } else {
                StatusTopBar.statusTitle(title, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
