/*
 * Exercises LongSparseArray through its methods and through its keys, values, size and hasGarbage
 * fields, which the tests read and write directly to see the backing arrays. size3 reports live
 * entries only, and the raw size field is read once, after a compaction. Each test builds its own
 * map with a chosen initial capacity, zero included.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * LongSparseArray, the long-keyed map the info store keeps its holders in: keys stay sorted and an
 * existing key is replaced in place; remove leaves a sentinel that index access compacts away (and
 * put reuses); the arrays grow past their capacity; index access is range-checked; toString lists
 * the entries and names the map itself.
 */
public class LongSparseArrayTest {
    @Test
    public void putKeepsKeysSortedAndReplacesExistingKey() {
        LongSparseArray map = new LongSparseArray(10);
        map.put(9L, "nine");
        map.put(2L, "two");
        map.put(5L, "five");
        map.put(7L, "seven");
        map.put(5L, "FIVE");
        // Five puts on four distinct keys leave four entries because the second put of 5 replaces
        // the first.
        assertEquals(4, map.size3());
        long[] expected = {2L, 5L, 7L, 9L};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], map.keyAt(i));
        }
        assertEquals("FIVE", map.valueAt(1));
        assertEquals(3, map.indexOfKey(9L));
        // A missing key gives the complement of its insertion point: 6 would go at index 2, and ~2
        // is -3.
        assertEquals(-3, map.indexOfKey(6L));
    }

    @Test
    public void removedEntriesAreCompactedAndTheirSlotReused() {
        LongSparseArray map = new LongSparseArray(10);
        map.put(1L, "a");
        map.put(2L, "b");
        map.put(3L, "c");
        map.remove(2L);
        // Removing a key that is not present changes nothing.
        map.remove(42L);
        assertEquals(2, map.size3());
        assertEquals(3L, map.keyAt(1));
        assertEquals("c", map.valueAt(1));
        // Compaction nulls the vacated tail slot, so the array keeps no stale reference to "c".
        assertNull(map.values[2]);

        map.put(4L, "d");
        map.remove(4L);
        // Putting a key back after its removal reuses the sentinel slot, so the count returns to
        // three with the new value at index 2.
        map.put(4L, "D");
        assertEquals(3, map.size3());
        assertEquals("D", map.valueAt(2));
    }

    @Test
    public void indexOfValueComparesByIdentity() {
        LongSparseArray map = new LongSparseArray(0);
        // new String makes a distinct object with equal contents; indexOfValue finds only the very
        // instance stored.
        String value = new String("x");
        map.put(8L, value);
        assertEquals(0, map.indexOfValue(value));
        assertEquals(-1, map.indexOfValue(new String("x")));
    }

    @Test
    public void growsBeyondInitialCapacity() {
        LongSparseArray map = new LongSparseArray(0);
        // Descending keys each insert at index 0, shifting the rest, and 40 entries from a zero
        // capacity force the arrays to grow.
        for (long k = 40; k > 0; k--) {
            map.put(k, k * 10);
        }
        assertEquals(40, map.size3());
        assertEquals(1L, map.keyAt(0));
        // The value for key 40 is 40 times 10, boxed as a Long.
        assertEquals(400L, map.valueAt(39));
        map.clear();
        assertEquals(0, map.size3());
    }

    @Test
    public void aFullArrayWithRemovedEntriesCompactsInsteadOfGrowing() {
        LongSparseArray map = new LongSparseArray(4);
        // Reads the real array length rather than assuming it equals the requested 4.
        int capacity = map.keys.length;
        for (long k = 1; k <= capacity; k++) {
            map.put(k, k);
        }
        map.remove(2L);
        // The array is full but holds one removed slot, so put compacts and appends instead of
        // enlarging keys.
        map.put(100L, "last");
        assertEquals(capacity, map.keys.length);
        assertEquals(capacity, map.size3());
        assertEquals(3L, map.keyAt(1));
        assertEquals("last", map.valueAt(capacity - 1));
    }

    @Test
    public void indexOutsideTheLiveEntriesThrows() {
        LongSparseArray map = new LongSparseArray(4);
        map.put(1L, "a");
        map.put(2L, "b");
        // Only index 0 is live now, so index 1 is out of range even though the array still has a
        // slot there.
        map.remove(2L);
        try {
            map.keyAt(1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            map.valueAt(-1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void toStringListsEntriesAndNamesTheMapItself() throws Exception {
        LongSparseArray map = new LongSparseArray(4);
        assertEquals("{}", map.toString());
        map.put(2L, "b");
        // The map is stored as its own value; toString prints (this Map) for it instead of
        // recursing.
        map.put(1L, map);
        assertEquals("{1=(this Map), 2=b}", map.toString());
        // The clone's removal leaves the original with two entries, yet both share the same value
        // objects.
        LongSparseArray copy = (LongSparseArray) map.clone();
        copy.remove(2L);
        assertEquals(2, map.size3());
        assertEquals("b", map.valueAt(1));
        assertSame(map.valueAt(0), copy.valueAt(0));
    }

    @Test
    public void aSlotMarkedRemovedFromOutsideIsCompactedAwayByValueAt() {
        // InfoStore.remove writes the sentinel into values and sets hasGarbage itself.
        LongSparseArray map = new LongSparseArray(10);
        map.put(1L, "a");
        map.put(2L, "b");
        map.put(3L, "c");
        map.values[0] = SentinelHolder.SENTINEL_LOCK;
        map.hasGarbage = true;
        // valueAt(0) returns "b", so compaction ran before the index was applied.
        assertEquals("b", map.valueAt(0));
        assertEquals("c", map.valueAt(1));
        // The raw size field falls from 3 to 2 once the sentinel slot is compacted away.
        assertEquals(2, map.size);
        assertNull(map.values[2]);
    }
}
