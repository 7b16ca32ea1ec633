/*
 * Describes a z-index modifier by one float: create builds a ZIndexModifierNode holding it, update
 * copies it into an existing node, and equals, hashCode and toString all derive from that float
 * alone.
 */
package unnamed;

public final class ZIndexElement extends ModifierNodeElement {

    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZIndexElement)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, consistent
        // with Float.hashCode.
        return Float.compare(this.zIndex, ((ZIndexElement) obj).zIndex) == 0;
    }

    @Override
    public final ModifierNode create() {
        ZIndexModifierNode node = new ZIndexModifierNode();
        node.zIndex = this.zIndex;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((ZIndexModifierNode) node).zIndex = this.zIndex;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final String toString() {
        return ComposeKeyValue.appendAndBuild(new StringBuilder("ZIndexElement(zIndex="), this.zIndex, ')');
    }
}
