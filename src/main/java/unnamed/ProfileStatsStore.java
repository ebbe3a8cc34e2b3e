/*
 * Keeps in-memory usage statistics for the MDX user: two 28-slot daily counters with slot 0 as the
 * newest day, a map of per-profile counts with last-update times, and an entries map used for a
 * top-100 list. recordEvent bumps a profile's count, folds longer ids that end with that id into
 * it, and hands the counters to the settings store through SaveStatsFunction with a traced
 * callback. getActiveProfiles fills the profile map from the stored snapshot when the map is empty
 * and returns the recent entries. Each map has its own read-write lock, held only around
 * individual reads and writes.
 */
package unnamed;
import com.google.common.base.Splitter;

import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ProfileStatsStore
{
    /**
     * Resolved on every use to the settings store that holds the persisted snapshot.
     */
    public final Provider clientProvider;
    public final TimeSource clock;
    /**
     * Slot 0 is the current day and higher slots are older days. shiftDailyCounts moves the slots,
     * and recordEvent overwrites them from the caller's arrays.
     */
    public final int[] dailyCounts;
    public final int[] dailyOtherCounts;
    /**
     * Maps profile id to ProfileStats and is guarded by profilesLock.
     */
    public final Map profiles;
    public final ReentrantReadWriteLock profilesLock;
    /**
     * Start of the current day bucket in epoch millis. It is 0 until the first shift, and
     * recordEvent copies counters in only once it is non-zero.
     */
    public long lastRolloverTime;
    public final ConcurrentSkipListSet sortedKeys;
    /**
     * Source for getTopEntries, guarded by entriesLock.
     */
    public final Map entries;
    public final ReentrantReadWriteLock entriesLock;

    public ProfileStatsStore(Provider clientProvider, TimeSource clock) {
        dailyCounts = new int[28];
        dailyOtherCounts = new int[28];
        profiles = new HashMap();
        profilesLock = new ReentrantReadWriteLock();
        entries = new HashMap();
        entriesLock = new ReentrantReadWriteLock();
        sortedKeys = new ConcurrentSkipListSet(new EntryComparator());
        this.clientProvider = clientProvider;
        this.clock = clock;
        Arrays.fill(dailyCounts, 0);
        Arrays.fill(dailyOtherCounts, 0);
        lastRolloverTime = 0L;
    }
    
    /**
     * Fills array from a comma-separated string, one integer per part, in at most the first 28
     * slots. Empty parts leave their slot unchanged and non-numeric parts throw
     * NumberFormatException. For example "3,,5" sets slot 0 to 3 and slot 2 to 5.
     */
    public static void parseCounts(final String s, final int[] array) {
        // Splits on commas, keeping empty parts and without trimming.
        final List split = Splitter.on(Pattern.compile(",")).splitToList(s);
        // Parsing continues when the count is not 28; only the parts that fit in the 28 slots are
        // used.
        if (split.size() != 28) {
            final baso tag = bate.a;
            split.size();
        }
        for (int i = 0; i < Math.min(split.size(), 28); ++i) {
            if (!TextUtils.isEmpty((CharSequence)split.get(i))) {
                array[i] = Integer.parseInt((String)split.get(i));
            }
        }
    }

    static void logStoreFailure(final Throwable e) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.user"), "Failed to store profile creation timestamp.",
                "com/google/android/libraries/youtube/mdx/user/MdxProfileStorage", "loadStatsInternal", '\u00c5',
                "MdxProfileStorage.java", e);
    }
    
    /**
     * Copies up to 28 list values into array as ints. A shorter list leaves the remaining slots as
     * they were, and values past 28 are ignored.
     */
    public static void copyCounts(final List list, final int[] array) {
        if (list.size() != 28) {
            final baso tag = bate.a;
            list.size();
        }
        for (int i = 0; i < Math.min(list.size(), 28); ++i) {
            array[i] = (int)list.get(i);
        }
    }
    
    /**
     * Bumps the given profile's count, then persists the counters through the settings store.
     * array and array2 replace the store's counters only when lastRolloverTime is non-zero. n and
     * optional are passed on unchanged to SaveStatsFunction. The returned future is the store
     * update itself.
     */
    final ListenableFuture recordEvent(final Optional profileId, final int[] array, final int[] array2, final int n, final Optional optional) {
        if (lastRolloverTime != 0L) {
            System.arraycopy(array, 0, dailyCounts, 0, 28);
            System.arraycopy(array2, 0, dailyOtherCounts, 0, 28);
        }
        if (profileId.isPresent()) {
            final String s = (String)profileId.get();
            profilesLock.readLock().lock();
            long count;
            try {
                // A profile not yet in the map starts from 0, so its first event stores a count of
                // 1.
                if (profiles.containsKey(s)) {
                    count = ((ProfileStats)profiles.get(s)).count;
                }
                else {
                    count = 0L;
                }
            }
            finally {
                profilesLock.readLock().unlock();
            }
            // Builds a fresh ProfileStats with the id, the current time and the count plus one,
            // replacing the earlier entry as a whole.
            final ProfileStatsBuilder profileStatsBuilder = (ProfileStatsBuilder)ProfileStats.DEFAULT_INSTANCE.createBuilder();
            profileStatsBuilder.copyOnWrite();
            ((ProfileStats)profileStatsBuilder.instance).presence |= 0x1;
            ((ProfileStats)profileStatsBuilder.instance).profileId = s;
            final long epochMilli = clock.instant().toEpochMilli();
            profileStatsBuilder.copyOnWrite();
            ((ProfileStats)profileStatsBuilder.instance).presence |= 0x4;
            ((ProfileStats)profileStatsBuilder.instance).lastUpdatedMillis = epochMilli;
            profileStatsBuilder.copyOnWrite();
            ((ProfileStats)profileStatsBuilder.instance).presence |= 0x2;
            ((ProfileStats)profileStatsBuilder.instance).count = count + 1L;
            final ProfileStats profileStats = (ProfileStats)profileStatsBuilder.build();
            profilesLock.writeLock().lock();
            try {
                profiles.put(s, profileStats);
            }
            finally {
                profilesLock.writeLock().unlock();
            }
            // Once the entry is stored, longer ids ending in this id are folded into it.
            foldSuffixProfiles(s);
        }
        final ListenableFuture future = ((SettingsStore)clientProvider.get()).updateData(new SaveStatsFunction(this, optional, n, array, array2));
        final SaveStatsCallback callback = new SaveStatsCallback();
        // directExecutor runs the callback on whichever thread completes the update.
        final Executor directExecutor = MoreExecutors.directExecutor();
        final long traceMarker = TaskWrapper.baseTime;
        final TraceState traceState = TraceRegistry.current.get();
        final TraceSpan current = traceState.currentSpan;
        // Uses the current trace span, or opens a root span when none is set or the span is the
        // no-op one, so the callback runs inside a trace.
        final TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : current;
        final TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
        Futures.addCallback(future, tracedCallback, directExecutor);
        return future;
    }
    
    /**
     * Returns a new map of entries that have an id, a count of at least 1 and a recent
     * lastUpdatedMillis. It can block on the store snapshot when the in-memory map is empty.
     */
    public final Map getActiveProfiles() {
        profilesLock.readLock().lock();
        boolean isEmpty;
        try {
            isEmpty = profiles.isEmpty();
        }
        finally {
            profilesLock.readLock().unlock();
        }
        // The stored snapshot is read only when nothing is in memory; reading it blocks the
        // caller, and a non-empty list is merged in.
        if (isEmpty) {
            final ProfileStatsSnapshot snapshot = (ProfileStatsSnapshot)((SettingsStore)clientProvider.get()).blockAndGetData();
            if (snapshot.profiles.size() > 0) {
                this.mergeProfiles(snapshot.profiles);
            }
        }
        final HashMap hashMap = new HashMap();
        // Only profiles updated within the last 60 days count as active.
        final long n = clock.instant().toEpochMilli() - 5184000000L;
        profilesLock.readLock().lock();
        Set keySet;
        try {
            // Keys are copied so the loop runs without holding the lock. A profile removed in the
            // meantime comes back null and is skipped by the filter.
            keySet = new HashSet(profiles.keySet());
        }
        finally {
            profilesLock.readLock().unlock();
        }
        for (final String key : (Set<String>)keySet) {
            profilesLock.readLock().lock();
            ProfileStats profileStats;
            try {
                profileStats = (ProfileStats)profiles.get(key);
            }
            finally {
                profilesLock.readLock().unlock();
            }
            // Bit 0x1 is the one the builders here set together with profileId. The cutoff is
            // strict, so an entry exactly at the limit is left out.
            if (profileStats != null && (profileStats.presence & 0x1) != 0x0 && profileStats.count >= 1L && profileStats.lastUpdatedMillis > n) {
                hashMap.put(key, profileStats);
            }
        }
        return hashMap;
    }
    
    /**
     * Merges stored profiles into the map. For an id already present it keeps the larger
     * lastUpdatedMillis and the larger count, rather than adding them. New ids are copied with
     * their own count and time.
     */
    public final void mergeProfiles(final List<ProfileStats> list) {
        for (final ProfileStats profileStats : list) {
            profilesLock.writeLock().lock();
            try {
                final String profileId = profileStats.profileId;
                final ProfileStatsBuilder profileStatsBuilder = (ProfileStatsBuilder)ProfileStats.DEFAULT_INSTANCE.createBuilder();
                profileStatsBuilder.copyOnWrite();
                // Throws NullPointerException for an entry without a profileId, after earlier
                // entries have already been merged.
                profileId.getClass();
                ((ProfileStats)profileStatsBuilder.instance).presence |= 0x1;
                ((ProfileStats)profileStatsBuilder.instance).profileId = profileId;
                if (profiles.containsKey(profileId)) {
                    final ProfileStats profileStats2 = (ProfileStats)profiles.get(profileId);
                    final long max = Math.max(profileStats2.lastUpdatedMillis, profileStats.lastUpdatedMillis);
                    final long max2 = Math.max(profileStats2.count, profileStats.count);
                    profileStatsBuilder.copyOnWrite();
                    ((ProfileStats)profileStatsBuilder.instance).presence |= 0x4;
                    ((ProfileStats)profileStatsBuilder.instance).lastUpdatedMillis = max;
                    profileStatsBuilder.copyOnWrite();
                    ((ProfileStats)profileStatsBuilder.instance).presence |= 0x2;
                    ((ProfileStats)profileStatsBuilder.instance).count = max2;
                }
                else {
                    final long count = profileStats.count;
                    profileStatsBuilder.copyOnWrite();
                    ((ProfileStats)profileStatsBuilder.instance).presence |= 0x2;
                    ((ProfileStats)profileStatsBuilder.instance).count = count;
                    final long lastUpdatedMillis = profileStats.lastUpdatedMillis;
                    profileStatsBuilder.copyOnWrite();
                    ((ProfileStats)profileStatsBuilder.instance).presence |= 0x4;
                    ((ProfileStats)profileStatsBuilder.instance).lastUpdatedMillis = lastUpdatedMillis;
                }
                profiles.put(profileId, profileStatsBuilder.build());
                // foldSuffixProfiles takes the read and write locks again while this write lock is
                // held. ReentrantReadWriteLock lets the thread holding the write lock do both.
                foldSuffixProfiles(profileId);
            }
            finally {
                profilesLock.writeLock().unlock();
            }
        }
    }
    
    // Folds every profile whose id ends with the given id into that profile and removes it.
    public final void foldSuffixProfiles(final String profileId) {
        // Does nothing if profileId is not in the map.
        profilesLock.readLock().lock();
        ProfileStats profileStats;
        try {
            profileStats = (ProfileStats)profiles.get(profileId);
        }
        finally {
            profilesLock.readLock().unlock();
        }
        if (profileStats != null) {
            final HashSet set = new HashSet();
            profilesLock.readLock().lock();
            try {
                for (final String key : (Set<String>)profiles.keySet()) {
                    // A key matches only if it is strictly longer and ends with profileId. For
                    // example, id "abc" absorbs "xabc" but not "abc" itself, and an empty id
                    // matches nothing.
                    if (!profileId.isEmpty() && !key.isEmpty() && profileId.length() < key.length() && key.endsWith(profileId)) {
                        final ProfileStats other = (ProfileStats)profiles.get(key);
                        if (other != null) {
                            final ProfileStatsBuilder profileStatsBuilder = (ProfileStatsBuilder)profileStats.toBuilder();
                            // Counts add up and the later lastUpdatedMillis wins. With several
                            // matches the totals accumulate, so counts of 2, 3 and 4 give 9.
                            final long n = profileStats.count + other.count;
                            profileStatsBuilder.copyOnWrite();
                            ((ProfileStats)profileStatsBuilder.instance).presence |= 0x2;
                            ((ProfileStats)profileStatsBuilder.instance).count = n;
                            final long max = Math.max(profileStats.lastUpdatedMillis, other.lastUpdatedMillis);
                            profileStatsBuilder.copyOnWrite();
                            ((ProfileStats)profileStatsBuilder.instance).presence |= 0x4;
                            ((ProfileStats)profileStatsBuilder.instance).lastUpdatedMillis = max;
                            profileStats = (ProfileStats)profileStatsBuilder.build();
                            set.add(key);
                        }
                    }
                }
            }
            finally {
                profilesLock.readLock().unlock();
            }
            // Matched keys are removed and the combined entry is written under a single write
            // lock.
            profilesLock.writeLock().lock();
            try {
                profiles.keySet().removeAll(set);
                profiles.put(profileId, profileStats);
            }
            finally {
                profilesLock.writeLock().unlock();
            }
        }
    }
    
    // Shifts the 28 daily counters by the number of whole days since the last rollover.
    final boolean shiftDailyCounts() {
        // Time elapsed since the last rollover; if it is under a full day nothing moves and the
        // method returns false.
        final long n = clock.instant().toEpochMilli() - this.lastRolloverTime;
        if (n < 86400000L) {
            return false;
        }
        // Counts whole days only, so 2.5 days gives 2. lastRolloverTime advances by exactly those
        // days, and the extra half day carries over to the next call. Starting from 0, it lands on
        // a whole-day boundary since the epoch and every slot is cleared.
        final int n2 = (int)(n / 86400000L);
        this.lastRolloverTime += n2 * 86400000L;
        // The shift is capped at 28, so a long gap clears every slot without indexing past the
        // array.
        final int min = Math.min(n2, 28);
        // Copies from the top index down so each source slot is read before it is overwritten.
        // With min 2, slot 27 takes slot 25, and slots 0 and 1 are then zeroed.
        for (int i = 27; i >= min; --i) {
            this.dailyCounts[i] = this.dailyCounts[i - min];
            this.dailyOtherCounts[i] = this.dailyOtherCounts[i - min];
        }
        Arrays.fill(this.dailyCounts, 0, min, 0);
        Arrays.fill(this.dailyOtherCounts, 0, min, 0);
        return true;
    }
    
    /**
     * Returns up to 100 entries, largest UsageTimestampKey value first, in a new list built under
     * the entries read lock.
     */
    public final List getTopEntries() {
        this.entriesLock.readLock().lock();
        try {
            return (List)Collection$_EL.stream(entries.values()).sorted(Comparator$_EL.reversed(Comparator$_CC.comparingLong(new UsageTimestampKey()))).limit(100L).collect(Collectors.toCollection(new ArrayListSupplier()));
        }
        finally {
            entriesLock.readLock().unlock();
        }
    }
}
