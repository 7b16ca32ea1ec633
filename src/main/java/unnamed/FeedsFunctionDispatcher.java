/*
 * Supplies Compose AnimatedContent transitions and slide offsets for the feeds and settings
 * screens through one Function1 whose id picks the branch. The transition ids pair the xn0.h
 * result with the xn0.i result, handing the density to a new dispatcher whose id yields the pixel
 * offset. ListHolder(24) or LambdaDispatcher(18) fills the other side.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.unit.Density;

import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.jvm.functions.Function1;

/**
 * Ids 0, 1, 5 and 6 build n70 pairs (an enter transition together with an exit). The others return
 * the negated, truncated density.y(100) (100 dp in pixels); for example, 262.5 gives -262. Ids 0 to
 * 4 are the feeds screen's transitions, 5 and on the settings screen's (5 when a screen is pushed, 6
 * when one is popped).
 */
public final class FeedsFunctionDispatcher implements Function1 {
    public final int $r8$classId;
    public final Density this$0;

    /**
     * The density is the only state; the offset branches read it on each call, and since the field
     * is final a different density needs a new instance.
     */
    public FeedsFunctionDispatcher(Density density, int i) {
        this.$r8$classId = i;
        this.this$0 = density;
    }

    @Override
    public final Object invoke(Object obj) {
        int $r8$classId = this.$r8$classId;
        Density density = this.this$0;
        switch ($r8$classId) {
            case 0:
                AnimatedContentTransitionScope receiver = (AnimatedContentTransitionScope) obj;
                // Reading REQUEST_CODE_DEFAULT or the Companion has no effect on the value
                // returned.
                int i = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver.getClass();
                // The exit side's offset comes from id 4 here, and the enter side's offset in id 1
                // comes from id 3, so each direction can be changed on its own.
                return AnimatedContentKt.togetherWith(xn0.h(new ListHolder(24)), xn0.i(new FeedsFunctionDispatcher(density, 4)));
            case 1:
                AnimatedContentTransitionScope receiver2 = (AnimatedContentTransitionScope) obj;
                int i2 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver2.getClass();
                return AnimatedContentKt.togetherWith(xn0.h(new FeedsFunctionDispatcher(density, 3)), xn0.i(new ListHolder(24)));
            case 2:
                ((Integer) obj).getClass();
                int i3 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                // The Integer argument is only null-checked and does not affect the result; at
                // density 1.5 the offset is -150 pixels, at 3.0 it is -300.
                return -((int) (density.getDensity() * 100.0F));
            case 3:
                ((Integer) obj).getClass();
                int i4 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) (density.getDensity() * 100.0F));
            case 4:
                ((Integer) obj).getClass();
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) (density.getDensity() * 100.0F));
            case 5:
                AnimatedContentTransitionScope receiver3 = (AnimatedContentTransitionScope) obj;
                MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                receiver3.getClass();
                // A push uses id 7 for the exit offset and a pop uses id 8 for the enter offset;
                // id 9 and any higher id fall through to the same formula.
                return AnimatedContentKt.togetherWith(xn0.h(new LambdaDispatcher(18)), xn0.i(new FeedsFunctionDispatcher(density, 7)));
            case 6:
                AnimatedContentTransitionScope receiver4 = (AnimatedContentTransitionScope) obj;
                MainPreferenceActivity.Companion companion2 = MainPreferenceActivity.Companion;
                receiver4.getClass();
                return AnimatedContentKt.togetherWith(xn0.h(new FeedsFunctionDispatcher(density, 8)), xn0.i(new LambdaDispatcher(18)));
            case 7:
                ((Integer) obj).getClass();
                MainPreferenceActivity.Companion companion3 = MainPreferenceActivity.Companion;
                return -((int) (density.getDensity() * 100.0F));
            case 8:
                ((Integer) obj).getClass();
                MainPreferenceActivity.Companion companion4 = MainPreferenceActivity.Companion;
                return -((int) (density.getDensity() * 100.0F));
            default:
                ((Integer) obj).getClass();
                MainPreferenceActivity.Companion companion5 = MainPreferenceActivity.Companion;
                return -((int) (density.getDensity() * 100.0F));
        }
    }
}
