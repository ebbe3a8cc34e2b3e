package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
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
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/**
 * Implements java.util.Observer because the constructor adds it to the viewport supplier, so
 * update() receives viewport changes; the other interfaces are served by the public overrides
 * below.
 */
public final class MediaFetchManager implements Observer, PlaybackMode2, SabrPlaybackOperations, FutureAttachable {
    /**
     * Built once in the constructor. Each direct call this class makes on it happens inside
     * synchronized (CommandLock.class), from a task handed to the scheduler, or through one of its
     * Threadsafe-suffixed methods, which are called without the lock.
     */
    public final MediaFetchController mediaFetchController;
    private final Observable2 upstream;
    private final TaskScheduler scheduler;
    public final PlaybackTracker playbackTracker;
    /**
     * True only when flags 45870326 and 45784123 both hold boolean true and a TaskScheduler was
     * supplied; updateUserPreferences passes it to TaskDispatch.
     */
    public final boolean sabrEnabled;
    private final ListeningExecutorService backgroundExecutor;
    final MediaFetchCallbacks callbacks;
    /**
     * Ordered list of ClipEntry plus an orphans set. The first entry counts as the current clip
     * for isReadyToStartPlayback, stopPlayback, onDelegateActive, updatePlaybackPosition and
     * notifyPlayerState; the last entry is the one finished when another clip is queued behind it.
     * The orphans set is read and cleared only while synchronized on the set itself.
     */
    public final ClipRegistry clipQueue;
    public final WakeLockToggle requestFactory;
    public final Supplier onesieSupplier;
    CacheDependencies playerDependencies;
    public final PlatypusErrorHandler errorHandler;
    private final NetFetchFactory3 networkStatsProvider;
    private final FetchDependencies fetchDependencies;
    private final EventLogger eventLogger;
    public final ExperimentFlags sessionConfig;
    private final PoTokenProvider storage;
    private final ViewportDimensionsSupplier viewportSupplier;
    public final EventDispatcher2 lifecycleRegistry;
    private final BandwidthTracker prefetchTracker;
    private final BandwidthSampleSource playerEventBridge;
    /**
     * Within this class it is set to true by the constructor, clearQueuedClips and truncateQueue,
     * set to false only by markNotReady, and read by isReady.
     */
    private boolean ready;
    public boolean hasStarted;
    /**
     * compareAndSet guard so the deferred stream subscriptions in updateUserPreferences are made
     * at most once per instance, however often that method is called.
     */
    private final AtomicBoolean preferenceSubscriptionsMade = new AtomicBoolean(false);

