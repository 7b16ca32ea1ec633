/*
 * An element that creates o13 nodes through g and updates an existing o13's v field through h,
 * both using the stored o11 target.
 */
package unnamed;

final class NodeKey extends xu1 {
    public final o11 target;

    public NodeKey(o11 function0) {
        this.target = function0;
    }

    @Override
    public final boolean equals(Object object) {
        // Targets are compared by reference, not by equals, while hashCode uses the target's own
        // hashCode.
        if (!(this == object)) {
            if (object instanceof NodeKey) {
                return this.target == ((NodeKey) object).target;
            }

            return false;

        }

        return true;
    }

    @Override
    public final tu1 g() {
        return new o13(this.target);
    }

    @Override
    public final void h(tu1 node) {
        // The cast throws if any other tu1 type is passed in.
        o13 offsetNode = (o13) node;
        o11 target = this.target;
        offsetNode.v = target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
