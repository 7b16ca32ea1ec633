/*
 * Singleton modifier element whose nodes are AlignedBoxMeasurer instances. Equality and hashCode
 * use identity, so only INSTANCE matches itself, and update does nothing because the element
 * carries no state.
 */
package unnamed;

public final class NodeElement2 extends ModifierNodeElement {
    public static final NodeElement2 INSTANCE = new NodeElement2();

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public ModifierNode create() {
        return new AlignedBoxMeasurer();
    }

    @Override
    public void update(ModifierNode modifierNode) {
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
