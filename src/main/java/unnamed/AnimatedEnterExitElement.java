/*
 * Holds an owner, a transition and an animation and copies them onto zh nodes. g builds a new zh
 * with all three plus a fixed value in w, and h writes the three into an existing node, which it
 * casts to zh without a check. Equality and hash use only owner and transition, so two elements
 * that differ only in animation compare equal.
 */
package unnamed;

final class AnimatedEnterExitElement<S> extends xu1 {
    public final xf3 owner;
    public final nx1 transition;
    public final ai animation;

    public AnimatedEnterExitElement(xf3 scopedValueCache, nx1 transitionAnimation, ai animationHolder) {
        this.owner = scopedValueCache;
        this.transition = transitionAnimation;
        this.animation = animationHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimatedEnterExitElement)) {
            return false;
        }
        AnimatedEnterExitElement animatedEnterExitElement = (AnimatedEnterExitElement) obj;
        return yw.j(animatedEnterExitElement.owner, this.owner) && animatedEnterExitElement.transition.equals(this.transition);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        int iHashCode2 = 0;
        xf3 scopedValueCache = this.owner;
        if (scopedValueCache != null) {
            iHashCode = scopedValueCache.hashCode();
        } else {
            iHashCode = 0;
        }
        // With a null owner the hash reduces to transition.hashCode(). For example, an owner hash
        // of 2 and a transition hash of 5 give (0 + 2) * 31 + 5 = 67.
        int iHashCode4 = (iHashCode2 + iHashCode) * 31;
        return this.transition.hashCode() + iHashCode4;
    }

    @Override // unnamed.xu1
    public final tu1 g() {
        zh animatedEnterExitNode = new zh();
        animatedEnterExitNode.t = this.owner;
        animatedEnterExitNode.u = this.transition;
        animatedEnterExitNode.v = this.animation;
        // w is set only here and not in h, so an updated node keeps whatever w it already holds.
        animatedEnterExitNode.w = -9223372034707292160L;
        return animatedEnterExitNode;
    }

    @Override // unnamed.xu1
    public final void h(tu1 modifierNode) {
        zh animatedEnterExitNode = (zh) modifierNode;
        animatedEnterExitNode.t = this.owner;
        animatedEnterExitNode.u = this.transition;
        animatedEnterExitNode.v = this.animation;
    }
}
