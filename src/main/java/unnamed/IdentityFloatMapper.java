/*
 * Maps each float, including NaN and infinities, to itself unchanged.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {
   @Override
   public final float invoke(float value) {
      return value;
   }
}
