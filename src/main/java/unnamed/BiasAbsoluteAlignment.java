/*
 * Places content of a packed size inside a larger packed space. It moves the content along the
 * width by horizontalBias and pins the vertical bias at -1, which equality, hashing and the text
 * form all treat as a fixed part of the value.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements na {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long a(long size, long space, af1 layoutDirection) {
        // packed (space - size) per axis: width in the high 32 bits, height in the low 32 bits
        long delta = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 4294967295L) - (int) (size & 4294967295L) & 4294967295L;
        // Bias -1 maps to 0, bias 0 to half the free width and bias 1 to all of it. For example, a
        // free width of 200 with bias 0.5 gives round(1.5 * 100) = 150.
        int x = Math.round((1.0f + this.horizontalBias) * ((int) (delta >> 32) / 2.0f));
        // The vertical factor is 1 + -1 = 0, so y is always 0. y goes in the low 32 bits, masked
        // to unsigned, and x goes in the high 32 bits.
        return Math.round((int) (delta & 4294967295L) / 2.0f * (1.0f + -1.0f)) & 4294967295L | (long) x << 32;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment other = (BiasAbsoluteAlignment) obj;
                // Both sides share the fixed vertical term, so equality turns on horizontalBias
                // alone. Float.compare treats NaN as equal to NaN, but 0.0 and -0.0 as different.
                if (Float.compare(this.horizontalBias, other.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
