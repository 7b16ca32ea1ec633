/*
 * Holds a start index, a size and a source, and hands a message to Preconditions.check when the
 * start is negative or the size is zero or less.
 */
package unnamed;

public final class SliceSpec {
    public final int startIndex;
    public final int size;
    public final Source source;

    public SliceSpec(int i, int i2, Source source) {
        this.startIndex = i;
        this.size = i2;
        this.source = source;
        if (i < 0) {
            Preconditions.check("startIndex should be >= 0");
        }
        if (i2 <= 0) {
            Preconditions.check("size should be > 0");
        }
    }
}
