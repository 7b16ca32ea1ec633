/*
 * A node element that gives a hover-icon node its icon. create() builds a fresh
 * PointerHoverIconNode, and update() pushes a changed icon into an existing one. Equality follows
 * the icon, and toString reports overrideDescendants as fixed to false.
 */
package unnamed;

public final class PointerHoverIconElement extends NodeElement {
    public final HoverIcon icon;

    @Override
    public final int hashCode() {
        // Combines the hash of the fixed false flag with the icon id times 31. For example, icon
        // id 2 gives Boolean.hashCode(false) + 62.
        return Boolean.hashCode(false) + (this.icon.id * 31);
    }

    public PointerHoverIconElement(HoverIcon hoverIcon) {
        this.icon = hoverIcon;
    }

    @Override
    public final ModifierNode create() {
        return new PointerHoverIconNode(this.icon, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerHoverIconElement)) {
            return false;
        }
        PointerHoverIconElement pointerHoverIconElement = (PointerHoverIconElement) other;
        return this.icon.equals(pointerHoverIconElement.icon);
    }

    /**
     * The node is written only when its icon differs. A refresh is requested only while the node
     * is attached, so a detached node just stores the new icon.
     */
    @Override
    public final void update(ModifierNode node) {
        PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode) node;
        if (!ExtensionsHelper.equal(pointerHoverIconNode.icon, this.icon)) {
            pointerHoverIconNode.icon = this.icon;
            if (pointerHoverIconNode.isAttached) {
                pointerHoverIconNode.invalidateIcon();
            }
        }
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false)";
    }
}
