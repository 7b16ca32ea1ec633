/*
 * Immutable value pairing a stroke width with a brush; equals, hashCode and toString all use both
 * fields.
 */
package unnamed;

/**
 * Border made of a width and a brush.
 */
public final class BorderStroke {
    public final my2 brush;
    public final float width;

    public BorderStroke(float f, my2 brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderStroke) {
            BorderStroke borderStroke = (BorderStroke) obj;
            // Widths are compared through bi0.b rather than ==, and brushes through equals called
            // on this.brush, so this.brush must be non-null here.
            if (bi0.b(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // The width text in toString comes from bi0.c, not from plain float concatenation.
        return "BorderStroke(width=" + bi0.c(this.width) + ", brush=" + this.brush + ")";
    }
}
