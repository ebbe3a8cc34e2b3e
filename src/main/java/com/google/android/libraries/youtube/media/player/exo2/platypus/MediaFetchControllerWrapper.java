/*
 * Connects the player to one MediaFetchController. The constructor builds that controller from the
 * cold config, the hot config and the viewport size. createMediaSource then turns each
 * PlaybackRequest into a SabrPlaybackDelegate and a MediaPushMediaSource, creates the delegate's
 * PlaybackController, and queues a VideoClip whose ClipWrapper is appended to clipQueue. Later
 * calls such as seek, viewport change, HD/HDR support, format updates, play/pause, clearing and
 * clip transitions find the delegate through clipQueue and forward to the controller, many of them
 * inside synchronized blocks on PlatypusLock.class. Experiment flags are read again on each call
 * from client configs, using one repeated cached-or-first-value lookup.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.cache.CacheSupplier;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.LiveVideoDetails;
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
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaSegmentHolder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.SampleHolder;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.SampleHolder$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.StartPositionTracker;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.security.Key;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import unnamed.a;
import unnamed.SharedExecutors;
import unnamed.RegistryListener;
import unnamed.ListenerRegistry;
import unnamed.ClientConfigSource;
import unnamed.PlayerConfig;
import unnamed.TaskScheduler;
import unnamed.DefaultPlaytimePolicy;
import unnamed.MetricsReporter;
import unnamed.PlaytimeRequestClient;
import unnamed.PlaytimeDependencies;
import unnamed.PlaytimeRequestEncoder;
import unnamed.LivePlaytimeOrchestrator;
import unnamed.CachedPlaytimeRequestEncoder;
import unnamed.LivePlaytimeRequester;
import unnamed.CaptionPreferences;
import unnamed.TimeoutConfig;
import unnamed.PlaybackMonitor;
import unnamed.SabrRequestTracker;
import unnamed.ClipBucketing;
import unnamed.StreamFetcherFactory;
import unnamed.QoeReporter;
import unnamed.PrimaryControllerHolder;
import unnamed.SecondaryControllerHolder;
import unnamed.PlayerRequestImpl;
import unnamed.PlayerRequest;
import unnamed.EventLogger;
import unnamed.AppComponent;
import unnamed.PreloadTask;
import unnamed.PlatypusPlayerImpl;
import unnamed.MediaFetchHandle;
import unnamed.ControlMode;
import unnamed.PlaybackRequest;
import unnamed.PlatypusSettings;
import unnamed.OriginToken;
import unnamed.TokenSource;
import unnamed.FlagChangeMapper;
import unnamed.BaseDataSourceState;
import unnamed.PlayerErrorBuilder;
import unnamed.PlaybackError;
import unnamed.ParsePatterns;
import unnamed.PlatypusLock;
import unnamed.StreamSource;
import unnamed.OnesieDataSourceState;
import unnamed.RequestStats;
import unnamed.VideoSize;
import unnamed.aqi;
import unnamed.awls;
import unnamed.awmg;
import unnamed.awmu;
import unnamed.awnq;
import unnamed.awnv;
import unnamed.awph;
import unnamed.awpp;
import unnamed.axck;
import unnamed.aycd;
import unnamed.aycw;
import unnamed.azbr;
import unnamed.PlaybackSettings;
import unnamed.LiveStreamConfig;
import unnamed.PlatypusModes;
import unnamed.PlaybackTuning;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ClientConfig;
import unnamed.ColdConfigHolder;
import unnamed.HotConfigHolder;
import unnamed.PlayerConfigProto;
import unnamed.bpg;
import unnamed.bqho;
import unnamed.bqhu;
import unnamed.brmw;
import unnamed.brnf;
import unnamed.brno;
import unnamed.brok;
import unnamed.broq;
import unnamed.bros;
import unnamed.brov;
import unnamed.broz;
import unnamed.brpz;
import unnamed.brqb;
import unnamed.brqn;
import unnamed.brqo;
import unnamed.brqw;
import unnamed.brtl;
import unnamed.bsbc;
import unnamed.bscq;
import unnamed.bscv;
import unnamed.bsjl;
import unnamed.bsko;
import unnamed.btj;
import unnamed.cbx;
import unnamed.cof;
import unnamed.csq;
import unnamed.cxh;
import unnamed.TrackType;
import unnamed.FormatInfo;
import unnamed.AppComponentImpl;

public class MediaFetchControllerWrapper implements PlaybackControllerWrapper$Callbacks, Observer, MediaFetchHandle, RegistryListener {
   /**
    * Stays null until createMediaSource finds global flag 45681947 on. The null test there means
    * at most one resolver is built for each wrapper.
    */
   AndroidProxySettingResolver proxySettingResolver;
   /**
    * Receives mediaFetchController and is installed as PlatypusSettings.primaryHolder only when
    * flag 45642328 is on at construction. secondaryTracker follows flag 45676322 in the same way.
    */
   private final PrimaryControllerHolder connectionTracker = new PrimaryControllerHolder();
   private final SecondaryControllerHolder secondaryTracker = new SecondaryControllerHolder();
   /**
    * Starts true, and clearQueue sets it back to true each time it empties clipQueue locally.
    */
   public boolean needsReset = true;
   public final aycd clock;
   /**
    * Target for work that flags move off the calling thread: seeks, viewport sizes and HD/HDR
    * updates when flag 45746771 is on, and clearQueue's controller work when flag 45774226 is on.
    */
   public final ExecutorImpl executor;
   public final MediaFetchCallbacks fetchCallbacks;
   public final MediaFetchController mediaFetchController;
   public final MediaFetchControllerWrapper$WrapperInterface wrapperInterface;
   /**
    * Ordered list of ClipWrapper entries. createMediaSource appends, transitionToClip drops the
    * entries before a target, and clearQueue empties it. current() and findController are how the
    * other methods locate the delegate they act on.
    */
   public final ClipQueue clipQueue;
   public final NetworkPriorityManager networkPriorityManager;
   public final Supplier supplier;
   /**
    * Playtime dependencies that createMediaSource reads on every call. The field is not final, so
    * a new value affects only requests created after the change.
    */
   PlaytimeDependencies resolverConfig;
   /**
    * Shared with Factories and so with every delegate built here. Creation and queueing failures
    * in createMediaSource are reported through it.
    */
   public final ErrorHandler errorHandler;
   public final Factories factories;
   public final TaskScheduler taskScheduler;
   /**
    * Request-independent config holder. Its playbackFlags, mediaFlags and coldConfigSource are
    * read again on each call, so flag changes take effect on the next call without rebuilding the
    * wrapper.
    */
   public final OnesieDataSourceState playerComponents;
   private final TokenSource tokenSource;
   private final ViewportDimensionsSupplier viewportSupplier;
   public final ListenerRegistry lifecycleRegistry;
   private final Context context;
   public final Executor callbackExecutor;

   /**
    * Values passed to MediaFetchController.create are taken once here: the cold config, the hot
    * config, the viewport size and the shared tracker choice. Later hot config and flag changes
    * reach this instance only through the two subscriptions made first, to lambda 8 and lambda 9.
    */
   public MediaFetchControllerWrapper(
      Handler handler,
      Handler mediaHandler,
      TaskScheduler taskScheduler,
      PlatypusSettings settings,
      PlaybackMonitor monitor,
      aycd clock,
      aycd executorService,
      brno scheduler,
      bpg bandwidthMeter,
      ViewportDimensionsSupplier viewportSupplier,
      OnesieDataSourceState config,
      MediaFetchControllerWrapper$WrapperInterface wrapperInterface,
      Supplier supplier,
      PlaytimeDependencies resolverConfig,
      brmw flagChanges,
      TokenSource tokenSource,
      MetricsReporter metricsReporter,
      ListenerRegistry lifecycleRegistry,
      MetadataStoreImpl metadataStore,
      SharedBandwidthSampleTrackerWrapper bandwidthTrackerWrapper,
      String instanceName,
      Context context,
      ExecutorImpl executor,
      Executor callbackExecutor
   ) {
      this.clock = clock;
      this.executor = executor;
      // Hot config updates are mapped by a FlagChangeMapper, passed through the bsbc stage, and
      // observed on the given scheduler with buffer size brmw.a. Each value is then delivered to
      // lambda 8 bound to this instance, with errors going to brpz.e and completion to brpz.c.
      PlayerConfig hotStream = config.hotConfigStream;
      FlagChangeMapper mapper = new FlagChangeMapper();
      brnf configUpdates = hotStream.configUpdates;
      bscq mapped = new bscq(configUpdates, mapper);
      broz mapHook = bsko.l;
      broz identity = brpz.a;
      bsbc distinct = new bsbc(mapped, brqb.a);
      broz distinctHook = bsko.l;
      int bufferSize = brmw.a;
      brqb.a(bufferSize, "bufferSize");
      brnf observedOn = new bscv(distinct, scheduler, bufferSize);
      broz observeOnHook = bsko.l;
      MediaFetchControllerWrapper$$ExternalSyntheticLambda8 onHotConfig = new MediaFetchControllerWrapper$$ExternalSyntheticLambda8(this);
      brov onError = brpz.e;
      broq onComplete = brpz.c;
      brqw hotObserver = new brqw(onHotConfig, onError, onComplete);
      // Any subscribe failure other than a NullPointerException is passed to brok.a and bsko.a and
      // rethrown as a NullPointerException whose cause is the original throwable. Every subscribe
      // in this file is wrapped the same way.
      try {
         bros subscribeHook = bsko.t;
         observedOn.e(hotObserver);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         brok.a(e);
         bsko.a(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
      // Flag changes get their own subscription: each value goes to lambda 9 bound to this
      // instance, with the same error consumer as the hot config stream.
      brmw flagFlowable = new brtl(flagChanges, identity);
      broz flowableHook = bsko.j;
      MediaFetchControllerWrapper$$ExternalSyntheticLambda9 onFlagChange = new MediaFetchControllerWrapper$$ExternalSyntheticLambda9(this);
      bsjl flagSubscriber = new bsjl(onFlagChange, onError);
      try {
         bros subscribeHook = bsko.r;
         flagFlowable.l(flagSubscriber);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         brok.a(e);
         bsko.a(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
      // Created before MediaFetchController.create, because the controller receives these
      // callbacks when it is built.
      this.fetchCallbacks = new MediaFetchControllerWrapper$MediaFetchCallbacksImpl(this);
      azbr.a(azbr.f, "platypus");
      // Uses the cached client config, or blocks for the first one published.
      PlayerConfig mediaFlagStream = config.mediaFlags.stream;
      ClientConfig mediaConfig;
      if (mediaFlagStream.cachedConfig == null) {
         brnf updates = mediaFlagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, so the flag reads below
         // work on the default config instead of failing on null.
         mediaConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         mediaConfig = mediaFlagStream.cachedConfig;
      }
      ExperimentConfig platypusFlags = mediaConfig.platypusFlags;
      if (platypusFlags == null) {
         platypusFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // A boolean flag counts as on only when it is present, its valueCase is 1, and its value is
      // true. Every on/off flag test in this file has this shape; only the start-time check reads
      // a long, with valueCase 2.
      Map flagMap = DesugarCollections.unmodifiableMap(platypusFlags.flags);
      Long sharedTrackerFlag = 45775212L;
      ExperimentFlag sharedTrackerValue = (ExperimentFlag) flagMap.get(sharedTrackerFlag);
      // The shared bandwidth tracker is created at most once for all wrappers that share
      // bandwidthTrackerWrapper. The check outside the lock skips locking once the tracker is
      // initialized. The repeat check inside the wrapper's monitor stops two constructors that
      // both passed the first check from creating it twice.
      if (sharedTrackerValue != null && sharedTrackerValue.valueCase == 1 && (Boolean) sharedTrackerValue.value && !bandwidthTrackerWrapper.initialized) {
         synchronized (bandwidthTrackerWrapper) {
            if (!bandwidthTrackerWrapper.initialized) {
               PlayerConfig trackerHotStream = config.hotConfigStream;
               ClientConfig trackerHotConfig;
               if (trackerHotStream.cachedConfig == null) {
                  brnf updates = trackerHotStream.configUpdates;
                  Object fallback = ClientConfig.DEFAULT_INSTANCE;
                  brqn firstObserver = new brqo();
                  try {
                     bros subscribeHook = bsko.t;
                     updates.e(firstObserver);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     brok.a(e);
                     bsko.a(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }
                  Object first = firstObserver.e();
                  trackerHotConfig = (ClientConfig) (first != null ? first : fallback);
               } else {
                  trackerHotConfig = trackerHotStream.cachedConfig;
               }
               HotConfigHolder trackerHolder = trackerHotConfig.hotConfigHolder;
               MediaFetchHotConfigOuterClass$MediaFetchHotConfig trackerConfig = (trackerHolder == null ? HotConfigHolder.defaultInstance : trackerHolder).mediaFetchHotConfig;
               if (trackerConfig == null) {
                  trackerConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
               }
               BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy policy;
               // Bit 0x40 of presenceBits gates bandwidthSamplingPolicy. An unset bit or a null
               // field both yield the default policy. The tracker options and the metadataStore
               // are passed along as given.
               if ((trackerConfig.presenceBits & 0x40) != 0) {
                  policy = trackerConfig.bandwidthSamplingPolicy;
                  if (policy == null) {
                     policy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.defaultInstance;
                  }
               } else {
                  policy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.defaultInstance;
               }
               bandwidthTrackerWrapper.tracker = SharedBandwidthSampleTracker.create(policy, trackerConfig.bandwidthTrackerOptions, metadataStore);
               bandwidthTrackerWrapper.initialized = true;
            }
         }
      }
      // The cold config is read directly from coldConfigSource, while the hot config uses the
      // stream lookup. A null holder or a null message falls back to its default instance at each
      // level.
      TimerImpl$Factory timerFactory = new TimerImpl$Factory(taskScheduler, config);
      ColdConfigHolder coldHolder = config.coldConfigSource.getConfig().coldConfigHolder;
      MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldValue = (coldHolder == null ? ColdConfigHolder.defaultInstance : coldHolder).mediaFetchColdConfig;
      MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = coldValue == null
         ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldValue;
      PlayerConfig hotConfigStream = config.hotConfigStream;
      ClientConfig hotClientConfig;
      if (hotConfigStream.cachedConfig == null) {
         brnf updates = hotConfigStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         hotClientConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         hotClientConfig = hotConfigStream.cachedConfig;
      }
      HotConfigHolder hotHolder = hotClientConfig.hotConfigHolder;
      MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotValue = (hotHolder == null ? HotConfigHolder.defaultInstance : hotHolder).mediaFetchHotConfig;
      MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = hotValue == null
         ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotValue;
      // Initial viewport size for the controller. Later changes arrive through update() after this
      // instance is added as an observer at the end of the constructor.
      VideoSize dimensions = (VideoSize) viewportSupplier.get();
      ViewportSize size = new ViewportSize(dimensions.width, dimensions.height);
      PlayerConfig trackerFlagStream = config.mediaFlags.stream;
      ClientConfig trackerFlagConfig;
      if (trackerFlagStream.cachedConfig == null) {
         brnf updates = trackerFlagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         trackerFlagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         trackerFlagConfig = trackerFlagStream.cachedConfig;
      }
      ExperimentConfig trackerFlags = trackerFlagConfig.platypusFlags;
      if (trackerFlags == null) {
         trackerFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Flag 45775212 is read again here, and only when it is on does the controller receive the
      // shared tracker; otherwise it receives null. If the flag is off, the tracker initialized
      // above is never passed in.
      ExperimentFlag trackerFlagValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(trackerFlags.flags).get(sharedTrackerFlag);
      mediaFetchController = MediaFetchController.create(this.fetchCallbacks, executor, timerFactory, null, coldConfig, hotConfig, size, metadataStore, instanceName,
         trackerFlagValue != null && trackerFlagValue.valueCase == 1 && ((Boolean) trackerFlagValue.value).booleanValue() ? bandwidthTrackerWrapper.tracker : null);
      PlayerConfig primaryFlagStream = config.mediaFlags.stream;
      ClientConfig primaryFlagConfig;
      if (primaryFlagStream.cachedConfig == null) {
         brnf updates = primaryFlagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         primaryFlagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         primaryFlagConfig = primaryFlagStream.cachedConfig;
      }
      ExperimentConfig primaryFlags = primaryFlagConfig.platypusFlags;
      if (primaryFlags == null) {
         primaryFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag primaryFlagValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(primaryFlags.flags).get(45642328L);
      // With flag 45642328 on, the controller is also published on the shared PlatypusSettings, so
      // holders of those settings can reach it through primaryHolder.
      if (primaryFlagValue != null && primaryFlagValue.valueCase == 1 && (Boolean) primaryFlagValue.value) {
         this.connectionTracker.setController(mediaFetchController);
         settings.primaryHolder = this.connectionTracker;
      }
      PlayerConfig secondaryFlagStream = config.mediaFlags.stream;
      ClientConfig secondaryFlagConfig;
      if (secondaryFlagStream.cachedConfig == null) {
         brnf updates = secondaryFlagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         secondaryFlagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         secondaryFlagConfig = secondaryFlagStream.cachedConfig;
      }
      ExperimentConfig secondaryFlags = secondaryFlagConfig.platypusFlags;
      if (secondaryFlags == null) {
         secondaryFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag secondaryFlagValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(secondaryFlags.flags).get(45676322L);
      if (secondaryFlagValue != null && secondaryFlagValue.valueCase == 1 && (Boolean) secondaryFlagValue.value) {
         secondaryTracker.setController(mediaFetchController);
         settings.secondaryHolder = secondaryTracker;
      }
      this.wrapperInterface = wrapperInterface;
      this.clipQueue = new ClipQueue();
      networkPriorityManager = new NetworkPriorityManager(bandwidthMeter);
      this.supplier = supplier;
      this.resolverConfig = resolverConfig;
      // The error handler calls back into this wrapper through ErrorHandlerCallbacksImpl. It is
      // built before Factories because Factories takes it as an argument.
      this.errorHandler = new ErrorHandler(new MediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(this), config, handler, taskScheduler);
      factories = new Factories(config, taskScheduler, clock, executorService, handler, mediaHandler, viewportSupplier, this.errorHandler, settings, monitor, metricsReporter);
      this.taskScheduler = taskScheduler;
      this.playerComponents = config;
      this.tokenSource = tokenSource;
      this.viewportSupplier = viewportSupplier;
      this.lifecycleRegistry = lifecycleRegistry;
      Pattern pattern = ParsePatterns.PATTERN;
      // Both registrations come after every field that update() reads has been assigned. Viewport
      // notifications from this point on call update() on this instance.
      viewportSupplier.addObserver(this);
      lifecycleRegistry.register(this);
      this.context = context;
      this.callbackExecutor = callbackExecutor;
   }

   /**
    * Builds user preferences from the caption modes and the quality setting. Without caption
    * preferences both modes default to 1. With them, each mode goes through
    * PlatypusSettings.toPreferenceValue. Both values are then shifted down by one, and the
    * secondary value comes before the primary in the constructor. Example: no captions and
    * qualitySetting 3 give (flag, name, 3, 0, 0, value).
    */
   public static PlaybackAgnosticUserPreferences createUserPreferences(boolean flag, String name, PlaybackSettings settings, CaptionPreferences caption, int value) {
      int primary;
      int secondary;
      if (caption != null) {
         int secondaryMode = caption.secondaryMode;
         primary = PlatypusSettings.toPreferenceValue(caption.primaryMode);
         secondary = PlatypusSettings.toPreferenceValue(secondaryMode);
      } else {
         primary = 1;
         secondary = 1;
      }
      int quality = settings.qualitySetting;
      return new PlaybackAgnosticUserPreferences(flag, name, quality, secondary - 1, primary - 1, value);
   }

   /**
    * Decides whether playtime objects are built for a request. Stream types 8 to 12 are never
    * eligible. Other types with platypus mode 2 are also not eligible. Any other mode is eligible,
    * unless the streaming data has requiresPlaytimeFlag set and flag 45665897 is off. Example:
    * type 1, mode 0 and requiresPlaytimeFlag false give true.
    */
   static boolean isPlaytimeIntegrationEligible(PlaybackRequest request) {
      VideoStreamingData streamingData = request.streamingData;
      switch (streamingData.streamType) {
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
            break;
         default: {
            PlaybackTuning tuning = request.playerConfigModel.config.tuning;
            int mode = PlatypusModes.fromWire((tuning == null ? PlaybackTuning.defaultInstance : tuning).platypusMode);
            if (mode == 0 || mode != 2) {
               if (streamingData.requiresPlaytimeFlag) {
                  PlayerConfig flagStream = request.config.playbackFlags.stream;
                  ClientConfig flagConfig;
                  if (flagStream.cachedConfig == null) {
                     brnf updates = flagStream.configUpdates;
                     Object fallback = ClientConfig.DEFAULT_INSTANCE;
                     brqn firstObserver = new brqo();
                     try {
                        bros subscribeHook = bsko.t;
                        updates.e(firstObserver);
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        brok.a(e);
                        bsko.a(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                     }
                     Object first = firstObserver.e();
                     flagConfig = (ClientConfig) (first != null ? first : fallback);
                  } else {
                     flagConfig = flagStream.cachedConfig;
                  }
                  ExperimentConfig flags = flagConfig.platypusFlags;
                  if (flags == null) {
                     flags = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag eligibleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45665897L);
                  if (eligibleFlag == null || eligibleFlag.valueCase != 1 || !(Boolean) eligibleFlag.value) {
                     break;
                  }
               }
               return true;
            }
            break;
         }
      }
      return false;
   }

   /**
    * Builds the media source for one request and queues its clip. It returns the delegate's
    * MediaPushMediaSource only when both the PlaybackController and the VideoClip are created;
    * either failure goes to errorHandler and yields null. The order is fixed: buffer manager
    * choice, delegate and playtime objects, controller creation under PlatypusLock, listener
    * wiring, and queueing last.
    */
   public final csq createMediaSource(PlaybackRequest request, boolean playWhenReady, OnesieMediaFetchIntegration onesieIntegration) {
      request.eventLogger.logParam("cat", "sabr");
      ClipQueue clipQueue = this.clipQueue;
      String clipId = request.clipId;
      // A delegate already found for this clip id decides, below, that a fresh buffer manager is
      // used instead of the Onesie one.
      SabrPlaybackDelegate existing = clipQueue.findController(clipId);
      String videoId = request.getVideoId();
      // For the legacy integration, its event pusher is attached to mediaFetchController before
      // prepare runs. Nothing is attached once the part receiver is released. prepare is given
      // clipQueue along with the request.
      if (onesieIntegration != null) {
         if (onesieIntegration instanceof LegacyOnesieMediaFetchIntegration) {
            LegacyOnesieMediaFetchIntegration legacy = (LegacyOnesieMediaFetchIntegration) onesieIntegration;
            MediaFetchController controller = this.mediaFetchController;
            LegacyPlatformOnesiePartReceiver receiver = legacy.partReceiver;
            NetworkTransferOnesieEventPusher pusher;
            if (receiver.released) {
               pusher = null;
            } else {
               pusher = receiver.eventPusher;
            }
            if (pusher != null) {
               pusher.attach(controller);
            }
         }
         onesieIntegration.prepare(request, clipQueue);
      }
      OnesieDataSourceState config = this.playerComponents;
      PlayerConfig playbackFlagStream = config.playbackFlags.stream;
      boolean hasOnesie = onesieIntegration != null;
      boolean hasExisting = existing != null;
      ClientConfig playbackConfig;
      if (playbackFlagStream.cachedConfig == null) {
         brnf updates = playbackFlagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         playbackConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         playbackConfig = playbackFlagStream.cachedConfig;
      }
      ExperimentConfig flags = playbackConfig.platypusFlags;
      if (flags == null) {
         flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag onesieLogFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45768045L);
      // With flag 45768045 on, rpcw is logged as 1 or 0 for an existing delegate. For Onesie
      // requests, oheb is logged as "0" when there is no Onesie buffer manager, or as the buffered
      // video and audio positions in seconds, for example 1;v.2.5;a.2.0.
      if (onesieLogFlag != null && onesieLogFlag.valueCase == 1 && (Boolean) onesieLogFlag.value) {
         request.eventLogger.logParam("rpcw", hasExisting ? "1" : "0");
         if (hasOnesie) {
            BufferManagerImpl onesieBuffers = onesieIntegration.getBufferManager();
            if (onesieBuffers != null) {
               double videoBuffered = onesieBuffers.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.value).toSeconds();
               double audioBuffered = onesieBuffers.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.value).toSeconds();
               request.eventLogger.logParam("oheb", "1;v." + videoBuffered + ";a." + audioBuffered);
            } else {
               request.eventLogger.logParam("oheb", "0");
            }
         }
      }
      // The Onesie buffer manager is reused only when no delegate exists for the clip and it is
      // non-null. Every other case gets a new buffer manager from factories, built for this
      // request.
      BufferManagerImpl bufferManager;
      if (hasExisting) {
         bufferManager = this.factories.createBufferManager(request);
      } else if (hasOnesie) {
         bufferManager = onesieIntegration.getBufferManager();
         if (bufferManager == null) {
            bufferManager = this.factories.createBufferManager(request);
         }
      } else {
         bufferManager = this.factories.createBufferManager(request);
      }
      Factories factories = this.factories;
      cof sourceContext = request.sourceContext;
      OnesieDataSourceState requestConfig = request.config;
      Handler mediaHandler = factories.mediaHandler;
      MediaPushMediaSource mediaSource = new MediaPushMediaSource(request, bufferManager, mediaHandler, sourceContext, requestConfig);
      OriginToken originToken = request.originToken;
      TokenSource tokenSource = this.tokenSource;
      EventLogger eventLogger = request.eventLogger;
      String tokenVideoId = request.getVideoId();
      PlatypusProofOfOriginTokenManager tokenManager = new PlatypusProofOfOriginTokenManager(tokenSource, eventLogger, tokenVideoId, config);
      byte[] clientPayload = request.clientPayload;
      TaskScheduler scheduler = factories.scheduler;
      ErrorHandler factoryErrorHandler = factories.errorHandler;
      Handler playbackHandler = factories.playbackHandler;
      ViewportDimensionsSupplier viewportSupplier = factories.viewportSupplier;
      PlatypusSettings settings = factories.settings;
      ScheduledExecutorService scheduledExecutor = factories.scheduledExecutor;
      aycd executorService = factories.executorService;
      BaseDataSourceState requestConfigBase = requestConfig;
      // The delegate receives this wrapper along with the shared scheduler, error handler,
      // handlers and settings from factories. The same bufferManager and mediaSource are used by
      // the controller created below.
      SabrPlaybackDelegate controllerWrapper = new SabrPlaybackDelegate(request, scheduler, mediaSource, bufferManager, factoryErrorHandler, playbackHandler,
         viewportSupplier, settings, this, scheduledExecutor, executorService);
      LivePlaytimeOrchestrator orchestrator;
      // Eligibility is checked twice, once for the orchestrator and once for the requester. The
      // requester also needs cacheIntegrationEnabled in the request's hot config, or it stays
      // null. Both objects are bound to this delegate and video id.
      if (isPlaytimeIntegrationEligible(request)) {
         PlaytimeDependencies deps = this.resolverConfig;
         EventLogger logger = request.eventLogger;
         Supplier requestSupplier = deps.requestSupplier;
         Key key = deps.key;
         aycd depsExecutor = deps.executor;
         OnesieDataSourceState depsConfig = deps.config;
         TaskScheduler depsScheduler = deps.scheduler;
         MetricsReporter reporter = deps.metricsReporter;
         RequestStats stats = deps.requestStats;
         PlaytimeRequestClient client = new PlaytimeRequestClient(requestSupplier, depsConfig);
         PlaytimeRequestEncoder encoder = new PlaytimeRequestEncoder(client, depsConfig, key, stats);
         DefaultPlaytimePolicy policy = DefaultPlaytimePolicy.INSTANCE;
         orchestrator = new LivePlaytimeOrchestrator(client, key, depsExecutor, depsConfig, depsScheduler, reporter, controllerWrapper, videoId, logger, encoder, policy);
      } else {
         orchestrator = null;
      }
      LivePlaytimeRequester requester;
      if (isPlaytimeIntegrationEligible(request)) {
         PlayerConfig requesterHotStream = requestConfigBase.hotConfigStream;
         ClientConfig requesterHotConfig;
         if (requesterHotStream.cachedConfig == null) {
            brnf updates = requesterHotStream.configUpdates;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            brqn firstObserver = new brqo();
            try {
               bros subscribeHook = bsko.t;
               updates.e(firstObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               brok.a(e);
               bsko.a(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
            Object first = firstObserver.e();
            requesterHotConfig = (ClientConfig) (first != null ? first : fallback);
         } else {
            requesterHotConfig = requesterHotStream.cachedConfig;
         }
         HotConfigHolder requesterHolder = requesterHotConfig.hotConfigHolder;
         MediaFetchHotConfigOuterClass$MediaFetchHotConfig requesterValue = (requesterHolder == null ? HotConfigHolder.defaultInstance : requesterHolder).mediaFetchHotConfig;
         if ((requesterValue == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : requesterValue).cacheIntegrationEnabled) {
            PlaytimeDependencies deps = this.resolverConfig;
            EventLogger logger = request.eventLogger;
            CacheSupplier cacheSupplier = deps.cacheSupplier;
            Key key = deps.key;
            aycd depsExecutor = deps.executor;
            OnesieDataSourceState depsConfig = deps.config;
            TaskScheduler depsScheduler = deps.scheduler;
            MetricsReporter reporter = deps.metricsReporter;
            RequestStats stats = deps.requestStats;
            CachedPlaytimeRequestEncoder encoder = new CachedPlaytimeRequestEncoder(cacheSupplier, depsConfig, key, stats);
            requester = new LivePlaytimeRequester(cacheSupplier, depsExecutor, depsConfig, depsScheduler, reporter, controllerWrapper, videoId, logger, encoder);
         } else {
            requester = null;
         }
      } else {
         requester = null;
      }
      PlaybackControllerOrError controllerOrError;
      // Reading the Onesie response params, setting media capabilities and calling
      // createPlaybackController all happen in one PlatypusLock block. Capabilities applied to the
      // shared controller are therefore in place before the playback is created.
      synchronized (PlatypusLock.class) {
         OnesieResponseParams responseParams;
         if (hasOnesie) {
            responseParams = onesieIntegration.getResponseParams();
         } else {
            responseParams = null;
         }
         // poa is logged as n when there are no response params; otherwise it is 1 or 0 from
         // getIsActive.
         String activeState = responseParams == null ? "n" : responseParams.getIsActive() ? "1" : "0";
         request.eventLogger.logParam("poa", activeState);
         MediaCapabilitiesOuterClass$MediaCapabilities capabilities;
         // Only server-controlled requests supply media capabilities. Client-controlled requests
         // leave the controller's capabilities as they were.
         if (request.controlSource.getMode() == ControlMode.SERVER) {
            capabilities = request.controlSource.getServerConfig().mediaCapabilities;
         } else {
            capabilities = null;
         }
         if (capabilities != null) {
            this.mediaFetchController.setMediaCapabilities(capabilities);
         }
         MediaFetchController controller = this.mediaFetchController;
         PlayerConfigProto playerConfig = request.playerConfigModel.config;
         ColdConfigHolder coldHolder = requestConfigBase.coldConfigSource.getConfig().coldConfigHolder;
         MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldValue = (coldHolder == null ? ColdConfigHolder.defaultInstance : coldHolder).mediaFetchColdConfig;
         // The bucket comes from the clip id and the cold config's partitionCount, and it travels
         // to the controller inside MediaFetchPlayerConfig.
         int bucket = ClipBucketing.compute(clipId,
            (coldValue == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldValue).partitionCount).value();
         List formatIds = new ArrayList<>();
         // One entry per format. A format without a formatId contributes the default instance's
         // formatCode rather than being skipped.
         for (FormatInfo format : (List<FormatInfo>) request.playerConfigModel.formats) {
            FormatIdOuterClass$FormatId formatId = format.formatId;
            if (formatId == null) {
               formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
            }
            formatIds.add(Integer.valueOf(formatId.formatCode));
         }
         LivePlayerConfigOuterClass$LivePlayerConfig liveValue = playerConfig.livePlayerConfig;
         LivePlayerConfigOuterClass$LivePlayerConfig liveConfig = liveValue == null
            ? LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance() : liveValue;
         MediaCommonConfigOuterClass$MediaCommonConfig commonValue = playerConfig.mediaCommonConfig;
         MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = commonValue == null
            ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonValue;
         ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedValue = playerConfig.manifestlessWindowedLiveConfig;
         ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowedConfig = windowedValue == null
            ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
            : windowedValue;
         ArrayList formatIdsCopy = new ArrayList<>(formatIds);
         // The player config gets its own copy of the format code list, and absent live, common or
         // windowed configs are replaced by their default instances.
         MediaFetchPlayerConfig fetchPlayerConfig = new MediaFetchPlayerConfig(liveConfig, commonConfig, windowedConfig, bucket, formatIdsCopy);
         StreamingDataOuterClass$StreamingData streamingData = request.streamingData.streamingData;
         EventLogger qoeLogger = request.eventLogger;
         TaskScheduler qoeScheduler = this.taskScheduler;
         QoeReporter qoeReporter = new QoeReporter(qoeLogger, qoeScheduler, config);
         StreamSource streamSource = ((PlayerRequestImpl) request.playerRequest).source.get();
         OnesieDataSourceState factoriesConfig = factories.config;
         ((Boolean) OnesieDataSourceState.debugOverride.value).booleanValue();
         StreamFetcherFactory fetcherFactory = new StreamFetcherFactory(streamSource, scheduler, factoriesConfig);
         PlayerConfigProto timeoutSource = request.playerConfigModel.config;
         PlaybackTuning tuning = timeoutSource.tuning;
         int timeoutValue = (tuning == null ? PlaybackTuning.defaultInstance : tuning).timeoutMs;
         // A zero value means unset: timeoutMs defaults to 6500 and maxTimeoutMs to 8000. Example:
         // timeoutMs 0 and maxTimeoutMs 12000 give TimeoutConfig(6500, 12000).
         int timeoutMs = timeoutValue == 0 ? 6500 : timeoutValue;
         PlaybackTuning maxTuning = timeoutSource.tuning;
         int maxTimeoutValue = (maxTuning == null ? PlaybackTuning.defaultInstance : maxTuning).maxTimeoutMs;
         int maxTimeoutMs = maxTimeoutValue == 0 ? 8000 : maxTimeoutValue;
         TimeoutConfig timeouts = new TimeoutConfig(timeoutMs, maxTimeoutMs);
         EventLogger trackerLogger = request.eventLogger;
         PlaybackMonitor monitor = factories.monitor;
         SabrRequestTracker requestTracker = new SabrRequestTracker(clipId, timeouts, scheduler, trackerLogger, monitor);
         // An absent origin token or client payload becomes an empty array, so the controller
         // always receives non-null byte arrays.
         byte[] originTokenBytes = originToken != null ? originToken.bytes : new byte[0];
         byte[] payloadBytes = clientPayload != null ? clientPayload : new byte[0];
         int streamType = request.streamingData.streamType;
         LiveVideoDetails liveDetails;
         // Only stream types 8 to 12 get LiveVideoDetails. The first value is false only for type
         // 8, the second is true for types 11 and 12, and the DVR and cue point values come from
         // liveStreamConfig or its default. Example: type 11 gives (true, true, dvr, cue), while
         // type 3 gives null.
         switch (streamType) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12: {
               LiveStreamConfig dvrSource = request.playerConfigModel.config.liveStreamConfig;
               boolean dvrEnabled = (dvrSource == null ? LiveStreamConfig.defaultInstance : dvrSource).dvrEnabled;
               LiveStreamConfig cuePointSource = request.playerConfigModel.config.liveStreamConfig;
               boolean cuePointsEnabled = (cuePointSource == null ? LiveStreamConfig.defaultInstance : cuePointSource).cuePointsEnabled;
               boolean lateStage = streamType == 11 || streamType == 12;
               liveDetails = new LiveVideoDetails(streamType != 8, lateStage, dvrEnabled, cuePointsEnabled);
               break;
            }
            default:
               liveDetails = null;
               break;
         }
         // The orchestrator and requester built above, either of which may be null, go in with the
         // token manager and the request tracker. The result holds either a playback or an error.
         controllerOrError = controller.createPlaybackController(controllerWrapper, fetchPlayerConfig, streamingData, videoId, bufferManager, qoeReporter, fetcherFactory,
            requestTracker, clipId, originTokenBytes, tokenManager, payloadBytes, liveDetails, responseParams, null, orchestrator, requester,
            VideoStreamingData.toPlaybackMode(request.streamingData.playbackMode), request.getPlaybackContext());
      }
      // A null playback means creation failed. A QoeError is converted with
      // PlaybackError.fromQoeError; with no error, a fatal invalid.parameter error with detail
      // c.createPlayback.0 is built instead. A RuntimeException from handleError goes to
      // handleInternalError. controllerWrapper is then set to null, so clip queueing is skipped
      // and null is returned.
      PlaybackController playback = controllerOrError.getPlayback();
      if (playback == null) {
         QoeError error = controllerOrError.getError();
         ErrorHandler handler = this.errorHandler;
         if (error != null) {
            EventLogger logger = request.eventLogger;
            PlayerRequest playerRequest = request.playerRequest;
            PlayerConfigModel model = request.playerConfigModel;
            String id = request.clipId;
            try {
               FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
               try {
                  handler.handleError(PlaybackError.fromQoeError(error, true), fallbackConfig, logger, playerRequest, model, id);
               } catch (RuntimeException e) {
                  handler.handleInternalError(e, playerRequest);
               }
            } catch (RuntimeException e) {
               handler.handleInternalError(e, playerRequest);
            }
         } else {
            PlayerErrorBuilder builder = new PlayerErrorBuilder("invalid.parameter");
            builder.detail = "c.createPlayback.0";
            builder.fatal = true;
            PlaybackError playerError = builder.build();
            EventLogger logger = request.eventLogger;
            PlayerRequest playerRequest = request.playerRequest;
            PlayerConfigModel model = request.playerConfigModel;
            String id = request.clipId;
            try {
               handler.handleError(playerError, new FallbackConfig(100000, false, false, false), logger, playerRequest, model, id);
            } catch (RuntimeException e) {
               handler.handleInternalError(e, playerRequest);
            }
         }
         controllerWrapper = null;
      } else {
         // A pending legacy Onesie response becomes the active one only after a playback exists,
         // under PlatypusLock.
         if (onesieIntegration instanceof LegacyOnesieMediaFetchIntegration) {
            LegacyOnesieMediaFetchIntegration legacy = (LegacyOnesieMediaFetchIntegration) onesieIntegration;
            if (legacy.pendingResponse != null) {
               synchronized (PlatypusLock.class) {
                  legacy.activeResponse = legacy.pendingResponse;
               }
            }
         }
         synchronized (PlatypusLock.class) {
            controllerWrapper.applyInitialPlayWhenReady(playWhenReady);
         }
         // Client-controlled playback gets its track selection and is started and marked prepared
         // and started right away. Server-controlled playback waits until the end of the wiring
         // below, after all listeners are attached.
         boolean serverControlled = controllerWrapper.request.controlSource.getMode() == ControlMode.SERVER;
         if (!serverControlled) {
            synchronized (PlatypusLock.class) {
               controllerWrapper.updateTrackSelection();
            }
            MediaPushMediaSource source = controllerWrapper.mediaSource;
            source.clientControlled = true;
            source.maybeStart();
            source.playRequested = true;
            controllerWrapper.prepared.set(true);
            controllerWrapper.started.set(true);
         }
         new ArrayList<>();
         // The orchestrator, requester, source callback, playback controller, formats and
         // listeners are all attached inside this one PlatypusLock block.
         synchronized (PlatypusLock.class) {
            controllerWrapper.playtimeOrchestrator = orchestrator;
            controllerWrapper.playtimeRequester = requester;
            MediaPushMediaSource source = controllerWrapper.mediaSource;
            source.attach(controllerWrapper.sourceCallback, controllerWrapper);
            ArrayList enabledTracks = controllerWrapper.getEnabledTracks();
            int streamType = controllerWrapper.request.streamingData.streamType;
            // For stream types 8 and 9, the source is added to the buffer manager's
            // StartPositionTracker under the tracker's own monitor, and update() is called after
            // that monitor is released.
            if (streamType == 8 || streamType == 9) {
               StartPositionTracker tracker = controllerWrapper.bufferManager.getStartPositionTracker();
               synchronized (tracker) {
                  tracker.sources.add(source);
               }
               tracker.update();
            }
            // Each delegate takes a single PlaybackController; a second assignment throws
            // IllegalStateException instead of replacing the first.
            if (controllerWrapper.playbackController != null) {
               throw new IllegalStateException();
            }
            controllerWrapper.playbackController = playback;
            controllerWrapper.onesieIntegration = onesieIntegration;
            if (hasOnesie) {
               // The Onesie integration is told about the new playback only after
               // playbackController is stored, so the delegate it receives already holds the
               // playback.
               onesieIntegration.onPlaybackCreated(controllerWrapper, playback);
            }
            playback.setEnabledTracks(enabledTracks);
            PlayerConfig audioFlagStream = controllerWrapper.request.config.playbackFlags.stream;
            ClientConfig audioFlagConfig;
            if (audioFlagStream.cachedConfig == null) {
               brnf updates = audioFlagStream.configUpdates;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               brqn firstObserver = new brqo();
               try {
                  bros subscribeHook = bsko.t;
                  updates.e(firstObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  brok.a(e);
                  bsko.a(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }
               Object first = firstObserver.e();
               audioFlagConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
               audioFlagConfig = audioFlagStream.cachedConfig;
            }
            ExperimentConfig audioFlags = audioFlagConfig.platypusFlags;
            if (audioFlags == null) {
               audioFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map audioFlagMap = DesugarCollections.unmodifiableMap(audioFlags.flags);
            Long skipEmptyFormatsFlag = 45657303L;
            // With flag 45657303 on, an empty audio format list is not sent to the playback. With
            // the flag off, the list is always sent, even when empty. The video check below
            // applies the same rule with the same flag.
            ExperimentFlag audioFlagValue = (ExperimentFlag) audioFlagMap.get(skipEmptyFormatsFlag);
            if (audioFlagValue == null || audioFlagValue.valueCase != 1 || !(Boolean) audioFlagValue.value
               || !controllerWrapper.request.getFormatSelection().getAudioFormats().isEmpty()) {
               playback.setSelectedAudioFormats(controllerWrapper.request.getFormatSelection().getAudioFormats());
            }
            PlayerConfig videoFlagStream = controllerWrapper.request.config.playbackFlags.stream;
            ClientConfig videoFlagConfig;
            if (videoFlagStream.cachedConfig == null) {
               brnf updates = videoFlagStream.configUpdates;
               Object fallback = ClientConfig.DEFAULT_INSTANCE;
               brqn firstObserver = new brqo();
               try {
                  bros subscribeHook = bsko.t;
                  updates.e(firstObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  brok.a(e);
                  bsko.a(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }
               Object first = firstObserver.e();
               videoFlagConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
               videoFlagConfig = videoFlagStream.cachedConfig;
            }
            ExperimentConfig videoFlags = videoFlagConfig.platypusFlags;
            if (videoFlags == null) {
               videoFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag videoFlagValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(videoFlags.flags).get(skipEmptyFormatsFlag);
            if (videoFlagValue == null || videoFlagValue.valueCase != 1 || !(Boolean) videoFlagValue.value
               || !controllerWrapper.request.getFormatSelection().getVideoFormats().isEmpty()) {
               playback.setSelectedVideoFormats(controllerWrapper.request.getFormatSelection().getVideoFormats());
            }
            // For stream types 8 to 12, the delegate becomes the live EOF listener of the video,
            // audio and metadata holders. A holder that has already reached live EOF fires
            // onLiveEof at once, so an end reached before registration is not lost. A disposed
            // buffer manager instead gets a BUFFER_MANAGER_DISPOSED PlatypusException sent to its
            // errorConsumer, and all three holders are skipped.
            switch (controllerWrapper.request.streamingData.streamType) {
               case 8:
               case 9:
               case 10:
               case 11:
               case 12: {
                  BufferManagerImpl liveBuffers = controllerWrapper.bufferManager;
                  if (liveBuffers.disposed) {
                     aqi errorConsumer = liveBuffers.errorConsumer;
                     PlatypusException$ErrorType type = PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED;
                     PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(type);
                     List messages = builder.messages;
                     messages.add("c.setLiveEofListener with disposed BufferManager");
                     PlatypusException$ErrorType errorType = builder.errorType;
                     Throwable cause = builder.cause;
                     errorConsumer.accept(new PlatypusException(errorType, cause, messages));
                     break;
                  }
                  MediaSegmentHolder videoHolder = liveBuffers.videoHolder;
                  videoHolder.liveEofListener = controllerWrapper;
                  if (videoHolder.liveEofListener != null && videoHolder.reachedLiveEof) {
                     videoHolder.liveEofListener.onLiveEof();
                  }
                  videoHolder.updateState();
                  MediaSegmentHolder audioHolder = liveBuffers.audioHolder;
                  audioHolder.liveEofListener = controllerWrapper;
                  if (audioHolder.liveEofListener != null && audioHolder.reachedLiveEof) {
                     audioHolder.liveEofListener.onLiveEof();
                  }
                  audioHolder.updateState();
                  MediaSegmentHolder metadataHolder = liveBuffers.metadataHolder;
                  metadataHolder.liveEofListener = controllerWrapper;
                  if (metadataHolder.liveEofListener != null && metadataHolder.reachedLiveEof) {
                     metadataHolder.liveEofListener.onLiveEof();
                  }
                  metadataHolder.updateState();
                  break;
               }
               default:
                  break;
            }
            PlaybackRequest wrappedRequest = controllerWrapper.request;
            // Caption formats are set only when the request has caption tracks and a non-empty
            // caption format list.
            if (wrappedRequest.hasCaptionTracks() && !wrappedRequest.captionFormats.isEmpty()) {
               playback.setSelectedCaptionFormats(controllerWrapper.request.captionFormats);
            }
            // The playback rate comes from the request as given, so a clip starts at the rate
            // recorded on its request.
            playback.setPlaybackRate(controllerWrapper.request.playbackRate);
            AppComponent appComponent = controllerWrapper.request.appComponent;
            CuePointDataProviderWrapper cuePointProvider;
            // A cue point provider is fetched only when there is an app component, bit 0x20000 of
            // presenceBits is set, and liveStreamConfig enables cue points; otherwise null is
            // passed. While the holder field still equals the bqho.a sentinel, a() is called to
            // obtain it, and initialize() runs before get().
            if (appComponent != null) {
               PlayerConfigProto cueConfig = controllerWrapper.request.playerConfigModel.config;
               if ((cueConfig.presenceBits & 0x20000) != 0) {
                  LiveStreamConfig liveStream = cueConfig.liveStreamConfig;
                  if ((liveStream == null ? LiveStreamConfig.defaultInstance : liveStream).cuePointsEnabled) {
                     bqhu holderProvider = ((AppComponentImpl) appComponent).cuePointProviderHolder;
                     Object holder = ((bqho) holderProvider).b;
                     Object uninitialized = bqho.a;
                     ((CuePointDataProviderWrapper$Holder) (holder == uninitialized ? ((bqho) holderProvider).a() : holder)).initialize();
                     bqhu providerAgain = ((AppComponentImpl) appComponent).cuePointProviderHolder;
                     Object holderAgain = ((bqho) providerAgain).b;
                     cuePointProvider = ((CuePointDataProviderWrapper$Holder) (holderAgain == uninitialized ? ((bqho) providerAgain).a() : holderAgain)).get();
                  } else {
                     cuePointProvider = null;
                  }
               } else {
                  cuePointProvider = null;
               }
            } else {
               cuePointProvider = null;
            }
            playback.setCuePointDataProvider(cuePointProvider);
            // The embedded-metadata and format-initialization listeners each check disposal
            // separately. A disposed buffer manager therefore reports two BUFFER_MANAGER_DISPOSED
            // errors and leaves both sets of listeners unset. When not disposed, each sample
            // holder also gets a task queued on its own executor right after registration.
            BufferManagerImpl buffers = controllerWrapper.bufferManager;
            if (buffers.disposed) {
               aqi errorConsumer = buffers.errorConsumer;
               PlatypusException$ErrorType type = PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED;
               PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(type);
               List messages = builder.messages;
               messages.add(a.C("c", "setEmbeddedMetadataListener with disposed BufferManager"));
               PlatypusException$ErrorType errorType = builder.errorType;
               Throwable cause = builder.cause;
               errorConsumer.accept(new PlatypusException(errorType, cause, messages));
            } else {
               SampleHolder videoSamples = buffers.videoHolder;
               videoSamples.embeddedMetadataListener = controllerWrapper;
               videoSamples.executor.execute(awpp.a(new SampleHolder$$ExternalSyntheticLambda0(videoSamples)));
               SampleHolder audioSamples = buffers.audioHolder;
               audioSamples.embeddedMetadataListener = controllerWrapper;
               audioSamples.executor.execute(awpp.a(new SampleHolder$$ExternalSyntheticLambda0(audioSamples)));
            }
            if (buffers.disposed) {
               aqi errorConsumer = buffers.errorConsumer;
               PlatypusException$ErrorType type = PlatypusException$ErrorType.BUFFER_MANAGER_DISPOSED;
               PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(type);
               List messages = builder.messages;
               messages.add(a.C("c", "setFormatInitializationMetadataListener with disposed BufferManager"));
               PlatypusException$ErrorType errorType = builder.errorType;
               Throwable cause = builder.cause;
               errorConsumer.accept(new PlatypusException(errorType, cause, messages));
            } else {
               buffers.videoHolder.formatInitializationListener = controllerWrapper;
               buffers.audioHolder.formatInitializationListener = controllerWrapper;
               buffers.metadataHolder.formatInitializationListener = controllerWrapper;
            }
            // A buffer manager listener bound to the delegate is added even when the manager was
            // found disposed above.
            buffers.addListener(new PlaybackControllerWrapper$$ExternalSyntheticLambda12(controllerWrapper));
            // Server-controlled playback starts last, running track selection, then server
            // selection, then fetching, once every listener is in place.
            if (serverControlled) {
               controllerWrapper.updateTrackSelection();
               controllerWrapper.applyServerSelection();
               controllerWrapper.startFetching();
            }
         }
         // Authorized formats are copied into a new list and applied only if the delegate still
         // holds a playback controller when read under PlatypusLock.
         axck authorizedFormats = request.authorizedFormats;
         if (authorizedFormats != null) {
            synchronized (PlatypusLock.class) {
               PlaybackController current = controllerWrapper.playbackController;
               if (current != null) {
                  current.setAuthorizedFormats(new ArrayList<>(authorizedFormats));
               }
            }
         }
         // Global flags are read through the snapshot source's getConfig instead of the stream
         // lookup used elsewhere.
         ClientConfigSource mediaConfigSource = this.playerComponents.mediaFlags.snapshot;
         ExperimentConfig globalFlags = mediaConfigSource.getConfig().globalFlags;
         if (globalFlags == null) {
            globalFlags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag proxyFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(globalFlags.flags).get(45681947L);
         // At most one proxy resolver per wrapper: it is built when global flag 45681947 is on and
         // none exists yet. Its option comes from flag 45689850 and is false when that flag is
         // absent or not a boolean.
         if (proxyFlag != null && proxyFlag.valueCase == 1 && (Boolean) proxyFlag.value && this.proxySettingResolver == null) {
            Context context = this.context;
            MediaFetchController proxyController = this.mediaFetchController;
            TaskScheduler proxyScheduler = this.taskScheduler;
            ExperimentConfig proxyFlags = mediaConfigSource.getConfig().globalFlags;
            if (proxyFlags == null) {
               proxyFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag proxyOptionFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(proxyFlags.flags).get(45689850L);
            boolean proxyOption = proxyOptionFlag != null && proxyOptionFlag.valueCase == 1 ? ((Boolean) proxyOptionFlag.value).booleanValue() : false;
            this.proxySettingResolver = new AndroidProxySettingResolver(context, proxyController, proxyScheduler, proxyOption);
         }
      }
      if (controllerWrapper != null) {
         long startTimeMs = request.startTimeMs;
         Time startTime;
         // Stream types 8, 9 and 10 never get a start time. Other types omit it when startTimeMs
         // equals the long in flag 45382718, or 0 when that flag is absent or not a long. Example:
         // with the flag absent, startTimeMs 0 gives null and 30000 gives Time(30000, 1000).
         switch (request.streamingData.streamType) {
            case 8:
            case 9:
            case 10:
               startTime = null;
               break;
            default: {
               ExperimentConfig streamingFlags = request.config.streamingFlags.snapshot.getConfig().globalFlags;
               if (streamingFlags == null) {
                  streamingFlags = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag startFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(streamingFlags.flags).get(45382718L);
               if (startTimeMs == (startFlag != null && startFlag.valueCase == 2 ? ((Long) startFlag.value).longValue() : 0L)) {
                  startTime = null;
                  break;
               }
               startTime = new Time(startTimeMs, 1000L);
               break;
            }
         }
         // -1 marks an unset clip bound and gives null. Any other millisecond value becomes a Time
         // with unit 1000, matching the start time.
         long clipStartMs = request.clipStartMs;
         Time clipStart = clipStartMs != -1L ? new Time(clipStartMs, 1000L) : null;
         long clipEndMs = request.clipEndMs;
         Time clipEnd = clipEndMs != -1L ? new Time(clipEndMs, 1000L) : null;
         PlaybackController queuedPlayback;
         // The playback controller is read again under the lock. A null value logs a
         // player.exception error and returns null without queueing a clip.
         synchronized (PlatypusLock.class) {
            queuedPlayback = controllerWrapper.playbackController;
         }
         if (queuedPlayback == null) {
            EventLogger logger = request.eventLogger;
            long errorTimeMs = request.startTimeMs;
            IllegalStateException exception = new IllegalStateException("PlaybackController.null");
            logger.logError(new PlaybackError("player.exception", errorTimeMs, exception));
            return null;
         }
         VideoClipOrError clipOrError;
         synchronized (PlatypusLock.class) {
            // The clip is queued under PlatypusLock with the optional start time and clip bounds
            // computed above.
            clipOrError = this.mediaFetchController.queueVideoClip(queuedPlayback, startTime, clipStart, clipEnd);
         }
         VideoClip videoClip = clipOrError.getVideoClip();
         // On success the ClipWrapper joins clipQueue, the request's transition handler becomes
         // lambda 0 bound to this wrapper and the request, and the delegate's media source is
         // returned.
         if (videoClip != null) {
            ClipWrapper clipWrapper = new ClipWrapper(request, controllerWrapper, videoClip);
            this.clipQueue.clips.add(clipWrapper);
            request.transitionHandler.onTransition = new MediaFetchControllerWrapper$$ExternalSyntheticLambda0(this, request);
            return controllerWrapper.mediaSource;
         }
         // Queue failure is handled like creation failure, except that the fallback error detail
         // is c.queueClip.0. Null is then returned, and the delegate built above is not added to
         // clipQueue.
         QoeError error = clipOrError.getError();
         ErrorHandler handler = this.errorHandler;
         if (error != null) {
            EventLogger logger = request.eventLogger;
            PlayerRequest playerRequest = request.playerRequest;
            PlayerConfigModel model = request.playerConfigModel;
            String id = request.clipId;
            try {
               FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
               try {
                  handler.handleError(PlaybackError.fromQoeError(error, true), fallbackConfig, logger, playerRequest, model, id);
               } catch (RuntimeException e) {
                  handler.handleInternalError(e, playerRequest);
               }
            } catch (RuntimeException e) {
               handler.handleInternalError(e, playerRequest);
            }
         } else {
            PlayerErrorBuilder builder = new PlayerErrorBuilder("invalid.parameter");
            builder.detail = "c.queueClip.0";
            builder.fatal = true;
            PlaybackError playerError = builder.build();
            EventLogger logger = request.eventLogger;
            PlayerRequest playerRequest = request.playerRequest;
            PlayerConfigModel model = request.playerConfigModel;
            String id = request.clipId;
            try {
               handler.handleError(playerError, new FallbackConfig(100000, false, false, false), logger, playerRequest, model, id);
            } catch (RuntimeException e) {
               handler.handleInternalError(e, playerRequest);
            }
         }
      }
      return null;
   }

   /**
    * Runs a PreloadTask for the delegate's request on SharedExecutors and returns its future. The
    * task is wrapped with a trace taken from the awls.i state, unless that trace is null or
    * awmu.b, in which case awmg.m builds one from the state.
    */
   @Override
   public final ListenableFuture preload(SabrPlaybackDelegate controllerWrapper) {
      MediaFetchControllerWrapper$WrapperInterface wrapperInterface = this.wrapperInterface;
      PlaybackRequest request = controllerWrapper.request;
      PreloadTask preloadTask = new PreloadTask((PlatypusPlayerImpl) wrapperInterface, request);
      long traceId = awpp.a;
      awnq traceState = (awnq) awls.i.get();
      awnv currentTrace = traceState.c;
      awnv trace = currentTrace == null || currentTrace == awmu.b ? awmg.m(traceState) : currentTrace;
      awph tracedTask = new awph(trace, preloadTask);
      Executor defaultExecutor = SharedExecutors.DEFAULT;
      aycw future = new aycw(tracedTask);
      SharedExecutors.execute(future);
      return future;
   }

   /**
    * Acts only when the delegate belongs to the current clip; calls from queued delegates that are
    * not current are ignored. If an exoPlayer exists, empty message 10 is sent on the handler
    * reached through it.
    */
   @Override
   public final void requestPlayerUpdate(SabrPlaybackDelegate controllerWrapper) {
      ClipWrapper current = clipQueue.current();
      if (current != null && current.controller == controllerWrapper) {
         cxh player = ((PlatypusPlayerImpl) this.wrapperInterface).playerState.exoPlayer;
         if (player != null) {
            ((btj) ((cbx) player).f).b.sendEmptyMessage(10);
         }
      }
   }

   /**
    * Drops every clip before the target, so the target becomes first in clipQueue. A clip that is
    * not in the queue logs a fatal player.exception and leaves the queue unchanged. Example: clips
    * [A, B, C] with target C remove A and B.
    */
   public final void transitionToClip(ClipWrapper clip, PlaybackRequest request) {
      List clips = clipQueue.clips;
      int index = clips.indexOf(clip);
      if (index < 0) {
         EventLogger logger = request.eventLogger;
         PlaybackError error = new PlaybackError("player.exception", request.startTimeMs,
            new IllegalStateException("ClipQueue.transitionToClip failed"));
         error.fatal = true;
         logger.logError(error);
         return;
      }
      List passedClips = clips.subList(0, index);
      // The removed clips are copied before clear(), because clearing the subList view also
      // removes that range from the backing list.
      axck removedClips = axck.h(passedClips);
      passedClips.clear();
      // Controllers are collected from the copy. Each removed clip then gets ClipQueue lambda 1,
      // and each collected controller gets lambda 2.
      Set controllers = ClipQueue.controllersOf(removedClips);
      Collection$_EL.stream(removedClips).forEach(new ClipQueue$$ExternalSyntheticLambda1(0));
      Iterable$_EL.forEach(controllers, new ClipQueue$$ExternalSyntheticLambda2(0));
   }

   /**
    * Seeks only for the current clip's delegate. Long.MAX_VALUE becomes Time.MAX; any other
    * position is taken as microseconds with unit 1000000. Example: 2500000 gives Time(2500000,
    * 1000000).
    */
   @Override
   public final void onSeek(SabrPlaybackDelegate controllerWrapper, long positionUs) {
      ClipWrapper current = this.clipQueue.current();
      if (current != null && current.controller == controllerWrapper) {
         Time seekTime;
         if (positionUs == Long.MAX_VALUE) {
            seekTime = Time.MAX;
         } else {
            seekTime = new Time(positionUs, 1000000L);
         }
         PlayerConfig flagStream = this.playerComponents.playbackFlags.stream;
         ClientConfig flagConfig;
         if (flagStream.cachedConfig == null) {
            brnf updates = flagStream.configUpdates;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            brqn firstObserver = new brqo();
            try {
               bros subscribeHook = bsko.t;
               updates.e(firstObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               brok.a(e);
               bsko.a(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
            Object first = firstObserver.e();
            flagConfig = (ClientConfig) (first != null ? first : fallback);
         } else {
            flagConfig = flagStream.cachedConfig;
         }
         ExperimentConfig flags = flagConfig.platypusFlags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
         // With flag 45746771 on, the seek is posted to executor through lambda 16. Otherwise
         // mediaFetchController.onSeek runs at once under PlatypusLock.
         if (scheduleFlag != null && scheduleFlag.valueCase == 1 && (Boolean) scheduleFlag.value) {
            executor.schedule(new MediaFetchControllerWrapper$$ExternalSyntheticLambda16(this, seekTime));
            return;
         }
         synchronized (PlatypusLock.class) {
            mediaFetchController.onSeek(seekTime);
            return;
         }
      }
   }

   /**
    * Recomputes track selection for the request's delegate and reapplies its video formats;
    * nothing happens when no delegate is found. Track selection and the format update run in two
    * separate PlatypusLock blocks, so the lock is released between them.
    */
   public final void updateVideoFormats(PlaybackRequest request, boolean reinitialize) {
      SabrPlaybackDelegate parent = this.clipQueue.findController(request.clipId);
      if (parent != null) {
         EnumSet changedTracks;
         synchronized (PlatypusLock.class) {
            changedTracks = parent.updateTrackSelection();
         }
         // The changed-track set from the first block decides at the end whether the player gets
         // message 10, as in requestPlayerUpdate. A null playback controller returns before that
         // point.
         boolean unchanged = changedTracks.isEmpty();
         synchronized (PlatypusLock.class) {
            PlaybackController controller = parent.playbackController;
            if (controller == null) {
               return;
            }
            if (reinitialize) {
               // With reinitialize true, the video track is invalidated before the formats are
               // applied again.
               parent.invalidateTrack(TrackType.TRACK_TYPE_VIDEO);
            }
            controller.setSelectedVideoFormats(parent.request.getFormatSelection().getVideoFormats());
         }
         if (!unchanged) {
            cxh player = ((PlatypusPlayerImpl) this.wrapperInterface).playerState.exoPlayer;
            if (player != null) {
               ((btj) ((cbx) player).f).b.sendEmptyMessage(10);
            }
         }
      }
   }

   /**
    * Empties both clipQueue and the controller's queue, and the path depends on flag 45774226.
    */
   public final void clearQueue() {
      BaseDataSourceState componentManager = this.playerComponents;
      PlayerConfig flagStream = componentManager.mediaFlags.stream;
      ClientConfig flagConfig;
      if (flagStream.cachedConfig == null) {
         brnf updates = flagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         flagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         flagConfig = flagStream.cachedConfig;
      }
      ExperimentConfig flags = flagConfig.platypusFlags;
      if (flags == null) {
         flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // With flag 45774226 on, keepClips comes from flag 45774304 and is false when that flag is
      // absent or not a boolean. The controller work is then posted to executor through lambda 19,
      // and the method returns without the synchronous truncate below.
      ExperimentFlag scheduledClearFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45774226L);
      boolean keepClips = false;
      if (scheduledClearFlag != null && scheduledClearFlag.valueCase == 1 && (Boolean) scheduledClearFlag.value) {
         PlayerConfig keepFlagStream = this.playerComponents.mediaFlags.stream;
         ClientConfig keepFlagConfig;
         if (keepFlagStream.cachedConfig == null) {
            brnf updates = keepFlagStream.configUpdates;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            brqn firstObserver = new brqo();
            try {
               bros subscribeHook = bsko.t;
               updates.e(firstObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               brok.a(e);
               bsko.a(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
            Object first = firstObserver.e();
            keepFlagConfig = (ClientConfig) (first != null ? first : fallback);
         } else {
            keepFlagConfig = keepFlagStream.cachedConfig;
         }
         ExperimentConfig keepFlags = keepFlagConfig.platypusFlags;
         if (keepFlags == null) {
            keepFlags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag keepFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(keepFlags.flags).get(45774304L);
         if (keepFlag != null && keepFlag.valueCase == 1) {
            keepClips = (Boolean) keepFlag.value;
         }
         executor.schedule(new MediaFetchControllerWrapper$$ExternalSyntheticLambda19(this, keepClips));
         // The local clips are released and cleared here only when keepClips is false. With
         // keepClips true, clipQueue and needsReset are left as they are.
         if (!keepClips) {
            ClipQueue clipQueue1 = this.clipQueue;
            ClipQueue$$ExternalSyntheticLambda1 releaseClip = new ClipQueue$$ExternalSyntheticLambda1(0);
            List clips = clipQueue1.clips;
            Collection$_EL.stream(clips).forEach(releaseClip);
            ClipQueue$$ExternalSyntheticLambda2 releaseController = new ClipQueue$$ExternalSyntheticLambda2(0);
            // Controllers are mapped from the clips and deduplicated, so a delegate shared by
            // several clips gets lambda 2 once. Clips are cleared only after both passes have run.
            Collection$_EL.stream(clips).map(new ClipQueue$$ExternalSyntheticLambda0(0)).distinct().forEach(releaseController);
            clips.clear();
            this.needsReset = true;
         }
         return;
      }
      // With the flag off, truncateQueue(0) runs under PlatypusLock. Prefetch evaluation is
      // restarted with TRUNCATE_QUEUE when the cold config sets restartPrefetchEvaluation.
      synchronized (PlatypusLock.class) {
         MediaFetchController mediaFetchController1 = this.mediaFetchController;
         mediaFetchController1.truncateQueue(0);
         ColdConfigHolder coldHolder = componentManager.coldConfigSource.getConfig().coldConfigHolder;
         MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldHolder == null ? ColdConfigHolder.defaultInstance : coldHolder).mediaFetchColdConfig;
         if ((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).restartPrefetchEvaluation) {
            mediaFetchController1.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
         }
      }
      // On this path the local clips are always released the same way, and needsReset is raised.
      ClipQueue clipQueue1 = this.clipQueue;
      ClipQueue$$ExternalSyntheticLambda1 releaseClip = new ClipQueue$$ExternalSyntheticLambda1(0);
      List clips = clipQueue1.clips;
      Collection$_EL.stream(clips).forEach(releaseClip);
      ClipQueue$$ExternalSyntheticLambda2 releaseController = new ClipQueue$$ExternalSyntheticLambda2(0);
      Collection$_EL.stream(clips).map(new ClipQueue$$ExternalSyntheticLambda0(0)).distinct().forEach(releaseController);
      clips.clear();
      this.needsReset = true;
   }

   /**
    * Applies HD/HDR support to the request's delegate and returns early when none is found.
    */
   public final void setHdHdrSupported(PlaybackRequest request, boolean supported) {
      SabrPlaybackDelegate controllerWrapper = this.clipQueue.findController(request.clipId);
      if (controllerWrapper == null) {
         return;
      }
      PlayerConfig flagStream = playerComponents.playbackFlags.stream;
      ClientConfig flagConfig;
      if (flagStream.cachedConfig == null) {
         brnf updates = flagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         flagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         flagConfig = flagStream.cachedConfig;
      }
      ExperimentConfig flags = flagConfig.platypusFlags;
      if (flags == null) {
         flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Flag 45746771 chooses between posting lambda 5 to executor and a direct call under
      // PlatypusLock. In the direct call, a delegate without a playback controller is skipped.
      ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
      if (scheduleFlag != null && scheduleFlag.valueCase == 1 && (Boolean) scheduleFlag.value) {
         executor.schedule(new MediaFetchControllerWrapper$$ExternalSyntheticLambda5(controllerWrapper, supported));
         return;
      }
      synchronized (PlatypusLock.class) {
         PlaybackController controller = controllerWrapper.playbackController;
         if (controller == null) {
            return;
         }
         controller.setHdHdrSupported(supported);
         return;
      }
   }

   /**
    * Moves the controller to a clip that is already queued; this call does not take PlatypusLock.
    * A false result logs a fatal player.exception and returns false.
    */
   public final boolean transitionToQueuedClip(PlaybackRequest request, VideoClip clip) {
      MediaFetchController controller = this.mediaFetchController;
      if (!controller.transitionToQueuedClip(clip)) {
         EventLogger logger = request.eventLogger;
         PlaybackError error = new PlaybackError("player.exception", request.startTimeMs,
            new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
         error.fatal = true;
         logger.logError(error);
         return false;
      }
      // After a successful transition, prefetch evaluation restarts with TRANSITION_TO_QUEUED_CLIP
      // when the cold config sets restartPrefetchEvaluation.
      ColdConfigHolder coldHolder = playerComponents.coldConfigSource.getConfig().coldConfigHolder;
      MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldHolder == null ? ColdConfigHolder.defaultInstance : coldHolder).mediaFetchColdConfig;
      if ((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).restartPrefetchEvaluation) {
         controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
      }
      return true;
   }

   /**
    * Sets play-when-ready on the current clip's delegate and returns that delegate's changed
    * result, or false when the queue is empty. Flags here come from the current request's
    * streamingFlags stream rather than from playerComponents.
    */
   public final boolean setPlayWhenReady(boolean playWhenReady) {
      ClipQueue clipQueue = this.clipQueue;
      ClipWrapper parent = clipQueue.current();
      if (parent == null) {
         return false;
      }
      SabrPlaybackDelegate controllerWrapper = parent.controller;
      boolean changed = controllerWrapper.setPlayWhenReady(playWhenReady);
      PlayerConfig flagStream = parent.request.config.streamingFlags.stream;
      ClientConfig flagConfig;
      if (flagStream.cachedConfig == null) {
         brnf updates = flagStream.configUpdates;
         Object fallback = ClientConfig.DEFAULT_INSTANCE;
         brqn firstObserver = new brqo();
         try {
            bros subscribeHook = bsko.t;
            updates.e(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            brok.a(e);
            bsko.a(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         Object first = firstObserver.e();
         flagConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
         flagConfig = flagStream.cachedConfig;
      }
      ExperimentConfig flags = flagConfig.platypusFlags;
      if (flags == null) {
         flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag playRequestFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45756615L);
      // With flag 45756615 on, only a play request (true) marks the current media source as
      // playRequested. A pause leaves that value as it is.
      if (playRequestFlag != null && playRequestFlag.valueCase == 1 && (Boolean) playRequestFlag.value && playWhenReady) {
         controllerWrapper.mediaSource.playRequested = true;
      }
      MediaFetchControllerWrapper$$ExternalSyntheticLambda7 applyPlayWhenReady = new MediaFetchControllerWrapper$$ExternalSyntheticLambda7(playWhenReady);
      // Lambda 7, built with playWhenReady, is then applied to each distinct controller mapped
      // from the queued clips, which includes the current delegate again.
      Collection$_EL.stream(clipQueue.clips).map(new ClipQueue$$ExternalSyntheticLambda0(0)).distinct().forEach(applyPlayWhenReady);
      return changed;
   }

   /**
    * Reacts only to notifications from viewportSupplier; other observables are ignored. The new
    * size is read from the supplier, not from the data argument.
    */
   @Override
   public final void update(Observable observable, Object data) {
      ViewportDimensionsSupplier viewportSupplier = this.viewportSupplier;
      if (observable == viewportSupplier) {
         VideoSize dimensions = (VideoSize) viewportSupplier.get();
         ViewportSize size = new ViewportSize(dimensions.width, dimensions.height);
         PlayerConfig flagStream = playerComponents.playbackFlags.stream;
         ClientConfig flagConfig;
         if (flagStream.cachedConfig == null) {
            brnf updates = flagStream.configUpdates;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            brqn firstObserver = new brqo();
            try {
               bros subscribeHook = bsko.t;
               updates.e(firstObserver);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               brok.a(e);
               bsko.a(e);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(e);
               throw wrapped;
            }
            Object first = firstObserver.e();
            flagConfig = (ClientConfig) (first != null ? first : fallback);
         } else {
            flagConfig = flagStream.cachedConfig;
         }
         ExperimentConfig flags = flagConfig.platypusFlags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag scheduleFlag = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45746771L);
         // With flag 45746771 on, the size is posted to executor through lambda 1. Otherwise
         // onViewportSizeChange runs at once under PlatypusLock.
         if (scheduleFlag != null && scheduleFlag.valueCase == 1 && (Boolean) scheduleFlag.value) {
            executor.schedule(new MediaFetchControllerWrapper$$ExternalSyntheticLambda1(this, size));
            return;
         }
         synchronized (PlatypusLock.class) {
            mediaFetchController.onViewportSizeChange(size);
            return;
         }
      }
   }
}
