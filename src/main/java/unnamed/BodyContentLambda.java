package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A scaffold's body, written from its callers (FeedMenuContent's scaffold, kind 0, and
 * FeedsScreenRenderer 0, kind 1): the page's content inside the scaffold's padding
 * (FeedsHost.scaffoldBody).
 */
@SuppressWarnings("rawtypes")
public final class BodyContentLambda implements Function3 {
    public final Function3 content;
    public final int kind;

    public BodyContentLambda(Function3 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= c.changed(padding) ? 4 : 2;
        }
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            FeedsHost.scaffoldBody((PaddingValues) padding, content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
