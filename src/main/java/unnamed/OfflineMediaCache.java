/*
 * Serves locally cached media for one cache key through the MediaCache interface, using a list of
 * SpanCaches taken from a CacheSupplier. getCachedBufferedRanges builds the buffered-range list
 * and then reuses it, registering this instance as a listener on every cache so that span
 * additions and removals for its key mark the list stale. startRead and
 * startReadFormatInitializationMetadatas check state, queue a task on the TaskExecutor and return
 * at once. Several paths read remote experiment flags, blocking on a config stream when no config
 * is cached yet. close sets the shared closed flag, after which range queries, reads and span
 * callbacks stop early.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

public final class OfflineMediaCache extends MediaCache implements CacheListener2, MediaFormatLookup {
    /**
     * Set by close; the entry points read it first so they can stop early once the cache is
     * closed.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Starts true so the first range query builds the list; span callbacks set it again when spans
     * for this key change.
     */
    private final AtomicBoolean needsRefresh = new AtomicBoolean(true);
    /**
     * The buffered-range list built most recently, empty at first, and returned by every range
     * query until the next rebuild.
     */
    private final AtomicReference cachedRanges = new AtomicReference(new ArrayList());
    /**
     * When false, an empty cache list consults flag 45884315 before the no_caches event is logged.
     */
    private final boolean allowFallback;
    /**
     * Holds the ReadSession from the latest startRead; each new read replaces it.
     */
    final AtomicReference activeRead;
    private final PlayerConfig mediaConfig;
    /**
     * Receives each failure that startRead, startReadFormatInitializationMetadatas or
     * getCachedBufferedRanges rethrows.
     */
    private final ClientErrorReporter errorReporter;
    public final CacheSupplier cacheSupplier;
    public final String cacheKey;
    public final CacheBufferSource bufferSource;
    public final QoeEventLogger eventLogger;
    public final FormatSource formatSource;
    public final ReadSessionFactory sessionFactory;
    /**
     * Runs the startup, read, metadata and close tasks that this class queues.
     */
    private final TaskExecutor executor;
    /**
     * Becomes true once every cache has accepted this instance as a listener; from then on, only
     * span callbacks decide when the list is rebuilt.
     */
    public volatile boolean rangesValidated;
    /**
     * Becomes true when attaching listeners failed; attachment is then not retried, and
     * needsRefresh stays true so every query rebuilds the list. Read and written only under the
     * instance lock.
     */
    private boolean rangesPublished;

    /**
     * Stores the collaborators and may then queue a StartupTask. When no config is cached yet, the
     * flag check blocks the constructing thread on the config stream.
     */
    public OfflineMediaCache(CacheSupplier cacheSupplier, TaskExecutor executor, PlayerConfig mediaConfig, ClientErrorReporter errorReporter, CacheBufferSource bufferSource, FormatSource formatSource, String cacheKey, boolean allowFallback, QoeEventLogger eventLogger, ReadSessionFactory sessionFactory) {
        this.cacheSupplier = cacheSupplier;
        this.executor = executor;
        this.mediaConfig = mediaConfig;
        this.errorReporter = errorReporter;
        this.bufferSource = bufferSource;
        this.formatSource = formatSource;
        this.cacheKey = cacheKey;
        this.allowFallback = allowFallback;
        this.eventLogger = eventLogger;
        this.sessionFactory = sessionFactory;
        this.activeRead = new AtomicReference();
        // Runs the startup task when remote flag 45637824 is set.
        FlagGroup offlineFlags = mediaConfig.offlineFlags;
        if (offlineFlags.counter + 5 >= 0) {
            boolean enabled = FlagTracking.instance.enabled;
        }
        boolean enabled = FlagTracking.instance.enabled;
        ConfigSource source = offlineFlags.configSource;
        // With no config source, the flag counts as off and no startup task is queued.
        if (source != null) {
            ClientConfig config;
            // Uses the cached config when present. Otherwise it subscribes and blocks until the
            // stream yields a value, using ClientConfig.DEFAULT_INSTANCE when that value is null.
            if (source.cachedConfig == null) {
                ConfigStream stream = source.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                ValueSubscriber subscriber = new BlockingValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // After throwIfFatal and the error hook, any other subscribe failure is
                    // rewrapped as a NullPointerException with the original as its cause, so
                    // callers see only that type.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.awaitValue();
                config = (ClientConfig) (value != null ? value : fallback);
            } else {
                config = source.cachedConfig;
            }
            // A missing experiment config falls back to the default instance, whose flag map is
            // then consulted.
            ExperimentConfig flags = config.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45637824L);
            if (flag == null) {
                flag = null;
            }
            // The flag is on only when it is present, its value case is 1 and its value, read as a
            // Boolean, is true; any other state leaves it off.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The startup work runs later on the executor; the constructor does not wait for
                // it.
                executor.execute(TaskWrapper.wrap(new StartupTask(this)));
            }
        }
    }

    /**
     * Marks the cached ranges stale when a span whose key maps to this cacheKey through
     * getVideoIdFromCacheKey is added to any watched cache; does nothing after close.
     */
    @Override
    public final void onSpanAdded(SpanCache cache, CacheSpan span) {
        if (this.closed.get()) {
            return;
        }
        String str = span.key;
        if (CacheKeys.getVideoIdFromCacheKey(str).equals(this.cacheKey)) {
            this.needsRefresh.set(true);
        }
    }

    @Override
    public final void onSpanUpdated(SpanCache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    }

    @Override
    public final void onSpanRemoved(CacheSpan span) {
        if (this.closed.get()) {
            return;
        }
        String str = this.cacheKey;
        if (CacheKeys.getVideoIdFromCacheKey(span.key).equals(str)) {
            this.needsRefresh.set(true);
        }
    }

    @Override
    public final CacheResult2 findFormat(FormatIdOuterClass$FormatId formatId) {
        List list = (List) this.cacheSupplier.get();
        boolean isClosed = this.closed.get();
        ImmutableList caches = list != null ? ImmutableList.copyOf(list) : ImmutableList.of();
        return FormatLookups.resolveFormat(isClosed, this.cacheKey, formatId, caches, this.formatSource, this.bufferSource);
    }

    @Override
    public final Map mapFormats(List formatIds) {
        return FormatLookups.buildFormatMap(formatIds, getCachedBufferedRanges(), 3);
    }

    /**
     * Returns this key's buffered ranges. When the cache is closed, the caches are not ready or
     * absent, or a RuntimeException occurs, it instead logs a non-retryable event and returns
     * INTERNAL. Because the method is synchronized, listener attachment, the staleness swap and
     * the rebuild happen as one step for each caller.
     */
    final synchronized StatusOr getCachedBufferedRangesLocked() {
        // The section is closed once on every path: after the labeled block on normal exit, or in
        // the Throwable handler, where a close failure is added as suppressed before the original
        // is rethrown.
        TraceSection section = Tracing.beginSection(TraceTag.PLATYPUS_GET_CACHED_BUFFERED_RANGES_OFFLINE);
        StatusOr result;
        // Early results break out of this label so they still reach the single section close at
        // the end.
        done: {
            try {
                try {
                    if (this.closed.get()) {
                        // A closed cache gets a cache_closed event and INTERNAL; the ranges are
                        // not rebuilt.
                        ErrorBuilder builder = new ErrorBuilder("offline.cache");
                        builder.message = "op.get_cached_buffered_ranges;c.cache_closed";
                        builder.retryable = false;
                        this.eventLogger.log(builder.build());
                        result = StatusOr.fromStatus(Status.INTERNAL);
                    } else {
                        PlayerConfig mediaConfig = this.mediaConfig;
                        ConfigSource hotConfigSource = mediaConfig.hotConfigSource;
                        ClientConfig clientConfig;
                        // Like the flag reads, this can block, and here it blocks while holding
                        // the instance lock until the stream yields a config.
                        if (hotConfigSource.cachedConfig == null) {
                            ConfigStream stream = hotConfigSource.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            ValueSubscriber subscriber = new BlockingValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = subscriber.awaitValue();
                            clientConfig = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            clientConfig = hotConfigSource.cachedConfig;
                        }
                        MediaClientConfig mediaClientConfig = clientConfig.mediaClientConfig;
                        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaClientConfig == null ? MediaClientConfig.defaultInstance : mediaClientConfig).hotConfig;
                        // Missing media client or hot config messages fall back to their default
                        // instances before waitForCaches is read.
                        boolean waitForCaches = (hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                                : hotConfig).waitForCaches;
                        CacheSupplier cacheSupplier = this.cacheSupplier;
                        List caches;
                        // With waitForCaches set, the caches come from get(). Otherwise
                        // getCaches() is used, and a null result ends the call as
                        // caches_not_ready.
                        if (waitForCaches) {
                            caches = (List) cacheSupplier.get();
                        } else {
                            caches = cacheSupplier.getCaches();
                            if (caches == null) {
                                ErrorBuilder builder2 = new ErrorBuilder("offline.cache");
                                builder2.message = "op.get_cached_buffered_ranges;c.caches_not_ready";
                                builder2.retryable = false;
                                this.eventLogger.log(builder2.build());
                                result = StatusOr.fromStatus(Status.INTERNAL);
                                break done;
                            }
                        }
                        // Copied into an ImmutableList so that the listener loop and the range
                        // build see one fixed snapshot.
                        ImmutableList cacheList = ImmutableList.copyOf(caches);
                        // An empty list always ends in INTERNAL; only whether the no_caches event
                        // is logged differs.
                        if (cacheList.isEmpty()) {
                            // When allowFallback is true, the flag is skipped and the no_caches
                            // event is always logged.
                            if (!this.allowFallback) {
                                // Remote flag 45884315 suppresses the no-caches report.
                                FlagGroup offlineFlags = mediaConfig.offlineFlags;
                                if (offlineFlags.counter + 66 >= 0) {
                                    boolean enabled = FlagTracking.instance.enabled;
                                }
                                boolean enabled = FlagTracking.instance.enabled;
                                ConfigSource offlineSource = offlineFlags.configSource;
                                if (offlineSource != null) {
                                    ClientConfig flagConfig;
                                    if (offlineSource.cachedConfig == null) {
                                        ConfigStream stream = offlineSource.configStream;
                                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object value = subscriber.awaitValue();
                                        flagConfig = (ClientConfig) (value != null ? value : fallback);
                                    } else {
                                        flagConfig = offlineSource.cachedConfig;
                                    }
                                    ExperimentConfig flags = flagConfig.flags;
                                    if (flags == null) {
                                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    flags.getClass();
                                    ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45884315L);
                                    if (flag == null) {
                                        flag = null;
                                    }
                                    // When the flag is on, INTERNAL is returned without logging
                                    // the no_caches event.
                                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                        result = StatusOr.fromStatus(Status.INTERNAL);
                                        break done;
                                    }
                                }
                            }
                            ErrorBuilder builder3 = new ErrorBuilder("offline.cache");
                            builder3.message = "op.get_cached_buffered_ranges;c.no_caches";
                            builder3.retryable = false;
                            this.eventLogger.log(builder3.build());
                            result = StatusOr.fromStatus(Status.INTERNAL);
                        } else {
                            // Attachment is tried at most once: afterwards either rangesValidated
                            // or rangesPublished is true, and this block is skipped.
                            if (!this.rangesValidated && !this.rangesPublished) {
                                Iterator it = cacheList.iterator();
                                boolean allAttached = true;
                                while (it.hasNext()) {
                                    SpanCache cache = (SpanCache) it.next();
                                    // After the first refusal, later caches are not asked, because
                                    // the left operand short-circuits. For example, with caches A,
                                    // B and C, if B's addListener returns false, C is never tried.
                                    if (!allAttached || !cache.addListener(this)) {
                                        allAttached = false;
                                    }
                                }
                                this.rangesValidated = allAttached;
                                if (!allAttached) {
                                    // removeListener is called on every cache in the snapshot,
                                    // including those that accepted, and the instance falls back
                                    // to rebuilding on each query.
                                    detachListeners(cacheList);
                                    this.rangesPublished = true;
                                }
                            }
                            // getAndSet reads the old staleness and stores rangesPublished. For
                            // example, after a successful attachment the first call reads true,
                            // rebuilds and stores false; the next call reads false and reuses the
                            // list until a span callback sets it true. After a failed attachment,
                            // true is stored and every call rebuilds.
                            if (this.needsRefresh.getAndSet(this.rangesPublished)) {
                                this.cachedRanges.set(CacheKeys.buildBufferedRanges(cacheList, 3, this.cacheKey, this.bufferSource, mediaConfig));
                            }
                            // The list held in cachedRanges is returned as it is; no copy is made
                            // here.
                            result = StatusOr.fromValue((ArrayList) this.cachedRanges.get());
                        }
                    }
                } catch (RuntimeException e) {
                    ErrorBuilder builder4 = new ErrorBuilder("offline.cache.exception");
                    builder4.cause = e;
                    builder4.fatal = true;
                    this.eventLogger.log(builder4.build());
                    result = StatusOr.fromStatus(Status.INTERNAL);
                }
            } catch (Throwable th) {
                try {
                    section.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        section.close();
        return result;
    }

    /**
     * Only the call that flips closed from false to true queues the RangeValidationTask. close
     * then returns without waiting for that task.
     */
    public final synchronized void close() {
        if (!this.closed.getAndSet(true)) {
            TaskExecutor executor = this.executor;
            RangeValidationTask removeListenersTask = new RangeValidationTask(this);
            QoeEventLogger eventLogger = this.eventLogger;
            ListenableFuture future = executor.submit(TaskWrapper.wrap(removeListenersTask));
            LoggingFailureCallback failureCallback = new LoggingFailureCallback(eventLogger, "Failed to remove cache listeners", null);
            Executor callbackExecutor = FutureCallbacks.defaultExecutor;
            Executor inlineExecutor = MoreExecutors.directExecutor();
            CallbackHandler handler = FutureCallbacks.defaultHandler;
            FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(handler, null, failureCallback);
            ContextHolder holder = PropagationContext.DEFAULT_HOLDER;
            PropagationContext first = holder.first;
            PropagationContext second = holder.second;
            // The callback is tied to the current trace span, or to a new trace when none is
            // active or only the no-op trace is.
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TraceManager.createTrace(traceState) : currentTrace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callbackAdapter);
            // With the direct executor, the callback runs on the thread that completes the future,
            // or here if it is already done; a failure is logged as "Failed to remove cache
            // listeners".
            Futures.addCallback(future, tracedCallback, inlineExecutor);
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaCache
    public final StatusOr getCachedBufferedRanges() {
        StatusOr result;
        synchronized (this) {
            try {
                result = getCachedBufferedRangesLocked();
            } catch (Throwable th) {
                // Remote flag 45460166 turns failures into an error status.
                FlagGroup errorFlags = this.mediaConfig.errorFlags;
                if (errorFlags.counter + 137 >= 0) {
                    boolean enabled = FlagTracking.instance.enabled;
                }
                boolean enabled = FlagTracking.instance.enabled;
                ConfigSource source = errorFlags.configSource;
                // With no config source, the flag counts as off, and the failure is reported and
                // rethrown.
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        ValueSubscriber subscriber = new BlockingValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    ExperimentConfig flags = config.flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45460166L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        return StatusOr.fromStatus(Status.INTERNAL);
                    }
                }
                // Without the flag, the failure is reported to the client error reporter and then
                // rethrown unchanged.
                PlayerErrors.reportClientError(this.errorReporter, th, "Failed to get buffered range");
                throw th;
            }
        }
        return result;
    }

    /**
     * Calls removeListener(this) on each element, and each element must be a SpanCache; the range
     * query calls it when attachment failed.
     */
    public final void detachListeners(Iterable caches) {
        Iterator it = caches.iterator();
        while (it.hasNext()) {
            ((SpanCache) it.next()).removeListener(this);
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaCache
    public final StatusOr startRead(FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, MediaPushReceiver receiver, boolean paused, boolean minimized) {
        QoeErrorCategory category = QoeErrorCategory.ABR;
        int formatCode = formatId.formatCode;
        ExperimentFlag flag = null;
        try {
            if (this.closed.get()) {
                ErrorBuilder builder = new ErrorBuilder("offline.cache");
                builder.message = "op.read;c.cache_closed";
                builder.retryable = false;
                this.eventLogger.log(builder.build());
                return StatusOr.fromStatus(Status.INTERNAL);
            }
            // receiver must not be null; with debug checks on, throw null raises a
            // NullPointerException, which goes to the handler below.
            if (DebugFlags.debugEnabled && receiver == null) {
                throw null;
            }
            // An empty supplier list is rejected with a logged no_caches event and INTERNAL before
            // any session is created.
            List list = (List) this.cacheSupplier.get();
            if (list.isEmpty()) {
                ErrorBuilder builder2 = new ErrorBuilder("offline.cache");
                builder2.message = "op.read;c.no_caches";
                builder2.retryable = false;
                this.eventLogger.log(builder2.build());
                return StatusOr.fromStatus(Status.INTERNAL);
            }
            ReadSession session = new ReadSession(this.mediaConfig, this.bufferSource, this.formatSource, true);
            // activeRead is set before the task is queued, so it already refers to this session
            // when the task can run, unless a later startRead replaces it.
            this.activeRead.set(session);
            this.executor.execute(TaskWrapper.wrap(new ReadTask(this, session, receiver, list, formatId, timeInterval, paused, minimized)));
            return StatusOr.fromValue(new ReadHandle(session));
        } catch (Throwable th) {
            // Remote flag 45460166 turns failures into an error status.
            FlagGroup errorFlags = this.mediaConfig.errorFlags;
            if (errorFlags.counter + 137 >= 0) {
                boolean enabled = FlagTracking.instance.enabled;
            }
            boolean enabled = FlagTracking.instance.enabled;
            ConfigSource source = errorFlags.configSource;
            if (source != null) {
                ClientConfig config;
                if (source.cachedConfig == null) {
                    ConfigStream stream = source.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                ExperimentConfig flags = config.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag found = (ExperimentFlag) flags.flags.get(45460166L);
                if (found != null) {
                    flag = found;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return StatusOr.fromStatus(Status.INTERNAL);
                }
            }
            // Without the flag, the failure is reported with a start-read message and then
            // rethrown unchanged.
            PlayerErrors.reportClientError(this.errorReporter, th, "Failed to start read");
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaCache
    public final void startReadFormatInitializationMetadatas(ArrayList formats, FormatInitializationMetadataReceiver receiver) {
        ExperimentFlag flag = null;
        try {
            if (this.closed.get()) {
                ErrorBuilder builder = new ErrorBuilder("offline.cache");
                builder.message = "op.read_format_initialization_metadatas;c.cache_closed";
                builder.retryable = false;
                this.eventLogger.log(builder.build());
            } else {
                // receiver must not be null; with debug checks on, a null receiver raises a
                // NullPointerException, which goes to the handler below.
                if (DebugFlags.debugEnabled && receiver == null) {
                    throw null;
                }
                this.executor.execute(TaskWrapper.wrap(new OfflineFormatMetadataTask(this, formats, receiver)));
            }
        } catch (Throwable th) {
            // Remote flag 45460166 swallows failures.
            FlagGroup errorFlags = this.mediaConfig.errorFlags;
            if (errorFlags.counter + 137 >= 0) {
                boolean enabled = FlagTracking.instance.enabled;
            }
            boolean enabled = FlagTracking.instance.enabled;
            ConfigSource source = errorFlags.configSource;
            if (source != null) {
                ClientConfig config;
                if (source.cachedConfig == null) {
                    ConfigStream stream = source.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    ValueSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.awaitValue();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                ExperimentConfig flags = config.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag found = (ExperimentFlag) flags.flags.get(45460166L);
                if (found != null) {
                    flag = found;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            // Without the flag, the failure is reported and then rethrown unchanged.
            PlayerErrors.reportClientError(this.errorReporter, th, "Failed to start read FormatInitializationMetadatas");
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaCache
    public final StatusOr startWrite() {
        return StatusOr.fromStatus(Status.UNIMPLEMENTED);
    }
}
