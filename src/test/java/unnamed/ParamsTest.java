/*
 * Tests the string parameter set Params over a ParamsMap backed by a LinkedHashMap, whose
 * insertion order makes the iteration and toString results predictable. Each test builds fresh
 * instances through params(). Params.EMPTY is one shared value, checked for refusing writes and
 * for equality with sets that have no entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;

/**
 * String parameter sets: put stores a value and a null value removes the key, the shared EMPTY
 * instance refuses put and iterates as empty, equality and hash follow the entries (EMPTY equal to
 * any set without entries), and toString lists "key: value" pairs.
 */
public class ParamsTest {

    private static Params params() {
        // LinkedHashMap keeps insertion order, which the a-before-b expectations below depend on.
        return new Params(new ParamsMap(new LinkedHashMap()));
    }

    @Test
    public void putStoresAndNullValueRemoves() {
        Params p = params();
        p.put("a", "1");
        p.put("b", "2");
        // A null value deletes a instead of storing null, leaving only b.
        p.put("a", null);
        assertEquals(1, p.params.map.size());
        assertEquals("2", p.params.map.get("b"));
        assertFalse(p.params.map.containsKey("a"));
    }

    @Test
    public void emptyInstanceRefusesPutAndHasNoEntries() {
        try {
            Params.EMPTY.put("a", "1");
            fail("expected IllegalStateException");
        } catch (IllegalStateException expected) {
            // The refusal is an IllegalStateException carrying exactly this message.
            assertEquals("empty instance is immutable", expected.getMessage());
        }
        assertFalse(Params.EMPTY.iterator().hasNext());
        assertEquals("", Params.EMPTY.toString());
    }

    @Test
    public void equalityAndHashFollowTheEntries() {
        Params a = params();
        Params b = params();
        // Equality holds in both directions and the hashes match, so an empty set and EMPTY behave
        // alike in hash-based collections.
        assertEquals(Params.EMPTY, a);
        assertEquals(a, Params.EMPTY);
        assertEquals(Params.EMPTY.hashCode(), a.hashCode());

        a.put("k", "v");
        assertNotEquals(a, b);
        assertNotEquals(a, Params.EMPTY);
        assertNotEquals(Params.EMPTY, a);
        b.put("k", "v");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The same key with a different value makes the sets unequal again.
        b.put("k", "w");
        assertNotEquals(a, b);
        // A comparison with an object of another type returns false rather than throwing.
        assertFalse(a.equals("k"));
    }

    @Test
    public void iterationAndTextListEveryEntry() {
        Params p = params();
        p.put("a", "1");
        p.put("b", "2");
        List<String> seen = new ArrayList<>();
        for (Object o : p) {
            KeyValuePair pair = (KeyValuePair) o;
            seen.add(pair.key + "=" + pair.value);
        }
        assertEquals(List.of("a=1", "b=2"), seen);
        // Each pair prints as the key, a colon and space, then the value, and pairs are joined by
        // comma and space in insertion order.
        assertEquals("a: 1, b: 2", p.toString());
        assertTrue(p.iterator().hasNext());
    }
}
