package unnamed;

/**
 * Equality and hash cover a and the nullable b, so two elements built from equal values compare
 * equal.
 */
final class pz1 extends xu1 {

    public final mz1 a;
    public final gb b;

    public pz1(mz1 a, gb b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof pz1)) {
            return false;
        }
        pz1 other = (pz1) obj;
        if (!yw.j(other.a, this.a)) {
            return false;
        }
        return yw.j(other.b, this.b);
    }

    // Creates a new modifier node instance.
    @Override
    public final tu1 g() {
        return new sz1(this.a, this.b);
    }

    // Updates an existing modifier node with new values.
    @Override
    public final void h(tu1 existingNode) {
        sz1 localNode = (sz1) existingNode;

        localNode.t = this.a;

        // Detach the node from the previous dispatcher if it points to this node.
        gb previous = localNode.u;
        // The old dispatcher drops its link only if it still points at this node.
        if (((sz1) previous.g) == localNode) {
            previous.g = null;
        }

        // Assign the new dispatcher if provided, otherwise a default one.
        gb dispatcher = this.b;
        // A null b yields a new gb(6) on every update, while the same b leaves u unchanged.
        if (dispatcher == null) {
            localNode.u = new gb(6);
        } else if (dispatcher != previous) {
            localNode.u = dispatcher;
        }

        // If the node is attached, link it to the current dispatcher.
        if (localNode.s) {
            gb current = localNode.u;

            current.g = localNode;
            current.h = null;
            localNode.v = null;
            current.i = new bf(11, localNode);
            current.j = localNode.B0();
        }
    }

    @Override
    public final int hashCode() {
        int result = this.a.hashCode();
        return (result * 31) + (this.b != null ? this.b.hashCode() : 0);
    }
}
