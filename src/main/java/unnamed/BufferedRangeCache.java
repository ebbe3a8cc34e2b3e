/*
 * Adapts a lazily resolved media cache to the MediaCache interface for one media id: reads and
 * writes are handed to the executor as tasks, while buffered-range queries are answered from the
 * cache or, when range tracking is on, from a list kept in cachedRanges. That list is loaded on
 * the first tracked getCachedBufferedRanges call and reloaded whenever the stored result holds no
 * value. Between loads, recordCommittedSegment folds each committed segment into a neighbouring
 * range or appends a new one. Both of those methods and close synchronize on the instance, so the
 * list and the initialized flag change under one lock. Experiment flags read once in the
 * constructor pick the loading path and the extra checks, and flag 45460166 decides whether
 * unexpected failures in the four entry points with catch blocks are reported and rethrown or
 * swallowed.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.security.Key;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements MediaFormatLookup through findFormat and mapFormats, which resolve the cache the same
 * way as the MediaCache methods.
 */
public final class BufferedRangeCache extends MediaCache implements MediaFormatLookup {
    /**
     * Set only by close and never cleared here. getCachedBufferedRanges, startRead,
     * startReadFormatInitializationMetadatas, startWrite and recordCommittedSegment check it
     * first. findFormat instead passes its current value on to CacheRangeQuery.create.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Holds the ReadOperation of the most recent startRead; each call overwrites it.
     */
    final AtomicReference pendingRead;
    public final EventLogger eventLogger;
    public final CacheEventListener listener;
    public final MediaStreamFactory streamFactory;
    public final String mediaId;
    public final TimeSource timeSource;

    private final CacheConfig3 cacheProvider;
    private final Key key;
    private final ScheduledExecutorService executor;
    private final PlaybackOptions options;
    private final ClientLogger logger;
    private final ByteArrayPool segmentSink;

    /**
     * When set, getCachedBufferedRanges fails with Status.FAILED_PRECONDITION unless the cache is
     * an IndexedCache that is not empty.
     */
    private final boolean requireValidCache;
    /**
     * When set and the cache is an IndexedCache, ranges come from its listKeys instead of being
     * built by BufferedRanges.
     */
    private final boolean preferCachedRanges;
    /**
     * When set, ranges are loaded once into cachedRanges, kept current by recordCommittedSegment,
     * and writers from startWrite get a CommittedSegmentCallback. When clear, every range query
     * loads afresh and committed segments are ignored.
     */
    private final boolean trackRanges;

    private final StateTracker2 tracker;
    /**
     * Guarded by the instance monitor. It is false until the first tracked getCachedBufferedRanges
     * call, which forces a load whatever cachedRanges holds at that point.
     */
    private boolean initialized = false;
    /**
     * A StatusOr over an ArrayList of BufferedRange. Both readers cast the value to ArrayList, so
     * anything stored here must be an ArrayList or a status with no value.
     */
    private final AtomicReference cachedRanges;

    /**
     * Stores the collaborators as given, then reads three flags through isFlagEnabled, which may
     * block on a config future, so construction can wait for config to arrive.
     */
    public BufferedRangeCache(
            CacheConfig3 cacheProvider,
            Key key,
            ScheduledExecutorService executor,
            PlaybackOptions options,
            ClientLogger logger,
            MediaStreamFactory streamFactory,
            TimeSource timeSource,
            String mediaId,
            EventLogger eventLogger,
            ByteArrayPool segmentSink,
            CacheEventListener listener,
            StateTracker2 tracker) {
        this.cacheProvider = cacheProvider;
        this.key = key;
        this.executor = executor;
        this.options = options;
        this.logger = logger;
        this.streamFactory = streamFactory;
        this.timeSource = timeSource;
        this.mediaId = mediaId;
        this.eventLogger = eventLogger;
        this.segmentSink = segmentSink;
        this.listener = listener;
        this.pendingRead = new AtomicReference<>();

        this.tracker = tracker;

        // The flag state is read but its value is not used.
        FlagValues flagValues = options.primaryFlags;
        boolean trackStateLoaded = flagValues.startOffset + 125 >= 0
                ? Flags.state.loaded : Flags.state.loaded;
        // Flag 45427014 from the primary flags turns on range tracking. Like the two flags below,
        // it is read only here and the result is fixed for the life of the instance.
        this.trackRanges = isFlagEnabled(flagValues.configSource, 45427014L);

        FlagValues preferValues = options.secondaryFlags;
        boolean preferStateLoaded = preferValues.startOffset + 9 >= 0
                ? Flags.state.loaded : Flags.state.loaded;
        // Flag 45665418 is the only value taken from the secondary flags.
        this.preferCachedRanges = isFlagEnabled(preferValues.configSource, 45665418L);

        FlagValues validValues = options.primaryFlags;
        boolean validStateLoaded = validValues.startOffset + 288 >= 0
                ? Flags.state.loaded : Flags.state.loaded;
        this.requireValidCache = isFlagEnabled(validValues.configSource, 45741673L);

        // Starts as a value holding an empty list, so recordCommittedSegment can append before any
        // load. The first tracked getCachedBufferedRanges call replaces it regardless.
        this.cachedRanges = new AtomicReference<>(StatusOr.fromValue(new ArrayList()));
    }

