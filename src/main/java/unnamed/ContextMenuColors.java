/*
 * Immutable set of five packed color values for a context menu: background, text, icon, and
 * disabled text and icon. Equality, hashing and the string form all cover the same five fields.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters come in the order background, text, icon, disabled text, disabled icon, which
     * differs from the field declaration order, so callers must follow this signature and not the
     * field list.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            // Each of the five colors is compared with ColorConstants.isSameColor instead of raw
            // ==, and all five must match.
            return ColorConstants.isSameColor(this.backgroundColor, contextMenuColors.backgroundColor) && ColorConstants.isSameColor(this.textColor, contextMenuColors.textColor) && ColorConstants.isSameColor(this.iconColor, contextMenuColors.iconColor) && ColorConstants.isSameColor(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorConstants.isSameColor(this.disabledIconColor, contextMenuColors.disabledIconColor);
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorConstants.seed;
        // Background's hash is multiplied by 31, then text, icon and disabled text are folded in
        // one at a time by ColorMath.combine with factor 31. Disabled icon's hash is added last
        // without combining.
        return Long.hashCode(this.disabledIconColor) + ColorMath.combine(ColorMath.combine(ColorMath.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendField call writes one color and then the label of the next field, so the
        // labels stay one step ahead of the values. The last color gets colorToString and the
        // closing parenthesis instead.
        ColorMath.appendField(this.backgroundColor, sb, ", textColor=");
        ColorMath.appendField(this.textColor, sb, ", iconColor=");
        ColorMath.appendField(this.iconColor, sb, ", disabledTextColor=");
        ColorMath.appendField(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) ColorConstants.colorToString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
