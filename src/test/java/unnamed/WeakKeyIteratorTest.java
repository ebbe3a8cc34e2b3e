package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;

/**
 * Iterating the weak-key map of the bus subscriber cache: every live key is visited once (the null
 * key too), an entry whose key is gone is skipped, remove() drops the last entry and lets the walk
 * go on, a second remove() or a change to the map behind the iterator's back is refused, and
 * next() past the end throws.
 */
public class WeakKeyIteratorTest {
    private final WeakKeyHashMap map = new WeakKeyHashMap(null);

    @Test
    public void visitsEveryLiveKeyOnceAndSkipsAGoneKey() {
        map.put("a", 1);
        map.put("b", 2);
        map.put(null, 3);
        map.put("gone", 4);
        map.getEntry("gone").clear();

        Set<Object> keys = new HashSet<>();
        for (Iterator<?> it = map.keySet().iterator(); it.hasNext(); ) {
            assertTrue(keys.add(it.next()));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("a", "b", null)), keys);

        Set<Object> values = new HashSet<>();
        for (Object v : map.values()) {
            values.add(v);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(1, 2, 3)), values);
    }

    @Test
    public void removeDropsTheLastEntryAndTheWalkGoesOn() {
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator<?> it = map.entrySet().iterator();
        Object removed = ((Map.Entry<?, ?>) it.next()).getKey();
        it.remove();
        try {
            it.remove();
            fail("a second remove() was allowed");
        } catch (IllegalStateException expected) {
        }
        int rest = 0;
        while (it.hasNext()) {
            assertFalse(removed.equals(((Map.Entry<?, ?>) it.next()).getKey()));
            rest++;
        }
        assertEquals(2, rest);
        assertEquals(2, map.size());
        assertNull(map.get(removed));
        try {
            it.next();
            fail("next() past the end returned");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void aChangeBehindTheIteratorsBackIsRefused() {
        map.put("a", 1);
        map.put("b", 2);
        Iterator<?> it = map.keySet().iterator();
        it.next();
        map.put("c", 3);
        try {
            it.next();
            fail("next() after a put went on");
        } catch (ConcurrentModificationException expected) {
        }
        try {
            it.remove();
            fail("remove() after a put went on");
        } catch (ConcurrentModificationException expected) {
        }
    }
}
