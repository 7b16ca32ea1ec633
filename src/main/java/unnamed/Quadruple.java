/*
 * Holder of four Color values with value equality: two instances are equal when every position
 * matches under ExtensionsHelper.areEqual, and the hash combines all four positions.
 */
package unnamed;

public final class Quadruple {
    public final Color first;
    public final Color second;
    public final Color third;
    public final Color fourth;

    public Quadruple(Color color, Color color2, Color color3, Color color4) {
        this.first = color;
        this.second = color2;
        this.third = color3;
        this.fourth = color4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any other type are unequal; positions are compared pairwise, never across
        // positions.
        if (obj != null && (obj instanceof Quadruple)) {
            Quadruple quadruple = (Quadruple) obj;
            if (!ExtensionsHelper.areEqual(this.first, quadruple.first) || !ExtensionsHelper.areEqual(this.second, quadruple.second) || !ExtensionsHelper.areEqual(this.third, quadruple.third) || !ExtensionsHelper.areEqual(this.fourth, quadruple.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Color color = this.first;
        // A fold with multiplier 31 in which null fields count as 0: for hashes h1..h4 the result
        // is ((h1*31+h2)*31+h3)*31+h4, so four null colors hash to 0 and field order changes the
        // result.
        int a = (color != null ? color.hashCode() : 0) * 31;
        Color color2 = this.second;
        int a2 = (a + (color2 != null ? color2.hashCode() : 0)) * 31;
        Color color3 = this.third;
        int a3 = (a2 + (color3 != null ? color3.hashCode() : 0)) * 31;
        Color color4 = this.fourth;
        return a3 + (color4 != null ? color4.hashCode() : 0);
    }
}
