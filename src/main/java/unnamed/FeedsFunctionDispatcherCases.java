package unnamed;

/*
 * The cases of FeedsFunctionDispatcher (an R8-merged class) that belong to the settings screen
 * (MainPreferenceActivity's slide transitions, 5 to 8 and the default), moved out of it as they
 * are while the feeds screen's (0 to 4) are in the build. They go back into the class when the
 * settings screen comes in. Kept out of the build (README).
 */
final class FeedsFunctionDispatcherCases {
    // FeedsFunctionDispatcher.java, first-commit lines 4-4
import com.welvano.flud.preferences.MainPreferenceActivity;

    // FeedsFunctionDispatcher.java, first-commit lines 48-69
            case 5:
                ai receiver3 = (ai) obj;
                PreferenceActivityCompanion companion = MainPreferenceActivity.Companion;
                receiver3.getClass();
                return new n70(xn0.h(new LambdaDispatcher(18)), xn0.i(new FeedsFunctionDispatcher(density, 7)));
            case 6:
                ai receiver4 = (ai) obj;
                PreferenceActivityCompanion companion2 = MainPreferenceActivity.Companion;
                receiver4.getClass();
                return new n70(xn0.h(new FeedsFunctionDispatcher(density, 8)), xn0.i(new LambdaDispatcher(18)));
            case 7:
                ((Integer) obj).getClass();
                PreferenceActivityCompanion companion3 = MainPreferenceActivity.Companion;
                return -((int) density.y(100.0F));
            case 8:
                ((Integer) obj).getClass();
                PreferenceActivityCompanion companion4 = MainPreferenceActivity.Companion;
                return -((int) density.y(100.0F));
            default:
                ((Integer) obj).getClass();
                PreferenceActivityCompanion companion5 = MainPreferenceActivity.Companion;
                return -((int) density.y(100.0F));
}
