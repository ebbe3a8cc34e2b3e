/*
 * Static helpers that report what a set of content caches holds for a media stream and build the
 * protobuf messages describing it. Cache keys are split on '.': the part before the first dot is
 * compared to a video id, the middle part gives the format number and suffix, and the text after
 * the last dot is parsed as a number. buildBufferedRanges drives the main path: for each matching
 * key it takes getCachedRanges' merged position ranges, turns them into segment numbers, trims
 * their ends with isSegmentCached and emits BufferedRange messages. addCachedRange and
 * removeCachedRange keep a TreeSet of SegmentRange merged or cut in place, and the remaining
 * methods build format metadata, merged time ranges and a client error report. Every builder is
 * edited by calling copyOnWrite and re-reading instance before fields are written.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public final class SegmentCacheUtil {
    /**
     * Maps a time to a position by linear interpolation from the index entry at or before it:
     * offsets[i] + scales[i] * (time - times[i]) / durations[i], using integer division; times
     * must be sorted ascending for binarySearch. Example: times {0,1000,2000}, offsets
     * {100,600,1100}, scales all 500, durations all 1000; time 1500 is not found, binarySearch
     * returns -3, branch becomes 1, and the result is 600 + 500*500/1000 = 850.
     */
    public static long getPositionForTime(SegmentIndexEntry segmentIndexEntry, long time) {
        SegmentIndex segIndex = segmentIndexEntry.index;
        long[] times = segIndex.times;
        int branch = Arrays.binarySearch(times, time);
        long result;
        // binarySearch returns -1 only when time sorts before times[0] or times is empty, so -1
        // means the time precedes the index; an exact hit on times[0] returns 0 and still
        // interpolates.
        if (branch == -1) {
            result = -1;
        } else {
            if (branch < 0) {
                // No exact match: use the closest entry below the requested time.
                branch = -(branch + 2);
            }
            long scale = segIndex.scales[branch];
            long offset = time - times[branch];
            long temp = scale * offset;
            long i = segIndex.durations[branch];
            // Integer division truncates toward zero; a zero duration at the chosen entry throws
            // ArithmeticException.
            long temp2 = temp / i;
            long[] ioffsets = segIndex.offsets;
            long ioffset = ioffsets[branch];
            result = ioffset + temp2;
        }
        return result;
    }

    /**
     * str becomes cacheKey and format becomes formatId; each getClass() call throws
     * NullPointerException for a null value before the field is written.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata buildFormatInitializationMetadata(
            String str, FormatIdOuterClass$FormatId format, FormatStreamModel format2, SegmentMap segmentMap) {
        // Segments are numbered from 1, so segmentCount is also the number of the last segment.
        int segmentCount = segmentMap.index.index.count;
        long startTime = segmentMap.getStartTime(segmentCount);
        long duration = segmentMap.getDuration(segmentCount);
        // durationUs is the end of the last segment, its start plus its duration: a last segment
        // starting at 58,000,000 with duration 2,000,000 gives 60,000,000.
        long durationUs = startTime + duration;
        FormatInitMetadataBuilder fimb = (FormatInitMetadataBuilder) FormatInitializationMetadataOuterClass$FormatInitializationMetadata.defaultInstance.createBuilder();
        // copyOnWrite may give the builder a fresh instance, so fim is read again after every call
        // instead of being kept.
        fimb.copyOnWrite();
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        str.getClass();
        // Each field write also sets its presence bit in bitField0; this method sets bits 1, 2, 8,
        // 16, 32, 64, 256 and 512.
        fim.bitField0 |= 1;
        fim.cacheKey = str;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        format.getClass();
        fim.formatId = format;
        fim.bitField0 |= 2;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        fim.bitField0 |= 8;
        fim.segmentCount = segmentCount;
        StreamInfo si = format2.proto;
        String str2 = si.mimeType;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        str2.getClass();
        fim.bitField0 |= 16;
        fim.mimeType = str2;
        TimeSpanMessage spanDefault = TimeSpanMessage.defaultInstance;
        TimeRangeBuilderHolder trbh = (TimeRangeBuilderHolder) spanDefault.createBuilder();
        TimeSpan tds = si.initSpan;
        // A missing initSpan falls back to the default TimeSpan, so initRange takes that
        // instance's start and end instead of failing.
        if (tds == null) {
            tds = TimeSpan.defaultInstance;
        }
        long j = tds.start;
        trbh.copyOnWrite();
        TimeSpanMessage ts = (TimeSpanMessage) trbh.instance;
        ts.bitField0 |= 1;
        ts.start = j;
        tds = si.initSpan;
        if (tds == null) {
            tds = TimeSpan.defaultInstance;
        }
        j = tds.end;
        trbh.copyOnWrite();
        ts = (TimeSpanMessage) trbh.instance;
        ts.bitField0 |= 2;
        ts.end = j;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        TimeSpanMessage initRange = (TimeSpanMessage) trbh.build();
        initRange.getClass();
        fim.initRange = initRange;
        fim.bitField0 |= 32;
        // A new builder from the same default is used so indexRange carries none of initRange's
        // values.
        trbh = (TimeRangeBuilderHolder) spanDefault.createBuilder();
        tds = si.indexSpan;
        if (tds == null) {
            tds = TimeSpan.defaultInstance;
        }
        j = tds.start;
        trbh.copyOnWrite();
        ts = (TimeSpanMessage) trbh.instance;
        ts.bitField0 |= 1;
        ts.start = j;
        tds = si.indexSpan;
        if (tds == null) {
            tds = TimeSpan.defaultInstance;
        }
        j = tds.end;
        trbh.copyOnWrite();
        ts = (TimeSpanMessage) trbh.instance;
        ts.bitField0 |= 2;
        ts.end = j;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        TimeSpanMessage indexRange = (TimeSpanMessage) trbh.build();
        indexRange.getClass();
        fim.indexRange = indexRange;
        fim.bitField0 |= 64;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        fim.bitField0 |= 256;
        fim.durationUs = durationUs;
        fimb.copyOnWrite();
        fim = (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.instance;
        fim.bitField0 |= 512;
        // The timescale is fixed at 1,000,000 whatever the stream model holds, and durationUs is
        // written against it.
        fim.timescale = 1000000;
        return (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) fimb.build();
    }

    /**
     * Asks each MetadataCache, in the set's iteration order, for the metadata of cacheKey and
     * formatId and returns the first non-null answer; other cache types are skipped, and an empty
     * set or no match gives null.
     */
    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata findFormatInitializationMetadata(
            Set<ContentSpanCache> caches, String cacheKey, FormatIdOuterClass$FormatId formatId) {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata metadata;
        if (!caches.isEmpty()) {
            Iterator it = caches.iterator();
            while (it.hasNext()) {
                ContentSpanCache next = (ContentSpanCache) it.next();
                if (next instanceof MetadataCache) {
                    metadata = ((MetadataCache) next).getFormatMetadata(cacheKey, formatId);
                    if (metadata != null) {
                        return metadata;
                    }
                }
            }
        }
        metadata = null;
        return metadata;
    }

    /**
     * The two ranges are ordered by startTime and the earlier is passed first to spanTimeRanges.
     * With equal starts the result keeps that start and the longer duration, e.g. (10, 30) and
     * (10, 50) give (10, 50). The timescale is copied from one input and never converted, so both
     * inputs must share a timescale.
     */
    public static TimeRangeOuterClass$TimeRange mergeTimeRanges(TimeRangeOuterClass$TimeRange timeRange,
            TimeRangeOuterClass$TimeRange timeRange2) {
        TimeRangeOuterClass$TimeRange timeRange3;
        long startTime = timeRange.startTime;
        long startTime2 = timeRange2.startTime;
        if (startTime >= startTime2) {
            if (startTime > startTime2) {
                timeRange3 = spanTimeRanges(timeRange2, timeRange);
            } else {
                TimeRangeBuilder trb = (TimeRangeBuilder) TimeRangeOuterClass$TimeRange.defaultInstance.createBuilder();
                long startTime3 = timeRange.startTime;
                trb.copyOnWrite();
                TimeRangeOuterClass$TimeRange tr = (TimeRangeOuterClass$TimeRange) trb.instance;
                tr.bitField0 |= 1;
                tr.startTime = startTime3;
                long max = Math.max(timeRange.duration, timeRange2.duration);
                trb.copyOnWrite();
                tr = (TimeRangeOuterClass$TimeRange) trb.instance;
                tr.bitField0 |= 2;
                tr.duration = max;
                int timescale = timeRange.timescale;
                trb.copyOnWrite();
                tr = (TimeRangeOuterClass$TimeRange) trb.instance;
                tr.bitField0 |= 4;
                tr.timescale = timescale;
                timeRange3 = (TimeRangeOuterClass$TimeRange) trb.build();
            }
        } else {
            timeRange3 = spanTimeRanges(timeRange, timeRange2);
        }
        return timeRange3;
    }

    /**
     * timeRange must start no later than timeRange2. The result runs from timeRange's start to
     * the later of the two ends, and any gap between them is included.
     */
    private static TimeRangeOuterClass$TimeRange spanTimeRanges(TimeRangeOuterClass$TimeRange timeRange,
            TimeRangeOuterClass$TimeRange timeRange2) {
        TimeRangeOuterClass$TimeRange timeRange3;
        // Exactly adjacent ranges are joined by adding durations: (0, 100) and (100, 40) give (0,
        // 140).
        if ((timeRange.startTime + timeRange.duration) == timeRange2.startTime) {
            TimeRangeBuilder trb = (TimeRangeBuilder) TimeRangeOuterClass$TimeRange.defaultInstance.createBuilder();
            long startTime = timeRange.startTime;
            trb.copyOnWrite();
            TimeRangeOuterClass$TimeRange tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 1;
            tr.startTime = startTime;
            long duration = timeRange.duration + timeRange2.duration;
            trb.copyOnWrite();
            tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 2;
            tr.duration = duration;
            int timescale = timeRange.timescale;
            trb.copyOnWrite();
            tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 4;
            tr.timescale = timescale;
            timeRange3 = (TimeRangeOuterClass$TimeRange) trb.build();
        } else {
            TimeRangeBuilder trb = (TimeRangeBuilder) TimeRangeOuterClass$TimeRange.defaultInstance.createBuilder();
            long startTime = timeRange.startTime;
            trb.copyOnWrite();
            TimeRangeOuterClass$TimeRange tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 1;
            tr.startTime = startTime;
            // Otherwise the end is the later of the two ends, measured from timeRange's start: (0,
            // 100) and (50, 100) give max(100, 50 + 100) = 150, while (0, 100) and (20, 30) stay
            // at 100.
            long duration = Math.max(timeRange.duration,
                    (timeRange2.startTime - timeRange.startTime) + timeRange2.duration);
            trb.copyOnWrite();
            tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 2;
            tr.duration = duration;
            int timescale = timeRange.timescale;
            trb.copyOnWrite();
            tr = (TimeRangeOuterClass$TimeRange) trb.instance;
            tr.bitField0 |= 4;
            tr.timescale = timescale;
            timeRange3 = (TimeRangeOuterClass$TimeRange) trb.build();
        }
        return timeRange3;
    }

    /**
     * Returns the text between the first and second '.' (char code 46), e.g. "abc.137.5" gives
     * "137". A null key or one with fewer than two dots gives "" and logs a warning sampled at a
     * rate of 0.01.
     */
    public static String getFormatIdFromCacheKey(String cacheKey) {
        String str = "";
        if (cacheKey == null) {
            ECatcherLog.logWithSamplingRate(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "null cacheKey in getFormatId.", 0.01d);
        } else {
            int index = cacheKey.indexOf(46);
            int nextIndex = cacheKey.indexOf(46, index + 1);
            if (index < 0 || nextIndex < 0) {
                ECatcherLog.logWithSamplingRate(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Invalid formatId in cacheKey: ".concat(cacheKey), 0.01d);
            } else {
                str = cacheKey.substring(index + 1, nextIndex);
            }
        }
        return str;
    }

    /**
     * Returns the text before the first '.', e.g. "abc.137.5" gives "abc". A null key or one with
     * no dot logs a sampled warning and returns ""; String.valueOf turns null into "null" for the
     * message.
     */
    public static String getVideoIdFromCacheKey(String cacheKey) {
        if (cacheKey != null) {
            int index = cacheKey.indexOf(46);
            if (index >= 0) {
                return cacheKey.substring(0, index);
            }
        }
        ECatcherLog.logWithSamplingRate(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Invalid videoId in cacheKey: ".concat(String.valueOf(cacheKey)), 0.01d);
        return "";
    }

    /**
     * Segments are numbered 1 to count. The range check only throws when DebugFlags.debugEnabled;
     * otherwise an out-of-range index goes straight to segmentMap. Returns true if any cache holds
     * the segment's whole byte range.
     */
    public static boolean isSegmentCached(CacheSet caches,
                                          SegmentMap segmentMap, String cacheKey, int index) {
        boolean z = index > 0 && index <= segmentMap.index.index.count;
        if (DebugFlags.debugEnabled && !z) {
            throw new IllegalArgumentException();
        } else {
            long startByte = segmentMap.getStartByte(index);
            long size = segmentMap.getSize(index);
            // Iteration stops at the first cache answering true, so later caches are not asked.
            Iterator it = caches.cacheIterator();
            boolean z2;
            while (it.hasNext()) {
                if (((ContentSpanCache) it.next()).isCached(cacheKey, startByte, size)) {
                    z2 = true;
                    return z2;
                }
            }
            z2 = false;
            return z2;
        }
    }

    /**
     * Collects the position ranges cached for cacheKey across all caches into one sorted set. A
     * MetadataCache supplies stored ranges directly when cacheConfig.useIndexedRanges() is on; any
     * other cache, or a MetadataCache with that setting off, lists its spans, which are mapped
     * through entry's index with getPositionForTime.
     */
    public static TreeSet<SegmentRange> getCachedRanges(
            Set<ContentSpanCache> caches, String cacheKey, SegmentIndexEntry entry, CacheConfig cacheConfig) {
        TreeSet<SegmentRange> ranges = new TreeSet<>();
        Iterator it = caches.iterator();
        while (it.hasNext()) {
            ContentSpanCache cache = (ContentSpanCache) it.next();
            if (cache instanceof MetadataCache &&
                    cacheConfig.useIndexedRanges()) {
                NavigableSet<SegmentRange> next = ((MetadataCache) cache).findSortedKeys(KeyDescriptor.parse(cacheKey));
                // The first batch is copied in whole without being merged against itself; later
                // batches go through addCachedRange so they merge with what is already there.
                if (ranges.isEmpty()) {
                    ranges.addAll(next);
                } else {
                    Iterator it2 = next.iterator();
                    while (it2.hasNext()) {
                        SegmentRange item = (SegmentRange) it2.next();
                        addCachedRange(ranges, item);
                    }
                }
            } else {
                // Join adjacent spans before converting them to ranges.
                CacheSpan span = null;
                Iterator it3 = cache.getCachedSpans(cacheKey).iterator();
                while (it3.hasNext()) {
                    CacheSpan span2 = (CacheSpan) it3.next();
                    // Only consecutive spans in getCachedSpans order are compared, so joining
                    // needs spans sorted by position. E.g. spans (0,100), (100,50), (300,20): the
                    // first two join into (0,150), which is added when (300,20) arrives.
                    if (span != null) {
                        long spanStartTime = span2.position;
                        long spanDuration = span.length;
                        long spanEndTime = span.position;
                        if (spanEndTime + spanDuration == spanStartTime) {
                            // The joined span keeps the earlier span's key, start and file and
                            // takes the later span's lastTouchTimestamp.
                            span = new CacheSpan(span.key, spanEndTime, spanDuration + span2.length, span2.lastTouchTimestamp, span.file);
                            continue;
                        }
                        // The span's start and end are both looked up with getPositionForTime; a
                        // start before the first index time yields -1 as the range's primary.
                        addCachedRange(ranges, new SegmentRange(getPositionForTime(entry, spanEndTime),
                                getPositionForTime(entry, spanEndTime + spanDuration)));
                    }
                    span = span2;
                }
                // The last span, joined or not, has no following span to trigger its addition
                // inside the loop, so it is added here.
                if (span != null) {
                    long spanStartTime = span.position;
                    addCachedRange(ranges, new SegmentRange(getPositionForTime(entry, spanStartTime),
                            getPositionForTime(entry, spanStartTime + span.length)));
                }
            }
        }
        return ranges;
    }

    /**
     * Inserts newRange, absorbing set members it covers and merging with neighbours it overlaps or
     * touches. Neighbours are widened by editing their secondary field in place, and newRange
     * itself may be edited and stored in the set, so callers must not reuse it afterwards.
     */
    public static void addCachedRange(TreeSet<SegmentRange> ranges, SegmentRange newRange) {
        long j = newRange.secondary;
        SegmentRange segmentRange = new SegmentRange(newRange.primary, j);
        SegmentRange segmentRange2 = new SegmentRange(j, j);
        // The subset runs from (primary, secondary) to (secondary, secondary), both ends
        // inclusive, and is copied so it can be edited apart from ranges.
        TreeSet<SegmentRange> containedRanges = new TreeSet<>(ranges
                .subSet(segmentRange, true, segmentRange2, true));
        // A last member ending beyond newRange is not covered by it, so it stays in ranges and is
        // left for the neighbour merge below.
        if (!containedRanges.isEmpty() && containedRanges.last().secondary > newRange.secondary) {
            containedRanges.remove(containedRanges.last());
        }
        ranges.removeAll(containedRanges);
        SegmentRange rangeFloor = ranges.floor(newRange);
        SegmentRange rangeCeiling = ranges.ceiling(newRange);
        // Touching counts as overlap: a floor ending exactly at newRange.primary is merged.
        boolean isValidTimeRange = rangeFloor != null && newRange != null && rangeFloor.secondary >= newRange.primary;
        if (rangeCeiling != null && newRange.secondary >= rangeCeiling.primary) {
            // E.g. floor [0,10], new [8,22], ceiling [20,30]: both overlap, so the floor becomes
            // [0,30] and [20,30] is removed. The equals check keeps the floor in the set when
            // floor and ceiling are the same element.
            if (isValidTimeRange) {
                rangeFloor.secondary = Math.max(newRange.secondary, rangeCeiling.secondary);
                if (!rangeFloor.equals(rangeCeiling)) {
                    ranges.remove(rangeCeiling);
                }
            } else {
                // With only the ceiling overlapping, newRange is stretched to the ceiling's end
                // and replaces it: new [5,12] with ceiling [10,30] gives [5,30].
                newRange.secondary = Math.max(newRange.secondary, rangeCeiling.secondary);
                ranges.add(newRange);
                if (!newRange.equals(rangeCeiling)) {
                    ranges.remove(rangeCeiling);
                }
            }
        } else if (isValidTimeRange) {
            // With only the floor overlapping, the floor grows to cover newRange: floor [0,10]
            // with new [8,15] gives [0,15].
            rangeFloor.secondary = Math.max(newRange.secondary, rangeFloor.secondary);
        } else {
            ranges.add(newRange);
        }
    }

    /**
     * Cuts range out of the set: members inside it are removed and overlapping neighbours are
     * shortened in place. E.g. with [0,100] in the set, removing [40,60] leaves [0,40] and
     * [60,100].
     */
    public static void removeCachedRange(TreeSet<SegmentRange> ranges, SegmentRange range) {
        long index = range.secondary;
        SegmentRange minSegRange = new SegmentRange(range.primary, index);
        SegmentRange maxSegRange = new SegmentRange(index, index);
        TreeSet<SegmentRange> intersectingSubrange = new TreeSet<>(
                ranges.subSet(minSegRange, true, maxSegRange, true));
        // A last member extending past range.secondary is only partly covered, so it is kept and
        // trimmed below instead of removed.
        if (!intersectingSubrange.isEmpty() &&
                intersectingSubrange.last().secondary > range.secondary) {
            intersectingSubrange.remove(intersectingSubrange.last());
        }
        ranges.removeAll(intersectingSubrange);

        SegmentRange nextLowerRange = ranges.floor(range);
        // Both neighbours are fetched before any remainder piece is added, so that piece is never
        // adjusted as the higher neighbour.
        SegmentRange nextHigherRange = ranges.ceiling(range);

        boolean nextLowerRangeOverlaps = nextLowerRange != null && nextLowerRange.secondary >= range.primary;
        boolean nextHigherRangeOverlaps = nextHigherRange != null && range.secondary >= nextHigherRange.primary;

        if (nextLowerRange != null && nextLowerRangeOverlaps) {
            // Keep the part of the lower range that lies beyond the removed range.
            if (nextLowerRange.secondary > range.secondary) {
                ranges.add(new SegmentRange(range.secondary, nextLowerRange.secondary));
            }
            nextLowerRange.secondary = Math.min(nextLowerRange.secondary, range.primary);
        }
        if (nextHigherRange != null &&
                nextHigherRangeOverlaps) {
            // The higher neighbour now starts where range ends; one that already started later is
            // left unchanged by the max.
            nextHigherRange.primary = Math.max(nextHigherRange.primary, range.secondary);
        }
    }

    /**
     * Keys from all caches go into one set, so a key held by several caches is handled once. Keys
     * whose part before the first '.' differs from videoId, or that get no index entry from
     * indexCache, are skipped, and each cached position range yields at most one BufferedRange.
     */
    public static ArrayList<BufferedRangeOuterClass$BufferedRange> buildBufferedRanges(
            CacheSet caches, int trackIdx, String videoId, IndexCache indexCache, CacheConfig cacheConfig) {
        int startSegment;
        ArrayList<BufferedRangeOuterClass$BufferedRange> bufferedRanges = new ArrayList<>();
        Set<String> allCacheKeys = new HashSet<>();
        Iterator iterator = caches.cacheIterator();
        while (iterator.hasNext()) {
            allCacheKeys.addAll(((ContentSpanCache) iterator.next()).getKeys());
        }
        Iterator iterator2 = allCacheKeys.iterator();
        while (iterator2.hasNext()) {
            String cacheKey = (String) iterator2.next();
            String currentVideoId = getVideoIdFromCacheKey(cacheKey);
            if (currentVideoId.equals(videoId)) {
                SegmentIndexEntry segmentIndexEntry = indexCache.getOrCreate(caches, cacheKey, false);
                SegmentMap segmentMap = segmentIndexEntry == null ? null : new SegmentMap(segmentIndexEntry);
                if (segmentMap != null) {
                    Iterator iterator3 = getCachedRanges(caches, cacheKey, segmentMap.index, cacheConfig).iterator();
                    while (iterator3.hasNext()) {
                        SegmentRange segmentRange = (SegmentRange) iterator3.next();
                        // Positions become segment numbers; the start is then moved past
                        // non-positive numbers and segments that are not fully cached.
                        startSegment = segmentMap.getSegmentIndex(segmentRange.primary);
                        int endSegment = segmentMap.getSegmentIndex(segmentRange.secondary);
                        while (startSegment <= endSegment &&
                                (startSegment <= 0 || !isSegmentCached(caches, segmentMap, cacheKey, startSegment))) {
                            startSegment++;
                        }
                        // The end moves back to the last fully cached segment. Only the two end
                        // segments are checked, and segments between them count as part of the
                        // range; if no end segment qualifies, the range adds nothing.
                        while (endSegment >= startSegment) {
                            if (!isSegmentCached(caches, segmentMap, cacheKey, endSegment)) {
                                endSegment--;
                                continue;
                            }
                            BufferedRangeBuilder bufferedRangeBuilder =
                                    (BufferedRangeBuilder) BufferedRangeOuterClass$BufferedRange.defaultInstance.createBuilder();
                            FormatIdBuilder formatIdBuilder =
                                    (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.createBuilder();
                            // The number and suffix come from the key's middle part, and
                            // lastSegment from the text after the last '.', so "abc.137.5" gives
                            // lastSegment 5; Long.parseLong throws NumberFormatException if that
                            // text is not a number.
                            int formatNumber = CacheKeys.parseLeadingInt(getFormatIdFromCacheKey(cacheKey));
                            formatIdBuilder.copyOnWrite();
                            FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                            formatId.bitField0 |= 1;
                            formatId.number = formatNumber;
                            String suffix = CacheKeys.getSuffix(getFormatIdFromCacheKey(cacheKey));
                            formatIdBuilder.copyOnWrite();
                            formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                            suffix.getClass();
                            formatId.bitField0 |= 4;
                            formatId.suffix = suffix;
                            long lastSegmentIndex = Long.parseLong(cacheKey.substring(cacheKey.lastIndexOf(46) + 1));
                            formatIdBuilder.copyOnWrite();
                            formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
                            formatId.bitField0 |= 2;
                            formatId.lastSegment = lastSegmentIndex;
                            FormatIdOuterClass$FormatId builtFormatId = (FormatIdOuterClass$FormatId) formatIdBuilder.build();
                            bufferedRangeBuilder.copyOnWrite();
                            BufferedRangeOuterClass$BufferedRange bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                            builtFormatId.getClass();
                            bufferedRange.formatId = builtFormatId;
                            bufferedRange.bitField0 |= 1;
                            bufferedRangeBuilder.copyOnWrite();
                            bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                            bufferedRange.bitField0 |= 8;
                            bufferedRange.startSegment = startSegment;
                            bufferedRangeBuilder.copyOnWrite();
                            bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                            bufferedRange.bitField0 |= 16;
                            bufferedRange.endSegment = endSegment;
                            bufferedRangeBuilder.copyOnWrite();
                            bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                            // trackIndex stores trackIdx minus one, so trackIdx 1 becomes 0.
                            bufferedRange.trackIndex = trackIdx - 1;
                            bufferedRange.bitField0 |= 64;
                            TimeRangeBuilder timeRangeBuilder =
                                    (TimeRangeBuilder) TimeRangeOuterClass$TimeRange.defaultInstance.createBuilder();
                            long startTimestamp = segmentMap.getStartTime(startSegment);
                            timeRangeBuilder.copyOnWrite();
                            TimeRangeOuterClass$TimeRange timeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                            timeRange.bitField0 |= 1;
                            timeRange.startTime = startTimestamp;
                            // Duration runs from the start of startSegment to the end of
                            // endSegment: start 6,000,000 and an end segment starting at
                            // 10,000,000 with duration 2,000,000 give 6,000,000.
                            long duration = (segmentMap.getStartTime(endSegment) + segmentMap.getDuration(endSegment))
                                    - segmentMap.getStartTime(startSegment);
                            timeRangeBuilder.copyOnWrite();
                            timeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                            timeRange.bitField0 |= 2;
                            timeRange.duration = duration;
                            timeRangeBuilder.copyOnWrite();
                            timeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                            timeRange.bitField0 |= 4;
                            timeRange.timescale = 1000000;
                            timeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.build();
                            bufferedRangeBuilder.copyOnWrite();
                            bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                            timeRange.getClass();
                            bufferedRange.timeRange = timeRange;
                            bufferedRange.bitField0 |= 32;
                            FlagStore flagStore = cacheConfig.flagStore;
                            // The load state is read here but its value is not used.
                            if (flagStore.startOffset + 358 >= 0) {
                                boolean initialized = LoadStatus.instance.initialized;
                            }
                            boolean initialized = LoadStatus.instance.initialized;
                            ConfigHolder configHolder = flagStore.config;
                            if (configHolder != null) {
                                ClientConfig configMessage;
                                // When the config is not held yet, the future is subscribed with
                                // an observer and its result is used, or the default ClientConfig
                                // if that result is null.
                                if (configHolder.config == null) {
                                    bvkf configLoader = configHolder.configFuture;
                                    Object configResult = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingResult blockingResult = new FirstValueObserver();
                                    try {
                                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                                        configLoader.e(blockingResult);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e2) {
                                        Exceptions.throwIfFatal(e2);
                                        ErrorReporter6.onError(e2);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e2);
                                        throw npe;
                                    }
                                    Object loaded = blockingResult.getResult();
                                    if (loaded != null) {
                                        configResult = loaded;
                                    }
                                    configMessage = (ClientConfig) configResult;
                                } else {
                                    configMessage = configHolder.config;
                                }
                                ExperimentConfig experimentConfig = configMessage.experimentConfig;
                                if (experimentConfig == null) {
                                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experimentConfig.getClass();

                                // The flag is looked up by its numeric key; a missing entry leaves
                                // it null and the byte count is skipped.
                                ExperimentFlag experimentFlag = (ExperimentFlag) (experimentConfig.flags.get(45826528L));
                                if (experimentFlag == null) {
                                    experimentFlag = null;
                                }
                                // When this boolean flag is on, the cached byte count is reported as well.
                                if (experimentFlag != null && experimentFlag.valueCase == 1 &&
                                        ((Boolean) experimentFlag.value).booleanValue()) {
                                    long bytesCached = 0;
                                    // Sums the size of each segment from startSegment to
                                    // endSegment inclusive; startSegment is advanced here only
                                    // after its value was stored in the builder.
                                    while (startSegment <= endSegment) {
                                        bytesCached += (long) segmentMap.getSize(startSegment++);
                                    }
                                    bufferedRangeBuilder.copyOnWrite();
                                    bufferedRange = (BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.instance;
                                    bufferedRange.bitField0 |= 4096;
                                    bufferedRange.byteCount = bytesCached;
                                }
                            }
                            bufferedRanges.add((BufferedRangeOuterClass$BufferedRange) bufferedRangeBuilder.build());
                            // After one range is emitted the end-segment loop stops and the next
                            // cached range is taken.
                            break;
                        }
                    }
                }
            }
        }
        return bufferedRanges;
    }

    /**
     * Reports ex as a client error tagged with index minus one. Depending on
     * errorEventSender.delayedEventsEnabled the error is either queued as a delayed event or
     * wrapped in an ErrorResponse and sent at once.
     */
    public static void logClientError(ErrorEventSender errorEventSender, int index, Exception ex) {
        ClientLogBuilder clogb = (ClientLogBuilder) ClientLog.defaultInstance.createBuilder();
        clogb.copyOnWrite();
        ClientLog cl = (ClientLog) clogb.instance;
        EnumList el = cl.ids;
        // Repeated fields of a protobuf-lite message can be immutable, so the list is replaced by
        // a mutable copy before add.
        if (!el.isMutable()) {
            cl.ids = GeneratedMessageLite.mutableCopy(el);
        }
        cl.ids.add(index - 1);
        // The formatted exception text becomes the log message; getClass() throws
        // NullPointerException if the formatter returned null.
        String formatted = ThrowableFormatter.format(ex, true, 5, 100);
        clogb.copyOnWrite();
        cl = (ClientLog) clogb.instance;
        formatted.getClass();
        cl.bitField0 |= 1;
        cl.message = formatted;
        ClientErrorBuilder clientErrorBuilder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.defaultInstance.createBuilder();
        ErrorMetaDataBuilder errorMetaDataBuilder = (ErrorMetaDataBuilder) ClientErrorOuterClass$ErrorMetaData.defaultInstance.createBuilder();
        errorMetaDataBuilder.copyOnWrite();
        ClientErrorOuterClass$ErrorMetaData emd = (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.instance;
        ClientLog cl2 = (ClientLog) clogb.build();
        cl2.getClass();
        emd.clientLog = cl2;
        emd.bitField0 |= 8;
        clientErrorBuilder.copyOnWrite();
        ClientErrorOuterClass$ClientError ce = (ClientErrorOuterClass$ClientError) clientErrorBuilder.instance;
        ClientErrorOuterClass$ErrorMetaData emd2 = (ClientErrorOuterClass$ErrorMetaData) errorMetaDataBuilder.build();
        emd2.getClass();
        ce.errorMetaData = emd2;
        ce.bitField0 |= 1;
        if (errorEventSender.delayedEventsEnabled) {
            // On the delayed path the request's timestamp is set from the event manager's
            // getTimeoutMs before it is queued, and nothing is sent directly.
            EventRequest eventRequest = errorEventSender.createRequest(clientErrorBuilder, LogEventType.CLIENT_ERROR);
            EventSink2 delayedEventManager = eventRequest.request.eventManager;
            eventRequest.timestamp = delayedEventManager.getTimeoutMs();
            delayedEventManager.addEvent(eventRequest);
            return;
        }
        ErrorResponseBuilder errorResponseBuilder = (ErrorResponseBuilder) ErrorResponse.defaultInstance.createBuilder();
        errorResponseBuilder.copyOnWrite();
        ErrorResponse moaErrorResponse = (ErrorResponse) errorResponseBuilder.instance;
        ClientErrorOuterClass$ClientError cec = (ClientErrorOuterClass$ClientError) clientErrorBuilder.build();
        cec.getClass();
        moaErrorResponse.clientError = cec;
        // The direct path sends an ErrorResponse with errorType 163 carrying the built
        // ClientError.
        moaErrorResponse.errorType = 163;
        errorEventSender.send((ErrorResponse) errorResponseBuilder.build());
    }
}