    /** Blocks for the first emitted config, falling back to the default instance. */
    private static ConfigRoot awaitConfig(bvkf source) {
        Object fallback = ConfigRoot.defaultInstance;
        BlockingObserver subscriber = new FirstValueObserver();
        try {
            bvlt hook = ErrorReporter6.t;
            // Subscribes synchronously. A NullPointerException from the source passes through
            // unchanged. Any other throwable is rethrown if fatal, otherwise reported and wrapped
            // in a NullPointerException whose cause is the original.
            source.e(subscriber);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(ex);
            throw wrapped;
        }
        // blockingGet holds the calling thread until the source emits, so any caller that reaches
        // here with an unfinished config future waits.
        Object value = subscriber.blockingGet();
        return (ConfigRoot) (value != null ? value : fallback);
    }

    /** Reads a boolean experiment flag; false when there is no config or the flag is not a boolean. */
    private static boolean isFlagEnabled(LoadingConfigSource holder, long flagId) {
        if (holder == null) {
            return false;
        }
        // Uses the already loaded config when present and waits on the future only otherwise.
        ConfigRoot root = holder.config == null ? awaitConfig(holder.configFuture) : holder.config;
        ExperimentConfig ec = root.experiments != null ? root.experiments : ExperimentConfig.DEFAULT_INSTANCE;
        ec.getClass();
        ExperimentFlag flag = (ExperimentFlag) ec.flags.get(flagId);
        // A missing flag id also yields false.
        return flag != null && flag.valueCase == 1 ? (Boolean) flag.value : false;
    }

    /**
     * Wraps the load in a trace section that is closed on every path. A RuntimeException is logged
     * and turned into Status.INTERNAL. Any other Throwable closes the span and is rethrown.
     */
    final StatusOr loadBufferedRanges() {
        TraceSpan span = TraceSections.startSection(PlayerTraceEvent.PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE);
        StatusOr result;
        try {
            try {
                // Only RuntimeException is mapped to a status here. An Error, or a failure while
                // logging the exception, goes to the outer catch.
                result = doLoadBufferedRanges();
            } catch (RuntimeException ex) {
                ErrorBuilder error = new ErrorBuilder("cache.exception");
                error.cause = ex;
                error.logStackTrace = true;
                eventLogger.logError(error.build());
                result = StatusOr.fromStatus(Status.INTERNAL);
            }
        } catch (Throwable ex) {
            // Keep the original failure if closing the span fails as well.
            try {
                span.close();
            } catch (Throwable closeEx) {
                ex.addSuppressed(closeEx);
            }
            // Compiles without a throws clause because of precise rethrow: the try body throws no
            // checked exceptions, so ex can only be unchecked.
            throw ex;
        }
        // Reached after success and after a RuntimeException was turned into Status.INTERNAL, so
        // the span is closed exactly once on each path.
        span.close();
        return result;
    }

