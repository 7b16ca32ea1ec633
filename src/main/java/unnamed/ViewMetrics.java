/*
 * Interface that reports touch slop, handwriting slop and the fling velocity bounds as ints, plus
 * whether haptic feedback is enabled.
 */
package unnamed;

public interface ViewMetrics
{
    int getHandwritingSlop();

    int getMaxFlingVelocity();

    int getMinFlingVelocity();

    int getTouchSlop();

    boolean isHapticEnabled();
}
