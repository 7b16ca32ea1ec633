/*
 * Static map helpers: a lookup that fails on absent keys, a hash-map sizing rule, and two
 * builders. The builders turn ValueHolder2 pairs into insertion-ordered maps sized by that rule
 * and return EmptyMapHolder.EMPTY when there are no pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtilsKt extends MoreVertIconCache {

  public static Object getOrFail(Object key, Map map) {
    Object value = map.get(key);
    // A key mapped to null still counts as present; only a truly absent key throws.
    if (value == null && !map.containsKey(key)) {
      throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }
    return value;
  }

  /**
   * Sizes a hash map so expectedSize entries fit under the 0.75 load factor, e.g. 12 gives
   * (int)(12 / 0.75 + 1) = 17; below 3 it adds one, negatives pass through, and 2^30 or more gives
   * Integer.MAX_VALUE.
   */
  public static int mapCapacity(int expectedSize) {
    if (expectedSize < 0) {
      return expectedSize;
    }
    if (expectedSize < 3) {
      return expectedSize + 1;
    } else if (expectedSize < 1073741824) {
      return (int) ((float) expectedSize / 0.75f + 1.0f);
    } else {
      return Integer.MAX_VALUE;
    }
  }

  public static Map mapOf(ValueHolder2... pairs) {
    if (pairs.length > 0) {
      Map map = new LinkedHashMap<Object, Object>(MapUtilsKt.mapCapacity(pairs.length));
      for (ValueHolder2 pair : pairs) {
        // A repeated key keeps its first position but takes the later value.
        map.put(pair.first, pair.second);
      }
      return map;
    }
    return EmptyMapHolder.EMPTY;
  }

  public static Map toMap(ArrayList list) {
    int n2 = list.size();
    switch (n2) {
      case 0:
        return EmptyMapHolder.EMPTY;
      // One pair yields an immutable singleton map, not a LinkedHashMap.
      case 1:
        ValueHolder2 value = (ValueHolder2) list.get(0);
        return Collections.singletonMap(value.first, value.second);
    }
    Map map = new LinkedHashMap(MapUtilsKt.mapCapacity(list.size()));
    int size = list.size();
    int i = 0;
    while (i < size) {
      ValueHolder2 pair = (ValueHolder2) list.get(i);
      i++;
      map.put(pair.first, pair.second);
    }
    return map;
  }
}
