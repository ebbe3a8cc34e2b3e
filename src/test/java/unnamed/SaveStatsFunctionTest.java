package unnamed;

import static org.junit.Assert.assertEquals;

import j$.time.Instant;
import j$.util.Optional;
import java.util.Arrays;
import org.junit.Test;

/**
 * MDX (cast) usage stats: recordEvent saves through SaveStatsFunction, which stamps the save time
 * in mode 2, keeps only the 100 most recently updated profiles (newest first) and, once a rollover
 * time exists, stores the first 28 daily counts of each counter.
 */
public class SaveStatsFunctionTest {
    private static final long NOW = 1_700_000_000_000L;

    @Test
    public void savesTheNewestHundredProfilesAndTheDailyCounts() throws Exception {
        SharedNotificationPrefsTest.MemoryStore settings = new SharedNotificationPrefsTest.MemoryStore();
        settings.data = MdxUserStats.defaultInstance;
        ProfileStatsStore store = new ProfileStatsStore(() -> settings, new TimeSource() {
            @Override public Instant now() { return Instant.ofEpochMilli(NOW); }
        });
        for (int i = 0; i < 120; i++) {
            ProfileStatsBuilder b = new ProfileStatsBuilder();
            b.setProfileId("p" + i);
            b.setLastUpdatedMillis(1000L + i);
            store.profiles.put("p" + i, b.build());
        }
        store.lastRolloverTime = 5L;
        int[] counts = new int[30];
        int[] others = new int[30];
        Arrays.fill(counts, 3);
        Arrays.fill(others, 4);

        store.recordEvent(Optional.of("q"), counts, others, 2, Optional.empty());

        MdxUserStats stats = (MdxUserStats) settings.data;
        assertEquals(NOW, stats.c);
        assertEquals(0L, stats.d);
        assertEquals(100, stats.h.size());
        assertEquals("q", ((ProfileStats) stats.h.get(0)).profileId);
        assertEquals("p119", ((ProfileStats) stats.h.get(1)).profileId);
        assertEquals("p21", ((ProfileStats) stats.h.get(99)).profileId);
        assertEquals(5L, stats.g);
        assertEquals(28, stats.e.size());
        assertEquals(Integer.valueOf(3), stats.e.get(27));
        assertEquals(28, stats.f.size());
        assertEquals(Integer.valueOf(4), stats.f.get(0));
    }
}
