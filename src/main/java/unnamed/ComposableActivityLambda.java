package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.AddTorrentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the add screen's top bar's navigation button (SwitchLambda 4), AddTorrentTopBar's. */
public final class ComposableActivityLambda implements Function2 {
    public final AddTorrentActivity activity;
    public final int kind;

    public ComposableActivityLambda(AddTorrentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AddTorrentTopBar.AddTorrentNavigationIcon(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
