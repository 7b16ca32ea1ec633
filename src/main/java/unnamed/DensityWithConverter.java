/*
 * Carries a display density, a font scale and a converter, and implements ff0 by routing both
 * directions of font-size conversion through that converter. v turns a float into a long by
 * passing the converter's result to kb1.v with the unit tag 4294967296L, and L accepts only longs
 * carrying that same tag. equals compares all three fields, using Float.compare so NaN matches NaN
 * while 0.0f and -0.0f differ.
 */
package unnamed;

public final class DensityWithConverter implements ff0 {
    public final float density;
    public final float fontScale;
    public final uz0 converter;

    public DensityWithConverter(float density, float fontScale, uz0 converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long v(float f) {
        return kb1.v(this.converter.a(f), 4294967296L);
    }

    @Override
    public final float L(long j) {
        // The tag read by w93.b must be 4294967296L, the one the message calls Sp; any other long
        // goes to dg3.k and, if that returns, yields 0.0f.
        if (x93.a(w93.b(j), 4294967296L)) {
            return this.converter.b(w93.c(j));
        }
        dg3.k("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DensityWithConverter) && Float.compare(this.density, ((DensityWithConverter) obj).density) == 0 && Float.compare(this.fontScale, ((DensityWithConverter) obj).fontScale) == 0 && this.converter.equals(((DensityWithConverter) obj).converter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + zd2.b(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float m() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        float f = this.density;
        float f2 = this.fontScale;
        uz0 fontScaleConverter = this.converter;
        StringBuilder sb = new StringBuilder("DensityWithConverter(density=");
        sb.append(f);
        sb.append(", fontScale=");
        sb.append(f2);
        sb.append(", converter=");
        sb.append(fontScaleConverter);
        sb.append(")");
        return sb.toString();
    }
}
