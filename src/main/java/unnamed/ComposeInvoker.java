/*
 * Stores the arguments of one ga0.g call so it can run later as a two-argument function. g casts
 * its first argument to w21 and passes it, every stored field and a flags value to ga0.g. That
 * flags value comes from d81.K applied to the stored flags with bit 0 set.
 */
package unnamed;

public final class ComposeInvoker implements d21 {

    public final o11 source;
    public final uu1 config;
    public final boolean enabled;
    public final DelayedTaskFactory requestFactory;
    public final su callback;
    public final xu extraStyle;
    public final x52 insets;
    public final s20 content;
    public final int flags;

    public ComposeInvoker(o11 source, uu1 config, boolean enabled, DelayedTaskFactory requestFactory,
                          su callback, xu extraStyle, x52 insets, s20 content, int flags) {
        this.source = source;
        this.config = config;
        this.enabled = enabled;
        this.requestFactory = requestFactory;
        this.callback = callback;
        this.extraStyle = extraStyle;
        this.insets = insets;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object o, Object o2) {
        w21 p = (w21) o;
        ((Integer) o2).getClass();
        // Example: stored flags 6 become 6 | 1 = 7 before d81.K.
        int flags = d81.K(this.flags | 1);
        ga0.g(
                source,
                config,
                enabled,
                requestFactory,
                callback,
                extraStyle,
                insets,
                content,
                p,
                flags);
        return oi3.a;
    }
}
