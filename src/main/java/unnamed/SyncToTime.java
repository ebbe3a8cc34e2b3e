/*
 * Sync trigger aimed at a playback time in milliseconds, carrying a force-load flag, a TriggerType
 * and a TimelineSyncDiff. equals compares all four fields, and toString prints them in declaration
 * order. No constructor argument is null-checked, so a null triggerType or diff only fails once
 * hashCode is called.
 */
package unnamed;

public final class SyncToTime implements SyncTrigger {
    public final long syncToTimeMillis;
    public final boolean forceLoadFirst;
    public final TriggerType triggerType;
    public final TimelineSyncDiff timelineSyncDiff;

    public SyncToTime(long syncToTimeMillis, boolean forceLoadFirst, TriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
        this.syncToTimeMillis = syncToTimeMillis;
        this.forceLoadFirst = forceLoadFirst;
        this.triggerType = triggerType;
        this.timelineSyncDiff = timelineSyncDiff;
    }

    @Override
    public final TimelineSyncDiff getTimelineSyncDiff() {
        return this.timelineSyncDiff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SyncToTime)) return false;
        SyncToTime other = (SyncToTime) obj;
        return this.syncToTimeMillis == other.syncToTimeMillis
            && this.forceLoadFirst == other.forceLoadFirst
            && this.triggerType == other.triggerType
            && this.timelineSyncDiff.equals(other.timelineSyncDiff);
    }

    @Override
    public final int hashCode() {
        boolean flag = this.forceLoadFirst;
        long timeMillis = this.syncToTimeMillis;
        int hash = this.triggerType.hashCode();
        int hash2 = true != flag ? 1237 : 1231;
        // Folds the long into an int the way Long.hashCode does; for example, 5000 ms has no high
        // bits set, so it hashes to 5000.
        int temp = (int) (timeMillis ^ (timeMillis >>> 32));
        // Fields are mixed in the order time, flag, triggerType, diff, with each step multiplying
        // by 31 before adding the next.
        temp *= 31;
        temp += hash2;
        temp *= 31;
        temp += hash;
        temp *= 31;
        TimelineSyncDiff diff = this.timelineSyncDiff;
        return temp + (diff.segmentsRemovedMap.hashCode() * 31 + diff.segmentsAddedMap.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncToTime(syncToTimeMillis=" + this.syncToTimeMillis + ", forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
    }
}