    /**
     * Its only caller is loadBufferedRanges, which maps its RuntimeExceptions to Status.INTERNAL.
     */
    private StatusOr doLoadBufferedRanges() {
        Cache cache;
        CacheConfig3 sp = cacheProvider;
        // The cache is resolved through the provider on every call. In GET_IN_CONSTRUCTOR mode the
        // stored source is used directly; otherwise the lazy supplier is asked again each time.
        // The same resolution is repeated in the methods below.
        if (sp.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
            cache = (Cache) sp.source;
        } else {
            cache = (Cache) sp.lazySupplier.get();
        }

        // A missing cache is logged and reported as Status.INTERNAL, not thrown.
        if (cache == null) {
            ErrorBuilder error = new ErrorBuilder("cache");
            error.message = "op.get_buffered_ranges;c.no_cache";
            eventLogger.logError(error.build());
            return StatusOr.fromStatus(Status.INTERNAL);
        }

        // Takes priority over the general path. The keys listed for mediaId are copied into a new
        // ArrayList, which recordCommittedSegment can later copy and replace without touching the
        // cache's own collection.
        if (cache instanceof IndexedCache && preferCachedRanges) {
            return StatusOr.fromValue(new ArrayList<>(((IndexedCache) cache).listKeys(mediaId)));
        }

        // Otherwise ranges are built over a one-element set holding this cache.
        List ranges = BufferedRanges.buildBufferedRanges(ImmutableSet.of(cache), 2, mediaId, streamFactory, options);
        return StatusOr.fromValue(ranges);
    }

    public final synchronized void close() {
        // Only flips the flag; the cache, executor and stored ranges are left as they are. Being
        // synchronized, it waits for a running getCachedBufferedRanges or recordCommittedSegment
        // to finish first.
        this.closed.set(true);
    }

