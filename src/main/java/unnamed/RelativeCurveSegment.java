/*
 * Immutable value holding four relative float offsets, with 2 passed to the y82 superclass.
 * Equality and hashing cover all four floats. toString prints them under the label
 * RelativeReflectiveCurveTo.
 */
package unnamed;

public final class RelativeCurveSegment extends y82 {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeCurveSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveSegment)) {
            return false;
        }
        RelativeCurveSegment relativeCurveSegment = (RelativeCurveSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. So two
        // segments with dx1 of 0.0f and -0.0f are unequal, even though == on the floats would call
        // them equal.
        return Float.compare(this.dx1, relativeCurveSegment.dx1) == 0 && Float.compare(this.dy1, relativeCurveSegment.dy1) == 0 && Float.compare(this.dx2, relativeCurveSegment.dx2) == 0 && Float.compare(this.dy2, relativeCurveSegment.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in dx1, dy1, dx2 and dy2 in the same order that equals compares them.
        return Float.hashCode(this.dy2) + zd2.b(this.dx2, zd2.b(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return zd2.i(sb, this.dy2, ')');
    }
}
