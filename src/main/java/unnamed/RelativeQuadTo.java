/*
 * Immutable path node holding four float offsets, with value equality, a matching hash and a
 * readable toString. The fields are set once in the constructor and never change.
 */
package unnamed;

public final class RelativeQuadTo extends PathNode {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo that = (RelativeQuadTo) other;
        // Float.compare is used instead of == so that two NaN offsets count as equal and 0.0
        // differs from -0.0, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx1, that.dx1) == 0 && Float.compare(this.dy1, that.dy1) == 0 && Float.compare(this.dx2, that.dx2) == 0 && Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in the order dx1, dy1, dx2, dy2 with multiplier 31, the same fields
        // equals compares.
        return Float.hashCode(this.dy2) + ComposeKeyValue.combineHash(this.dx2, ComposeKeyValue.combineHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // The result reads like RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0), with dy2 and
        // the closing parenthesis added by ComposeKeyValue.finishString.
        return ComposeKeyValue.finishString(sb, this.dy2, ')');
    }

}
