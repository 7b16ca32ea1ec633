/*
 * An inclusive int range first..last that is empty when first exceeds last; all empty ranges are
 * equal to each other and share the hash -1.
 */
package unnamed;

public final class IntRange extends IntProgression {
    /**
     * 1 > 0, so this constant is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // If both ranges are empty they are equal whatever their bounds, e.g. 5..2 equals 1..0;
        // otherwise first and last must match, and the step is not compared.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // 2..5 hashes to 2 × 31 + 5 = 67.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
