/*
 * Wraps a StateRef. It reads its timestamp from the ColorConstants value the ref holds, and it
 * uses the ref itself as the key for equality and hashing.
 */
package unnamed;

public final class ObservableStateHolder implements TimestampedValue, KeyedValue {
   public final StateRef stateRef;

   public ObservableStateHolder(StateRef stateRef) {
      this.stateRef = stateRef;
   }

   @Override
   public long getTimestamp() {
      // Whatever the ref holds is cast to ColorConstants, so a value of any other type throws
      // ClassCastException.
      return ((ColorConstants)this.stateRef.get()).value;
   }

   @Override
   public StateKey getKey() {
      return this.stateRef;
   }

   @Override
   public boolean equals(Object other) {
      // Equality accepts any object that is both timestamped and keyed whose key equals this ref,
      // whatever its class.
      if (other instanceof TimestampedValue && other instanceof KeyedValue) {
         StateKey key = ((KeyedValue)other).getKey();
         return this.stateRef.equals(key);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.stateRef.hashCode();
   }
}
