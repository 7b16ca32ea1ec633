/*
 * Immutable value made of a bounds object and four boolean flags, compared field by field; equals
 * and hashCode use the same five fields, so equal instances get equal hashes.
 */
package unnamed;

public final class HingeInfo {
    public final ExecutionContext bounds;
    public final boolean flat;
    public final boolean vertical;
    public final boolean separating;
    public final boolean occluding;

    public HingeInfo(ExecutionContext bounds2, boolean isFlat, boolean isVertical, boolean isSeparating, boolean isOccluding) {
        this.bounds = bounds2;
        this.flat = isFlat;
        this.vertical = isVertical;
        this.separating = isSeparating;
        this.occluding = isOccluding;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; a null or non-HingeInfo argument falls through
        // to false, and bounds must be non-null or the bounds.equals call throws.
        if (this != other) {
            if (other instanceof HingeInfo) {
                HingeInfo other2 = (HingeInfo) other;
                if (this.bounds.equals(other2.bounds) && this.flat == other2.flat && this.vertical == other2.vertical && this.separating == other2.separating && this.occluding == other2.occluding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from bounds.hashCode() times 31, runs flat, vertical and separating through
        // HashHelper.combine in that order with 31 each time, then adds occluding's hash with no
        // further combine step.
        int a10 = HashHelper.combine(this.bounds.hashCode() * 31, 31, this.flat);
        return Boolean.hashCode(this.occluding) + HashHelper.combine(HashHelper.combine(a10, 31, this.vertical), 31, this.separating);
    }

    @Override
    public final String toString() {
        return "HingeInfo(bounds=" + this.bounds + ", isFlat=" + this.flat + ", isVertical=" + this.vertical + ", isSeparating=" + this.separating + ", isOccluding=" + this.occluding + ")";
    }
}
