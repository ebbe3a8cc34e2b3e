/*
 * Adapts player-side playback calls onto one shared MediaFetchController and keeps a ClipQueue of
 * ClipWrapper entries, one per loaded or queued video, each pairing a load request with a
 * SabrPlaybackDelegate and, once the controller has queued it, a VideoClip. Most entry points read
 * experiment flags from the player's config sources, then either run their controller work at once
 * inside a synchronized block on PlaybackLock.class or schedule it, wrapped by ContextPropagation,
 * on the executor field. Hot configs come from the cached value when there is one, and otherwise
 * from the first value of the config stream, read blocking on the calling thread. The constructor
 * creates the controller and then registers for viewport and lifecycle callbacks. loadVideo clears
 * the queue before queueing, queueVideo appends after setting the last clip's end time, and
 * transitionToQueuedClip, stopClips and clearQueue drop clips again, with element 0 treated as the
 * current clip throughout.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.common.util.concurrent.MoreExecutors;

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
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.BlockingSubscriber;
import unnamed.CachedProvider;
import unnamed.ClipSourceFactory;
import unnamed.CacheRequestFactory;
import unnamed.CacheStreamSource;
import unnamed.ColdMediaSettings;
import unnamed.Action5;
import unnamed.ConfigSource;
import unnamed.ContextPropagation;
import unnamed.DataStream;
import unnamed.DefaultFetchPolicy;
import unnamed.DeliveryMode;
import unnamed.DistinctEventStream;
import unnamed.bvza;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.ErrorConsumer;
import unnamed.ErrorReports;
import unnamed.EventObserver;
import unnamed.EventStream;
import unnamed.ExecutorStreamScheduler;
import unnamed.FailureLogger;
import unnamed.FallbackListener;
import unnamed.Exceptions;
import unnamed.FetchIntegration;
import unnamed.FirstValueSubscriber;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FutureCallbackAdapter;
import unnamed.FutureCallbacks;
import unnamed.HotConfig;
import unnamed.HotConfigMapper;
import unnamed.HotConfigSource;
import unnamed.HotMediaSettings;
import unnamed.StringConcat;
import unnamed.IntegrationFactory;
import unnamed.LifecycleDispatcher;
import unnamed.LifecycleListener;
import unnamed.MappedStream;
import unnamed.NetworkConfig;
import unnamed.NetworkManager;
import unnamed.NetworkTimeouts;
import unnamed.ObservedOnEventStream;
import unnamed.ObservedOnStream;
import unnamed.OnesieStreamSource;
import unnamed.OnesieUtils;
import unnamed.PlatformLevel;
import unnamed.PlayableSource;
import unnamed.PlaybackDescriptor;
import unnamed.PlaybackEventListener;
import unnamed.PlaybackListener;
import unnamed.PlaybackLock;
import unnamed.PlaybackPreferences;
import unnamed.PlayerWatchLoadRequest;
import unnamed.PlaybackSettings;
import unnamed.PlayerComponents;
import unnamed.PlayerComponentsBase;
import unnamed.PlayerConfig;
import unnamed.PlaybackError;
import unnamed.PlayerErrorBuilder;
import unnamed.PlayerLog;
import unnamed.PlayerLogger;
import unnamed.PlayerSettings;
import unnamed.PlayerState;
import unnamed.PoToken;
import unnamed.PreferenceSnapshot;
import unnamed.PrefetchListener;
import unnamed.ProofOfOriginSource;
import unnamed.QualityLimits;
import unnamed.RequestSettings;
import unnamed.RequestTracker;
import unnamed.RootTrace;
import unnamed.SegmentSourceFactory;
import unnamed.SourceSettings;
import unnamed.bvnd;
import unnamed.StreamFetcher;
import unnamed.bvnb;
import unnamed.StreamMetrics;
import unnamed.StreamMode;
import unnamed.ErrorReporter6;
import unnamed.Scheduler3;
import unnamed.Scheduler2;
import unnamed.StreamSchedulers;
import unnamed.StreamSelection;
import unnamed.StreamSubscriber;
import unnamed.StreamUrlResolver;
import unnamed.SubscribeHook;
import unnamed.SuccessCallback;
import unnamed.TaskExecutor;
import unnamed.TraceRegistry;
import unnamed.PlayerTraceEvent;
import unnamed.TraceEvents;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.NoopTrace;
import unnamed.TraceState;
import unnamed.TraceTags;
import unnamed.TracedFutureCallback;
import unnamed.TrackInfo;
import unnamed.TrackType;
import unnamed.TrackerProvider;
import unnamed.UserPreferences;
import unnamed.VideoSize;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/**
 * An implementation of the PlaybackControllerWrapper.Callbacks interface which tries doing the
 * controller interactions on the async thread.
 */
