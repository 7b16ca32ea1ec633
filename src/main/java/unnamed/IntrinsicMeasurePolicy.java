/*
 * Measure policy whose four intrinsic-size defaults are answered by running measure itself. Each
 * wraps the measurable in a bd0 tagged Min or Max and Width or Height, builds constraints from the
 * given size i with m60.b, measures in an rc1 scope carrying the caller's layout direction, and
 * reads the height or width of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends je0 {
    qs1 measure(rs1 scope, ks1 measurable, long j);

    default int minIntrinsicHeight(rn1 intrinsicMeasureScope, ks1 intrinsicMeasurable, int i) {
        bd0 intrinsicRequest = new bd0(intrinsicMeasurable, r02.Min, s02.Height, 2);
        // For height queries i fills the second argument of m60.b; the width queries place it in
        // the fourth, with a different final argument.
        long j = m60.b(0, i, 0, 0, 13);
        af1 parentLayoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return measure(new rc1(intrinsicMeasureScope, parentLayoutDirection), intrinsicRequest, j).getHeight();
    }

    default int minIntrinsicWidth(rn1 intrinsicMeasureScope, ks1 intrinsicMeasurable, int i) {
        bd0 intrinsicRequest = new bd0(intrinsicMeasurable, r02.Min, s02.Width, 2);
        long j = m60.b(0, 0, 0, i, 7);
        af1 parentLayoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return measure(new rc1(intrinsicMeasureScope, parentLayoutDirection), intrinsicRequest, j).getWidth();
    }

    default int maxIntrinsicHeight(rn1 intrinsicMeasureScope, ks1 intrinsicMeasurable, int i) {
        bd0 intrinsicRequest = new bd0(intrinsicMeasurable, r02.Max, s02.Height, 2);
        long j = m60.b(0, i, 0, 0, 13);
        af1 parentLayoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return measure(new rc1(intrinsicMeasureScope, parentLayoutDirection), intrinsicRequest, j).getHeight();
    }

    default int maxIntrinsicWidth(rn1 intrinsicMeasureScope, ks1 intrinsicMeasurable, int i) {
        bd0 intrinsicRequest = new bd0(intrinsicMeasurable, r02.Max, s02.Width, 2);
        long j = m60.b(0, 0, 0, i, 7);
        af1 parentLayoutDirection = intrinsicMeasureScope.getLayoutDirection();
        return measure(new rc1(intrinsicMeasureScope, parentLayoutDirection), intrinsicRequest, j).getWidth();
    }
}
