package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap.SimpleEntry;
import org.junit.Test;

/**
 * An entry of the weak-key map: it matches any map entry with an equal key and value (nulls
 * included), keeps the spread hash of its key for bucket lookup, marks a null key apart from a
 * collected one, and setValue hands back the old value.
 */
public class WeakEntryTest {
    private final ReferenceQueue queue = new ReferenceQueue();

    @Test
    public void equalsComparesKeyAndValue() {
        WeakEntry e = new WeakEntry("k", 1, queue);
        assertTrue(e.equals(new SimpleEntry<>("k", 1)));
        assertFalse(e.equals(new SimpleEntry<>("k", 2)));
        assertFalse(e.equals(new SimpleEntry<>("j", 1)));
        assertFalse(e.equals(new SimpleEntry<>("k", null)));
        assertFalse(e.equals("k"));
    }

    @Test
    public void aNullKeyIsFlaggedHashesToZeroAndMatchesOnlyANullKey() {
        WeakEntry e = new WeakEntry(null, null, queue);
        assertTrue(e.nullKey);
        assertEquals(0, e.hash);
        assertEquals(0, e.hashCode());
        assertTrue(e.equals(new SimpleEntry<>(null, null)));
        assertFalse(e.equals(new SimpleEntry<>("k", null)));
        assertFalse(new WeakEntry("k", null, queue).nullKey);
    }

    @Test
    public void theKeyHashIsSpreadAsTheMapSpreadsIt() {
        WeakEntry e = new WeakEntry("k", "v", queue);
        assertEquals(WeakKeyHashMap.hash("k".hashCode()), e.hash);
        assertEquals(e.hash + "v".hashCode(), e.hashCode());
    }

    @Test
    public void setValueReturnsTheOldValue() {
        WeakEntry e = new WeakEntry("k", 1, queue);
        assertEquals(1, e.setValue(2));
        assertEquals(2, e.getValue());
        assertEquals("k=2", e.toString());
        assertNull(new WeakEntry("k", null, queue).setValue(3));
    }
}
