/*
 * A node element whose create() returns the modifier node already held by its FixedNode instead of
 * building a new one.
 */
package unnamed;

public final class FixedNodeElement extends NodeElement {
    public final FixedNode node;

    public FixedNodeElement(FixedNode fixedNode) {
        this.node = fixedNode;
    }

    /**
     * Equality is by identity, so two wrappers around the same FixedNode are not equal, although
     * their hashes match.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode create() {
        return this.node.node;
    }

    @Override
    public final void update(ModifierNode node) {
    }

    @Override
    public final int hashCode() {
        return this.node.node.hashCode();
    }
}
