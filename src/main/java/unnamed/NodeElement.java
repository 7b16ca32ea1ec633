/*
 * An element that carries a ServiceHolder. g() creates a new tb around it, and h() makes no change
 * to the node it is given.
 */
package unnamed;

public final class NodeElement extends xu1 {
    public final ServiceHolder serviceHolder;

    public NodeElement(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // equals uses identity while hashCode follows serviceHolder. Two elements with the same
        // holder hash alike but are never equal.
        return obj == this;
    }

    @Override
    public final tu1 g() {
        return new tb(this.serviceHolder);
    }

    @Override
    public final void h(tu1 modifierNode) {
        tb node = (tb) modifierNode;
    }

    @Override
    public final int hashCode() {
        return this.serviceHolder.hashCode();
    }
}
