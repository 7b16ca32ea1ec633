/*
 * Wraps a VerticalBias as an AxisAlignment, delegating alignment to it, with equality on the
 * wrapped bias object and a hash from its bias value.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends AxisAlignment {
    public final VerticalBias alignment;

    public VerticalCrossAxisAlignment(VerticalBias alignment) {
        this.alignment = alignment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        return ExtensionsHelper.isSameAs(this.alignment, ((VerticalCrossAxisAlignment) obj).alignment);
    }

    @Override // unnamed.AxisAlignment
    public final int align(int i, int i2, ViewModelHolder viewModelHolder) {
        // Arguments are passed to the bias in swapped order, second then first, and the holder
        // argument is ignored.
        return this.alignment.align(i2, i);
    }

    public final int hashCode() {
        // Hash uses only the bias float.
        return Float.hashCode(this.alignment.bias);
    }

    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.alignment + ')';
    }
}
