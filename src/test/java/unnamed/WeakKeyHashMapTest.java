package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * The weak-key map behind the bus subscriber cache: put replaces in place, the null key lives in
 * bucket 0, colliding keys share a chain that remove and unlink splice correctly, and the 193rd
 * entry doubles the table without losing any mapping. Keys are held strongly, so nothing expires.
 */
public class WeakKeyHashMapTest {
    /** Keys that all hash alike, so they land in one chain. */
    private static final class SameHash {
        final int id;
        SameHash(int id) { this.id = id; }
        @Override public int hashCode() { return 42; }
        @Override public boolean equals(Object o) { return o instanceof SameHash && ((SameHash) o).id == id; }
    }

    private final WeakKeyHashMap map = new WeakKeyHashMap(null);

    @Test
    public void putReplacesTheValueOfAnEqualKeyWithoutGrowing() {
        assertNull(map.put("a", 1));
        assertEquals(1, map.put(new String("a"), 2));
        assertEquals(1, map.size());
        assertEquals(2, map.get("a"));
        assertTrue(map.containsValue(2));
        assertFalse(map.containsValue(1));
    }

    @Test
    public void theNullKeyIsStoredFoundAndRemoved() {
        map.put("x", "other");
        assertFalse(map.containsValue(null));
        map.put(null, null);
        assertTrue(map.containsKey(null));
        assertTrue(map.containsValue(null));
        assertNull(map.put(null, "v"));
        assertEquals("v", map.get(null));
        assertEquals(2, map.size());
        assertEquals("v", map.remove(null));
        assertFalse(map.containsKey(null));
        assertEquals("other", map.get("x"));
    }

    @Test
    public void removingFromTheMiddleOfAChainKeepsTheRest() {
        SameHash a = new SameHash(1), b = new SameHash(2), c = new SameHash(3);
        map.put(a, "a");
        map.put(b, "b");
        map.put(c, "c");
        assertEquals("b", map.remove(new SameHash(2)));
        assertNull(map.remove(new SameHash(2)));
        assertEquals(2, map.size());
        assertEquals("a", map.get(a));
        assertEquals("c", map.get(c));
        assertNull(map.get(b));
    }

    @Test
    public void unlinkingAStaleEntryDropsOnlyThatEntry() {
        SameHash a = new SameHash(1), b = new SameHash(2), c = new SameHash(3);
        map.put(a, "a");
        map.put(b, "b");
        map.put(c, "c");
        WeakEntry entryOfB = map.getEntry(b); // in the middle of the chain
        map.unlinkEntry(entryOfB);
        assertEquals(2, map.size());
        assertNull(map.get(b));
        assertEquals("a", map.get(a));
        assertEquals("c", map.get(c));
        int mod = map.modCount;
        map.unlinkEntry(entryOfB);
        assertEquals(2, map.size());
        assertEquals(mod, map.modCount);
        map.unlinkEntry(map.getEntry(c)); // the chain's head
        assertNull(map.get(c));
        assertEquals("a", map.get(a));
    }

    @Test
    public void the193rdEntryDoublesTheTableAndKeepsEveryMapping() {
        map.put(null, -1);
        List<Integer> keys = new ArrayList<>();
        for (int i = 0; i < 191; i++) {
            keys.add(i * 1000);
            map.put(keys.get(i), i);
        }
        assertEquals(256, map.table.length);
        // 999999 falls in a different bucket of the doubled table than of the old one.
        map.put(999_999, "last");
        assertEquals(512, map.table.length);
        assertEquals(193, map.size());
        for (int i = 0; i < 191; i++) {
            assertEquals(i, map.get(keys.get(i)));
        }
        assertEquals(-1, map.get(null));
        assertEquals("last", map.get(999_999));
        map.clear();
        assertTrue(map.isEmpty());
        assertNull(map.get(keys.get(5)));
    }

    @Test
    public void aCollectedKeyIsExpungedAndItsSubscriptionsLeaveTheBus() throws Exception {
        EventBus bus = EventBusTest.newBus();
        WeakKeyHashMap weak = new WeakKeyHashMap(new BusHolder(bus));
        Object target = new Object();
        Subscription2 s1 = new Subscription2(target, String.class, "k", null);
        Subscription2 s2 = new Subscription2(target, String.class, "k2", null);
        Subscription2 s3 = new Subscription2(target, Integer.class, "k", null);
        MultiMapUtils.putValue(bus.handlersByType, String.class, s1);
        MultiMapUtils.putValue(bus.handlersByType, String.class, s2);
        MultiMapUtils.putValue(bus.handlersByType, Integer.class, s3);
        Object kept = new Object();
        weak.put(kept, new HashSet<>(List.of(s2)));
        putUnderDroppedKey(weak, new HashSet<>(List.of(s1, s3)));
        putUnderDroppedKey(weak, null); // a collected key whose value has nothing to remove
        for (int i = 0; i < 100 && weak.size() > 1; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertEquals(1, weak.size());
        assertTrue(weak.containsKey(kept));
        // s1 leaves String's set, and Integer's key goes with its last subscription s3.
        assertEquals(Set.of(s2), bus.handlersByType.get(String.class));
        assertFalse(bus.handlersByType.containsKey(Integer.class));
        assertFalse(bus.lock.isWriteLocked());
    }

    private static void putUnderDroppedKey(WeakKeyHashMap weak, Object value) {
        weak.put(new Object(), value);
    }
}
