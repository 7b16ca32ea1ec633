/*
 * Holds a border's width, brush and shape. g builds a fresh vs node from the three values, and h
 * copies into an existing vs node only the values that differ. equals and hashCode compare the
 * same three values.
 */
package unnamed;

public final class BorderModifierElement extends xu1 {
    public final float width;

    public final my2 brush;

    public final au2 shape;

    public BorderModifierElement(float width, my2 brush, au2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final tu1 g() {
        return new vs(this.width, this.brush, this.shape);
    }

    @Override
    public final void h(tu1 tu) {
        vs node = (vs) tu;
        ov edgeBoundary = node.z;
        // Each property is checked on its own, and every changed one calls edgeBoundary.N0(), so
        // three changes give three calls.
        if (!bi0.b(node.w, this.width)) {
            node.w = this.width;
            edgeBoundary.N0();
        }

        if (!yw.j(node.x, this.brush)) {
            node.x = this.brush;
            edgeBoundary.N0();
        }

        if (!yw.j(node.y, this.shape)) {
            node.y = this.shape;
            edgeBoundary.N0();
            // Only a shape change also passes the node to u81.B.
            u81.B(node);
        }
    }

    public final int hashCode() {
        // This is the usual 31-multiplier fold: (hash(width) * 31 + hash(brush)) * 31 +
        // hash(shape).
        return (this.shape.hashCode() + (this.brush.hashCode() + Float.hashCode(
                this.width) * 31) * 31);
    }

    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }
        if(!(other instanceof BorderModifierElement)){
            return false;
        }


        var element = (BorderModifierElement) other;
        if(!bi0.b(this.width, element.width)){
            return false;
        }
        if(!brush.equals(element.brush)){
            return false;
        }
        if(!yw.j(shape, element.shape)){
            return false;
        }
        return true;
    }

    public final String toString() {


        return "BorderModifierNodeElement(width=" + bi0.c(width) + ", brush=" + brush + ", shape=" + shape + ")";
    }
}
