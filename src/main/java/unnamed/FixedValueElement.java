/*
 * Defines an element that carries no fields: g builds a new el3 whose t is rl0.q, h writes the
 * same rl0.q into an existing el3, and hashCode is the same constant for every instance.
 */
package unnamed;

public final class FixedValueElement extends xu1 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Object obj2 = obj instanceof FixedValueElement ? (FixedValueElement) obj : null;
        if (obj2 == null) {
            return false;
        }
        kr alignment = rl0.q;
        return alignment.equals(alignment);
    }

    @Override
    public final tu1 g() {
        // The new node always starts from this one shared value.
        kr alignment = rl0.q;
        el3 node = new el3();
        node.t = alignment;
        return node;
    }

    @Override
    public final void h(tu1 modifierNode) {
        ((el3) modifierNode).t = rl0.q;
    }

    @Override
    public final int hashCode() {
        // Constant for all instances: Float.hashCode(0.0F) is 0.
        return Float.hashCode(0.0F);
    }
}
