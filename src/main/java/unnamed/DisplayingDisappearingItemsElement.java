/*
 * Wraps one or3 reference and hands it to xg1 nodes. g creates a node that holds the reference. h,
 * given an existing node, swaps in the new reference only when it differs from the old one and the
 * node's f.s flag is set; before the swap it calls c() on the old reference and clears its b.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends xu1 {
    public final or3 animator;

    public DisplayingDisappearingItemsElement(or3 lazyLayoutAnimateItemModifierNode) {
        this.animator = lazyLayoutAnimateItemModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        // Equality is by identity of the or3 reference, not by equals(), while hashCode uses the
        // reference's own hashCode.
        return this.animator == ((DisplayingDisappearingItemsElement) obj).animator;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override // unnamed.xu1
    public final tu1 g() {
        xg1 displayingDisappearingItemsNode = new xg1();
        displayingDisappearingItemsNode.t = this.animator;
        return displayingDisappearingItemsNode;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }

    @Override // unnamed.xu1
    public final void h(tu1 modifierNode) {
        xg1 displayingDisappearingItemsNode = (xg1) modifierNode;
        or3 consentProvider = displayingDisappearingItemsNode.t;
        or3 consentProvider2 = this.animator;
        // only an attached node swaps its animator
        if (!yw.j(consentProvider, consentProvider2) && displayingDisappearingItemsNode.f.s) {
            or3 consentProvider3 = displayingDisappearingItemsNode.t;
            consentProvider3.c();
            // The old reference is finished with c() and has b cleared before the node points at
            // the new one. When f.s is false, the node keeps the old reference untouched.
            consentProvider3.b = null;
            displayingDisappearingItemsNode.t = consentProvider2;
        }
    }
}
