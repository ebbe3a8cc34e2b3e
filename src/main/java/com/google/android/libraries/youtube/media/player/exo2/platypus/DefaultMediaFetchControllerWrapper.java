/*
 * Turns player-side events into calls on one MediaFetchController and keeps a ClipQueue of the
 * playbacks it has queued. The constructor builds the controller from cold and hot config
 * snapshots and the current viewport, subscribes to a hot-config stream and a start-info stream,
 * and registers for viewport and app-lifecycle events. loadVideo and queueVideo both go through
 * createPlaybackAndQueue, which builds a buffer manager, a MediaPushMediaSource and a
 * SabrPlaybackDelegate, asks the controller for a PlaybackController, queues a VideoClip and
 * appends a ClipWrapper. Later callbacks find their delegate in that queue by playbackId, or take
 * its first entry. Calls on the controller instance are made while holding the PlatypusLock class
 * monitor, except the Threadsafe variants and work handed to platypusExecutor when hot flag
 * 45746771 is on.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.common.util.concurrent.MoreExecutors;

import unnamed.SubscribeHook;

import unnamed.bvlt;

import android.content.Context;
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
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.util.DesugarCollections;

import java.security.Key;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AppLifecycle;
import unnamed.AppLifecycleListener;
import unnamed.BlockingLastSubscriber;
import unnamed.BlockingSubscriber;
import unnamed.CacheConfig;
import unnamed.CacheFeatures;
import unnamed.CacheIndexReader;
import unnamed.CacheMetrics;
import unnamed.CacheStoreProvider;
import unnamed.CachedMediaFetcher;
import unnamed.CallbackPolicy;
import unnamed.ExperimentConfig;
import unnamed.CmcdConfig;
import unnamed.CodecSelectionPolicy;
import unnamed.ColdConfigStore;
import unnamed.ColdPlayerConfig;
import unnamed.Action5;
import unnamed.ErrorReporter6;
import unnamed.ExperimentFlag;
import unnamed.ControllerPreferenceSync;
import unnamed.ControllerStateSync;
import unnamed.LogCategory;
import unnamed.DiskCacheIndexReader;
import unnamed.DiskCachedMediaFetcher;
import unnamed.DistinctFlowStream;
import unnamed.DoubleCheckProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.ValueConsumer;
import unnamed.ErrorLogging;
import unnamed.ErrorTracker;
import unnamed.FailureLogger;
import unnamed.FlowStream;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import unnamed.FutureCallbacks;
import unnamed.Exceptions;
import unnamed.HotConfigs;
import unnamed.HotPlayerConfig;
import unnamed.CallbackObserver;
import unnamed.LazyValue;
import unnamed.LibraryLoader;
import unnamed.FutureCallbackAdapter;
import unnamed.MappedFlowStream;
import unnamed.MappedStream;
import unnamed.MediaFetchDependencies;
import unnamed.MediaFetchIntegration;
import unnamed.MediaFetchPlayerConfigExt;
import unnamed.MediaFetchProxyManager;
import unnamed.MediaFetchQueueController;
import unnamed.MediaFetchResult;
import unnamed.MediaIntegration;
import unnamed.MediaRequest;
import unnamed.MediaSettingsPayload;
import unnamed.NetworkManager;
import unnamed.Observable2;
import unnamed.PlatypusLock;
import unnamed.PlaybackEventReporter;
import unnamed.PlaybackListener;
import unnamed.PlaybackPreferences;
import unnamed.PlayerComponents;
import unnamed.PlayerComponentsBase;
import unnamed.PlaybackError;
import unnamed.PlayerErrorBuilder;
import unnamed.PlayerHandle;
import unnamed.PlayerLogger;
import unnamed.PlayerProvider;
import unnamed.PoToken;
import unnamed.PreferenceState;
import unnamed.ProofOfOriginTokenRepository;
import unnamed.ProxyRequestConfig;
import unnamed.QoeLogger;
import unnamed.ScheduledFlowStream;
import unnamed.Scheduler2;
import unnamed.SessionCounter;
import unnamed.bvnd;
import unnamed.Scheduler3;
import unnamed.bvnb;
import unnamed.StreamingProtocol;
import unnamed.TaskExecutor;
import unnamed.TraceCallables;
import unnamed.TraceContext;
import unnamed.PlayerTraceEvent;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TraceSpans;
import unnamed.TraceState;
import unnamed.TracedFutureCallback;
import unnamed.Tracer;
import unnamed.TrackSelection;
import unnamed.TrackType;
import unnamed.UserPreferences;
import unnamed.UserPreferencesSource;
import unnamed.UserSettings;
import unnamed.ValueProvider;
import unnamed.VideoSize;
import unnamed.VisitorInfoProvider;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.TraceRegistry;

/**
 * Acts in four roles: it is passed as the callbacks object to each SabrPlaybackDelegate it
 * creates, observes the viewport supplier through update, serves as the MediaFetchQueueController
 * that loads and queues clips, and is the AppLifecycleListener registered at the end of the
 * constructor.
 */
public class DefaultMediaFetchControllerWrapper implements PlaybackControllerWrapper$Callbacks, Observer, MediaFetchQueueController, AppLifecycleListener {
    /**
     * Starts null and is created at most once per null check inside createPlaybackAndQueue, and
     * only when cold flag 45681947 is on; volatile makes a write on one thread visible to a later
     * null check on another.
     */
    volatile AndroidProxySettingResolver proxySettingResolver;

    /**
     * Receives the controller and is handed to the preferences source only when hot flag 45642328
     * is on at construction; otherwise it is never attached.
     */
    private final ControllerPreferenceSync controllerPreferenceSync = new ControllerPreferenceSync();
    /**
     * Attached the same way as controllerPreferenceSync, but gated on hot flag 45676322.
     */
    private final ControllerStateSync controllerStateSync = new ControllerStateSync();
    /**
     * Starts true; truncateQueue and resetQueue set it to true again, clearQueueReset sets it to
     * false, and isQueueReset only reads it, so the caller owns the acknowledge step.
     */
    private boolean queueReset = true;

    /**
     * Receives playback-state notices and serves fetchPlaybackData requests coming from the
     * delegates.
     */
    public final PlaybackListener listener;
    public final TaskExecutor httpClientApi;
    /**
     * Runs the scheduled tasks used instead of locked controller calls when hot flag 45746771 is
     * on; it is also handed to MediaFetchController.create.
     */
    public final ExecutorImpl platypusExecutor;
    /**
     * Built in the constructor from this instance and passed to the controller at creation;
     * isReadyToStartPlayback casts it back to the Impl type to reach the clip queue, so it must
     * stay that type.
     */
    final MediaFetchCallbacks mediaFetchCallbacks;
    public final MediaFetchController mediaFetchController;
    /**
     * Holds ClipWrapper entries in the order they were added; the first entry is treated as the
     * playing clip by stopPlayback, onSeek and onPlaybackControllerStateChanged, and the last one
     * is told where it ends by queueVideo.
     */
    public final ClipQueue clipQueue;
    public final NetworkPriorityManager networkPriorityManager;
    public final Supplier requestListenerFactorySupplier;
    /**
     * Not final; supplies the context, key, HTTP client, cache supplier and config that the memory
     * and disk cache fetchers are built from.
     */
    MediaFetchDependencies mediaFetchDependencies;
    public final ErrorHandler errorHandler;
    /**
     * Builds buffer managers and player and stream configs; createPlaybackAndQueue also reads its
     * logger, handler, viewport supplier, preferences, scheduler, HTTP client and proxy manager
     * directly.
     */
    private final Factories factories;
    private final PlayerLogger errorLogger;
    public final PlayerComponents playerComponents;
    private final ProofOfOriginTokenRepository proofOfOriginTokenRepository;
    private final ViewportDimensionsSupplier viewportDimensionsSupplier;
    public final AppLifecycle lifecycle;
    private final Context appContext;

