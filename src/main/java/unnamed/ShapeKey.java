/*
 * An outline shape keyed by its RoundedBounds, with equals and hashCode depending only on those
 * bounds. A rectangular path built from the bounds is kept only when MathHelpers.isSimple returns
 * false; otherwise shape is null. getBounds copies the four edges into a plain Bounds.
 */
package unnamed;

public final class ShapeKey extends OutlineShape {
   public final RoundedBounds bounds;
   public final Path2 shape;

   public ShapeKey(RoundedBounds bounds) {
      this.bounds = bounds;
      Path2 path;
      if (!MathHelpers.isSimple(bounds)) {
         path = PathFactory.create();
         Path2.addRect(path, bounds);
      } else {
         path = null;
      }

      this.shape = path;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShapeKey) {
            RoundedBounds otherBounds = ((ShapeKey)other).bounds;
            if (this.bounds.equals(otherBounds)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.bounds.hashCode();
   }

   @Override
   public final Bounds getBounds() {
      RoundedBounds rounded = this.bounds;
      return new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
   }
}
