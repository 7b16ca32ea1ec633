package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.FeedsMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content FeedsMainActivity sets (kind 3): the feeds screen in the app's theme
 * (FeedsHost.FeedsContent). It is the only kind the screen uses.
 */
public final class FeedsContentLambda implements Function2 {
    public final FeedsMainActivity activity;
    public final int kind;

    public FeedsContentLambda(FeedsMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            FeedsHost.FeedsContent(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
