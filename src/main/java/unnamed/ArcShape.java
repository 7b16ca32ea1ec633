/*
 * Resets the path with radius f2 × f and the two angle values, then draws a line to (radius, 0).
 */
package unnamed;

public final class ArcShape extends PathBuilder {
    @Override
    public final void addArcSegment(VectorPath vectorPath, float f, float f2) {
        float radius = f2 * f;
        vectorPath.reset(radius, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0d));
        double d = radius;
        // sin 90° is 1 and sin 0° is 0, so a radius of 8 ends the line at (8, 0).
        vectorPath.lineTo((float) (sin * d), (float) (Math.sin(Math.toRadians(0.0d)) * d));
    }
}
