package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.FeedsMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The feeds screen's composable slots that act on the activity, written from their callers: kind
 * 0 is the feed list's top bar (FeedMenuContent's scaffold; FeedsHost.listTopBar), kind 1 the
 * items page's back button (FeedsLambda 0; FeedsHost.closeItemsButton).
 */
@SuppressWarnings("rawtypes")
public final class FeedsActivityContent implements Function2 {
    public final FeedsMainActivity activity;
    public final int kind;

    public FeedsActivityContent(FeedsMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            switch (kind) {
                case 0:
                    FeedsHost.listTopBar(activity, c, 0);
                    break;
                case 1:
                    FeedsHost.closeItemsButton(activity, c, 0);
                    break;
                default:
                    throw new IllegalArgumentException("no content of kind " + kind);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
