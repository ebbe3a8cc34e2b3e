/*
 * Tests ProfileStatsStore against a settable clock: nowMillis feeds its TimeSource, so a test
 * moves time by changing the field. Profiles live in a map keyed by id, and the tests fill it
 * directly or through a stub settings store. storedProfiles builds that stub, whose blocking read
 * returns a snapshot. A store with an empty map reads this snapshot when asked for its active
 * profiles.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.protobuf.MessageLite;
import j$.time.Instant;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The MDX profile store's 28 daily counters: after whole days pass, the counts move that many slots older, the newest
 * slots start at zero, the rollover time keeps its time of day, and less than a day changes nothing. Also: suffix ids
 * fold into the shorter id, merging keeps maxima, the active-profile filter, and loading of counts.
 */
public class ProfileStatsStoreTest {
    /**
     * Milliseconds in a day and in an hour.
     */
    private static final long DAY = 86_400_000L;
    private static final long HOUR = 3_600_000L;
    /**
     * Starts at day 8 plus one hour; the store reads this field on every call to now().
     */
    private long nowMillis = 8 * DAY + HOUR;

    @Test
    public void wholeDaysShiftTheCountersAndKeepTheTimeOfDay() {
        // No settings supplier is needed, since this test only rolls the counters.
        ProfileStatsStore store = new ProfileStatsStore(null, new TimeSource() {
            @Override
            public Instant now() {
                return Instant.ofEpochMilli(nowMillis);
            }
        });
        // The last rollover is day 5 at 03:00, and now is day 8 at 01:00. The gap is 2 days 22
        // hours, so two whole days have passed.
        store.lastRolloverTime = 5 * DAY + 3 * HOUR;
        store.dailyCounts[0] = 1;
        store.dailyCounts[1] = 2;
        store.dailyCounts[27] = 9;
        store.dailyOtherCounts[0] = 4;

        assertTrue(store.shiftDailyCounts());
        // The rollover time advances by exactly two days to day 7 at 03:00, not to now, so the
        // 03:00 time of day is kept.
        assertEquals(7 * DAY + 3 * HOUR, store.lastRolloverTime);
        int[] expected = new int[28];
        // Slot 0 moves to 2 and slot 1 moves to 3. Slot 27's 9 is shifted past the end and
        // dropped, and the two newest slots start at zero.
        expected[2] = 1;
        expected[3] = 2;
        assertArrayEquals(expected, store.dailyCounts);
        // The second counter array shifts the same way.
        assertEquals(4, store.dailyOtherCounts[2]);
        assertEquals(0, store.dailyOtherCounts[0]);

        // Now is day 8 at 02:00, only 23 hours after the day 7 03:00 rollover, so nothing shifts
        // and false is returned.
        nowMillis += HOUR;
        assertFalse(store.shiftDailyCounts());
        assertArrayEquals(expected, store.dailyCounts);
    }
    private ProfileStatsStore store(SettingsStore settings) {
        return new ProfileStatsStore(() -> settings, new TimeSource() {
            @Override
            public Instant now() {
                return Instant.ofEpochMilli(nowMillis);
            }
        });
    }

    private static ProfileStats stats(String id, long count, long updatedMillis) {
        // A null id leaves the id field unset.
        ProfileStatsBuilder builder = (ProfileStatsBuilder) ProfileStats.DEFAULT_INSTANCE.newBuilderForType();
        if (id != null) {
            builder.setProfileId(id);
        }
        return (ProfileStats) builder.setCount(count).setLastUpdatedMillis(updatedMillis).build();
    }

    private static SettingsStore storedProfiles(ProfileStats... profiles) throws Exception {
        // The snapshot is created through its private no-argument constructor by reflection.
        Constructor<ProfileStatsSnapshot> constructor = ProfileStatsSnapshot.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        ProfileStatsSnapshot snapshot = constructor.newInstance();
        // The default list is replaced by a mutable copy before the profiles are added.
        snapshot.profiles = snapshot.profiles.mutableCopyWithCapacity(profiles.length);
        snapshot.profiles.addAll(Arrays.asList(profiles));
        return new SettingsStore() {
            public com.google.common.util.concurrent.ListenableFuture getData() { return null; }
            public com.google.common.util.concurrent.ListenableFuture updateData(Mapper mapper) { return null; }
            // Only the blocking read returns data; every other method returns null.
            public MessageLite blockAndGetData() { return snapshot; }
            public Observable2 observeData() { return null; }
        };
    }

