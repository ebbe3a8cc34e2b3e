/*
 * Loads stored MdxUserStats through LoadStatsFunction into a ProfileStatsStore that has a fixed
 * clock. An in-memory settings store records any save. Comparing its data with the default
 * instance tells whether the load wrote anything back. The tests cover old, recent and missing
 * rollover times, a missing update time, null input, and how loaded usage entries merge with
 * entries already in memory.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import j$.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * MDX usage stats at start: the stored stats are restored into the store only when they
 * carry a rollover time, and stats whose rollover lies whole days back are moved on by those days
 * and saved again at once.
 */
public class LoadStatsFunctionTest {
    /**
     * Milliseconds in a day; NOW is fixed so that whole-day rollover arithmetic gives the same
     * result every run.
     */
    private static final long DAY = 86_400_000L;
    private static final long NOW = 1_700_000_000_000L;

    /** The stats settings store, in memory; an update completes with no value. */
    static final class StatsStore implements SettingsStore {
        /**
         * Starting from the default instance lets assertSame detect whether anything was saved.
         */
        MessageLite data = MdxUserStats.defaultInstance;
        public ListenableFuture getData() { return Futures.immediateFuture(data); }
        public ListenableFuture updateData(Mapper mapper) {
            // The mapper is applied at once, so a save is visible as soon as apply's future
            // completes.
            data = (MessageLite) mapper.apply(data);
            return Futures.immediateFuture(null);
        }
        public MessageLite blockAndGetData() { return data; }
        public Observable2 observeData() { return null; }
    }

    private final StatsStore settings = new StatsStore();
    /**
     * The store reads settings through the supplier, and its clock always returns NOW.
     */
    private final ProfileStatsStore store = new ProfileStatsStore(() -> settings, new TimeSource() {
        @Override public Instant now() { return Instant.ofEpochMilli(NOW); }
    });

    /**
     * Counts 1 to 28 make each slot's value show where it came from.
     */
    private static List<Integer> oneToTwentyEight() {
        List<Integer> counts = new ArrayList<>();
        for (int i = 1; i <= 28; i++) {
            counts.add(i);
        }
        return counts;
    }

    @Test
    public void statsTwoDaysOldAreRestoredShiftedAndSavedAgain() throws Exception {
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .setUpdateTime(NOW - 1000)
                .setLastRolloverTime(NOW - 2 * DAY)
                .addAllConnectionCounts(oneToTwentyEight())
                .addAllCastSessionCounts(oneToTwentyEight())
                .build();

        new LoadStatsFunction(store).apply(stats).get();

        int[] shifted = new int[28];
        for (int i = 2; i < 28; i++) {
            // Slots 0 and 1 become empty, and the stored 27 and 28 fall off the end.
            shifted[i] = i - 1; // the counts of two days ago move two slots older
        }
        assertArrayEquals(shifted, store.dailyCounts);
        assertArrayEquals(shifted, store.dailyOtherCounts);
        // NOW - 2*DAY moved on by two days is exactly NOW.
        assertEquals(NOW, store.lastRolloverTime);
        MdxUserStats saved = (MdxUserStats) settings.data;
        assertEquals(NOW, saved.g);
        // The saved copy has the same shift: the stored count 1 now sits at index 2.
        assertEquals(Integer.valueOf(1), saved.e.get(2));
    }

    @Test
    public void statsWithoutARolloverTimeRestoreNothing() throws Exception {
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .setUpdateTime(NOW - 1000)
                .addAllConnectionCounts(oneToTwentyEight())
                .build();

        new LoadStatsFunction(store).apply(stats).get();

        assertArrayEquals(new int[28], store.dailyCounts);
        assertEquals(0L, store.lastRolloverTime);
        // Even with an update time present, nothing is restored or saved without a rollover time.
        assertSame(MdxUserStats.defaultInstance, settings.data);
    }

