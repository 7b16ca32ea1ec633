/*
 * Vertical placement rule for a menu: aligns a point of the menu, given by menuAlignment, with a
 * point of the anchor, given by anchorAlignment, then shifts the result by offset. Equality and
 * toString cover all three fields.
 */
package unnamed;

public final class VerticalPositionProvider implements VerticalMenuPosition {
    public final AlignmentBias anchorAlignment;
    public final int offset;
    public final AlignmentBias menuAlignment;

    public VerticalPositionProvider(AlignmentBias menuAlignment, AlignmentBias anchorAlignment, int i) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalPositionProvider) {
            VerticalPositionProvider verticalPositionProvider = (VerticalPositionProvider) obj;
            if (this.menuAlignment.equals(verticalPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalPositionProvider.anchorAlignment) && this.offset == verticalPositionProvider.offset) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the menu bias hash times 31 with the anchor bias, then adds the hash of offset.
        return Integer.hashCode(this.offset) + ObjectHelpers.combineHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final int measure(IntBounds anchorBounds, long j, int i) {
        // Anchor top plus the anchor's aligned position within its height, minus the menu's
        // aligned position within its own height i, plus offset; for example a top of 100, anchor
        // alignment 40, menu alignment 0 and offset 8 give 148.
        return anchorBounds.top + this.anchorAlignment.align(0, anchorBounds.height()) - this.menuAlignment.align(0, i) + this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return ObjectHelpers.appendAndClose(sb, this.offset, ')');
    }
}
