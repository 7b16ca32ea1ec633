package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.unit.Density;

import com.welvano.flud.preferences.MainPreferenceActivity;

/**
 * Ids 0, 1, 5 and 6 build ContentTransform pairs. The others return the negated, truncated density.y(100); for
 * example, 262.5 gives -262. In the build are the settings screens' transitions (5 to 9: 5 when a
 * screen is pushed, 6 when one is popped); the feeds screen's (0 to 4) are in
 * FeedsFunctionDispatcherCases.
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
            case 5:
                AnimatedContentTransitionScope receiver3 = (AnimatedContentTransitionScope) obj;
                MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                receiver3.getClass();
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
