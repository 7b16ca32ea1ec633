package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.unit.Density;

import com.welvano.flud.FeedsMainActivity;

/**
 * Ids 0, 1, 5 and 6 build n70 pairs (an enter transition together with an exit). The others return
 * the negated, truncated density.y(100) (100 dp in pixels); for example, 262.5 gives -262. The
 * settings screen's ids (5 and on) are in FeedsFunctionDispatcherCases.
 */
public final class FeedsFunctionDispatcher implements z11 {
    public final int $r8$classId;
    public final Density this$0;

    public FeedsFunctionDispatcher(Density density, int i) {
        this.$r8$classId = i;
        this.this$0 = density;
    }

    @Override
    public final Object h(Object obj) {
        int $r8$classId = this.$r8$classId;
        Density density = this.this$0;
        switch ($r8$classId) {
            case 0:
                AnimatedContentTransitionScope receiver = (AnimatedContentTransitionScope) obj;
                int i = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver.getClass();
                // Id 0 pairs ListHolder(24) with id 4, and id 1 swaps the sides using id 3. Ids 5
                // and 6 do the same with LambdaDispatcher(18) and ids 7 and 8.
                return AnimatedContentKt.togetherWith(xn0.h(new ListHolder(24)), xn0.i(new FeedsFunctionDispatcher(density, 4)));
            case 1:
                AnimatedContentTransitionScope receiver2 = (AnimatedContentTransitionScope) obj;
                int i2 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver2.getClass();
                return AnimatedContentKt.togetherWith(xn0.h(new FeedsFunctionDispatcher(density, 3)), xn0.i(new ListHolder(24)));
            case 2:
                ((Integer) obj).getClass();
                int i3 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) (density.getDensity() * 100.0F));
            case 3:
                ((Integer) obj).getClass();
                int i4 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) (density.getDensity() * 100.0F));
            case 4:
                ((Integer) obj).getClass();
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) (density.getDensity() * 100.0F));
            default:
                throw new IllegalArgumentException("no transition of id " + $r8$classId);
        }
    }
}