public class AsyncMediaFetchControllerWrapper
    implements PlaybackControllerWrapper$Callbacks, Observer, PlaybackEventListener, LifecycleListener {
  // Created lazily by the first playback controller once the proxy flag is on.
  AndroidProxySettingResolver proxySettingResolver;
  /**
   * Attached to fetchController and handed to the preferences object only when flag 45642328 holds
   * a true boolean at construction time. Otherwise it stays detached for the life of this object,
   * because the flag is not read again.
   */
  private final FallbackListener fallbackListener = new FallbackListener();
  /**
   * Follows the same pattern as fallbackListener, gated by flag 45676322. That flag is also read
   * only in the constructor, so later config changes never attach it.
   */
  private final PrefetchListener prefetchListener = new PrefetchListener();
  /**
   * Reported by isReady. markNotReady sets it to false. clearQueue and clearQueueExceptCurrent set
   * it back to true in both their synchronous and scheduled modes, before any scheduled cleanup
   * has actually run.
   */
  private boolean ready = true;
  /**
   * Receives prepare requests from onPrepare, and onVideoChanged notifications from
   * updateUserPreferences, setAutoplay and onRelease.
   */
  public final PlaybackListener playbackListener;
  /**
   * Used by the non-scheduled notification paths of onAppEnterBackground and onPlayerStateChange.
   * The futures it returns only have their failures logged; success results are ignored.
   */
  private final TaskExecutor listeningExecutor;
  /**
   * Target of every scheduled task in this class, each wrapped with ContextPropagation.wrap first.
   * setPlaybackPreferences also wraps it in an ExecutorStreamScheduler, so that config and buffer
   * stream values are delivered on it.
   */
  private final ExecutorImpl executor;
  /**
   * Kept so that setPlaybackPreferences can subscribe to it later when flag 45780091 moves the
   * subscription out of the constructor.
   */
  private final EventStream bufferStream;
  /**
   * Created before fetchController because MediaFetchController.create takes it. isReadyToStartAt
   * casts it back to the implementation type to reach its owner's clipQueue.
   */
  final MediaFetchCallbacks fetchCallbacks;
  /**
   * One controller serves every clip in the queue. On the synchronous paths of this class, its
   * mutating calls are made while holding the PlaybackLock.class monitor. Only the methods with
   * Threadsafe in their names are called outside that monitor.
   */
  public final MediaFetchController fetchController;
  /**
   * Ordered list of queued clips. Index 0 is treated as the current clip, and the last element is
   * the one whose end time is set when another clip is queued. Entries are looked up by video id
   * or by request.
   */
  public final ClipQueue clipQueue;
  public final NetworkPriorityManager priorityManager;
  public final Supplier supplier;
  /**
   * Read by createPlaybackHolder to build a new onesie stream source for each clip and, when
   * enabled, a cache stream source.
   */
  IntegrationFactory integrationFactory;
  /**
   * Receives fallback and exception reports when queueing a clip or creating a playback controller
   * fails. Its callbacks object is bound back to this wrapper.
   */
  public final ErrorHandler errorHandler;
  private final Factories factories;
  /**
   * The PlayerLogger that is passed to ErrorHandler, Factories, RequestTracker and the proxy
   * setting resolver, and used by the failure logger in onAppEnterBackground.
   */
  private final PlayerLogger scheduler;
  /**
   * Source of every config store and hot config source read here, except where a method reads the
   * request's own components instead.
   */
  public final PlayerComponents playerContext;
  private final ProofOfOriginSource proofOfOriginSource;
  /**
   * Observed from the constructor onward. update compares the notifying Observable with this
   * reference before doing anything.
   */
  private final ViewportDimensionsSupplier viewportSupplier;
  public final LifecycleDispatcher lifecycleRegistry;
  /**
   * Read only when the proxy setting resolver is built in createPlaybackController.
   */
  private final Context context;

  /**
   * Builds the shared fetchController from the cold and hot media-fetch configs, the current
   * viewport size, the metadata store, the session index and, when flag 45775212 is on, the shared
   * bandwidth tracker. Any hot config that is not cached is read by blocking on its stream, so
   * construction can wait on the calling thread. Registration as viewport observer and lifecycle
   * listener comes after the controller, queue, error handler and factories exist, because those
   * callbacks use them.
   */
  public AsyncMediaFetchControllerWrapper(
      PlaybackListener playbackListener,
      Handler mainHandler,
      PlayerLogger scheduler,
      PlaybackPreferences preferences,
      SourceSettings sourceSettings,
      TaskExecutor listeningExecutor,
      TaskExecutor backgroundExecutor,
      Scheduler2 streamScheduler,
      NetworkManager networkManager,
      ViewportDimensionsSupplier viewportSupplier,
      PlayerComponents player,
      Supplier supplier,
      IntegrationFactory integrationFactory,
      EventStream bufferStream,
      ProofOfOriginSource proofOfOriginSource,
      PlaybackSettings playbackSettings,
      LifecycleDispatcher lifecycleRegistry,
      MetadataStoreImpl metadataStore,
      TrackerProvider sharedBandwidthSampleTracker,
      String sessionIndex,
      Context context,
      ExecutorImpl executor) {
    this.playbackListener = playbackListener;
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    // These start-up flags come from the fetch config store, not from a hot source. A null
    // featureFlags message is treated as the default instance, so the map lookup below never sees
    // null.
    ExperimentConfig startFlags = player.fetchConfigs.store.getConfig().featureFlags;
    if (startFlags == null) {
      startFlags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    // Flag 45780091 counts as on only when it is present, holds a boolean (valueCase 1) and that
    // boolean is true. When it is on, subscribing is left to setPlaybackPreferences, which
    // observes on the executor. In every other case, both subscriptions below are made here.
    ExperimentFlag subscribeLaterFlag =
        (ExperimentFlag) DesugarCollections.unmodifiableMap(startFlags.flags).get(45780091L);
    if (subscribeLaterFlag == null
        || subscribeLaterFlag.valueCase != 1
        || !(Boolean) subscribeLaterFlag.value) {
      // Follow hot config and buffer updates on the given scheduler right away.
      HotConfigSource hotSource = player.hotConfigs;
      HotConfigMapper mapper = new HotConfigMapper();
      DataStream configStream = hotSource.stream;
      // Hot config values are mapped by HotConfigMapper and passed through bvza with bvnd.a. They
      // are then handed to streamScheduler with a buffer of EventStream.BUFFER_SIZE before they
      // reach the consumer bound to this object.
      MappedStream mapped = new MappedStream(configStream, mapper);
      Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
      Scheduler3 identity = bvnb.a;
      bvza distinct = new bvza(mapped, bvnd.a);
      Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
      int bufferSize = EventStream.BUFFER_SIZE;
      // A null streamScheduler fails here with NullPointerException, before anything has been
      // subscribed.
      Objects.requireNonNull(streamScheduler);
      bvnd.a(bufferSize, "bufferSize");
      DataStream observed = new ObservedOnStream(distinct, streamScheduler, bufferSize);
      Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21 configConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21(this);
      ErrorConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      StreamSubscriber subscriber = new StreamSubscriber(configConsumer, onError, onComplete);
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        observed.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        // Under the Reactive Streams rules subscribe may only throw NullPointerException. Any
        // other throwable is first checked by Exceptions.throwIfFatal, then passed to
        // ErrorReporter6.onError, and then rethrown wrapped in a NullPointerException that keeps
        // the real error as its cause. Callers that want the real failure have to unwrap
        // getCause().
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      // On this path the buffer stream gets no observe-on step. The deferred path in
      // setPlaybackPreferences differs: it moves buffer values onto the executor. Here the
      // consumer is again bound to this object.
      EventStream distinctBuffer = new DistinctEventStream(bufferStream, identity);
      Scheduler3 observableHook = ErrorReporter6.onObservableAssembly;
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23 bufferConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23(this);
      EventObserver observer = new EventObserver(bufferConsumer, onError);
      try {
        SubscribeHook observableSubscribeHook = ErrorReporter6.onObservableSubscribe;
        distinctBuffer.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
    this.bufferStream = bufferStream;
    // Must exist before MediaFetchController.create below, which receives it.
    this.fetchCallbacks = new AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl(this);
    TraceTags.register(TraceTags.MEDIA, "platypus");
    StreamMode mode = StreamMode.ABR;
    HotConfigSource mediaHotSource = player.mediaConfigs.hotSource;
    HotConfig hotConfig;
    // A missing cached hot config is read from the first value of the config stream.
    if (mediaHotSource.cached == null) {
      DataStream configStream = mediaHotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      // FirstValueSubscriber captures the stream's first emission, and blockingGet hands it back.
      // A null result makes the code use HotConfig.DEFAULT_INSTANCE. The same read-cache-or-stream
      // sequence recurs throughout this class.
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = mediaHotSource.cached;
    }
    // These flags come from the media hot config, not from the fetch config store used at the top
    // of the constructor.
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    Map map = DesugarCollections.unmodifiableMap(flags.flags);
    Long bandwidthFlagId = 45775212L;
    ExperimentFlag bandwidthFlag = (ExperimentFlag) map.get(bandwidthFlagId);
    // When flag 45775212 is on, the shared bandwidth sample tracker is started. The provider's
    // stored instance is used if there is one; compute() is called if the provider still holds
    // CachedProvider.UNSET.
    if (bandwidthFlag != null && bandwidthFlag.valueCase == 1 && (Boolean) bandwidthFlag.value) {
      CachedProvider trackerProvider = (CachedProvider) sharedBandwidthSampleTracker;
      Object instance = trackerProvider.instance;
      ((SharedBandwidthSampleTrackerWrapper)
              (instance == CachedProvider.UNSET ? trackerProvider.compute() : instance))
          .start();
    }
    TimerImpl$Factory timerFactory = new TimerImpl$Factory(scheduler, player);
    // Two levels of defaulting apply. A null mediaFetchConfig falls back to
    // ColdMediaSettings.DEFAULT_INSTANCE, and a null inner config falls back to the proto default
    // instance, so config is never null afterwards. clearQueue and transitionToQueuedClip use the
    // same chain.
    ColdMediaSettings coldSettings = player.coldConfigs.getConfig().mediaFetchConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig =
        (coldSettings == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings).mediaFetchColdConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig config =
        coldConfig == null
            ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
            : coldConfig;
    // The hot media-fetch config is read from player.hotConfigs. This is a different source from
    // the mediaConfigs hot source that the feature flags in this constructor come from.
    HotConfigSource hotSource = player.hotConfigs;
    HotConfig hotConfig1;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig1 = hotSource.cached;
    }
    // Uses the same two-level defaulting as the cold config: null settings or a null inner config
    // fall back to the default instances.
    HotMediaSettings hotSettings = hotConfig1.mediaSettings;
    MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig =
        (hotSettings == null ? HotMediaSettings.DEFAULT_INSTANCE : hotSettings).mediaFetchHotConfig;
    MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
        mediaFetchHotConfig == null
            ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
            : mediaFetchHotConfig;
    // The controller starts with the viewport size as it is at construction time. Later changes
    // reach it through update.
    VideoSize dimensions = (VideoSize) viewportSupplier.get();
    ViewportSize size = new ViewportSize(dimensions.width, dimensions.height);
    HotConfigSource mediaHotSource1 = player.mediaConfigs.hotSource;
    HotConfig hotConfig2;
    if (mediaHotSource1.cached == null) {
      DataStream configStream = mediaHotSource1.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig2 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig2 = mediaHotSource1.cached;
    }
    ExperimentConfig flags2 = hotConfig2.featureFlags;
    if (flags2 == null) {
      flags2 = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag trackerFlag =
        (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(bandwidthFlagId);
    // Flag 45775212 is checked again, this time on a fresh hot config read. The tracker passed to
    // the controller stays null unless the flag is on. When it is on, the tracker is taken from
    // the provider in the same way as above.
    SharedBandwidthSampleTracker tracker = null;
    if (trackerFlag != null && trackerFlag.valueCase == 1 && (Boolean) trackerFlag.value) {
      CachedProvider trackerProvider = (CachedProvider) sharedBandwidthSampleTracker;
      Object instance = trackerProvider.instance;
      tracker =
          ((SharedBandwidthSampleTrackerWrapper)
                  (instance == CachedProvider.UNSET ? trackerProvider.compute() : instance))
              .tracker;
    }
    // Created once for each wrapper object. Every later controller call in this class goes to this
    // instance.
    fetchController =
        MediaFetchController.create(
            fetchCallbacks,
            executor,
            timerFactory,
            null,
            config,
            hotFetchConfig,
            size,
            metadataStore,
            sessionIndex,
            tracker);
    HotConfigSource mediaHotSource2 = player.mediaConfigs.hotSource;
    HotConfig hotConfig3;
    if (mediaHotSource2.cached == null) {
      DataStream configStream = mediaHotSource2.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig3 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig3 = mediaHotSource2.cached;
    }
    ExperimentConfig flags3 = hotConfig3.featureFlags;
    if (flags3 == null) {
      flags3 = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag fallbackFlag =
        (ExperimentFlag) DesugarCollections.unmodifiableMap(flags3.flags).get(45642328L);
    // When flag 45642328 is on, the fallback listener is attached to the new controller and
    // published on the preferences object. attach has to follow create, because it needs the
    // controller.
    if (fallbackFlag != null && fallbackFlag.valueCase == 1 && (Boolean) fallbackFlag.value) {
      fallbackListener.attach(fetchController);
      preferences.fallbackListener = fallbackListener;
    }
    HotConfigSource mediaHotSource3 = player.mediaConfigs.hotSource;
    HotConfig hotConfig4;
    if (mediaHotSource3.cached == null) {
      DataStream configStream = mediaHotSource3.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig4 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig4 = mediaHotSource3.cached;
    }
    ExperimentConfig flags4 = hotConfig4.featureFlags;
    if (flags4 == null) {
      flags4 = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag prefetchFlag =
        (ExperimentFlag) DesugarCollections.unmodifiableMap(flags4.flags).get(45676322L);
    // Flag 45676322 attaches the prefetch listener in the same way and publishes it on the
    // preferences object.
    if (prefetchFlag != null && prefetchFlag.valueCase == 1 && (Boolean) prefetchFlag.value) {
      prefetchListener.attach(fetchController);
      preferences.prefetchListener = prefetchListener;
    }
    this.clipQueue = new ClipQueue();
    this.priorityManager = new NetworkPriorityManager(networkManager);
    this.supplier = supplier;
    this.integrationFactory = integrationFactory;
    // The error handler's callbacks point back to this object. The errorHandler field is set
    // before factories because Factories receives it.
    this.errorHandler =
        new ErrorHandler(
            new AsyncMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(this),
            player,
            mainHandler,
            scheduler);
    this.factories =
        new Factories(
            player,
            scheduler,
            listeningExecutor,
            backgroundExecutor,
            mainHandler,
            viewportSupplier,
            this.errorHandler,
            preferences,
            sourceSettings,
            playbackSettings);
    this.scheduler = scheduler;
    this.playerContext = player;
    this.proofOfOriginSource = proofOfOriginSource;
    this.viewportSupplier = viewportSupplier;
    this.lifecycleRegistry = lifecycleRegistry;
    int level = PlatformLevel.CURRENT;
    // From here on, notifyObservers on the viewport supplier reaches update, which pushes the new
    // size into fetchController.
    viewportSupplier.addObserver(this);
    // Registration comes after the fields that the callbacks use have been set; context is
    // assigned later because only createPlaybackController reads it.
    lifecycleRegistry.register(this);
    this.context = context;
  }

  /**
   * Shared by loadVideo, which passes -1 as startTime, and queueVideo, which passes the end time
   * for the clip currently last in the queue. Flag 45784123 in the fetch config store picks the
   * mode. In async mode the clip is appended at once with a null VideoClip, and its playback
   * controller is built on the executor, so the media source is returned before any controller
   * exists. In sync mode the controller and VideoClip are made on the calling thread. If either
   * step fails, null is returned without appending the clip.
   */
  private final PlayableSource queueClip(
      long startTime,
      PlayerWatchLoadRequest request,
      boolean playWhenReady,
      Handler handler,
      OnesieMediaFetchIntegration onesieIntegration) {
    // Every request queued here gets this tag in its player log, whichever mode follows.
    request.playerLog.tag("cat", "sabr");
    ExperimentConfig flags = this.playerContext.fetchConfigs.store.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    // Defaults to false unless the flag holds a boolean. A true value turns on the scheduled
    // queueing path.
    boolean asyncQueue =
        asyncFlag != null && asyncFlag.valueCase == 1 ? ((Boolean) asyncFlag.value).booleanValue() : false;
    StreamMode mode = StreamMode.ABR;
    ClipWrapper lastClip = null;
    if (asyncQueue) {
      // Queue the clip right away and let the platypus executor create its playback.
      if (onesieIntegration != null) {
        // Initialized before createPlaybackHolder, because that method may take the integration's
        // buffer manager for a video that is not queued yet.
        onesieIntegration.initialize(request, this.clipQueue);
      }
      AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder =
          createPlaybackHolder(request, handler, onesieIntegration);
      SabrPlaybackDelegate controllerWrapper = holder.wrapper;
      ClipWrapper newClip = new ClipWrapper(request, controllerWrapper, null);
      List clips = this.clipQueue.clips;
      // A snapshot of the list, so the last element can be read without touching the live list.
      ClipWrapper[] queued = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
      int length = queued.length;
      if (length > 0) {
        lastClip = queued[length - 1];
      }
      // A startTime of -1 means there is no end time to set. Example: with the queue [A],
      // queueVideo(30000, B) schedules A.setEndTime(30000) before B's creation task is scheduled.
      // loadVideo passes -1, so it schedules nothing here.
      if (lastClip != null && startTime != -1L) {
        ClipWrapper previousClip = lastClip;
        // previousClip is copied from lastClip because lastClip is reassigned above, so the lambda
        // cannot capture it.
        executor.schedule(ContextPropagation.wrap(() -> previousClip.setEndTime(startTime)));
      }
      // The player gets this media source straight away, even though the delegate built in the
      // holder has no playback controller yet.
      MediaPushMediaSource mediaSource = controllerWrapper.mediaSource;
      // Appended before the creation task is scheduled, so lookups by video id or by request find
      // the clip at once, while its VideoClip is still null.
      clips.add(newClip);
      // From now on, player state changes for this request are routed to onPlayerStateChange.
      request.callbacks.onStateChange = state -> onPlayerStateChange(request, state);
      // The scheduled task receives the request, the holder, the new clip, playWhenReady and the
      // onesie integration.
      executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda38(
                  this, request, holder, newClip, playWhenReady, onesieIntegration)));
      return mediaSource;
    }
    // Synchronous path. The current last clip is captured before any new clip is added.
    ClipWrapper[] queued = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    int length = queued.length;
    ClipWrapper previousClip;
    if (length > 0) {
      previousClip = queued[length - 1];
    } else {
      previousClip = null;
    }
    // PlaybackLock.class is the monitor that every synchronous block in this class uses, so these
    // steps are serialized with the other controller calls made here.
    Class<PlaybackLock> lock = PlaybackLock.class;
    if (previousClip != null) {
      synchronized (lock) {
        // There is no -1 check here. Both modes of clearQueue empty the list before loadVideo
        // queues, so previousClip is null whenever loadVideo passes -1.
        previousClip.setEndTime(startTime);
      }
    }
    if (onesieIntegration != null) {
      onesieIntegration.initialize(request, this.clipQueue);
      // A legacy onesie integration's network pusher is pointed at fetchController. If its part
      // receiver has already been released, nothing is attached.
      if (onesieIntegration instanceof LegacyOnesieMediaFetchIntegration) {
        LegacyOnesieMediaFetchIntegration legacyIntegration =
            (LegacyOnesieMediaFetchIntegration) onesieIntegration;
        synchronized (lock) {
          MediaFetchController controller = this.fetchController;
          LegacyPlatformOnesiePartReceiver partReceiver = legacyIntegration.partReceiver;
          NetworkTransferOnesieEventPusher networkPusher;
          if (partReceiver.released) {
            networkPusher = null;
          } else {
            networkPusher = partReceiver.networkPusher;
          }
          if (networkPusher != null) {
            networkPusher.attachController(controller);
          }
        }
      }
    }
    // A new holder is built here. createPlaybackController reports its own failures, so a null
    // result only has to be passed on.
    SabrPlaybackDelegate controllerWrapper =
        createPlaybackController(
            request,
            createPlaybackHolder(request, handler, onesieIntegration),
            playWhenReady,
            onesieIntegration);
    if (controllerWrapper == null) {
      return null;
    }
    long startTimeMs = request.startTimeMs;
    Time startPosition;
    // For streamType 8, 9 or 10, no start position is passed to the controller.
    switch (request.streamInfo.streamType) {
      case 8:
      case 9:
      case 10:
        startPosition = null;
        break;
      default:
        {
          ExperimentConfig startFlags = request.components.playbackConfigs.store.getConfig().featureFlags;
          if (startFlags == null) {
            startFlags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          // Flag 45382718 holds a Long (valueCase 2). When the flag is absent or of another case,
          // 0 is used instead. Example: with the flag absent, a startTimeMs of 0 gives a null
          // start position, and 12000 gives Time(12000, 1000).
          ExperimentFlag ignoredStartFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(startFlags.flags).get(45382718L);
          // A start time equal to the configured value means no explicit start position.
          if (startTimeMs
              == (ignoredStartFlag != null && ignoredStartFlag.valueCase == 2
                  ? ((Long) ignoredStartFlag.value).longValue()
                  : 0L)) {
            startPosition = null;
            break;
          }
          // Milliseconds with a scale of 1000. The microsecond positions elsewhere in this class
          // use 1000000 instead.
          startPosition = new Time(startTimeMs, 1000L);
          break;
        }
    }
    long clipStartMs = request.clipStartMs;
    // A value of -1 marks an unset clip bound, which the controller receives as null.
    Time clipStartTime = clipStartMs != -1L ? new Time(clipStartMs, 1000L) : null;
    long clipEndMs = request.clipEndMs;
    Time clipEndTime = clipEndMs != -1L ? new Time(clipEndMs, 1000L) : null;
    PlaybackController playbackController;
    // Read under the same lock that createPlaybackController holds while it attaches the playback
    // to the delegate.
    synchronized (lock) {
      playbackController = controllerWrapper.playbackController;
    }
    // A delegate without a controller is logged as player.exception, and the clip is not queued.
    if (playbackController == null) {
      request.playerLog.error(
          new PlaybackError(
              "player.exception",
              request.startTimeMs,
              new IllegalStateException("PlaybackController.null")));
      return null;
    }
    VideoClipOrError clipOrError;
    synchronized (lock) {
      // Queues the clip with the shared controller. The result holds either the VideoClip or a
      // QoeError.
      clipOrError =
          this.fetchController.queueVideoClip(
              playbackController, startPosition, clipStartTime, clipEndTime);
    }
    VideoClip videoClip = clipOrError.getVideoClip();
    // Failure path. A null QoeError becomes a fatal invalid.parameter error with detail
    // c.queueClip.0; otherwise the QoeError itself is converted. Either error goes to
    // reportFallback with the same FallbackConfig, and a RuntimeException thrown while reporting
    // goes to reportException. Every branch returns null without queueing the clip.
    if (videoClip == null) {
      QoeError error = clipOrError.getError();
      ErrorHandler errorHandler = this.errorHandler;
      if (error == null) {
        PlayerErrorBuilder builder = new PlayerErrorBuilder("invalid.parameter");
        builder.detail = "c.queueClip.0";
        builder.fatal = true;
        PlaybackError playerError = builder.build();
        try {
          errorHandler.reportFallback(
              playerError, new FallbackConfig(100000, false, false, false), request);
          return null;
        } catch (RuntimeException e) {
          errorHandler.reportException(e, request.descriptor);
          return null;
        }
      }
      try {
        FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
        try {
          errorHandler.reportFallback(PlaybackError.fromQoeError(error, true), fallbackConfig, request);
          return null;
        } catch (RuntimeException e) {
          errorHandler.reportException(e, request.descriptor);
          return null;
        }
      } catch (RuntimeException e) {
        errorHandler.reportException(e, request.descriptor);
      }
      return null;
    }
    // In sync mode, only this line gives a ClipWrapper a non-null VideoClip. The sync path of
    // transitionToQueuedClip needs it.
    ClipWrapper newClip = new ClipWrapper(request, controllerWrapper, videoClip);
    this.clipQueue.clips.add(newClip);
    request.callbacks.onStateChange = state -> onPlayerStateChange(request, state);
    return controllerWrapper.mediaSource;
  }

  /**
   * Turns the preference quality values into zero-based indices. Each value is mapped by
   * PlaybackPreferences.toIndex and then reduced by 1. A null UserPreferences gives 1 for both, so
   * 0 is passed. Example: toIndex results of 4 for primary and 2 for secondary give 1 as the
   * fourth constructor argument and 3 as the fifth, because the constructor takes secondary before
   * primary.
   */
  private static PlaybackAgnosticUserPreferences buildUserPreferences(
      boolean playWhenReady,
      String locale,
      QualityLimits qualityLimits,
      UserPreferences preferences,
      int requestFlags) {
    int primaryIndex;
    int secondaryIndex;
    if (preferences != null) {
      int secondaryQuality = preferences.secondaryQuality;
      primaryIndex = PlaybackPreferences.toIndex(preferences.primaryQuality);
      secondaryIndex = PlaybackPreferences.toIndex(secondaryQuality);
    } else {
      primaryIndex = 1;
      secondaryIndex = 1;
    }
    // qualityLimits must be non-null. Only its maxQuality is passed on.
    int maxQuality = qualityLimits.maxQuality;
    return new PlaybackAgnosticUserPreferences(
        playWhenReady, locale, maxQuality, secondaryIndex - 1, primaryIndex - 1, requestFlags);
  }

  /**
   * Assembles the per-clip parts without touching fetchController: the buffer manager,
   * MediaPushMediaSource, proof-of-origin token manager and SabrPlaybackDelegate, plus onesie and
   * cache stream sources for onesie-enabled requests. A delegate already queued under the same
   * video id marks this call as a repeat, which changes the buffer manager choice and the rpcw log
   * tag.
   */
  private final AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder createPlaybackHolder(
      PlayerWatchLoadRequest request, Handler handler, OnesieMediaFetchIntegration onesieIntegration) {
    PlayerComponents components = this.playerContext;
    ClipQueue clipQueue = this.clipQueue;
    SabrPlaybackDelegate existingController = clipQueue.findController(request.videoId);
    String sessionId = request.getSessionId();
    HotConfigSource hotSource = components.fetchConfigs.hotSource;
    boolean newController = existingController == null;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    // With flag 45768045 on, rpcw is tagged 0 for a new video and 1 for a repeat. oheb records the
    // onesie buffer state, for example 1;v.4.5;a.4.0 for 4.5 seconds of video and 4.0 seconds of
    // audio buffered, or 0 when the integration has no buffer manager.
    ExperimentFlag logFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45768045L);
    if (logFlag != null && logFlag.valueCase == 1 && (Boolean) logFlag.value) {
      request.playerLog.tag("rpcw", newController ? "0" : "1");
      if (onesieIntegration != null) {
        BufferManagerImpl onesieBufferManager = onesieIntegration.getBufferManager();
        if (onesieBufferManager != null) {
          double videoBuffered =
              onesieBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.value).toSeconds();
          double audioBuffered =
              onesieBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.value).toSeconds();
          request.playerLog.tag("oheb", "1;v." + videoBuffered + ";a." + audioBuffered);
        } else {
          request.playerLog.tag("oheb", "0");
        }
      }
    }
    BufferManagerImpl bufferManager;
    // Only a new video whose onesie integration holds a buffer manager reuses that buffer manager.
    // Repeats and every other case get a new one from factories.
    if (!newController) {
      bufferManager = this.factories.createBufferManager(request);
    } else if (onesieIntegration != null) {
      bufferManager = onesieIntegration.getBufferManager();
      if (bufferManager == null) {
        bufferManager = this.factories.createBufferManager(request);
      }
    } else {
      bufferManager = this.factories.createBufferManager(request);
    }
    DrmSessionManager drmInitData = request.drmInitData;
    PlayerComponents requestComponents = request.components;
    MediaPushMediaSource mediaSource =
        new MediaPushMediaSource(request, bufferManager, handler, drmInitData, requestComponents);
    PlayerComponentsBase baseComponents = requestComponents;
    // Set from the queue as it is before this clip is appended, so it is true only for a clip that
    // enters an empty queue.
    mediaSource.timelineDeferred = clipQueue.clips.isEmpty();
    PoToken poToken = request.poToken;
    ProofOfOriginSource proofOfOriginSource = this.proofOfOriginSource;
    PlayerLog playerLog = request.playerLog;
    String tokenSessionId = request.getSessionId();
    PlatypusProofOfOriginTokenManager tokenManager =
        new PlatypusProofOfOriginTokenManager(proofOfOriginSource, playerLog, tokenSessionId, components);
    // A missing ustreamer config becomes an empty array, so the holder never carries null.
    byte[] ustreamerConfig = request.ustreamerConfig != null ? request.ustreamerConfig : new byte[0];
    Factories factories = this.factories;
    PlayerLogger logger = factories.logger;
    ErrorHandler errorHandler = factories.errorHandler;
    Handler mainHandler = factories.mainHandler;
    ViewportDimensionsSupplier viewportSupplier = factories.viewportSupplier;
    PlaybackPreferences preferences = factories.preferences;
    ScheduledExecutorService scheduledExecutor = factories.scheduledExecutor;
    TaskExecutor backgroundExecutor = factories.backgroundExecutor;
    // This object is passed in as the delegate's callbacks. onPrepare, onRelease and onSeek then
    // receive that delegate as their argument.
    SabrPlaybackDelegate controllerWrapper =
        new SabrPlaybackDelegate(
            request,
            logger,
            mediaSource,
            bufferManager,
            errorHandler,
            mainHandler,
            viewportSupplier,
            preferences,
            this,
            scheduledExecutor,
            backgroundExecutor);
    OnesieStreamSource onesieSource;
    // An onesie-enabled request gets a new OnesieStreamSource, built from the integration
    // factory's parts and tied to this delegate and session id. Any other request gets null.
    if (OnesieUtils.isOnesieEnabled(request)) {
      IntegrationFactory integrationFactory = this.integrationFactory;
      PlayerLog requestLog = request.playerLog;
      Supplier sourceSupplier = integrationFactory.supplier;
      Key key = integrationFactory.key;
      TaskExecutor taskExecutor = integrationFactory.executor;
      PlayerComponents factoryComponents = integrationFactory.components;
      PlayerLogger factoryLogger = integrationFactory.logger;
      PlaybackSettings settings = integrationFactory.settings;
      StreamMetrics metrics = integrationFactory.metrics;
      PlayerSettings playerSettings = integrationFactory.playerSettings;
      ClipSourceFactory clipSourceFactory = new ClipSourceFactory(sourceSupplier, factoryComponents);
      SegmentSourceFactory segmentSourceFactory =
          new SegmentSourceFactory(clipSourceFactory, factoryComponents, key, playerSettings);
      DefaultFetchPolicy fetchPolicy = DefaultFetchPolicy.INSTANCE;
      onesieSource =
          new OnesieStreamSource(
              clipSourceFactory,
              key,
              taskExecutor,
              factoryComponents,
              factoryLogger,
              settings,
              controllerWrapper,
              sessionId,
              requestLog,
              metrics,
              segmentSourceFactory,
              fetchPolicy);
    } else {
      onesieSource = null;
    }
    CacheStreamSource cacheSource;
    // A cache stream source also needs cacheFetchEnabled to be set in the hot media-fetch config
    // of the request's own components, not in this object's playerContext.
    if (OnesieUtils.isOnesieEnabled(request)) {
      HotConfigSource requestHotSource = baseComponents.hotConfigs;
      HotConfig hotConfig1;
      if (requestHotSource.cached == null) {
        DataStream configStream = requestHotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = requestHotSource.cached;
      }
      HotMediaSettings hotSettings = hotConfig1.mediaSettings;
      MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
          (hotSettings == null ? HotMediaSettings.DEFAULT_INSTANCE : hotSettings).mediaFetchHotConfig;
      if ((hotFetchConfig == null
              ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
              : hotFetchConfig)
          .cacheFetchEnabled) {
        IntegrationFactory integrationFactory = this.integrationFactory;
        PlayerLog requestLog = request.playerLog;
        CacheSupplier cacheSupplier = integrationFactory.cacheSupplier;
        Key key = integrationFactory.key;
        TaskExecutor taskExecutor = integrationFactory.executor;
        PlayerComponents factoryComponents = integrationFactory.components;
        PlayerLogger factoryLogger = integrationFactory.logger;
        PlaybackSettings settings = integrationFactory.settings;
        PlayerSettings playerSettings = integrationFactory.playerSettings;
        CacheRequestFactory cacheRequestFactory =
            new CacheRequestFactory(cacheSupplier, factoryComponents, key, playerSettings);
        cacheSource =
            new CacheStreamSource(
                cacheSupplier,
                taskExecutor,
                factoryComponents,
                factoryLogger,
                settings,
                controllerWrapper,
                sessionId,
                requestLog,
                cacheRequestFactory);
      } else {
        cacheSource = null;
      }
    } else {
      cacheSource = null;
    }
    // The holder carries everything createPlaybackController needs, so all these parts can be
    // built before the controller and VideoClip exist.
    return new AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder(
        controllerWrapper,
        onesieSource,
        cacheSource,
        bufferManager,
        sessionId,
        poToken,
        tokenManager,
        ustreamerConfig);
  }

  /** Runs the task on the platypus executor when asked to, else right away under the playback lock. */
  private final void runMaybeScheduled(boolean schedule, Runnable runnable) {
    if (schedule) {
      executor.schedule(ContextPropagation.wrap(runnable));
      return;
    }
    // The synchronous run holds the same monitor as every other synchronous controller call in
    // this class.
    synchronized (PlaybackLock.class) {
      runnable.run();
    }
  }

  /**
   * Every load starts from an empty queue. The -1 tells queueClip that there is no previous clip
   * end time to set. The trace section is closed even if queueing throws.
   */
  @Override
  public final PlayableSource loadVideo(
      PlayerWatchLoadRequest request,
      boolean playWhenReady,
      Handler handler,
      FetchIntegration fetchIntegration) {
    try (TraceSection section = TraceEvents.begin(PlayerTraceEvent.MEDIA_FETCH_LOAD_VIDEO)) {
      clearQueue();
      return queueClip(
          -1L, request, playWhenReady, handler, (OnesieMediaFetchIntegration) fetchIntegration);
    }
  }

  /**
   * endTimeMs becomes the end time of the clip that is currently last in the queue, before the new
   * clip is appended after it.
   */
  @Override
  public final PlayableSource queueVideo(
      long endTimeMs,
      PlayerWatchLoadRequest request,
      boolean playWhenReady,
      Handler handler,
      FetchIntegration integration) {
    try (TraceSection section = TraceEvents.begin(PlayerTraceEvent.MEDIA_FETCH_QUEUE_VIDEO)) {
      return queueClip(
          endTimeMs, request, playWhenReady, handler, (OnesieMediaFetchIntegration) integration);
    }
  }

  @Override
  public final PlayerWatchLoadRequest findTrack(String videoId, long startTimeMs, long endTimeMs) {
    return clipQueue.findRequest(videoId, startTimeMs, endTimeMs);
  }

  /** Resets the playable clip queue down to just the current track. */
  @Override
  public final void clearQueueExceptCurrent() {
    // Flag 45784123 again chooses between the scheduled and synchronous styles, as in queueClip
    // and clearQueue.
    ExperimentConfig flags = playerContext.fetchConfigs.store.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      ClipQueue clipQueue = this.clipQueue;
      List clips = clipQueue.clips;
      ImmutableList removed;
      // Removes everything after index 0 from the live list right away and keeps a copy for the
      // scheduled cleanup. Example: [A, B, C] leaves [A] and removes [B, C]. With zero or one clip
      // nothing is removed, but the task is still scheduled.
      if (clips.size() <= 1) {
        removed = ImmutableList.of();
      } else {
        List tail = clips.subList(1, clips.size());
        removed = ImmutableList.copyOf(tail);
        tail.clear();
      }
      Set removedControllers = clipQueue.getRemovedControllers(removed);
      executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda25(
                  this, removed, removedControllers)));
      // ready is reset to true before the scheduled cleanup has run.
      ready = true;
      return;
    }
    // Synchronous path. The controller's queue is cut to one clip under the lock, and then the
    // local queue is cut to its first entry.
    synchronized (PlaybackLock.class) {
      fetchController.truncateQueue(1);
    }
    ready = true;
    this.clipQueue.truncateToFirst();
  }

  /**
   * Asks the controller, under the lock, whether playback can start at startTime given the current
   * position. The position comes from clipQueue in microseconds. Long.MAX_VALUE maps to
   * Time.MAX_TIME, and null stays null. Example: 2500000 becomes Time(2500000, 1000000).
   */
  @Override
  public final boolean isReadyToStartAt(Time startTime) {
    synchronized (PlaybackLock.class) {
      MediaFetchController controller = this.fetchController;
      boolean readyToStart = false;
      if (controller != null) {
        Time currentPosition;
        try {
          Long positionUs =
              ((AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl) this.fetchCallbacks)
                  .owner.clipQueue.currentPositionUs();
          if (positionUs != null) {
            if (positionUs.longValue() == Long.MAX_VALUE) {
              currentPosition = Time.MAX_TIME;
            } else {
              long position = positionUs;
              currentPosition = new Time(position, 1000000L);
            }
          } else {
            currentPosition = null;
          }
        } catch (Throwable e) {
          // If reading the position throws, the error is reported first, and then flag 45460166
          // decides what happens. When it is on, the check goes ahead with a null position.
          // Otherwise the original throwable is rethrown.
          AsyncMediaFetchControllerWrapper owner =
              ((AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl) this.fetchCallbacks).owner;
          ErrorReports.report(owner.errorHandler.errorLogger, e, "fail to getCurrentPlaybackPosition");
          HotConfigSource hotSource = owner.playerContext.mediaConfigs.hotSource;
          HotConfig hotConfig;
          if (hotSource.cached == null) {
            DataStream configStream = hotSource.stream;
            Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber firstValue = new FirstValueSubscriber();
            try {
              SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
              configStream.subscribe(firstValue);
            } catch (NullPointerException subscribeError) {
              throw subscribeError;
            } catch (Throwable subscribeError) {
              Exceptions.throwIfFatal(subscribeError);
              ErrorReporter6.onError(subscribeError);
              NullPointerException wrapped =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(subscribeError);
              throw wrapped;
            }
            Object received = firstValue.blockingGet();
            hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
          } else {
            hotConfig = hotSource.cached;
          }
          ExperimentConfig flags = hotConfig.featureFlags;
          if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag tolerateFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45460166L);
          if (tolerateFlag == null || tolerateFlag.valueCase != 1 || !(Boolean) tolerateFlag.value) {
            throw e;
          }
          currentPosition = null;
        }
        if (controller.isReadyToStartPlayback(startTime, currentPosition, null)) {
          readyToStart = true;
        }
      }
      return readyToStart;
    }
  }

  /**
   * The threadsafe branch calls the controller's threadsafe variant directly, with no lock and no
   * flag read. Otherwise, flag 45746771 on schedules the call. With it off, flag 45781001 on also
   * schedules the call. With both off, the call runs at once under the lock.
   */
  @Override
  public final void onQueuingCompleted(boolean threadsafe) {
    if (threadsafe) {
      fetchController.onQueuingCompletedThreadsafe();
      return;
    }
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
    // schedule starts as true, and only the case where both flags are off turns it to false.
    boolean schedule = true;
    if (scheduleFlag == null || scheduleFlag.valueCase != 1 || !(Boolean) scheduleFlag.value) {
      HotConfig hotConfig1;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = hotSource.cached;
      }
      ExperimentConfig flags1 = hotConfig1.featureFlags;
      if (flags1 == null) {
        flags1 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag queuingFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45781001L);
      if (queuingFlag == null || queuingFlag.valueCase != 1 || !(Boolean) queuingFlag.value) {
        schedule = false;
      }
    }
    // The method reference binds fetchController here. The call itself is made by
    // runMaybeScheduled.
    runMaybeScheduled(schedule, fetchController::onQueuingCompleted);
  }

  /**
   * May first set up the deferred config and buffer subscriptions. It then rebuilds the
   * playback-agnostic user preferences from the given preferences and hands them to
   * fetchController under the lock, on the calling thread.
   */
  @Override
  public final void setPlaybackPreferences(PlaybackPreferences preferences) {
    PlayerComponents components = this.playerContext;
    ConfigSource fetchConfigs = components.fetchConfigs;
    ExperimentConfig startFlags = fetchConfigs.store.getConfig().featureFlags;
    if (startFlags == null) {
      startFlags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag subscribeLaterFlag =
        (ExperimentFlag) DesugarCollections.unmodifiableMap(startFlags.flags).get(45780091L);
    // The deferred form of the constructor's subscriptions, used when flag 45780091 is on. Each
    // call made while the flag is on creates new subscriptions.
    if (subscribeLaterFlag != null && subscribeLaterFlag.valueCase == 1 && (Boolean) subscribeLaterFlag.value) {
      // Follow hot config and buffer updates on the platypus executor.
      HotConfigSource hotSource = components.hotConfigs;
      HotConfigMapper mapper = new HotConfigMapper();
      DataStream configStream = hotSource.stream;
      MappedStream mapped = new MappedStream(configStream, mapper);
      Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
      Scheduler3 identity = bvnb.a;
      bvza distinct = new bvza(mapped, bvnd.a);
      Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
      ExecutorImpl executor = this.executor;
      Scheduler2 defaultScheduler = StreamSchedulers.DEFAULT;
      // Both streams are observed on a scheduler backed by the executor field, so their consumers
      // run there. Errors go to a separate consumer, not the one the constructor uses.
      ExecutorStreamScheduler configScheduler = new ExecutorStreamScheduler(executor);
      int bufferSize = EventStream.BUFFER_SIZE;
      bvnd.a(bufferSize, "bufferSize");
      DataStream observed = new ObservedOnStream(distinct, configScheduler, bufferSize);
      Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21 configConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21(this);
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22 configErrorConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22(0);
      Action5 onComplete = bvnb.c;
      StreamSubscriber subscriber = new StreamSubscriber(configConsumer, configErrorConsumer, onComplete);
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        observed.subscribe(subscriber);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      EventStream bufferStream = this.bufferStream;
      DistinctEventStream distinctBuffer = new DistinctEventStream(bufferStream, identity);
      Scheduler3 observableHook = ErrorReporter6.onObservableAssembly;
      ExecutorStreamScheduler bufferScheduler = new ExecutorStreamScheduler(executor);
      bvnd.a(bufferSize, "bufferSize");
      EventStream observedBuffer = new ObservedOnEventStream(distinctBuffer, bufferScheduler, bufferSize);
      Scheduler3 observableHook1 = ErrorReporter6.onObservableAssembly;
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23 bufferConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23(this);
      AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22 bufferErrorConsumer =
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22(0);
      EventObserver observer = new EventObserver(bufferConsumer, bufferErrorConsumer);
      try {
        SubscribeHook observableSubscribeHook = ErrorReporter6.onObservableSubscribe;
        observedBuffer.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
    // A null locale is replaced by an empty string before the preferences are built.
    PreferenceSnapshot snapshot = preferences.snapshot;
    boolean playWhenReady = snapshot.isPlayWhenReady();
    String locale = snapshot.locale;
    if (locale == null) {
      locale = "";
    }
    // Quality limits are requested for a null video id here, whereas updateUserPreferences asks
    // for the request's own video id.
    QualityLimits qualityLimits = components.qualityLimitsProvider.forVideo(null);
    UserPreferences userPreferences = snapshot.getUserPreferences();
    HotConfigSource hotSource = fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    // requestFlags is components.requestFlags() when flag 45675205 is on, or when it is off and
    // flag 45675241 is on. In every other case it is 0.
    ExperimentFlag requestFlagsFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45675205L);
    int requestFlags;
    if (requestFlagsFlag == null || requestFlagsFlag.valueCase != 1 || !(Boolean) requestFlagsFlag.value) {
      HotConfig hotConfig1;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = hotSource.cached;
      }
      ExperimentConfig flags1 = hotConfig1.featureFlags;
      if (flags1 == null) {
        flags1 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag altRequestFlagsFlag =
          (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45675241L);
      requestFlags = 0;
      if (altRequestFlagsFlag != null && altRequestFlagsFlag.valueCase == 1 && (Boolean) altRequestFlagsFlag.value) {
        requestFlags = components.requestFlags();
      }
    } else {
      requestFlags = components.requestFlags();
    }
    PlaybackAgnosticUserPreferences userPreferencesForFetch =
        buildUserPreferences(playWhenReady, locale, qualityLimits, userPreferences, requestFlags);
    synchronized (PlaybackLock.class) {
      fetchController.setPlaybackAgnosticUserPreferences(userPreferencesForFetch);
    }
  }

  /**
   * With flag 45746771 on, fetchController.onAppEnterBackground is scheduled on the executor.
   * Otherwise a task is submitted to listeningExecutor, and a callback logs any failure as Failed
   * to notify onAppEnterBackground, while success is ignored.
   */
  @Override
  public final void onAppEnterBackground() {
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
    if (scheduleFlag != null && scheduleFlag.valueCase == 1 && (Boolean) scheduleFlag.value) {
      this.executor.schedule(ContextPropagation.wrap(this.fetchController::onAppEnterBackground));
      return;
    }
    TaskExecutor listeningExecutor = this.listeningExecutor;
    AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12 task =
        new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12(this);
    PlayerLogger logger = this.scheduler;
    ListenableFuture future = listeningExecutor.submit(ContextPropagation.wrap(task));
    FailureLogger failureLogger = new FailureLogger(null, "Failed to notify onAppEnterBackground", logger);
    Executor callbackExecutor = FutureCallbacks.EXECUTOR;
    // directExecutor runs the callback on whichever thread completes the future.
    Executor directExecutor = MoreExecutors.directExecutor();
    SuccessCallback onSuccess = FutureCallbacks.IGNORE_SUCCESS;
    FutureCallbackAdapter callback = new FutureCallbackAdapter(onSuccess, null, failureLogger);
    // The callback is traced under the current span. If there is no span, or it is the no-op
    // trace, a new root span is created.
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan currentSpan = traceState.currentSpan;
    TraceSpan span =
        currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
    Futures.addCallback(future, tracedCallback, directExecutor);
  }

  /**
   * Rebuilds the user preferences for the request's video and applies them to both the shared
   * controller and that video's delegate. Nothing happens when no delegate is queued under the
   * video id. Flag 45779717 decides whether the work after building the preferences is scheduled
   * on the executor or done on the calling thread.
   */
  @Override
  public final void updateUserPreferences(PlayerWatchLoadRequest request, boolean forceUpdate) {
    PlayerComponents components = this.playerContext;
    HotConfigSource hotSource = components.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45779717L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      ClipQueue clipQueue = this.clipQueue;
      String videoId = request.videoId;
      SabrPlaybackDelegate controllerWrapper = clipQueue.findController(videoId);
      if (controllerWrapper != null) {
        // Quality limits are looked up for this video id.
        QualityLimits qualityLimits = components.qualityLimitsProvider.forVideo(videoId);
        HotConfig hotConfig1;
        if (hotSource.cached == null) {
          DataStream configStream = hotSource.stream;
          Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
          BlockingSubscriber firstValue = new FirstValueSubscriber();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            configStream.subscribe(firstValue);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object received = firstValue.blockingGet();
          hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
        } else {
          hotConfig1 = hotSource.cached;
        }
        ExperimentConfig flags1 = hotConfig1.featureFlags;
        if (flags1 == null) {
          flags1 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag requestFlagsFlag =
            (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45675205L);
        // Same rule as in setPlaybackPreferences: flag 45675205, or else flag 45675241, enables
        // components.requestFlags(); otherwise the value is 0.
        int requestFlags = 0;
        if (requestFlagsFlag == null || requestFlagsFlag.valueCase != 1 || !(Boolean) requestFlagsFlag.value) {
          HotConfig hotConfig2;
          if (hotSource.cached == null) {
            DataStream configStream = hotSource.stream;
            Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber firstValue = new FirstValueSubscriber();
            try {
              SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
              configStream.subscribe(firstValue);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException wrapped =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object received = firstValue.blockingGet();
            hotConfig2 = (HotConfig) (received != null ? received : fallbackConfig);
          } else {
            hotConfig2 = hotSource.cached;
          }
          ExperimentConfig flags2 = hotConfig2.featureFlags;
          if (flags2 == null) {
            flags2 = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag altRequestFlagsFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45675241L);
          if (altRequestFlagsFlag != null && altRequestFlagsFlag.valueCase == 1 && (Boolean) altRequestFlagsFlag.value) {
            requestFlags = components.requestFlags();
          }
        } else {
          requestFlags = components.requestFlags();
        }
        RequestSettings settings = request.getSettings();
        boolean playWhenReady = settings.isPlayWhenReady();
        String locale = settings.getLocale();
        // The preferences are built on the calling thread. Only applying them is deferred.
        PlaybackAgnosticUserPreferences preferences =
            buildUserPreferences(
                playWhenReady,
                locale == null ? "" : locale,
                qualityLimits,
                settings.getUserPreferences(),
                requestFlags);
        // The scheduled task receives the built preferences, the delegate, forceUpdate and the
        // request.
        this.executor.schedule(
            ContextPropagation.wrap(
                new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda26(
                    this, preferences, controllerWrapper, forceUpdate, request)));
        return;
      }
    } else {
      ClipQueue clipQueue = this.clipQueue;
      String videoId = request.videoId;
      // Synchronous path. The preferences are computed with the same flag rules as in the
      // scheduled branch.
      SabrPlaybackDelegate controllerWrapper = clipQueue.findController(videoId);
      if (controllerWrapper != null) {
        QualityLimits qualityLimits = components.qualityLimitsProvider.forVideo(videoId);
        HotConfig hotConfig1;
        if (hotSource.cached == null) {
          DataStream configStream = hotSource.stream;
          Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
          BlockingSubscriber firstValue = new FirstValueSubscriber();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            configStream.subscribe(firstValue);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object received = firstValue.blockingGet();
          hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
        } else {
          hotConfig1 = hotSource.cached;
        }
        ExperimentConfig flags1 = hotConfig1.featureFlags;
        if (flags1 == null) {
          flags1 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag requestFlagsFlag =
            (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45675205L);
        int requestFlags;
        if (requestFlagsFlag == null || requestFlagsFlag.valueCase != 1 || !(Boolean) requestFlagsFlag.value) {
          HotConfig hotConfig2;
          if (hotSource.cached == null) {
            DataStream configStream = hotSource.stream;
            Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
            BlockingSubscriber firstValue = new FirstValueSubscriber();
            try {
              SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
              configStream.subscribe(firstValue);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException wrapped =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(e);
              throw wrapped;
            }
            Object received = firstValue.blockingGet();
            hotConfig2 = (HotConfig) (received != null ? received : fallbackConfig);
          } else {
            hotConfig2 = hotSource.cached;
          }
          ExperimentConfig flags2 = hotConfig2.featureFlags;
          if (flags2 == null) {
            flags2 = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag altRequestFlagsFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45675241L);
          if (altRequestFlagsFlag == null || altRequestFlagsFlag.valueCase != 1 || !(Boolean) altRequestFlagsFlag.value) {
            requestFlags = 0;
          } else {
            requestFlags = components.requestFlags();
          }
        } else {
          requestFlags = components.requestFlags();
        }
        RequestSettings settings = request.getSettings();
        boolean playWhenReady = settings.isPlayWhenReady();
        String locale = settings.getLocale();
        PlaybackAgnosticUserPreferences preferences =
            buildUserPreferences(
                playWhenReady,
                locale == null ? "" : locale,
                qualityLimits,
                settings.getUserPreferences(),
                requestFlags);
        HotConfig hotConfig3;
        if (hotSource.cached == null) {
          DataStream configStream = hotSource.stream;
          Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
          BlockingSubscriber firstValue = new FirstValueSubscriber();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            configStream.subscribe(firstValue);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
          }
          Object received = firstValue.blockingGet();
          hotConfig3 = (HotConfig) (received != null ? received : fallbackConfig);
        } else {
          hotConfig3 = hotSource.cached;
        }
        ExperimentConfig flags3 = hotConfig3.featureFlags;
        if (flags3 == null) {
          flags3 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags3.flags).get(45746771L);
        // Flag 45746771 decides whether the controller receives the preferences on the executor or
        // at once under the lock. When the call is scheduled, it can reach the controller after
        // the delegate update below, which always runs at once.
        runMaybeScheduled(
            scheduleFlag != null && scheduleFlag.valueCase == 1
                ? ((Boolean) scheduleFlag.value).booleanValue()
                : false,
            new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda1(this, preferences));
        boolean changed;
        synchronized (PlaybackLock.class) {
          // The delegate reports whether anything changed, and only a change leads to a listener
          // call.
          changed = controllerWrapper.applyUserPreferences(forceUpdate);
        }
        if (changed) {
          PlaybackListener listener = this.playbackListener;
          ExperimentConfig videoFlags = this.playerContext.playbackConfigs.store.getConfig().featureFlags;
          if (videoFlags == null) {
            videoFlags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag notifyFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(videoFlags.flags).get(45830798L);
          // Flag 45830798 in the playback config store decides whether the listener receives the
          // request or null.
          listener.onVideoChanged(
              notifyFlag != null && notifyFlag.valueCase == 1 && ((Boolean) notifyFlag.value).booleanValue()
                  ? request
                  : null);
        }
      }
    }
  }

  /**
   * A missing delegate is only logged as a warning, with the track's description or null. Flag
   * 45779724 moves the delegate's selectTrack call onto the executor. Otherwise the call runs on
   * the calling thread, without the lock.
   */
  @Override
  public final void selectTrack(TrackInfo track, PlayerWatchLoadRequest request) {
    SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
    if (controllerWrapper == null) {
      String trackName = track != null ? track.describe() : "null";
      request.playerLog.warn("ctsnpcw", "track:".concat(trackName));
      return;
    }
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45779724L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      // The delegate is looked up on the calling thread, and the lambda captures it together with
      // the track.
      this.executor.schedule(ContextPropagation.wrap(() -> controllerWrapper.selectTrack(track)));
      return;
    }
    controllerWrapper.selectTrack(track);
  }

  /**
   * Only flag 45746771 matters here. When on, the controller call is scheduled; when off, it runs
   * under the lock.
   */
  @Override
  public final void onStuckPlayback() {
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
    runMaybeScheduled(
        scheduleFlag != null && scheduleFlag.valueCase == 1 ? ((Boolean) scheduleFlag.value).booleanValue() : false,
        fetchController::onStuckPlayback);
  }

  /**
   * Flag 45779716 schedules the autoplay update. In either mode, nothing happens when no delegate
   * is queued under the video id.
   */
  @Override
  public final void setAutoplay(PlayerWatchLoadRequest request, boolean autoplay) {
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45779716L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
      if (controllerWrapper != null) {
        this.executor.schedule(
            ContextPropagation.wrap(
                new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda33(
                    this, controllerWrapper, autoplay, request)));
      }
    } else {
      SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
      if (controllerWrapper != null) {
        boolean changed;
        synchronized (PlaybackLock.class) {
          // updateAutoplay's result decides whether the listener is notified, using the same flag
          // 45830798 rule as updateUserPreferences.
          changed = controllerWrapper.updateAutoplay(autoplay);
        }
        if (changed) {
          PlaybackListener listener = this.playbackListener;
          ExperimentConfig videoFlags = playerContext.playbackConfigs.store.getConfig().featureFlags;
          if (videoFlags == null) {
            videoFlags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag notifyFlag =
              (ExperimentFlag) DesugarCollections.unmodifiableMap(videoFlags.flags).get(45830798L);
          listener.onVideoChanged(
              notifyFlag == null || notifyFlag.valueCase != 1 || !((Boolean) notifyFlag.value).booleanValue()
                  ? null
                  : request);
        }
      }
    }
  }

  /**
   * Scheduled when flag 45746771 is on, or when it is off and flag 45779728 is on. With both off,
   * the controller is updated at once under the lock. That step is skipped if the delegate has no
   * controller yet.
   */
  @Override
  public final void setHdrSupported(PlayerWatchLoadRequest request, boolean hdrSupported) {
    SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
    if (controllerWrapper == null) {
      return;
    }
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
    if (scheduleFlag == null || scheduleFlag.valueCase != 1 || !(Boolean) scheduleFlag.value) {
      HotConfig hotConfig1;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = hotSource.cached;
      }
      ExperimentConfig flags1 = hotConfig1.featureFlags;
      if (flags1 == null) {
        flags1 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45779728L);
      if (asyncFlag == null || asyncFlag.valueCase != 1 || !(Boolean) asyncFlag.value) {
        synchronized (PlaybackLock.class) {
          PlaybackController controller = controllerWrapper.playbackController;
          if (controller != null) {
            controller.setHdHdrSupported(hdrSupported);
          }
          // Returning inside synchronized releases the monitor, and it also keeps the scheduled
          // call below from running.
          return;
        }
      }
    }
    this.executor.schedule(
        ContextPropagation.wrap(
            new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4(controllerWrapper, hdrSupported)));
  }

  /**
   * Flag 45779726 schedules the rate update. Otherwise the request's current playbackRate is
   * applied under the lock, but only if the delegate already has a controller.
   */
  @Override
  public final void onPlaybackRateChanged(PlayerWatchLoadRequest request) {
    SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
    if (controllerWrapper == null) {
      return;
    }
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45779726L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      this.executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda0(controllerWrapper, request)));
      return;
    }
    float playbackRate = request.playbackRate;
    synchronized (PlaybackLock.class) {
      if (controllerWrapper.playbackController == null) {
        return;
      }
      controllerWrapper.playbackController.setPlaybackRate(playbackRate);
    }
  }

  @Override
  public final void onQueuingStarted(boolean threadsafe) {
    // Threadsafe callers skip the executor and run the call under the lock; otherwise the same two
    // flags as in onQueuingCompleted decide scheduling.
    if (threadsafe) {
      // runMaybeScheduled with false runs the call under the lock. In contrast,
      // onQueuingCompleted's threadsafe branch calls a separate threadsafe method without taking
      // it.
      runMaybeScheduled(false, fetchController::onQueuingStarted);
      return;
    }
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
    boolean schedule = true;
    if (scheduleFlag == null || scheduleFlag.valueCase != 1 || !(Boolean) scheduleFlag.value) {
      HotConfig hotConfig1;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = hotSource.cached;
      }
      ExperimentConfig flags1 = hotConfig1.featureFlags;
      if (flags1 == null) {
        flags1 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag queuingFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45781001L);
      if (queuingFlag == null || queuingFlag.valueCase != 1 || !(Boolean) queuingFlag.value) {
        schedule = false;
      }
    }
    runMaybeScheduled(schedule, fetchController::onQueuingStarted);
  }

  /** Clears the queue if it holds any clips. */
  @Override
  public final void resetIfQueued(PlayerLog playerLog) {
    // An empty queue skips clearQueue entirely, so there is no truncate, no prefetch restart and
    // no ready reset.
    if (!clipQueue.clips.isEmpty()) {
      clearQueue();
    }
  }

  /**
   * Makes the queued clip for the request the current one. A request that is not in the queue only
   * logs an error. onTransition runs on the clip's media source in both modes, before any
   * controller work.
   */
  @Override
  public final void transitionToQueuedClip(PlayerWatchLoadRequest request, boolean gapless) {
    PlayerComponentsBase components = this.playerContext;
    ConfigSource coldStore = components.coldConfigs;
    ColdMediaSettings coldSettings = coldStore.getConfig().mediaFetchConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig =
        (coldSettings == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings).mediaFetchColdConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig config =
        coldConfig == null
            ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
            : coldConfig;
    ConfigSource flagStore = components.fetchConfigs.store;
    // threadsafePrefetchRestart is read once here. The restartPrefetchEvaluation setting is read
    // again from the cold store at each place it is used.
    boolean threadsafeRestart = config.threadsafePrefetchRestart;
    ExperimentConfig flags = flagStore.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    boolean asyncQueue = false;
    if (asyncFlag != null && asyncFlag.valueCase == 1) {
      asyncQueue = (Boolean) asyncFlag.value;
    }
    StreamMode mode = StreamMode.ABR;
    ClipWrapper clip = this.clipQueue.findClip(request);
    if (clip == null) {
      request.playerLog.error(new PlaybackError("invalid.parameter", request.startTimeMs, "Playback not in queue"));
      return;
    }
    clip.controller.mediaSource.onTransition();
    if (!asyncQueue) {
      // A clip whose VideoClip is null, as async queueClip creates them, is logged as
      // player.exception and left where it is.
      VideoClip videoClip = clip.videoClip;
      if (videoClip == null) {
        request.playerLog.error(
            new PlaybackError(
                "player.exception", request.startTimeMs, new IllegalStateException("VideoClip.null")));
        return;
      }
      synchronized (PlaybackLock.class) {
        MediaFetchController controller = this.fetchController;
        // A refused transition is logged as fatal. After that, neither the prefetch restart nor
        // the local queue change happens.
        if (!controller.transitionToQueuedClip(videoClip)) {
          PlayerLog playerLog = request.playerLog;
          PlaybackError error =
              new PlaybackError(
                  "player.exception",
                  request.startTimeMs,
                  new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
          error.fatal = true;
          playerLog.error(error);
          return;
        }
        // Without the threadsafe option, prefetch evaluation restarts inside the lock. With it,
        // the threadsafe variant runs after the lock is released. Both need the cold
        // restartPrefetchEvaluation setting to be on.
        if (!threadsafeRestart) {
          ColdMediaSettings coldSettings1 = coldStore.getConfig().mediaFetchConfig;
          MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig1 =
              (coldSettings1 == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings1).mediaFetchColdConfig;
          if ((coldConfig1 == null
                  ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                  : coldConfig1)
              .restartPrefetchEvaluation) {
            controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
          }
        }
      }
      if (threadsafeRestart) {
        ColdMediaSettings coldSettings1 = this.playerContext.coldConfigs.getConfig().mediaFetchConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig1 =
            (coldSettings1 == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings1).mediaFetchColdConfig;
        if ((coldConfig1 == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                : coldConfig1)
            .restartPrefetchEvaluation) {
          this.fetchController.restartPrefetchEvaluationThreadsafe(
              RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
        }
      }
      // The local queue follows the controller's transition. A failure here is also logged as
      // fatal.
      if (!this.clipQueue.transitionTo(clip)) {
        PlayerLog playerLog = request.playerLog;
        PlaybackError error =
            new PlaybackError(
                "player.exception",
                request.startTimeMs,
                new IllegalStateException("ClipQueue.transitionToClip failed"));
        error.fatal = true;
        playerLog.error(error);
      }
      return;
    }
    // Async mode. Clips before the target are dropped from the live list now, and the scheduled
    // task receives them, their controllers, the clip, the request and the restart option.
    ClipQueue clipQueue = this.clipQueue;
    List removed = clipQueue.removeBefore(clip);
    Set removedControllers = clipQueue.getRemovedControllers(removed);
    executor.schedule(
        ContextPropagation.wrap(
            new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda9(
                this, clip, request, threadsafeRestart, removed, removedControllers)));
  }

  /**
   * Flag 45779727 schedules the whole update, including the delegate lookup. Otherwise the
   * delegate is looked up here, and its controller, if it has one, gets a mutable ArrayList copy
   * of the request's authorized formats under the lock.
   */
  @Override
  public final void onAuthorizedFormatsChanged(PlayerWatchLoadRequest request) {
    HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
    HotConfig hotConfig;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotSource.cached;
    }
    ExperimentConfig flags = hotConfig.featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45779727L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      this.executor.schedule(
          ContextPropagation.wrap(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda29(this, request)));
      return;
    }
    SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.videoId);
    if (controllerWrapper == null) {
      return;
    }
    synchronized (PlaybackLock.class) {
      ImmutableList authorizedFormats = request.authorizedFormats;
      PlaybackController controller = controllerWrapper.playbackController;
      if (controller != null) {
        controller.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
      }
    }
  }

  @Override
  public final boolean isReady() {
    return ready;
  }

  /**
   * Returns the first clip's stop result only on the plain synchronous path; the scheduled and
   * all-clips paths return false at once. The callback runs here only on the all-clips path, when
   * the queue is empty and runCallbackWhenEmpty is true. Otherwise it is handed to a scheduled
   * task or not used at all.
   */
  @Override
  public final boolean stopClips(boolean immediate, Runnable callback, boolean runCallbackWhenEmpty) {
    PlayerComponentsBase components = this.playerContext;
    HotConfigSource hotConfigs = components.hotConfigs;
    HotConfig hotConfig;
    if (hotConfigs.cached == null) {
      DataStream configStream = hotConfigs.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig = hotConfigs.cached;
    }
    HotMediaSettings hotSettings = hotConfig.mediaSettings;
    MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig =
        (hotSettings == null ? HotMediaSettings.DEFAULT_INSTANCE : hotSettings).mediaFetchHotConfig;
    // When applyToAllClips is set in the hot media-fetch config, this per-controller step runs
    // first, whichever path follows.
    if ((hotFetchConfig == null
            ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance()
            : hotFetchConfig)
        .applyToAllClips) {
      this.clipQueue.forEachController(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24(immediate));
    }
    ConfigSource fetchConfigs = components.fetchConfigs;
    ExperimentConfig flags = fetchConfigs.store.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    // Flag 45784123 moves the rest of the work onto the executor.
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      this.executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda27(
                  this, runCallbackWhenEmpty, callback, immediate)));
      return false;
    }
    HotConfigSource hotSource = fetchConfigs.hotSource;
    HotConfig hotConfig1;
    if (hotSource.cached == null) {
      DataStream configStream = hotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig1 = hotSource.cached;
    }
    ExperimentConfig flags1 = hotConfig1.featureFlags;
    if (flags1 == null) {
      flags1 = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag allClipsFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45782787L);
    // Flag 45782787 stops every queued clip on the executor, working from a snapshot. Unlike
    // clearQueue, this path leaves the live list as it is.
    if (allClipsFlag != null && allClipsFlag.valueCase == 1 && (Boolean) allClipsFlag.value) {
      Object[] queued = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
      ImmutableList clips;
      if (queued.length == 0) {
        clips = ImmutableList.of();
      } else {
        // Each element is checked for null, and a null one throws NullPointerException naming its
        // index, before the ImmutableList copy is made.
        Object[] copy = (Object[]) queued.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
          if (copy[i] == null) {
            throw new NullPointerException(StringConcat.concatInt(i, "at index "));
          }
        }
        int count = copy.length;
        if (count == 0) {
          clips = ImmutableList.of();
        } else {
          clips = ImmutableList.copyOf(Arrays.copyOf(copy, count));
        }
      }
      // Example: an empty queue with runCallbackWhenEmpty true runs the callback on the calling
      // thread right away. With the clips [A, B], the scheduled task receives both.
      if (clips.isEmpty()) {
        if (runCallbackWhenEmpty) {
          callback.run();
        }
      } else {
        this.executor.schedule(
            ContextPropagation.wrap(
                new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda31(
                    clips, immediate, runCallbackWhenEmpty, callback)));
      }
      return false;
    }
    ClipWrapper[] wrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (wrappers.length > 0) {
      firstClip = wrappers[0];
    } else {
      firstClip = null;
    }
    // With no current clip, the method returns false and the callback does not run.
    if (firstClip == null) {
      return false;
    }
    boolean stopped;
    // Only the first clip is stopped under the lock. The per-controller step at the end then runs
    // over every queued controller.
    synchronized (PlaybackLock.class) {
      stopped = firstClip.controller.stop(immediate);
    }
    HotConfigSource clipHotSource = firstClip.request.components.playbackConfigs.hotSource;
    HotConfig hotConfig2;
    if (clipHotSource.cached == null) {
      DataStream configStream = clipHotSource.stream;
      Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
      BlockingSubscriber firstValue = new FirstValueSubscriber();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        configStream.subscribe(firstValue);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      Object received = firstValue.blockingGet();
      hotConfig2 = (HotConfig) (received != null ? received : fallbackConfig);
    } else {
      hotConfig2 = clipHotSource.cached;
    }
    ExperimentConfig flags2 = hotConfig2.featureFlags;
    if (flags2 == null) {
      flags2 = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag preparedFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45756615L);
    // When flag 45756615 in the clip's own request playback config is on and the stop was
    // immediate, the first clip's media source is marked as prepared.
    if (preparedFlag != null && preparedFlag.valueCase == 1 && (Boolean) preparedFlag.value && immediate) {
      SabrPlaybackDelegate controller = firstClip.controller;
      StreamMode mode = StreamMode.ABR;
      controller.mediaSource.prepared = true;
    }
    this.clipQueue.forEachController(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda20(immediate));
    return stopped;
  }

  @Override
  public final void markNotReady() {
    ready = false;
  }

  /**
   * Creates the MediaFetchController playback for one holder and attaches it to the holder's
   * delegate. The controller call and the preparation of its arguments run under the lock. Failure
   * reporting runs after the lock is released and returns null. On success the delegate is set up
   * for server or client delivery and given any authorized formats, and the proxy setting resolver
   * may be created.
   */
  public final SabrPlaybackDelegate createPlaybackController(
      PlayerWatchLoadRequest request,
      AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder,
      boolean playWhenReady,
      OnesieMediaFetchIntegration integration) {
    StreamMode mode = StreamMode.ABR;
    String sessionId = holder.sessionId;
    Class<PlaybackLock> lock = PlaybackLock.class;
    String videoId = request.videoId;
    OnesieStreamSource onesieSource = holder.onesieSource;
    CacheStreamSource cacheSource = holder.cacheSource;
    PlatypusProofOfOriginTokenManager tokenManager = holder.tokenManager;
    byte[] ustreamerConfig = holder.ustreamerConfig;
    BufferManagerImpl bufferManager = holder.bufferManager;
    SabrPlaybackDelegate controllerWrapper = holder.wrapper;
    PlaybackControllerOrError controllerOrError;
    synchronized (lock) {
      OnesieResponseParams params;
      if (integration != null) {
        params = integration.getResponseParams();
      } else {
        params = null;
      }
      // poa is n when there are no response params, 1 when they report active, and 0 otherwise.
      String onesieState = params == null ? "n" : params.getIsActive() ? "1" : "0";
      request.playerLog.tag("poa", onesieState);
      MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;
      // Media capabilities exist only for server delivery. They are pushed to the controller
      // before the playback is created.
      if (request.deliveryInfo.getMode() == DeliveryMode.SERVER) {
        mediaCapabilities = request.deliveryInfo.getServerInfo().mediaCapabilities;
      } else {
        mediaCapabilities = null;
      }
      if (mediaCapabilities != null) {
        this.fetchController.setMediaCapabilities(mediaCapabilities);
      }
      MediaFetchController controller = this.fetchController;
      Factories factories = this.factories;
      // The player config and the request context both come from static Factories helpers that
      // take only the request.
      MediaFetchPlayerConfig playerConfig = Factories.createPlayerConfig(request);
      StreamingDataOuterClass$StreamingData streamingData = request.streamInfo.streamingData;
      PlayerLog playerLog = request.playerLog;
      PlayerLogger logger = this.scheduler;
      PlayerComponents components = this.playerContext;
      RequestTracker requestTracker = new RequestTracker(playerLog, logger, components);
      // URL resolution uses the stream selection that the descriptor holds at the moment the
      // controller is created.
      StreamSelection selection = ((PlaybackDescriptor) request.descriptor).selector.current();
      PlayerLogger factoryLogger = factories.logger;
      PlayerComponents factoryComponents = factories.components;
      ((Boolean) PlayerComponents.NETWORK_FLAG.value).booleanValue();
      StreamUrlResolver urlResolver = new StreamUrlResolver(selection, factoryLogger, factoryComponents);
      PlayerConfig config = request.playerResponse.playerConfig;
      NetworkConfig networkConfig = config.networkConfig;
      int connectTimeout = (networkConfig == null ? NetworkConfig.DEFAULT_INSTANCE : networkConfig).connectTimeoutMs;
      // A zero timeout falls back to 6500 ms for connect and 8000 ms for read; a configured 3000
      // stays 3000. A missing network config contributes the default instance's values.
      int connectTimeoutMs = connectTimeout == 0 ? 6500 : connectTimeout;
      NetworkConfig networkConfig1 = config.networkConfig;
      int readTimeout = (networkConfig1 == null ? NetworkConfig.DEFAULT_INSTANCE : networkConfig1).readTimeoutMs;
      int readTimeoutMs = readTimeout == 0 ? 8000 : readTimeout;
      NetworkTimeouts timeouts = new NetworkTimeouts(connectTimeoutMs, readTimeoutMs, false);
      PlayerLog fetcherLog = request.playerLog;
      SourceSettings sourceSettings = factories.sourceSettings;
      StreamFetcher fetcher = new StreamFetcher(videoId, timeouts, factoryLogger, fetcherLog, sourceSettings);
      // A null PoToken is passed below as an empty byte array.
      PoToken poToken = holder.poToken;
      controllerOrError =
          controller.createPlaybackController(
              controllerWrapper,
              playerConfig,
              streamingData,
              sessionId,
              bufferManager,
              requestTracker,
              urlResolver,
              fetcher,
              videoId,
              poToken != null ? poToken.token : new byte[0],
              tokenManager,
              ustreamerConfig,
              Factories.createRequestContext(request),
              params,
              null,
              onesieSource,
              cacheSource,
              VideoStreamingData.convertFormats(request.streamInfo.formats),
              request.isLiveStream(),
              mediaCapabilities);
    }
    PlaybackController playback = controllerOrError.getPlayback();
    // Failure path, with the same reporting as queueClip and detail c.createPlayback.0 when there
    // is no QoeError. The delegate is left without a controller.
    if (playback == null) {
      QoeError error = controllerOrError.getError();
      ErrorHandler errorHandler = this.errorHandler;
      if (error != null) {
        try {
          FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
          try {
            errorHandler.reportFallback(PlaybackError.fromQoeError(error, true), fallbackConfig, request);
          } catch (RuntimeException e) {
            errorHandler.reportException(e, request.descriptor);
          }
        } catch (RuntimeException e) {
          errorHandler.reportException(e, request.descriptor);
        }
      } else {
        PlayerErrorBuilder builder = new PlayerErrorBuilder("invalid.parameter");
        builder.detail = "c.createPlayback.0";
        builder.fatal = true;
        PlaybackError playerError = builder.build();
        try {
          errorHandler.reportFallback(playerError, new FallbackConfig(100000, false, false, false), request);
        } catch (RuntimeException e) {
          errorHandler.reportException(e, request.descriptor);
        }
      }
      return null;
    }
    if (integration instanceof LegacyOnesieMediaFetchIntegration) {
      LegacyOnesieMediaFetchIntegration legacyIntegration = (LegacyOnesieMediaFetchIntegration) integration;
      // A legacy integration's pending state becomes active only once the playback exists.
      if (legacyIntegration.pendingState != null) {
        synchronized (lock) {
          legacyIntegration.activeState = legacyIntegration.pendingState;
        }
      }
    }
    // The delivery mode is read again from the delegate's request each time. applyPlayWhenReady
    // runs first. For non-server delivery, client fetch starts, and the media source and both
    // ready flags are set before attach, which is told whether delivery is server-side.
    synchronized (lock) {
      DeliveryMode deliveryMode = controllerWrapper.request.deliveryInfo.getMode();
      DeliveryMode serverMode = DeliveryMode.SERVER;
      controllerWrapper.applyPlayWhenReady(playWhenReady);
      if (deliveryMode != serverMode) {
        controllerWrapper.startClientFetch();
      }
      if (controllerWrapper.request.deliveryInfo.getMode() != serverMode) {
        MediaPushMediaSource mediaSource = controllerWrapper.mediaSource;
        mediaSource.clientSide = true;
        mediaSource.onClientFetch();
        mediaSource.prepared = true;
        controllerWrapper.sourceReady.set(true);
        controllerWrapper.tracksReady.set(true);
      }
      boolean serverDelivered = controllerWrapper.request.deliveryInfo.getMode() == serverMode;
      controllerWrapper.attach(playback, integration, onesieSource, cacheSource, serverDelivered);
    }
    // Authorized formats already known at creation are applied right after attach, copied the same
    // way as in onAuthorizedFormatsChanged.
    if (request.authorizedFormats != null) {
      synchronized (lock) {
        ImmutableList authorizedFormats = request.authorizedFormats;
        PlaybackController controller = controllerWrapper.playbackController;
        if (controller != null) {
          controller.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
        }
      }
    }
    ConfigSource mediaStore = this.playerContext.mediaConfigs.store;
    ExperimentConfig flags = mediaStore.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag proxyFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45681947L);
    // The resolver is built only while proxySettingResolver is still null, the first time a
    // controller is created with flag 45681947 on. Flag 45689850 supplies its boolean option.
    if (proxyFlag != null && proxyFlag.valueCase == 1 && (Boolean) proxyFlag.value && proxySettingResolver == null) {
      synchronized (lock) {
        Context context = this.context;
        MediaFetchController controller = this.fetchController;
        PlayerLogger logger = this.scheduler;
        ExperimentConfig flags1 = mediaStore.getConfig().featureFlags;
        if (flags1 == null) {
          flags1 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag resolverFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45689850L);
        boolean resolverOption =
            resolverFlag != null && resolverFlag.valueCase == 1 ? ((Boolean) resolverFlag.value).booleanValue() : false;
        proxySettingResolver = new AndroidProxySettingResolver(context, controller, logger, resolverOption);
      }
      return controllerWrapper;
    }
    return controllerWrapper;
  }

  /**
   * Only viewport notifications are handled. The new size goes to the controller either on the
   * executor or under the lock, as flag 45746771 decides.
   */
  @Override
  public final void update(Observable observable, Object data) {
    ViewportDimensionsSupplier viewportSupplier = this.viewportSupplier;
    if (observable == viewportSupplier) {
      VideoSize dimensions = (VideoSize) viewportSupplier.get();
      ViewportSize size = new ViewportSize(dimensions.width, dimensions.height);
      HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
      HotConfig hotConfig;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig = hotSource.cached;
      }
      ExperimentConfig flags = hotConfig.featureFlags;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
      runMaybeScheduled(
          scheduleFlag != null && scheduleFlag.valueCase == 1 ? ((Boolean) scheduleFlag.value).booleanValue() : false,
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda10(this, size));
    }
  }

  @Override
  public final ListenableFuture onPrepare(SabrPlaybackDelegate controllerWrapper) {
    return playbackListener.prepare(controllerWrapper.request);
  }

  /**
   * Only the release of the current clip's delegate notifies the listener. The queue itself is not
   * changed here.
   */
  @Override
  public final void onRelease(SabrPlaybackDelegate controllerWrapper) {
    ClipWrapper[] wrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (wrappers.length > 0) {
      firstClip = wrappers[0];
    } else {
      firstClip = null;
    }
    if (firstClip != null && firstClip.controller == controllerWrapper) {
      PlayerWatchLoadRequest request = controllerWrapper.request;
      PlaybackListener listener = this.playbackListener;
      ExperimentConfig flags = playerContext.playbackConfigs.store.getConfig().featureFlags;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag notifyFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45830798L);
      listener.onVideoChanged(
          notifyFlag != null && notifyFlag.valueCase == 1 && ((Boolean) notifyFlag.value).booleanValue()
              ? request
              : null);
    }
  }

  /**
   * Seeks on any clip other than the current one are ignored. The position is in microseconds, and
   * Long.MAX_VALUE maps to Time.MAX_TIME; for example, 5000000 becomes Time(5000000, 1000000).
   */
  @Override
  public final void onSeek(SabrPlaybackDelegate controllerWrapper, long positionUs) {
    PlayerWatchLoadRequest request = controllerWrapper.request;
    StreamMode mode = StreamMode.ABR;
    List clips = this.clipQueue.clips;
    ClipWrapper[] wrappers = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (wrappers.length > 0) {
      firstClip = wrappers[0];
    } else {
      firstClip = null;
    }
    if (firstClip != null && firstClip.controller == controllerWrapper) {
      Time position = positionUs == Long.MAX_VALUE ? Time.MAX_TIME : new Time(positionUs, 1000000L);
      HotConfigSource hotSource = playerContext.fetchConfigs.hotSource;
      HotConfig hotConfig;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig = hotSource.cached;
      }
      ExperimentConfig flags = hotConfig.featureFlags;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
      // The seek reaches the controller on the executor when flag 45746771 is on, and under the
      // lock otherwise.
      runMaybeScheduled(
          scheduleFlag != null && scheduleFlag.valueCase == 1 ? ((Boolean) scheduleFlag.value).booleanValue() : false,
          new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda30(this, position));
    }
  }

  /**
   * Installed as the request's state callback by queueClip. The flags are read from the request's
   * own fetch configs. Flag 45784123 schedules the whole handling. Otherwise the request is
   * compared by reference with the first clip's request.
   */
  public final void onPlayerStateChange(PlayerWatchLoadRequest request, PlayerState playerState) {
    ConfigSource fetchConfigs = request.components.fetchConfigs;
    ExperimentConfig flags = fetchConfigs.store.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      this.executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda6(this, request, playerState)));
      return;
    }
    ClipWrapper[] wrappers = (ClipWrapper[]) this.clipQueue.clips.toArray(new ClipWrapper[0]);
    ClipWrapper firstClip;
    if (wrappers.length > 0) {
      firstClip = wrappers[0];
    } else {
      firstClip = null;
    }
    // Only the state of the current clip is forwarded.
    if (firstClip != null && firstClip.request == request) {
      HotConfigSource hotSource = fetchConfigs.hotSource;
      HotConfig hotConfig;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig = hotSource.cached;
      }
      ExperimentConfig flags1 = hotConfig.featureFlags;
      if (flags1 == null) {
        flags1 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags1.flags).get(45746771L);
      // Flag 45746771 sends the state to the executor. With it off, flag 45620613 sends it to
      // listeningExecutor, with failures logged to the request's player log. With both off, it
      // goes to the controller under the lock.
      if (scheduleFlag != null && scheduleFlag.valueCase == 1 && (Boolean) scheduleFlag.value) {
        this.executor.schedule(
            ContextPropagation.wrap(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda7(this, playerState)));
        return;
      }
      HotConfig hotConfig1;
      if (hotSource.cached == null) {
        DataStream configStream = hotSource.stream;
        Object fallbackConfig = HotConfig.DEFAULT_INSTANCE;
        BlockingSubscriber firstValue = new FirstValueSubscriber();
        try {
          SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
          configStream.subscribe(firstValue);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        Object received = firstValue.blockingGet();
        hotConfig1 = (HotConfig) (received != null ? received : fallbackConfig);
      } else {
        hotConfig1 = hotSource.cached;
      }
      ExperimentConfig flags2 = hotConfig1.featureFlags;
      if (flags2 == null) {
        flags2 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag listeningFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags2.flags).get(45620613L);
      if (listeningFlag != null && listeningFlag.valueCase == 1 && (Boolean) listeningFlag.value) {
        TaskExecutor listeningExecutor = this.listeningExecutor;
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda8 task =
            new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda8(this, playerState);
        PlayerLog playerLog = request.playerLog;
        ListenableFuture future = listeningExecutor.submit(ContextPropagation.wrap(task));
        FailureLogger failureLogger = new FailureLogger(playerLog, "Failed to notifyPlayerStateChange", null);
        Executor callbackExecutor = FutureCallbacks.EXECUTOR;
        Executor directExecutor = MoreExecutors.directExecutor();
        SuccessCallback onSuccess = FutureCallbacks.IGNORE_SUCCESS;
        FutureCallbackAdapter callback = new FutureCallbackAdapter(onSuccess, null, failureLogger);
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span =
            currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
        Futures.addCallback(future, tracedCallback, directExecutor);
        return;
      }
      synchronized (PlaybackLock.class) {
        MediaFetchController controller = this.fetchController;
        // The controller takes a zero-based state index, so state 3 becomes 2. A state of 0 is
        // rejected with a NullPointerException before the controller is called.
        int state = playerState.state;
        int stateIndex = state - 1;
        if (state == 0) {
          throw null;
        }
        controller.onPlayerState(stateIndex);
      }
    }
  }

  /**
   * Empties both the controller's queue and the local one. Async mode snapshots and clears the
   * live list now, then schedules the cleanup with the removed clips, their controllers and the
   * restart option. Sync mode truncates the controller to zero clips under the lock and restarts
   * prefetch evaluation as transitionToQueuedClip does, then processes each delegate and clears
   * the list. ready is true afterwards in both modes.
   */
  public final void clearQueue() {
    StreamMode mode = StreamMode.ABR;
    PlayerComponentsBase components = this.playerContext;
    ConfigSource coldStore = components.coldConfigs;
    ColdMediaSettings coldSettings = coldStore.getConfig().mediaFetchConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig =
        (coldSettings == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings).mediaFetchColdConfig;
    MediaFetchColdConfigOuterClass$MediaFetchColdConfig config =
        coldConfig == null
            ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
            : coldConfig;
    ConfigSource flagStore = components.fetchConfigs.store;
    boolean threadsafeRestart = config.threadsafePrefetchRestart;
    ExperimentConfig flags = flagStore.getConfig().featureFlags;
    if (flags == null) {
      flags = ExperimentConfig.DEFAULT_INSTANCE;
    }
    ExperimentFlag asyncFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45784123L);
    if (asyncFlag != null && asyncFlag.valueCase == 1 && (Boolean) asyncFlag.value) {
      ClipQueue clipQueue = this.clipQueue;
      List clips = clipQueue.clips;
      // The snapshot is null-checked element by element and copied before the live list is
      // cleared, so later queueing cannot change the list that the scheduled task works on.
      Object[] queued = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
      ImmutableList removed;
      if (queued.length == 0) {
        removed = ImmutableList.of();
      } else {
        Object[] copy = (Object[]) queued.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
          if (copy[i] == null) {
            throw new NullPointerException(StringConcat.concatInt(i, "at index "));
          }
        }
        int count = copy.length;
        if (count == 0) {
          removed = ImmutableList.of();
        } else {
          removed = ImmutableList.copyOf(Arrays.copyOf(copy, count));
        }
      }
      clips.clear();
      Set removedControllers = clipQueue.getRemovedControllers(removed);
      executor.schedule(
          ContextPropagation.wrap(
              new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda16(
                  this, threadsafeRestart, removed, removedControllers)));
      ready = true;
      return;
    }
    synchronized (PlaybackLock.class) {
      MediaFetchController controller = this.fetchController;
      // Truncating to 0 drops every clip from the controller before the local VideoClips are
      // cleared.
      controller.truncateQueue(0);
      if (!threadsafeRestart) {
        ColdMediaSettings coldSettings1 = coldStore.getConfig().mediaFetchConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig1 =
            (coldSettings1 == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings1).mediaFetchColdConfig;
        if ((coldConfig1 == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
                : coldConfig1)
            .restartPrefetchEvaluation) {
          controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
        }
      }
    }
    if (threadsafeRestart) {
      ColdMediaSettings coldSettings1 = this.playerContext.coldConfigs.getConfig().mediaFetchConfig;
      MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig1 =
          (coldSettings1 == null ? ColdMediaSettings.DEFAULT_INSTANCE : coldSettings1).mediaFetchColdConfig;
      if ((coldConfig1 == null
              ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance()
              : coldConfig1)
          .restartPrefetchEvaluation) {
        this.fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
      }
    }
    ClipQueue clipQueue = this.clipQueue;
    // Local cleanup follows the controller truncation: the VideoClips are cleared, a step runs for
    // each delegate, and finally the list is emptied.
    clipQueue.clearVideoClips();
    clipQueue.forEachController(new ClipQueue$$ExternalSyntheticLambda1(0));
    clipQueue.clips.clear();
    ready = true;
  }
}
