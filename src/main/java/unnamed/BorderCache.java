/*
 * Mutable value holder for a bitmap, a canvas, a draw scope and a path. equals, hashCode and
 * toString each cover all four fields in the same order.
 */
package unnamed;

public final class BorderCache {

    /**
     * All four fields start null and stay public and mutable. Changing one changes equals and
     * hashCode, so a cache must not be changed while it sits in a hash-based collection.
     */
    public BitmapImage imageBitmap = null;
    public DrawCanvas canvas = null;
    public CanvasScope canvasDrawScope = null;
    public PathShape borderPath = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // The && chain stops at the first field that differs, checking them in declaration order.
        return ExtensionsHelper.areEqual(this.imageBitmap, borderCache.imageBitmap)
                && ExtensionsHelper.areEqual(this.canvas, borderCache.canvas)
                && ExtensionsHelper.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope)
                && ExtensionsHelper.areEqual(this.borderPath, borderCache.borderPath);
    }

    public final int hashCode() {
        BitmapImage bitmapImage = this.imageBitmap;
        // Field hashes combine as ((a*31 + b)*31 + c)*31 + d, with null counting as 0. For hashes
        // 1, 2, 3 and 4 that gives 29791 + 1922 + 93 + 4 = 31810; larger values wrap on int
        // overflow.
        int iHashCode = (bitmapImage == null ? 0 : bitmapImage.hashCode()) * 31;
        DrawCanvas drawCanvas = this.canvas;
        int iHashCode2 = (iHashCode + (drawCanvas == null ? 0 : drawCanvas.hashCode())) * 31;
        CanvasScope canvasScope = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (canvasScope == null ? 0 : canvasScope.hashCode())) * 31;
        PathShape pathShape = this.borderPath;
        return iHashCode3 + (pathShape != null ? pathShape.hashCode() : 0);
    }

    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
