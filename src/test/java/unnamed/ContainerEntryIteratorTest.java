/*
 * Tests drive an ArrayMap's entry iterator in two ways: through the entry-set view, and directly
 * as ContainerEntryIterator, which serves as its own Map.Entry for the entry that next() last
 * returned. Each test builds a fresh map, moves the iterator, then checks the map, the entry
 * methods, or the IllegalStateException thrown when there is no current entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.collection.ArrayMap;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

/**
 * Entry iterator over an array map (the entry-set view's iterator): it walks every entry once,
 * removing through it keeps the walk on the next entry, setValue writes through, the entry obeys
 * the Map.Entry equality and hash rules, and entry use before next() or after remove() throws.
 */
public class ContainerEntryIteratorTest {
  /**
   * Builds keys k0 to k(n-1) mapped to 0 to n-1. For up to ten keys the string hashes rise with
   * the last digit, so ArrayMap's hash-ordered storage yields them in k0, k1, ... order, which the
   * walk expectation relies on.
   */
  private static ArrayMap<String, Integer> map(int n) {
    ArrayMap<String, Integer> map = new ArrayMap<>();
    for (int i = 0; i < n; i++) {
      map.put("k" + i, i);
    }
    return map;
  }

  @Test
  public void walksEveryEntryAndRemovingKeepsTheWalkGoing() {
    ArrayMap<String, Integer> map = map(5);
    Iterator<Map.Entry> it = new SparseSetView(map).iterator();
    StringBuilder seen = new StringBuilder();
    while (it.hasNext()) {
      Map.Entry entry = it.next();
      seen.append(entry.getKey());
      // Values 1 and 3 are odd, so k1 and k3 are removed mid-walk. Every key still appears in the
      // trace, which shows a removal does not skip the entry after it, and the map ends with 3
      // entries.
      if (((Integer) entry.getValue()) % 2 == 1) {
        it.remove();
      }
    }
    assertEquals("k0k1k2k3k4", seen.toString());
    assertEquals(3, map.size());
    assertFalse(map.containsKey("k1"));
    assertFalse(map.containsKey("k3"));
    // Once the walk is used up, next() must throw NoSuchElementException rather than hand back a
    // stale entry.
    try {
      it.next();
      fail();
    } catch (NoSuchElementException expected) {
    }
    assertFalse(new ContainerEntryIterator(new ArrayMap()).hasNext());
  }

  @Test
  public void entryWritesThroughAndFollowsTheEntryContract() {
    ArrayMap<String, Integer> map = map(2);
    ContainerEntryIterator it = new ContainerEntryIterator(map);
    // next() makes k0 the current entry, so the entry methods below act on that slot of the map.
    it.next();
    // setValue returns the old value 0 and stores 7 in the map itself.
    assertEquals(Integer.valueOf(0), it.setValue(7));
    assertEquals(Integer.valueOf(7), map.get("k0"));
    Map.Entry same = new AbstractMap.SimpleEntry<>("k0", 7);
    assertTrue(it.equals(same));
    // The hash must match SimpleEntry's (key hash XOR value hash), so the iterator can mix with
    // other entries in hashed collections.
    assertEquals(same.hashCode(), it.hashCode());
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>("k0", 8)));
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>(null, 7)));
    assertEquals("k0=7", it.toString());
  }

  @Test
  public void entryUseBeforeNextOrAfterRemoveThrows() {
    ContainerEntryIterator it = new ContainerEntryIterator(map(2));
    try {
      it.getKey();
      fail();
    } catch (IllegalStateException expected) {
    }
    it.next();
    // remove() clears the current entry, so value reads and a second remove both fail until next()
    // is called again.
    it.remove();
    try {
      it.getValue();
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      it.remove();
      fail();
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void nullKeysAndValuesMatchOnlyNullAndHashAsZero() {
    ArrayMap<String, Integer> map = new ArrayMap<>();
    // ArrayMap hashes a null key as 0, so it sorts before "a" and is returned first.
    map.put(null, null);
    map.put("a", 1);
    ContainerEntryIterator it = new ContainerEntryIterator(map);
    it.next();
    assertEquals(null, it.getKey());
    // Null matches only null, for key and value alike; a plain String is not an entry, so equality
    // fails whatever its text.
    assertTrue(it.equals(new AbstractMap.SimpleEntry<>(null, null)));
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>(null, 1)));
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>("a", null)));
    assertFalse(it.equals("null=null"));
    // Each null counts as hash 0, and 0 XOR 0 is 0.
    assertEquals(0, it.hashCode());
    it.next();
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>("a", null)));
    assertFalse(it.equals(new AbstractMap.SimpleEntry<>(null, 1)));
    assertEquals(new AbstractMap.SimpleEntry<>("a", 1).hashCode(), it.hashCode());
  }

  @Test
  public void everyEntryMethodThrowsBeforeTheFirstNext() {
    ContainerEntryIterator it = new ContainerEntryIterator(map(1));
    // Each lambda calls one entry method or remove, toString and hashCode included; the loop
    // expects every one to throw IllegalStateException because next() was never called.
    Runnable[] uses = {
      it::getValue, () -> it.setValue(1), it::hashCode, it::toString,
      () -> it.equals(new AbstractMap.SimpleEntry<>("k0", 0)), it::remove
    };
    for (Runnable use : uses) {
      try {
        use.run();
        fail();
      } catch (IllegalStateException expected) {
      }
    }
  }
}
