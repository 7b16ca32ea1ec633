/*
 * Immutable shadow value made of a color, an offset packed into a long, and a blur radius. equals
 * compares color and offset through their helper checks and the radius with ==. hashCode and
 * toString draw on those same three fields.
 */
package unnamed;

public final class Shadow {
    /**
     * The default shadow has zero offset and zero blur radius.
     */
    public static final Shadow DEFAULT = new Shadow(ActionButtonRenderer.colorOf(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Shadow) {
                Shadow shadow = (Shadow) object;
                return BlackColor.equalsColor(this.color, shadow.color) && PointerPosition.equalsPosition(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = BlackColor.seed;
        // Multiplies the color's hash by 31, folds in the offset through
        // HashFormatter.combineHash, then adds the blur radius's float hash.
        int hash = HashFormatter.combineHash(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form Shadow(color=…, offset=…, blurRadius=…), with color and offset
        // formatted by their helpers.
        StringBuilder builder = new StringBuilder("Shadow(color=");
        HashFormatter.appendColor(this.color, builder, ", offset=");
        Object string = PointerPosition.toStringPosition(this.offset);
        return ComposeKeyValue.finishString(builder.append(string).append(", blurRadius="), this.blurRadius, ')');
    }
}
