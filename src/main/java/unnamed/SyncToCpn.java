/*
 * Sync trigger value that targets a playback by its cpn string and carries a force-load flag, a
 * TriggerType and the TimelineSyncDiff that getTimelineSyncDiff returns. equals compares all four
 * fields, hashCode mixes them in the same order with the usual multiplier of 31, and toString
 * prints them in that order.
 */
package unnamed;

public final class SyncToCpn implements SyncTrigger {
    public final String cpn;
    public final boolean forceLoadFirst;
    public final TriggerType triggerType;
    public final TimelineSyncDiff timelineSyncDiff;

    public SyncToCpn(String cpn, boolean forceLoadFirst, TriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
        // Throws NullPointerException when cpn is null, so equals and hashCode can later
        // dereference it without checks.
        cpn.getClass();
        this.cpn = cpn;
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
        if (!(obj instanceof SyncToCpn)) return false;
        SyncToCpn other = (SyncToCpn) obj;
        return this.cpn.equals(other.cpn)
            && this.forceLoadFirst == other.forceLoadFirst
            && this.triggerType == other.triggerType
            && this.timelineSyncDiff.equals(other.timelineSyncDiff);
    }

    @Override
    public final int hashCode() {
        int hash = this.cpn.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int flagHash = true != this.forceLoadFirst ? 1237 : 1231;
        hash = (hash * 31) + flagHash;
        hash = (hash * 31) + this.triggerType.hashCode();
        TimelineSyncDiff diff = this.timelineSyncDiff;
        // The diff is hashed from its removed and added maps directly; for example, a removed-map
        // hash of 2 and an added-map hash of 5 contribute 2*31+5 = 67.
        return (hash * 31) + (diff.segmentsRemovedMap.hashCode() * 31 + diff.segmentsAddedMap.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncToCpn(cpn=" + this.cpn + ", forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
    }
}
