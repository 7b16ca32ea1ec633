/*
 * Every operation mutates the one wrapped Path in place: rectangles are appended, combine replaces
 * its contours with a boolean result of two other paths, translate moves it and reset empties it.
 * The bounds RectF is a single lazily created scratch object shared by addRect, addRoundRect and
 * getBounds, so each call overwrites what the last one left there; getBounds copies the values
 * into a new ExecutionContext. A null path argument fails the instanceof test and reaches
 * Utils.throwUnsupported.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Wraps an android.graphics.Path and offers rectangle, rounded rectangle, combine and translate
 * operations on it, reusing cached RectF, radii and Matrix instances.
 */
public final class PathShape {
    public RectF bounds;
    public float[] cornerRadii;
    public Matrix matrix;
    public final Path path;

    public PathShape(Path path) {
        this.path = path;
    }

    public static void addPath(PathShape target, PathShape other) {
        Path path = target.path;
        if (other instanceof PathShape) {
            // intBitsToFloat(0) is 0.0f, so other's contours are appended with no offset.
            path.addPath(other.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        Utils.throwUnsupported("Unable to obtain android.graphics.Path");
    }

    public static void addRect(PathShape target, ExecutionContext input) {
        float left = input.left;
        float bottom = input.bottom;
        float right = input.right;
        float top = input.top;
        // Any NaN edge goes to Checks.fail before the scratch rectangle is touched.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Checks.fail("Invalid rectangle, make sure no value is NaN");
        }
        if (target.bounds == null) {
            target.bounds = new RectF();
        }
        RectF rectF = target.bounds;
        rectF.set(left, top, right, bottom);
        Path path = target.path;
        RectF rectF2 = target.bounds;
        path.addRect(rectF2, Path.Direction.CCW);
    }

    public static void addRoundRect(PathShape target, PathPartOptions input) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }
        RectF rectF = target.bounds;
        float left = input.left;
        long bottomLeft = input.bottomLeftRadius;
        long bottomRight = input.bottomRightRadius;
        long topRight = input.topRightRadius;
        long topLeft = input.topLeftRadius;
        rectF.set(left, input.top, input.right, input.bottom);
        if (target.cornerRadii == null) {
            // Eight floats hold x and y radii for top-left, top-right, bottom-right and
            // bottom-left, the order Path.addRoundRect reads.
            target.cornerRadii = new float[8];
        }
        float[] cornerPropertyRes = target.cornerRadii;
        // Each radius packs x in the high 32 bits and y in the low 32 bits
        cornerPropertyRes[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        cornerPropertyRes[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        cornerPropertyRes[2] = Float.intBitsToFloat((int) (topRight >> 32));
        cornerPropertyRes[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        cornerPropertyRes[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        cornerPropertyRes[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        cornerPropertyRes[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        cornerPropertyRes[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        Path path = target.path;
        RectF rectF2 = target.bounds;
        float[] cornerPropertyRes2 = target.cornerRadii;
        path.addRoundRect(rectF2, cornerPropertyRes2, Path.Direction.CCW);
    }

    public final ExecutionContext getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        // The scratch bounds are overwritten here and no longer match the last added rectangle.
        path.computeBounds(rectF, true);
        return new ExecutionContext(
            rectF.left,
            rectF.top,
            rectF.right,
            rectF.bottom
        );
    }

    public final boolean combine(PathShape input, PathShape input2, int input3) {
        // Codes 0 DIFFERENCE, 1 INTERSECT, 2 UNION, 4 REVERSE_DIFFERENCE; any other value, such as
        // 3, becomes XOR.
        Path.Op fillType = input3 == 0 ? Path.Op.DIFFERENCE
                : input3 == 1 ? Path.Op.INTERSECT
                : input3 == 4 ? Path.Op.REVERSE_DIFFERENCE : input3 == 2 ? Path.Op.UNION : Path.Op.XOR;

        if (input instanceof PathShape) {
            Path first = input.path;
            if (input2 instanceof PathShape) {
                Path second = input2.path;
                // Path.op stores the result in this path, discarding its previous contours, and
                // returns whether the operation succeeded.
                return this.path.op(first, second, fillType);
            }
            Utils.throwUnsupported("Unable to obtain android.graphics.Path");
            return false;
        }
        Utils.throwUnsupported("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void reset() {
        path.reset();
    }

    public final void translate(long offset) {
        // The reset keeps an earlier translation out of the reused matrix; the path itself still
        // accumulates every translate, since transform changes it in place.
        Matrix current = this.matrix;
        if (current == null) {
            this.matrix = new Matrix();
        } else {
            current.reset();
        }
        Matrix translation = this.matrix;
        // x comes from the high 32 bits and y from the low 32 bits, so an offset packing 10.0f and
        // -5.0f moves every point by (10, -5).
        translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        path.transform(this.matrix);
    }
}
