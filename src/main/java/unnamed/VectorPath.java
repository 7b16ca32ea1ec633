/*
 * Records a path two ways. pathNodes keeps the points, which toPath replays into an android Path
 * through a matrix. drawCommands lists, for each segment, an optional turn arc followed by the
 * segment itself. lastX and lastY track the current point, and rotation tracks the current heading
 * in degrees.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorPath {
    public final ArrayList pathNodes = new ArrayList();
    public final ArrayList drawCommands = new ArrayList();
    public float lastX;
    public float lastY;
    public float startX;
    public float rotation;
    public float totalAngle;

    public VectorPath() {
        // Starts at radius 0 with heading 270. totalAngle is (270 + 0) % 360, which is 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void reset(float radius, float rotation, float strokeAlpha) {
        this.startX = radius;
        this.lastX = 0.0f;
        this.lastY = radius;
        this.rotation = rotation;
        // Wraps the sum into the range [0, 360). For example, rotation 300 with strokeAlpha 90
        // gives 30.
        this.totalAngle = (rotation + strokeAlpha) % 360.0f;
        this.pathNodes.clear();
        this.drawCommands.clear();
    }

    public final void toPath(Matrix parentMatrixFields, Path matrixGroup) {
        ArrayList arrayList = this.pathNodes;
        int size = arrayList.size();
        // Nodes are applied in insertion order, so the resulting Path follows the order of the
        // lineTo calls.
        for (int i = 0; i < size; i++) {
            ((PathNode) arrayList.get(i)).apply(parentMatrixFields, matrixGroup);
        }
    }

    public final void lineTo(float x, float y) {
        PathPoint pathPoint = new PathPoint();
        pathPoint.x = x;
        pathPoint.y = y;
        this.pathNodes.add(pathPoint);
        GradientShadowDrawable vectorDrawableClipPath = new GradientShadowDrawable(pathPoint, this.lastX, this.lastY);
        // The new heading is the segment's angle plus 270. rotateTo may add a turn arc before the
        // segment is recorded.
        float f2 = vectorDrawableClipPath.angle() + 270.0f;
        float f3 = vectorDrawableClipPath.angle() + 270.0f;
        rotateTo(f2);
        this.drawCommands.add(vectorDrawableClipPath);
        // rotation is set to the new heading even when rotateTo added no arc.
        this.rotation = f3;
        this.lastX = x;
        this.lastY = y;
    }

    public final void rotateTo(float degrees) {
        if (this.rotation != degrees) {
            float f = degrees - this.rotation;
            // This is the clockwise difference wrapped into the range [0, 360). From 270: heading
            // 300 gives 30 and adds an arc, heading 90 gives 180 and adds an arc, and heading 100
            // gives 190, which adds nothing and leaves rotation unchanged.
            float f2 = ((360.0f + f) % 360.0f);
            if (!(f2 > 180.0f)) {
                // The arc sits at the current point with identical start and end coordinates. Its
                // value holds the starting heading and its kind holds the sweep.
                ArcCommand vectorDrawableClipPathSpec = new ArcCommand(this.lastX, this.lastY, this.lastX, this.lastY);
                vectorDrawableClipPathSpec.value = this.rotation;
                vectorDrawableClipPathSpec.kind = f2;
                this.drawCommands.add(new VectorCommand(vectorDrawableClipPathSpec));
                this.rotation = degrees;
            }
        }
    }
}
