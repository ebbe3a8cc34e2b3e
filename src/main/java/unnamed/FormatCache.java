/*
 * Answers cache queries for a video format. It finds the newest cache key for a videoId/formatKey
 * pair across a set of content caches and loads that key's segment index. It then turns a
 * timestamp into byte offsets, which are checked against what the caches hold. The source set is
 * rebuilt on each call, either from formatSupplier's list plus sourceSupplier's cache or from the
 * list alone. Tier checks in isRangeCached use the segment index for tier 1 and the matchers in
 * sourceMap for tiers 0 and 3. Eviction removes every key from sourceSupplier's cache, either
 * directly or through the executor.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.base.Supplier;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class FormatCache implements CacheApi {
    /**
     * Loads or reuses the segment index holder for a cache key within a given source set.
     */
    private final SegmentMapCache segmentLoader;
    private final Supplier sourceSupplier;
    private final Map sourceMap;
    private final Provider dependencyProvider;
    /**
     * Not final: setFileSupplier swaps it, and every later source-set build reads the new
     * supplier.
     */
    private Supplier formatSupplier;
    public final EventLogger eventLogger;
    private final ListeningScheduledExecutorService executor;
    private final ExperimentSnapshot experiments;

    public FormatCache(Supplier sourceSupplier, Provider dependencyProvider, SegmentMapCache segmentLoader, KeyMatcher primaryMatcher, KeyedSetMatcher rangeMatcher, EventLogger eventLogger, ListeningScheduledExecutorService executor, ExperimentSnapshot experiments, Supplier formatSupplier) {
        this.sourceSupplier = sourceSupplier;
        this.dependencyProvider = dependencyProvider;
        this.formatSupplier = formatSupplier;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.experiments = experiments;
        this.segmentLoader = segmentLoader;
        // Matchers keyed by tier; tier 1 is answered from the segment index instead
        Integer firstKey = 0;
        Integer secondKey = 3;
        Object[] arr = new Object[4];
        arr[0] = firstKey;
        arr[1] = primaryMatcher;
        arr[2] = secondKey;
        arr[3] = rangeMatcher;
        // The keys are boxed Integers 0 and 3, so isRangeCached's lookup with an int tier finds
        // them; any other tier gets null and is skipped.
        this.sourceMap = ImmutableMap.of(arr[0], arr[1], arr[2], arr[3]);
    }

    // Find the most recent cache key for the given videoId and formatKey
    private String findLatestKey(Set source, String videoId, String formatKey) {
        String latestKey = null;
        // A null videoId short-circuits to null before any cache is read.
        if (videoId == null) return latestKey;
        long maxSeq = Long.MIN_VALUE;
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ContentSpanCache initializer = (ContentSpanCache) iterator.next();
            // The metadata path is taken only when the experiment snapshot is enabled; other
            // caches are scanned key by key below.
            if (initializer instanceof MetadataCache && this.experiments.isEnabled()) {
                MetadataEntry entry = ((MetadataCache) initializer).findKey(videoId, formatKey);
                if (entry != null) {
                    ResolvedEntry resolved = (ResolvedEntry) entry;
                    FormatIdentity identity = resolved.identity;
                    int formatType = identity.getFormatType();
                    String formatIdStr = identity.getFormatKey();
                    long seq = identity.getSequence();
                    String prefix = KeyUtils.formatWithColon(formatType, formatIdStr);
                    // The key is built as prefix, format part and sequence joined by dots, so the
                    // text after the last dot parses back to seq.
                    String key = resolved.prefix + "." + prefix + "." + seq;
                    // extract sequence number (chars after last '.')
                    String seqStr = key.substring(key.lastIndexOf('.') + 1);
                    long seqVal = Long.parseLong(seqStr);
                    // The strict comparison keeps the first key seen on a tie; for keys ending in
                    // .3 and .7 the .7 key wins.
                    if (latestKey == null || seqVal > maxSeq) {
                        latestKey = key;
                        maxSeq = seqVal;
                    }
                }
            } else {
                for (Object keyObj : initializer.getKeys()) {
                    String key = (String) keyObj;
                    if (key == null) continue;
                    // formatKey must be non-null here, while videoId has already been checked
                    // above.
                    if (Objects.equals(videoId, CacheUtils.getVideoIdFromCacheKey(key)) &&
                            formatKey.equals(CacheUtils.getFormatIdFromCacheKey(key))) {
                        // A suffix that is not a number makes Long.parseLong throw
                        // NumberFormatException.
                        String seqStr = key.substring(key.lastIndexOf('.') + 1);
                        long seqVal = Long.parseLong(seqStr);
                        if (latestKey == null || seqVal > maxSeq) {
                            latestKey = key;
                            maxSeq = seqVal;
                        }
                    }
                }
            }
        }
        return latestKey;
    }

    /**
     * Order is kept: the format list comes first and the current cache last, which decides ties in
     * findLatestKey.
     */
    private Set buildSourceSet() {
        List formats = (List) this.formatSupplier.get();
        ContentSpanCache cache = (ContentSpanCache) this.sourceSupplier.get();
        ImmutableSet.Builder setBuilder = new ImmutableSet.Builder();
        setBuilder.addAll(formats);
        if (cache != null) {
            setBuilder.add(cache);
        }
        return setBuilder.build();
    }

    // Compute the byte range for a given timestamp from the segment index
    // (index fields: a = count, b = sizes, c = offsets, d = durations, e = times)
    private RangeMapping computeSegmentRange(Set source, String cacheKey, SegmentIndexHolder formatIndex, long timestamp) {
        TreeSet cachedRanges = CacheUtils.getCachedRanges(source, cacheKey, formatIndex, this.experiments);
        RangeBound lookupBound = new RangeBound(timestamp, Integer.MAX_VALUE);
        RangeBound floorBound = (RangeBound) cachedRanges.floor(lookupBound);
        // The floor bound counts as a cached range that ends at its secondary value, and the
        // timestamp is inside only when it lies strictly before that end.
        boolean inCachedRange = floorBound != null && timestamp < floorBound.secondary;

        if (inCachedRange) {
            djt index = formatIndex.index;
            long[] times = index.e;
            int idx = byx.G(times, floorBound.secondary, true);
            // When the cached range ends exactly at the end of the last segment (e[last] +
            // d[last]), the end time is reported as Long.MAX_VALUE to mark that the range runs to
            // the end of the stream.
            if (idx == index.a - 1 && floorBound.secondary == index.e[idx] + index.d[idx]) {
                int startIdx = byx.G(index.e, timestamp, true);
                long startOffset = index.c[startIdx] + (index.b[startIdx] * (timestamp - index.e[startIdx])) / index.d[startIdx];
                long endTime = floorBound.secondary;
                int endIdx = byx.G(index.e, endTime, true);
                long endOffset = index.c[endIdx] + (index.b[endIdx] * (endTime - index.e[endIdx])) / index.d[endIdx];
                return new RangeMapping(timestamp, startOffset, Long.MAX_VALUE, endOffset);
            }
            int startIdx = byx.G(index.e, timestamp, true);
            long startOffset = index.c[startIdx] + (index.b[startIdx] * (timestamp - index.e[startIdx])) / index.d[startIdx];
            long endTime = floorBound.secondary;
            int endIdx = byx.G(index.e, endTime, true);
            long endOffset = index.c[endIdx] + (index.b[endIdx] * (endTime - index.e[endIdx])) / index.d[endIdx];
            return new RangeMapping(timestamp, startOffset, endTime, endOffset);
        }

        // The higher bound is looked up but not used
        RangeBound higherBound = (RangeBound) cachedRanges.higher(lookupBound);
        djt index = formatIndex.index;
        long[] times = index.e;
        int idx2 = byx.G(times, timestamp, true);
        // Outside any cached range only the start offset is real; the end time is 0 and the end
        // offset is -1.
        long startOffset = index.c[idx2] + (index.b[idx2] * (timestamp - index.e[idx2])) / index.d[idx2];
        return new RangeMapping(timestamp, startOffset, 0L, -1L);
    }

    // Check if any cache in the set has the byte range cached
    private static boolean anyAccepts(Set source, String cacheKey, long offsetStartUs, long offsetEndUs) {
        Iterator iterator = source.iterator();
        boolean found;
        do {
            if (!iterator.hasNext()) return false;
            // Stops at the first cache that reports the span, and returns false for an empty set;
            // the two values are passed to each cache's isCached unchanged.
            found = ((ContentSpanCache) iterator.next()).isCached(cacheKey, offsetStartUs, offsetEndUs);
        } while (!found);
        return true;
    }

    @Override
    public final long estimateBytes(FormatStreamModel formatStreamModel, long msValue) {
        RangeMapping rangeMapping = null;

        if ((formatStreamModel.proto.flags & 0x100) != 0
                && (formatStreamModel.proto.flags & 0x200) != 0
                && !TextUtils.isEmpty(formatStreamModel.videoId)) {

            String videoId = formatStreamModel.videoId;
            String formatKey = formatStreamModel.formatKey;

            int version = Versions.current;
            if (videoId == null || videoId.isEmpty()) throw new IllegalArgumentException();
            // An empty or null formatKey throws even though the videoId check passed.
            if (formatKey == null || formatKey.isEmpty()) throw new IllegalArgumentException();

            // The provider must be a DependencyHolder, or this cast throws ClassCastException.
            DependencyHolder dependencyHolder = (DependencyHolder) this.dependencyProvider;
            dependencyHolder.configSupplier.get();
            ExperimentSnapshot experiments = (ExperimentSnapshot) dependencyHolder.experimentsProvider.get();

            int minBuffer = IndexFactory.defaultFlag;
            Set source = buildSourceSet();

            String formatCacheKey = findLatestKey(source, videoId, formatKey);

            if (formatCacheKey == null) {
                rangeMapping = new RangeMapping(msValue, -1L, -1L, -1L);
            } else {
                SegmentIndexHolder formatIndex = this.segmentLoader.getOrCreate(source, formatCacheKey, false);
                if (formatIndex == null) {
                    rangeMapping = new RangeMapping(msValue, -1L, -1L, -1L);
                } else {
                    rangeMapping = computeSegmentRange(source, formatCacheKey, formatIndex, msValue);
                }
            }
        }

        if (rangeMapping == null || rangeMapping.startOffsetBytes == -1L) {
            if (!TextUtils.isEmpty(formatStreamModel.videoId)) {
                String videoId = formatStreamModel.videoId;
                String formatKey = formatStreamModel.formatKey;
                long baseTimeOrUnknown = formatStreamModel.proto.baseTime;
                long microValue = TimeUnit.MILLISECONDS.toMicros(formatStreamModel.durationMs);

                int version = Versions.current;
                if (videoId == null || videoId.isEmpty()) throw new IllegalArgumentException();
                if (formatKey == null || formatKey.isEmpty()) throw new IllegalArgumentException();

                DependencyHolder dep = (DependencyHolder) this.dependencyProvider;
                dep.configSupplier.get();
                InjectProvider expSupplier = dep.experimentsProvider;
                ExperimentSnapshot exp1 = (ExperimentSnapshot) expSupplier.get();
                int minBuffer = IndexFactory.defaultFlag;
                dep.configSupplier.get();
                ExperimentSnapshot exp2 = (ExperimentSnapshot) expSupplier.get();

                // The fallback index is built from the proto base time and the duration converted
                // to microseconds, not from segmentLoader.
                SegmentIndexHolder handle2 = IndexFactory.createIndex(baseTimeOrUnknown, microValue);
                if (handle2 == null) {
                    rangeMapping = new RangeMapping(msValue, -1L, -1L, -1L);
                } else {
                    Set source2 = buildSourceSet();
                    String formatCacheKey2 = findLatestKey(source2, videoId, formatKey);
                    if (formatCacheKey2 == null) {
                        rangeMapping = new RangeMapping(msValue, -1L, -1L, -1L);
                    } else {
                        rangeMapping = computeSegmentRange(source2, formatCacheKey2, handle2, msValue);
                    }
                }
            } else {
                rangeMapping = new RangeMapping(msValue, -1L, -1L, -1L);
            }
        }

        long startOffset = rangeMapping.startOffsetBytes;
        if (startOffset == Long.MAX_VALUE) {
            // For example, durationMs 5000 becomes 5,000,000.
            startOffset = TimeUnit.MILLISECONDS.toMicros(formatStreamModel.durationMs);
        }
        return startOffset;
    }

    @Override
    public final RangeMapping getRange(FormatStreamModel formatStreamModel, long msValue) {
        if (TextUtils.isEmpty(formatStreamModel.videoId)) {
            return new RangeMapping(msValue, -1L, -1L, -1L);
        }

        String formatKey = formatStreamModel.formatKey;

        int version = Versions.current;
        if (formatKey == null || formatKey.isEmpty()) throw new IllegalArgumentException();

        DependencyHolder dependencyHolder = (DependencyHolder) this.dependencyProvider;
        dependencyHolder.configSupplier.get();
        ExperimentSnapshot experiments = (ExperimentSnapshot) dependencyHolder.experimentsProvider.get();

        int minBuffer = IndexFactory.defaultFlag;

        ImmutableSet source = ImmutableSet.copyOf((Collection) this.formatSupplier.get());
        String formatCacheKey = findLatestKey(source, formatStreamModel.videoId, formatStreamModel.formatKey);

        if (formatCacheKey == null) {
            return new RangeMapping(msValue, -1L, -1L, -1L);
        }

        SegmentIndexHolder formatIndex = this.segmentLoader.getOrCreate(source, formatCacheKey, false);
        if (formatIndex == null) {
            return new RangeMapping(msValue, -1L, -1L, -1L);
        }
        return computeSegmentRange(source, formatCacheKey, formatIndex, msValue);
    }

    @Override
    public final void setPlaybackListener(LastModifiedHolder lastModifiedHolder) {
        FormatUtil.logPlayerEvent(2, lastModifiedHolder.timestamp, this.eventLogger);
    }

    @Override
    public final void clear() {
        // intentionally empty
    }

    @Override
    public final void release() {
        Runnable evictAll = TaskWrapper.wrap(new Runnable() {
            @Override
            public void run() {
                evictAll();
            }
        });
        this.executor.execute(evictAll);
    }

    @Override
    public final void flush() {
        CacheEventPayloadBuilder cacheEventBuilder = (CacheEventPayloadBuilder) CacheEventPayload.defaultInstance.createBuilder();
        // copyOnWrite gives the builder its own instance before its fields are written directly.
        cacheEventBuilder.copyOnWrite();
        CacheEventPayload instance = (CacheEventPayload) cacheEventBuilder.instance;
        instance.kind = 1;
        instance.presence |= 1;

        EventLogger logger = this.eventLogger;
        // When logging is enabled, eviction is queued and the wipeout event is added right away,
        // so the event can be recorded before eviction runs. Otherwise ReportNotFoundTask evicts
        // first and then logs.
        if (logger.enabled) {
            this.executor.execute(TaskWrapper.wrap(new Runnable() {
                @Override
                public void run() {
                    evictAll();
                }
            }));
            BaseRequest3 request = logger.createEvent(cacheEventBuilder, EventType.CACHE_WIPEOUT_EVENT);
            EventSink2 dem = request.request.eventManager;
            // The event's timestamp is taken from the event manager's getTimeoutMs.
            request.timestamp = dem.getTimeoutMs();
            dem.addEvent(request);
        } else {
            this.executor.execute(TaskWrapper.wrap(new ReportNotFoundTask(this, cacheEventBuilder)));
        }
    }

    @Override
    public final void setCacheKey(String videoId) {
        ContentSpanCache cache = (ContentSpanCache) this.sourceSupplier.get();
        if (cache == null) return;

        ArrayList keys = new ArrayList();

        if (cache instanceof MetadataCache && this.experiments.isEnabled()) {
            List entries = ((MetadataCache) cache).getResource(videoId);
            int entryCount = entries.size();
            for (int i = 0; i < entryCount; i++) {
                MetadataEntry entry = (MetadataEntry) entries.get(i);
                String formatResource = entry.getName();
                int formatType = entry.getDescriptor().getFormatType();
                String formatId = entry.getDescriptor().getFormatKey();
                long seq = entry.getDescriptor().getSequence();
                // Names are built in the same dotted shape that findLatestKey uses for metadata
                // keys.
                keys.add(formatResource + "." + KeyUtils.formatWithColon(formatType, formatId) + "." + seq);
            }
        } else {
            for (Object keyObj : cache.getKeys()) {
                String key = (String) keyObj;
                // videoId must be non-null, because equals is called on it.
                if (videoId.equals(CacheUtils.getVideoIdFromCacheKey(key))) {
                    keys.add(key);
                }
            }
        }

        // Keys are gathered first, so removal does not run while getKeys is being iterated.
        for (int i = 0; i < keys.size(); i++) {
            CacheCleaner.removeAll(cache, (String) keys.get(i));
        }
    }

    @Override
    public final void setFileSupplier(Supplier fileSupplier) {
        this.formatSupplier = fileSupplier;
    }

    @Override
    public final boolean isCached(FormatStreamModel formatStreamModel) {
        ImmutableSet source = ImmutableSet.copyOf((Collection) this.formatSupplier.get());
        String formatCacheKey = findLatestKey(source, formatStreamModel.videoId, formatStreamModel.formatKey);
        if (formatCacheKey == null) return false;

        SegmentIndexHolder formatIndex = this.segmentLoader.getOrCreate(source, formatCacheKey, false);
        if (formatIndex == null || formatIndex.index.b == null || formatIndex.index.b.length == 0) return false;

        return anyAccepts(source, formatCacheKey, 0L, formatIndex.index.b[0]);
    }

    @Override
    public final boolean isRangeCached(String videoId, String formatKey, long startMs, int segmentCount, int firstTier, int lastTier) {
        int version = Versions.current;
        if (videoId == null || videoId.isEmpty()) throw new IllegalArgumentException();
        if (formatKey.isEmpty()) throw new IllegalArgumentException();

        for (int i = firstTier; i <= lastTier; i++) {
            if (i == 1) {
                DependencyHolder dep = (DependencyHolder) this.dependencyProvider;
                dep.configSupplier.get();
                ExperimentSnapshot ep = (ExperimentSnapshot) dep.experimentsProvider.get();
                int mb = IndexFactory.defaultFlag;

                Set source = buildSourceSet();
                String fckey = findLatestKey(source, videoId, formatKey);
                if (fckey == null) continue;

                SegmentIndexHolder formatIndex = this.segmentLoader.getOrCreate(source, fckey, false);
                if (formatIndex == null) continue;

                djt seg = formatIndex.index;
                long[] times = seg.e;
                int idx = byx.G(times, startMs, true);
                long[] offsets = seg.c;
                int len = offsets.length;
                // The end segment is capped at the last one; for example, with 10 offsets, idx 7
                // and segmentCount 5, end is 9.
                int end = Math.min(len - 1, idx + segmentCount);
                // end falls below idx only when segmentCount is negative; that tier is skipped.
                if (end < idx || end >= len) continue;

                int prerollIdx = byx.G(seg.e, startMs, true);
                long prerollStart = seg.c[prerollIdx] + (seg.b[prerollIdx] * (startMs - seg.e[prerollIdx])) / seg.d[prerollIdx];
                // Example: c=[0,400,900], an interpolated start of 100 and end 1 give a span of
                // 400-100 = 300 bytes.
                long prerollSize = seg.c[end] - prerollStart;

                if (anyAccepts(source, fckey, prerollStart, prerollSize)) return true;

            } else {
                ImmutableMap sm = (ImmutableMap) this.sourceMap;
                Object smValue = sm.get(i);
                KeyMatcher km = (KeyMatcher) smValue;

                if (km != null && km.matches(videoId, formatKey)) return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isFullyCached(FormatStreamModel formatStreamModel) {
        ImmutableSet source = ImmutableSet.copyOf((Collection) this.formatSupplier.get());
        String formatCacheKey = findLatestKey(source, formatStreamModel.videoId, formatStreamModel.formatKey);
        if (formatCacheKey == null) return false;

        SegmentIndexHolder formatIndex = this.segmentLoader.getOrCreate(source, formatCacheKey, false);
        if (formatIndex == null) return false;

        djt seg = formatIndex.index;
        int lastIdx = seg.c.length - 1;
        long totalSize = seg.c[lastIdx] + seg.b[lastIdx];

        return anyAccepts(source, formatCacheKey, 0L, totalSize);
    }

    /**
     * Called from release, from flush and from ReportNotFoundTask; a null cache makes it a no-op.
     */
    public final void evictAll() {
        ContentSpanCache cache = (ContentSpanCache) this.sourceSupplier.get();
        if (cache == null) return;

        for (Object keyObj : cache.getKeys()) {
            CacheCleaner.removeAll(cache, (String) keyObj);
        }
    }
}
