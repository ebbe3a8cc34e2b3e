/*
 * Keeps a timeline of non-overlapping StitchedSegment ranges in a TreeMap keyed by start, each
 * range including start and excluding end, and answers which segment covers a timestamp. insert
 * splices new segments in, trimming or splitting any segment they overlap and merging with
 * touching neighbours when canMergeWith allows. findSegment first checks a volatile one-range
 * cache without locking. Otherwise it searches under the instance lock and caches either the hit
 * or the empty gap around the timestamp. Writes that overlap the cached range drop it, and clear
 * resets all state.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

final class SegmentCache {
    private final TreeMap segments = new TreeMap();
    /**
     * The segment with the greatest start, so an insert at or past its end can append without
     * searching the map.
     */
    private StitchedSegment lastSegment;
    /**
     * Last lookup result: either a segment with its bounds, or a null segment marking a gap from
     * startTime to endTime. It is read outside the lock and is only ever replaced as a whole.
     */
    private volatile CachedRange rangeCache;

    public SegmentCache() {}

    final StitchedSegment findSegment(long timestamp) {
        CachedRange cachedRange = rangeCache;
        StitchedSegment found;
        if (cachedRange != null && timestamp >= cachedRange.startTime && timestamp < cachedRange.endTime) {
            found = cachedRange.segment;
        } else {
            synchronized (this) {
                Long timestamp2 = timestamp;
                Map.Entry floorEntry = segments.floorEntry(timestamp2);
                if (floorEntry != null) {
                    StitchedSegment candidate = (StitchedSegment) floorEntry.getValue();
                    if (timestamp >= candidate.start && timestamp < candidate.end) {
                        found = (StitchedSegment) floorEntry.getValue();
                        rangeCache = new CachedRange(found.start, found.end, found);
                        return found;
                    }
                }
                // Remember the gap around the timestamp so repeated misses skip the lookup.
                long startTime = floorEntry == null ? Long.MIN_VALUE : ((StitchedSegment) floorEntry.getValue()).end;
                Long higherKey = (Long) segments.higherKey(timestamp2);
                long endTime = higherKey == null ? Long.MAX_VALUE : higherKey.longValue();
                rangeCache = new CachedRange(startTime, endTime, null);
                found = null;
            }
        }
        return found;
    }

    final synchronized void clear() {
        segments.clear();
        lastSegment = null;
        rangeCache = null;
    }

    final void insert(StitchedSegment segment) {
        StitchedSegment toInsert = segment;
        synchronized (this) {
            StitchedSegment last = lastSegment;
            // With no segments, or a start at or after lastSegment's end, the segment is put under
            // its start, after merging with lastSegment when the two touch.
            if (last != null) {
                long start = segment.start;
                if (start < last.end) {
                    // The segment starts before the end of the timeline, so it has to be spliced in.
                    Long startKey = start;
                    Map.Entry startSegmentEntry = segments.floorEntry(startKey);
                    StitchedSegment oldStartSegment = startSegmentEntry == null ? null : (StitchedSegment) startSegmentEntry.getValue();
                    // An existing segment that already covers the whole new range and can merge
                    // with it makes the insert a no-op.
                    if (oldStartSegment != null && oldStartSegment.end >= segment.end && oldStartSegment.canMergeWith(segment)) {
                        return;
                    }
                    long end = segment.end;
                    boolean splitOldSegment = false;
                    // An old segment straddling start is trimmed to end at start. If it also runs
                    // past end, its tail is reinserted from end, and no other segment can lie
                    // inside the new range.
                    if (oldStartSegment != null && oldStartSegment.start < start && oldStartSegment.end > start) {
                        long startTime = oldStartSegment.start;
                        long endTime = oldStartSegment.end;
                        segments.put(startTime, new StitchedSegment(startTime, start, oldStartSegment.contentId, oldStartSegment.region, oldStartSegment.width, oldStartSegment.height));
                        if (endTime > end) {
                            segments.put(end, new StitchedSegment(end, endTime, oldStartSegment.contentId, oldStartSegment.region, oldStartSegment.width, oldStartSegment.height));
                            splitOldSegment = true;
                        }
                    }
                    if (!splitOldSegment) {
                        Long endKey = end;
                        // Otherwise each segment starting inside the new range is removed, and
                        // only the last of them can run past end, so only its remainder is kept.
                        // For 0-10 A and 10-20 B, inserting 5-15 leaves 0-5 A and 15-20 B before
                        // merging.
                        NavigableMap cutRegion = segments.subMap(startKey, true, endKey, false);
                        Map.Entry lastEntry = cutRegion.lastEntry();
                        if (lastEntry != null) {
                            StitchedSegment cutTail = (StitchedSegment) lastEntry.getValue();
                            cutRegion.clear();
                            long remainderEnd = cutTail.end;
                            if (remainderEnd > end) {
                                segments.put(endKey, new StitchedSegment(end, remainderEnd, cutTail.contentId, cutTail.region, cutTail.width, cutTail.height));
                            }
                        }
                    }
                    // The new segment absorbs a left neighbour ending exactly at start and a right
                    // neighbour starting exactly at end, if canMergeWith allows. The merged entry
                    // takes the new segment's contentId, region and size.
                    Map.Entry prevEntry = segments.lowerEntry(startKey);
                    StitchedSegment mergedSegment;
                    if (prevEntry != null && ((StitchedSegment) prevEntry.getValue()).end == start && ((StitchedSegment) prevEntry.getValue()).canMergeWith(segment)) {
                        segments.remove(prevEntry.getKey());
                        long leftStart = ((StitchedSegment) prevEntry.getValue()).start;
                        mergedSegment = new StitchedSegment(leftStart, end, segment.contentId, segment.region, segment.width, segment.height);
                    } else {
                        mergedSegment = toInsert;
                    }
                    Long nextKey = end;
                    StitchedSegment nextSegment = (StitchedSegment) segments.get(nextKey);
                    if (nextSegment != null && nextSegment.canMergeWith(segment)) {
                        segments.remove(nextKey);
                        mergedSegment = new StitchedSegment(mergedSegment.start, nextSegment.end, mergedSegment.contentId, mergedSegment.region, mergedSegment.width, mergedSegment.height);
                    }
                    long mergedStart = mergedSegment.start;
                    segments.put(mergedStart, mergedSegment);
                    // The splice may have written below the current tail, so lastSegment is read
                    // back from the map instead of being set to the new segment.
                    Map.Entry entry = segments.lastEntry();
                    lastSegment = (StitchedSegment) entry.getValue();
                    CachedRange rangeSnapshot = rangeCache;
                    // A cached hit or gap overlapping the written range may now be wrong, so it is
                    // dropped and the next lookup rebuilds it.
                    if (rangeSnapshot != null && rangeSnapshot.startTime < mergedSegment.end && mergedStart < rangeSnapshot.endTime) {
                        rangeCache = null;
                    }
                    return;
                }
                if (last.end == start && last.canMergeWith(segment)) {
                    toInsert = new StitchedSegment(last.start, segment.end, last.contentId, last.region, last.width, last.height);
                }
            }
            long insertStart = toInsert.start;
            segments.put(insertStart, toInsert);
            lastSegment = toInsert;
            CachedRange rangeSnapshot = rangeCache;
            if (rangeSnapshot != null && rangeSnapshot.startTime < toInsert.end && insertStart < rangeSnapshot.endTime) {
                rangeCache = null;
            }
        }
    }
}