    @Test
    public void statsWithARecentRolloverAreRestoredAsTheyAreWithoutSaving() throws Exception {
        ProfileStats profile = (ProfileStats) new ProfileStatsBuilder()
                .setProfileId("p").setCount(3).setLastUpdatedMillis(NOW - 1000).build();
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .setUpdateTime(NOW - 1000)
                .setLastRolloverTime(NOW - 1000)
                .addAllConnectionCounts(oneToTwentyEight())
                .addAllCastSessionCounts(oneToTwentyEight())
                .addAllProfiles(Arrays.asList(profile))
                .build();

        new LoadStatsFunction(store).apply(stats).get();

        int[] counts = new int[28];
        for (int i = 0; i < 28; i++) {
            counts[i] = i + 1;
        }
        assertArrayEquals(counts, store.dailyCounts);
        assertArrayEquals(counts, store.dailyOtherCounts);
        // The rollover is only a second old, so the counts keep their slots and the time is not
        // moved on.
        assertEquals(NOW - 1000, store.lastRolloverTime);
        assertEquals(3L, ((ProfileStats) store.profiles.get("p")).count);
        assertSame("nothing saved", MdxUserStats.defaultInstance, settings.data);
    }

    @Test
    public void statsWithoutAnUpdateTimeOrRolloverGetTheCurrentTimeSavedAsUpdateTime() throws Exception {
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .addAllConnectionCounts(oneToTwentyEight())
                .build();

        new LoadStatsFunction(store).apply(stats).get();

        MdxUserStats saved = (MdxUserStats) settings.data;
        // Nothing is restored here, yet a save still happens and carries NOW.
        assertEquals(NOW, saved.d);
        assertEquals(2, saved.b & 2);
        assertArrayEquals(new int[28], store.dailyCounts);
    }

    @Test
    public void aShiftedSaveCarriesTheCurrentUpdateTimeWhenNoneWasStored() throws Exception {
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .setLastRolloverTime(NOW - 2 * DAY)
                .addAllConnectionCounts(oneToTwentyEight())
                .addAllCastSessionCounts(oneToTwentyEight())
                .build();

        // With no stored update time, the shifted save takes NOW, just like the moved-on rollover.
        new LoadStatsFunction(store).apply(stats).get();

        MdxUserStats saved = (MdxUserStats) settings.data;
        assertEquals(NOW, saved.d);
        assertEquals(NOW, saved.g);
    }

    @Test
    public void noStatsLoadNothing() throws Exception {
        // Null stats give a future holding null and leave the store untouched.
        assertNull(new LoadStatsFunction(store).apply(null).get());
        assertEquals(0L, store.lastRolloverTime);
    }

    @Test
    public void aLoadedUsageEntryReplacesTheOneInMemoryOnlyWhenItIsNewer() throws Exception {
        MdxUsageEntry inMemory = usage(1, NOW - 1000), olderLoaded = usage(1, NOW - DAY);
        MdxUsageEntry otherInMemory = usage(2, NOW - DAY), newerLoaded = usage(2, NOW - 1000);
        store.entries.put(1, inMemory);
        store.entries.put(2, otherInMemory);
        MdxUserStats stats = (MdxUserStats) new MdxUserStatsBuilder()
                .setUpdateTime(NOW - 1000)
                .setLastRolloverTime(NOW - 1000)
                .addAllEntries(Arrays.asList(olderLoaded, newerLoaded))
                .build();

        new LoadStatsFunction(store).apply(stats).get();

        // Entries are keyed by the type argument; the in-memory entry for 1 is newer, so it is
        // kept.
        assertSame(inMemory, store.entries.get(1));
        assertSame(newerLoaded, store.entries.get(2));
    }

    /**
     * Copies the type and time arguments into a new entry.
     */
    private static MdxUsageEntry usage(int type, long time) {
        MdxUsageEntry entry = MdxUsageEntry.DEFAULT_INSTANCE.newInstance();
        entry.c = type;
        entry.b = time;
        return entry;
    }
}
