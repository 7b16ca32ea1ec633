/*
 * Copies the stretch of a measured path between two distances into a Path2's android Path, or
 * calls Utils.fail when no destination is given.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureHolder
{
    public final PathMeasure measure;
    
    public PathMeasureHolder(final PathMeasure measure) {
        this.measure = measure;
    }
    
    public final void extractSegment(final float startDistance, final float stopDistance, final Path2 destination) {
        if (destination != null) {
            final Path path = destination.path;
            // Passing true starts the copied piece with a moveTo, so it begins at its own start
            // point instead of joining the destination's last point.
            this.measure.getSegment(startDistance, stopDistance, path, true);
            return;
        }
        Utils.fail("Unable to obtain android.graphics.Path");
    }
}
