package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The typeface caches' table: when full, a new key drops the oldest entry; putting a key again makes it the newest
 * and replaces its value, so it outlives keys put before it.
 */
public class CacheTableTest {
    @Test
    public void aFullTableDropsTheOldestAndARepeatedPutRenewsTheKey() {
        CacheTable table = new TypefaceCacheHolder(3).cache;
        table.put(1L, "regular");
        table.put(2L, "bold");
        table.put(3L, "italic");
        table.put(1L, "regular-2");
        table.put(4L, "medium");

        assertNull(table.findValue(2L));
        assertEquals("regular-2", table.findValue(1L));
        assertEquals("italic", table.findValue(3L));
        assertEquals("medium", table.findValue(4L));
    }

    @Test
    public void aRepeatedPutOfAMiddleKeyKeepsTheOlderKeysInTheirOrder() {
        CacheTable table = new TypefaceCacheHolder(3).cache;
        table.put(1L, "regular");
        table.put(2L, "bold");
        table.put(3L, "italic");
        table.put(2L, "bold");
        assertEquals("regular", table.findValue(1L));

        table.put(4L, "medium");
        assertNull(table.findValue(1L));
        assertEquals("italic", table.findValue(3L));
        assertEquals("bold", table.findValue(2L));

        table.put(5L, "light");
        assertNull(table.findValue(3L));
        assertEquals("bold", table.findValue(2L));
    }
}
