/*
 * A single Function2 serves three composable calls, chosen by the kind each constructor fixes.
 * Each constructor stores its arguments in the shared fields under different meanings. invoke
 * takes a Composer and a boxed Integer, unboxes the integer and ignores it, and forwards to
 * PathBuilder.render, ComposeStateSetter.compose or ContentBuilder.build. Each call adds a mask
 * produced by LifecycleScopes.updateChangedFlags.
 */
package unnamed;

public final class SwitchedInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Kind 1: data goes to first, modifier to mode, service to second, animation to third.
     */
    public SwitchedInvoker(Object data, int modifier, SpacingProvider service, ComposableWrapper animation, int flags) {
        this.kind = 1;
        this.first = data;
        this.mode = modifier;
        this.second = service;
        this.third = animation;
        this.flags = flags;
    }

    /**
     * Kind 0: mode holds the duration, and flags is passed through unchanged as the last argument.
     */
    public SwitchedInvoker(Function0 data, Function0 buttonId, Modifier3 animation, int duration, int flags) {
        this.kind = 0;
        this.first = data;
        this.second = buttonId;
        this.third = animation;
        this.mode = duration;
        this.flags = flags;
    }

    /**
     * Kind 2: third holds the Modifier3, first the ContentSpec, second the ComposeState, and flags
     * the animation int. The last parameter is not stored.
     */
    public SwitchedInvoker(Modifier3 data, int modifier, ContentSpec service, int animation, ComposeState flags, int unused) {
        this.kind = 2;
        this.third = data;
        this.mode = modifier;
        this.first = service;
        this.flags = animation;
        this.second = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function0 data = (Function0) first;
                Function0 buttonId = (Function0) second;
                Modifier3 animation = (Modifier3) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // mode is ORed with 1 before updateChangedFlags, so a stored 6 becomes 7; flags
                // goes out raw.
                int left = mode | 1;
                int fraction = flags;
                PathBuilder.render(data, buttonId, animation, composer, LifecycleScopes.updateChangedFlags(left), fraction);
                return unit;
            }
            case 1: {
                SpacingProvider service = (SpacingProvider) second;
                ComposableWrapper animation = (ComposableWrapper) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the roles swap: flags is ORed with 1 and converted, while mode is passed
                // raw.
                int left = flags | 1;
                int fraction = LifecycleScopes.updateChangedFlags(left);
                ComposeStateSetter.compose(first, mode, service, animation, composer, fraction);
                return unit;
            }
            // Kind 2, and any other value, ends here.
            default:
                Modifier3 animation = (Modifier3) third;
                ContentSpec service = (ContentSpec) first;
                ComposeState state = (ComposeState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed constant feeds updateChangedFlags instead of a stored value. mode goes
                // in as the second argument and flags as the fourth.
                int enterBit = 3079;
                int duration = mode;
                int fraction = flags;
                ContentBuilder.build(animation, duration, service, fraction, state, composer, LifecycleScopes.updateChangedFlags(enterBit));
                return unit;
        }
    }
}
