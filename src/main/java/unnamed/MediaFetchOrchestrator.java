package unnamed;
import com.google.common.util.concurrent.Futures;

import dagger.Lazy;
import com.google.common.collect.ImmutableList;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackControllerOrError;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.lang.Iterable$_EL;

import java.security.Key;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaFetchOrchestrator implements Observer, PlayerBridge, PlayerOperations, StreamListener {
    /**
     * Created eagerly but connected only when streaming flag 45676322 is on. The constructor then
     * hands it the controller and installs it as abrStateFactory.abrListener.
     */
    private final BandwidthSampleSource prefetchObserver = new BandwidthSampleSource();
    public final WakeLockToggle clipListener;
    /**
     * Ordered clip queue shared by every playback path. accepts, runWhenReady, notifyPlayerState,
     * stopPlayback and seekTo treat its first entry as the clip now playing, while queueVideo
     * edits the last one. Readers take a toArray snapshot before indexing. Its orphans set is
     * guarded by synchronizing on the set itself.
     */
    public final ClipRegistry clipQueue;
    /**
     * Target for deferred controller work. When flag 45746771 is on, controller calls are wrapped
     * in task objects and scheduled here instead of running under the CommandLock.class monitor.
     * It is also passed to controller creation and to every FetchPlan, and its clock receives the
     * playback logger in bindLogger.
     */
    private final ScheduledTaskRunner scheduler;
    /**
     * Player-wide configuration. Every flag and config lookup in this class goes through it,
     * except those made on a request's own playerSettings in playClip, runWhenReady and
     * notifyPlayerState.
     */
    public final PlayerContext config;
    /**
     * Receives fallback errors when playClip cannot create or queue playback. The same instance is
     * passed into MediaFetchConfigFactory, and accepts uses its client logger to report position
     * failures.
     */
    public final PlatypusErrorHandler errorReporter;
    public final Supplier supplier;
    /**
     * Created once in the constructor and never reassigned. Direct calls on it run inside
     * synchronized (CommandLock.class). The exceptions are onQueuingCompletedThreadsafe and
     * restartPrefetchEvaluationThreadsafe, which are called without that lock.
     */
    public final MediaFetchController controller;
    /**
     * Passed to MediaFetchController.create, so it must exist before the controller does. accepts
     * casts it back to EnvoyFetchCallbacks to reach this orchestrator's clip queue.
     */
    final MediaFetchCallbacks callbacks;
    private final Clock clock;
    /**
     * Constructed with the boolean read from flag 45870324. It receives the controller only when
     * flag 45642328 is on.
     */
    private final BandwidthEstimator throttle;
    /**
     * Built from the same player context, executors, handler and error handler as this class.
     * playClip uses it for buffer managers, player configs and clip params, and reads its clock,
     * handler, executors and services directly to build each delegate.
     */
    private final MediaFetchConfigFactory clipFactory;
    /**
     * Given to a fresh DefaultPoTokenManager for every clip that playClip builds.
     */
    private final PoTokenProvider trackSelector;
    /**
     * Asked for a FetchPlan per clip. The plan supplies the fetch argument of
     * createPlaybackController and the useFallback bit that QoeReporter receives, negated.
     */
    private final FetchPlanFactory configProvider;
    /**
     * Runs the synchronous variants when the scheduler route is off: additional prefetch duration,
     * the app-background work and, behind flag 45620613, player state changes. Each submission
     * gets a failure callback instead of a result the caller waits on.
     */
    private final TaskExecutor backgroundExecutor;
    /**
     * Observed by this instance; update reacts only to notifications coming from this supplier.
     */
    private final ViewportDimensionsSupplier viewportSupplier;
    /**
     * Reported by isPlaying. It starts true, finish clears it, and resetQueue and
     * truncateToCurrent set it back to true.
     */
    public boolean active = true;
    public final EventDispatcher eventSource;
    /**
     * Holds the dependencies for BufferedRangeCache and OfflineMediaCache. playClip reads its
     * fields again for each clip instead of caching the caches.
     */
    CacheDependencies fetchFactory;
    /**
     * Host that supplies load futures for startLoading and extra prefetch duration per video. It
     * also receives request updates after preference, selection or stop changes.
     */
    public final PlaybackSessionHost sessionHandler;

    /**
     * Wires everything in dependency order. The config and network subscriptions come first, then
     * the callbacks, bandwidth estimator and native library, then the controller, which the
     * throttle and prefetchObserver hookups need. The queue, factories and observer registrations
     * come last. Several flags are read from streamingFlagValues with a blocking config load on
     * the calling thread when the source has no config yet, so construction can wait on that load.
     */
    public MediaFetchOrchestrator(PlaybackSessionHost sessionHandler, Handler handler, Clock clock, AbrStateFactory abrStateFactory, FetchPlanFactory configProvider, TaskExecutor backgroundExecutor, TaskExecutor playbackExecutor, Scheduler2 streamScheduler, PriorityTracker priorityTracker, ViewportDimensionsSupplier viewportSupplier, PlayerContext playerContext, Supplier supplier, CacheDependencies cacheConfig, Observable2 eventStream, PoTokenProvider poTokenProvider, CacheIndex cacheIndex, EventDispatcher eventSource, PlatypusMetadataStore metadataStore, Lazy trackerProvider, String sessionId, ScheduledTaskRunner scheduler) {
        this.sessionHandler = sessionHandler;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        LoadingConfigSource flagsSource = playerContext.flagsSource;
        ConfigMapper configMapper = new ConfigMapper();
        bvkf configLoader = flagsSource.configFuture;
        // Subscription chain over flagsSource.configFuture: ConfigMapper maps each value,
        // DistinctStream wraps the result with equalityTest, and ObservableBuffer runs it on
        // streamScheduler with EventStream.bufferSize. HotConfigListener, holding this instance,
        // is subscribed at the end of the chain.
        MappedConfigStream mappedStream = new MappedConfigStream(configLoader, configMapper);
        Scheduler3 flowableHook = ErrorReporter6.flowableHook;
        Scheduler3 identity = bvnb.a;
        EqualityTest equalityTest = bvnd.a;
        DistinctStream distinctStream = new DistinctStream(mappedStream, equalityTest);
        Scheduler3 flowableHook2 = ErrorReporter6.flowableHook;
        int bufferSize = EventStream.bufferSize;
        // getClass fails fast with a NullPointerException when streamScheduler is null, before the
        // buffer stage captures it.
        streamScheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        bvkf bufferedObservable = new ObservableBuffer(distinctStream, streamScheduler, bufferSize);
        Scheduler3 flowableHook3 = ErrorReporter6.flowableHook;
        // The listener and its CallbackObserver take the shared onError and onComplete handlers,
        // which the network subscription below reuses.
        HotConfigListener hotConfigListener = new HotConfigListener(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver callbackSubscriber = new CallbackObserver(hotConfigListener, onError, onComplete);
        // subscribe must only fail with NullPointerException here. A NullPointerException passes
        // through unchanged and throwIfFatal rethrows fatal errors. Any other throwable goes to
        // ErrorReporter6.onError and is rethrown as the cause of a new NullPointerException. Every
        // subscribe block in this class follows the same rule.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
            bufferedObservable.e(callbackSubscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e3.initCause(e2);
            throw e3;
        }
        // Network events from eventStream pass through an identity mapping to
        // NetworkStatusConsumer, which also holds this instance.
        EventStream mappedEvents = new MappedEventStream(eventStream, identity);
        Scheduler3 observableHook = ErrorReporter6.observableHook;
        NetworkStatusConsumer networkStatusConsumer = new NetworkStatusConsumer(this);
        CallbackObserver callbackObserver = new CallbackObserver(networkStatusConsumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            mappedEvents.subscribe(callbackObserver);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e3.initCause(e2);
            throw e3;
        }
        // Created here because MediaFetchController.create receives it further down.
        callbacks = new EnvoyFetchCallbacks(this);
        FlagValues flagValues = playerContext.flagValues;
        if (flagValues.startOffset + 55 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean loaded = flagState.loaded;
        // Flag 45870324 is read from the snapshot only, with no blocking load. A null snapshot, a
        // missing flag or a non-boolean value (valueCase other than 1) leaves hasFlag false, and
        // that value goes into the BandwidthEstimator constructor.
        ConfigSource snapshot = flagValues.snapshot;
        boolean hasFlag = false;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45870324L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1) {
                hasFlag = (Boolean) flagValue.value;
            }
        }
        this.throttle = new BandwidthEstimator(hasFlag);
        NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT_LOADER, "platypus");
        LogCategory logCategory = LogCategory.ABR;
        FlagValues streamingFlags = playerContext.streamingFlagValues;
        if (streamingFlags.startOffset + 320 >= 0) {
            boolean unused = flagState.loaded;
        }
        boolean loaded2 = flagState.loaded;
        // When streaming flag 45775212 is on, the lazily provided TrackerHolder is initialised
        // here. The same flag is read again below to pass its tracker to the controller, so
        // initTracker always runs before the tracker is read. A null streaming configSource skips
        // both steps.
        LoadingConfigSource configSource = streamingFlags.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                // When the source holds no config yet, the loader is subscribed and its result is
                // read with blockingGet on the calling thread. A null result falls back to
                // ClientConfig.DEFAULT_INSTANCE. Every config read in this class uses this same
                // fallback.
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45775212L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                ((TrackerHolder) trackerProvider.get()).initTracker();
            }
        }
        MediaFetchPlatform fetchPlatform = new MediaFetchPlatform(clock, playerContext);
        // Cold config comes from the snapshot. A missing wrapper and a missing inner config each
        // fall back to a default instance, so coldConfig is never null when it reaches the
        // controller.
        ColdConfigWrapper coldWrapper = playerContext.configSnapshot.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldWrapper == null ? ColdConfigWrapper.DEFAULT : coldWrapper).coldConfig;
        if (coldConfig == null) {
            coldConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        LoadingConfigSource flagsSource2 = playerContext.flagsSource;
        ClientConfig clientConfig2;
        if (flagsSource2.config == null) {
            bvkf loader = flagsSource2.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                loader.e(resultHolder);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            Object resolved = resultHolder.blockingGet();
            clientConfig2 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
        } else {
            clientConfig2 = flagsSource2.config;
        }
        // Hot config uses the same two-level fallback: a null playerResponseConfig gives
        // PlayerResponseConfig.DEFAULT, and a null hotConfig gives the default
        // MediaFetchHotConfig.
        PlayerResponseConfig responseConfig = clientConfig2.playerResponseConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig0 = (responseConfig == null ? PlayerResponseConfig.DEFAULT : responseConfig).hotConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig config = hotConfig0 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig0;
        // Viewport size at construction time. Later changes reach the controller only through
        // update.
        ViewportInfo viewportInfo = (ViewportInfo) viewportSupplier.get();
        int viewportWidth = viewportInfo.width;
        int viewportHeight = viewportInfo.height;
        ViewportSize size = new ViewportSize(viewportWidth, viewportHeight);
        FlagValues streamingFlags2 = playerContext.streamingFlagValues;
        if (streamingFlags2.startOffset + 320 >= 0) {
            boolean unused = flagState.loaded;
        }
        boolean loaded3 = flagState.loaded;
        LoadingConfigSource configSource2 = streamingFlags2.configSource;
        // Stays null unless streaming config exists and flag 45775212 is on. In that case the
        // tracker initialised above is shared with the controller.
        SharedBandwidthSampleTracker bandwidthTracker;
        if (configSource2 != null) {
            ClientConfig clientConfig3;
            if (configSource2.config == null) {
                bvkf loader = configSource2.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig3 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig3 = configSource2.config;
            }
            ExperimentConfig experiments = clientConfig3.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45775212L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                bandwidthTracker = ((TrackerHolder) trackerProvider.get()).tracker;
            } else {
                bandwidthTracker = null;
            }
        } else {
            bandwidthTracker = null;
        }
        // Everything the controller needs at creation must be resolved above. Later changes reach
        // it through separate calls such as setMediaCapabilities, onViewportSizeChange and
        // setPlaybackAgnosticUserPreferences.
        this.controller = MediaFetchController.create(callbacks, scheduler, fetchPlatform, null, coldConfig, config, size, metadataStore, sessionId, bandwidthTracker, null);
        FlagValues streamingFlags3 = playerContext.streamingFlagValues;
        if (streamingFlags3.startOffset + 205 >= 0) {
            boolean unused = flagState.loaded;
        }
        boolean loaded4 = flagState.loaded;
        LoadingConfigSource configSource3 = streamingFlags3.configSource;
        if (configSource3 != null) {
            ClientConfig clientConfig4;
            if (configSource3.config == null) {
                bvkf loader = configSource3.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig4 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig4 = configSource3.config;
            }
            ExperimentConfig experiments = clientConfig4.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45642328L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Flag 45642328 connects the bandwidth estimator: it gets the controller and becomes
            // abrStateFactory.listener. Both steps need controller assigned, so this block has to
            // follow creation.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                this.throttle.setFetchController(this.controller);
                abrStateFactory.listener = this.throttle;
            }
        }
        FlagValues streamingFlags4 = playerContext.streamingFlagValues;
        if (streamingFlags4.startOffset + 238 >= 0) {
            boolean unused = flagState.loaded;
        }
        boolean loaded5 = flagState.loaded;
        LoadingConfigSource configSource4 = streamingFlags4.configSource;
        if (configSource4 != null) {
            ClientConfig clientConfig5;
            if (configSource4.config == null) {
                bvkf loader = configSource4.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig5 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig5 = configSource4.config;
            }
            ExperimentConfig experiments = clientConfig5.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45676322L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Flag 45676322 does the same for prefetchObserver and installs it as
            // abrStateFactory.abrListener. The two flags are independent, so either hookup, both
            // or neither can be active.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                this.prefetchObserver.setFetchController(this.controller);
                abrStateFactory.abrListener = this.prefetchObserver;
            }
        }
        this.clipQueue = new ClipRegistry();
        this.clipListener = new WakeLockToggle(priorityTracker);
        this.supplier = supplier;
        this.fetchFactory = cacheConfig;
        // The error handler gets a PlayerBridgeContext over this instance. It must exist before
        // MediaFetchConfigFactory, which takes it as an argument.
        PlayerBridgeContext bridgeContext = new PlayerBridgeContext(this);
        this.errorReporter = new PlatypusErrorHandler(bridgeContext, playerContext, handler, clock);
        this.configProvider = configProvider;
        this.clipFactory = new MediaFetchConfigFactory(playerContext, clock, backgroundExecutor, playbackExecutor, handler, viewportSupplier, this.errorReporter, abrStateFactory, cacheIndex, scheduler);
        this.clock = clock;
        this.config = playerContext;
        this.trackSelector = poTokenProvider;
        this.viewportSupplier = viewportSupplier;
        this.eventSource = eventSource;
        int initToken = FormatUtil.initToken;
        // Registration comes after controller and every other field is assigned, so update and
        // listener callbacks started by these sources find the fields set.
        viewportSupplier.addObserver(this);
        eventSource.addListener(this);
    }

    /**
     * Builds one clip and appends it to clipQueue. It picks or creates a buffer manager, creates a
     * LiveMediaPeriod and SabrPlaybackDelegate and optionally two caches. Under CommandLock.class
     * it then obtains a PlaybackController and queues a VideoClip with optional start, begin and
     * end times, returning the delegate's LiveMediaPeriod on success. Failed creation or queueing
     * posts a fallback error and returns null; a delegate left without a controller is only
     * logged, also returning null. Callers set the queue state first: loadVideo resets it and
     * queueVideo sets the previous clip's end.
     */
    private final PlaybackMediaSource playClip(PlayerWatchLoadRequest playbackRequest, boolean enableTracks, Handler handler, FetchParams fetchParams) {
        // Tags the session logger for every clip, before any branch can fail.
        playbackRequest.drmSession.addTag("cat", "sabr");
        ClipRegistry queue = this.clipQueue;
        String videoId = playbackRequest.videoId;
        // An existing delegate for the same videoId. It serves only the diagnostic tag below and
        // the choice of buffer manager; it is not reused for playback.
        SabrPlaybackDelegate sabrDelegate = queue.findPlayer(videoId);
        String playbackId = playbackRequest.getPlaybackId();
        // Runs before any read of the buffer manager or onesie params from fetchParams below.
        if (fetchParams != null) {
            fetchParams.attach(playbackRequest);
        }
        PlayerContext playerContext = this.config;
        FlagValues flagValues = playerContext.flagValues;
        if (flagValues.startOffset + 30 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            int missingDelegate;
            ClientConfig clientConfig;
            int missingFetchParams;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                    // Each value is 1 when the item is missing and 0 when it is present. Both
                    // branches compute them, so the tag logic below sees the same values however
                    // the config is obtained.
                    missingFetchParams = fetchParams != null ? 0 : 1;
                    missingDelegate = sabrDelegate != null ? 0 : 1;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                missingFetchParams = fetchParams != null ? 0 : 1;
                missingDelegate = sabrDelegate != null ? 0 : 1;
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45768045L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Under flag 45768045 the session gets two diagnostic tags. The first is "1" when a
            // delegate for this video already existed and "0" otherwise. The second is written
            // only when fetchParams was given: "0" without a buffer manager, or "1;v.12.5;a.3.0"
            // when the manager's two buffered readings are 12.5 for video and 3.0 for audio.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                playbackRequest.drmSession.addTag("rpcw", 1 != missingDelegate ? "1" : "0");
                if (1 != missingFetchParams) {
                    SabrBufferManager bufferManager = fetchParams.getBufferManager();
                    if (bufferManager != null) {
                        double videoBuffered = bufferManager.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.value).a();
                        double audioBuffered = bufferManager.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.value).a();
                        playbackRequest.drmSession.addTag("oheb", "1;v." + videoBuffered + ";a." + audioBuffered);
                    } else {
                        playbackRequest.drmSession.addTag("oheb", "0");
                    }
                }
            }
        }
        SabrBufferManager bufferManager2;
        // Buffer manager choice: an existing delegate for this video always means a fresh manager.
        // Otherwise the manager from fetchParams is reused when it has one, and every remaining
        // case creates a fresh manager.
        if (sabrDelegate != null) {
            bufferManager2 = this.clipFactory.createMediaSourceManager(playbackRequest);
        } else if (fetchParams != null) {
            bufferManager2 = fetchParams.getBufferManager();
            if (bufferManager2 == null) {
                bufferManager2 = this.clipFactory.createMediaSourceManager(playbackRequest);
            }
        } else {
            bufferManager2 = this.clipFactory.createMediaSourceManager(playbackRequest);
        }
        ErrorContextHolder errorContext = playbackRequest.playbackContext;
        PlayerContext requestSettings = playbackRequest.playerSettings;
        LiveMediaPeriod liveMediaPeriod = new LiveMediaPeriod(playbackRequest, bufferManager2, handler, errorContext, requestSettings);
        // True only when no clip is queued yet. After the resetQueue in loadVideo it is always
        // true; queueVideo sets it false whenever earlier entries remain.
        liveMediaPeriod.firstInQueue = queue.entries.isEmpty();
        DrmConfig drmConfig = playbackRequest.drmConfig;
        PoTokenProvider poTokenProvider = this.trackSelector;
        PlaybackLogger logger = playbackRequest.drmSession;
        String sessionName = playbackRequest.getPlaybackId();
        // A new token manager per clip, bound to this request's logger and playback id.
        DefaultPoTokenManager poTokenManager = new DefaultPoTokenManager(poTokenProvider, logger, sessionName, playerContext);
        // May be null; an empty array replaces it when the playback controller is created.
        byte[] drmKeys = playbackRequest.drmKeyData;
        MediaFetchConfigFactory factory = this.clipFactory;
        Clock factoryClock = factory.clock;
        PlatypusErrorHandler factoryErrorHandler = factory.errorHandler;
        Handler factoryHandler = factory.handler;
        ViewportDimensionsSupplier factoryViewport = factory.viewportSupplier;
        AbrStateFactory factoryAbr = factory.abrStateFactory;
        ScheduledExecutorService factoryScheduledExecutor = factory.scheduledExecutor;
        TaskExecutor factoryTaskExecutor = factory.taskExecutor;
        PlaybackServices factoryServices = factory.services;
        PlayerConfigBase requestConfig = requestSettings;
        // The delegate receives this orchestrator as its operations callback, which is how
        // startLoading, stopPlayback and seekTo below get called with it.
        SabrPlaybackDelegate sabrPlaybackDelegate = new SabrPlaybackDelegate(playbackRequest, factoryClock, liveMediaPeriod, bufferManager2, factoryErrorHandler, factoryHandler, factoryViewport, factoryAbr, this, factoryScheduledExecutor, factoryTaskExecutor, factoryServices);
        BufferedRangeCache bufferedRangeCache;
        // Both caches exist only when PlayerFlags.isEnabled accepts the request. Otherwise null is
        // passed on to createPlaybackController and initialize.
        if (PlayerFlags.isEnabled(playbackRequest)) {
            CacheDependencies cacheConfig = this.fetchFactory;
            PlaybackLogger logger1 = playbackRequest.drmSession;
            Supplier cacheSupplier = cacheConfig.supplier;
            Key cacheKey = cacheConfig.cacheKey;
            TaskExecutor cacheExecutor = cacheConfig.executor;
            PlayerContext cachePlayerContext = cacheConfig.playerContext;
            Clock cacheClock = cacheConfig.clock;
            CacheIndex cacheIndex = cacheConfig.cacheIndex;
            ByteArrayPool pool = cacheConfig.pool;
            EventReporter eventReporter = cacheConfig.eventReporter;
            CacheStore cacheStore = new CacheStore(cacheSupplier, cachePlayerContext);
            CacheContext cacheContext = new CacheContext(cacheStore, cachePlayerContext, cacheKey, eventReporter);
            StateTracker stateTracker = StateTracker.INSTANCE;
            // Gets its own CacheStore and CacheContext per clip, tied to this delegate and
            // playback id.
            bufferedRangeCache = new BufferedRangeCache(cacheStore, cacheKey, cacheExecutor, cachePlayerContext, cacheClock, cacheIndex, sabrPlaybackDelegate, playbackId, logger1, pool, cacheContext, stateTracker);
        } else {
            bufferedRangeCache = null;
        }
        OfflineMediaCache offlineMediaCache;
        if (PlayerFlags.isEnabled(playbackRequest)) {
            LoadingConfigSource flagsSource2 = requestConfig.flagsSource;
            ClientConfig clientConfig2;
            if (flagsSource2.config == null) {
                bvkf loader = flagsSource2.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig2 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig2 = flagsSource2.config;
            }
            PlayerResponseConfig responseConfig2 = clientConfig2.playerResponseConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hot2 = (responseConfig2 == null ? PlayerResponseConfig.DEFAULT : responseConfig2).hotConfig;
            // OfflineMediaCache also needs field g of the hot config. That config is read from the
            // request's playerSettings flagsSource, not from the orchestrator's.
            if ((hot2 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hot2).g) {
                CacheDependencies cacheConfig = this.fetchFactory;
                // Combines the same VideoStreamingData.p check that createPlaybackController
                // receives below with streamingData.n, so this value can be true where that
                // argument is false.
                boolean isLive = VideoStreamingData.p(playbackRequest.streamingData.o) || playbackRequest.streamingData.n;
                PlaybackLogger logger2 = playbackRequest.drmSession;
                CacheSupplier cacheSupplier2 = cacheConfig.cacheSupplier;
                Key cacheKey2 = cacheConfig.cacheKey;
                TaskExecutor executor2 = cacheConfig.executor;
                PlayerContext cachePlayerContext2 = cacheConfig.playerContext;
                Clock cacheClock2 = cacheConfig.clock;
                CacheIndex cacheIndex2 = cacheConfig.cacheIndex;
                EventReporter reporter3 = cacheConfig.eventReporter;
                CacheKeyProvider keyProvider = new CacheKeyProvider(cacheSupplier2, cachePlayerContext2, cacheKey2, reporter3);
                offlineMediaCache = new OfflineMediaCache(cacheSupplier2, executor2, cachePlayerContext2, cacheClock2, cacheIndex2, sabrPlaybackDelegate, playbackId, isLive, logger2, keyProvider);
            } else {
                offlineMediaCache = null;
            }
        } else {
            offlineMediaCache = null;
        }
        Class<CommandLock> lockClass = CommandLock.class;
        PlaybackControllerOrError controllerOrError;
        // Controller setup runs under the CommandLock.class monitor, the same lock every direct
        // controller and PlaybackController call in this class uses. Creation therefore cannot
        // interleave with queue truncation or other locked commands.
        synchronized (lockClass) {
            OnesieResponseParams params;
            if (fetchParams != null) {
                params = fetchParams.getOnesieParams();
            } else {
                params = null;
            }
            // The tag is "n" without onesie params, "1" when they report active and "0" otherwise.
            String onesieState = params == null ? "n" : params.getIsActive() ? "1" : "0";
            playbackRequest.drmSession.addTag("poa", onesieState);
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
            // Media capabilities apply only in SERVER client mode. The controller is updated
            // before playback is created, and the same object, null in other modes, goes into
            // createPlaybackController.
            if (playbackRequest.formatSource.getClientMode() == ClientMode.SERVER) {
                mediaCapabilities = playbackRequest.formatSource.getServerConfig().mediaCapabilities;
            } else {
                mediaCapabilities = null;
            }
            if (mediaCapabilities != null) {
                this.controller.setMediaCapabilities(mediaCapabilities);
            }
            // One FetchPlan per clip, built with the shared scheduler.
            FetchPlan fetchPlan = configProvider.create(playbackRequest, scheduler);
            MediaFetchController controllerRef = this.controller;
            MediaFetchPlayerConfig config = MediaFetchConfigFactory.buildPlayerConfig(playbackRequest);
            StreamingDataOuterClass$StreamingData streamingDataProto = playbackRequest.streamingData.c;
            PlaybackLogger logger3 = playbackRequest.drmSession;
            PlayerContext factoryConfig = factory.config;
            // QoeReporter receives the negation of fetchPlan.useFallback.
            boolean notFromCache = !fetchPlan.useFallback;
            QoeReporter qoeReporter = new QoeReporter(logger3, factoryClock, factoryConfig, notFromCache);
            PlayerListener playerListener = ((ClientPlayer) playbackRequest.player).session.getListener();
            ((Boolean) PlayerContext.PLAYBACK_FLAGS.ENABLED).booleanValue();
            // A null DRM config and null key data both become empty byte arrays, so the controller
            // never receives null for these two arguments.
            controllerOrError = controllerRef.createPlaybackController(sabrPlaybackDelegate, config, streamingDataProto, playbackId, bufferManager2, qoeReporter, new RendererContext(playerListener, factoryClock, factoryConfig), fetchPlan.fetch, videoId,
                    drmConfig != null ? drmConfig.payload : new byte[0], poTokenManager, drmKeys == null ? new byte[0] : drmKeys, MediaFetchConfigFactory.buildClipParams(playbackRequest), params,
                    null, bufferedRangeCache, offlineMediaCache, VideoStreamingData.p(playbackRequest.streamingData.o), playbackRequest.shouldUseFallbackFormat(), mediaCapabilities);
        }
        PlaybackController playback = controllerOrError.getPlayback();
        // No PlaybackController was created. A QoeError from the controller becomes the fallback
        // error; without one, a retryable invalid.parameter error naming createPlayback is built.
        // A RuntimeException from posting is reported against the request's player instead of
        // propagating.
        if (playback == null) {
            QoeError error = controllerOrError.getError();
            PlatypusErrorHandler errorHandler = this.errorReporter;
            if (error != null) {
                // The outer try also covers the FallbackConfig constructor and
                // PlaybackError.create, which the inner try does not reach.
                try {
                    FallbackConfig config = new FallbackConfig(100000, false, false, false);
                    try {
                        errorHandler.postFallback(PlaybackError.create(error, true), config, playbackRequest);
                    } catch (RuntimeException e2) {
                        errorHandler.reportError(e2, playbackRequest.player);
                    }
                } catch (RuntimeException e2) {
                    errorHandler.reportError(e2, playbackRequest.player);
                }
            } else {
                ErrorBuilder builder = new ErrorBuilder("invalid.parameter");
                builder.message = "c.createPlayback.0";
                builder.retryable = true;
                PlaybackError playbackError = builder.build();
                try {
                    errorHandler.postFallback(playbackError, new FallbackConfig(100000, false, false, false), playbackRequest);
                } catch (RuntimeException e2) {
                    errorHandler.reportError(e2, playbackRequest.player);
                }
            }
            // Clearing the delegate skips the queueing block below, so the method falls through to
            // return null.
            sabrPlaybackDelegate = null;
        } else {
            int modeFlag;
            // modeFlag is 1 in SERVER client mode and 0 otherwise. It decides whether selected
            // tracks are pushed and whether the period is marked prepared here.
            if (playbackRequest.formatSource.getClientMode() == ClientMode.SERVER) {
                modeFlag = 1;
            } else {
                modeFlag = 0;
            }
            synchronized (lockClass) {
                // Enabled tracks are set in both modes; selected tracks only outside SERVER mode.
                sabrPlaybackDelegate.updateEnabledTracks(enableTracks);
                if (modeFlag == 0) {
                    sabrPlaybackDelegate.updateSelectedTracks();
                }
            }
            boolean skipPrepare;
            // Outside SERVER mode the period is marked prepared and started and notified, and the
            // delegate's prepared and formatFetchStarted flags are set, all before initialize runs
            // with skipPrepare false. In SERVER mode none of this happens here and skipPrepare is
            // true.
            if (modeFlag == 0) {
                LiveMediaPeriod livePeriod = sabrPlaybackDelegate.playbackState;
                livePeriod.prepared = true;
                livePeriod.notifyPrepared();
                LogCategory logCat = LogCategory.ABR;
                livePeriod.started = true;
                sabrPlaybackDelegate.prepared.set(true);
                sabrPlaybackDelegate.formatFetchStarted.set(true);
                skipPrepare = false;
            } else {
                skipPrepare = true;
            }
            synchronized (lockClass) {
                // Hands the delegate its PlaybackController and caches. The authorized-formats
                // step below reads delegate.playbackController and skips when that field is still
                // null.
                sabrPlaybackDelegate.initialize(playback, fetchParams, bufferedRangeCache, offlineMediaCache, skipPrepare);
            }
            if (playbackRequest.authorizedFormats != null) {
                synchronized (lockClass) {
                    // The formats are copied into a new ArrayList before they are handed over, as
                    // updateAuthorizedFormats also does.
                    ImmutableList authorized = playbackRequest.authorizedFormats;
                    PlaybackController playerController = sabrPlaybackDelegate.playbackController;
                    if (playerController != null) {
                        playerController.setAuthorizedFormats(new ArrayList<>(authorized));
                    }
                }
            }
        }
        LogCategory logCat2 = LogCategory.ABR;
        long seekPosition = playbackRequest.seekPositionMs;
        if (sabrPlaybackDelegate != null) {
            long seekPosition2 = playbackRequest.seekPositionMs;
            PlayerConfigBase requestConfig2 = playbackRequest.playerSettings;
            FlagValues playbackFlags = requestConfig2.playbackFlagValues;
            // Flag 45382718 is read as a long (valueCase 2) from the request's playback snapshot
            // and defaults to 0. A seek position equal to it gives no start time.
            if (playbackFlags.midOffset + 9 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            boolean unused2 = Flags.state.loaded;
            ConfigSource snap = playbackFlags.snapshot;
            long longValue;
            if (snap != null) {
                ExperimentConfig experiments = snap.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45382718L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 2) {
                    longValue = (Long) flagValue.value;
                } else {
                    longValue = 0L;
                }
            } else {
                longValue = 0L;
            }
            int streamKind;
            // Values 8, 9 and 10 of streamingData.m give streamKind 1; every other value gives 0.
            switch (playbackRequest.streamingData.m) {
                case 8:
                case 9:
                case 10:
                    streamKind = 1;
                    break;
                default:
                    streamKind = 0;
                    break;
            }
            LoadingConfigSource flagsSource3 = requestConfig2.flagsSource;
            ClientConfig clientConfig6;
            if (flagsSource3.config == null) {
                bvkf loader = flagsSource3.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig6 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig6 = flagsSource3.config;
            }
            PlayerResponseConfig responseConfig3 = clientConfig6.playerResponseConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hot3 = (responseConfig3 == null ? PlayerResponseConfig.DEFAULT : responseConfig3).hotConfig;
            boolean wantsBoundary = (hot3 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hot3).w;
            // Start time rule: seekPositionMs 5000, flag value 0 and streamKind 0 give new
            // Time(5000, 1000); seekPositionMs 0 with flag value 0 gives null. With streamKind 1,
            // a start time also needs field w of the hot config. Millisecond values are paired
            // with 1000 here, while microsecond positions elsewhere use 1000000.
            Time time = seekPosition2 != longValue && (streamKind == 0 || wantsBoundary) ? new Time(seekPosition2, 1000L) : null;
            long startMs = playbackRequest.startOffsetMs;
            // -1 marks an unset start or end offset and becomes null.
            Time time1 = startMs != -1L ? new Time(startMs, 1000L) : null;
            long endMs = playbackRequest.endOffsetMs;
            Time time2 = endMs != -1L ? new Time(endMs, 1000L) : null;
            Class<CommandLock> lockClass2;
            Class lockClass3 = lockClass2 = CommandLock.class;
            PlaybackController playbackController;
            // The controller reference is read under the lock and checked outside it.
            synchronized (lockClass2) {
                playbackController = sabrPlaybackDelegate.playbackController;
            }
            // Without a controller the failure is only logged on the session, with no fallback.
            // The method returns null and nothing is added to clipQueue.
            if (playbackController == null) {
                PlaybackLogger logger4 = playbackRequest.drmSession;
                long seekPos = playbackRequest.seekPositionMs;
                IllegalStateException ise = new IllegalStateException("PlaybackController.null");
                logger4.reportError(new PlaybackError("player.exception", seekPos, ise));
            } else {
                VideoClipOrError queued;
                synchronized (lockClass3) {
                    // Queueing uses the same lock as creation.
                    queued = this.controller.queueVideoClip(playbackController, time, time1, time2);
                }
                VideoClip videoClip = queued.getVideoClip();
                if (videoClip != null) {
                    List entries = this.clipQueue.entries;
                    // Whether the queue was empty is captured before the add. It decides below
                    // whether the current player state is pushed at once.
                    boolean empty = entries.isEmpty();
                    entries.add(new ClipEntry(playbackRequest, sabrPlaybackDelegate, videoClip));
                    String videoId2 = playbackRequest.videoId;
                    // Extra prefetch time from the host; zero or a negative value creates no task.
                    long additionalDuration = sessionHandler.additionalPrefetchDurationMs(videoId2);
                    prefetch: {
                        if (additionalDuration > 0L) {
                            FlagValues flags3 = this.config.flagValues;
                            if (flags3.startOffset + 28 >= 0) {
                                boolean unused = Flags.state.loaded;
                            }
                            boolean unused3 = Flags.state.loaded;
                            LoadingConfigSource configSource5 = flags3.configSource;
                            if (configSource5 != null) {
                                ClientConfig clientConfig7;
                                if (configSource5.config == null) {
                                    bvkf loader = configSource5.configFuture;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException e3) {
                                        throw e3;
                                    } catch (Throwable e3) {
                                        Exceptions.throwIfFatal(e3);
                                        ErrorReporter6.onError(e3);
                                        NullPointerException e4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        e4.initCause(e3);
                                        throw e4;
                                    }
                                    Object resolved = resultHolder.blockingGet();
                                    clientConfig7 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                                } else {
                                    clientConfig7 = configSource5.config;
                                }
                                ExperimentConfig experiments = clientConfig7.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
                                if (flagValue == null) {
                                    flagValue = null;
                                }
                                // Flag 45746771 picks the scheduler route. Otherwise the
                                // synchronous task goes to backgroundExecutor, and a failure is
                                // reported through the callback with the message below instead of
                                // being thrown here.
                                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                    scheduler.schedule(TaskWrapper.wrap(new PrefetchDurationTask(sabrPlaybackDelegate, additionalDuration)));
                                    break prefetch;
                                }
                            }
                            TaskExecutor exec = this.backgroundExecutor;
                            PrefetchDurationSyncTask syncTask = new PrefetchDurationSyncTask(sabrPlaybackDelegate, additionalDuration);
                            Clock clockQ = this.clock;
                            ListenableFuture future = exec.submit(TaskWrapper.wrap(syncTask));
                            ErrorContext errorContext2 = new ErrorContext(null, "Failed to set additional prefetch duration", clockQ);
                            Executor executor = FutureDefaults.executor;
                            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                            ErrorHandler errorHandler2 = FutureDefaults.callback;
                            FutureCallbackAdapter exceptionConsumer = new FutureCallbackAdapter(errorHandler2, null, errorContext2);
                            ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                            ThreadStateSlot registry1 = holder.first;
                            ThreadStateSlot registry2 = holder.second;
                            TraceState traceState = (TraceState) TraceRegistry.current.get();
                            TraceSpan span = traceState.currentSpan;
                            // The failure callback runs on the direct executor inside the current
                            // trace span. When there is no span, or it is the no-op span, a new
                            // root span is created instead.
                            TraceSpan traceSpan = span == null || span == NoopTrace.noop ? RootTrace.createRoot(traceState) : span;
                            TracedFutureCallback chained = new TracedFutureCallback(traceSpan, exceptionConsumer);
                            Futures.addCallback(future, chained, directExecutor);
                        }
                    }
                    PlaybackStateController dispatcher = playbackRequest.dispatcher;
                    // Every later state change of this request flows into notifyPlayerState, which
                    // acts only while this request owns the first queue entry.
                    dispatcher.stateListener = state -> notifyPlayerState(playbackRequest, state);
                    LoadingConfigSource flagsSource4 = this.config.flagsSource;
                    ClientConfig clientConfig8;
                    if (flagsSource4.config == null) {
                        bvkf loader = flagsSource4.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e3) {
                            throw e3;
                        } catch (Throwable e3) {
                            Exceptions.throwIfFatal(e3);
                            ErrorReporter6.onError(e3);
                            NullPointerException e4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e4.initCause(e3);
                            throw e4;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig8 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig8 = flagsSource4.config;
                    }
                    PlayerResponseConfig responseConfig4 = clientConfig8.playerResponseConfig;
                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig hot4 = (responseConfig4 == null ? PlayerResponseConfig.DEFAULT : responseConfig4).hotConfig;
                    // When field C of the hot config is set and this clip is the first in the
                    // queue, the dispatcher's current state is forwarded at once. resetQueue sends
                    // NOT_STARTED under the same field.
                    if ((hot4 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hot4).C && empty) {
                        notifyPlayerState(playbackRequest, dispatcher.currentState);
                    }
                    return sabrPlaybackDelegate.playbackState;
                }
                // Queueing failed. The error handling matches a failed creation, except that the
                // message names queueClip. The delegate is already initialised but never added to
                // clipQueue.
                QoeError error2 = queued.getError();
                PlatypusErrorHandler errorHandler3 = this.errorReporter;
                if (error2 != null) {
                    try {
                        FallbackConfig config2 = new FallbackConfig(100000, false, false, false);
                        try {
                            errorHandler3.postFallback(PlaybackError.create(error2, true), config2, playbackRequest);
                        } catch (RuntimeException e3) {
                            errorHandler3.reportError(e3, playbackRequest.player);
                        }
                    } catch (RuntimeException e3) {
                        errorHandler3.reportError(e3, playbackRequest.player);
                    }
                } else {
                    ErrorBuilder builder2 = new ErrorBuilder("invalid.parameter");
                    builder2.message = "c.queueClip.0";
                    builder2.retryable = true;
                    PlaybackError playbackError2 = builder2.build();
                    try {
                        errorHandler3.postFallback(playbackError2, new FallbackConfig(100000, false, false, false), playbackRequest);
                    } catch (RuntimeException e3) {
                        errorHandler3.reportError(e3, playbackRequest.player);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps the quality range through AbrStateFactory.mapQualityRank and passes each rank minus
     * one, max before min. For example, ranks 2 for min and 6 for max give the arguments 5 then 1.
     * Without a range both ranks default to 1, so both arguments become 0.
     */
    private static PlaybackAgnosticUserPreferences buildUserPreferences(boolean isPremium, String streamKey, FormatPreference formatPreference, FormatRange qualityRange, int level) {
        int minRank;
        int maxRank;
        if (qualityRange != null) {
            int max = qualityRange.max;
            minRank = AbrStateFactory.mapQualityRank(qualityRange.min);
            maxRank = AbrStateFactory.mapQualityRank(max);
        } else {
            minRank = 1;
            maxRank = 1;
        }
        int preferredItags = formatPreference.preferredItags;
        return new PlaybackAgnosticUserPreferences(isPremium, streamKey, preferredItags, maxRank - 1, minRank - 1, level);
    }

    @Override
    public final PlaybackMediaSource loadVideo(PlayerWatchLoadRequest playbackRequest, boolean enableTracks, Handler handler, PlayerEventMarker marker) {
        // The trace section is closed on both paths. If closing fails after an exception, that
        // failure is attached as suppressed, so the original exception still propagates.
        FutureAttachable attachable = TraceSections.startSection(PlayerTraceEvent.MEDIA_FETCH_LOAD_VIDEO);
        PlaybackMediaSource result;
        try {
            // Empties the controller queue and every queued clip before the new clip is built, so
            // the new clip starts a fresh queue.
            resetQueue();
            result = playClip(playbackRequest, enableTracks, handler, (FetchParams) marker);
        } catch (Throwable e) {
            try {
                attachable.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        attachable.close();
        return result;
    }

    @Override
    public final PlaybackMediaSource queueVideo(long clipEnd, PlayerWatchLoadRequest playbackRequest, boolean enableTracks, Handler handler, PlayerEventMarker marker) {
        FutureAttachable attachable = TraceSections.startSection(PlayerTraceEvent.MEDIA_FETCH_QUEUE_VIDEO);
        Class<CommandLock> lockClass = CommandLock.class;
        PlaybackMediaSource result;
        try {
            // Snapshot of the queue. An empty queue leaves lastEntry null and skips setting a clip
            // end.
            ClipEntry[] clipEntries = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
            int length = clipEntries.length;
            ClipEntry lastEntry;
            if (length > 0) {
                length--;
                lastEntry = clipEntries[length];
            } else {
                lastEntry = null;
            }
            if (lastEntry != null) {
                synchronized (lockClass) {
                    // The previous clip's end is set under the command lock before playClip
                    // appends the next entry.
                    lastEntry.setClipEnd(clipEnd);
                }
            }
            result = playClip(playbackRequest, enableTracks, handler, (FetchParams) marker);
        } catch (Throwable e) {
            try {
                attachable.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        attachable.close();
        return result;
    }

    @Override
    public final PlayerWatchLoadRequest findQueuedRequest(String key, long from, long to) {
        return clipQueue.findKey(key, from, to);
    }

    @Override
    public final void truncateToCurrent() {
        synchronized (CommandLock.class) {
            controller.truncateQueue(1);
        }
        active = true;
        clipQueue.releaseBackups();
    }

    @Override
    public final void onQueuingCompleted(boolean threadsafe) {
        // The threadsafe variant is called without taking the command lock. Otherwise the usual
        // choice applies: a QueuingCompletedTask under flag 45746771, or a locked direct call.
        if (threadsafe) {
            this.controller.onQueuingCompletedThreadsafe();
            return;
        }
        FlagValues flags = config.flagValues;
        if (flags.startOffset + 28 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        boolean unused2 = Flags.state.loaded;
        LoadingConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                scheduler.schedule(new QueuingCompletedTask(this));
                return;
            }
        }
        synchronized (CommandLock.class) {
            this.controller.onQueuingCompleted();
        }
    }

    @Override
    public final boolean accepts(Time time) {
        boolean ready;
        synchronized (CommandLock.class) {
            MediaFetchController controllerRef = this.controller;
            ready = false;
            // A null controller answers false.
            if (controllerRef != null) {
                MediaFetchCallbacks cb = this.callbacks;
                Time position;
                try {
                    ClipEntry[] clipEntries = (ClipEntry[]) ((EnvoyFetchCallbacks) cb).orchestrator.clipQueue.entries.toArray(new ClipEntry[0]);
                    ClipEntry firstEntry;
                    if (clipEntries.length > 0) {
                        firstEntry = clipEntries[0];
                    } else {
                        firstEntry = null;
                    }
                    if (firstEntry != null) {
                        if (firstEntry.player.currentPositionUs.get() != 0L) {
                            position = Time.b;
                        } else {
                            Long seekTarget = firstEntry.getSeekTarget();
                            if (seekTarget != null) {
                                if (seekTarget.longValue() == Long.MAX_VALUE) {
                                    position = Time.b;
                                } else {
                                    long longValue = seekTarget;
                                    position = new Time(longValue, 1000000L);
                                }
                            } else {
                                position = null;
                            }
                        }
                    } else {
                        position = null;
                    }
                } catch (Throwable e) {
                    MediaFetchOrchestrator orchestrator = ((EnvoyFetchCallbacks) cb).orchestrator;
                    ErrorLogger.report(orchestrator.errorReporter.clientLogger, e, "fail to getCurrentPlaybackPosition");
                    FlagValues flags = orchestrator.config.streamingFlagValues;
                    if (flags.startOffset + 137 >= 0) {
                        boolean unused = Flags.state.loaded;
                    }
                    boolean unused2 = Flags.state.loaded;
                    LoadingConfigSource source = flags.configSource;
                    if (source == null) {
                        throw e;
                    }
                    ClientConfig clientConfig;
                    if (source.config == null) {
                        bvkf loader = source.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e1) {
                            throw e1;
                        } catch (Throwable e1) {
                            Exceptions.throwIfFatal(e1);
                            ErrorReporter6.onError(e1);
                            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e2.initCause(e1);
                            throw e2;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig = source.config;
                    }
                    ExperimentConfig experiments = clientConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45460166L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                        throw e;
                    }
                    position = null;
                }
                if (controllerRef.isReadyToStartPlayback(time, position, null)) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    @Override
    public final void setListener(AbrStateFactory abrStateFactory) {
        SessionConfig sessionConfig = abrStateFactory.sessionInfo;
        boolean isPremium = sessionConfig.isPremium();
        String streamKey = sessionConfig.streamKey;
        if (streamKey == null) {
            streamKey = "";
        }
        PlayerContext playerContext = this.config;
        QualityController qualityController = playerContext.qualityController;
        ExperimentFlag flagValue = null;
        FormatPreference formatPreference = qualityController.preferenceFor(null);
        FormatRange qualityRange = sessionConfig.getQualityRange();
        FlagValues flags = playerContext.flagValues;
        int startOffset = flags.startOffset;
        if (startOffset + 16 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean unused2 = flagState.loaded;
        LoadingConfigSource source = flags.configSource;
        int level;
        resolveLevel: {
            if (source != null) {
                ClientConfig clientConfig;
                if (source.config == null) {
                    bvkf loader = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Exceptions.throwIfFatal(e1);
                        ErrorReporter6.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue2 = (ExperimentFlag) experiments.flags.get(45675205L);
                if (flagValue2 == null) {
                    flagValue2 = null;
                }
                // The first flag short-circuits the level resolution; the second flag is consulted
                // only when the first is off, absent or not a boolean.
                if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                    level = playerContext.preferenceLevel();
                    break resolveLevel;
                }
            }
            startOffset += 17;
            if (startOffset >= 0) {
                boolean unused3 = flagState.loaded;
            }
            boolean unused4 = flagState.loaded;
            level = 0;
            if (source != null) {
                ClientConfig clientConfig;
                if (source.config == null) {
                    bvkf loader = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Exceptions.throwIfFatal(e1);
                        ErrorReporter6.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue3 = (ExperimentFlag) experiments.flags.get(45675241L);
                if (flagValue3 != null) {
                    flagValue = flagValue3;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    level = playerContext.preferenceLevel();
                }
            }
        }
        // The ranks inside these preferences follow the minus-one mapping of buildUserPreferences.
        PlaybackAgnosticUserPreferences preferences = buildUserPreferences(isPremium, streamKey, formatPreference, qualityRange, level);
        synchronized (CommandLock.class) {
            this.controller.setPlaybackAgnosticUserPreferences(preferences);
        }
    }

    @Override
    public final void stop() {
        FlagValues flags = config.flagValues;
        if (flags.startOffset + 28 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        boolean unused2 = Flags.state.loaded;
        LoadingConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                scheduler.schedule(new AppBackgroundTask(this));
                return;
            }
        }
        TaskExecutor exec = this.backgroundExecutor;
        AppBackgroundSync backgroundSync = new AppBackgroundSync(this);
        Clock clockS = this.clock;
        ListenableFuture future = exec.submit(TaskWrapper.wrap(backgroundSync));
        ErrorContext errorContext = new ErrorContext(null, "Failed to notify onAppEnterBackground", clockS);
        Executor executor = FutureDefaults.executor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ErrorHandler errorHandler = FutureDefaults.callback;
        FutureCallbackAdapter exceptionConsumer = new FutureCallbackAdapter(errorHandler, null, errorContext);
        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot registry1 = holder.first;
        ThreadStateSlot registry2 = holder.second;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan traceSpan = span == null || span == NoopTrace.noop ? RootTrace.createRoot(traceState) : span;
        TracedFutureCallback chained = new TracedFutureCallback(traceSpan, exceptionConsumer);
        Futures.addCallback(future, chained, directExecutor);
    }

    @Override
    public final void prepareStream(PlayerWatchLoadRequest playbackRequest, boolean enabled) {
        ClipRegistry queue = this.clipQueue;
        String videoId = playbackRequest.videoId;
        SabrPlaybackDelegate delegate = queue.findPlayer(videoId);
        if (delegate != null) {
            PlayerContext playerContext = this.config;
            FormatPreference formatPreference = playerContext.qualityController.preferenceFor(videoId);
            FlagValues flags = playerContext.flagValues;
            int startOffset = flags.startOffset;
            if (startOffset + 16 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            FlagLoadState flagState = Flags.state;
            boolean unused2 = flagState.loaded;
            LoadingConfigSource source = flags.configSource;
            int level;
            resolveLevel: {
                if (source != null) {
                    ClientConfig clientConfig;
                    if (source.config == null) {
                        bvkf loader = source.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e1.initCause(e);
                            throw e1;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig = source.config;
                    }
                    ExperimentConfig experiments = clientConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45675205L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        level = playerContext.preferenceLevel();
                        break resolveLevel;
                    }
                }
                if (startOffset + 17 >= 0) {
                    boolean unused3 = flagState.loaded;
                }
                boolean unused4 = flagState.loaded;
                level = 0;
                if (source != null) {
                    ClientConfig clientConfig;
                    if (source.config == null) {
                        bvkf loader = source.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e1.initCause(e);
                            throw e1;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig = source.config;
                    }
                    ExperimentConfig experiments = clientConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45675241L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        level = playerContext.preferenceLevel();
                    }
                }
            }
            StreamSelection selection = playbackRequest.getStreamSelection();
            boolean premium = selection.isPremium();
            String streamKey = selection.getStreamKey();
            // A null stream key becomes "" here too, so PlaybackAgnosticUserPreferences never
            // receives null for it.
            PlaybackAgnosticUserPreferences preferences = buildUserPreferences(premium, streamKey == null ? "" : streamKey, formatPreference, selection.getQualityRange(), level);
            startOffset += 28;
            if (startOffset >= 0) {
                boolean unused5 = flagState.loaded;
            }
            boolean unused6 = flagState.loaded;
            Class<CommandLock> lockClass = CommandLock.class;
            applyPreferences: {
                if (source != null) {
                    ClientConfig clientConfig;
                    if (source.config == null) {
                        bvkf loader = source.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e1.initCause(e);
                            throw e1;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig = source.config;
                    }
                    ExperimentConfig experiments = clientConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // Flag 45746771 defers the controller update to a PreferencesTask; the
                        // delegate call below runs either way.
                        scheduler.schedule(new PreferencesTask(this, preferences));
                        break applyPreferences;
                    }
                }
                synchronized (lockClass) {
                    this.controller.setPlaybackAgnosticUserPreferences(preferences);
                }
            }
            boolean changed;
            synchronized (lockClass) {
                // The delegate's answer alone decides whether the host is told anything.
                changed = delegate.onPreferencesChanged(enabled);
            }
            if (changed) {
                PlaybackSessionHost host = this.sessionHandler;
                FlagValues playbackFlags = this.config.playbackFlagValues;
                if (playbackFlags.startOffset + 462 >= 0) {
                    boolean unused7 = Flags.state.loaded;
                }
                boolean unused8 = Flags.state.loaded;
                ConfigSource snap = playbackFlags.snapshot;
                if (snap != null) {
                    ExperimentConfig experiments = snap.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45830798L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue == null || flagValue.valueCase != 1 || true != ((Boolean) flagValue.value).booleanValue()) {
                        // The host receives null unless flag 45830798 is a true boolean in the
                        // playback snapshot; a missing snapshot also sends null.
                        playbackRequest = null;
                    }
                } else {
                    playbackRequest = null;
                }
                host.updateRequest(playbackRequest);
            }
        }
    }

    @Override
    public final void attachStream(MediaTrack mediaTrack, PlayerWatchLoadRequest playbackRequest) {
        SabrPlaybackDelegate delegate = clipQueue.findPlayer(playbackRequest.videoId);
        if (delegate == null) {
            String trackId = mediaTrack != null ? mediaTrack.getContentId() : "null";
            playbackRequest.drmSession.logEvent("ctsnpcw", "track:".concat(trackId));
        } else {
            delegate.attachTrack(mediaTrack);
        }
    }

    @Override
    public final void reset() {
        FlagValues flags = config.flagValues;
        if (flags.startOffset + 28 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        boolean unused2 = Flags.state.loaded;
        LoadingConfigSource configSource = flags.configSource;
        Object lock;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                ScheduledTaskRunner runner = this.scheduler;
                lock = runner;
                runner.schedule(new StuckPlaybackTask(this));
                return;
            }
        }
        lock = CommandLock.class;
        synchronized (lock) {
            this.controller.onStuckPlayback();
        }
    }

    @Override
    public final void seekToStream(PlayerWatchLoadRequest playbackRequest, boolean enabled) {
        SabrPlaybackDelegate delegate = this.clipQueue.findPlayer(playbackRequest.videoId);
        if (delegate != null) {
            boolean ready;
            synchronized (CommandLock.class) {
                ready = delegate.onSelectionChanged(enabled);
            }
            if (ready) {
                PlaybackSessionHost host = this.sessionHandler;
                FlagValues flags = config.playbackFlagValues;
                if (flags.startOffset + 462 >= 0) {
                    boolean unused = Flags.state.loaded;
                }
                boolean unused2 = Flags.state.loaded;
                ConfigSource snap = flags.snapshot;
                if (snap != null) {
                    ExperimentConfig experiments = snap.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45830798L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue == null || flagValue.valueCase != 1 || true != ((Boolean) flagValue.value).booleanValue()) {
                        playbackRequest = null;
                    }
                } else {
                    playbackRequest = null;
                }
                host.updateRequest(playbackRequest);
            }
        }
    }

    @Override
    public final void releaseOrphans() {
        Set orphans = clipQueue.orphans;
        HashSet set;
        synchronized (orphans) {
            set = new HashSet<>(orphans);
            orphans.clear();
        }
        Iterable$_EL.forEach(set, new CloseStreamConsumer());
    }

    @Override
    public final void setHdHdrSupported(PlayerWatchLoadRequest playbackRequest, boolean supported) {
        SabrPlaybackDelegate delegate = this.clipQueue.findPlayer(playbackRequest.videoId);
        if (delegate != null) {
            FlagValues flags = config.flagValues;
            if (flags.startOffset + 28 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            boolean unused2 = Flags.state.loaded;
            LoadingConfigSource configSource = flags.configSource;
            if (configSource != null) {
                ClientConfig clientConfig;
                if (configSource.config == null) {
                    bvkf loader = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = configSource.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    scheduler.schedule(new HdrSupportTask(delegate, supported));
                    return;
                }
            }
            synchronized (CommandLock.class) {
                PlaybackController playbackController = delegate.playbackController;
                if (playbackController != null) {
                    playbackController.setHdHdrSupported(supported);
                }
            }
        }
    }

    @Override
    public final void updatePlaybackRate(PlayerWatchLoadRequest playbackRequest) {
        SabrPlaybackDelegate delegate = clipQueue.findPlayer(playbackRequest.videoId);
        if (delegate != null) {
            float rate = playbackRequest.playbackRate;
            synchronized (CommandLock.class) {
                if (delegate.playbackController != null) {
                    delegate.playbackController.setPlaybackRate(rate);
                }
            }
        }
    }

    @Override
    public final void setLooping(boolean threadsafe) {
        if (threadsafe) {
            synchronized (CommandLock.class) {
                this.controller.onQueuingStarted();
            }
            return;
        }
        FlagValues flags = config.flagValues;
        if (flags.startOffset + 28 >= 0) {
            boolean unused = Flags.state.loaded;
        }
        boolean unused2 = Flags.state.loaded;
        LoadingConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e1.initCause(e);
                    throw e1;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experiments = clientConfig.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                scheduler.schedule(new QueuingStartedTask(this));
                return;
            }
        }
        synchronized (CommandLock.class) {
            this.controller.onQueuingStarted();
        }
    }

    @Override
    public final void bindLogger(PlaybackLogger playbackLogger, PlaybackSessionHost host) {
        scheduler.clock.setLogger(playbackLogger);
        if (!clipQueue.entries.isEmpty()) {
            resetQueue();
        }
    }

    @Override
    public final void onStreamEnded(PlayerWatchLoadRequest playbackRequest, boolean immediate) {
        LogCategory logCategory = LogCategory.ABR;
        ClipEntry clipEntry = this.clipQueue.findEntry(playbackRequest);
        if (clipEntry == null) {
            playbackRequest.drmSession.reportError(new PlaybackError("invalid.parameter", playbackRequest.seekPositionMs, "Playback not in queue"));
            return;
        }
        clipEntry.player.playbackState.beginTransition();
        VideoClip clip = clipEntry.clip;
        if (clip == null) {
            playbackRequest.drmSession.reportError(new PlaybackError("player.exception", playbackRequest.seekPositionMs, new IllegalStateException("VideoClip.null")));
            return;
        }
        ConfigSource snapshot = this.config.configSnapshot;
        ColdConfigWrapper coldWrapper = snapshot.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldWrapper == null ? ColdConfigWrapper.DEFAULT : coldWrapper).coldConfig;
        // Read once, so at most one of the two restart branches below can run.
        boolean restartAsync = (coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).g;
        synchronized (CommandLock.class) {
            MediaFetchController controllerRef = this.controller;
            // A failed controller transition is fatal and returns before the registry is touched,
            // and before either restart of prefetch evaluation.
            if (!controllerRef.transitionToQueuedClip(clip)) {
                PlaybackLogger logger = playbackRequest.drmSession;
                PlaybackError playbackError = new PlaybackError("player.exception", playbackRequest.seekPositionMs,
                        new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
                playbackError.fatal = true;
                logger.reportError(playbackError);
                return;
            }
            if (!restartAsync) {
                ColdConfigWrapper coldWrapper2 = snapshot.getConfig().coldConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig2 = (coldWrapper2 == null ? ColdConfigWrapper.DEFAULT : coldWrapper2).coldConfig;
                if ((coldConfig2 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig2).e) {
                    controllerRef.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                }
            }
        }
        if (restartAsync) {
            ColdConfigWrapper coldWrapper3 = this.config.configSnapshot.getConfig().coldConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig3 = (coldWrapper3 == null ? ColdConfigWrapper.DEFAULT : coldWrapper3).coldConfig;
            if ((coldConfig3 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig3).e) {
                this.controller.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        // Registry transition runs last, after the controller has switched clips. A failure here
        // is also marked fatal.
        if (!this.clipQueue.transitionTo(clipEntry)) {
            PlaybackLogger logger = playbackRequest.drmSession;
            PlaybackError playbackError = new PlaybackError("player.exception", playbackRequest.seekPositionMs,
                    new IllegalStateException("ClipQueue.transitionToClip failed"));
            playbackError.fatal = true;
            logger.reportError(playbackError);
        }
    }

    @Override
    public final void updateAuthorizedFormats(PlayerWatchLoadRequest playbackRequest) {
        SabrPlaybackDelegate delegate = clipQueue.findPlayer(playbackRequest.videoId);
        if (delegate != null) {
            synchronized (CommandLock.class) {
                ImmutableList authorized = playbackRequest.authorizedFormats;
                PlaybackController playbackController = delegate.playbackController;
                if (playbackController != null) {
                    playbackController.setAuthorizedFormats(new ArrayList<>(authorized));
                }
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        return active;
    }

    @Override
    public final boolean runWhenReady(boolean paused, Runnable runnable, boolean immediate) {
        List entries = this.clipQueue.entries;
        boolean result = false;
        ClipEntry[] clipEntries = (ClipEntry[]) entries.toArray(new ClipEntry[0]);
        int length = clipEntries.length;
        ExperimentFlag flagValue = null;
        ClipEntry firstEntry;
        if (length > 0) {
            firstEntry = clipEntries[0];
        } else {
            firstEntry = null;
        }
        if (firstEntry != null) {
            synchronized (CommandLock.class) {
                result = firstEntry.player.onQueueStateChanged(paused);
            }
            FlagValues flags = firstEntry.source.playerSettings.playbackFlagValues;
            if (flags.startOffset + 332 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            boolean unused2 = Flags.state.loaded;
            LoadingConfigSource source = flags.configSource;
            if (source != null) {
                ClientConfig clientConfig;
                if (source.config == null) {
                    bvkf loader = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue2 = (ExperimentFlag) experiments.flags.get(45756615L);
                if (flagValue2 != null) {
                    flagValue = flagValue2;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && paused) {
                    SabrPlaybackDelegate player = firstEntry.player;
                    LogCategory logCategory = LogCategory.ABR;
                    player.playbackState.started = true;
                }
            }
            this.clipQueue.forEachPlayer(new QueuingSpanTask(paused));
        }
        return result;
    }

    @Override
    public final void finish() {
        active = false;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        ViewportDimensionsSupplier viewport = this.viewportSupplier;
        if (observable == viewport) {
            ViewportInfo viewportInfo = (ViewportInfo) viewport.get();
            ViewportSize size = new ViewportSize(viewportInfo.width, viewportInfo.height);
            FlagValues flags = config.flagValues;
            if (flags.startOffset + 28 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            boolean unused2 = Flags.state.loaded;
            LoadingConfigSource configSource = flags.configSource;
            if (configSource != null) {
                ClientConfig clientConfig;
                if (configSource.config == null) {
                    bvkf loader = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = configSource.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    scheduler.schedule(new ViewportSizeTask(this, size));
                    return;
                }
            }
            synchronized (CommandLock.class) {
                this.controller.onViewportSizeChange(size);
            }
        }
    }

    public final void notifyPlayerState(PlayerWatchLoadRequest playbackRequest, PlayerState playerState) {
        // Forwards a player state change only when playbackRequest is, by identity, the source of
        // the first queued clip. There are three routes in order: flag 45746771 schedules an
        // OrchestratorStateTask; otherwise flag 45620613 submits a PlayerStateChangeTask to
        // backgroundExecutor, logging failures on the request's logger; otherwise the controller
        // gets the state directly under the lock.
        ClipEntry[] clipEntries = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry firstEntry;
        if (clipEntries.length > 0) {
            firstEntry = clipEntries[0];
        } else {
            firstEntry = null;
        }
        if (firstEntry != null && firstEntry.source == playbackRequest) {
            FlagValues flags = playbackRequest.playerSettings.flagValues;
            int offset = flags.startOffset;
            if (offset + 28 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            FlagLoadState flagState = Flags.state;
            boolean unused2 = flagState.loaded;
            LoadingConfigSource source = flags.configSource;
            if (source != null) {
                ClientConfig clientConfig;
                if (source.config == null) {
                    bvkf loader = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45746771L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    scheduler.schedule(new OrchestratorStateTask(this, playerState));
                    return;
                }
            }
            offset += 2;
            if (offset >= 0) {
                boolean unused3 = flagState.loaded;
            }
            boolean unused4 = flagState.loaded;
            if (source != null) {
                ClientConfig clientConfig;
                if (source.config == null) {
                    bvkf loader = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45620613L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    TaskExecutor exec = this.backgroundExecutor;
                    PlayerStateChangeTask stateTask = new PlayerStateChangeTask(this, playerState);
                    PlaybackLogger logger = playbackRequest.drmSession;
                    ListenableFuture future = exec.submit(TaskWrapper.wrap(stateTask));
                    ErrorContext errorContext = new ErrorContext(logger, "Failed to notifyPlayerStateChange", null);
                    Executor executor = FutureDefaults.executor;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ErrorHandler errorHandler = FutureDefaults.callback;
                    FutureCallbackAdapter exceptionConsumer = new FutureCallbackAdapter(errorHandler, null, errorContext);
                    ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                    ThreadStateSlot registry1 = holder.first;
                    ThreadStateSlot registry2 = holder.second;
                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceState.currentSpan;
                    TraceSpan traceSpan = span == null || span == NoopTrace.noop ? RootTrace.createRoot(traceState) : span;
                    TracedFutureCallback chained = new TracedFutureCallback(traceSpan, exceptionConsumer);
                    Futures.addCallback(future, chained, directExecutor);
                    return;
                }
            }
            synchronized (CommandLock.class) {
                MediaFetchController controllerRef = this.controller;
                // The controller receives the state's numericCode minus one, so code 3 becomes
                // index 2. A code of 0 throws a NullPointerException before anything reaches the
                // controller.
                int code = playerState.numericCode;
                int stateIndex = code - 1;
                if (code == 0) {
                    throw null;
                }
                controllerRef.onPlayerState(stateIndex);
            }
        }
    }

    @Override
    public final ListenableFuture startLoading(SabrPlaybackDelegate delegate) {
        return sessionHandler.loadRequest(delegate.playerState);
    }

    @Override
    public final void stopPlayback(SabrPlaybackDelegate delegate) {
        ClipEntry[] clipEntries = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        int length = clipEntries.length;
        PlayerWatchLoadRequest playbackRequest = null;
        ClipEntry firstEntry;
        if (length > 0) {
            firstEntry = clipEntries[0];
        } else {
            firstEntry = null;
        }
        if (firstEntry != null && firstEntry.player == delegate) {
            PlayerWatchLoadRequest request = delegate.playerState;
            PlaybackSessionHost host = this.sessionHandler;
            FlagValues flags = config.playbackFlagValues;
            if (flags.startOffset + 462 >= 0) {
                boolean unused = Flags.state.loaded;
            }
            boolean unused2 = Flags.state.loaded;
            ConfigSource snap = flags.snapshot;
            if (snap != null) {
                ExperimentConfig experiments = snap.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45830798L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && true == ((Boolean) flagValue.value).booleanValue()) {
                    playbackRequest = request;
                }
            }
            host.updateRequest(playbackRequest);
        }
    }

    @Override
    public final void seekTo(SabrPlaybackDelegate delegate, long positionUs) {
        PlayerWatchLoadRequest request = delegate.playerState;
        LogCategory logCategory = LogCategory.ABR;
        ClipEntry[] clipEntries = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        int length = clipEntries.length;
        ExperimentFlag flagValue = null;
        ClipEntry firstEntry;
        if (length > 0) {
            firstEntry = clipEntries[0];
        } else {
            firstEntry = null;
        }
        if (firstEntry != null && firstEntry.player == delegate) {
            Time time;
            if (positionUs == Long.MAX_VALUE) {
                time = Time.b;
            } else {
                time = new Time(positionUs, 1000000L);
            }
            if (positionUs == Long.MAX_VALUE) {
                FlagValues flags = config.flagValues;
                int offset = flags.startOffset;
                if (offset + 28 >= 0) {
                    boolean unused = Flags.state.loaded;
                }
                FlagLoadState flagState = Flags.state;
                boolean unused2 = flagState.loaded;
                LoadingConfigSource source = flags.configSource;
                if (source != null) {
                    ClientConfig clientConfig;
                    if (source.config == null) {
                        bvkf loader = source.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e1.initCause(e);
                            throw e1;
                        }
                        Object resolved = resultHolder.blockingGet();
                        clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                    } else {
                        clientConfig = source.config;
                    }
                    ExperimentConfig experiments = clientConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flagValue2 = (ExperimentFlag) experiments.flags.get(45746771L);
                    if (flagValue2 == null) {
                        flagValue2 = null;
                    }
                    if (flagValue2 != null && flagValue2.valueCase == 1 && (Boolean) flagValue2.value) {
                        offset += 58;
                        if (offset >= 0) {
                            boolean unused3 = flagState.loaded;
                        }
                        boolean unused4 = flagState.loaded;
                        ClientConfig clientConfig2;
                        if (source.config == null) {
                            bvkf loader = source.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver resultHolder = new FirstValueObserver();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                                loader.e(resultHolder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            Object resolved = resultHolder.blockingGet();
                            clientConfig2 = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                        } else {
                            clientConfig2 = source.config;
                        }
                        ExperimentConfig experiments2 = clientConfig2.experimentConfig;
                        if (experiments2 == null) {
                            experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experiments2.getClass();
                        ExperimentFlag flagValue3 = (ExperimentFlag) experiments2.flags.get(45873042L);
                        if (flagValue3 == null) {
                            flagValue3 = null;
                        }
                        if (flagValue3 != null && flagValue3.valueCase == 1 && (Boolean) flagValue3.value) {
                            // The pendingSeekUs counter is incremented, the new value is also
                            // stored in currentPositionUs, and the task carries it: with
                            // pendingSeekUs at 4, both become 5 and the task gets 5.
                            AtomicLong pendingSeek = delegate.pendingSeekUs;
                            AtomicLong currentPosition = delegate.currentPositionUs;
                            long incrementAndGet = pendingSeek.incrementAndGet();
                            // Any nonzero currentPositionUs makes accepts pass Time.b as the
                            // position for this clip.
                            currentPosition.set(incrementAndGet);
                            scheduler.schedule(new SeekResetTask(this, time, delegate, incrementAndGet));
                            return;
                        }
                    }
                }
            }
            FlagValues flags2 = config.flagValues;
            if (flags2.startOffset + 28 >= 0) {
                boolean unused5 = Flags.state.loaded;
            }
            boolean unused6 = Flags.state.loaded;
            LoadingConfigSource source2 = flags2.configSource;
            if (source2 != null) {
                ClientConfig clientConfig;
                if (source2.config == null) {
                    bvkf loader = source2.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e1.initCause(e);
                        throw e1;
                    }
                    Object resolved = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
                } else {
                    clientConfig = source2.config;
                }
                ExperimentConfig experiments = clientConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flagValue4 = (ExperimentFlag) experiments.flags.get(45746771L);
                if (flagValue4 != null) {
                    flagValue = flagValue4;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    scheduler.schedule(new SeekTask(this, time));
                    return;
                }
            }
            synchronized (CommandLock.class) {
                this.controller.onSeek(time);
            }
        }
    }

    /**
     * Empties both the controller queue and the clip registry. Under the lock the controller queue
     * is truncated with 0, NOT_STARTED is sent when field C of the hot config is set, and prefetch
     * evaluation restarts synchronously when cold field g is off and field e is on. With g on, the
     * restart happens after the lock through the threadsafe call. loadVideo calls this before each
     * new clip, and bindLogger calls it when clips are queued.
     */
    public final void resetQueue() {
        LogCategory logCategory = LogCategory.ABR;
        PlayerConfigBase baseConfig = this.config;
        ConfigSource snapshot = baseConfig.configSnapshot;
        ColdConfigWrapper coldWrapper = snapshot.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldWrapper == null ? ColdConfigWrapper.DEFAULT : coldWrapper).coldConfig;
        // Read once before the lock, so exactly one of the synchronous and threadsafe restart
        // paths is considered.
        boolean restartAsync = (coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).g;
        synchronized (CommandLock.class) {
            MediaFetchController controllerRef = this.controller;
            controllerRef.truncateQueue(0);
            LoadingConfigSource flagsSource = baseConfig.flagsSource;
            ClientConfig clientConfig;
            if (flagsSource.config == null) {
                bvkf loader = flagsSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowableSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                Object resolved = resultHolder.blockingGet();
                clientConfig = (ClientConfig) (resolved != null ? resolved : defaultConfig);
            } else {
                clientConfig = flagsSource.config;
            }
            PlayerResponseConfig responseConfig = clientConfig.playerResponseConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (responseConfig == null ? PlayerResponseConfig.DEFAULT : responseConfig).hotConfig;
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).C) {
                // Same conversion as notifyPlayerState: the controller receives NOT_STARTED's
                // numericCode minus one.
                int code = PlayerState.NOT_STARTED.numericCode;
                int stateIndex = code - 1;
                if (code == 0) {
                    throw null;
                }
                controllerRef.onPlayerState(stateIndex);
            }
            if (!restartAsync) {
                ColdConfigWrapper coldWrapper2 = snapshot.getConfig().coldConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig2 = (coldWrapper2 == null ? ColdConfigWrapper.DEFAULT : coldWrapper2).coldConfig;
                if ((coldConfig2 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig2).e) {
                    controllerRef.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
                }
            }
        }
        if (restartAsync) {
            ColdConfigWrapper coldWrapper3 = this.config.configSnapshot.getConfig().coldConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig3 = (coldWrapper3 == null ? ColdConfigWrapper.DEFAULT : coldWrapper3).coldConfig;
            if ((coldConfig3 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig3).e) {
                this.controller.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        // Registry cleanup follows the controller truncation. Orphans are drained with the same
        // copy-then-close pattern as releaseOrphans, so closing runs outside the set's monitor.
        ClipRegistry registry = this.clipQueue;
        registry.flush();
        registry.forEachPlayer(new CloseStreamConsumer());
        Set orphans = registry.orphans;
        HashSet set;
        synchronized (orphans) {
            set = new HashSet<>(orphans);
            orphans.clear();
        }
        Iterable$_EL.forEach(set, new CloseStreamConsumer());
        // Cleared near the end. The firstInQueue value of the next playClip depends on this list
        // being empty.
        registry.entries.clear();
        this.active = true;
    }
}
