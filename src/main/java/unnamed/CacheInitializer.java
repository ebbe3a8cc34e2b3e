/*
 * Runs the media cache's startup work as an AppInitializer step. doInit may configure the ABR
 * engine from streaming heuristics. It also initializes the PoToken provider, registers the
 * incognito listener and may queue codec warming. Experiment flags then decide how the CacheWriter
 * is connected: through MediaCacheManager.init once an asynchronous set arrives, through
 * MediaCacheManager.init with an empty set, by handing it to a DeferredCacheService, or not at
 * all. doInit ends by logging two timings. CacheSetConsumer and CacheErrorConsumer read the public
 * fields to finish or report the asynchronous path.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class CacheInitializer extends AppInitializer
{
    private final TimeSource clock;
    /**
     * Public so that CacheSetConsumer can wrap it in a CacheWriterHolder when the asynchronous set
     * arrives.
     */
    public final CacheWriter callbackHolder;
    private final EngineFactory engineFactory;
    private final LazyValue poTokenProvider;
    private final PlayerConfig appSettings;
    /**
     * The same provider is passed to MediaCacheManager.init on both init paths. Its delegate also
     * yields the CacheService for the deferred path.
     */
    public final Provider callbackProvider;
    private final ConfigLoadRequest configRequest;
    private final FutureSource futureSource;
    /**
     * Executor on which the callback for the future source's set runs.
     */
    private final TaskExecutor callbackExecutor;
    /**
     * Public for CacheErrorConsumer, which logs failures of the asynchronous set through it.
     */
    public final EventLogger logger;
    private final IncognitoListener incognitoListener;
    public final MediaCacheManager settings;
    /**
     * Runs the CodecWarmer task when its flag is on.
     */
    private final TaskExecutor executor;


    public CacheInitializer(ConfigLoadRequest configRequest, EngineFactory engineFactory, LazyValue poTokenProvider, IncognitoListener incognitoListener, MediaCacheManager settings, CacheWriter callbackHolder, Provider callbackProvider, EventLogger logger, TimeSource clock, PlayerConfig appSettings, FutureSource futureSource, TaskExecutor callbackExecutor, TaskExecutor executor)
    {
        super();
        this.configRequest = configRequest;
        this.engineFactory = engineFactory;
        this.poTokenProvider = poTokenProvider;
        this.incognitoListener = incognitoListener;
        this.settings = settings;
        this.callbackHolder = callbackHolder;
        this.callbackProvider = callbackProvider;
        this.logger = logger;
        this.clock = clock;
        this.appSettings = appSettings;
        this.futureSource = futureSource;
        this.callbackExecutor = callbackExecutor;
        this.executor = executor;
    }


    @Override
    protected final void doInit()
    {
        TimeSource initialClock = clock;

        // The two clock readings serve different ends. elapsedNanos times doInit itself, while
        // nowNanos, converted to microseconds, is compared with the config's reference time.
        long startTimeNanos = initialClock.elapsedNanos();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        long timeNanos = initialClock.nowNanos();
        long nowMicros = timeNanos / 1000L;
        PlayerConfig appSettings = this.appSettings;
        long referenceTime = appSettings.referenceTimeMicros;
        // Example: nowNanos 5,000,000,000 gives nowMicros 5,000,000. With referenceTimeMicros
        // 4,200,000, enqueueTimeMicros is 800,000.
        long enqueueTimeMicros = nowMicros - referenceTime;
        LogCategory abr = LogCategory.ABR;

        ConfigLoadRequest wrapper = configRequest;
        ClientConfig config = wrapper.getConfig();
        AbrConfig abrConfig = AbrConfigs.fromConfig(config);

        // The engine is configured only when AbrConfigs returns an enabled config. Otherwise
        // engineFactory is left untouched.
        if (abrConfig != null && abrConfig.enabled) {
            EngineFactory engineFactory = this.engineFactory;
            Heuristics heuristics;
            if (config != null) {
                StreamingSettings ss = config.streamingSettings;
                if (ss == null) ss = StreamingSettings.DEFAULT_INSTANCE;
                // Heuristics are read only when config is non-null and bit value 2 of
                // streamingSettings.presenceBits is set. In every other case heuristics stays
                // null.
                if ((ss.presenceBits & 2) != 0) {
                    ss = config.streamingSettings;
                    if (ss == null) ss = StreamingSettings.DEFAULT_INSTANCE;
                    if ((ss.presenceBits & 2) != 0) {
                        heuristics = ss.heuristics;
                        if (heuristics == null) heuristics = Heuristics.DEFAULT_INSTANCE;
                    } else {
                        heuristics = null;
                    }
                } else {
                    heuristics = null;
                }
            } else {
                heuristics = null;
            }
            boolean enabled2;
            // When heuristics are missing, or lack bit 1, the engine is enabled by default. Only
            // an explicit toggle can pass false.
            if (heuristics != null && (heuristics.presenceBits & 1) != 0) {
                Toggle t = heuristics.toggle;
                if (t == null) t = Toggle.DEFAULT_INSTANCE;
                enabled2 = t.enabled;
            } else {
                enabled2 = true;
            }
            engineFactory.configure(enabled2);
        }

        ((PoTokenProvider) poTokenProvider.get()).initialize();
        IncognitoListener listener = this.incognitoListener;
        // The listener is registered in two places: with its incognito controller, and with its
        // identity store under its own runtime class and ListenerThreads.DEFAULT.
        listener.incognitoController.registerListener(listener);
        Class listenerClass = listener.getClass();
        Object threadMode = ListenerThreads.DEFAULT;
        listener.identityStore.register(listener, listenerClass, threadMode);

        FlagValues h = appSettings.appFlags;
        if (h.startOffset + 432 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean enabledFlag = state.loaded;
        ConfigLoadRequest snapshot = h.snapshot;
        if (snapshot != null) {
            ExperimentConfig sc = snapshot.getConfig().experimentConfig;
            if (sc == null) sc = ExperimentConfig.DEFAULT_INSTANCE;
            sc.getClass();
            ExperimentFlag flag = (ExperimentFlag) sc.flags.get(45807776L);
            if (flag == null) flag = null;
            // Codec warming is queued on executor only when the app-flag snapshot holds flag
            // 45807776 as Boolean true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                executor.execute(TaskWrapper.wrap(new CodecWarmer()));
            }
        }

        FlagValues h2 = appSettings.mediaFlags;
        int sp = h2.startOffset;
        if (sp + 144 >= 0) {
            boolean loaded2 = state.loaded;
        }
        boolean enabledFlag2 = state.loaded;
        LoadingConfigSource cfgHolder = h2.configSource;
        // Each cache-connection path leaves this labelled block with break flagChecks and goes on
        // to the timing logs, so at most one path runs.
        flagChecks:
        {
            // If flag 45477765 from the media config source is Boolean true, all cache connection
            // is skipped. A null configSource goes straight to the snapshot checks.
            if (cfgHolder != null) {
                ConfigResponse cr = cfgHolder.config;
                if (cr == null) {
                    ValueStream future = cfgHolder.configFuture;
                    Object defaultValue = ConfigResponse.DEFAULT_INSTANCE;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        future.attach(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t) {
                        // Non-fatal failures are reported to ErrorReporter6 and rethrown as a
                        // NullPointerException that carries the original as its cause.
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object result = holder.blockingGet();
                    if (result == null) result = defaultValue;
                    cr = (ConfigResponse) result;
                }
                ExperimentConfig sc = cr.experimentConfig;
                if (sc == null) sc = ExperimentConfig.DEFAULT_INSTANCE;
                sc.getClass();
                ExperimentFlag flag = (ExperimentFlag) sc.flags.get(45477765L);
                if (flag == null) flag = null;
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    break flagChecks;
                }
            }

            sp += 71;
            if (sp >= 0) {
                boolean loaded3 = state.loaded;
            }
            boolean enabledFlag3 = state.loaded;
            ConfigLoadRequest snapshot2 = h2.snapshot;
            if (snapshot2 != null) {
                ExperimentConfig sc = snapshot2.getConfig().experimentConfig;
                if (sc == null) sc = ExperimentConfig.DEFAULT_INSTANCE;
                sc.getClass();
                ExperimentFlag flag = (ExperimentFlag) sc.flags.get(45379400L);
                if (flag == null) flag = null;
                // Flag 45379400 on the media snapshot selects the MediaCacheManager paths. If the
                // snapshot is null, or the flag is false or absent, control reaches the
                // DeferredCacheService path instead.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    FlagValues fv3 = this.appSettings.mediaFlags;
                    if (fv3.startOffset + 33 >= 0) {
                        boolean loaded4 = Flags.state.loaded;
                    }
                    boolean enabledFlag4 = Flags.state.loaded;
                    ConfigLoadRequest snapshot3 = fv3.snapshot;
                    if (snapshot3 != null) {
                        ExperimentConfig sc2 = snapshot3.getConfig().experimentConfig;
                        if (sc2 == null) sc2 = ExperimentConfig.DEFAULT_INSTANCE;
                        sc2.getClass();
                        ExperimentFlag flag2 = (ExperimentFlag) sc2.flags.get(45369959L);
                        if (flag2 == null) flag2 = null;
                        // Flag 45369959, read from a fresh media snapshot, chooses between waiting
                        // for the asynchronous set and running init at once with
                        // SetConstants.EMPTY.
                        if (flag2 != null && flag2.valueCase == 1 && (Boolean) flag2.value) {
                            // Initialize the cache once the future source delivers its set.
                            FutureSource fs = this.futureSource;
                            TaskExecutor exec = this.callbackExecutor;
                            ListenableFuture future = fs.fetch();
                            CacheErrorConsumer errHandler = new CacheErrorConsumer(this);
                            CacheSetConsumer setConsumer = new CacheSetConsumer(this);
                            Executor direct = CallbackExecutors.DIRECT;
                            // Success goes to CacheSetConsumer and failure to CacheErrorConsumer.
                            // Both call back into this initializer's public fields.
                            FutureCallbackAdapter callback = new FutureCallbackAdapter(setConsumer, null, errHandler);
                            ThreadStateHolder threadStates = ThreadState.CURRENT_PAIR;
                            ThreadState first = threadStates.first;
                            ThreadState second = threadStates.second;
                            long sequence = TaskWrapper.baseTime;
                            TraceState traceState = (TraceState) TraceRegistry.current.get();
                            TraceSpan current = traceState.currentSpan;
                            // The callback is traced under the current span. If there is no span,
                            // or only the no-op trace, a new root span is created.
                            TraceSpan parent = current == null || current == NoopTrace.INSTANCE ? RootTrace.create(traceState) : current;
                            TracedFutureCallback task = new TracedFutureCallback(parent, callback);
                            // Guava runs the callback on callbackExecutor after the future
                            // completes. doInit may therefore return and log its timings before
                            // the cache is initialized.
                            Futures.addCallback(future, task, exec);
                            break flagChecks;
                        }
                    }
                    MediaCacheManager settings = this.settings;
                    Provider cp = this.callbackProvider;
                    CacheWriter cw = this.callbackHolder;
                    cw.getClass();
                    // cw.getClass() rejects a null writer with NullPointerException before the
                    // wrapper is built. init then receives the empty set.
                    settings.init(cp, new CacheWriterHolder(cw), SetConstants.EMPTY);
                    break flagChecks;
                }
            }

            // A delegate that was never bound fails here with IllegalStateException.
            InjectProvider serviceDelegate = ((DelegatingProvider) this.callbackProvider).delegate;
            if (serviceDelegate == null) {
                throw new IllegalStateException();
            }
            CacheService service = (CacheService) ((Supplier) serviceDelegate.get()).get();
            // Only a DeferredCacheService receives the writer. Any other service type leaves this
            // path without connecting one.
            if (service instanceof DeferredCacheService) {
                DeferredCacheService deferred = (DeferredCacheService) service;
                CacheWriter cw = this.callbackHolder;
                cw.getClass();
                CacheWriterHolder holder = new CacheWriterHolder(cw);
                // If a writer is already pending, this throws IllegalStateException instead of
                // replacing it.
                if (deferred.pendingCallback != null) {
                    throw new IllegalStateException();
                }
                Object lock = deferred.lock;
                // Under the service's lock, a ready service hands readyState to the writer at
                // once. Otherwise the holder is stored in pendingCallback.
                synchronized (lock) {
                    if (deferred.ready) {
                        CacheServiceState readyState = deferred.readyState;
                        holder.cacheWriter.onServiceReady(readyState);
                    } else {
                        deferred.pendingCallback = holder;
                    }
                }
            }
        }

        // Example: 3,500,000 ns elapsed gives 3,500 µs. On the asynchronous path, the later init
        // is not included.
        long elapsedMicros = (this.clock.elapsedNanos() - startTimeNanos) / 1000L;
        EventLogger logger = this.logger;
        // Code 7 carries enqueueTimeMicros and code 4 the elapsed duration, both sent through the
        // same logger.
        TimingLogger.logDuration(7, enqueueTimeMicros, logger);
        TimingLogger.logDuration(4, elapsedMicros, logger);
    }
}
