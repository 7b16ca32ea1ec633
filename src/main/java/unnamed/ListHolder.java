package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The horizontal offsets of the first-run setup's slide transitions (LambdaDispatcher 0, 1), from
 * the full width of the step: kind 28 the full width (a step enters from, or leaves to, the end),
 * kinds 27 and 29 minus the full width (the start side). Kind 24 is the full width too, for the
 * feeds screen's slides (FeedsFunctionDispatcher 0, 1).
 */
public final class ListHolder implements Function1 {
    public final int kind;

    public ListHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        int width = (Integer) fullWidth;
        switch (kind) {
            case 24:
            case 28:
                return width;
            case 27:
            case 29:
                return -width;
            default:
                throw new IllegalArgumentException("no offset of kind " + kind);
        }
    }
}
