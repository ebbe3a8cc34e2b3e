/*
 * Sync trigger with no target of its own: it carries a force-load flag, a TriggerType and a
 * TimelineSyncDiff, and equals, hashCode and toString are all built over those three fields in
 * that order.
 */
package unnamed;

public final class SyncToPlayback implements SyncTrigger {
    public final boolean forceLoadFirst;
    public final TriggerType triggerType;
    public final TimelineSyncDiff timelineSyncDiff;

    public SyncToPlayback(boolean forceLoadFirst, TriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
        // Throws NullPointerException for a null diff, which equals and hashCode later
        // dereference; triggerType is not checked here.
        timelineSyncDiff.getClass();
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
        if (!(obj instanceof SyncToPlayback)) return false;
        SyncToPlayback other = (SyncToPlayback) obj;
        return this.forceLoadFirst == other.forceLoadFirst
            && this.triggerType == other.triggerType
            && this.timelineSyncDiff.equals(other.timelineSyncDiff);
    }

    @Override
    public final int hashCode() {
        // Example: forceLoadFirst true gives 1231, so the running hash is 1231*31 = 38161 before
        // the triggerType hash is added and the result is multiplied by 31 again.
        int flagHash = true != this.forceLoadFirst ? 1237 : 1231;
        int hash = flagHash * 31;
        hash += this.triggerType.hashCode();
        hash *= 31;
        TimelineSyncDiff diff = this.timelineSyncDiff;
        return hash + (diff.segmentsRemovedMap.hashCode() * 31 + diff.segmentsAddedMap.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncToPlayback(forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
    }
}
