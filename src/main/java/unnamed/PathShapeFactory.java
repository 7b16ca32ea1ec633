/*
 * Returns a new PathOutline over the same stored PathShape on every call; size, layout direction
 * and density are not used.
 */
package unnamed;

public final class PathShapeFactory implements DelayedTaskFactory {
    public final PathShape path;

    public PathShapeFactory(PathShape pathShape) {
        this.path = pathShape;
    }

    @Override
    public final AndroidComposeUtils createOutline(long j, LayoutDirection layoutDirection, Density density) {
        return new PathOutline(this.path);
    }
}