    @Test
    public void aProfileAbsorbsLongerIdsEndingInItsIdSummingCountsAndKeepingTheLatestTime() {
        ProfileStatsStore store = store(null);
        store.profiles.put("abc", stats("abc", 3, 10));
        store.profiles.put("xabc", stats("xabc", 2, 50));
        store.profiles.put("yyabc", stats("yyabc", 1, 20));
        store.profiles.put("abcx", stats("abcx", 5, 90));
        store.profiles.put("bc", stats("bc", 4, 90));

        // "xabc" and "yyabc" end in "abc", so they are removed and folded in: the count is 3+2+1 =
        // 6 and the time is the maximum of 10, 50 and 20, which is 50. "abcx" only starts with
        // "abc" and "bc" is shorter, so both stay.
        store.foldSuffixProfiles("abc");
        assertEquals(new HashSet<>(Arrays.asList("abc", "abcx", "bc")), store.profiles.keySet());
        ProfileStats folded = (ProfileStats) store.profiles.get("abc");
        assertEquals(6, folded.count);
        assertEquals(50, folded.lastUpdatedMillis);
        // bc keeps its own count of 4, since nothing is folded out of the shorter id.
        assertEquals(4, ((ProfileStats) store.profiles.get("bc")).count);

        // There is no entry under "c", so nothing is folded even though "abc" and "bc" end in "c".
        store.foldSuffixProfiles("c");
        assertEquals(3, store.profiles.size());
    }

    @Test
    public void mergingStoredProfilesKeepsTheLargerCountAndTheLaterTimeInsteadOfSumming() {
        ProfileStatsStore store = store(null);
        store.profiles.put("a", stats("a", 5, 100));
        store.profiles.put("b", stats("b", 1, 300));
        // For an existing id, the count and the time each take their own maximum: a gets max(5,3)
        // = 5 and max(100,200) = 200, b gets max(1,4) = 4 and max(300,100) = 300. A new id is
        // added as it is.
        store.mergeProfiles(Arrays.asList(stats("a", 3, 200), stats("b", 4, 100), stats("new", 2, 50)));

        ProfileStats a = (ProfileStats) store.profiles.get("a");
        assertEquals(5, a.count);
        assertEquals(200, a.lastUpdatedMillis);
        ProfileStats b = (ProfileStats) store.profiles.get("b");
        assertEquals(4, b.count);
        assertEquals(300, b.lastUpdatedMillis);
        ProfileStats added = (ProfileStats) store.profiles.get("new");
        assertEquals(2, added.count);
        assertEquals(50, added.lastUpdatedMillis);
    }

    @Test
    public void activeProfilesNeedAnIdACountAndAnUpdateWithinSixtyDays() {
        nowMillis = 100 * DAY;
        // The cutoff is day 40.
        long cutoff = nowMillis - 60 * DAY;
        ProfileStatsStore store = store(null);
        store.profiles.put("recent", stats("recent", 1, cutoff + 1));
        // An update exactly at the cutoff does not count; it must be strictly later.
        store.profiles.put("stale", stats("stale", 9, cutoff));
        // A zero count is excluded even when the update is fresh.
        store.profiles.put("unused", stats("unused", 0, nowMillis));
        store.profiles.put("noId", stats(null, 4, nowMillis));

        Map active = store.getActiveProfiles();
        assertEquals(Collections.singleton("recent"), active.keySet());
        // Clearing the result leaves the store's own map intact, so the result is a separate map.
        active.clear();
        assertEquals(4, store.profiles.size());
    }

    @Test
    public void anEmptyStoreReadsTheSavedProfilesBeforeFilteringThem() throws Exception {
        nowMillis = 100 * DAY;
        // The store's map starts empty, so getActiveProfiles loads the saved snapshot before
        // filtering.
        ProfileStatsStore store = store(storedProfiles(stats("xsaved", 1, nowMillis), stats("saved", 2, nowMillis - DAY)));

        Map active = store.getActiveProfiles();
        // "xsaved" ends in "saved" and is folded in: the count is 2+1 = 3, the time is the later
        // nowMillis, and only "saved" remains.
        assertEquals(Collections.singleton("saved"), active.keySet());
        ProfileStats saved = (ProfileStats) active.get("saved");
        assertEquals(3, saved.count);
        assertEquals(nowMillis, saved.lastUpdatedMillis);
    }

    @Test
    public void loadedCountsFillAtMost28SlotsAndLeaveTheRestAsTheyWere() {
        int[] counts = new int[28];
        Arrays.fill(counts, 9);
        // Three values fill slots 0 to 2, and slot 3 onward keep their 9.
        ProfileStatsStore.copyCounts(Arrays.asList(1, 2, 3), counts);
        assertEquals(Arrays.asList(1, 2, 3, 9), Arrays.asList(counts[0], counts[1], counts[2], counts[3]));
        assertEquals(9, counts[27]);

        List<Integer> longer = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            longer.add(i);
        }
        // Only the first 28 of the 30 values are copied, so slot 27 gets 27 and values 28 and 29
        // are dropped.
        ProfileStatsStore.copyCounts(longer, counts);
        assertEquals(27, counts[27]);
    }

    @Test
    public void aStoredProfileWithoutAnIdDoesNotAbsorbTheOtherProfiles() {
        ProfileStatsStore store = store(null);
        store.profiles.put("a", stats("a", 2, 20));
        store.mergeProfiles(Arrays.asList(stats(null, 1, 10)));

        // The id-less profile becomes its own entry and a keeps its count of 2, so it takes
        // nothing from the other profiles.
        assertEquals(new HashSet<>(Arrays.asList("a", "")), store.profiles.keySet());
        assertEquals(2, ((ProfileStats) store.profiles.get("a")).count);
        assertEquals(1, ((ProfileStats) store.profiles.get("")).count);
    }
}
