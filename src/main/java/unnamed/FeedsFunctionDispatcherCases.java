package unnamed;

/*
 * The cases of FeedsFunctionDispatcher (an R8-merged class) that belong to a screen not built yet
 * (the feeds screen's transitions, 0 to 4), moved out of it as they are while the settings
 * screens' cases are in the build. They go back into the class when their screen comes in. Kept
 * out of the build (README).
 */
final class FeedsFunctionDispatcherCases {
    // FeedsFunctionDispatcher.java, cases 0 to 4
            case 0:
                ai receiver = (ai) obj;
                int i = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver.getClass();
                // Id 0 pairs ListHolder(24) with id 4, and id 1 swaps the sides using id 3. Ids 5
                // and 6 do the same with LambdaDispatcher(18) and ids 7 and 8.
                return new n70(xn0.h(new ListHolder(24)), xn0.i(new FeedsFunctionDispatcher(density, 4)));
            case 1:
                ai receiver2 = (ai) obj;
                int i2 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                receiver2.getClass();
                return new n70(xn0.h(new FeedsFunctionDispatcher(density, 3)), xn0.i(new ListHolder(24)));
            case 2:
                ((Integer) obj).getClass();
                int i3 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) density.y(100.0F));
            case 3:
                ((Integer) obj).getClass();
                int i4 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) density.y(100.0F));
            case 4:
                ((Integer) obj).getClass();
                int i5 = FeedsMainActivity.REQUEST_CODE_DEFAULT;
                return -((int) density.y(100.0F));
}
