/*
 * Modifier element carrying a ColumnAlignment: create builds a ProcessorNode holding it as root,
 * and update reassigns root on an existing node instead of building a new one.
 */
package unnamed;

public final class ValueElement extends NodeElement
{
    public final ColumnAlignment alignment;

    public ValueElement(final ColumnAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueElement)) {
            o = null;
        }
        final ValueElement valueElement = (ValueElement)o;
        return valueElement != null && this.alignment.equals(valueElement.alignment);
    }

    @Override
    public final ModifierNode create() {
        final ProcessorNode processorNode = new ProcessorNode();
        processorNode.root = this.alignment;
        return processorNode;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the alignment's bias, while equals compares the whole alignment with
        // its own equals.
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        ((ProcessorNode)modifierNode).root = this.alignment;
    }
}
