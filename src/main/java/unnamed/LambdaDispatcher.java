package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// R8 had merged library lambdas (Compose runtime, foundation, animation; rememberSaveable) and
// app lambdas of several screens into this class; here are the first-run setup's (0, 1), the
// status page's progress bar's stop indicator (11), the settings screens' (18) and the placement
// of the details' piece map (25).
/**
 * One-argument lambdas picked by kind. Kinds 0 and 1: the first-run setup screen's transitions
 * (ComposeLambda2 10): 0 when a step is pushed, 1 when one is popped; each slides the new step in
 * and the old one out horizontally (offsets: ListHolder). Kind 11: the stop indicator of the
 * details' status page's progress bar (ComposableSlot), which draws none. Kind 18: the settings screens' slide
 * offset (FeedsFunctionDispatcher 5 and 6), the full width as it is. Kind 25: the details' piece map
 * (FlowLayoutPolicy) places nothing, it draws its pieces itself.
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;

    public LambdaDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stable = FirstTimeSetupActivity.DEFAULT_VALUE;
                scope.getClass();
                EnterTransition enter = xn0.h(new ListHolder(28));
                ExitTransition exit = xn0.i(new ListHolder(29));
                return AnimatedContentKt.togetherWith(enter, exit);
            }
            case 1: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                int stable = FirstTimeSetupActivity.DEFAULT_VALUE;
                scope.getClass();
                EnterTransition enter = xn0.h(new ListHolder(27));
                ExitTransition exit = xn0.i(new ListHolder(28));
                return AnimatedContentKt.togetherWith(enter, exit);
            }
            case 11: {
                DrawScope value = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 18: {
                Integer value = (Integer) obj;
                value.intValue();
                MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                return value;
            }
            case 25: {
                ((Placeable.PlacementScope) obj).getClass();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no lambda of kind " + kind);
        }
    }
}
