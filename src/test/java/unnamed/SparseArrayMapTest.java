/*
 * Tests drive SparseArrayMap through put, IntObjectMaps.removeAt and clone, then read it by
 * position with keyAt and valueAt while checking the size and keys fields directly. The keys
 * helper turns key order into one string to compare.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Int-keyed sparse map: entries stay in key order and grow past the first capacity, a put on an
 * existing key overwrites, removed slots are reused or compacted away before reads and before
 * growing, values are found by identity, and out-of-range positions throw.
 */
public class SparseArrayMapTest {
  private static String keys(SparseArrayMap map) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < map.size; i++) {
      out.append(i > 0 ? "," : "").append(map.keyAt(i));
    }
    return out.toString();
  }

  @Test
  public void putKeepsKeyOrderOverwritesAndGrows() {
    SparseArrayMap map = new SparseArrayMap(1);
    map.put(30, "c");
    map.put(10, "a");
    map.put(20, "b");
    map.put(10, "A");
    assertEquals(3, map.size);
    assertEquals("10,20,30", keys(map));
    assertEquals("{10=A, 20=b, 30=c}", map.toString());
  }

  @Test
  public void removedSlotsAreReusedOrCompactedBeforeReads() {
    SparseArrayMap map = new SparseArrayMap(8);
    map.put(1, "a");
    map.put(3, "b");
    map.put(5, "c");
    // removeAt takes a key here. Removing key 3 leaves a removed slot between 1 and 5, and key 2
    // sorts into exactly that slot, so size stays 3 and nothing shifts.
    IntObjectMaps.removeAt(map, 3);
    map.put(2, "x");
    assertEquals(3, map.size); // the removed slot was taken over, nothing was shifted in
    assertEquals("1,2,5", keys(map));

    IntObjectMaps.removeAt(map, 2);
    // keyAt and valueAt run before size is checked, so the slot left by key 2 has been compacted
    // away and key 5 moves from position 2 to 1.
    assertEquals(5, map.keyAt(1));
    assertEquals("c", map.valueAt(1));
    assertEquals(2, map.size);
  }

  @Test
  public void aFullMapWithRemovedSlotsCompactsInsteadOfGrowing() {
    SparseArrayMap map = new SparseArrayMap(4);
    // Capacity is read from the array instead of assumed from the constructor argument. With 4:
    // keys 1,2,3,4, remove 2, then put 100 compacts and appends, giving 1,3,4,100 at the same
    // array length.
    int capacity = map.keys.length;
    for (int key = 1; key <= capacity; key++) {
      map.put(key, "v" + key);
    }
    IntObjectMaps.removeAt(map, 2);
    map.put(100, "last");
    assertEquals(capacity, map.keys.length);
    assertEquals(capacity, map.size);
    assertEquals(1, map.keyAt(0));
    assertEquals(3, map.keyAt(1));
    assertEquals(100, map.keyAt(capacity - 1));
    assertEquals("last", map.valueAt(capacity - 1));
  }

  @Test
  public void valuesAreFoundByIdentityAndSelfPrintsShort() {
    SparseArrayMap map = new SparseArrayMap(4);
    // new String gives an object equal to another "v" but a distinct instance, so the -1 below
    // shows the lookup compares by identity.
    String value = new String("v");
    map.put(7, value);
    map.put(9, map);
    assertEquals(0, map.indexOfValue(value));
    assertEquals(-1, map.indexOfValue(new String("v")));
    assertEquals("{7=v, 9=(this Map)}", map.toString());
  }

  @Test
  public void outOfRangePositionsThrowAndClonesAreIndependent() throws Exception {
    SparseArrayMap map = new SparseArrayMap(4);
    map.put(1, "a");
    try {
      map.keyAt(1);
      fail();
    } catch (ArrayIndexOutOfBoundsException expected) {
    }
    // After the clone each map writes its own arrays: the copy's overwrite leaves the original's
    // "a", and clearing the original leaves the copy's "b".
    SparseArrayMap copy = (SparseArrayMap) map.clone();
    copy.put(1, "b");
    assertNotSame(map.values, copy.values);
    assertEquals("a", map.valueAt(0));
    map.clear();
    assertEquals("{}", map.toString());
    assertEquals("b", copy.valueAt(0));
  }
}
