/*
 * Immutable value holding thirteen longs, compared field by field with ColorConstants.equalValues
 * and hashed by folding them together in numeric order.
 */
package unnamed;

public final class ThirteenLongs {

    /**
     * Fields are declared in text order (1, 10, 11, 12, 13, 2, ...), but the constructor, equals
     * and hashCode all take them in numeric order 1 through 13.
     */
    public final long part1;

    public final long part10;

    public final long part11;

    public final long part12;

    public final long part13;

    public final long part2;

    public final long part3;

    public final long part4;

    public final long part5;

    public final long part6;

    public final long part7;

    public final long part8;

    public final long part9;

    /**
     * Each argument is stored in the field with the same number.
     */
    public ThirteenLongs(long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8, long part9, long part10, long part11, long part12, long part13) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ThirteenLongs is unequal; the class is final, so there are no
        // subclasses to consider.
        if (obj == null || !(obj instanceof ThirteenLongs)) {
            return false;
        }
        ThirteenLongs other = (ThirteenLongs) obj;
        long otherPart1 = other.part1;
        // Parts are compared in order 1 to 13, and the first mismatch returns false, so two values
        // that differ only in part13 run all thirteen checks.
        if (!ColorConstants.equalValues(this.part1, otherPart1)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part2, other.part2)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part3, other.part3)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part4, other.part4)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part5, other.part5)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part6, other.part6)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part7, other.part7)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part8, other.part8)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part9, other.part9)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part10, other.part10)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part11, other.part11)) {
            return false;
        }
        if (!ColorConstants.equalValues(this.part12, other.part12)) {
            return false;
        }
        return ColorConstants.equalValues(this.part13, other.part13);
    }

    @Override
    public final int hashCode() {
        int baseHash = ColorConstants.hashBase;
        // Starts from part1's hash times 31, then passes each accumulated value with 31 and the
        // next part (2 through 12) to HashMixer.mix, and finally adds part13's Long.hashCode.
        return Long.hashCode(this.part13) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.part1) * 31, 31, this.part2), 31, this.part3), 31, this.part4), 31, this.part5), 31, this.part6), 31, this.part7), 31, this.part8), 31, this.part9), 31, this.part10), 31, this.part11), 31, this.part12);
    }
}
