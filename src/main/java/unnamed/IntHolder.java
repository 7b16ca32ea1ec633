/*
 * Mutable int box whose toString prints the value and the identity hash in hexadecimal.
 */
package unnamed;

public final class IntHolder {
   public int value = 0;

   @Override
   public final String toString() {
      int value = this.value;
      int hashCode = hashCode();
      ArrayUtils.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      return "IntRef(element = " + value + ")@" + hex;
   }
}
