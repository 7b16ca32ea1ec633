/*
 * Stores the arguments for FieldContent.render when constructed and repeats that call each time g
 * runs. The first argument of g, cast to w21, serves as the composer.
 */
package unnamed;

/**
 * Lambda function wrapper for {@link FieldContent#render}.
 */
public final class ParamInvoker implements d21 {
    public final Modifier3 state;
    public final boolean enabled;
    public final boolean readOnly;
    public final ColorSet colors;
    public final LayoutSpec shape;
    public final DelayedTaskFactory typography;
    public final int changedFlags;

    public ParamInvoker(
            Modifier3 state,
            boolean enabled,
            boolean readOnly,
            ColorSet colors,
            LayoutSpec layoutSpec,
            DelayedTaskFactory delayedTaskFactory,
            int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        shape = layoutSpec;
        typography = delayedTaskFactory;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        w21 composer = (w21) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set on the captured flags before LifecycleScopes.updateFlags processes them, so
        // 4 becomes 5 and 5 stays 5. flagsArg must be an Integer, but its value does not change
        // the call.
        int intValue = changedFlags | 1;

        FieldContent.render(state, enabled, readOnly, colors, shape, typography, composer, LifecycleScopes.updateFlags(intValue));
        return oi3.a;
    }
}
