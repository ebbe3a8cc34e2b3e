/*
 * Holds the removed and added segment maps of a timeline sync, with sets of each map's values
 * computed once in the constructor. Equality and hash code use only the two maps, so the derived
 * sets never affect comparison. EMPTY holds two empty maps.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Set;

public final class TimelineSyncDiff {
    public static final TimelineSyncDiff EMPTY = new TimelineSyncDiff(MapsKt.emptyMap(), MapsKt.emptyMap());
    public final Map segmentsRemovedMap;
    public final Map segmentsAddedMap;
    public final Set removedSegments;
    public final Set addedSegments;

    public TimelineSyncDiff(Map segmentsRemovedMap, Map segmentsAddedMap) {
        this.segmentsRemovedMap = segmentsRemovedMap;
        this.segmentsAddedMap = segmentsAddedMap;
        // toSet drops duplicate values: two keys mapping to equal segments give a single set
        // entry.
        this.removedSegments = CollectionsKt.toSet(segmentsRemovedMap.values());
        this.addedSegments = CollectionsKt.toSet(segmentsAddedMap.values());
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other instanceof TimelineSyncDiff) {
                TimelineSyncDiff otherDiff = (TimelineSyncDiff) other;
                if (segmentsRemovedMap.equals(otherDiff.segmentsRemovedMap)
                        && segmentsAddedMap.equals(otherDiff.segmentsAddedMap)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Multiplies the removed map's hash by 31 and adds the added map's hash, covering the same
        // two fields that equals compares.
        return (segmentsRemovedMap.hashCode() * 31) + segmentsAddedMap.hashCode();
    }

    @Override
    public final String toString() {
        return "TimelineSyncDiff(segmentsRemovedMap=" + this.segmentsRemovedMap + ", segmentsAddedMap=" + this.segmentsAddedMap + ")";
    }
}
