/*
 * Ties a draw modifier node to a ConsentProvider held in animator. Attaching only requires the
 * animator to be non-null, detaching releases it and clears its owner, and drawing draws the
 * node's content when the animator's item list is empty. Equality, hashing and text all go through
 * the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawModifier {
    public ConsentProvider animator;

    @Override
    public final void onAttach() {
        // getClass() here only forces a null check, so attach fails when no animator was set.
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        ConsentProvider consentProvider = this.animator;
        consentProvider.release();
        // owner is cleared after release() so the animator keeps no owner reference once the node
        // is detached.
        consentProvider.owner = null;
    }

    @Override
    public final void draw(DelegatingDrawScope delegatingDrawScope) {
        ArrayList arrayList = (ArrayList) this.animator.items;
        if (arrayList.size() > 0) {
            ComposeKeyValue.failCast(arrayList.get(0));
            throw null;
        }
        delegatingDrawScope.drawContent2();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) obj;
        if (CloseUtil.areEqual(this.animator, displayingDisappearingItemsNode.animator)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the animator, matching equals, which compares only the animator.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
