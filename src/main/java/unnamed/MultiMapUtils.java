/*
 * Treats a Map whose values are mutable Sets as a multimap. putValue creates the set on the first
 * insert. removeValue deletes one value and can leave an empty set behind, which removeIfEmpty
 * then drops along with any key mapped to null.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MultiMapUtils {

  /**
   * An absent key, a null set and an empty set all give the empty ImmutableSet.
   */
  public static ImmutableSet getValues(Map map, Object obj) {
    if (!map.containsKey(obj)) {
      return ImmutableSet.of();
    }
    Set set = (Set) map.get(obj);
    if (set != null && !set.isEmpty()) {
      // copyOf gives a snapshot, so later changes to the stored set don't show in the returned
      // set.
      return ImmutableSet.copyOf(set);
    }
    return ImmutableSet.of();
  }

  public static void putValue(Map map, Object obj, Object obj2) {
    Set set = (Set) map.get(obj);
    if (set == null) {
      set = new HashSet();
      map.put(obj, set);
    }
    set.add(obj2);
  }

  public static boolean removeValue(Map map, Object obj, Object obj2) {
    // A key that is present but mapped to null throws NullPointerException here.
    if (!map.containsKey(obj) || !((Set) map.get(obj)).contains(obj2)) {
      return false;
    }
    ((Set) map.get(obj)).remove(obj2);
    return true;
  }

  public static void removeIfEmpty(Map map, Object obj) {
    if (map.containsKey(obj)) {
      Set set = (Set) map.get(obj);
      if (set == null || set.isEmpty()) {
        map.remove(obj);
      }
    }
  }
}
