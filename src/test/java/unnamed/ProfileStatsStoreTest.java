package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import j$.time.Instant;
import org.junit.Test;

/**
 * The MDX profile store's 28 daily counters: after whole days pass, the counts move that many slots older, the newest
 * slots start at zero, the rollover time keeps its time of day, and less than a day changes nothing.
 */
public class ProfileStatsStoreTest {
    private static final long DAY = 86_400_000L;
    private static final long HOUR = 3_600_000L;
    private long nowMillis = 8 * DAY + HOUR;

    @Test
    public void wholeDaysShiftTheCountersAndKeepTheTimeOfDay() {
        ProfileStatsStore store = new ProfileStatsStore(null, new TimeSource() {
            @Override
            public Instant now() {
                return Instant.ofEpochMilli(nowMillis);
            }
        });
        store.lastRolloverTime = 5 * DAY + 3 * HOUR;
        store.dailyCounts[0] = 1;
        store.dailyCounts[1] = 2;
        store.dailyCounts[27] = 9;
        store.dailyOtherCounts[0] = 4;

        assertTrue(store.shiftDailyCounts());
        assertEquals(7 * DAY + 3 * HOUR, store.lastRolloverTime);
        int[] expected = new int[28];
        expected[2] = 1;
        expected[3] = 2;
        assertArrayEquals(expected, store.dailyCounts);
        assertEquals(4, store.dailyOtherCounts[2]);
        assertEquals(0, store.dailyOtherCounts[0]);

        nowMillis += HOUR;
        assertFalse(store.shiftDailyCounts());
        assertArrayEquals(expected, store.dailyCounts);
    }
}