    /**
     * Field order matters here: callbacks must exist before MediaFetchController.create receives
     * it, the shared bandwidth holder is initialised before its tracker is read, the prefetch
     * tracker and event bridge can only attach once the controller exists, and the two observer
     * registrations come last, after every field is assigned.
     */
    public MediaFetchManager(
            PlaybackTracker playbackTracker,
            Handler playerHandler,
            EventLogger eventLogger,
            AbrStateFactory abrStateFactory,
            NetFetchFactory3 networkStatsProvider,
            ListeningExecutorService backgroundExecutor,
            ListeningExecutorService backgroundExecutor2,
            Scheduler2 streamScheduler,
            PriorityTracker priorityTracker,
            ViewportDimensionsSupplier viewportSupplier,
            ExperimentFlags sessionConfig,
            Supplier onesieSupplier,
            CacheDependencies playerDependencies,
            Observable2 upstream,
            PoTokenProvider storage,
            CacheRegistry cacheRegistry,
            EventDispatcher2 playerTrackingHolder,
            PlatypusMetadataStore metadataStore,
            TrackerHolderProvider trackerHolderProvider,
            String playerId,
            TaskScheduler taskScheduler) {
        this.playerEventBridge = new BandwidthSampleSource();
        this.hasStarted = false;
        this.ready = true;
        this.playbackTracker = playbackTracker;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = taskScheduler;

        // Nested check: flag 45870326 must be a boolean (valueCase 1) holding true and
        // taskScheduler must be non-null before flag 45784123 is even looked up. A null
        // PlayerConfig, an absent flag or a non-boolean value case at either step leaves
        // sabrEnabled false.
        boolean enabled = false;
        PlayerConfig sabrConfig = sessionConfig.flags.playerConfig;
        if (sabrConfig != null) {
            // getConfig().flags may be null, so DEFAULT_INSTANCE stands in and the map lookup
            // below never runs on null; a key absent from the map yields null, which every flag
            // check in this class treats as false.
            FlagValues sabrValues = sabrConfig.getConfig().flags;
            if (sabrValues == null) {
                sabrValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag sabrFlag = (ExperimentFlag) sabrValues.values.get(45870326L);
            if (sabrFlag != null && sabrFlag.valueCase == 1 && (Boolean) sabrFlag.value && taskScheduler != null) {
                PlayerConfig streamingConfig = sessionConfig.flags.playerConfig;
                if (streamingConfig != null) {
                    FlagValues streamingValues = streamingConfig.getConfig().flags;
                    if (streamingValues == null) {
                        streamingValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag streamingFlag = (ExperimentFlag) streamingValues.values.get(45784123L);
                    if (streamingFlag != null && streamingFlag.valueCase == 1 && (Boolean) streamingFlag.value) {
                        enabled = true;
                    }
                }
            }
        }
        this.sabrEnabled = enabled;

        // When flag 45780091 is true these two subscriptions are not made here;
        // updateUserPreferences makes them later instead.
        boolean skipSubscriptions = false;
        PlayerConfig subscriptionConfig = sessionConfig.flags.playerConfig;
        if (subscriptionConfig != null) {
            FlagValues subscriptionValues = subscriptionConfig.getConfig().flags;
            if (subscriptionValues == null) {
                subscriptionValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag subscriptionFlag = (ExperimentFlag) subscriptionValues.values.get(45780091L);
            if (subscriptionFlag != null && subscriptionFlag.valueCase == 1 && (Boolean) subscriptionFlag.value) {
                skipSubscriptions = true;
            }
        }
        if (!skipSubscriptions) {
            ConfigHolder configHolder = sessionConfig.configHolder;
            // The config update stream is mapped through DefaultConfigParser, passed to bvza with
            // bvnd.a, and buffered onto streamScheduler with Observable2.BUFFER_SIZE; each value
            // reaches FlagRetryObserver, which holds this manager.
            MappedStream mappedConfig = new MappedStream(configHolder.updates, new DefaultConfigParser());
            bvza distinctConfig = new bvza(mappedConfig, bvnd.a);
            int bufferSize = Observable2.BUFFER_SIZE;
            // Dereferences streamScheduler so a null scheduler fails here with a
            // NullPointerException before any stream stage is built around it.
            streamScheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            EventStream observedConfig = new BufferedFlowableImpl(distinctConfig, streamScheduler, bufferSize);
            StreamSubscriber subscriber = new StreamSubscriber(new FlagRetryObserver(this),
                    bvnb.e, bvnb.c);
            // Subscription guard used around every subscribe call in this class: a
            // NullPointerException passes through unchanged, while any other Throwable is screened
            // by Exceptions.throwIfFatal, reported to ErrorReporter6, and rethrown as the cause of
            // a new NullPointerException, so callers only ever see that one exception type.
            try {
                observedConfig.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // The upstream values go through MappedObservable2 with bvnb.a to ReadyObserver. This
            // constructor version adds no scheduler stage; the deferred version in
            // updateUserPreferences buffers it on an ExecutorStreamScheduler over the task
            // scheduler.
            Observable2 mapped = new MappedObservable2(upstream, bvnb.a);
            bwhv observer2 = new bwhv(new ReadyObserver(this),
                    bvnb.e, bvnb.c);
            try {
                mapped.subscribe(observer2);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        }
        // Stored after the subscriptions because updateUserPreferences subscribes to it again when
        // the subscriptions were deferred.
        this.upstream = upstream;
        // PlatypusCallbacks keeps a reference back to this manager; isReadyToStartPlayback later
        // reaches clipQueue through that reference. It has to be assigned before the controller is
        // created at the end of the config reads, since create receives it.
        this.callbacks = new PlatypusCallbacks(this);
        boolean trackerEnabled = false;
        PlayerConfig trackerConfig = sessionConfig.flags.playerConfig;
        if (trackerConfig != null) {
            FlagValues trackerValues = trackerConfig.getConfig().flags;
            if (trackerValues == null) {
                trackerValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag trackerFlag = (ExperimentFlag) trackerValues.values.get(45870324L);
            // Unlike the nested checks above, the flag value itself becomes the tracker setting,
            // so an absent or non-boolean flag 45870324 yields false.
            if (trackerFlag != null && trackerFlag.valueCase == 1) {
                trackerEnabled = (Boolean) trackerFlag.value;
            }
        }
        this.prefetchTracker = new BandwidthTracker(trackerEnabled);
        ExperimentTypes.record(ExperimentTypes.MEDIA, "platypus");
        PlayerMode mode = PlayerMode.ABR;
        // streamingFlags.configHolder can be null, in which case the shared bandwidth tracker is
        // neither initialised nor handed to the controller.
        ConfigHolder sharingHolder = sessionConfig.streamingFlags.configHolder;
        if (sharingHolder != null) {
            FlagRoot sharingRoot;
            // Cached-or-first-value read used throughout: a cached FlagRoot is taken directly,
            // otherwise a FirstValueObserver subscribes to the update stream and awaitValue
            // supplies the first value, with FlagRoot.DEFAULT_INSTANCE replacing a null result.
            if (sharingHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    sharingHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                sharingRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                sharingRoot = sharingHolder.cached;
            }
            FlagValues sharingValues = sharingRoot.flags;
            if (sharingValues == null) {
                sharingValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag sharingFlag = (ExperimentFlag) sharingValues.values.get(45775212L);
            // init() runs here, and the holder's tracker field is read further down under the same
            // flag 45775212, so the tracker is initialised before the controller receives it.
            if (sharingFlag != null && sharingFlag.valueCase == 1 && (Boolean) sharingFlag.value) {
                ((SharedBandwidthTrackerHolder) trackerHolderProvider.get()).init();
            }
        }
        PlatypusTimerFactory timerFactory = new PlatypusTimerFactory(eventLogger, sessionConfig);
        // A null ColdConfig falls back to ColdConfig.DEFAULT_INSTANCE and a null cold fetch config
        // to the proto default instance, so the controller always receives a non-null cold config;
        // the hot config below is defaulted the same way.
        ColdConfig coldConfig = sessionConfig.playerConfig.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldFetchConfig =
                (coldConfig == null ? ColdConfig.DEFAULT_INSTANCE : coldConfig).coldFetchConfig;
        if (coldFetchConfig == null) {
            coldFetchConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        // The hot config comes from sessionConfig.configHolder, which this class reads without a
        // null check, unlike streamingFlags.configHolder.
        ConfigHolder configHolder2 = sessionConfig.configHolder;
        FlagRoot flagRoot;
        if (configHolder2.cached == null) {
            BlockingObserver receiver = new FirstValueObserver();
            try {
                configHolder2.updates.subscribe(receiver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = receiver.awaitValue();
            flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
        } else {
            flagRoot = configHolder2.cached;
        }
        MediaConfig mediaConfig = flagRoot.mediaConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
        if (hotFetchConfig == null) {
            hotFetchConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
        }
        // The viewport is sampled once for the controller's initial size; later changes arrive
        // through update() once the constructor has registered this observer.
        ViewportSettings viewportSettings = (ViewportSettings) viewportSupplier.get();
        int viewportWidth = viewportSettings.width;
        int viewportHeight = viewportSettings.height;
        ViewportSize viewportSize = new ViewportSize(viewportWidth, viewportHeight);
        MediaFetchCallbacks callbacksToUse = this.callbacks;
        // Stays null unless flag 45775212 is true, so by default the controller is created without
        // a shared bandwidth sample tracker.
        SharedBandwidthSampleTracker trackerForMediaFetch = null;
        ConfigHolder trackerHolder = sessionConfig.streamingFlags.configHolder;
        if (trackerHolder != null) {
            FlagRoot trackerRoot;
            if (trackerHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    trackerHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                trackerRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                trackerRoot = trackerHolder.cached;
            }
            FlagValues trackerRootValues = trackerRoot.flags;
            if (trackerRootValues == null) {
                trackerRootValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag trackerRootFlag = (ExperimentFlag) trackerRootValues.values.get(45775212L);
            if (trackerRootFlag != null && trackerRootFlag.valueCase == 1 && (Boolean) trackerRootFlag.value) {
                trackerForMediaFetch = ((SharedBandwidthTrackerHolder) trackerHolderProvider.get()).tracker;
            }
        }
        this.mediaFetchController = MediaFetchController.create(callbacksToUse, taskScheduler,
                timerFactory, null, coldFetchConfig, hotFetchConfig, viewportSize,
                metadataStore, playerId, trackerForMediaFetch, null);
        // Needs the controller built just above: with flag 45642328 the prefetch tracker attaches
        // to it and is installed as the ABR state factory's streamState.
        ConfigHolder attachHolder = sessionConfig.streamingFlags.configHolder;
        if (attachHolder != null) {
            FlagRoot attachRoot;
            if (attachHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    attachHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                attachRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                attachRoot = attachHolder.cached;
            }
            FlagValues attachValues = attachRoot.flags;
            if (attachValues == null) {
                attachValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag attachFlag = (ExperimentFlag) attachValues.values.get(45642328L);
            if (attachFlag != null && attachFlag.valueCase == 1 && (Boolean) attachFlag.value) {
                this.prefetchTracker.attach(mediaFetchController);
                abrStateFactory.streamState = this.prefetchTracker;
            }
        }
        // With flag 45676322 the bandwidth sample bridge attaches to the controller and becomes
        // the ABR state factory's listener; both flags can be on at once.
        ConfigHolder bridgeHolder = sessionConfig.streamingFlags.configHolder;
        if (bridgeHolder != null) {
            FlagRoot bridgeRoot;
            if (bridgeHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    bridgeHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                bridgeRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                bridgeRoot = bridgeHolder.cached;
            }
            FlagValues bridgeValues = bridgeRoot.flags;
            if (bridgeValues == null) {
                bridgeValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag bridgeFlag = (ExperimentFlag) bridgeValues.values.get(45676322L);
            if (bridgeFlag != null && bridgeFlag.valueCase == 1 && (Boolean) bridgeFlag.value) {
                playerEventBridge.attach(mediaFetchController);
                abrStateFactory.abrListener = playerEventBridge;
            }
        }
        this.clipQueue = new ClipRegistry();
        this.requestFactory = new WakeLockToggle(priorityTracker);
        this.onesieSupplier = onesieSupplier;
        this.playerDependencies = playerDependencies;
        // The error handler reaches back into this manager through PlaybackHost; it is used by the
        // queueing and delegate-creation error branches below.
        PlaybackHost playbackHost = new PlaybackHost(this);
        this.errorHandler = new PlatypusErrorHandler(playbackHost, sessionConfig, playerHandler, eventLogger);
        this.networkStatsProvider = networkStatsProvider;
        // Bundles the shared executors, handler, viewport supplier, error handler and factories
        // that createFetchBundle and createPlaybackDelegate read back when building a delegate and
        // its cache.
        this.fetchDependencies = new FetchDependencies(sessionConfig, eventLogger, backgroundExecutor,
                backgroundExecutor2, playerHandler, viewportSupplier, errorHandler, abrStateFactory,
                cacheRegistry, taskScheduler);
        this.eventLogger = eventLogger;
        this.sessionConfig = sessionConfig;
        this.storage = storage;
        this.viewportSupplier = viewportSupplier;
        this.lifecycleRegistry = playerTrackingHolder;
        int formatVersion = FormatUtil.VERSION;
        // Registration comes last, so viewport updates and tracking callbacks only reach this
        // instance once every final field is set.
        viewportSupplier.addObserver(this);
        playerTrackingHolder.register(this);
    }

    /**
     * Replaces the whole queue: truncateQueue empties it first, then the request is queued with
     * start position -1, which queueVideoInternal takes as "no point at which to finish a previous
     * clip". The trace scope closes on both the normal and the throwing path; if closing fails
     * while an error is already propagating, that failure is attached to the original as
     * suppressed.
     */
    @Override
    public final MediaPeriodSource loadVideo(PlayerWatchLoadRequest request, boolean trackContentOwnerChange, Handler handler, PreloadHandle handle) {
        TraceScope pushScope = TraceSections.begin(TraceEventType.MEDIA_FETCH_LOAD_VIDEO);
        MediaPeriodSource result;
        try {
            truncateQueue();
            result = queueVideoInternal(-1L, request, trackContentOwnerChange, handler, (PlaybackHandle) handle);
        } catch (Throwable closeScopeError) {
            try {
                pushScope.close();
            } catch (Throwable suppressedError) {
                closeScopeError.addSuppressed(suppressedError);
            }
            throw closeScopeError;
        }
        pushScope.close();
        return result;
    }

    /**
     * Appends to the existing queue without truncating; startPositionMs is handed on as the point
     * where the current last clip should finish. Trace-scope handling matches loadVideo.
     */
    @Override
    public final MediaPeriodSource queueVideo(long startPositionMs, PlayerWatchLoadRequest request, boolean trackContentOwnerChange, Handler handler, PreloadHandle handle) {
        TraceScope pushScope = TraceSections.begin(TraceEventType.MEDIA_FETCH_QUEUE_VIDEO);
        MediaPeriodSource result;
        try {
            result = queueVideoInternal(startPositionMs, request, trackContentOwnerChange, handler, (PlaybackHandle) handle);
        } catch (Throwable closeScopeError) {
            try {
                pushScope.close();
            } catch (Throwable suppressedError) {
                closeScopeError.addSuppressed(suppressedError);
            }
            throw closeScopeError;
        }
        pushScope.close();
        return result;
    }

    @Override
    public final PlayerWatchLoadRequest findRequest(String videoId, long startMs, long endMs) {
        return clipQueue.findRequest(videoId, startMs, endMs);
    }

    /**
     * Keeps only the first queued clip, which is the one playing, and drops every later one.
     */
    @Override
    public final void clearQueuedClips() {
        boolean areQueuedClipBridgesActive = false;
        PlayerConfig flagConfig = sessionConfig.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1) {
                areQueuedClipBridgesActive = (Boolean) flag.value;
            }
        }
        // With flag 45784123 the registry is cut at once and the controller-side cleanup is
        // scheduled. Example: entries [A, B, C] give removed = [B, C] and leave [A]; a queue of
        // zero or one entries removes nothing. Clearing the subList view removes those elements
        // from the backing list itself.
        if (areQueuedClipBridgesActive) {
            ClipRegistry clipRegistry = this.clipQueue;
            List entries = clipRegistry.entries;
            ImmutableList removed;
            if (entries.size() <= 1) {
                removed = ImmutableList.of();
            } else {
                List subList = entries.subList(1, entries.size());
                removed = ImmutableList.copyOf(subList);
                subList.clear();
            }
            // The set returned by detach travels with the removed entries into QueueClearRunnable,
            // so the scheduled task works from the registry state captured here rather than from
            // later changes.
            Set detached = clipRegistry.detach(removed);
            scheduler.schedule(TaskWrapper.wrap(new QueueClearRunnable(this, removed, detached)));
            ready = true;
            return;
        }
        // Without the flag the controller is truncated to one clip under the lock first, and the
        // registry is cut to its first entry afterwards to match.
        synchronized (CommandLock.class) {
            mediaFetchController.truncateQueue(1);
        }
        ready = true;
        this.clipQueue.truncateToFirst();
    }

    /**
     * A threadsafe caller goes straight to the controller's threadsafe method without the lock.
     * Otherwise the call is scheduled when flag 45746771 is true; when it is false it is scheduled
     * only if flag 45781001 is true. A null holder or both flags false run it inline under the
     * lock. Example: 45746771 false and 45781001 true schedules it.
     */
    @Override
    public final void onQueuingCompleted(boolean threadsafe) {
        if (threadsafe) {
            mediaFetchController.onQueuingCompletedThreadsafe();
            return;
        }
        ConfigHolder holder = sessionConfig.flags.configHolder;
        boolean onScheduler = true;
        boolean backgroundTasksOnScheduler = false;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                backgroundTasksOnScheduler = true;
            }
        }
        if (!backgroundTasksOnScheduler) {
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45781001L);
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    onScheduler = false;
                }
            } else {
                onScheduler = false;
            }
        }
        runTask(onScheduler, mediaFetchController::onQueuingCompleted);
    }

    /**
     * Asks the controller whether playback can start at clipTime, also passing the first clip's
     * current video position. The whole check runs under the lock, and a null controller answers
     * false.
     */
    @Override
    public final boolean isReadyToStartPlayback(Time clipTime) {
        boolean result;
        synchronized (CommandLock.class) {
            MediaFetchController controller = this.mediaFetchController;
            result = false;
            if (controller != null) {
                MediaFetchCallbacks callbacks = this.callbacks;
                Time videoTime;
                try {
                    // The queue is reached back through the callbacks object and copied with
                    // toArray, so the first-entry lookup works on a snapshot rather than the live
                    // list.
                    ClipEntry[] entries = (ClipEntry[]) ((PlatypusCallbacks) callbacks).manager.clipQueue.entries.toArray(new ClipEntry[0]);
                    ClipEntry firstEntry = entries.length > 0 ? entries[0] : null;
                    if (firstEntry != null) {
                        // A non-zero latestPositionRequest means updatePlaybackPosition has issued
                        // a SeekTask id for this delegate, and while it is non-zero the position
                        // is reported as Time.b instead of being read.
                        if (firstEntry.player.latestPositionRequest.get() != 0L) {
                            videoTime = Time.b;
                        } else {
                            Long positionUs = firstEntry.playbackPositionUs();
                            if (positionUs != null) {
                                // Long.MAX_VALUE is mapped to Time.b instead of being scaled; any
                                // other value is paired with 1,000,000, for example 2,500,000
                                // becomes Time(2500000, 1000000).
                                if (positionUs.longValue() == Long.MAX_VALUE) {
                                    videoTime = Time.b;
                                } else {
                                    long position = positionUs;
                                    videoTime = new Time(position, 1000000L);
                                }
                            } else {
                                videoTime = null;
                            }
                        }
                    } else {
                        videoTime = null;
                    }
                } catch (Throwable error) {
                    MediaFetchManager manager = ((PlatypusCallbacks) callbacks).manager;
                    ErrorLogs.log(manager.errorHandler.eventLogger, error, "fail to getCurrentPlaybackPosition");
                    ConfigHolder holder = manager.sessionConfig.streamingFlags.configHolder;
                    if (holder == null) {
                        throw error;
                    }
                    FlagRoot root;
                    if (holder.cached == null) {
                        BlockingObserver receiver = new FirstValueObserver();
                        try {
                            holder.updates.subscribe(receiver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = receiver.awaitValue();
                        root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                    } else {
                        root = holder.cached;
                    }
                    FlagValues flagValues = root.flags;
                    if (flagValues == null) {
                        flagValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45460166L);
                    if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                        throw error;
                    }
                    videoTime = null;
                }
                // The third argument is always null here; the controller makes the decision from
                // the clip time and the video time derived above.
                if (controller.isReadyToStartPlayback(clipTime, videoTime, null)) {
                    result = true;
                }
            }
        }
        return result;
    }

    // Runs the task on the task scheduler, or inline under the command lock.
    private final void runTask(boolean onScheduler, Runnable task) {
        if (onScheduler) {
            scheduler.schedule(TaskWrapper.wrap(task));
        } else {
            synchronized (CommandLock.class) {
                task.run();
            }
        }
    }

    /**
     * Empties the queue entirely, closing the registry's streams and orphans and resetting the
     * controller's queue, and leaves ready set to true.
     */
    public final void truncateQueue() {
        PlayerMode abrMode = PlayerMode.ABR;
        ColdConfig coldConfig = sessionConfig.playerConfig.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldFetchConfig =
                (coldConfig == null ? ColdConfig.DEFAULT_INSTANCE : coldConfig).coldFetchConfig;
        // Field g of the cold fetch config decides where prefetch evaluation is restarted: inside
        // the lock through restartPrefetchEvaluation when false, or after the lock through the
        // threadsafe variant when true. Either restart also requires field e of the same config.
        boolean threadsafeRestart = (coldFetchConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldFetchConfig).g;
        boolean isABRModePlayback = false;
        PlayerConfig flagConfig = sessionConfig.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                isABRModePlayback = true;
            }
        }
        // With flag 45784123 the registry is emptied synchronously and the controller and stream
        // work is left to TruncateQueueRunnable.
        if (isABRModePlayback) {
            ClipRegistry clipRegistry = this.clipQueue;
            List entries = clipRegistry.entries;
            Object[] clipEntries = (ClipEntry[]) entries.toArray(new ClipEntry[0]);
            ImmutableList removed;
            if (clipEntries.length == 0) {
                removed = ImmutableList.of();
            } else {
                Object[] copy = (Object[]) clipEntries.clone();
                int length = copy.length;
                // ImmutableList cannot hold nulls, so each slot is checked first and a null stops
                // the copy with a NullPointerException naming its position; for example [A, null]
                // fails with "at index 1".
                for (int index = 0; index < length; index++) {
                    if (copy[index] == null) {
                        throw new NullPointerException("at index " + index);
                    }
                }
                removed = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(copy, length));
            }
            // Entries are cleared before the runnable is scheduled, so callers that queue straight
            // after, such as loadVideo, already see an empty queue.
            entries.clear();
            Set detached = clipRegistry.detach(removed);
            Set orphans = clipRegistry.orphans;
            HashSet orphanSnapshot;
            // The orphans set is copied and cleared while synchronized on it; an orphan added
            // concurrently lands either in this snapshot or in the set for a later release, not in
            // both.
            synchronized (orphans) {
                orphanSnapshot = new HashSet<>(orphans);
                orphans.clear();
            }
            scheduler.schedule(TaskWrapper.wrap(new TruncateQueueRunnable(this, threadsafeRestart, removed, detached, orphanSnapshot)));
            ready = true;
            return;
        }
        synchronized (CommandLock.class) {
            MediaFetchController controller = this.mediaFetchController;
            // Legacy path: the controller's queue is cut to zero clips under the lock, then the
            // registry is cleaned up below once the lock is released.
            controller.truncateQueue(0);
            ConfigHolder configHolder = sessionConfig.configHolder;
            FlagRoot flagRoot;
            if (configHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    configHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                flagRoot = configHolder.cached;
            }
            MediaConfig mediaConfig = flagRoot.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                    (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
            // When field C of the hot config is true the controller is told the NOT_STARTED state,
            // converted to its numeric code minus one; a code of 0 throws a NullPointerException
            // through throw null. notifyPlayerState uses the same conversion.
            if ((hotFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotFetchConfig).C) {
                int numericCode = PlayerState.NOT_STARTED.numericCode;
                int state = numericCode - 1;
                if (numericCode == 0) {
                    throw null;
                }
                controller.onPlayerState(state);
            }
            // Restarting inside the lock keeps it in the same critical section as the truncation;
            // the threadsafe restart below is used instead when g is true.
            if (!threadsafeRestart) {
                ColdConfig restartConfig = sessionConfig.playerConfig.getConfig().coldConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig restartFetchConfig =
                        (restartConfig == null ? ColdConfig.DEFAULT_INSTANCE : restartConfig).coldFetchConfig;
                if ((restartFetchConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : restartFetchConfig).e) {
                    controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
                }
            }
        }
        if (threadsafeRestart) {
            ColdConfig restartConfig = this.sessionConfig.playerConfig.getConfig().coldConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig restartFetchConfig =
                    (restartConfig == null ? ColdConfig.DEFAULT_INSTANCE : restartConfig).coldFetchConfig;
            if ((restartFetchConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : restartFetchConfig).e) {
                this.mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        // Registry cleanup follows the controller: reset, close each entry's stream, snapshot and
        // close the orphans, and clear the entries last, so forEachEntry still visits every entry
        // before the list is emptied.
        ClipRegistry clipRegistry = this.clipQueue;
        clipRegistry.reset();
        clipRegistry.forEachEntry(new CloseStreamConsumer());
        Set orphans = clipRegistry.orphans;
        HashSet orphanSnapshot;
        synchronized (orphans) {
            orphanSnapshot = new HashSet<>(orphans);
            orphans.clear();
        }
        Iterable$_EL.forEach(orphanSnapshot, new CloseStreamConsumer());
        clipRegistry.entries.clear();
        ready = true;
    }

    /**
     * Builds the fetch bundle and playback delegate for one request and appends a ClipEntry for
     * it. The flag-45784123 path returns the delegate's playback state at once and schedules the
     * seek and release work; the legacy path asks the controller for a VideoClip synchronously and
     * returns null when any step fails.
     */
    private final MediaPeriodSource queueVideoInternal(long startPositionMs, PlayerWatchLoadRequest request, boolean hasAudioVideoTracks, Handler handler, PlaybackHandle handle) {
        PlaybackHandle boundHandle = handle;
        // Every queued request is tagged with cat=sabr in its session log before either path is
        // chosen.
        request.sessionLogger.addParam("cat", "sabr");
        boolean onQueuingStarted = false;
        PlayerConfig flagConfig = this.sessionConfig.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1) {
                onQueuingStarted = (Boolean) flag.value;
            }
        }
        PlayerMode abrMode = PlayerMode.ABR;
        // Flag-45784123 path; handle, when present, is bound to the request before the bundle is
        // built because createFetchBundle may reuse the handle's cache.
        if (onQueuingStarted) {
            if (handle != null) {
                handle.bindRequest(request);
            } else {
                boundHandle = null;
            }
            FetchBundle fetchBundle = createFetchBundle(request, handler, boundHandle);
            SabrPlaybackDelegate playbackDelegate = fetchBundle.delegate;
            List registryEntries = this.clipQueue.entries;
            boolean isEmpty = registryEntries.isEmpty();
            // The entry is created without a VideoClip here; SeekAndReleaseTask, scheduled below,
            // carries the bundle and entry on from there.
            ClipEntry newClipEntry = new ClipEntry(request, playbackDelegate, null);
            ClipEntry[] clipEntries = (ClipEntry[]) registryEntries.toArray(new ClipEntry[0]);
            ClipEntry lastEntry = clipEntries.length > 0 ? clipEntries[clipEntries.length - 1] : null;
            // The previous last clip is finished at the new clip's start position, but only for a
            // real position: -1, as passed by loadVideo, skips it. Example: queueVideo(30000, ...)
            // behind one queued clip schedules finishAt(30000) on that clip.
            if (lastEntry != null && startPositionMs != -1L) {
                scheduler.schedule(TaskWrapper.wrap(() -> lastEntry.finishAt(startPositionMs)));
            }
            // The new entry is appended only after the previous last entry was captured, so the
            // finish task never targets the clip being added.
            registryEntries.add(newClipEntry);
            // A positive prefetch duration recorded for this video by playbackTracker is pushed to
            // the new delegate; zero or negative values are skipped.
            long prefetchMs = this.playbackTracker.prefetchDurationFor(request.videoId);
            if (prefetchMs > 0L) {
                setAdditionalPrefetchDuration(playbackDelegate, prefetchMs);
            }
            PlaybackStateController playbackStateController = request.dispatcher;
            // From now on every state change of the request's dispatcher is forwarded to
            // notifyPlayerState for this request.
            playbackStateController.listener = state -> notifyPlayerState(request, state);
            ConfigHolder configHolder = this.sessionConfig.configHolder;
            FlagRoot flagRoot;
            if (configHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    configHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                flagRoot = configHolder.cached;
            }
            MediaConfig mediaConfig = flagRoot.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                    (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
            // isEmpty was taken before the append, so with hot field C the current state is pushed
            // right away only when this request became the first and only clip.
            if ((hotFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotFetchConfig).C && isEmpty) {
                notifyPlayerState(request, playbackStateController.state);
            }
            PlaybackResponse playbackState = playbackDelegate.playbackState;
            scheduler.schedule(TaskWrapper.wrap(new SeekAndReleaseTask(this, request, fetchBundle, newClipEntry, hasAudioVideoTracks, boundHandle)));
            return playbackState;
        }
        // Legacy path: any last queued clip is finished at startPositionMs inline under the lock.
        // From loadVideo the queue was just emptied, so no previous clip is found there.
        ClipEntry[] queuedEntries = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry previousEntry = queuedEntries.length > 0 ? queuedEntries[queuedEntries.length - 1] : null;
        if (previousEntry != null) {
            synchronized (CommandLock.class) {
                previousEntry.finishAt(startPositionMs);
            }
        }
        if (handle != null) {
            handle.bindRequest(request);
        } else {
            boundHandle = null;
        }
        // createPlaybackDelegate handles and reports its own failures and returns null, in which
        // case this method falls through to return null.
        SabrPlaybackDelegate playbackDelegate = createPlaybackDelegate(request, createFetchBundle(request, handler, boundHandle), hasAudioVideoTracks, boundHandle);
        if (playbackDelegate != null) {
            long startMs = request.startPositionMs;
            Time startTime;
            // Start-time selection: values 8, 9 and 10 of streamingData.m give no start time at
            // all.
            switch (request.streamingData.m) {
                case 8:
                case 9:
                case 10:
                    startTime = null;
                    break;
                default: {
                    // The flag 45382718, read only when it holds a long (valueCase 2), names a
                    // start position to ignore, defaulting to 0. Example: start 0 with the flag
                    // absent gives no start time, while start 45000 gives Time(45000, 1000).
                    long ignoredStartMs = 0L;
                    PlayerConfig trackingConfig = request.experimentFlags.trackingFlags.playerConfig;
                    if (trackingConfig != null) {
                        FlagValues flagValues = trackingConfig.getConfig().flags;
                        if (flagValues == null) {
                            flagValues = FlagValues.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45382718L);
                        if (flag != null && flag.valueCase == 2) {
                            ignoredStartMs = (Long) flag.value;
                        }
                    }
                    if (startMs == ignoredStartMs) {
                        startTime = null;
                        break;
                    }
                    startTime = new Time(startMs, 1000L);
                    break;
                }
            }
            long startOffsetMs = request.startOffsetMs;
            // -1 in either offset means no clip boundary, so the controller receives null for it.
            Time clipStart = startOffsetMs != -1L ? new Time(startOffsetMs, 1000L) : null;
            long endOffsetMs = request.endOffsetMs;
            Time clipEnd = endOffsetMs != -1L ? new Time(endOffsetMs, 1000L) : null;
            PlaybackController playbackController;
            // The controller reference is read under the lock because the delegate's attach, where
            // it is set, also runs under the lock.
            synchronized (CommandLock.class) {
                playbackController = playbackDelegate.playbackController;
            }
            // A delegate without a controller is reported as a player exception and the method
            // returns null without touching the queue.
            if (playbackController == null) {
                request.sessionLogger.reportError(new PlaybackError("player.exception", request.startPositionMs, new IllegalStateException("PlaybackController.null")));
            } else {
                VideoClipOrError clipOrError;
                synchronized (CommandLock.class) {
                    clipOrError = this.mediaFetchController.queueVideoClip(playbackController, startTime, clipStart, clipEnd);
                }
                VideoClip clip = clipOrError.getVideoClip();
                if (clip != null) {
                    List registryEntries = this.clipQueue.entries;
                    boolean isEmpty = registryEntries.isEmpty();
                    // In this path an entry is added only after the controller returned a clip, so
                    // legacy entries carry a non-null VideoClip.
                    registryEntries.add(new ClipEntry(request, playbackDelegate, clip));
                    long prefetchMs = this.playbackTracker.prefetchDurationFor(request.videoId);
                    if (prefetchMs > 0L) {
                        setAdditionalPrefetchDuration(playbackDelegate, prefetchMs);
                    }
                    PlaybackStateController controller = request.dispatcher;
                    controller.listener = state -> notifyPlayerState(request, state);
                    ConfigHolder configHolder = this.sessionConfig.configHolder;
                    FlagRoot flagRoot;
                    if (configHolder.cached == null) {
                        BlockingObserver receiver = new FirstValueObserver();
                        try {
                            configHolder.updates.subscribe(receiver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = receiver.awaitValue();
                        flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                    } else {
                        flagRoot = configHolder.cached;
                    }
                    MediaConfig mediaConfig = flagRoot.mediaConfig;
                    MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                            (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
                    if ((hotFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotFetchConfig).C
                            && isEmpty) {
                        notifyPlayerState(request, controller.state);
                    }
                    return playbackDelegate.playbackState;
                }
                // Controller refusal: a QoeError becomes a PlaybackError through create(e, true)
                // and goes to the error handler with the same FallbackConfig arguments used in
                // every error branch of this class; a RuntimeException thrown while handling is
                // passed to reportFailure instead of propagating.
                QoeError e = clipOrError.getError();
                PlatypusErrorHandler errorHandler2 = this.errorHandler;
                if (e != null) {
                    try {
                        FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
                        try {
                            errorHandler2.handleError(PlaybackError.create(e, true), fallbackConfig, request);
                        } catch (RuntimeException e2) {
                            errorHandler2.reportFailure(e2, request.player);
                        }
                    } catch (RuntimeException e2) {
                        errorHandler2.reportFailure(e2, request.player);
                    }
                } else {
                    // With no QoeError to report, a retryable "invalid.parameter" error with
                    // message "c.queueClip.0" is built and handled the same way.
                    ErrorBuilder builder = new ErrorBuilder("invalid.parameter");
                    builder.message = "c.queueClip.0";
                    builder.retryable = true;
                    PlaybackError loadMediaError = builder.build();
                    try {
                        errorHandler2.handleError(loadMediaError, new FallbackConfig(100000, false, false, false), request);
                    } catch (RuntimeException e2) {
                        errorHandler2.reportFailure(e2, request.player);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Applies an extra prefetch duration to one delegate. Flag 45781001, or failing that 45746771,
     * sends it to the scheduler; otherwise it runs on the background executor.
     */
    private final void setAdditionalPrefetchDuration(SabrPlaybackDelegate delegate, long durationMs) {
        ConfigHolder holder = sessionConfig.flags.configHolder;
        boolean onScheduler = false;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45781001L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                onScheduler = true;
            }
        }
        if (!onScheduler && holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                onScheduler = true;
            }
        }
        if (onScheduler) {
            scheduler.schedule(TaskWrapper.wrap(new PrefetchDurationSetter(delegate, durationMs)));
            return;
        }
        // Background path: the future's failure is logged with the given message through
        // PlayerBuilder, and FutureDefaults.IGNORE is the callback's default, so the caller never
        // waits on or sees the outcome.
        PrefetchDurationTask backgroundTask = new PrefetchDurationTask(delegate, durationMs);
        ListenableFuture future = backgroundExecutor.submit(TaskWrapper.wrap(backgroundTask));
        PlayerBuilder playerBuilder = new PlayerBuilder(null, "Failed to set additional prefetch duration", eventLogger);
        FutureCallbackAdapter callback = new FutureCallbackAdapter(FutureDefaults.IGNORE, null, playerBuilder);
        // The callback is wrapped with the current trace span, or with a new root span when the
        // current one is null or NoopTrace.INSTANCE.
        TraceState traceContext = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = traceContext.currentSpan;
        TraceSpan activeSpan = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : traceSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
        // directExecutor runs the callback on whichever thread completes the future, so it must
        // stay short.
        Futures.addCallback(future, tracedCallback, MoreExecutors.directExecutor());
    }

    /**
     * Assembles everything one request needs before a controller is created: a cache, a
     * PlaybackResponse, a new SabrPlaybackDelegate, an optional cache reader and writer, a PoToken
     * request task and the DRM data. Both queueing paths call it before adding the request's
     * entry, so firstInQueue reflects the queue before this request.
     */
    private final FetchBundle createFetchBundle(PlayerWatchLoadRequest request, Handler handler, PlaybackHandle handle) {
        ExperimentFlags sessionConfig2 = this.sessionConfig;
        ClipRegistry clipQueue2 = this.clipQueue;
        // Non-null when a delegate for the same video ID is already queued; this changes both the
        // logged rpcw value and the cache choice below.
        SabrPlaybackDelegate clipState = clipQueue2.findDelegate(request.videoId);
        String playbackId = request.getPlaybackId();
        ConfigHolder holder = sessionConfig2.flags.configHolder;
        if (holder != null) {
            // isFullLoad is 1 when no delegate exists for this video, so rpcw logs "1" only when
            // one is already queued.
            int isFullLoad = clipState != null ? 0 : 1;
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45768045L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                request.sessionLogger.addParam("rpcw", 1 != isFullLoad ? "1" : "0");
                // With a handle, oheb logs whether it has a cache and, if so, its buffered video
                // and audio positions as doubles, for example "1;v.12.0;a.8.0"; a handle without a
                // cache logs "0" and no handle logs nothing.
                if (handle != null) {
                    PoTokenCache cache = handle.getCache();
                    if (cache != null) {
                        double videoPos = cache.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.value).a();
                        double audioPos = cache.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.value).a();
                        request.sessionLogger.addParam("oheb", "1;v." + videoPos + ";a." + audioPos);
                    } else {
                        request.sessionLogger.addParam("oheb", "0");
                    }
                }
            }
        }
        PoTokenCache cache2;
        // Cache choice: an already-queued delegate for this video forces a fresh cache even if the
        // handle has one; otherwise the handle's cache is reused when present, and a new cache is
        // created in every remaining case.
        if (clipState != null) {
            cache2 = this.fetchDependencies.createCache(request);
        } else if (handle != null) {
            cache2 = handle.getCache();
            if (cache2 == null) {
                cache2 = this.fetchDependencies.createCache(request);
            }
        } else {
            cache2 = this.fetchDependencies.createCache(request);
        }
        ExperimentFlags requestFlags = request.experimentFlags;
        PlaybackResponse response = new PlaybackResponse(request, cache2, handler, request.playbackContext, requestFlags);
        response.firstInQueue = clipQueue2.entries.isEmpty();
        DrmConfig drmConfig = request.drmConfig;
        PoTokenRequestTask poTokenRequestTask = new PoTokenRequestTask(this.storage, request.sessionLogger, request.getPlaybackId(), sessionConfig2);
        // Missing DRM key data becomes an empty array, so the bundle never carries null for it.
        byte[] someDrmKeyData = request.drmKeyData != null ? request.drmKeyData : new byte[0];
        FetchDependencies fetchDependencies2 = this.fetchDependencies;
        EventLogger eventRecording = fetchDependencies2.eventLogger;
        PlatypusErrorHandler playbackErrorHandler = fetchDependencies2.errorHandler;
        Handler dependencyHandler = fetchDependencies2.handler;
        ViewportDimensionsSupplier viewportDimensionsSupplier = fetchDependencies2.viewportSupplier;
        AbrStateFactory abrStateFactory2 = fetchDependencies2.abrStateFactory;
        ScheduledExecutorService scheduledExecutorService = fetchDependencies2.scheduler;
        ListeningExecutorService backgroundExecutor2 = fetchDependencies2.backgroundExecutor;
        FormatModeProviders formatModeProviders = fetchDependencies2.formatModes;
        // The delegate receives this manager as well; playbackFuture, onDelegateActive and
        // updatePlaybackPosition below take a delegate as their argument.
        SabrPlaybackDelegate playbackDelegate = new SabrPlaybackDelegate(request, eventRecording,
                response, cache2, playbackErrorHandler, dependencyHandler, viewportDimensionsSupplier,
                abrStateFactory2, this, scheduledExecutorService, backgroundExecutor2, formatModeProviders);
        StreamCacheReader cacheReader;
        // A cache reader is built only when AbrChecks.supportsCaching accepts the request; the
        // reader and its BufferedRangeCache share one OfflineMediaCache and start from
        // CachedRangeSet.EMPTY.
        if (AbrChecks.supportsCaching(request)) {
            CacheDependencies cacheConfig = this.playerDependencies;
            Supplier storeSupplier = cacheConfig.storeSupplier;
            Key key = cacheConfig.key;
            ExperimentFlags cacheFlags = cacheConfig.flags;
            OfflineMediaCache offlineCache = new OfflineMediaCache(storeSupplier, cacheFlags);
            BufferedRangeCache rangeCache = new BufferedRangeCache(offlineCache, cacheFlags, key, cacheConfig.stats);
            cacheReader = new StreamCacheReader(offlineCache, key, cacheConfig.executor, cacheFlags,
                    cacheConfig.eventLogger, cacheConfig.cacheRegistry, playbackDelegate, playbackId,
                    request.sessionLogger, cacheConfig.cacheListener, rangeCache, CachedRangeSet.EMPTY);
        } else {
            cacheReader = null;
        }
        StreamCacheWriter cacheWriter;
        // A writer needs caching support too, and additionally field g of the hot config, which
        // here is read from the request's own flags rather than the session's.
        if (AbrChecks.supportsCaching(request)) {
            ConfigHolder configHolder = requestFlags.configHolder;
            FlagRoot flagRoot;
            if (configHolder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    configHolder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                flagRoot = configHolder.cached;
            }
            MediaConfig mediaConfig = flagRoot.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                    (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
            if ((hotFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotFetchConfig).g) {
                CacheDependencies cacheConfig = this.playerDependencies;
                boolean liveOrPostLive = VideoStreamingData.p(request.streamingData.o) || request.streamingData.n;
                CacheSupplier cacheSupplier = cacheConfig.cacheSupplier;
                Key key = cacheConfig.key;
                ExperimentFlags cacheFlags = cacheConfig.flags;
                CachedRangeIndex rangeIndex = new CachedRangeIndex(cacheSupplier, cacheFlags, key, cacheConfig.stats);
                cacheWriter = new StreamCacheWriter(cacheSupplier, cacheConfig.executor, cacheFlags,
                        cacheConfig.eventLogger, cacheConfig.cacheRegistry, playbackDelegate, playbackId,
                        liveOrPostLive, request.sessionLogger, rangeIndex);
            } else {
                cacheWriter = null;
            }
        } else {
            cacheWriter = null;
        }
        return new FetchBundle(playbackDelegate, cacheReader, cacheWriter, cache2, playbackId, drmConfig, poTokenRequestTask, someDrmKeyData);
    }

    /**
     * Maps quality preferences to zero-based indexes: without Preferences both become 0; otherwise
     * each quality's AbrStateFactory.qualityIndex minus one. Example: indexes 3 for primary and 2
     * for secondary are passed as secondary 1 then primary 2, since the constructor takes
     * secondary before primary.
     */
    private static PlaybackAgnosticUserPreferences buildUserPreferences(boolean hasPreference, String preferredTrack,
            UserPrefs userPrefs, Preferences qualityPreferences, int preferenceMode) {
        int primary;
        int secondary;
        if (qualityPreferences != null) {
            int secondaryQuality = qualityPreferences.secondaryQuality;
            primary = AbrStateFactory.qualityIndex(qualityPreferences.primaryQuality);
            secondary = AbrStateFactory.qualityIndex(secondaryQuality);
        } else {
            primary = 1;
            secondary = 1;
        }
        int preferenceValue = userPrefs.preferenceValue;
        return new PlaybackAgnosticUserPreferences(hasPreference, preferredTrack, preferenceValue, secondary - 1, primary - 1, preferenceMode);
    }

    @Override
    public final void updateUserPreferences(AbrStateFactory abrStateFactory) {
        ExperimentFlags sessionConfig2 = this.sessionConfig;
        boolean forceCacheOverwrite = false;
        PlayerConfig flagConfig = sessionConfig2.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45780091L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                forceCacheOverwrite = true;
            }
        }
        // Flag 45780091 turns off the two subscriptions in the constructor and makes them here
        // instead. Here they are delivered on ExecutorStreamScheduler over the task scheduler, and
        // errors go to ErrorRethrowConsumer3. Only the first call with the flag set subscribes.
        if (forceCacheOverwrite && preferenceSubscriptionsMade.compareAndSet(false, true)) {
            ConfigHolder configHolder4 = sessionConfig2.configHolder;
            MappedStream mappedConfig = new MappedStream(configHolder4.updates, new DefaultConfigParser());
            bvza distinctConfig = new bvza(mappedConfig, bvnd.a);
            TaskScheduler taskScheduler = this.scheduler;
            ExecutorStreamScheduler configScheduler = new ExecutorStreamScheduler(taskScheduler);
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            EventStream source = new BufferedFlowableImpl(distinctConfig, configScheduler, bufferSize);
            StreamSubscriber subscriber = new StreamSubscriber(new FlagRetryObserver(this),
                    new ErrorRethrowConsumer3(), bvnb.c);
            try {
                source.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            MappedObservable2 distinctUpdates = new MappedObservable2(this.upstream, bvnb.a);
            ExecutorStreamScheduler updateScheduler = new ExecutorStreamScheduler(taskScheduler);
            bvnd.a(bufferSize, "bufferSize");
            Observable2 observedUpdates = new BufferedFlowable(distinctUpdates, updateScheduler, bufferSize);
            bwhv callbackObserver = new bwhv(new ReadyObserver(this),
                    new ErrorRethrowConsumer3(), bvnb.c);
            try {
                observedUpdates.subscribe(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        }

        // Session-wide preferences: the client flags supply the preference and preferred track,
        // with null replaced by an empty string, and the user preferences are looked up with a
        // null video ID.
        ClientFlags clientFlags = abrStateFactory.clientFlags;
        boolean hasPreference = clientFlags.hasPreference();
        String networkStatus = clientFlags.preferredTrack;
        if (networkStatus == null) {
            networkStatus = "";
        }
        UserPrefs cacheReset = sessionConfig2.userPreferences.forVideo(null);
        Preferences preferences = clientFlags.getPreferences();
        int preferenceMode = 0;
        boolean modeFlagSet = false;
        ConfigHolder holder = sessionConfig2.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45675205L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                modeFlagSet = true;
            }
        }
        // preferenceMode stays 0 unless flag 45675205 is true or, failing that, flag 45675241 is
        // true; either one takes the mode from sessionConfig.preferenceMode().
        if (modeFlagSet) {
            preferenceMode = sessionConfig2.preferenceMode();
        } else if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45675241L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                preferenceMode = sessionConfig2.preferenceMode();
            }
        }
        PlaybackAgnosticUserPreferences trackPref = buildUserPreferences(hasPreference, networkStatus, cacheReset, preferences, preferenceMode);
        // The built preferences go to TaskDispatch together with sabrEnabled rather than through
        // runTask.
        TaskDispatch.dispatch(this.scheduler, this.sabrEnabled, false, new PreferencesUpdateTask(this, trackPref));
    }

    /**
     * With flag 45746771 the controller's onAppEnterBackground is scheduled; otherwise
     * AppBackgroundRunnable runs on the background executor and a failure is only logged.
     */
    @Override
    public final void onAppEnterBackground() {
        boolean is_45746771 = false;
        ConfigHolder holder = sessionConfig.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                is_45746771 = true;
            }
        }
        if (is_45746771) {
            scheduler.schedule(TaskWrapper.wrap(this.mediaFetchController::onAppEnterBackground));
            return;
        }
        AppBackgroundRunnable backgroundRunnable = new AppBackgroundRunnable(this);
        ListenableFuture future = backgroundExecutor.submit(TaskWrapper.wrap(backgroundRunnable));
        PlayerBuilder playerBuilder = new PlayerBuilder(null, "Failed to notify onAppEnterBackground", eventLogger);
        FutureCallbackAdapter callback = new FutureCallbackAdapter(FutureDefaults.IGNORE, null, playerBuilder);
        TraceState traceContext = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = traceContext.currentSpan;
        TraceSpan activeSpan = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : traceSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
        Futures.addCallback(future, tracedCallback, MoreExecutors.directExecutor());
    }

    /**
     * Rebuilds the per-video preferences for the request's delegate and applies them, then tells
     * playbackTracker about a change when the delegate reports one. Nothing happens when no
     * delegate is queued for the video.
     */
    @Override
    public final void onPlaybackPreferencesChanged(PlayerWatchLoadRequest request, boolean retryOnDecodingError) {
        PlayerWatchLoadRequest errorReq = request;
        ExperimentFlags sessionConfig2 = this.sessionConfig;
        ConfigHolder holder = sessionConfig2.flags.configHolder;
        int skipType = 0;
        boolean is_45779717 = false;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779717L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                is_45779717 = true;
            }
        }
        // Flag 45779717 can only be true when holder is non-null, so the holder reads below skip
        // the null check; they also subscribe with subscribeDirect, outside the exception wrapping
        // used elsewhere.
        if (is_45779717) {
            String videoId = request.videoId;
            SabrPlaybackDelegate delegate = this.clipQueue.findDelegate(videoId);
            if (delegate != null) {
                UserPrefs cacheReset = sessionConfig2.userPreferences.forVideo(videoId);
                int preferenceMode = 0;
                FlagRoot modeRoot;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    holder.updates.subscribeDirect(receiver);
                    Object value = receiver.awaitValue();
                    modeRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    modeRoot = holder.cached;
                }
                FlagValues modeValues = modeRoot.flags;
                if (modeValues == null) {
                    modeValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag modeFlag = (ExperimentFlag) modeValues.values.get(45675205L);
                // preferenceMode comes from sessionConfig when 45675205 is true or, when it is
                // not, when 45675241 is true; otherwise it stays 0, matching
                // updateUserPreferences.
                if (modeFlag == null || modeFlag.valueCase != 1 || !(Boolean) modeFlag.value) {
                    FlagRoot fallbackRoot;
                    if (holder.cached == null) {
                        BlockingObserver receiver = new FirstValueObserver();
                        holder.updates.subscribeDirect(receiver);
                        Object value = receiver.awaitValue();
                        fallbackRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                    } else {
                        fallbackRoot = holder.cached;
                    }
                    FlagValues fallbackValues = fallbackRoot.flags;
                    if (fallbackValues == null) {
                        fallbackValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag fallbackFlag = (ExperimentFlag) fallbackValues.values.get(45675241L);
                    if (fallbackFlag != null && fallbackFlag.valueCase == 1 && (Boolean) fallbackFlag.value) {
                        preferenceMode = sessionConfig2.preferenceMode();
                    }
                } else {
                    preferenceMode = sessionConfig2.preferenceMode();
                }
                // Unlike updateUserPreferences, the preference inputs here come from the request's
                // PlaybackSettings and the user preferences for this video ID.
                PlaybackSettings formatSession = request.getPlaybackSettings();
                boolean networkFlagValue = formatSession.hasPreference();
                String networkStatus = formatSession.getPreferredTrack();
                PlaybackAgnosticUserPreferences trackPref = buildUserPreferences(networkFlagValue,
                        networkStatus == null ? "" : networkStatus, cacheReset, formatSession.getPreferences(), preferenceMode);
                // In this path both applying the preferences and the delegate's change handling
                // are left to SetRemoveRunnable.
                scheduler.schedule(TaskWrapper.wrap(new SetRemoveRunnable(this, trackPref, delegate, retryOnDecodingError, request)));
                return;
            }
            return;
        }
        // Legacy path: preferences are built the same way, then applied through runTask according
        // to flag 45746771.
        String videoId = request.videoId;
        SabrPlaybackDelegate mediaFetchController2 = this.clipQueue.findDelegate(videoId);
        if (mediaFetchController2 != null) {
            UserPrefs cacheReset2 = sessionConfig2.userPreferences.forVideo(videoId);
            int preferenceMode = 0;
            boolean modeFlagSet = false;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45675205L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    modeFlagSet = true;
                }
            }
            if (modeFlagSet) {
                preferenceMode = sessionConfig2.preferenceMode();
            } else if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45675241L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    preferenceMode = sessionConfig2.preferenceMode();
                }
            }
            PlaybackSettings formatSession2 = request.getPlaybackSettings();
            boolean movedToBackground = formatSession2.hasPreference();
            String networkStatus2 = formatSession2.getPreferredTrack();
            PlaybackAgnosticUserPreferences trackPref2 = buildUserPreferences(movedToBackground,
                    networkStatus2 == null ? "" : networkStatus2, cacheReset2, formatSession2.getPreferences(), preferenceMode);
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1) {
                    // skipType is 1 only when flag 45746771 holds true, and runTask then schedules
                    // the apply; otherwise it runs inline under the lock.
                    skipType = ((Boolean) flag.value).booleanValue() ? 1 : 0;
                }
            }
            runTask(skipType != 0, new PreferencesApplyRunnable(this, trackPref2));

            boolean shouldRemove;
            // The delegate's change handling always runs here under the lock, whichever way the
            // apply above was routed.
            synchronized (CommandLock.class) {
                shouldRemove = mediaFetchController2.onPreferencesChanged(retryOnDecodingError);
            }
            // On a reported change the tracker receives the request only when tracking flag
            // 45830798 is true; otherwise, including a null tracking config, it receives null.
            if (shouldRemove) {
                PlaybackTracker tracker = this.playbackTracker;
                PlayerConfig trackingConfig = this.sessionConfig.trackingFlags.playerConfig;
                if (trackingConfig != null) {
                    FlagValues flagValues = trackingConfig.getConfig().flags;
                    if (flagValues == null) {
                        flagValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45830798L);
                    if (flag == null || flag.valueCase != 1 || true != ((Boolean) flag.value).booleanValue()) {
                        errorReq = null;
                    }
                } else {
                    errorReq = null;
                }
                tracker.onActivePlaybackChanged(errorReq);
            }
        }
    }

    /**
     * Forwards a track selection to the request's delegate, scheduled when flag 45779724 is true
     * and inline without the lock otherwise.
     */
    @Override
    public final void onTrackChanged(TrackSelection track, PlayerWatchLoadRequest request) {
        SabrPlaybackDelegate playerContext = this.clipQueue.findDelegate(request.videoId);
        // With no queued delegate the track is only logged under ctsnpcw, described through
        // describe() or as "null".
        if (playerContext == null) {
            String trackType = track != null ? track.describe() : "null";
            request.sessionLogger.logDebug("ctsnpcw", "track:".concat(trackType));
            return;
        }
        boolean conversionTypeGuarded = false;
        ConfigHolder holder = sessionConfig.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779724L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                conversionTypeGuarded = true;
            }
        }
        if (conversionTypeGuarded) {
            scheduler.schedule(TaskWrapper.wrap(() -> playerContext.onTrackChanged(track)));
            return;
        }
        playerContext.onTrackChanged(track);
    }

    /**
     * Flag 45746771, used directly as its value, decides whether the controller's stuck-playback
     * handling is scheduled or runs inline under the lock.
     */
    @Override
    public final void onStuckPlayback() {
        boolean onScheduler = false;
        ConfigHolder holder = sessionConfig.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
            if (flag != null && flag.valueCase == 1) {
                onScheduler = (Boolean) flag.value;
            }
        }
        runTask(onScheduler, mediaFetchController::onStuckPlayback);
    }

    /**
     * With flag 45779716 the delegate's settings change goes to PlayerStateTask on the scheduler;
     * without a queued delegate nothing happens on either path.
     */
    @Override
    public final void onPlaybackSettingsChanged(PlayerWatchLoadRequest request, boolean isBeingTracked) {
        boolean trackerReconnectEnabled = false;
        ConfigHolder holder = sessionConfig.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779716L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                trackerReconnectEnabled = true;
            }
        }
        if (trackerReconnectEnabled) {
            SabrPlaybackDelegate controller = this.clipQueue.findDelegate(request.videoId);
            if (controller != null) {
                scheduler.schedule(TaskWrapper.wrap(new PlayerStateTask(this, controller, isBeingTracked, request)));
            }
            return;
        }
        SabrPlaybackDelegate context = this.clipQueue.findDelegate(request.videoId);
        if (context != null) {
            boolean changed;
            // onSettingsChanged runs under the lock; a true result updates playbackTracker with
            // the same 45830798 rule as onPlaybackPreferencesChanged.
            synchronized (CommandLock.class) {
                changed = context.onSettingsChanged(isBeingTracked);
            }
            if (changed) {
                PlaybackTracker playbackTracker2 = this.playbackTracker;
                PlayerWatchLoadRequest request3 = request;
                PlayerConfig trackingConfig = sessionConfig.trackingFlags.playerConfig;
                if (trackingConfig != null) {
                    FlagValues flagValues = trackingConfig.getConfig().flags;
                    if (flagValues == null) {
                        flagValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45830798L);
                    if (flag == null || flag.valueCase != 1 || true != ((Boolean) flag.value).booleanValue()) {
                        request3 = null;
                    }
                } else {
                    request3 = null;
                }
                playbackTracker2.onActivePlaybackChanged(request3);
            }
        }
    }

    /**
     * Takes every orphan out of the registry and closes it; an empty snapshot does nothing. Flag
     * 45784123 schedules the close, otherwise each orphan is closed inline with CloseConsumer2.
     */
    @Override
    public final void releaseOrphans() {
        Set orphans = this.clipQueue.orphans;
        Set orphanSnapshot;
        synchronized (orphans) {
            orphanSnapshot = new HashSet<>(orphans);
            orphans.clear();
        }
        if (!orphanSnapshot.isEmpty()) {
            boolean restartSeek = false;
            PlayerConfig flagConfig = sessionConfig.flags.playerConfig;
            if (flagConfig != null) {
                FlagValues flagValues = flagConfig.getConfig().flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    restartSeek = true;
                }
            }
            if (restartSeek) {
                scheduler.schedule(TaskWrapper.wrap(new CloseQueueRunnable(orphanSnapshot)));
                return;
            }
            Iterable$_EL.forEach(orphanSnapshot, new CloseConsumer2());
        }
    }

    /**
     * Sets the HD/HDR support value on the request's delegate controller. Flag 45746771, or
     * failing that 45779728, schedules HdrSupportTask; otherwise the value is set inline under the
     * lock, skipped when the controller is still null.
     */
    @Override
    public final void setHdHdrSupported(PlayerWatchLoadRequest request, boolean seekSucceeded) {
        SabrPlaybackDelegate player = this.clipQueue.findDelegate(request.videoId);
        if (player != null) {
            boolean onScheduler = false;
            ConfigHolder holder = sessionConfig.flags.configHolder;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    onScheduler = true;
                }
            }
            if (!onScheduler && holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779728L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    onScheduler = true;
                }
            }
            if (!onScheduler) {
                synchronized (CommandLock.class) {
                    PlaybackController playbackController = player.playbackController;
                    if (playbackController != null) {
                        playbackController.setHdHdrSupported(seekSucceeded);
                    }
                    return;
                }
            }
            scheduler.schedule(TaskWrapper.wrap(new HdrSupportTask(player, seekSucceeded)));
        }
    }

    /**
     * Flag 45779726 schedules PlaybackRateUpdater; otherwise the request's playbackRate is set
     * inline under the lock when the delegate has a controller. An unqueued video is ignored.
     */
    @Override
    public final void updatePlaybackRate(PlayerWatchLoadRequest request) {
        SabrPlaybackDelegate delegate = this.clipQueue.findDelegate(request.videoId);
        if (delegate != null) {
            boolean is_45779726 = false;
            ConfigHolder holder = sessionConfig.flags.configHolder;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779726L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    is_45779726 = true;
                }
            }
            if (is_45779726) {
                this.scheduler.schedule(TaskWrapper.wrap(new PlaybackRateUpdater(delegate, request)));
                return;
            }
            float playbackSpeed = request.playbackRate;
            synchronized (CommandLock.class) {
                if (delegate.playbackController != null) {
                    delegate.playbackController.setPlaybackRate(playbackSpeed);
                }
            }
        }
    }

    /**
     * Same routing as onQueuingCompleted. A direct call skips the flag reads and runs under the lock.
     */
    @Override
    public final void onQueuingStarted(boolean direct) {
        if (direct) {
            runTask(false, mediaFetchController::onQueuingStarted);
            return;
        }
        ConfigHolder holder = sessionConfig.flags.configHolder;
        boolean onScheduler = true;
        boolean backgroundTasksOnScheduler = false;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                backgroundTasksOnScheduler = true;
            }
        }
        if (!backgroundTasksOnScheduler) {
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45781001L);
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    onScheduler = false;
                }
            } else {
                onScheduler = false;
            }
        }
        runTask(onScheduler, mediaFetchController::onQueuingStarted);
    }

    /**
     * Attaches the session logger to the scheduler's log sink, then empties a non-empty queue
     * through truncateQueue so the new session starts with no queued clips.
     */
    @Override
    public final void attachLogger(SessionLogger logger, PlaybackTracker videoTracker) {
        scheduler.logSink.attach(logger);
        if (!clipQueue.entries.isEmpty()) {
            truncateQueue();
        }
    }

    /**
     * Makes an already-queued request the current clip. The request must be in clipQueue:
     * otherwise an "invalid.parameter" error is reported and nothing changes. The delegate's
     * playback state is told about the transition before either path runs.
     */
    @Override
    public final void transitionToQueuedClip(PlayerWatchLoadRequest request, boolean seekSucceeded) {
        ExperimentFlags sessionConfig2 = this.sessionConfig;
        PlayerConfig playerConfig5 = sessionConfig2.playerConfig;
        ColdConfig coldConfig2 = playerConfig5.getConfig().coldConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldFetchConfig2 =
                (coldConfig2 == null ? ColdConfig.DEFAULT_INSTANCE : coldConfig2).coldFetchConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig config = coldFetchConfig2 == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldFetchConfig2;
        boolean threadsafeRestart = config.g;
        boolean isABRModePlayback = false;
        PlayerConfig flagConfig = sessionConfig2.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1) {
                isABRModePlayback = (Boolean) flag.value;
            }
        }
        PlayerMode abrMode = PlayerMode.ABR;
        ClipEntry playback = this.clipQueue.findEntry(request);
        if (playback == null) {
            request.sessionLogger.reportError(new PlaybackError("invalid.parameter", request.startPositionMs, "Playback not in queue"));
            return;
        }
        playback.player.playbackState.onQueuedTransition();
        if (isABRModePlayback) {
            // Flag-45784123 path: transitionClips splits the queue around the entry; a null
            // partition is reported as a fatal player exception, otherwise
            // TransitionQueuedClipRunnable gets the partition and the g setting.
            ClipPartition clipPartition = this.clipQueue.transitionClips(playback);
            if (clipPartition == null) {
                SessionLogger sessionLog2 = request.sessionLogger;
                PlaybackError error = new PlaybackError("player.exception", request.startPositionMs,
                        new IllegalStateException("ClipQueue.transitionClips failed"));
                error.fatal = true;
                sessionLog2.reportError(error);
                return;
            }
            scheduler.schedule(TaskWrapper.wrap(new TransitionQueuedClipRunnable(this, playback, request, threadsafeRestart, clipPartition)));
            return;
        }
        VideoClip clip = playback.clip;
        // Legacy path needs the controller's VideoClip, which only legacy-queued entries carry;
        // without it an error is reported.
        if (clip == null) {
            request.sessionLogger.reportError(new PlaybackError("player.exception", request.startPositionMs, new IllegalStateException("VideoClip.null")));
            return;
        }
        synchronized (CommandLock.class) {
            MediaFetchController controller = this.mediaFetchController;
            // A controller refusal is fatal and returns while still under the lock, before any
            // prefetch restart or registry change.
            if (!controller.transitionToQueuedClip(clip)) {
                SessionLogger sessionLog4 = request.sessionLogger;
                PlaybackError error = new PlaybackError("player.exception", request.startPositionMs,
                        new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
                error.fatal = true;
                sessionLog4.reportError(error);
                return;
            }
            if (!threadsafeRestart) {
                ColdConfig coldConfig3 = playerConfig5.getConfig().coldConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldFetchConfig3 =
                        (coldConfig3 == null ? ColdConfig.DEFAULT_INSTANCE : coldConfig3).coldFetchConfig;
                if ((coldFetchConfig3 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldFetchConfig3).e) {
                    controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                }
            }
        }
        // With g true, prefetch evaluation restarts through the threadsafe method after the lock
        // is released, still subject to field e.
        if (threadsafeRestart) {
            ColdConfig coldConfig4 = this.sessionConfig.playerConfig.getConfig().coldConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldFetchConfig4 =
                    (coldConfig4 == null ? ColdConfig.DEFAULT_INSTANCE : coldConfig4).coldFetchConfig;
            if ((coldFetchConfig4 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldFetchConfig4).e) {
                this.mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        // The registry is moved to the clip only after the controller accepted the transition; a
        // registry failure is still reported as fatal.
        if (!this.clipQueue.transitionToClip(playback)) {
            SessionLogger sessionLog5 = request.sessionLogger;
            PlaybackError error = new PlaybackError("player.exception", request.startPositionMs,
                    new IllegalStateException("ClipQueue.transitionToClip failed"));
            error.fatal = true;
            sessionLog5.reportError(error);
        }
    }

    /**
     * Flag 45779727 schedules AuthorizedFormatsUpdater; otherwise the request's authorized formats
     * are copied into a new ArrayList and set on the delegate's controller under the lock, skipped
     * when no delegate or controller exists.
     */
    @Override
    public final void updateAuthorizedFormats(PlayerWatchLoadRequest request) {
        boolean authorizedFormats = false;
        ConfigHolder holder = sessionConfig.flags.configHolder;
        if (holder != null) {
            FlagRoot root;
            if (holder.cached == null) {
                BlockingObserver receiver = new FirstValueObserver();
                try {
                    holder.updates.subscribe(receiver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
            } else {
                root = holder.cached;
            }
            FlagValues flagValues = root.flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45779727L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                authorizedFormats = true;
            }
        }
        if (authorizedFormats) {
            scheduler.schedule(TaskWrapper.wrap(new AuthorizedFormatsUpdater(this, request)));
            return;
        }
        SabrPlaybackDelegate formatSession3 = this.clipQueue.findDelegate(request.videoId);
        if (formatSession3 != null) {
            synchronized (CommandLock.class) {
                ImmutableList authorizedFormats2 = request.authorizedFormats;
                PlaybackController controller = formatSession3.playbackController;
                if (controller != null) {
                    controller.setAuthorizedFormats(new ArrayList<>(authorizedFormats2));
                }
            }
        }
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    /**
     * Stops the current playback. When field A of the hot config is true, each entry is first
     * visited with PreStopConsumer. The result is the first entry's stop() result on the legacy
     * path, and false on both flag paths and for an empty queue.
     */
    @Override
    public final boolean stopPlayback(boolean advanceForward, Runnable task, boolean useExternalDecoder) {
        ExperimentFlags sessionConfig2 = this.sessionConfig;
        ConfigHolder configHolder3 = sessionConfig2.configHolder;
        FlagRoot flagRoot;
        if (configHolder3.cached == null) {
            BlockingObserver receiver = new FirstValueObserver();
            try {
                configHolder3.updates.subscribe(receiver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = receiver.awaitValue();
            flagRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
        } else {
            flagRoot = configHolder3.cached;
        }
        MediaConfig mediaConfig = flagRoot.mediaConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
                (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotFetchConfig;
        if ((hotFetchConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotFetchConfig).A) {
            this.clipQueue.forEachEntry(new PreStopConsumer(advanceForward));
        }
        boolean isInDecodingScope = false;
        PlayerConfig flagConfig = sessionConfig2.flags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // With flag 45784123 the whole stop, including the task, is handed to
                // QueueStopTask and false is returned at once.
                scheduler.schedule(TaskWrapper.wrap(new QueueStopTask(this, useExternalDecoder, task, advanceForward)));
                return false;
            }
        }
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45846809L);
            // With flag 45846809 the queue is snapshotted with the same null-slot check as
            // truncateQueue. An empty queue runs the task inline only when useExternalDecoder is
            // true and returns false; otherwise SetDrainRunnable receives the snapshot, flags and
            // task.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                Object[] segmentSequenceArgs = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
                ImmutableList body2;
                if (segmentSequenceArgs.length == 0) {
                    body2 = ImmutableList.of();
                } else {
                    Object[] copy = (Object[]) segmentSequenceArgs.clone();
                    int length = copy.length;
                    for (int index = 0; index < length; index++) {
                        if (copy[index] == null) {
                            throw new NullPointerException("at index " + index);
                        }
                    }
                    if (length == 0) {
                        body2 = ImmutableList.of();
                    } else {
                        body2 = ImmutableList.copyOf(Arrays.copyOf(copy, length));
                    }
                }
                if (body2.isEmpty()) {
                    if (useExternalDecoder) {
                        task.run();
                        return false;
                    }
                    return isInDecodingScope;
                }
                scheduler.schedule(TaskWrapper.wrap(new SetDrainRunnable(body2, advanceForward, useExternalDecoder, task)));
                return false;
            }
        }
        ClipEntry[] segmentSequenceArgs2 = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry sourceStream2 = segmentSequenceArgs2.length > 0 ? segmentSequenceArgs2[0] : null;
        if (sourceStream2 != null) {
            synchronized (CommandLock.class) {
                // Legacy path: only the first entry is stopped under the lock, and its result
                // becomes the return value.
                isInDecodingScope = sourceStream2.player.stop(advanceForward);
            }
            ConfigHolder holder = sourceStream2.source.experimentFlags.trackingFlags.configHolder;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45756615L);
                // Tracking flag 45756615, read from the first entry's own request flags, marks
                // that entry's playback state as started when stopping with advanceForward.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && advanceForward) {
                    SabrPlaybackDelegate player = sourceStream2.player;
                    PlayerMode abrMode = PlayerMode.ABR;
                    player.playbackState.started = true;
                }
            }
            // PostStopConsumer then visits every entry, the first included, after the stop.
            this.clipQueue.forEachEntry(new PostStopConsumer(advanceForward));
        }
        return isInDecodingScope;
    }

    @Override
    public final void markNotReady() {
        ready = false;
    }

    /**
     * Notifications from any other Observable are ignored. The viewport size is captured now, so a
     * scheduled ViewportSizeRunnable applies the size seen at notification time; flag 45746771
     * chooses scheduler or inline under the lock.
     */
    @Override
    public final void update(Observable o, Object arg) {
        ViewportDimensionsSupplier observable2 = this.viewportSupplier;
        if (o == observable2) {
            ViewportSettings viewport = (ViewportSettings) observable2.get();
            ViewportSize viewportSize = new ViewportSize(viewport.width, viewport.height);
            boolean onScheduler = false;
            ConfigHolder holder = sessionConfig.flags.configHolder;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1) {
                    onScheduler = (Boolean) flag.value;
                }
            }
            runTask(onScheduler, new ViewportSizeRunnable(this, viewportSize));
        }
    }

    /**
     * Creates the controller-side playback for a request and attaches it to the bundle's delegate.
     * Controller creation and attachment each run in their own locked section; error handling runs
     * between them without the lock. Returns null after reporting through errorHandler when the
     * controller returns no playback.
     */
    public final SabrPlaybackDelegate createPlaybackDelegate(PlayerWatchLoadRequest request, FetchBundle fetchPlayback,
                                        boolean hasAudioVideoTracks, PlaybackHandle handle) {
        PlayerMode abrMode = PlayerMode.ABR;
        String playbackId = fetchPlayback.playbackId;
        String videoId = request.videoId;
        StreamCacheReader cacheReader = fetchPlayback.cacheReader;
        StreamCacheWriter cacheWriter = fetchPlayback.cacheWriter;
        PoTokenRequestTask poTokenTask = fetchPlayback.poTokenTask;
        byte[] drmKeyData = fetchPlayback.drmKeyData;
        PoTokenCache cache = fetchPlayback.cache;
        SabrPlaybackDelegate playbackDelegate = fetchPlayback.delegate;
        PlaybackControllerOrError serverWrapper;
        synchronized (CommandLock.class) {
            OnesieResponseParams onesieResponseParams;
            if (handle != null) {
                onesieResponseParams = handle.getOnesieParams();
            } else {
                onesieResponseParams = null;
            }
            // poa logs "n" without Onesie parameters, otherwise "1" or "0" from getIsActive.
            String onesieState = onesieResponseParams == null ? "n" : onesieResponseParams.getIsActive() ? "1" : "0";
            request.sessionLogger.addParam("poa", onesieState);
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
            // Media capabilities are taken only in SERVER mode, and when present are pushed to the
            // shared controller before the playback is created.
            if (request.formatSource.getMode() == ClientMode.SERVER) {
                mediaCapabilities = request.formatSource.getConfig().mediaCapabilities;
            } else {
                mediaCapabilities = null;
            }
            if (mediaCapabilities != null) {
                this.mediaFetchController.setMediaCapabilities(mediaCapabilities);
            }
            NetFetchResult netFetchResult = networkStatsProvider.create(request, this.scheduler);
            MediaFetchController controller = this.mediaFetchController;
            FetchDependencies fetchDependencies2 = this.fetchDependencies;
            MediaFetchPlayerConfig playerConfig = FetchDependencies.playerConfig(request);
            StreamingDataOuterClass$StreamingData streamingData = request.streamingData.c;
            SessionLogger sessionLogger = request.sessionLogger;
            EventLogger dependencyLogger = fetchDependencies2.eventLogger;
            ExperimentFlags dependencyFlags = fetchDependencies2.flags;
            // The playback log entry is marked live when the NetFetch result did not come from
            // cache.
            boolean liveFetch = !netFetchResult.fromCache;
            PlaybackLogEntry playbackLogEntry = new PlaybackLogEntry(sessionLogger, dependencyLogger, dependencyFlags, liveFetch);
            PlaybackListener playbackListener = ((PlatypusPlayerListener) request.player).playerHost.getListener();
            ((Boolean) ExperimentFlags.defaultFlag.value).booleanValue();
            ErrorLogger errorLogger = new ErrorLogger(playbackListener, dependencyLogger, dependencyFlags);
            NetFetch netFetch = netFetchResult.netFetch;
            DrmConfig drmConfig = fetchPlayback.drmConfig;
            // A missing DRM config passes an empty token rather than null.
            serverWrapper = controller.createPlaybackController(playbackDelegate, playerConfig, streamingData, playbackId, cache,
                    playbackLogEntry, errorLogger, netFetch, videoId, drmConfig != null ? drmConfig.token : new byte[0],
                    poTokenTask, drmKeyData, FetchDependencies.sessionParams(request), onesieResponseParams, null,
                    cacheReader, cacheWriter, VideoStreamingData.p(request.streamingData.o), request.isPrefetch(), mediaCapabilities);
        }
        PlaybackController playback = serverWrapper.getPlayback();
        // Failure handling mirrors queueVideoInternal, with message "c.createPlayback.0" when no
        // QoeError is given; the delegate is then dropped so the caller sees null.
        if (playback == null) {
            QoeError error = serverWrapper.getError();
            PlatypusErrorHandler errorParams = this.errorHandler;
            if (error != null) {
                try {
                    FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
                    try {
                        errorParams.handleError(PlaybackError.create(error, true), fallbackConfig, request);
                    } catch (RuntimeException e2) {
                        errorParams.reportFailure(e2, request.player);
                    }
                } catch (RuntimeException e2) {
                    errorParams.reportFailure(e2, request.player);
                }
            } else {
                ErrorBuilder builder = new ErrorBuilder("invalid.parameter");
                builder.message = "c.createPlayback.0";
                builder.retryable = true;
                PlaybackError streamingPipeline = builder.build();
                try {
                    errorParams.handleError(streamingPipeline, new FallbackConfig(100000, false, false, false), request);
                } catch (RuntimeException e2) {
                    errorParams.reportFailure(e2, request.player);
                }
            }
            playbackDelegate = null;
        } else {
            synchronized (CommandLock.class) {
                ClientMode initialMode = playbackDelegate.request.formatSource.getMode();
                ClientMode serverMode = ClientMode.SERVER;
                // In any mode other than SERVER, fetching starts at once and the playback state is
                // marked prepared and started, with both delegate flags set, before attach; in
                // SERVER mode none of this happens here and attach is told it is server mode.
                playbackDelegate.setLoadImmediately(hasAudioVideoTracks);
                if (initialMode != serverMode) {
                    playbackDelegate.startFetch();
                }
                if (playbackDelegate.request.formatSource.getMode() != serverMode) {
                    PlaybackResponse playbackState = playbackDelegate.playbackState;
                    playbackState.prepared = true;
                    playbackState.notifyPrepared();
                    playbackState.started = true;
                    playbackDelegate.readyFlag.set(true);
                    playbackDelegate.startedFlag.set(true);
                }
                playbackDelegate.attach(playback, handle, cacheReader, cacheWriter, playbackDelegate.request.formatSource.getMode() == serverMode);
            }
            // Authorized formats are applied in a separate locked section once the controller is
            // attached; a null list skips it.
            if (request.authorizedFormats != null) {
                synchronized (CommandLock.class) {
                    ImmutableList authorizedFormats = request.authorizedFormats;
                    PlaybackController controller = playbackDelegate.playbackController;
                    if (controller != null) {
                        controller.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
                    }
                }
            }
        }
        return playbackDelegate;
    }

    @Override
    public final ListenableFuture playbackFuture(SabrPlaybackDelegate detector) {
        return playbackTracker.playbackFuture(detector.request);
    }

    /**
     * Only the first queued clip's delegate updates playbackTracker; it receives the request when
     * tracking flag 45830798 is true and null otherwise. Calls from other delegates are ignored.
     */
    @Override
    public final void onDelegateActive(SabrPlaybackDelegate detector) {
        ClipEntry[] host = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        PlayerWatchLoadRequest activeRequest = null;
        ClipEntry clipData = host.length > 0 ? host[0] : null;
        if (clipData != null && clipData.player == detector) {
            PlayerWatchLoadRequest removeTask = detector.request;
            PlaybackTracker tracker2 = this.playbackTracker;
            PlayerConfig trackingConfig = sessionConfig.trackingFlags.playerConfig;
            if (trackingConfig != null) {
                FlagValues flagValues = trackingConfig.getConfig().flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45830798L);
                if (flag != null && flag.valueCase == 1 && true == ((Boolean) flag.value).booleanValue()) {
                    activeRequest = removeTask;
                }
            }
            tracker2.onActivePlaybackChanged(activeRequest);
        }
    }

    /**
     * Forwards a position from the delegate of the first queued clip to the controller; any other
     * delegate is ignored. Long.MAX_VALUE becomes Time.b, any other value is scaled by 1,000,000
     * as in isReadyToStartPlayback.
     */
    @Override
    public final void updatePlaybackPosition(SabrPlaybackDelegate detector, long positionUs) {
        PlayerWatchLoadRequest request = detector.request;
        PlayerMode abrMode = PlayerMode.ABR;
        List registryClips = this.clipQueue.entries;
        boolean onScheduler = false;
        ClipEntry[] host = (ClipEntry[]) registryClips.toArray(new ClipEntry[0]);
        ClipEntry firstEntry = host.length > 0 ? host[0] : null;
        if (firstEntry != null && firstEntry.player == detector) {
            Time position;
            if (positionUs == Long.MAX_VALUE) {
                position = Time.b;
            } else {
                position = new Time(positionUs, 1000000L);
            }
            ConfigHolder holder = sessionConfig.flags.configHolder;
            // Seek-request path, only for Long.MAX_VALUE with flags 45746771 and 45873042 both
            // true: a new id from the delegate's counter is stored as latestPositionRequest and
            // passed to SeekTask. Example: a counter at 4 produces id 5. While that value is
            // non-zero, isReadyToStartPlayback reports Time.b for this clip.
            if (positionUs == Long.MAX_VALUE && holder != null) {
                boolean backgroundTasksOnScheduler = false;
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    backgroundTasksOnScheduler = true;
                }
                if (backgroundTasksOnScheduler) {
                    FlagRoot seekRoot;
                    if (holder.cached == null) {
                        BlockingObserver receiver = new FirstValueObserver();
                        try {
                            holder.updates.subscribe(receiver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = receiver.awaitValue();
                        seekRoot = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                    } else {
                        seekRoot = holder.cached;
                    }
                    FlagValues seekValues = seekRoot.flags;
                    if (seekValues == null) {
                        seekValues = FlagValues.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag seekFlag = (ExperimentFlag) seekValues.values.get(45873042L);
                    if (seekFlag != null && seekFlag.valueCase == 1 && (Boolean) seekFlag.value) {
                        AtomicLong requestCounter = detector.positionRequestCounter;
                        AtomicLong latestRequest = detector.latestPositionRequest;
                        long requestId = requestCounter.incrementAndGet();
                        latestRequest.set(requestId);
                        scheduler.schedule(TaskWrapper.wrap(new SeekTask(this, position, detector, requestId)));
                        return;
                    }
                }
            }
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1) {
                    onScheduler = (Boolean) flag.value;
                }
            }
            // Every other case goes through SeekAndReleaseRunnable, scheduled when flag 45746771
            // is true and inline under the lock otherwise.
            runTask(onScheduler, new SeekAndReleaseRunnable(this, position));
        }
    }

    /**
     * Delivers a request's player state to the controller. Flags are read from the request's own
     * experiment flags, not the session's. With flag 45784123 everything is scheduled; otherwise
     * only the request of the first queued clip is forwarded, and states of other requests are
     * dropped.
     */
    public final void notifyPlayerState(PlayerWatchLoadRequest request, PlayerState dispatcher) {
        FlagSource requestFlags = request.experimentFlags.flags;
        boolean isVideoTestAPlayback = false;
        PlayerConfig flagConfig = requestFlags.playerConfig;
        if (flagConfig != null) {
            FlagValues flagValues = flagConfig.getConfig().flags;
            if (flagValues == null) {
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45784123L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                isVideoTestAPlayback = true;
            }
        }
        if (isVideoTestAPlayback) {
            scheduler.schedule(TaskWrapper.wrap(new PlayerStateRunnable(this, request, dispatcher)));
            return;
        }
        ClipEntry[] topData = (ClipEntry[]) this.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry firstEntry = topData.length > 0 ? topData[0] : null;
        if (firstEntry != null && firstEntry.source == request) {
            ConfigHolder holder = requestFlags.configHolder;
            boolean whileBackgroundedFallback = false;
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45746771L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    whileBackgroundedFallback = true;
                }
            }
            // Flag 45746771 schedules PlayerStateDispatch; otherwise flag 45620613 sends
            // PlayerStateNotifier to the background executor, logging a failure to the request's
            // session logger.
            if (whileBackgroundedFallback) {
                scheduler.schedule(TaskWrapper.wrap(new PlayerStateDispatch(this, dispatcher)));
                return;
            }
            if (holder != null) {
                FlagRoot root;
                if (holder.cached == null) {
                    BlockingObserver receiver = new FirstValueObserver();
                    try {
                        holder.updates.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    root = (FlagRoot) (value != null ? value : FlagRoot.DEFAULT_INSTANCE);
                } else {
                    root = holder.cached;
                }
                FlagValues flagValues = root.flags;
                if (flagValues == null) {
                    flagValues = FlagValues.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagValues.values.get(45620613L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    PlayerStateNotifier notifier = new PlayerStateNotifier(this, dispatcher);
                    SessionLogger sessionLogger = request.sessionLogger;
                    ListenableFuture future = backgroundExecutor.submit(TaskWrapper.wrap(notifier));
                    PlayerBuilder playerBuilder = new PlayerBuilder(sessionLogger, "Failed to notifyPlayerStateChange", null);
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(FutureDefaults.IGNORE, null, playerBuilder);
                    TraceState traceContext = (TraceState) TraceRegistry.current.get();
                    TraceSpan traceSpan = traceContext.currentSpan;
                    TraceSpan activeSpan = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : traceSpan;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
                    Futures.addCallback(future, tracedCallback, MoreExecutors.directExecutor());
                    return;
                }
            }
            synchronized (CommandLock.class) {
                MediaFetchController controller = this.mediaFetchController;
                // Inline path under the lock: the controller receives the numeric code minus one,
                // so a code of 3 is sent as 2, and a code of 0 throws a NullPointerException
                // through throw null.
                int numericCode = dispatcher.numericCode;
                int state = numericCode - 1;
                if (numericCode == 0) {
                    throw null;
                }
                controller.onPlayerState(state);
            }
        }
    }
}