    /**
     * Runs under the instance lock and returns at once when closed. Each other exit either
     * publishes a new list through cachedRanges or leaves the stored list unchanged.
     */
    public final void recordCommittedSegment(String segmentMediaId,
            FormatIdOuterClass$FormatId formatId, int segmentIndex, TimeRangeOuterClass$TimeRange segmentRange) {
        synchronized (this) {
            if (closed.get()) return;
            AtomicReference ref = this.cachedRanges;
            ArrayList ranges = (ArrayList) ((StatusOr) ref.get()).value;
            // Nothing is recorded unless tracking is on, the segment belongs to this mediaId and
            // the stored result holds a list. After a failed load the value is null, so segments
            // are dropped until a later query reloads.
            if (trackRanges && segmentMediaId.equals(mediaId) && ranges != null) {
                // The segment index is widened to long and used as the new bound in every branch
                // below.
                long segEnd = segmentIndex;
                // Edits a copy and publishes it with ref.set, so a list already handed out by
                // getCachedBufferedRanges is not changed by this method.
                ArrayList newRanges = new ArrayList<>(ranges);
                TimeRangeOuterClass$TimeRange timeRange = segmentRange;

                // When e is positive and not already 1000000, d is rescaled by scaleToMicros using
                // e, and e is then set to 1000000. If the hot config's B is also set, c is
                // rescaled with the old e too. Any other e leaves the time range exactly as
                // passed.
                if (segmentRange.e > 0 && segmentRange.e != 1000000) {
                    TimeRangeBuilder2 tb = (TimeRangeBuilder2) segmentRange.toBuilder();
                    long dstart = FormatUtil.scaleToMicros(segmentRange.d, segmentRange.e);
                    tb.copyOnWrite(); ((TimeRangeOuterClass$TimeRange) tb.instance).b |= 2; ((TimeRangeOuterClass$TimeRange) tb.instance).d = dstart;
                    tb.copyOnWrite(); ((TimeRangeOuterClass$TimeRange) tb.instance).b |= 4; ((TimeRangeOuterClass$TimeRange) tb.instance).e = 1000000;
                    LoadingConfigSource mcfg = options.configHolder;
                    ConfigRoot mcfgRoot = mcfg.config == null ? awaitConfig(mcfg.configFuture) : mcfg.config;
                    MediaConfig mc = mcfgRoot.mediaConfig != null ? mcfgRoot.mediaConfig : MediaConfig.defaultInstance;
                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig mfs = mc.hotConfig != null ? mc.hotConfig : MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                    if (mfs != null && mfs.B) {
                        dstart = FormatUtil.scaleToMicros(segmentRange.c, segmentRange.e);
                        tb.copyOnWrite(); ((TimeRangeOuterClass$TimeRange) tb.instance).b |= 1; ((TimeRangeOuterClass$TimeRange) tb.instance).c = dstart;
                    }
                    timeRange = (TimeRangeOuterClass$TimeRange) tb.build();
                }

                // Scans ranges of the same format in list order and acts on the first one whose d
                // is one above the index, whose e is one below it, or whose d to e span includes
                // it. For example, with segmentIndex 7, a range with d 8 and e 12 gets d 7, one
                // with d 3 and e 6 gets e 7, and one with d 5 and e 9 only causes an error log.
                for (int i = 0; i < newRanges.size(); i++) {
                    BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange) newRanges.get(i);
                    // A range with no format id is compared as the default FormatId.
                    FormatIdOuterClass$FormatId rid = range.c != null ? range.c : FormatIdOuterClass$FormatId.getDefaultInstance();
                    if (!rid.equals(formatId)) continue;
                    // Each extending branch merges the segment's time range into f with
                    // mergeTimeRanges, stores the rebuilt range at the same index and returns at
                    // once, so at most one entry changes per call.
                    if (range.d == segmentIndex + 1) {
                        BufferedRangeBuilder rb = (BufferedRangeBuilder) range.toBuilder();
                        rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp = (BufferedRangeOuterClass$BufferedRange) rb.instance; tmp.b |= 8; tmp.d = segEnd;
                        TimeRangeOuterClass$TimeRange existing = range.f != null ? range.f : TimeRangeOuterClass$TimeRange.getDefaultInstance();
                        TimeRangeOuterClass$TimeRange merged = BufferedRanges.mergeTimeRanges(timeRange, existing);
                        rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp2 = (BufferedRangeOuterClass$BufferedRange) rb.instance; merged.getClass(); tmp2.f = merged; tmp2.b |= 32;
                        newRanges.set(i, (BufferedRangeOuterClass$BufferedRange) rb.build());
                        ref.set(StatusOr.fromValue(newRanges));
                        return;
                    }
                    if (range.e == segmentIndex - 1) {
                        BufferedRangeBuilder rb = (BufferedRangeBuilder) range.toBuilder();
                        rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp = (BufferedRangeOuterClass$BufferedRange) rb.instance; tmp.b |= 16; tmp.e = segEnd;
                        TimeRangeOuterClass$TimeRange existing = range.f != null ? range.f : TimeRangeOuterClass$TimeRange.getDefaultInstance();
                        TimeRangeOuterClass$TimeRange merged = BufferedRanges.mergeTimeRanges(timeRange, existing);
                        rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp2 = (BufferedRangeOuterClass$BufferedRange) rb.instance; merged.getClass(); tmp2.f = merged; tmp2.b |= 32;
                        newRanges.set(i, (BufferedRangeOuterClass$BufferedRange) rb.build());
                        ref.set(StatusOr.fromValue(newRanges));
                        return;
                    }
                    // A segment already inside this range is logged with its index appended to the
                    // message, and the list is not republished.
                    if (segEnd >= range.d && segEnd <= range.e) {
                        ErrorBuilder error = new ErrorBuilder("cache");
                        error.message = StringConcat.concatInt(segmentIndex, "c.committed_segment_already_cached;seg.");
                        eventLogger.logError(error.build());
                        return;
                    }
                }

                // No range matched, so a new entry is appended with the format id, d and e both
                // equal to the index, g set to 1 and the possibly rescaled time range. Index 7
                // therefore becomes an entry with d 7 and e 7.
                BufferedRangeBuilder rb = (BufferedRangeBuilder) BufferedRangeOuterClass$BufferedRange.defaultInstance.createBuilder();
                rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp = (BufferedRangeOuterClass$BufferedRange) rb.instance; formatId.getClass(); tmp.c = formatId; tmp.b |= 1;
                rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp2 = (BufferedRangeOuterClass$BufferedRange) rb.instance; tmp2.b |= 8; tmp2.d = segEnd;
                rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp3 = (BufferedRangeOuterClass$BufferedRange) rb.instance; tmp3.b |= 16; tmp3.e = segEnd;
                rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp4 = (BufferedRangeOuterClass$BufferedRange) rb.instance; tmp4.g = 1; tmp4.b |= 64;
                rb.copyOnWrite(); BufferedRangeOuterClass$BufferedRange tmp5 = (BufferedRangeOuterClass$BufferedRange) rb.instance; timeRange.getClass(); tmp5.f = timeRange; tmp5.b |= 32;
                newRanges.add((BufferedRangeOuterClass$BufferedRange) rb.build());
                ref.set(StatusOr.fromValue(newRanges));
            }
        }
    }

    @Override
    public final CacheResult2 findFormat(FormatIdOuterClass$FormatId formatId) {
        CacheConfig3 sp = cacheProvider;
        Cache cache;
        if (sp.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
            cache = (Cache) sp.source;
        } else {
            cache = (Cache) sp.lazySupplier.get();
        }
        // A null cache is replaced by ImmutableSet.of() rather than rejected. The closed state is passed
        // along, not checked here.
        return CacheRangeQuery.create(closed.get(), mediaId, formatId,
                cache != null ? ImmutableSet.of(cache) : ImmutableSet.of(),
                timeSource, streamFactory);
    }

    @Override
    public final Map mapFormats(List formatIds) {
        // Goes through getCachedBufferedRanges, so it takes the instance lock, applies the closed,
        // validity and tracking checks, and may throw under the same flag rule. Whatever StatusOr
        // comes back, value or error, is handed to mapRanges.
        return CacheRangeQuery.mapRanges(formatIds, getCachedBufferedRanges(), 2);
    }

    @Override
    public final StatusOr getCachedBufferedRanges() {
        synchronized (this) {
            try {
                // Checked before anything else, so a closed cache never triggers a load.
                if (closed.get()) {
                    ErrorBuilder error = new ErrorBuilder("cache");
                    error.message = "op.get_cached_buffered_ranges;c.cache_closed";
                    eventLogger.logError(error.build());
                    return StatusOr.fromStatus(Status.INTERNAL);
                }

                // A null cache fails the instanceof test and so also gives FAILED_PRECONDITION.
                // This check runs before the stored list is consulted, so it applies even when
                // ranges are tracked.
                if (requireValidCache) {
                    Cache cache;
                    CacheConfig3 sp2 = cacheProvider;
                    if (sp2.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
                        cache = (Cache) sp2.source;
                    } else {
                        cache = (Cache) sp2.lazySupplier.get();
                    }
                    boolean isValid = cache instanceof IndexedCache && !((IndexedCache) cache).isEmpty();
                    if (!isValid) {
                        return StatusOr.fromStatus(Status.FAILED_PRECONDITION);
                    }
                }

                // Without tracking, nothing is kept: each call loads again and returns the result
                // directly.
                if (!trackRanges) {
                    return loadBufferedRanges();
                }

                // Loads on the first tracked call and again whenever the stored result holds no
                // value. A failed load is therefore retried on the next query, while a successful
                // one is reused and only edited by recordCommittedSegment.
                if (!initialized || !((StatusOr) cachedRanges.get()).hasValue) {
                    initialized = true;
                    StatusOr loaded = loadBufferedRanges();
                    cachedRanges.set(loaded);
                }

                StatusOr result = (StatusOr) cachedRanges.get();
                ArrayList list = (ArrayList) result.value;
                LoadingConfigSource mcfg2 = options.configHolder;
                ConfigRoot mcfgRoot2 = mcfg2.config == null ? awaitConfig(mcfg2.configFuture) : mcfg2.config;
                MediaConfig mc2 = mcfgRoot2.mediaConfig != null ? mcfgRoot2.mediaConfig : MediaConfig.defaultInstance;
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig mfs2 = mc2.hotConfig != null ? mc2.hotConfig : MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                // When the hot config's B is set, a successful result is returned as a fresh copy
                // of the list. Otherwise the stored StatusOr itself is returned, sharing its list
                // with later calls.
                if (mfs2 != null && mfs2.B && result.hasValue && list != null) {
                    return StatusOr.fromValue(new ArrayList(list));
                }
                return result;
            } catch (Throwable ex) {
                FlagValues fv = options.primaryFlags;
                boolean finalReport = fv.startOffset + 137 >= 0
                        ? Flags.state.loaded : Flags.state.loaded;
                LoadingConfigSource cfg = fv.configSource;
                if (cfg != null) {
                    ConfigRoot croot = cfg.config == null ? awaitConfig(cfg.configFuture) : cfg.config;
                    ExperimentConfig ec = croot.experiments != null ? croot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
                    ec.getClass();
                    // If experiment flag 45460166 is on, the failure is swallowed and Status.INTERNAL is
                    // returned. Otherwise it is reported to the client logger and rethrown. The
                    // same rule applies in the other entry points.
                    ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45460166L);
                    boolean skipReport = (flag != null ? flag : null) != null && flag.valueCase == 1 ? (Boolean) flag.value : false;
                    if (skipReport) {
                        return StatusOr.fromStatus(Status.INTERNAL);
                    }
                }
                // Reached when flag 45460166 is off or the primary flags have no config source.
                PlayerErrors.reportClientError(logger, ex, "Failed to get buffered range");
                // Precise rethrow again: the try body throws no checked exceptions, so this
                // rethrows only unchecked ones.
                throw ex;
            }
        }
    }

    @Override
    public final StatusOr startRead(FormatIdOuterClass$FormatId formatId,
            TimeInterval interval, MediaPushReceiver receiver, boolean firstFlag, boolean secondFlag) {
        ErrorCategory errorCategory = ErrorCategory.ABR;
        int category = formatId.c;
        try {
            // Closed state is logged and reported as a status, not thrown, so the catch below is
            // not involved.
            if (closed.get()) {
                ErrorBuilder error = new ErrorBuilder("cache");
                error.message = "op.read;c.cache_closed";
                eventLogger.logError(error.build());
                return StatusOr.fromStatus(Status.INTERNAL);
            }
            boolean notNull = receiver != null;
            // The receiver is null-checked only when RuntimeChecks.enabled is set. Otherwise a
            // null receiver reaches the task.
            if (RuntimeChecks.enabled && !notNull) {
                throw new NullPointerException();
            }

            Cache cache;
            CacheConfig3 sp3 = cacheProvider;
            if (sp3.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
                cache = (Cache) sp3.source;
            } else {
                cache = (Cache) sp3.lazySupplier.get();
            }

            // A missing cache is logged as a QoE error with details op=read and c=nullcache, and
            // Status.INTERNAL is returned.
            if (cache == null) {
                Object[] details = {
                        new QoeErrorDetail("op", "read"),
                        new QoeErrorDetail("c", "nullcache")
                };
                for (int i = 0; i < 2; i++) {
                    if (details[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                eventLogger.logError(PlaybackError.create(
                        new QoeError("cache", new ArrayList<>(new bapi(details, 2))),
                        false));
                return StatusOr.fromStatus(Status.INTERNAL);
            }

            PlaybackOptions opts = options;
            MediaStreamFactory factory = streamFactory;
            TimeSource ts = timeSource;
            // One new ReadOperation per call is stored in pendingRead, passed to the task and
            // wrapped in the returned handle, so the caller's handle and the background task share
            // one object.
            ReadOperation formatReader = new ReadOperation(opts, factory, ts, false);
            pendingRead.set(formatReader);
            // The read itself runs on the executor. A returned value means only that the task was
            // submitted; a RejectedExecutionException from execute lands in the catch below.
            executor.execute(TaskWrapper.wrap(new ReadTask(this, formatReader, receiver, cache, formatId, interval, firstFlag, secondFlag)));
            return StatusOr.fromValue(new ReadHandle(formatReader));
        } catch (Throwable ex) {
            FlagValues fv = options.primaryFlags;
            boolean finalReport = fv.startOffset + 137 >= 0
                    ? Flags.state.loaded : Flags.state.loaded;
            LoadingConfigSource cfg = fv.configSource;
            if (cfg != null) {
                ConfigRoot croot = cfg.config == null ? awaitConfig(cfg.configFuture) : cfg.config;
                ExperimentConfig ec = croot.experiments != null ? croot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
                ec.getClass();
                ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45460166L);
                boolean skipReport = (flag != null ? flag : null) != null && flag.valueCase == 1 ? (Boolean) flag.value : false;
                if (skipReport) {
                    return StatusOr.fromStatus(Status.INTERNAL);
                }
            }
            PlayerErrors.reportClientError(logger, ex, "Failed to start read");
            throw ex;
        }
    }

    @Override
    public final void startReadFormatInitializationMetadatas(ArrayList formatIds,
            FormatInitializationMetadataReceiver receiver) {
        try {
            // Closed state only logs and returns, since this method has no status to give back.
            // The receiver is not called here in that case.
            if (closed.get()) {
                ErrorBuilder error = new ErrorBuilder("cache");
                error.message = "op.read_format_initialization_metadatas;c.cache_closed";
                eventLogger.logError(error.build());
                return;
            }
            if (RuntimeChecks.enabled && !(receiver != null)) {
                throw new NullPointerException();
            }
            Cache cache;
            CacheConfig3 sp4 = cacheProvider;
            if (sp4.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
                cache = (Cache) sp4.source;
            } else {
                cache = (Cache) sp4.lazySupplier.get();
            }
            // Unlike startRead, a null cache is not rejected here; it goes to the task as is.
            executor.execute(TaskWrapper.wrap(new FormatMetadataTask(this, cache, formatIds, receiver)));
        } catch (Throwable ex) {
            FlagValues fv = options.primaryFlags;
            boolean finalReport = fv.startOffset + 137 >= 0
                    ? Flags.state.loaded : Flags.state.loaded;
            LoadingConfigSource cfg = fv.configSource;
            if (cfg != null) {
                ConfigRoot croot = cfg.config == null ? awaitConfig(cfg.configFuture) : cfg.config;
                ExperimentConfig ec = croot.experiments != null ? croot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
                ec.getClass();
                ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45460166L);
                boolean skipReport = (flag != null ? flag : null) != null && flag.valueCase == 1 ? (Boolean) flag.value : false;
                if (skipReport) {
                    // With flag 45460166 on, the failure is dropped and the receiver is not told
                    // by this method.
                    return;
                }
            }
            PlayerErrors.reportClientError(logger, ex, "Failed to start read FormatInitializationMetadatas");
            throw ex;
        }
    }

    @Override
    public final StatusOr startWrite() {
        try {
            if (closed.get()) {
                ErrorBuilder error = new ErrorBuilder("cache");
                error.message = "op.write;c.cache_closed";
                eventLogger.logError(error.build());
                return StatusOr.fromStatus(Status.INTERNAL);
            }

            Cache cache;
            CacheConfig3 sp5 = cacheProvider;
            if (sp5.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value) {
                cache = (Cache) sp5.source;
            } else {
                cache = (Cache) sp5.lazySupplier.get();
            }

            PlaybackOptions opts = options;
            LoadingConfigSource mcfg = opts.configHolder;
            // The hot config is read on every call, before the cache is checked, so this can wait
            // on the config future like any other lookup.
            ConfigRoot mcfgRoot = mcfg.config == null ? awaitConfig(mcfg.configFuture) : mcfg.config;
            MediaConfig mc = mcfgRoot.mediaConfig != null ? mcfgRoot.mediaConfig : MediaConfig.defaultInstance;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mfs = mc.hotConfig != null ? mc.hotConfig : MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            // A null cache is rejected only when the hot config's B is set, and then with Status.UNAVAILABLE
            // rather than Status.INTERNAL. Otherwise the writer is built with a null cache.
            if (mfs != null && mfs.B && cache == null) {
                ErrorBuilder error = new ErrorBuilder("cache");
                error.message = "op.write;c.nullcache";
                eventLogger.logError(error.build());
                return StatusOr.fromStatus(Status.UNAVAILABLE);
            }

            // With tracking on, the writer gets a CommittedSegmentCallback bound to this instance.
            // Without tracking, the callback argument is null.
            if (trackRanges) {
                return StatusOr.fromValue(new CacheWriter(executor, cache, key, opts, streamFactory, mediaId, eventLogger, logger, segmentSink, new CommittedSegmentCallback(this)));
            }
            return StatusOr.fromValue(new CacheWriter(executor, cache, key, opts, streamFactory, mediaId, eventLogger, logger, segmentSink, null));
        } catch (Throwable ex) {
            FlagValues fv = options.primaryFlags;
            boolean finalReport = fv.startOffset + 137 >= 0
                    ? Flags.state.loaded : Flags.state.loaded;
            LoadingConfigSource cfg = fv.configSource;
            if (cfg != null) {
                ConfigRoot croot = cfg.config == null ? awaitConfig(cfg.configFuture) : cfg.config;
                ExperimentConfig ec = croot.experiments != null ? croot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
                ec.getClass();
                ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45460166L);
                boolean skipReport = (flag != null ? flag : null) != null && flag.valueCase == 1 ? (Boolean) flag.value : false;
                if (skipReport) {
                    return StatusOr.fromStatus(Status.INTERNAL);
                }
            }
            PlayerErrors.reportClientError(logger, ex, "Failed to start write");
            // Precise rethrow: only unchecked throwables can reach this point.
            throw ex;
        }
    }
}
