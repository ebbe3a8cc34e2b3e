package unnamed;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Rebuilds the persisted user stats from in-memory storage. It writes the optional update time, a
 * save time in mode 2, the top profiles and entries, the recent keys and, once a rollover time
 * exists, the daily counts.
 */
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
        // Field d and its presence bit 2 are written only when an update time was supplied.
        if (this.updateTimeMillis.isPresent()) {
            long longValue = ((Long) this.updateTimeMillis.get()).longValue();
            createBuilder.copyOnWrite();
            MdxUserStats stats = (MdxUserStats) createBuilder.instance;
            stats.b |= 2;
            stats.d = longValue;
        }
        // Only mode 2 stamps c with the current clock time.
        if (this.mode == 2) {
            long epochMilli = this.storage.clock.now().toEpochMilli();
            createBuilder.copyOnWrite();
            MdxUserStats stats2 = (MdxUserStats) createBuilder.instance;
            stats2.b |= 1;
            stats2.c = epochMilli;
        }
        // The read lock is held while copying so writers cannot change the map during the copy.
        this.storage.profilesLock.readLock().lock();
        try {
            Map map = this.storage.profiles;
            // With no profiles in memory, h keeps its previously stored contents. Otherwise h is
            // replaced, not appended to.
            if (!map.isEmpty()) {
                createBuilder.copyOnWrite();
                ((MdxUserStats) createBuilder.instance).h = MdxUserStats.emptyProtobufList();
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(map.values());
                Collections.sort(arrayList, Comparator$_EL.reversed(Comparator$_CC.comparingLong(new ProfileRecencyKey())));
                // Keeps at most the 100 profiles with the largest e. For example, 250 profiles
                // yield 100 stored.
                List subList = arrayList.subList(0, Math.min(100, arrayList.size()));
                createBuilder.copyOnWrite();
                MdxUserStats stats3 = (MdxUserStats) createBuilder.instance;
                ProtobufList profileList = stats3.h;
                // The list taken from the builder may be immutable, so it is swapped for a mutable
                // copy before adding.
                if (!profileList.isModifiable()) {
                    stats3.h = GeneratedMessageLite.mutableCopy(profileList);
                }
                AbstractMessageLite.addAll(subList, stats3.h);
            }
        } finally {
            this.storage.profilesLock.readLock().unlock();
        }
        this.storage.entriesLock.readLock().lock();
        try {
            // As with profiles, an empty entries map leaves i as previously stored.
            if (!this.storage.entries.isEmpty()) {
                createBuilder.copyOnWrite();
                ((MdxUserStats) createBuilder.instance).i = MdxUserStats.emptyProtobufList();
                List topEntries = this.storage.getTopEntries();
                createBuilder.copyOnWrite();
                MdxUserStats stats4 = (MdxUserStats) createBuilder.instance;
                ProtobufList entryList = stats4.i;
                if (!entryList.isModifiable()) {
                    stats4.i = GeneratedMessageLite.mutableCopy(entryList);
                }
                AbstractMessageLite.addAll(topEntries, stats4.i);
            }
        } finally {
            this.storage.entriesLock.readLock().unlock();
        }
        // Keys already stored in j are first folded into sortedKeys. j is then rebuilt from the
        // first 100 of sortedKeys, so earlier keys survive the rewrite.
        if (((MdxUserStats) createBuilder.instance).j.size() > 0) {
            List unmodifiableList = DesugarCollections.unmodifiableList(((MdxUserStats) createBuilder.instance).j);
            this.storage.sortedKeys.addAll(unmodifiableList);
        }
        createBuilder.copyOnWrite();
        ((MdxUserStats) createBuilder.instance).j = MdxUserStats.emptyProtobufList();
        ImmutableList recentKeys = (ImmutableList) Collection$_EL.stream(this.storage.sortedKeys).limit(100L).collect(CollectCollectors.TO_IMMUTABLE_LIST);
        createBuilder.copyOnWrite();
        MdxUserStats stats5 = (MdxUserStats) createBuilder.instance;
        ProtobufList keyList = stats5.j;
        if (!keyList.isModifiable()) {
            stats5.j = GeneratedMessageLite.mutableCopy(keyList);
        }
        AbstractMessageLite.addAll(recentKeys, stats5.j);
        long lastRolloverTime = this.storage.lastRolloverTime;
        // Zero means no rollover time is known. In that case g and both count lists are left as
        // they were.
        if (lastRolloverTime != 0) {
            int[] iArr = this.connectionCounts;
            createBuilder.copyOnWrite();
            MdxUserStats stats6 = (MdxUserStats) createBuilder.instance;
            stats6.b |= 4;
            stats6.g = lastRolloverTime;
            createBuilder.copyOnWrite();
            ((MdxUserStats) createBuilder.instance).e = MdxUserStats.emptyIntList();
            // Only the first 28 slots of each counts array are stored.
            IntArrayAsList connectionCountValues = new IntArrayAsList(iArr, 0, 28);
            createBuilder.copyOnWrite();
            MdxUserStats stats7 = (MdxUserStats) createBuilder.instance;
            IntList connectionCountList = stats7.e;
            if (!connectionCountList.isModifiable()) {
                stats7.e = GeneratedMessageLite.mutableCopy(connectionCountList);
            }
            int[] iArr2 = this.castSessionCounts;
            AbstractMessageLite.addAll(connectionCountValues, stats7.e);
            createBuilder.copyOnWrite();
            ((MdxUserStats) createBuilder.instance).f = MdxUserStats.emptyIntList();
            IntArrayAsList castSessionCountValues = new IntArrayAsList(iArr2, 0, 28);
            createBuilder.copyOnWrite();
            MdxUserStats stats8 = (MdxUserStats) createBuilder.instance;
            IntList castSessionCountList = stats8.f;
            if (!castSessionCountList.isModifiable()) {
                stats8.f = GeneratedMessageLite.mutableCopy(castSessionCountList);
            }
            AbstractMessageLite.addAll(castSessionCountValues, stats8.f);
        }
        return (MdxUserStats) createBuilder.build();
    }
}