    /**
     * Constructor order matters: the callbacks object is created and the "platypus" library loaded
     * before MediaFetchController.create, the optional syncs need the controller so they come
     * after it, and the viewport observer and lifecycle listener are registered last, once every
     * field they read has been set.
     */
    public DefaultMediaFetchControllerWrapper(PlaybackListener listener,
                                       Handler handler,
                                       PlayerLogger errorLogger,
                                       UserPreferencesSource playbackAgnosticUserPreferencesSource,
                                       MediaFetchProxyManager mediaFetchProxyManager,
                                       TaskExecutor httpClientApi,
                                       TaskExecutor sdCardHttpClient,
                                       Scheduler2 scheduler,
                                       NetworkManager networkManager,
                                       ViewportDimensionsSupplier viewportDimensionsSupplier,
                                       PlayerComponents playerComponents,
                                       Supplier requestListenerFactorySupplier,
                                       MediaFetchDependencies mediaFetchDependencies,
                                       Observable2 playbackStartInfoFlowable,
                                       ProofOfOriginTokenRepository proofOfOriginTokenRepository,
                                       CodecSelectionPolicy mediaCodecSelector,
                                       AppLifecycle lifecycle,
                                       MetadataStoreImpl metadataStore,
                                       ValueProvider eventLoggerSetPlayerConverter,
                                       String deviceClass,
                                       Context appContext,
                                       ExecutorImpl platypusExecutor) {
        this.listener = listener;
        this.httpClientApi = httpClientApi;
        this.platypusExecutor = platypusExecutor;
        // The hot media config updates are mapped with a fresh ErrorTracker, passed through
        // DistinctFlowStream with bvnd.a, and delivered through a ScheduledFlowStream on the given
        // scheduler with Observable2.BUFFER_SIZE as the buffer size.
        LazyValue configs = playerComponents.mediaHotConfig;
        ErrorTracker errorTracker = new ErrorTracker();
        FlowStream hotConfigUpdates = configs.updates;
        MappedFlowStream mappedUpdates = new MappedFlowStream(hotConfigUpdates, errorTracker);
        Scheduler3 assemblyHook = ErrorReporter6.flowAssemblyHook;
        Scheduler3 identity = bvnb.a;
        DistinctFlowStream distinctUpdates = new DistinctFlowStream(mappedUpdates, bvnd.a);
        Scheduler3 distinctAssemblyHook = ErrorReporter6.flowAssemblyHook;
        int bufferSize = Observable2.BUFFER_SIZE;
        // Calling getClass on the scheduler throws a NullPointerException right away when it is
        // null, before any stream is built around it.
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        FlowStream flowForceBufferStrategy = new ScheduledFlowStream(distinctUpdates, scheduler, bufferSize);
        Scheduler3 scheduledAssemblyHook = ErrorReporter6.flowAssemblyHook;
        // Each emitted hot config reaches the lambda bound to this instance; bvnb.e receives
        // errors and bvnb.c runs on completion.
        DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4 onHotConfig = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 completionAction = bvnb.c;
        CallbackObserver layoutUpdate = new CallbackObserver(onHotConfig, errorConsumer, completionAction);
        // Subscription may only surface NullPointerException, so an NPE passes through unchanged
        // and fatal errors are rethrown by throwIfFatal. Any other throwable is reported to
        // ErrorReporter6.onError and rethrown as the cause of a new NPE. Every subscribe in
        // this class follows this pattern.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
            flowForceBufferStrategy.subscribe(layoutUpdate);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Start-info values are mapped through bvnb.a and handed to a lambda bound to this
        // instance, with the same bvnb.e error consumer as the hot-config subscription.
        Observable2 startInfoStream = new MappedStream(playbackStartInfoFlowable, identity);
        Scheduler3 streamAssemblyHook = ErrorReporter6.streamAssemblyHook;
        DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5 onStartInfo = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5(this);
        CallbackObserver startInfoSubscriber = new CallbackObserver(onStartInfo, errorConsumer);
        try {
            bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
            startInfoStream.subscribe(startInfoSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Created before the controller, which receives it at creation; the controller's
        // notifications reach this wrapper through it.
        this.mediaFetchCallbacks = new DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl(this);
        // Loaded before MediaFetchController.create below.
        LibraryLoader.load(LibraryLoader.DEFAULT, "platypus");
        LogCategory discardReason = LogCategory.ABR;
        LazyValue platypusHotConfig = playerComponents.platypusConfig.hotConfig;
        HotConfigs hotConfig;
        // Reads a config value from a LazyValue: the cached value when present; otherwise it
        // subscribes a BlockingLastSubscriber to the updates stream and blocks in blockingGet,
        // using HotConfigs.DEFAULT_INSTANCE when nothing is returned. The same steps recur for
        // every hot config read in this class, so each of these reads can block the calling
        // thread.
        if (platypusHotConfig.cachedValue == null) {
            FlowStream updates = platypusHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfig = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfig = platypusHotConfig.cachedValue;
        }
        // A missing client config falls back to ExperimentConfig.DEFAULT_INSTANCE, so the flag
        // lookups below never dereference null.
        ExperimentConfig clientConfig = hotConfig.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Flags are looked up by numeric key; a flag counts as on only when valueCase is 1 and its
        // value unboxes to true, so a missing flag or a flag with another value case reads as off.
        Map platypusConfig = DesugarCollections.unmodifiableMap(clientConfig.flags);
        Long sharedTrackerFlag = 45775212L;
        ExperimentFlag returnTrackRequestedEvent = (ExperimentFlag) platypusConfig.get(sharedTrackerFlag);
        if (returnTrackRequestedEvent != null && returnTrackRequestedEvent.valueCase == 1 && (Boolean) returnTrackRequestedEvent.value) {
            // With flag 45775212 on, the ValueProvider argument must really be a
            // DoubleCheckProvider or this cast throws ClassCastException. Its cached instance is
            // used unless it still equals UNINITIALIZED, in which case get() produces it; the
            // wrapper is then initialized before the controller is built.
            DoubleCheckProvider bandwidthSampleTrackerWrapperSupplier = (DoubleCheckProvider) eventLoggerSetPlayerConverter;
            Object trackerWrapper = bandwidthSampleTrackerWrapperSupplier.instance;
            ((SharedBandwidthSampleTrackerWrapper) (trackerWrapper == DoubleCheckProvider.UNINITIALIZED
                    ? bandwidthSampleTrackerWrapperSupplier.get() : trackerWrapper)).initialize();
        }
        // Cold config falls back twice: a null playerConfig becomes
        // ColdPlayerConfig.DEFAULT_INSTANCE, and a null mediaFetchColdConfig becomes the proto's
        // default instance. The hot config below uses the same two-step fallback.
        TimerImpl$Factory timerFactory = new TimerImpl$Factory(errorLogger, playerComponents);
        ColdPlayerConfig coldPlayerConfig = playerComponents.coldConfigStore.getConfig().playerConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig rawColdConfig =
                (coldPlayerConfig == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig).mediaFetchColdConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig = rawColdConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : rawColdConfig;
        LazyValue mediaHotConfig = playerComponents.mediaHotConfig;
        HotConfigs hotConfigs2;
        if (mediaHotConfig.cachedValue == null) {
            FlowStream updates = mediaHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs2 = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs2 = mediaHotConfig.cachedValue;
        }
        HotPlayerConfig hotPlayerConfig = hotConfigs2.hotPlayerConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig rawHotConfig =
                (hotPlayerConfig == null ? HotPlayerConfig.DEFAULT_INSTANCE : hotPlayerConfig).mediaFetchHotConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = rawHotConfig == null
                ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : rawHotConfig;
        // The controller starts with the viewport size read now; later changes arrive through
        // update.
        VideoSize dimensions = (VideoSize) viewportDimensionsSupplier.get();
        ViewportSize viewportSize = new ViewportSize(dimensions.width, dimensions.height);
        // The platypus hot config is read again here instead of reusing the earlier result, so the
        // tracker handed to the controller depends on the value of flag 45775212 at this second
        // read.
        LazyValue platypusHotConfig2 = playerComponents.platypusConfig.hotConfig;
        HotConfigs hotConfigs3;
        if (platypusHotConfig2.cachedValue == null) {
            FlowStream updates = platypusHotConfig2.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs3 = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs3 = platypusHotConfig2.cachedValue;
        }
        ExperimentConfig hotConfigs5 = hotConfigs3.clientConfig;
        if (hotConfigs5 == null) {
            hotConfigs5 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag bandwidthSampleTracker2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(hotConfigs5.flags).get(sharedTrackerFlag);
        // Stays null unless the flag is on, and in that case it is the tracker of the same wrapper
        // that was initialized above.
        SharedBandwidthSampleTracker sharedBandwidthSampleTracker2 = null;
        if (bandwidthSampleTracker2 != null && bandwidthSampleTracker2.valueCase == 1 && (Boolean) bandwidthSampleTracker2.value) {
            DoubleCheckProvider bandwidthSampleTrackerWrapperSupplier2 = (DoubleCheckProvider) eventLoggerSetPlayerConverter;
            Object trackerWrapper = bandwidthSampleTrackerWrapperSupplier2.instance;
            sharedBandwidthSampleTracker2 = ((SharedBandwidthSampleTrackerWrapper) (trackerWrapper == DoubleCheckProvider.UNINITIALIZED
                    ? bandwidthSampleTrackerWrapperSupplier2.get() : trackerWrapper)).tracker;
        }

        // The fourth argument is passed as null; the tracker argument may be null as well.
        this.mediaFetchController = MediaFetchController.create(
                this.mediaFetchCallbacks,
                platypusExecutor,
                timerFactory,
                null,
                mediaFetchColdConfig,
                mediaFetchHotConfig,
                viewportSize,
                metadataStore,
                deviceClass,
                sharedBandwidthSampleTracker2);

        LazyValue platypusHotConfig3 = playerComponents.platypusConfig.hotConfig;
        HotConfigs hotConfigs6;
        if (platypusHotConfig3.cachedValue == null) {
            FlowStream updates = platypusHotConfig3.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs6 = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs6 = platypusHotConfig3.cachedValue;
        }
        ExperimentConfig hotConfigs7 = hotConfigs6.clientConfig;
        if (hotConfigs7 == null) {
            hotConfigs7 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // When hot flag 45642328 is on, the preference sync gets the controller and is installed
        // on the preferences source; with the flag off, the source's preferenceSync field is left
        // as it was.
        ExperimentFlag sabr = (ExperimentFlag) DesugarCollections.unmodifiableMap(hotConfigs7.flags).get(45642328L);
        if (sabr != null && sabr.valueCase == 1 && (Boolean) sabr.value) {
            this.controllerPreferenceSync.setController(this.mediaFetchController);
            playbackAgnosticUserPreferencesSource.preferenceSync = this.controllerPreferenceSync;
        }
        LazyValue platypusHotConfig4 = playerComponents.platypusConfig.hotConfig;
        HotConfigs hotConfigs8;
        if (platypusHotConfig4.cachedValue == null) {
            FlowStream updates = platypusHotConfig4.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs8 = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs8 = platypusHotConfig4.cachedValue;
        }
        ExperimentConfig hotConfigs9 = hotConfigs8.clientConfig;
        if (hotConfigs9 == null) {
            hotConfigs9 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Same wiring for the state sync, gated on hot flag 45676322.
        ExperimentFlag postOnesieReconciliationStats = (ExperimentFlag) DesugarCollections.unmodifiableMap(hotConfigs9.flags).get(45676322L);
        if (postOnesieReconciliationStats != null && postOnesieReconciliationStats.valueCase == 1
                && (Boolean) postOnesieReconciliationStats.value) {
            this.controllerStateSync.setController(this.mediaFetchController);
            playbackAgnosticUserPreferencesSource.stateSync = this.controllerStateSync;
        }

        this.clipQueue = new ClipQueue();
        this.networkPriorityManager = new NetworkPriorityManager(networkManager);
        this.requestListenerFactorySupplier = requestListenerFactorySupplier;
        this.mediaFetchDependencies = mediaFetchDependencies;
        // The error handler calls back into this wrapper through the callbacks impl, and uses the
        // handler and logger passed to the constructor.
        this.errorHandler = new ErrorHandler(new DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(this),
                playerComponents, handler, errorLogger);
        // Factories gets the error handler, so the error handler has to be built first.
        this.factories = new Factories(
                playerComponents,
                errorLogger,
                httpClientApi,
                sdCardHttpClient,
                handler,
                viewportDimensionsSupplier,
                this.errorHandler,
                playbackAgnosticUserPreferencesSource,
                mediaFetchProxyManager,
                mediaCodecSelector);
        this.errorLogger = errorLogger;
        this.playerComponents = playerComponents;
        this.proofOfOriginTokenRepository = proofOfOriginTokenRepository;
        this.viewportDimensionsSupplier = viewportDimensionsSupplier;
        this.lifecycle = lifecycle;
        int sessionCounter = SessionCounter.value;
        // Registering after every field is assigned means update and the lifecycle callbacks never
        // see a half-built instance through these two sources.
        viewportDimensionsSupplier.addObserver(this);
        lifecycle.addListener(this);
        this.appContext = appContext;
    }

    /**
     * Builds one playback for the request and queues its clip. Steps: attach any Onesie
     * integration, choose a buffer manager, build the media source and delegate, optionally build
     * cache fetchers, create the PlaybackController under the lock, attach it, queue a VideoClip
     * and append a ClipWrapper. Returns the delegate's media source on success. Returns null when
     * creation fails, when the controller vanishes, or when queuing fails; each failure is
     * reported through errorHandler or the QoE logger. request.player must be a PlayerHandle.
     */
    private MediaFetchResult createPlaybackAndQueue(MediaRequest request,
                                                    boolean isInitialRequest,
                                                    Handler appFiredEventTiming,
                                                    OnesieMediaFetchIntegration integration) {
        request.qoeLogger.logInfo("cat", "sabr");
        ClipQueue clipQueue = this.clipQueue;
        String playbackId = request.playbackId;
        // A non-null result means a playback with this playbackId is already in the queue; it
        // decides the "rpcw" log value and forces a new buffer manager below.
        SabrPlaybackDelegate wrapper = clipQueue.findWrapper(playbackId);
        String s = request.getVideoId();
        // For the legacy integration, the controller goes to the event pusher only while the part
        // receiver is not released and has a pusher; attach runs for every non-null integration,
        // whatever its type.
        if (integration != null) {
            if (integration instanceof LegacyOnesieMediaFetchIntegration) {
                LegacyOnesieMediaFetchIntegration oi = (LegacyOnesieMediaFetchIntegration) integration;
                MediaFetchController controller = this.mediaFetchController;
                LegacyPlatformOnesiePartReceiver receiver = oi.partReceiver;
                NetworkTransferOnesieEventPusher pusher = null;
                if (!receiver.released) {
                    pusher = receiver.eventPusher;
                }
                if (pusher != null) {
                    pusher.setMediaFetchController(controller);
                }
            }
            integration.attach(request, clipQueue);
        }

        PlayerComponents playerComponents = this.playerComponents;
        // Reads the player hot config only to decide whether to log the two diagnostics gated on
        // flag 45768045.
        LazyValue playerHotConfig = playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig hotConfigs2 = hotConfigs.clientConfig;
        if (hotConfigs2 == null) {
            hotConfigs2 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag bygl = (ExperimentFlag) DesugarCollections.unmodifiableMap(hotConfigs2.flags).get(45768045L);
        if (bygl != null && bygl.valueCase == 1 && (Boolean) bygl.value) {
            // Logs "1" when a wrapper was found and "0" otherwise: for a found wrapper, true !=
            // true is false, which picks "1".
            request.qoeLogger.logInfo("rpcw", true != (wrapper != null) ? "0" : "1");
            if (integration != null) {
                BufferManagerImpl bufferManager = integration.getBufferManager();
                if (bufferManager != null) {
                    // Buffered positions are logged in seconds, for example "1;v.12.5;a.10.0" when
                    // video is buffered to 12.5 s and audio to 10.0 s; "0" means the integration
                    // has no buffer manager.
                    double videoBuffered = bufferManager.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.value).toSeconds();
                    double audioBuffered = bufferManager.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.value).toSeconds();
                    request.qoeLogger.logInfo("oheb", "1;v." + videoBuffered + ";a." + audioBuffered);
                } else {
                    request.qoeLogger.logInfo("oheb", "0");
                }
            }
        }

        // A request that already has a playback in the queue gets a fresh buffer manager.
        BufferManagerImpl bufferManager;
        // The integration's buffer manager is reused only when no playback for this id is queued
        // and the integration supplies one; in every other case the factory builds a new one.
        if (wrapper != null) {
            bufferManager = this.factories.createBufferManager(request);
        } else if (integration != null) {
            bufferManager = integration.getBufferManager();
            if (bufferManager == null) {
                bufferManager = this.factories.createBufferManager(request);
            }
        } else {
            bufferManager = this.factories.createBufferManager(request);
        }

        DrmSessionManager drmInitData = request.drmInitData;
        PlayerComponents requestComponents = request.playerComponents;
        // The media source shares the buffer manager chosen above and takes its DRM data and
        // components from the request.
        MediaPushMediaSource mediaPushMediaSource = new MediaPushMediaSource(
                request, bufferManager, appFiredEventTiming, drmInitData, requestComponents);
        // Checked before this clip is appended, so only a request arriving on an empty queue is
        // marked first.
        mediaPushMediaSource.firstInQueue = clipQueue.clips.isEmpty();
        PoToken tokens = request.poToken;
        // Uses this wrapper's token repository, but the request's own QoE logger and video id.
        PlatypusProofOfOriginTokenManager authTokenManager = new PlatypusProofOfOriginTokenManager(
                this.proofOfOriginTokenRepository, request.qoeLogger, request.getVideoId(), playerComponents);
        // A null playback cookie becomes an empty array so the controller always receives a
        // non-null key.
        byte[] mintRequestHandlerKey = request.playbackCookie;
        if (mintRequestHandlerKey == null) {
            mintRequestHandlerKey = new byte[0];
        }
        // Factory fields are copied into locals here; the delegate below and the proxy and CMCD
        // configs further down are built from them.
        Factories factories = this.factories;
        PlayerLogger factoryLogger = factories.errorLogger;
        ErrorHandler factoryErrorHandler = factories.errorHandler;
        Handler factoryHandler = factories.handler;
        ViewportDimensionsSupplier factoryViewport = factories.viewportDimensionsSupplier;
        UserPreferencesSource factoryPreferences = factories.preferencesSource;
        ScheduledExecutorService scheduledExecutor = factories.scheduledExecutor;
        TaskExecutor factoryHttpClient = factories.httpClientApi;
        PlayerComponentsBase baseComponents = requestComponents;

        // this is passed as the delegate's callbacks object; requestPlaybackData, onSeek and
        // onPlaybackControllerStateChanged below are the methods that take a SabrPlaybackDelegate.
        SabrPlaybackDelegate playbackControllerWrapper = new SabrPlaybackDelegate(
                request, factoryLogger, mediaPushMediaSource, bufferManager, factoryErrorHandler, factoryHandler,
                factoryViewport, factoryPreferences, this, scheduledExecutor, factoryHttpClient);

        CachedMediaFetcher mediaFetchPoToken;
        // The memory cache fetcher exists only when CacheFeatures allows caching for this request
        // and stays null otherwise; the controller and attach both accept the null.
        if (CacheFeatures.isEnabled(request)) {
            MediaFetchDependencies media = this.mediaFetchDependencies;
            QoeLogger qoeLogger = request.qoeLogger;
            Supplier contextSupplier = media.contextSupplier;
            Key encryptionKey = media.encryptionKey;
            TaskExecutor httpClientApi = media.httpClientApi;
            PlayerComponents mediaComponents = media.playerComponents;
            PlayerLogger logger = media.errorLogger;
            CodecSelectionPolicy mediaCodecSelector = media.mediaCodecSelector;
            VisitorInfoProvider visitorInfoProvider = media.visitorInfoProvider;
            CacheConfig cacheConfig = media.cacheConfig;
            CacheStoreProvider cacheStoreProvider = new CacheStoreProvider(contextSupplier, mediaComponents);
            CacheIndexReader mediaSourceFactory = new CacheIndexReader(cacheStoreProvider, mediaComponents, encryptionKey, cacheConfig);
            CacheMetrics cacheMetrics = CacheMetrics.INSTANCE;
            mediaFetchPoToken = new CachedMediaFetcher(cacheStoreProvider, encryptionKey, httpClientApi, mediaComponents, logger,
                    mediaCodecSelector, playbackControllerWrapper, s, qoeLogger, visitorInfoProvider, mediaSourceFactory, cacheMetrics);
        } else {
            mediaFetchPoToken = null;
        }
        DiskCachedMediaFetcher mediaFetchPoToken2;
        // The disk cache fetcher needs both the cache feature and diskCacheEnabled in the
        // request's own media hot config, which is read from the request's components rather than
        // this wrapper's.
        if (CacheFeatures.isEnabled(request)) {
            LazyValue requestHotConfig = baseComponents.mediaHotConfig;
            HotConfigs requestHotConfigs;
            if (requestHotConfig.cachedValue == null) {
                FlowStream updates = requestHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                requestHotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                requestHotConfigs = requestHotConfig.cachedValue;
            }
            HotPlayerConfig hotPlayerConfig = requestHotConfigs.hotPlayerConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig =
                    (hotPlayerConfig == null ? HotPlayerConfig.DEFAULT_INSTANCE : hotPlayerConfig).mediaFetchHotConfig;
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                    : mediaFetchHotConfig).diskCacheEnabled) {
                MediaFetchDependencies media = this.mediaFetchDependencies;
                QoeLogger qoeLogger = request.qoeLogger;
                CacheSupplier cacheSupplier = media.cacheSupplier;
                Key encryptionKey = media.encryptionKey;
                TaskExecutor httpClientApi = media.httpClientApi;
                PlayerComponents mediaComponents = media.playerComponents;
                PlayerLogger logger = media.errorLogger;
                CodecSelectionPolicy mediaCodecSelector = media.mediaCodecSelector;
                CacheConfig cacheConfig = media.cacheConfig;
                DiskCacheIndexReader mediaSourceFactory = new DiskCacheIndexReader(cacheSupplier, mediaComponents, encryptionKey, cacheConfig);
                mediaFetchPoToken2 = new DiskCachedMediaFetcher(cacheSupplier, httpClientApi, mediaComponents, logger, mediaCodecSelector,
                        playbackControllerWrapper, s, qoeLogger, mediaSourceFactory);
            } else {
                mediaFetchPoToken2 = null;
            }
        } else {
            mediaFetchPoToken2 = null;
        }

        // Controller creation and every later controller or delegate change in this method happen
        // while holding this class monitor, the same one the other methods use, so they cannot
        // interleave with those calls.
        Class<PlatypusLock> lock = PlatypusLock.class;
        PlaybackControllerOrError androidNetworkingPlayback;
        synchronized (lock) {
            // Logs "1" for active Onesie response params, "0" for inactive ones and "n" when there
            // are none, including when there is no integration at all.
            OnesieResponseParams onesieResponseParams =
                    (integration != null) ? integration.getResponseParams() : null;
            String s2 = (onesieResponseParams != null) ?
                    ((onesieResponseParams.getIsActive()) ?
                            "1" :
                            "0") :
                    "n";
            request.qoeLogger.logInfo("poa", s2);

            MediaCapabilitiesOuterClass$MediaCapabilities capabilities;
            // Media capabilities come only from the server config of a SERVER-protocol fetch mode;
            // when present they are set on the controller before the playback is created and are
            // also passed in as the last argument.
            if (request.fetchMode.getProtocol() == StreamingProtocol.SERVER) {
                capabilities = request.fetchMode.getServerConfig().mediaCapabilities;
            } else {
                capabilities = null;
            }
            if (capabilities != null) {
                this.mediaFetchController.setMediaCapabilities(capabilities);
            }
            MediaFetchController controller = this.mediaFetchController;
            MediaFetchPlayerConfig playerConfig = Factories.createPlayerConfig(request);
            StreamingDataOuterClass$StreamingData streamingData = request.videoStreamingData.streamingDataProto;
            PlaybackEventReporter drmCallbacks = new PlaybackEventReporter(request.qoeLogger, this.errorLogger, playerComponents);
            // Throws ClassCastException when request.player is not a PlayerHandle.
            PlayerProvider exoPlayerProvider = ((PlayerHandle) request.player).playerSupplier.get();
            PlayerComponents playerComponents2 = factories.playerComponents;
            ((Boolean) PlayerComponents.DEBUG_FLAG.value).booleanValue();
            CmcdConfig cmcdConfig = new CmcdConfig(exoPlayerProvider, factoryLogger, playerComponents2);
            MediaIntegration crossCheckPlaybackResult = request.playerResponse.mediaIntegration;
            MediaSettingsPayload reloadPayload = crossCheckPlaybackResult.mediaSettings;
            // A zero start or end value is replaced: for example a start of 0 and an end of 12000
            // produce a MediaFetchPlayerConfigExt of (6500, 12000, false), and both zero produce
            // (6500, 8000, false).
            int rawStartTimeMs = (reloadPayload == null ? MediaSettingsPayload.DEFAULT_INSTANCE : reloadPayload).startTimeMs;
            if (rawStartTimeMs == 0) {
                rawStartTimeMs = 6500;
            }
            MediaSettingsPayload mediaSettings = crossCheckPlaybackResult.mediaSettings;
            int rawEndTimeMs = (mediaSettings == null ? MediaSettingsPayload.DEFAULT_INSTANCE : mediaSettings).endTimeMs;
            if (rawEndTimeMs == 0) {
                rawEndTimeMs = 8000;
            }
            MediaFetchPlayerConfigExt playerConfigExt = new MediaFetchPlayerConfigExt(rawStartTimeMs, rawEndTimeMs, false);
            QoeLogger proxyLogger = request.qoeLogger;
            MediaFetchProxyManager mediaFetchProxyManager = factories.mediaFetchProxyManager;

            // The PO token bytes default to an empty array when the request has no token; the
            // Onesie params, memory and disk fetchers, and capabilities may all be null.
            androidNetworkingPlayback =
                    controller.createPlaybackController(
                            playbackControllerWrapper,
                            playerConfig,
                            streamingData,
                            s,
                            bufferManager,
                            drmCallbacks,
                            cmcdConfig,
                            new ProxyRequestConfig(playbackId, playerConfigExt, factoryLogger, proxyLogger, mediaFetchProxyManager),
                            playbackId,
                            tokens != null ? tokens.bytes : new byte[0],
                            authTokenManager,
                            mintRequestHandlerKey,
                            Factories.createStreamConfig(request),
                            onesieResponseParams,
                            null,
                            mediaFetchPoToken,
                            mediaFetchPoToken2,
                            VideoStreamingData.parseStreamInfo(request.videoStreamingData.streamInfo),
                            request.getStartParameters(),
                            capabilities);
        }
        // The result carries either a playback or an error; a missing playback takes the failure
        // path whether or not an error is attached.
        PlaybackController playback = androidNetworkingPlayback.getPlayback();
        if (playback == null) {
            QoeError qoeError = androidNetworkingPlayback.getError();
            ErrorHandler errorHandler = this.errorHandler;
            // A QoE error is converted with its second argument set to true and handled with
            // FallbackConfig(100000, false, false, false); a RuntimeException thrown while
            // handling it goes to handleException instead of escaping.
            if (qoeError != null) {
                try {
                    FallbackConfig config = new FallbackConfig(100000, false, false, false);
                    try {
                        errorHandler.handleError(PlaybackError.fromQoeError(qoeError, true), config, request);
                    } catch (RuntimeException ex) {
                        errorHandler.handleException(ex, request.player);
                    }
                } catch (RuntimeException ex) {
                    errorHandler.handleException(ex, request.player);
                }
            } else {
                // With no error attached, a fatal "invalid.parameter" error with details
                // "c.createPlayback.0" is reported instead.
                PlayerErrorBuilder error2 = new PlayerErrorBuilder("invalid.parameter");
                error2.details = "c.createPlayback.0";
                error2.fatal = true;
                PlaybackError error = error2.build();
                try {
                    errorHandler.handleError(error, new FallbackConfig(100000, false, false, false), request);
                } catch (RuntimeException ex) {
                    errorHandler.handleException(ex, request.player);
                }
            }
            // Clearing the delegate skips the queuing block below, so the method returns null.
            playbackControllerWrapper = null;
        } else {
            if (integration instanceof LegacyOnesieMediaFetchIntegration) {
                LegacyOnesieMediaFetchIntegration oneInt = (LegacyOnesieMediaFetchIntegration) integration;
                // After a successful creation the legacy integration's pending request becomes its
                // active one, under the lock.
                if (oneInt.pendingRequest != null) {
                    synchronized (lock) {
                        oneInt.activeRequest = oneInt.pendingRequest;
                    }
                }
            }
            // Any protocol other than SERVER means client ABR: the delegate starts client ABR
            // under the lock, and the media source and delegate flags are switched on before
            // attach.
            boolean sabr = request.fetchMode.getProtocol() == StreamingProtocol.SERVER;
            synchronized (lock) {
                playbackControllerWrapper.setInitialRequest(isInitialRequest);
                if (!sabr) {
                    playbackControllerWrapper.startClientAbr();
                }
            }

            boolean serverAbr;
            if (!sabr) {
                // Uses the delegate's own media source, then sets clientAbr, calls
                // onClientAbrEnabled, enables ABR discard and marks ABR and buffering as started.
                mediaPushMediaSource = playbackControllerWrapper.mediaSource;
                mediaPushMediaSource.clientAbr = true;
                mediaPushMediaSource.onClientAbrEnabled();
                LogCategory discardReason = LogCategory.ABR;
                mediaPushMediaSource.abrDiscardEnabled = true;
                playbackControllerWrapper.abrStarted.set(true);
                playbackControllerWrapper.bufferingStarted.set(true);
                serverAbr = false;
            } else {
                serverAbr = true;
            }

            // serverAbr is true only for the SERVER protocol; the disk and memory fetchers go in
            // even when null.
            synchronized (lock) {
                playbackControllerWrapper.attach(playback, integration, mediaFetchPoToken, mediaFetchPoToken2, serverAbr);
            }
            // Authorized formats are copied into a new ArrayList and set only when the delegate
            // still has a playback controller.
            if (request.authorizedFormats != null) {
                synchronized (lock) {
                    ImmutableList formats = request.authorizedFormats;
                    PlaybackController playbackController = playbackControllerWrapper.playbackController;
                    if (playbackController != null) {
                        playbackController.setAuthorizedFormats(new ArrayList<>(formats));
                    }
                }
            }

            // The proxy resolver is created only when cold flag 45681947 is on and none exists
            // yet; its last argument reads cold flag 45689850 and is false when that flag is
            // missing or not a boolean.
            ColdConfigStore platypusColdConfig = this.playerComponents.platypusConfig.coldConfig;
            ExperimentConfig cba = platypusColdConfig.getConfig().clientConfig;
            if (cba == null) {
                cba = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag d = (ExperimentFlag) DesugarCollections.unmodifiableMap(cba.flags).get(45681947L);
            if (d != null && d.valueCase == 1 && (Boolean) d.value && this.proxySettingResolver == null) {
                Context context = this.appContext;
                MediaFetchController controller = this.mediaFetchController;
                PlayerLogger logger = this.errorLogger;
                ExperimentConfig proxyConfig = platypusColdConfig.getConfig().clientConfig;
                if (proxyConfig == null) {
                    proxyConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag bygl3 = (ExperimentFlag) DesugarCollections.unmodifiableMap(proxyConfig.flags).get(45689850L);
                boolean cfgk = bygl3 != null && bygl3.valueCase == 1 ? ((Boolean) bygl3.value).booleanValue() : false;
                this.proxySettingResolver = new AndroidProxySettingResolver(context, controller, logger, cfgk);
            }
        }

        LogCategory discardReason = LogCategory.ABR;
        // From here on only a successfully attached delegate is queued.
        long requestStartPositionMs = request.startPositionMs;
        if (playbackControllerWrapper != null) {
            long startPositionMs = request.startPositionMs;
            PlayerComponentsBase requestBaseComponents = request.playerComponents;
            ExperimentConfig preview310 = requestBaseComponents.mediaConfig.coldConfig.getConfig().clientConfig;
            if (preview310 == null) {
                preview310 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45382718 is read as a Long only when valueCase is 2; otherwise the compared
            // value is 0.
            ExperimentFlag bygl4 = (ExperimentFlag) DesugarCollections.unmodifiableMap(preview310.flags).get(45382718L);
            long vau = 0L;
            if (bygl4 != null && bygl4.valueCase == 2) {
                vau = (Long) bygl4.value;
            }
            boolean liveStream;
            // Stream types 8, 9 and 10 count as live.
            switch (request.videoStreamingData.streamType) {
                case 8:
                case 9:
                case 10:
                    liveStream = true;
                    break;
                default:
                    liveStream = false;
                    break;
            }
            LazyValue requestHotConfig = requestBaseComponents.mediaHotConfig;
            HotConfigs requestHotConfigs;
            if (requestHotConfig.cachedValue == null) {
                FlowStream updates = requestHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                requestHotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                requestHotConfigs = requestHotConfig.cachedValue;
            }
            HotPlayerConfig hotPlayerConfig = requestHotConfigs.hotPlayerConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig =
                    (hotPlayerConfig == null ? HotPlayerConfig.DEFAULT_INSTANCE : hotPlayerConfig).mediaFetchHotConfig;
            boolean live = (mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
                    : mediaFetchHotConfig).liveStartPositionEnabled;
            // The start time is left null when the request position equals the flag value, or when
            // the stream is live and liveStartPositionEnabled is off. For example, with a flag
            // value of 0, a position of 0 gives null, while 30000 on a non-live stream gives
            // Time(30000, 1000).
            Time time = startPositionMs != vau && (!liveStream || live) ? new Time(startPositionMs, 1000L) : null;
            long clipStartMs = request.clipStartMs;
            // A clip bound of -1 means no bound and becomes null; any other value is turned into a
            // Time in milliseconds, as above.
            Time clipStart = clipStartMs != -1L ? new Time(clipStartMs, 1000L) : null;
            long clipEndMs = request.clipEndMs;
            Time clipEnd = clipEndMs != -1L ? new Time(clipEndMs, 1000L) : null;
            PlaybackController playback4;
            // The controller is read again under the lock because attach may not have stored one.
            synchronized (lock) {
                playback4 = playbackControllerWrapper.playbackController;
            }
            // This case is only logged to the QoE logger and not passed to errorHandler; the
            // method still returns null.
            if (playback4 == null) {
                QoeLogger qoeLogger = request.qoeLogger;
                long position = request.startPositionMs;
                IllegalStateException exception = new IllegalStateException("PlaybackController.null");
                qoeLogger.logError(new PlaybackError("player.exception", position, exception));
                return null;
            }
            VideoClipOrError timelineWindow;
            // Queues the clip with the optional start time and clip bounds; the result carries
            // either the clip or an error.
            synchronized (lock) {
                timelineWindow = this.mediaFetchController.queueVideoClip(playback4, time, clipStart, clipEnd);
            }
            VideoClip videoClip = timelineWindow.getVideoClip();
            if (videoClip != null) {
                // The new clip is appended only after queuing succeeds, so the queue never holds a
                // clip the controller rejected.
                ClipWrapper clipWrapper = new ClipWrapper(request, playbackControllerWrapper, videoClip);
                this.clipQueue.clips.add(clipWrapper);
                // The session's release listener is bound to this wrapper and the request, so
                // releasing the session comes back here.
                request.playbackSession.releaseListener = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6(this, request);
                return playbackControllerWrapper.mediaSource;
            }
            // Queue failures are handled like creation failures, but with details "c.queueClip.0".
            QoeError queueError = timelineWindow.getError();
            ErrorHandler errorHandler4 = this.errorHandler;
            if (queueError != null) {
                try {
                    FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
                    try {
                        errorHandler4.handleError(PlaybackError.fromQoeError(queueError, true), fallbackConfig, request);
                    } catch (RuntimeException ex) {
                        errorHandler4.handleException(ex, request.player);
                    }
                } catch (RuntimeException ex) {
                    errorHandler4.handleException(ex, request.player);
                }
            } else {
                PlayerErrorBuilder error6 = new PlayerErrorBuilder("invalid.parameter");
                error6.details = "c.queueClip.0";
                error6.fatal = true;
                PlaybackError error7 = error6.build();
                try {
                    errorHandler4.handleError(error7, new FallbackConfig(100000, false, false, false), request);
                } catch (RuntimeException ex) {
                    errorHandler4.handleException(ex, request.player);
                }
            }
        }
        // Reached after any failure that was already reported above.
        return null;
    }

    /**
     * Builds controller preferences from the enabled flag, key, settings quality, preference state
     * and override. For example, a null state gives primary and secondary of 1, so 0 and 0 are
     * passed. Note the order: secondary minus 1 comes before primary minus 1.
     */
    private static PlaybackAgnosticUserPreferences buildUserPreferences(boolean boolean2,
                                                                        String key,
                                                                        UserSettings userSettings,
                                                                        PreferenceState preferenceState,
                                                                        int value) {
        int primary;
        int secondary;
        // Both state values go through UserPreferencesSource.normalize before the 1 is subtracted.
        if (preferenceState != null) {
            int secondaryValue = preferenceState.secondaryValue;
            primary = UserPreferencesSource.normalize(preferenceState.primaryValue);
            secondary = UserPreferencesSource.normalize(secondaryValue);
        } else {
            primary = 1;
            secondary = 1;
        }
        int quality = userSettings.qualityValue;
        return new PlaybackAgnosticUserPreferences(
                boolean2,
                key,
                quality,
                secondary - 1,
                primary - 1,
                value);
    }

    /**
     * Replaces the whole queue: resetQueue truncates the controller queue to 0 and drops every
     * clip before the new playback is created. Passing an integration that is not an
     * OnesieMediaFetchIntegration throws ClassCastException; null passes the cast.
     */
    @Override
    public final MediaFetchResult loadVideo(MediaRequest request, boolean isInitialRequest, Handler appFiredEventTiming, MediaFetchIntegration integration) {
        // The trace section is closed on both paths; if closing fails after an earlier throwable,
        // that failure is added as suppressed and the original is rethrown.
        TraceSection trace = Tracer.beginSection(PlayerTraceEvent.MEDIA_FETCH_LOAD_VIDEO);
        MediaFetchResult result;
        try {
            resetQueue();
            result = createPlaybackAndQueue(request, isInitialRequest, appFiredEventTiming, (OnesieMediaFetchIntegration) integration);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
        return result;
    }

    /**
     * Appends to the queue instead of replacing it: the current last clip first learns
     * clipEndPosition under the lock, then the new playback is created and queued after it.
     */
    @Override
    public final MediaFetchResult queueVideo(long clipEndPosition, MediaRequest request, boolean isInitialRequest, Handler appFiredEventTiming, MediaFetchIntegration integration) {
        TraceSection traceSection = Tracer.beginSection(PlayerTraceEvent.MEDIA_FETCH_QUEUE_VIDEO);
        Class<PlatypusLock> lock = PlatypusLock.class;
        MediaFetchResult result;
        try {
            // A snapshot array is taken so the last entry is read from a stable copy; an empty
            // queue skips the end-position step.
            ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
            ClipWrapper clipWrapper = null;
            if (clipWrappers.length > 0) {
                clipWrapper = clipWrappers[clipWrappers.length - 1];
            }
            if (clipWrapper != null) {
                synchronized (lock) {
                    clipWrapper.onNextClipQueued(clipEndPosition);
                }
            }
            result = createPlaybackAndQueue(request, isInitialRequest, appFiredEventTiming, (OnesieMediaFetchIntegration) integration);
        } catch (Throwable th) {
            try {
                traceSection.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceSection.close();
        return result;
    }

    /**
     * Looks up the request in the clip queue by playbackId and the start and end bounds.
     */
    @Override
    public final MediaRequest findRequest(String playbackId, long startMs, long endMs) {
        return this.clipQueue.findRequest(playbackId, startMs, endMs);
    }

    /**
     * Passes 1 to the controller, where resetQueue passes 0; the clip queue is then told it was
     * truncated, and queueReset is set so the caller can see it.
     */
    @Override
    public final void truncateQueue() {
        synchronized (PlatypusLock.class) {
            this.mediaFetchController.truncateQueue(1);
        }
        this.queueReset = true;
        this.clipQueue.onTruncated();
    }

    /**
     * Runs entirely under the lock. The current position comes from the clip queue, in
     * microseconds: Long.MAX_VALUE becomes Time.INFINITE, null stays null, and any other value,
     * such as 2500000, becomes Time(2500000, 1000000). Returns false when there is no controller
     * or the controller reports not ready.
     */
    @Override
    public final boolean isReadyToStartPlayback(Time time) {
        synchronized (PlatypusLock.class) {
            MediaFetchController controller = this.mediaFetchController;
            boolean isReadyToStartPlayback = false;
            if (controller != null) {
                Time time2;
                try {
                    Long micros = ((DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl) this.mediaFetchCallbacks).wrapper.clipQueue.getCurrentPositionUs();
                    if (micros != null) {
                        if (micros.longValue() == Long.MAX_VALUE) {
                            time2 = Time.INFINITE;
                        } else {
                            time2 = new Time(micros.longValue(), 1000000L);
                        }
                    } else {
                        time2 = null;
                    }
                } catch (Throwable throwableMilli) {
                    // A failed position lookup is logged through the error handler before the flag
                    // decides whether to rethrow it.
                    DefaultMediaFetchControllerWrapper owner = ((DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl) this.mediaFetchCallbacks).wrapper;
                    ErrorLogging.logException(owner.errorHandler.logger, throwableMilli, "fail to getCurrentPlaybackPosition");
                    LazyValue platypusHotConfig = owner.playerComponents.platypusConfig.hotConfig;
                    HotConfigs firstConfig;
                    if (platypusHotConfig.cachedValue == null) {
                        FlowStream updates = platypusHotConfig.updates;
                        Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new BlockingLastSubscriber();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                            updates.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object latest = subscriber.blockingGet();
                        if (latest != null) {
                            defaultConfigs = latest;
                        }
                        firstConfig = (HotConfigs) defaultConfigs;
                    } else {
                        firstConfig = platypusHotConfig.cachedValue;
                    }
                    ExperimentConfig clientConfig = firstConfig.clientConfig;
                    if (clientConfig == null) {
                        clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value30 = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45460166L);
                    // Without this flag a failed position lookup is rethrown.
                    if (value30 == null || value30.valueCase != 1 || !(Boolean) value30.value) {
                        throw throwableMilli;
                    }
                    // With flag 45460166 on, the readiness check runs without a current position.
                    time2 = null;
                }
                // The third argument is passed as null.
                if (controller.isReadyToStartPlayback(time, time2, null)) {
                    isReadyToStartPlayback = true;
                }
            }
            return isReadyToStartPlayback;
        }
    }

    /**
     * When threadsafe is true, the controller's threadsafe variant is called directly with no lock
     * and no config read.
     */
    @Override
    public final void onQueuingCompleted(boolean threadsafe) {
        if (threadsafe) {
            this.mediaFetchController.onQueuingCompletedThreadsafe();
            return;
        }
        LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag fetchConfigGet = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
        // When enabled, controller calls run on the platypus executor instead of under the lock.
        if (fetchConfigGet != null && fetchConfigGet.valueCase == 1 && (Boolean) fetchConfigGet.value) {
            this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda7(this));
            return;
        }
        // Reached when the caller is not threadsafe and flag 45746771 is off.
        synchronized (PlatypusLock.class) {
            this.mediaFetchController.onQueuingCompleted();
        }
    }

    /**
     * Pushes the source's current preferences to the controller. This path always calls the
     * controller under the lock; it never schedules on platypusExecutor.
     */
    @Override
    public final void onUserPreferencesChanged(UserPreferencesSource preferencesSource) {
        UserPreferences userPreferences = preferencesSource.preferences;
        boolean b = userPreferences.isEnabled();
        String key = userPreferences.preferenceKey;
        // A null preference key is sent as an empty string.
        if (key == null) {
            key = "";
        }
        PlayerComponents playerComponents = this.playerComponents;
        // User settings are fetched with a null argument here, unlike
        // onPlaybackPreferencesChanged, which passes the playbackId.
        UserSettings userSettings = playerComponents.userSettingsProvider.getUserSettings(null);
        PreferenceState preferenceState = userPreferences.getPreferenceState();
        LazyValue playerHotConfig = playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs2;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs2 = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs2 = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs2.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // The override is used when flag 45675205 or flag 45675241 is on, and is 0 otherwise. For
        // example, with only 45675241 on, the first check fails, the second read finds it on, and
        // getPreferenceOverride is used.
        ExperimentFlag someBool = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45675205L);
        int someInt;
        if (someBool == null || someBool.valueCase != 1 || !(Boolean) someBool.value) {
            HotConfigs hotConfigs3;
            if (playerHotConfig.cachedValue == null) {
                FlowStream updates = playerHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                hotConfigs3 = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                hotConfigs3 = playerHotConfig.cachedValue;
            }
            ExperimentConfig clientConfig2 = hotConfigs3.clientConfig;
            if (clientConfig2 == null) {
                clientConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag otherBool = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig2.flags).get(45675241L);
            someInt = 0;
            if (otherBool != null && otherBool.valueCase == 1 && (Boolean) otherBool.value) {
                someInt = playerComponents.getPreferenceOverride();
            }
        } else {
            someInt = playerComponents.getPreferenceOverride();
        }

        // buildUserPreferences receives the override as its last argument.
        PlaybackAgnosticUserPreferences preferences = buildUserPreferences(b, key, userSettings, preferenceState, someInt);

        synchronized (PlatypusLock.class) {
            this.mediaFetchController.setPlaybackAgnosticUserPreferences(preferences);
        }
    }

    /**
     * Notifies of the app going to the background, either as a task on platypusExecutor when flag
     * 45746771 is on, or as a traced task on the HTTP client executor whose failure is logged as
     * "Failed to notify onAppEnterBackground".
     */
    @Override
    public final void onAppEnterBackground() {
        LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag clientConfig3 = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
        if (clientConfig3 != null && clientConfig3.valueCase == 1 && (Boolean) clientConfig3.value) {
            this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda0(this));
            return;
        }

        TaskExecutor executor = this.httpClientApi;
        DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1 notifyTask = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1(this);
        PlayerLogger errorLogger = this.errorLogger;
        // The task is wrapped by TraceCallables before submission, and the returned future
        // receives the logging callback below.
        ListenableFuture future = executor.submit(TraceCallables.wrap(notifyTask));
        FailureLogger failureLogger = new FailureLogger(null, "Failed to notify onAppEnterBackground", errorLogger);
        Executor directExecutor = FutureCallbacks.DIRECT_EXECUTOR;
        Executor sameThreadExecutor = MoreExecutors.directExecutor();
        CallbackPolicy policy = FutureCallbacks.DEFAULT_POLICY;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(policy, null, failureLogger);
        // The callback runs inside the current trace span, or inside a new root span when there is
        // none or only the no-op span.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
        // Uses the direct executor, so the callback runs on whichever thread completes the future.
        Futures.addCallback(future, tracedCallback, sameThreadExecutor);
    }

    /**
     * Only acts when a delegate for the request's playbackId is queued. It sends the request's
     * preferences to the controller, then tells the delegate whether preferences are enabled. A
     * true answer from the delegate notifies the listener with the request when cold flag 45830798
     * is on, and with null otherwise.
     */
    @Override
    public final void onPlaybackPreferencesChanged(MediaRequest mediaRequest, boolean enabled) {
        ClipQueue queue = this.clipQueue;
        String clipQueue = mediaRequest.playbackId;
        SabrPlaybackDelegate controllerWrapper = queue.findWrapper(clipQueue);

        if (controllerWrapper != null) {
            PlayerComponents earlEntitySubscription = this.playerComponents;
            // Settings are looked up by this request's playbackId.
            UserSettings earlUserSettings = earlEntitySubscription.userSettingsProvider.getUserSettings(clipQueue);
            LazyValue playerHotConfig = earlEntitySubscription.playerConfig.hotConfig;
            HotConfigs earlHotConfigProvider;
            if (playerHotConfig.cachedValue == null) {
                FlowStream updates = playerHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                earlHotConfigProvider = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                earlHotConfigProvider = playerHotConfig.cachedValue;
            }
            ExperimentConfig earlResponseData2 = earlHotConfigProvider.clientConfig;
            if (earlResponseData2 == null) {
                earlResponseData2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag earlHotConfigProvider2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(earlResponseData2.flags).get(45675205L);

            int forced280;
            // Override selection matches onUserPreferencesChanged: either flag 45675205 or flag
            // 45675241 enables getPreferenceOverride, and 0 is used otherwise.
            if (earlHotConfigProvider2 == null || earlHotConfigProvider2.valueCase != 1 || !(Boolean) earlHotConfigProvider2.value) {
                HotConfigs earlHotConfigProvider3;
                if (playerHotConfig.cachedValue == null) {
                    FlowStream updates = playerHotConfig.updates;
                    Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingLastSubscriber();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                        updates.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object latest = subscriber.blockingGet();
                    earlHotConfigProvider3 = (HotConfigs) (latest != null ? latest : defaultConfigs);
                } else {
                    earlHotConfigProvider3 = playerHotConfig.cachedValue;
                }
                ExperimentConfig earlResponseData3 = earlHotConfigProvider3.clientConfig;
                if (earlResponseData3 == null) {
                    earlResponseData3 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag earlFallbackFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(earlResponseData3.flags).get(45675241L);
                forced280 = 0;
                if (earlFallbackFlag != null && earlFallbackFlag.valueCase == 1 && (Boolean) earlFallbackFlag.value) {
                    forced280 = earlEntitySubscription.getPreferenceOverride();
                }
            } else {
                forced280 = earlEntitySubscription.getPreferenceOverride();
            }

            // These preferences come from the request, not from the preferences source; a null key
            // is sent as an empty string.
            PlaybackPreferences currentPreference = mediaRequest.getPreferences();
            boolean verificationIsRequired = currentPreference.isEnabled();
            String permanent = currentPreference.getPreferenceKey();
            PlaybackAgnosticUserPreferences buildResult = buildUserPreferences(verificationIsRequired,
                    permanent == null ? "" : permanent, earlUserSettings, currentPreference.getPreferenceState(), forced280);

            HotConfigs returnEntities;
            if (playerHotConfig.cachedValue == null) {
                FlowStream updates = playerHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                returnEntities = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                returnEntities = playerHotConfig.cachedValue;
            }
            ExperimentConfig settingsValue = returnEntities.clientConfig;
            if (settingsValue == null) {
                settingsValue = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag projector = (ExperimentFlag) DesugarCollections.unmodifiableMap(settingsValue.flags).get(45746771L);
            Class<PlatypusLock> lock = PlatypusLock.class;
            // Flag 45746771 moves the controller update to platypusExecutor, with the built
            // preferences captured; in that case it may run after the delegate call below.
            if (projector != null && projector.valueCase == 1 && (Boolean) projector.value) {
                this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda17(this, buildResult));
            } else {
                synchronized (lock) {
                    this.mediaFetchController.setPlaybackAgnosticUserPreferences(buildResult);
                }
            }

            boolean oHON;
            // The delegate is updated under the lock whichever path the controller update took.
            synchronized (lock) {
                oHON = controllerWrapper.onPreferencesChanged(enabled);
            }
            if (oHON) {
                PlaybackListener ec = this.listener;
                ExperimentConfig hkNd = this.playerComponents.mediaConfig.coldConfig.getConfig().clientConfig;
                if (hkNd == null) {
                    hkNd = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag hkNd2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(hkNd.flags).get(45830798L);
                // Passes the request only when the flag is present, boolean and true; every other
                // case passes null.
                ec.onPlaybackStateChanged(hkNd2 == null || hkNd2.valueCase != 1 || true != ((Boolean) hkNd2.value).booleanValue()
                        ? null : mediaRequest);
            }
        }
    }

    /**
     * Forwards the selection to the queued delegate for the request, with no lock held here.
     */
    @Override
    public final void onTrackSelected(TrackSelection trackSelection, MediaRequest mediaRequest) {
        SabrPlaybackDelegate controllerWrapper = this.clipQueue.findWrapper(mediaRequest.playbackId);

        if (controllerWrapper == null) {
            // A missing delegate is only logged as a warning, with "track:" followed by the
            // selection id or "null".
            String trackId = trackSelection != null ? trackSelection.getId() : "null";
            mediaRequest.qoeLogger.logWarning("ctsnpcw", "track:".concat(trackId));
            return;
        }
        controllerWrapper.onTrackSelected(trackSelection);
    }

    /**
     * Reports stuck playback to the controller, either scheduled on platypusExecutor when flag
     * 45746771 is on or directly under the lock.
     */
    @Override
    public final void onStuckPlayback() {
        LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag androidPlatformError2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
        if (androidPlatformError2 != null && androidPlatformError2.valueCase == 1 && (Boolean) androidPlatformError2.value) {
            this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda15(this));
            return;
        }

        synchronized (PlatypusLock.class) {
            this.mediaFetchController.onStuckPlayback();
        }
    }

    /**
     * Only acts when a delegate for the request is queued; setCanFallback runs under the lock, and
     * only a true result notifies the listener, with the same cold-flag rule as
     * onPlaybackPreferencesChanged.
     */
    @Override
    public final void onPlaybackOptionChanged(MediaRequest request, boolean canFallback) {
        SabrPlaybackDelegate wrapper = this.clipQueue.findWrapper(request.playbackId);
        if (wrapper != null) {
            boolean b;
            synchronized (PlatypusLock.class) {
                b = wrapper.setCanFallback(canFallback);
            }
            if (b) {
                PlaybackListener listener = this.listener;
                ExperimentConfig clientConfig = this.playerComponents.mediaConfig.coldConfig.getConfig().clientConfig;
                if (clientConfig == null) {
                    clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag result = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45830798L);
                listener.onPlaybackStateChanged(result == null || result.valueCase != 1 || true != ((Boolean) result.value).booleanValue()
                        ? null : request);
            }
        }
    }

    /**
     * Skipped when no delegate is queued for the request. With flag 45746771 on, the delegate and
     * the value go to a task on platypusExecutor; otherwise they are applied under the lock.
     */
    @Override
    public final void setHdHdrSupported(MediaRequest mediaRequest, boolean supported) {
        SabrPlaybackDelegate controllerWrapper = this.clipQueue.findWrapper(mediaRequest.playbackId);
        if (controllerWrapper == null) {
            return;
        }
        LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag result = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
        if (result != null && result.valueCase == 1 && (Boolean) result.value) {
            this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11(controllerWrapper, supported));
            return;
        }

        synchronized (PlatypusLock.class) {
            PlaybackController controller = controllerWrapper.playbackController;
            // The delegate may not have a playback controller yet, in which case nothing is set.
            if (controller != null) {
                controller.setHdHdrSupported(supported);
            }
        }
    }

    /**
     * Applies the request's playback rate to the queued delegate's controller under the lock; it
     * does nothing when there is no delegate or no controller. There is no executor path here.
     */
    @Override
    public final void setPlaybackRate(MediaRequest request) {
        SabrPlaybackDelegate controllerWrapper = this.clipQueue.findWrapper(request.playbackId);
        if (controllerWrapper == null) {
            return;
        }
        float playbackRate = request.playbackRate;
        synchronized (PlatypusLock.class) {
            if (controllerWrapper.playbackController == null) {
                return;
            }
            controllerWrapper.playbackController.setPlaybackRate(playbackRate);
        }
    }

    /**
     * Here threadsafe true means a direct locked call with no config read, while in
     * onQueuingCompleted it means an unlocked call to the threadsafe variant.
     */
    @Override
    public final void onQueuingStarted(boolean threadsafe) {
        if (threadsafe) {
            synchronized (PlatypusLock.class) {
                this.mediaFetchController.onQueuingStarted();
            }
            return;
        }
        // When threadsafe is false, flag 45746771 chooses between a task on platypusExecutor and a
        // locked call.
        LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        if (playerHotConfig.cachedValue == null) {
            FlowStream updates = playerHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = playerHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag clientConfirmation = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
        if (clientConfirmation != null && clientConfirmation.valueCase == 1 && (Boolean) clientConfirmation.value) {
            this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda10(this));
            return;
        }
        synchronized (PlatypusLock.class) {
            this.mediaFetchController.onQueuingStarted();
        }
    }

    /**
     * Resets the queue only when it holds clips, so an empty queue keeps its queueReset state.
     */
    @Override
    public final void onNewQoeSession(QoeLogger qoeLogger) {
        if (!this.clipQueue.clips.isEmpty()) {
            resetQueue();
        }
    }

    /**
     * Moves playback to a clip that was queued earlier. Steps: prepare the media source, switch
     * the controller, optionally restart prefetch evaluation, then move the clip queue. A missing
     * clip and a missing VideoClip are logged as non-fatal errors. A failed controller switch is
     * logged as fatal and returns before the clip queue is touched.
     */
    @Override
    public final void transitionToQueuedClip(MediaRequest request, boolean isInitialRequest) {
        LogCategory discardReason = LogCategory.ABR;
        ClipWrapper clipWrapper = this.clipQueue.findClip(request);
        if (clipWrapper == null) {
            request.qoeLogger.logError(new PlaybackError("invalid.parameter", request.startPositionMs, "Playback not in queue"));
            return;
        }
        // prepareTransition runs before the VideoClip null check, so it also runs when the method
        // then gives up.
        clipWrapper.playbackControllerWrapper.mediaSource.prepareTransition();
        VideoClip videoClip = clipWrapper.videoClip;
        if (videoClip == null) {
            request.qoeLogger.logError(new PlaybackError("player.exception", request.startPositionMs,
                    new IllegalStateException("VideoClip.null")));
            return;
        }
        ColdConfigStore coldConfigStore = this.playerComponents.coldConfigStore;
        ColdPlayerConfig coldPlayerConfig = coldConfigStore.getConfig().playerConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig =
                (coldPlayerConfig == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig).mediaFetchColdConfig;
        // threadsafePrefetchRestart decides where the restart happens: inside the lock with
        // restartPrefetchEvaluation, or after the lock with the threadsafe variant. Both still
        // need restartPrefetchEvaluation in the cold config, which is read again each time.
        boolean active = (mediaFetchColdConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : mediaFetchColdConfig).threadsafePrefetchRestart;
        synchronized (PlatypusLock.class) {
            MediaFetchController prefetchEvaluation = this.mediaFetchController;
            if (!prefetchEvaluation.transitionToQueuedClip(videoClip)) {
                QoeLogger qoeLogger = request.qoeLogger;
                PlaybackError error = new PlaybackError("player.exception", request.startPositionMs,
                        new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
                error.fatal = true;
                qoeLogger.logError(error);
                return;
            }
            if (!active) {
                ColdPlayerConfig coldPlayerConfig2 = coldConfigStore.getConfig().playerConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig3 =
                        (coldPlayerConfig2 == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig2).mediaFetchColdConfig;
                if ((mediaFetchColdConfig3 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                        : mediaFetchColdConfig3).restartPrefetchEvaluation) {
                    prefetchEvaluation.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                }
            }
        }
        if (active) {
            ColdPlayerConfig coldPlayerConfig3 = this.playerComponents.coldConfigStore.getConfig().playerConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig4 =
                    (coldPlayerConfig3 == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig3).mediaFetchColdConfig;
            if ((mediaFetchColdConfig4 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                    : mediaFetchColdConfig4).restartPrefetchEvaluation) {
                this.mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        // A failed clip-queue transition is logged as fatal, but the controller has already
        // switched by then.
        if (!this.clipQueue.transitionToClip(clipWrapper)) {
            QoeLogger qoeLogger = request.qoeLogger;
            PlaybackError error = new PlaybackError("player.exception", request.startPositionMs,
                    new IllegalStateException("ClipQueue.transitionToClip failed"));
            error.fatal = true;
            qoeLogger.logError(error);
        }
    }

    /**
     * Resets the queued delegate's authorized formats under the lock. Unlike the block in
     * createPlaybackAndQueue there is no null check on the formats, so they must be non-null,
     * because the ArrayList copy constructor throws on null.
     */
    @Override
    public final void updateAuthorizedFormats(MediaRequest request) {
        SabrPlaybackDelegate wrapper = this.clipQueue.findWrapper(request.playbackId);
        if (wrapper == null) {
            return;
        }
        synchronized (PlatypusLock.class) {
            ImmutableList videoStreams = request.authorizedFormats;
            PlaybackController controller = wrapper.playbackController;
            if (controller != null) {
                controller.setAuthorizedFormats(new ArrayList<>(videoStreams));
            }
        }
    }

    /**
     * Read-only access to queueReset; use clearQueueReset to acknowledge it.
     */
    @Override
    public final boolean isQueueReset() {
        return this.queueReset;
    }

    /**
     * Stops the first queued clip's delegate under the lock and returns its result; an empty queue
     * returns false with no other effect. With flag 45756615 on and discardBuffers true, ABR
     * discard is also enabled on that clip's media source, and every clip then gets a task
     * carrying discardBuffers.
     */
    @Override
    public final boolean stopPlayback(boolean discardBuffers, Runnable onStopped, boolean userInitiated) {
        ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
        ClipWrapper clipWrapper = (clipWrappers.length > 0) ? clipWrappers[0] : null;

        if (clipWrapper == null) {
            return false;
        }
        boolean msvStopped;
        synchronized (PlatypusLock.class) {
            msvStopped = clipWrapper.playbackControllerWrapper.requestStop(discardBuffers);
        }
        // This flag is read from the clip request's own media config, not from this wrapper's
        // components.
        LazyValue mediaHotConfig = clipWrapper.request.playerComponents.mediaConfig.hotConfig;
        HotConfigs hotConfigs;
        if (mediaHotConfig.cachedValue == null) {
            FlowStream updates = mediaHotConfig.updates;
            Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new BlockingLastSubscriber();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                updates.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object latest = subscriber.blockingGet();
            hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
        } else {
            hotConfigs = mediaHotConfig.cachedValue;
        }
        ExperimentConfig clientConfig = hotConfigs.clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag bgglValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45756615L);
        if (bgglValue != null && bgglValue.valueCase == 1 && (Boolean) bgglValue.value && discardBuffers) {
            SabrPlaybackDelegate controllerWrapper = clipWrapper.playbackControllerWrapper;
            LogCategory discardReason = LogCategory.ABR;
            controllerWrapper.mediaSource.abrDiscardEnabled = true;
        }
        this.clipQueue.forEach(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda12(discardBuffers));
        return msvStopped;
    }

    /**
     * Acknowledges a reset so isQueueReset returns false until the next truncate or reset.
     */
    @Override
    public final void clearQueueReset() {
        this.queueReset = false;
    }

    /**
     * Empties the controller queue and the clip queue; loadVideo calls it before every load and
     * onNewQoeSession calls it when clips exist. The controller is truncated to 0, and prefetch
     * evaluation may be restarted, before any clip is released. Then every clip is released, each
     * gets ClipQueue's lambda created with 0, the list is cleared, and queueReset is set.
     */
    public final void resetQueue() {
        LogCategory discardReason = LogCategory.ABR;
        ColdConfigStore coldConfigStore = this.playerComponents.coldConfigStore;
        ColdPlayerConfig coldPlayerConfig = coldConfigStore.getConfig().playerConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig filteredCoroutineProperties =
                (coldPlayerConfig == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig).mediaFetchColdConfig;
        // Same restart choice as transitionToQueuedClip, but reported with the TRUNCATE_QUEUE
        // source.
        boolean threadsafeRestart = (filteredCoroutineProperties == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : filteredCoroutineProperties).threadsafePrefetchRestart;

        synchronized (PlatypusLock.class) {
            MediaFetchController controller = this.mediaFetchController;
            controller.truncateQueue(0);
            if (!threadsafeRestart) {
                ColdPlayerConfig coldPlayerConfig2 = coldConfigStore.getConfig().playerConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig coroutineProperties =
                        (coldPlayerConfig2 == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig2).mediaFetchColdConfig;
                if ((coroutineProperties == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                        : coroutineProperties).restartPrefetchEvaluation) {
                    controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
                }
            }
        }

        if (threadsafeRestart) {
            ColdPlayerConfig coldPlayerConfig3 = this.playerComponents.coldConfigStore.getConfig().playerConfig;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig2 =
                    (coldPlayerConfig3 == null ? ColdPlayerConfig.DEFAULT_INSTANCE : coldPlayerConfig3).mediaFetchColdConfig;
            if ((mediaFetchColdConfig2 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                    : mediaFetchColdConfig2).restartPrefetchEvaluation) {
                this.mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }

        ClipQueue clipQueue = this.clipQueue;
        // Releasing and visiting the clips come before clear, so each clip is still reachable when
        // it is released.
        clipQueue.releaseAll();
        clipQueue.forEach(new ClipQueue$$ExternalSyntheticLambda1(0));
        clipQueue.clips.clear();

        this.queueReset = true;
    }

    /**
     * Reacts only to notices from the viewport supplier and ignores obj, reading the current size
     * from the supplier instead. The new size goes to a task on platypusExecutor when flag
     * 45746771 is on, and is otherwise applied directly under the lock.
     */
    @Override
    public final void update(Observable observable, Object obj) {
        ViewportDimensionsSupplier dimensionsSupplier = this.viewportDimensionsSupplier;

        if (observable == dimensionsSupplier) {
            VideoSize size = (VideoSize) dimensionsSupplier.get();
            ViewportSize viewportSize = new ViewportSize(size.width, size.height);
            LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
            HotConfigs hotConfigs;
            if (playerHotConfig.cachedValue == null) {
                FlowStream updates = playerHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                hotConfigs = playerHotConfig.cachedValue;
            }
            ExperimentConfig clientConfig = hotConfigs.clientConfig;
            if (clientConfig == null) {
                clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag postResponseData = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
            if (postResponseData != null && postResponseData.valueCase == 1 && (Boolean) postResponseData.value) {
                this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda3(this, viewportSize));
                return;
            }

            synchronized (PlatypusLock.class) {
                this.mediaFetchController.onViewportSizeChange(viewportSize);
            }
        }
    }

    /**
     * Serves a delegate's request for playback data by asking the listener to fetch it for that
     * delegate's request.
     */
    @Override
    public final ListenableFuture requestPlaybackData(SabrPlaybackDelegate playbackControllerWrapper) {
        return this.listener.fetchPlaybackData(playbackControllerWrapper.request);
    }

    /**
     * Only state changes from the first queued clip's delegate reach the listener; the match is by
     * reference. The listener gets the request when cold flag 45830798 is on, and null otherwise.
     */
    @Override
    public final void onPlaybackControllerStateChanged(SabrPlaybackDelegate playbackController) {
        ClipWrapper[] clipWrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
        MediaRequest noRequest = null;
        ClipWrapper clipWrapper = (clipWrappers.length > 0) ? clipWrappers[0] : null;

        if (clipWrapper != null && clipWrapper.playbackControllerWrapper == playbackController) {
            MediaRequest initialPlaybackRequest = playbackController.request;
            PlaybackListener mediaFetchListener = this.listener;
            ExperimentConfig clientConfig = this.playerComponents.mediaConfig.coldConfig.getConfig().clientConfig;
            if (clientConfig == null) {
                clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag clientConfigBoolean = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45830798L);
            mediaFetchListener.onPlaybackStateChanged(clientConfigBoolean != null && clientConfigBoolean.valueCase == 1
                    && true == ((Boolean) clientConfigBoolean.value).booleanValue() ? initialPlaybackRequest : noRequest);
        }
    }

    /**
     * Only a seek from the first queued clip's delegate is forwarded to the controller. A
     * positionUs of Long.MAX_VALUE becomes Time.INFINITE; any other value, such as 2500000,
     * becomes Time(2500000, 1000000). With flag 45746771 on, the seek is scheduled on
     * platypusExecutor instead of being applied under the lock.
     */
    @Override
    public final void onSeek(SabrPlaybackDelegate playbackControllerWrapper, long positionUs) {
        MediaRequest mediaRequest = playbackControllerWrapper.request;
        LogCategory discardReason = LogCategory.ABR;

        ClipWrapper[] clipWrapperArray = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
        ClipWrapper clipWrapper = clipWrapperArray.length > 0 ? clipWrapperArray[0] : null;

        if (clipWrapper != null && clipWrapper.playbackControllerWrapper == playbackControllerWrapper) {
            Time seekOffset;
            if (positionUs == Long.MAX_VALUE) {
                seekOffset = Time.INFINITE;
            } else {
                seekOffset = new Time(positionUs, 1000000L);
            }
            LazyValue playerHotConfig = this.playerComponents.playerConfig.hotConfig;
            HotConfigs hotConfigs;
            if (playerHotConfig.cachedValue == null) {
                FlowStream updates = playerHotConfig.updates;
                Object defaultConfigs = HotConfigs.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingLastSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.flowSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object latest = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (latest != null ? latest : defaultConfigs);
            } else {
                hotConfigs = playerHotConfig.cachedValue;
            }
            ExperimentConfig clientConfig = hotConfigs.clientConfig;
            if (clientConfig == null) {
                clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag seekConfig = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45746771L);
            if (seekConfig != null && seekConfig.valueCase == 1 && (Boolean) seekConfig.value) {
                this.platypusExecutor.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda16(this, seekOffset));
                return;
            }

            synchronized (PlatypusLock.class) {
                this.mediaFetchController.onSeek(seekOffset);
            }
        }
    }
}
