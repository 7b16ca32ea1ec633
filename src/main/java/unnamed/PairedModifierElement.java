/*
 * A modifier element holding an InputKey, a handler and a key. g() builds a new PairedInputNode
 * from the modifier and handler, and h() copies the same two into an existing one.
 */
package unnamed;

final class PairedModifierElement extends xu1 {
    public final InputKey modifier;
    public final d21 handler;
    public final Object key;

    public PairedModifierElement(InputKey modifier, d21 handler, Object key) {
        this.modifier = modifier;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        PairedModifierElement that = (PairedModifierElement) other;
        // Equality uses the modifier's identity and the key; the handler is ignored, so elements
        // that differ only in handler compare equal.
        return this.modifier == that.modifier && ComposeUtils.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        int result = HashHelper.mix(this.modifier.hashCode() * 31, 31, false);
        return this.key.hashCode() + result;
    }

    @Override
    public final tu1 g() {
        PairedInputNode node = new PairedInputNode();
        node.modifier = this.modifier;
        node.handler = this.handler;
        return node;
    }

    @Override
    public final void h(tu1 node) {
        // h() expects a node created by g(); any other node type fails the cast.
        PairedInputNode pairedNode = (PairedInputNode) node;
        pairedNode.modifier = this.modifier;
        pairedNode.handler = this.handler;
    }
}
