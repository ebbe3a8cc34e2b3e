package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;
import j$.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Profile day totals: period 0 sums today alone, period 1 the last seven days and any other
 * period all twenty-eight days kept; at start, once the stored counts are loaded (and saved again
 * when shifted), they are copied into the stats on the given executor, which then signal an update.
 */
public class UserProfileStatsTest {

    @Test
    public void thePeriodPicksHowManyLeadingDaysAreSummed() {
        int[] days = new int[28];
        for (int i = 0; i < days.length; i++) {
            days[i] = 1 << Math.min(i, 10);
        }
        assertEquals(1, UserProfileStats.sumDays(days, 0));
        assertEquals(127, UserProfileStats.sumDays(days, 1));
        int all = 0;
        for (int d : days) {
            all += d;
        }
        assertEquals(all, UserProfileStats.sumDays(days, 2));
        assertEquals(all, UserProfileStats.sumDays(days, 5));
    }

    @Test
    public void startingCopiesTheStoredCountsOnTheGivenExecutorOnceLoadingHasSaved() {
        long now = 1_700_000_000_000L;
        List<Integer> counts = new ArrayList<>();
        for (int i = 1; i <= 28; i++) {
            counts.add(i);
        }
        // A rollover one day back makes loading shift the counts and save them before it ends.
        MessageLite stored = new MdxUserStatsBuilder().setLastRolloverTime(now - 86_400_000L)
                .addAllConnectionCounts(counts).addAllCastSessionCounts(counts).build();
        SettableFuture<Object> saved = SettableFuture.create();
        SettingsStore settings = new SettingsStore() {
            public ListenableFuture getData() { return Futures.immediateFuture(stored); }
            public ListenableFuture updateData(Mapper mapper) { return saved; }
            public MessageLite blockAndGetData() { return stored; }
            public Observable2 observeData() { return null; }
        };
        TimeSource clock = new TimeSource() {
            @Override public Instant now() { return Instant.ofEpochMilli(now); }
        };
        ProfileStatsStore store = new ProfileStatsStore(() -> settings, clock);
        List<Runnable> queued = new ArrayList<>();

        UserProfileStats stats = new UserProfileStats(store, clock, null, queued::add);
        assertTrue(queued.isEmpty());
        saved.set(null);
        assertFalse(stats.initFuture.isDone());
        assertEquals(0, UserProfileStats.sumDays(stats.dailyCounts, 2));
        for (Runnable task : new ArrayList<>(queued)) {
            task.run();
        }

        assertTrue(stats.initFuture.isDone());
        assertEquals(1, stats.dailyCounts[1]);
        assertArrayEquals(store.dailyCounts, stats.dailyCounts);
        assertArrayEquals(store.dailyOtherCounts, stats.dailyOtherCounts);
        assertEquals(Boolean.TRUE, stats.updatedSubject.value.get());
    }
}
