/*
 * Tests fill a ProfileStatsStore's in-memory profiles, entries, sorted keys and rollover time.
 * They then either call recordEvent, which saves into a MemoryStore, or apply a SaveStatsFunction
 * directly to a stored MdxUserStats and check the message it returns. Both kinds of store take
 * their time from a TimeSource fixed at NOW, so a stamped time is known exactly. The settings
 * supplier in memoryStore returns null, so the tests built on it check only what apply returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import j$.time.Instant;
import j$.util.Optional;
import java.util.Arrays;
import java.util.Collections;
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
        // Profiles p0 to p119 get update times 1000 to 1119, so p119 is the newest of them.
        for (int i = 0; i < 120; i++) {
            ProfileStatsBuilder b = new ProfileStatsBuilder();
            b.setProfileId("p" + i);
            b.setLastUpdatedMillis(1000L + i);
            store.profiles.put("p" + i, b.build());
        }
        // A nonzero rollover time is what makes the daily counts get written.
        store.lastRolloverTime = 5L;
        // The arrays hold 30 counts, but only the first 28 are saved. Every value in them is
        // equal, so any index shows the fill value.
        int[] counts = new int[30];
        int[] others = new int[30];
        Arrays.fill(counts, 3);
        Arrays.fill(others, 4);

        // "q" is a new profile recorded in mode 2 with no pending update time.
        store.recordEvent(Optional.of("q"), counts, others, 2, Optional.empty());

        MdxUserStats stats = (MdxUserStats) settings.data;
        assertEquals(NOW, stats.c);
        // With Optional.empty passed for the pending update time, this field stays 0.
        assertEquals(0L, stats.d);
        assertEquals(100, stats.h.size());
        // "q" comes first, ahead of p119, the newest of the prefilled profiles.
        assertEquals("q", ((ProfileStats) stats.h.get(0)).profileId);
        assertEquals("p119", ((ProfileStats) stats.h.get(1)).profileId);
        // There are 121 profiles in all, "q" plus p0 to p119. Keeping 100 leaves "q" and the 99
        // newest, p119 down to p21, so p0 to p20 are dropped.
        assertEquals("p21", ((ProfileStats) stats.h.get(99)).profileId);
        assertEquals(5L, stats.g);
        assertEquals(28, stats.e.size());
        assertEquals(Integer.valueOf(3), stats.e.get(27));
        assertEquals(28, stats.f.size());
        assertEquals(Integer.valueOf(4), stats.f.get(0));
    }

    private static ProfileStatsStore memoryStore() {
        // With a null settings supplier, nothing is read from stored settings.
        return new ProfileStatsStore(() -> null, new TimeSource() {
            @Override public Instant now() { return Instant.ofEpochMilli(NOW); }
        });
    }

    private static ProfileStats profile(String id) {
        ProfileStatsBuilder b = new ProfileStatsBuilder();
        b.setProfileId(id);
        return (ProfileStats) b.build();
    }

    private static MdxUsageEntry usage(int type, long time) {
        MdxUsageEntry entry = MdxUsageEntry.DEFAULT_INSTANCE.newInstance();
        entry.c = type;
        entry.b = time;
        return entry;
    }

    @Test
    public void aSaveOutsideModeTwoWritesThePendingUpdateTimeAndKeepsTheStoredSaveTime() {
        MdxUserStats stored = (MdxUserStats) new MdxUserStatsBuilder().setSaveTime(7L).build();

        // In mode 0 the pending time 42 is written, and the stored save time 7 is kept instead of
        // being replaced by NOW.
        MdxUserStats stats = (MdxUserStats) new SaveStatsFunction(memoryStore(), Optional.of(42L), 0, new int[28], new int[28]).apply(stored);

        assertEquals(42L, stats.d);
        assertEquals(7L, stats.c);
    }

    @Test
    public void anEmptyStoreWithoutRolloverLeavesStoredProfilesEntriesAndCountsAsTheyWere() {
        MdxUserStats stored = (MdxUserStats) new MdxUserStatsBuilder()
                .addAllProfiles(Collections.singletonList(profile("old")))
                .addAllEntries(Collections.singletonList(usage(1, 5L)))
                .setLastRolloverTime(9L)
                .addAllConnectionCounts(Arrays.asList(1, 2))
                .build();

        // With an empty store and no rollover time, the zero arrays passed here do not replace the
        // stored counts.
        MdxUserStats stats = (MdxUserStats) new SaveStatsFunction(memoryStore(), Optional.empty(), 2, new int[28], new int[28]).apply(stored);

        assertEquals("old", ((ProfileStats) stats.h.get(0)).profileId);
        assertEquals(1, stats.h.size());
        assertEquals(1, stats.i.size());
        assertEquals(9L, stats.g);
        // The stored counts 1 and 2 survive even though arrays of zeros were passed in.
        assertEquals(Arrays.asList(1, 2), stats.e);
    }

    @Test
    public void entriesInMemoryReplaceTheStoredOnesNewestFirst() {
        ProfileStatsStore store = memoryStore();
        MdxUsageEntry older = usage(1, 100L), newer = usage(2, 200L);
        // The entries are stored under keys 1 and 2, with times 100 and 200.
        store.entries.put(1, older);
        store.entries.put(2, newer);
        MdxUserStats stored = (MdxUserStats) new MdxUserStatsBuilder()
                .addAllEntries(Collections.singletonList(usage(3, 300L)))
                .build();

        MdxUserStats stats = (MdxUserStats) new SaveStatsFunction(store, Optional.empty(), 0, new int[28], new int[28]).apply(stored);

        // The stored entry with time 300 is dropped, and the in-memory entries come out newest
        // first: 200, then 100.
        assertEquals(Arrays.asList(newer, older), stats.i);
    }

    @Test
    public void storedRecentKeysJoinTheSortedKeysAndOnlyTheFirstHundredAreSaved() {
        ProfileStatsStore store = memoryStore();
        for (int i = 1; i <= 100; i++) {
            // This adds 100 keys with offsets 1 to 100, since the assertion below reads the first
            // constructor argument back as offset.
            store.sortedKeys.add(new OrderedEntry(i, 0));
        }
        OrderedEntry storedKey = new OrderedEntry(0, 0);
        MdxUserStats stored = (MdxUserStats) new MdxUserStatsBuilder()
                .addAllRecentKeys(Collections.singletonList(storedKey))
                .build();

        MdxUserStats stats = (MdxUserStats) new SaveStatsFunction(store, Optional.empty(), 0, new int[28], new int[28]).apply(stored);

        // apply adds the stored key to store.sortedKeys as a side effect.
        assertTrue(store.sortedKeys.contains(storedKey));
        assertEquals(100, stats.j.size());
        assertEquals(storedKey, stats.j.get(0));
        // That makes 101 keys sorted as offsets 0 to 100. The first 100 are kept, so index 99
        // holds offset 99 and offset 100 is dropped.
        assertEquals(99, ((OrderedEntry) stats.j.get(99)).offset);
    }
}
