/*
 * Path segment holding a single y coordinate; it passes 3 to the PathSegment constructor and
 * compares equal by value of y.
 */
package unnamed;

public final class VerticalLineTo extends PathSegment {
   public final float y;

   public VerticalLineTo(float y) {
      super(3);
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalLineTo)) {
         return false;
      } else {
         VerticalLineTo lineTo = (VerticalLineTo)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which
         // keeps equals consistent with Float.hashCode.
         return Float.compare(this.y, lineTo.y) == 0;
      }
   }

   @Override
   public int hashCode() {
      return java.lang.Float.hashCode(this.y);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VerticalTo(y=");
      return ComposeKeyValue.appendAndClose(builder, this.y, ')');
   }
}
