/*
 * Sorted map from long keys to values, held in parallel arrays and never changed after
 * construction. indexOfKey binary-searches the keys. put builds a new, larger map with the entry
 * merged in.
 */
package unnamed;

public final class LongSparseMap {
   public final int size;
   public final long[] keys;
   public final Object[] values;

   public LongSparseMap(int size, long[] keys, Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   public final int indexOfKey(long key) {
      // Returns the key's index, or -(insertion point + 1) when it is absent. For keys {3,7} and
      // key 5, left ends at 1, so the result is -2.
      int v = this.size - 1;
      if (v == -1) {
         return -1;
      }
      long[] keys = this.keys;
      int left = 0;
      // A single key is handled directly. -1 means insert before it and -2 means insert after it,
      // the same encoding the loop uses.
      if (v == 0) {
         long keyHere = keys[0];
         if (keyHere == key) {
            return 0;
         }
         if (keyHere > key) {
            return -1;
         }
         return -2;
      }
      int right = v;
      while (left <= right) {
         // The unsigned shift keeps mid non-negative even if left + right overflows int.
         final int mid = (left + right) >>> 1;
         long specVal = keys[mid] - key;
         if (specVal < 0) {
            left = mid + 1;
         } else if (specVal > 0) {
            right = mid - 1;
         } else {
            return mid;
         }
      }
      return -(left + 1);
   }

   public final LongSparseMap put(long newKey, Object newVal) {
      Object[] vs = this.values;
      // n counts non-null values, so null entries are dropped and the new map has n + 1 slots.
      int n = 0;
      for (Object v : vs) {
         if (v != null) {
            ++n;
         }
      }
      long[] newKeys = new long[n + 1];
      Object[] newVs = new Object[n + 1];
      if (n + 1 > 1) {
         int oldI = 0;
         int newI = 0;
         long oldKey = -1L;
         // Old entries are copied until a larger key appears, then the new entry is placed. For
         // example, {1,5} put 3 copies 1, inserts 3, and the while loop below appends 5, giving
         // {1,3,5}.
         for (; newI < n + 1 && oldI < this.size; ++oldI) {
            oldKey = this.keys[oldI];
            Object oldVal = this.values[oldI];
            if (oldKey > newKey) {
               newKeys[newI] = newKey;
               newVs[newI] = newVal;
               ++newI;
               break;
            }
            if (oldVal != null) {
               newKeys[newI] = oldKey;
               newVs[newI] = oldVal;
               ++newI;
            }
         }
         // Running past every old key means no key was larger, so the new entry goes in the last
         // slot n. An equal key is kept: {1,5} put 5 gives keys {1,5,5}.
         if (oldI == this.size) {
            newKeys[n] = newKey;
            newVs[n] = newVal;
         } else {
            while (newI < n + 1) {
               oldKey = this.keys[oldI];
               Object oldVal = this.values[oldI];
               if (oldVal != null) {
                  newKeys[newI] = oldKey;
                  newVs[newI] = oldVal;
                  ++newI;
               }
               ++oldI;
            }
         }
      } else {
         newKeys[0] = newKey;
         newVs[0] = newVal;
      }
      return new LongSparseMap(n + 1, newKeys, newVs);
   }
}
