package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Time lookup over entries sorted by timestamp: floor gives the value of the latest entry not after
 * the time (exact hits, times between entries, times after the last), null before the first entry
 * or when empty; last gives the newest value; findIndex gives the insertion point.
 */
public class SortedEntryListTest {
    private static SortedEntryList list(long... times) {
        SortedEntryList list = new SortedEntryList();
        for (long t : times) {
            list.entries.add(new TimestampedValue(t, "v" + t));
        }
        return list;
    }

    @Test
    public void floorPicksTheLatestEntryNotAfterTheTime() {
        SortedEntryList list = list(10, 20, 30, 40);
        assertEquals("v10", list.floor(10));
        assertEquals("v20", list.floor(25));
        assertEquals("v30", list.floor(30));
        assertEquals("v30", list.floor(39));
        assertEquals("v40", list.floor(99));
    }

    @Test
    public void floorIsNullBeforeTheFirstEntryOrWhenEmpty() {
        assertNull(list(10, 20).floor(9));
        assertNull(new SortedEntryList().floor(5));
    }

    @Test
    public void findIndexGivesTheInsertionPoint() {
        SortedEntryList list = list(10, 20, 30);
        assertEquals(0, list.findIndex(5, 0, 3));
        assertEquals(2, list.findIndex(25, 0, 3));
        assertEquals(1, list.findIndex(20, 0, 3));
        assertEquals(3, list.findIndex(35, 0, 3));
    }

    @Test
    public void lastIsTheNewestValueOrNull() {
        assertEquals("v30", list(10, 20, 30).last());
        assertNull(new SortedEntryList().last());
    }
}
