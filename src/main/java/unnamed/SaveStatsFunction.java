/*
 * Maps the stored MdxUserStats to an updated copy that reflects the store's current in-memory
 * state. It optionally stamps the update time into field d, and in mode 2 it stamps the clock time
 * into field c. Non-empty store maps replace the stored profiles, keeping the 100 most recent, and
 * the stored entries, using getTopEntries. Each map is read under its own read lock. Recent keys
 * are always rewritten as the first 100 of sortedKeys. Once a rollover time is known, both count
 * lists are replaced with the first 28 values of the captured arrays.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

public final class SaveStatsFunction implements Mapper {
    public final ProfileStatsStore storage;
    public final Optional updateTimeMillis;
    public final int mode;
    public final int[] connectionCounts;
    public final int[] castSessionCounts;

    public SaveStatsFunction(ProfileStatsStore storage, Optional optional, int i, int[] iArr, int[] iArr2) {
        this.storage = storage;
        this.updateTimeMillis = optional;
        this.mode = i;
        this.connectionCounts = iArr;
        this.castSessionCounts = iArr2;
    }

    @Override
    public final Object apply(Object obj) {
        MdxUserStatsBuilder createBuilder = (MdxUserStatsBuilder) ((MdxUserStats) obj).toBuilder();
        // Bit 2 is set together with field d, and LoadStatsFunction checks that bit to decide
        // whether to capture a new time.
        if (this.updateTimeMillis.isPresent()) {
            long longValue = ((Long) this.updateTimeMillis.get()).longValue();
            createBuilder.copyOnWrite();
            MdxUserStats stats = (MdxUserStats) createBuilder.instance;
            stats.b |= 2;
            stats.d = longValue;
        }
        // Only mode 2 records the current clock time, into field c with bit 1.
        if (this.mode == 2) {
            long epochMilli = this.storage.clock.now().toEpochMilli();
            createBuilder.copyOnWrite();
            MdxUserStats stats2 = (MdxUserStats) createBuilder.instance;
            stats2.b |= 1;
            stats2.c = epochMilli;
        }
        this.storage.profilesLock.readLock().lock();
        try {
            Map map = this.storage.profiles;
            // An empty profile map leaves the stored profiles as they are. Otherwise the list is
            // cleared and rebuilt.
            if (!map.isEmpty()) {
                createBuilder.copyOnWrite();
                ((MdxUserStats) createBuilder.instance).h = MdxUserStats.emptyProtobufList();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(map.values());
                // Profiles are sorted by lastUpdatedMillis, largest first, and cut to 100. For
                // example, 150 profiles keep the 100 newest, and 40 profiles keep all 40.
                Collections.sort(arrayList, Comparator$_EL.reversed(Comparator$_CC.comparingLong(new ProfileRecencyKey())));
                List subList = arrayList.subList(0, Math.min(100, arrayList.size()));
                createBuilder.addAllProfiles(subList);
            }
        } finally {
            this.storage.profilesLock.readLock().unlock();
        }
        this.storage.entriesLock.readLock().lock();
        try {
            // As with profiles, an empty entry map leaves the stored entries unchanged.
            if (!this.storage.entries.isEmpty()) {
                createBuilder.copyOnWrite();
                ((MdxUserStats) createBuilder.instance).i = MdxUserStats.emptyProtobufList();
                List topEntries = this.storage.getTopEntries();
                createBuilder.addAllEntries(topEntries);
            }
        } finally {
            this.storage.entriesLock.readLock().unlock();
        }
        // Keys already in the message are first folded into sortedKeys, so they take part in the
        // 100-key cut below.
        if (createBuilder.getRecentKeysCount() > 0) {
            List unmodifiableList = createBuilder.getRecentKeysList();
            this.storage.sortedKeys.addAll(unmodifiableList);
        }
        createBuilder.clearRecentKeys();
        ImmutableList recentKeys = (ImmutableList) Collection$_EL.stream(this.storage.sortedKeys).limit(100L).collect(ImmutableList.toImmutableList());
        createBuilder.addAllRecentKeys(recentKeys);
        long lastRolloverTime = this.storage.lastRolloverTime;
        // Zero means no rollover time has been loaded or set, so the stored count lists stay as
        // they are.
        if (lastRolloverTime != 0) {
            int[] iArr = this.connectionCounts;
            createBuilder.setLastRolloverTime(lastRolloverTime);
            createBuilder.clearConnectionCounts();
            // subList(0, 28) needs each array to hold at least 28 values, or it throws
            // IndexOutOfBoundsException. Longer arrays are cut to 28.
            List connectionCountValues = Ints.asList(iArr).subList(0, 28);
            int[] iArr2 = this.castSessionCounts;
            createBuilder.addAllConnectionCounts(connectionCountValues);
            createBuilder.clearCastSessionCounts();
            List castSessionCountValues = Ints.asList(iArr2).subList(0, 28);
            createBuilder.addAllCastSessionCounts(castSessionCountValues);
        }
        return (MdxUserStats) createBuilder.build();
    }
}
