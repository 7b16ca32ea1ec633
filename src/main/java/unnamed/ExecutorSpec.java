/*
 * An operation whose a step reads argument 0 as a ChangeHandler and calls it with argument 1, cast
 * to j40.
 */
package unnamed;

public final class ExecutorSpec extends DrawOp {
    public static final ExecutorSpec DEFAULT = new ExecutorSpec(0, 2, 1);

    @Override
    public final void a(r21 args, in applier, zw2 writer, ti2 manager, ItemsSource source) {
        ((ChangeHandler) args.d(0)).h(((j40) args.d(1)));
    }

    public ExecutorSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
