/*
 * Describes padding by start, top, end and bottom values and builds or refreshes a PaddingModifier
 * node from them. The constructor rejects negative values, create and update copy start to left
 * and end to right and set clip, and equals and hashCode use all four values.
 */
package unnamed;

final class PaddingElement extends NodeElement
{
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingElement(final float start, final float top, final float end, final float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Each term is 1 unless its value is negative and not NaN, so NaN passes; for example
        // start -1 makes the product 0 and fails.
        final int n2 = ((start < 0.0f && !Float.isNaN(start)) ? 0 : 1) & ((top < 0.0f && !Float.isNaN(top)) ? 0 : 1) & ((end < 0.0f && !Float.isNaN(end)) ? 0 : 1) & ((bottom < 0.0f && !Float.isNaN(bottom)) ? 0 : 1);
        if (n2 == 0) {
            Preconditions.fail("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            o = null;
        }
        final PaddingElement paddingElement = (PaddingElement)o;
        return paddingElement != null && Dp2.areEqual(this.start, paddingElement.start) && Dp2.areEqual(this.top, paddingElement.top) && Dp2.areEqual(this.end, paddingElement.end) && Dp2.areEqual(this.bottom, paddingElement.bottom);
    }

    @Override
    public final ModifierNode create() {
        final PaddingModifier paddingModifier = new PaddingModifier();
        paddingModifier.left = this.start;
        paddingModifier.top = this.top;
        paddingModifier.right = this.end;
        paddingModifier.bottom = this.bottom;
        // clip is always true, which hashCode reflects with its constant Boolean term.
        paddingModifier.clip = true;
        return paddingModifier;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ComposeKeyValue.hashStep(this.bottom, ComposeKeyValue.hashStep(this.end, ComposeKeyValue.hashStep(this.top, Float.hashCode(this.start) * 31, 31), 31), 31);
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        // Mutates the existing node in place with the same mapping as create, so the two must stay
        // in step.
        final PaddingModifier paddingModifier = (PaddingModifier)modifierNode;
        paddingModifier.left = this.start;
        paddingModifier.top = this.top;
        paddingModifier.right = this.end;
        paddingModifier.bottom = this.bottom;
        paddingModifier.clip = true;
    }
}
