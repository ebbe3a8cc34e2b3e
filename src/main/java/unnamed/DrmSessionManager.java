/*
 * Chooses and owns one shared MediaDrm for protected playback, using the scheme UUID
 * WidevineUuids.WIDEVINE, and builds a MediaSession for each protected stream. createSession first
 * gets a session from newSession. It then picks a security level from the request, player flags
 * and a random draw, and replaces the MediaDrm when none exists or its level differs; the old one
 * goes to releaseMediaDrm. Next it copies config and experiment values onto the session and
 * records it in pendingSessions until removeSession drops it. The cached security level and
 * surfaceType feed getSecurityLevel, isL1Allowed and the capability and description strings. Most
 * methods lock on this manager.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * Manages the MediaDrm session.
 */
public final class DrmSessionManager implements SessionCallback {

  private final DrmSettings settings;
  /**
   * One map is passed to every MediaSession. newSession may add an "aid" entry, and later sessions
   * see it because the same map is reused.
   */
  private final HashMap requestParams;
  /**
   * Used only for the draw compared with l1RetryProbability in createSession.
   */
  private final Random random;
  private final Experiments experiments;
  /**
   * Runs delayed MediaDrm releases. The scheduler below goes into each SessionConfig and into the
   * error handler for those releases.
   */
  private final ListeningScheduledExecutorService scheduledExecutor;
  private final Scheduler scheduler;
  private final Context context;

  /**
   * Read only while a new MediaDrm is being set up. If it is null then, that MediaDrm gets no key
   * status listener, and setting it later does not add one.
   */
  public volatile Handler handler;
  /** Sessions that were created and not yet removed. */
  public final List pendingSessions = new CopyOnWriteArrayList<>();
  /** The DrmSession that would be used to decrypt the video. */
  public volatile DrmSessionWrapper mediaDrm;
  /**
   * Records whether the newest MediaDrm accepted sessionSharing=enable; it is written again for
   * every new MediaDrm.
   */
  private volatile boolean sessionSharing;
  /**
   * Starts as NONE, which isL1Allowed treats the same as a secure surface.
   */
  private SurfaceType surfaceType = SurfaceType.NONE;
  /**
   * Cache of the level read from mediaDrm. Null means not yet read; createSession resets it to
   * null whenever it installs a new MediaDrm.
   */
  private AtomicInteger securityLevel;

  /**
   * Returns true only when the flag bit tied to mimeTypeValue is set and an entry for codecToCheck
   * is marked supported. Value 17 needs mask 2 and value 19 needs mask 1; any other value gives
   * false. Example: value 19, flags 1, entry VP9 supported, codecToCheck VP9 gives true; the same
   * with flags 2 gives false. Codec numbers that forNumber does not know count as UNKNOWN_CODEC.
   */
  private static boolean hasCodecCapability(
      int mimeTypeValue, MediaCapabilitiesOuterClass$MediaCapabilities capabilities, CodecProto codecToCheck) {
    switch (mimeTypeValue) {
      case 17:
        {
          if ((capabilities.flags & 2) != 0) {
            for (Object entry : capabilities.entries) {
              MediaCapabilityEntry mediaCapability = (MediaCapabilityEntry) entry;
              CodecProto codec = CodecProto.forNumber(mediaCapability.codec);
              if (codec == null) {
                codec = CodecProto.UNKNOWN_CODEC;
              }
              if (codec == codecToCheck && mediaCapability.supported) {
                return true;
              }
            }
          }
          break;
        }
      case 19:
        {
          if ((capabilities.flags & 1) != 0) {
            for (Object entry : capabilities.entries) {
              MediaCapabilityEntry mediaCapability = (MediaCapabilityEntry) entry;
              CodecProto codec = CodecProto.forNumber(mediaCapability.codec);
              if (codec == null) {
                codec = CodecProto.UNKNOWN_CODEC;
              }
              if (codec == codecToCheck && mediaCapability.supported) {
                return true;
              }
            }
          }
          break;
        }
      default:
        break;
    }
    return false;
  }

  public DrmSessionManager(
      DrmSettings settings,
      HashMap requestParams,
      Context context,
      ListeningScheduledExecutorService scheduledExecutor,
      Scheduler scheduler,
      Random random,
      Experiments experiments) {
    this.settings = settings;
    this.requestParams = requestParams;
    this.random = random;
    this.experiments = experiments;
    this.scheduler = scheduler;
    this.context = context;
    this.scheduledExecutor = scheduledExecutor;
  }

  /**
   * No lock is needed here because the copy-on-write list handles concurrent changes; removing a
   * session that is not listed does nothing.
   */
  @Override
  public final void removeSession(MediaSession session) {
    pendingSessions.remove(session);
  }

  /**
   * Returns -1 while there is no MediaDrm. Otherwise it reads the level once through
   * SecurityLevels and serves later calls from the AtomicInteger. The lock makes the
   * check-then-fill atomic, and it is re-entrant for callers already holding it.
   */
  final int getSecurityLevel() {
    int securityLevel;
    synchronized (this) {
      if (this.mediaDrm == null) {
        securityLevel = -1;
      } else if (this.securityLevel != null) {
        securityLevel = this.securityLevel.get();
      } else {
        securityLevel = SecurityLevels.getSecurityLevel(this.mediaDrm);
        this.securityLevel = new AtomicInteger(securityLevel);
      }
    }
    return securityLevel;
  }

  final synchronized MediaSessionBase createSession(
      SessionRequest sessionRequest,
      LicenseParams licenseParams,
      String playerId,
      VideoStreamingData videoStreamingData,
      PlayerConfigModel playerConfigModel,
      TimeSource clock,
      PlayerListener playerListener,
      EnumSet flags,
      PlayerEventListener playerEventListener,
      SessionTrace newTrace) {
    try {
      // Streams that are not DRM protected get the shared EMPTY_SESSION before any MediaDrm work,
      // and that session is not added to pendingSessions.
      if (!videoStreamingData.drmProtected) {
        return MediaSessionBase.EMPTY_SESSION;
      }
      // The session is built before the level is chosen. Its drmSession is filled in only after
      // the MediaDrm is settled below.
      MediaSession session =
          newSession(
              sessionRequest,
              licenseParams,
              playerId,
              playerConfigModel,
              videoStreamingData,
              clock,
              playerListener,
              flags,
              playerEventListener,
              newTrace);

      byte[] sessionId = null;
      // Whether the request carries an id decides both how the level is chosen and whether the
      // session may take that id.
      byte[] keySetId = sessionRequest != null ? sessionRequest.sessionId : null;
      int recommendedSecurityLevel;
      int currentSecurityLevel;
      if (sessionRequest != null) {
        recommendedSecurityLevel = sessionRequest.securityLevel;
      } else {
        recommendedSecurityLevel = -1;
      }
      currentSecurityLevel = getSecurityLevel();
      Random random = this.random;
      int defaultLevel = SecurityLevels.defaultLevel;
      int sessionCount = 3;

      // With a request id, an explicit request level is kept as is. A level of -1 becomes 1, or 3
      // when preferL3 is set.
      if (keySetId != null) {
        if (recommendedSecurityLevel == -1) {
          PlayerDrmFlags drmFlags = playerConfigModel.proto.featureFlags;
          if (!(drmFlags == null ? PlayerDrmFlags.defaultInstance : drmFlags).preferL3) {
            recommendedSecurityLevel = 1;
          } else {
            recommendedSecurityLevel = 3;
          }
        }
      } else {
        // Without a request id, the request level is ignored. When L3 is not preferred and the
        // current MediaDrm is at level 3, a draw in [0,1) below l1RetryProbability tries level 1.
        // Example: with probability 0.25, a draw of 0.1 gives recommended 1, so the MediaDrm is
        // replaced. A draw of 0.6 keeps 3, so an existing MediaDrm is reused.
        PlayerProto levelProto = playerConfigModel.proto;
        PlayerDrmFlags drmFlags = levelProto.featureFlags;
        if (!(drmFlags == null ? PlayerDrmFlags.defaultInstance : drmFlags).preferL3) {
          if (currentSecurityLevel == 3) {
            double sample = random.nextDouble();
            PlayerDrmFlags retryDrmFlags = levelProto.featureFlags;
            if (sample
                >= (retryDrmFlags == null ? PlayerDrmFlags.defaultInstance : retryDrmFlags)
                    .l1RetryProbability) {
              recommendedSecurityLevel = 3;
              currentSecurityLevel = 3;
            } else {
              currentSecurityLevel = 3;
              recommendedSecurityLevel = 1;
            }
          } else {
            // Any other current level, including -1 for no MediaDrm, asks for level 1.
            recommendedSecurityLevel = 1;
          }
        } else {
          recommendedSecurityLevel = 3;
        }
      }

      // A new MediaDrm is needed when none exists or its level differs from the recommendation.
      // The trace records values such as "new.L3" or "reuse.L1".
      boolean updateDrm =
          this.mediaDrm == null || currentSecurityLevel != recommendedSecurityLevel;
      newTrace.addEvent("mediadrm", (updateDrm ? "new" : "reuse") + ".L" + recommendedSecurityLevel);
      if (updateDrm) {
        // The old MediaDrm goes to releaseMediaDrm before the field is overwritten. It is released
        // now or after the configured delay, while this lock is still held.
        DrmSessionWrapper previousMediaDrm = this.mediaDrm;
        if (previousMediaDrm != null) {
          LogCategory releaseCategory = LogCategory.ABR;
          releaseMediaDrm(previousMediaDrm, newTrace);
        }

        this.mediaDrm = MediaDrmState.create(WidevineUuids.WIDEVINE);
        DrmSessionWrapper newMediaDrm = this.mediaDrm;
        if (DebugFlags.debugEnabled) {
          if (newMediaDrm == null) {
            throw null;
          }
        }

        // Level 3 is requested through the securityLevel property; level 1 leaves the fresh
        // MediaDrm at the level it opened with. If the property is rejected, the error is logged
        // with MediaDrm metrics and becomes DrmException(2, e), so no session is returned. The new
        // MediaDrm stays in the field in that case.
        if (recommendedSecurityLevel == 3) {
          if (this.mediaDrm != null) {
            try {
              ((MediaDrmState) this.mediaDrm).drm.setPropertyString("securityLevel", "L3");
            } catch (IllegalStateException e) {
              ECatcherLog.log(
                  ECatcherLog$Level.WARNING,
                  ECatcherLog$Category.media,
                  "Cannot set mediaDrm property securityLevel to L3: "
                      + e.getLocalizedMessage());

              LogCategory logCategory = LogCategory.DRM;
              MetricsSupplier metrics = new MetricsSupplier(this);
              Map loggers = MediaLog.loggers;
              MediaLog.logWarning(
                  logCategory, "MediaDrm metrics while trying to set securityLevel to L3: %s", metrics);
              throw new DrmException(2, e);
            }
          }
        }
        // Session sharing is optional: a failure is only logged and recorded as false, and setup
        // continues.
        try {
          ((MediaDrmState) newMediaDrm).drm.setPropertyString("sessionSharing", "enable");
          sessionSharing = true;
        } catch (Exception exception) {
          LogCategory logCategory = LogCategory.DRM;
          String message = "failed to set sessionSharing: ".concat(exception.toString());
          Map loggers = MediaLog.loggers;
          MediaLog.logWarning(logCategory, "%s", message);
          sessionSharing = false;
        }
        // Clearing the cache makes the next getSecurityLevel read the level from the new MediaDrm.
        this.securityLevel = null;
        // Event and expiration callbacks go to handlers built around this manager. The key status
        // listener wraps handler together with the live pendingSessions list.
        SessionEventHandler eventHandler = new SessionEventHandler(this);
        MediaDrm drm = ((MediaDrmState) newMediaDrm).drm;
        drm.setOnEventListener(new EventListenerWrapper(eventHandler));
        if (handler != null) {
          LicenseSessionHolder keyStatusHandler =
              new LicenseSessionHolder(handler, pendingSessions);
          drm.setOnKeyStatusChangeListener(
              new KeyStatusListenerWrapper(keyStatusHandler), null);
        }
        ExpirationUpdateHandler expirationHandler = new ExpirationUpdateHandler(this);
        drm.setOnExpirationUpdateListener(
            new ExpirationListenerWrapper(expirationHandler), null);
      }
      // Both new and reused MediaDrm objects are attached to the session here.
      if (this.mediaDrm != null) {
        session.drmSession = this.mediaDrm;
      }
      switch (videoStreamingData.formatType) {
        case 8:
        case 9:
        case 10:
          {
            boolean protectedStream = videoStreamingData.drmProtected;
            break;
          }
        default:
          break;
      }
      // Each config read follows this pattern. If the holder has no current value, a
      // FirstValueObserver subscribes to its updates and blockingGet waits for a value; null falls
      // back to RootConfig.defaultInstance. Errors other than NullPointerException go through
      // throwIfFatal and the error reporter, then are rethrown as a NullPointerException whose
      // cause is the original. The pattern repeats for every config read below.
      AbstractExperimentFlags experimentFlags = experiments;
      ConfigHolder flagsSource = experimentFlags.flagsSource;
      RootConfig rootConfig;
      if (flagsSource.current == null) {
        ConfigStream updates = flagsSource.updates;
        Object fallback = RootConfig.defaultInstance;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          updates.subscribe(observer);
        } catch (NullPointerException nullPointer) {
          throw nullPointer;
        } catch (Throwable error) {
          Exceptions.throwIfFatal(error);
          ErrorReporter6.onError(error);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(error);
          throw wrapped;
        }
        Object value = observer.blockingGet();
        rootConfig = (RootConfig) (value != null ? value : fallback);
      } else {
        rootConfig = flagsSource.current;
      }
      // A missing mediaConfig or bufferConfig falls back to its default instance, so sessionTag
      // always comes from some DrmClientConfig.
      MediaConfig mediaConfig = rootConfig.mediaConfig;
      DrmClientConfig clientConfig =
          (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
      session.sessionTag =
          (clientConfig == null ? DrmClientConfig.defaultInstance : clientConfig).sessionTag;

      // The count starts at 3 and is replaced by any nonzero configured value, but only a positive
      // result is written. Example: configured 0 gives 3, configured 5 gives 5, and configured -1
      // leaves the session's own value untouched.
      PlayerProto playerProto = playerConfigModel.proto;
      PlayerDrmFlags playerFlags = playerProto.featureFlags;
      int configuredCount =
          (playerFlags != null ? playerFlags : PlayerDrmFlags.defaultInstance).sessionCount;
      if (configuredCount != 0) {
        sessionCount = configuredCount;
      }
      if (sessionCount > 0) {
        session.sessionCount = sessionCount;
      }

      // keepAlive is true only when the primary holder exists and flag 45401257 is present with
      // valueCase 1 and a true value. Every other case gives false.
      FlagReader primaryFlags = experimentFlags.primaryFlags;
      if (primaryFlags.offset + 55 >= 0) {
        boolean loadedEarly = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigHolder primaryHolder = primaryFlags.configHolder;
      boolean keepAlive;
      if (primaryHolder != null) {
        RootConfig flagConfig;
        if (primaryHolder.current == null) {
          ConfigStream updates = primaryHolder.updates;
          Object fallback = RootConfig.defaultInstance;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            updates.subscribe(observer);
          } catch (NullPointerException nullPointer) {
            throw nullPointer;
          } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
          }
          Object value = observer.blockingGet();
          flagConfig = (RootConfig) (value != null ? value : fallback);
        } else {
          flagConfig = primaryHolder.current;
        }
        ExperimentConfig experimentConfig = flagConfig.secondaryExperimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45401257L);
        if (flag != null && flag.valueCase == 1) {
          keepAlive = (Boolean) flag.value;
        } else {
          keepAlive = false;
        }
      } else {
        keepAlive = false;
      }
      session.keepAlive = keepAlive;

      // The retry limit is written only when overrideRetryLimit is set. The configured retryLimit
      // is used when bit 0x100 of presenceBits is set; otherwise the limit is -1.
      PlayerDrmFlags retryFlags = playerProto.featureFlags;
      if ((retryFlags == null ? PlayerDrmFlags.defaultInstance : retryFlags).overrideRetryLimit) {
        RootConfig retryConfig;
        if (flagsSource.current == null) {
          ConfigStream updates = flagsSource.updates;
          Object fallback = RootConfig.defaultInstance;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            updates.subscribe(observer);
          } catch (NullPointerException nullPointer) {
            throw nullPointer;
          } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
          }
          Object value = observer.blockingGet();
          retryConfig = (RootConfig) (value != null ? value : fallback);
        } else {
          retryConfig = flagsSource.current;
        }
        MediaConfig retryMediaConfig = retryConfig.mediaConfig;
        DrmClientConfig retryClientConfig =
            (retryMediaConfig == null ? MediaConfig.defaultInstance : retryMediaConfig).bufferConfig;
        int retryLimit;
        if (((retryClientConfig == null ? DrmClientConfig.defaultInstance : retryClientConfig)
                    .presenceBits
                & 0x100)
            != 0) {
          RootConfig limitConfig;
          if (flagsSource.current == null) {
            ConfigStream updates = flagsSource.updates;
            Object fallback = RootConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
              SubscribeHook hook = ErrorReporter6.subscribeHook;
              updates.subscribe(observer);
            } catch (NullPointerException nullPointer) {
              throw nullPointer;
            } catch (Throwable error) {
              Exceptions.throwIfFatal(error);
              ErrorReporter6.onError(error);
              NullPointerException wrapped =
                  new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              wrapped.initCause(error);
              throw wrapped;
            }
            Object value = observer.blockingGet();
            limitConfig = (RootConfig) (value != null ? value : fallback);
          } else {
            limitConfig = flagsSource.current;
          }
          MediaConfig limitMediaConfig = limitConfig.mediaConfig;
          DrmClientConfig limitClientConfig =
              (limitMediaConfig == null ? MediaConfig.defaultInstance : limitMediaConfig)
                  .bufferConfig;
          retryLimit =
              (limitClientConfig == null ? DrmClientConfig.defaultInstance : limitClientConfig)
                  .retryLimit;
        } else {
          retryLimit = -1;
        }
        session.retryLimit = retryLimit;
      }

      // With persistSessionId on and a request id present, the session takes that id with state 0
      // and returns at once, skipping the key status check. With it on but no id, sessionId stays
      // null. With it off, sessionId is the request id, which may be null.
      RootConfig persistConfig;
      if (flagsSource.current == null) {
        ConfigStream updates = flagsSource.updates;
        Object fallback = RootConfig.defaultInstance;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          updates.subscribe(observer);
        } catch (NullPointerException nullPointer) {
          throw nullPointer;
        } catch (Throwable error) {
          Exceptions.throwIfFatal(error);
          ErrorReporter6.onError(error);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(error);
          throw wrapped;
        }
        Object value = observer.blockingGet();
        persistConfig = (RootConfig) (value != null ? value : fallback);
      } else {
        persistConfig = flagsSource.current;
      }
      MediaConfig persistMediaConfig = persistConfig.mediaConfig;
      DrmClientConfig persistClientConfig =
          (persistMediaConfig == null ? MediaConfig.defaultInstance : persistMediaConfig)
              .bufferConfig;
      if ((persistClientConfig != null ? persistClientConfig : DrmClientConfig.defaultInstance)
          .persistSessionId) {
        if (keySetId != null) {
          session.sessionId = keySetId;
          session.state = 0;
          pendingSessions.add(session);
          return session;
        }
      } else {
        sessionId = keySetId;
      }

      // The id and state 0 are applied only while the session has no key statuses; a session that
      // already has some keeps its own values.
      List keyStatuses = session.keyStatuses;
      if (keyStatuses.size() <= 0) {
        if (!keyStatuses.isEmpty()) {
          throw new IllegalStateException();
        }
        session.state = 0;
        session.sessionId = sessionId;
      }

      // Both return paths for protected streams add the session here, and it stays until
      // removeSession drops it.
      pendingSessions.add(session);
      return session;
    } catch (Throwable thrown) {
      // rethrow throws the original Throwable unchanged, so checked exceptions leave undeclared
      // and nothing is wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds the session's SessionConfig and reads three experiment values on the way: the
   * high-codec check, the "aid" parameter and drmAlternateDelayClose. It never reads or replaces
   * mediaDrm.
   */
  final synchronized MediaSession newSession(
      SessionRequest sessionRequest,
      LicenseParams licenseParams,
      String playerId,
      PlayerConfigModel playerConfigModel,
      VideoStreamingData streamingData,
      TimeSource clock,
      PlayerListener playerListener,
      EnumSet flags,
      PlayerEventListener playerEventListener,
      SessionTrace sessionTrace) {

    DrmSettings drmSettings = settings;
    ListeningScheduledExecutorService executorService = scheduledExecutor;
    Scheduler scheduler = this.scheduler;
    SessionConfig config = new SessionConfig(drmSettings, executorService, scheduler, licenseParams, flags);

    // The content id comes from the request when there is one, and from the stream's video id
    // otherwise.
    String streamBytes =
        sessionRequest != null ? sessionRequest.contentId : streamingData.videoInfo.videoId;

    String licenseUrl = streamingData.licenseUrl;
    String cacheKey = streamingData.cacheKey;
    byte[] challenge = streamingData.challenge;

    config.licenseUrl = licenseUrl;
    config.contentId = streamBytes;
    config.cacheKey = cacheKey;
    config.playerId = playerId;
    config.challenge = challenge;
    config.trace = sessionTrace;
    // Counts one active request for the session being built.
    config.activeRequests.incrementAndGet();
    // For streams marked highCodecCheck, capabilities are built. highCodecEnabled is set when VP9
    // passes hasCodecCapability under vp9FormatType or AV1 passes under av1FormatType.
    if (streamingData.highCodecCheck) {
      Experiments experiments = this.experiments;
      SabrContext sabrContext = new SabrContext(streamingData);
      FlagReader flagValues = experiments.secondaryFlags;
      if (flagValues.offset + 280 >= 0) {
        boolean loadedEarly = Flags.state.loaded;
      }
      boolean loadedFlag = Flags.state.loaded;
      ConfigHolder capabilityHolder = flagValues.configHolder;
      boolean l1Allowed;
      if (capabilityHolder != null) {
        RootConfig capabilityConfig;
        if (capabilityHolder.current == null) {
          ConfigStream updates = capabilityHolder.updates;
          Object fallback = RootConfig.defaultInstance;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            updates.subscribe(observer);
          } catch (NullPointerException nullPointer) {
            throw nullPointer;
          } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
          }
          Object value = observer.blockingGet();
          capabilityConfig = (RootConfig) (value != null ? value : fallback);
        } else {
          capabilityConfig = capabilityHolder.current;
        }
        ExperimentConfig experimentConfig = capabilityConfig.secondaryExperimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // The capability builder gets l1Allowed false only when flag 45727230 is true and
        // isL1Allowed() reports false. A missing holder or flag gives true.
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45727230L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !isL1Allowed()) {
          l1Allowed = false;
        } else {
          l1Allowed = true;
        }
      } else {
        l1Allowed = true;
      }

      Supplier supplier = VideoCodecSelector.primarySupplier;
      MediaCapabilitiesOuterClass$MediaCapabilities capabilities =
          DashCapabilityHelper.buildCapabilities(playerConfigModel, experiments, sabrContext, l1Allowed);

      if (hasCodecCapability(streamingData.vp9FormatType, capabilities, CodecProto.VP9)
          || hasCodecCapability(streamingData.av1FormatType, capabilities, CodecProto.AV1)) {
        config.highCodecEnabled = true;
      }
    }

    AbstractExperimentFlags experimentFlags = experiments;
    FlagReader primaryFlags = experimentFlags.primaryFlags;
    if (primaryFlags.offset + 49 >= 0) {
      boolean loadedEarly = Flags.state.loaded;
    }
    FlagLoadState flagStatus = Flags.state;
    boolean loaded = flagStatus.loaded;
    RequestConfigAccessor configProvider = primaryFlags.configProvider;
    // When flag 45400495 is true and "aid" is absent, the device id is added to the shared map.
    // The id is computed once and cached in the static DeviceInfo.cachedDeviceId for every later
    // call.
    if (configProvider != null) {
      ExperimentConfig overrides = configProvider.getConfig().experimentConfig;
      if (overrides == null) {
        overrides = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag aidFlag = (ExperimentFlag) overrides.flags.get(45400495L);
      if (aidFlag != null && aidFlag.valueCase == 1 && (Boolean) aidFlag.value) {
        HashMap requestParams = this.requestParams;
        if (!requestParams.containsKey("aid")) {
          Context context = this.context;
          if (DeviceInfo.cachedDeviceId == null) {
            DeviceInfo.cachedDeviceId = DeviceInfo.getDeviceId(context);
          }
          requestParams.put("aid", DeviceInfo.cachedDeviceId);
        }
      }
    }

    HashMap requestParams = this.requestParams;
    FlagReader secondaryFlags = experimentFlags.secondaryFlags;
    UUID drmSchemeUuid = WidevineUuids.WIDEVINE;
    if (secondaryFlags.offset + 11 >= 0) {
      boolean loadedEarly = flagStatus.loaded;
    }
    boolean loadedAgain = flagStatus.loaded;
    ConfigHolder delayHolder = secondaryFlags.configHolder;
    boolean drmAlternateDelayClose;
    if (delayHolder != null) {
      RootConfig delayConfig;
      if (delayHolder.current == null) {
        ConfigStream updates = delayHolder.updates;
        Object fallback = RootConfig.defaultInstance;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.subscribeHook;
          updates.subscribe(observer);
        } catch (NullPointerException nullPointer) {
          throw nullPointer;
        } catch (Throwable error) {
          Exceptions.throwIfFatal(error);
          ErrorReporter6.onError(error);
          NullPointerException wrapped =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(error);
          throw wrapped;
        }
        Object value = observer.blockingGet();
        delayConfig = (RootConfig) (value != null ? value : fallback);
      } else {
        delayConfig = delayHolder.current;
      }
      ExperimentConfig experimentConfig = delayConfig.secondaryExperimentConfig;
      if (experimentConfig == null) {
        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // drmAlternateDelayClose follows flag 45364155 when it is present with valueCase 1, and is
      // false otherwise.
      ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45364155L);
      if (flag != null && flag.valueCase == 1) {
        drmAlternateDelayClose = (Boolean) flag.value;
      } else {
        drmAlternateDelayClose = false;
      }
    } else {
      drmAlternateDelayClose = false;
    }
    // This manager is passed as the SessionCallback, whose removeSession takes a session out of
    // pendingSessions.
    return new MediaSession(
        drmSchemeUuid,
        config,
        requestParams,
        sessionTrace,
        playerEventListener,
        playerListener,
        cacheKey,
        clock,
        this,
        drmAlternateDelayClose,
        true,
        true);
  }

  /**
   * Creates a capability string from the codecs of the formats, the security level and the
   * surface type.
   */
  final synchronized String buildCapabilityString(ImmutableList formats) {
    // Example: formats mapping to names x, y, x at level 1 give "IT.0;AF.x.y;L1;MV." followed by
    // surfaceType.code. Duplicate names are dropped in first-seen order, empty formats leave "AF."
    // bare, and with no MediaDrm the level part is "L-1".
    int securityLevel = getSecurityLevel();
    SurfaceType surfaceType = this.surfaceType;
    int defaultLevel = SecurityLevels.defaultLevel;
    return "IT.0"
        + ";AF."
        + (String) Collection$_EL.stream(formats)
            .map(new CodecNameMapper())
            .distinct()
            .collect(Collectors.joining("."))
        + ";L"
        + securityLevel
        + ";MV."
        + surfaceType.code;
  }

  /**
   * Not synchronized itself. When called from createSession, the caller's lock is held for the
   * whole call, including an immediate release.
   */
  final void releaseMediaDrm(
      final DrmSessionWrapper drmSession, SessionTrace sessionTrace) {
    ConfigHolder flagsSource = experiments.flagsSource;
    RootConfig config;
    if (flagsSource.current == null) {
      ConfigStream updates = flagsSource.updates;
      Object fallback = RootConfig.defaultInstance;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.subscribeHook;
        updates.subscribe(observer);
      } catch (NullPointerException nullPointer) {
        throw nullPointer;
      } catch (Throwable error) {
        Exceptions.throwIfFatal(error);
        ErrorReporter6.onError(error);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(error);
        throw wrapped;
      }
      Object value = observer.blockingGet();
      config = (RootConfig) (value != null ? value : fallback);
    } else {
      config = flagsSource.current;
    }
    MediaConfig mediaConfig = config.mediaConfig;
    DrmClientConfig bufferConfig =
        (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
    // The delay comes from the same DrmClientConfig defaults as the other reads, so a missing
    // config gives the default instance's timeoutMs.
    long bufferConfigTimeoutMs =
        (bufferConfig != null
                ? bufferConfig
                : DrmClientConfig.defaultInstance)
            .timeoutMs;

    // A positive delay schedules the release, for example 500 ms later on scheduledExecutor, so
    // the call returns at once. Zero or a negative delay releases right away on the calling
    // thread.
    if (bufferConfigTimeoutMs > 0L) {
      ListeningScheduledExecutorService executor = scheduledExecutor;
      Runnable release = () -> drmSession.release();
      Scheduler scheduler = this.scheduler;
      ListenableFuture releaseFuture = executor.schedule(
          TaskWrapper.wrap(release),
          bufferConfigTimeoutMs,
          TimeUnit.MILLISECONDS);
      // A failed delayed release is reported through ReleaseErrorHandler with the session trace
      // and the message shown.
      ReleaseErrorHandler errorHandler =
          new ReleaseErrorHandler(
              sessionTrace, "Failed to release MediaDrm.", scheduler);
      Executor callbackExecutor = FutureCallbacks.foregroundNotificationProvider;
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      Callback defaultCallback = FutureCallbacks.defaultCallback;
      FutureCallbackAdapter consumer =
          new FutureCallbackAdapter(defaultCallback, null, errorHandler);
      ThreadStateHolder defaultHolder = ThreadStateHolderFactory.DEFAULT_HOLDER;
      ThreadStateHolderFactory first = defaultHolder.first;
      ThreadStateHolderFactory second = defaultHolder.second;

      // The callback runs inside the current trace span, or inside a new root span when there is
      // none or it is the no-op span. It runs on the thread that completes the future.
      TraceState traceState = (TraceState) TraceRegistry.current.get();
      TraceSpan currentSpan = traceState.currentSpan;
      TraceSpan rootSpan = currentSpan == null || currentSpan == NoopSpan.INSTANCE
          ? RootTrace.createRoot(traceState)
          : currentSpan;
      TracedFutureCallback chainedTask =
          new TracedFutureCallback(rootSpan, consumer);
      Futures.addCallback(releaseFuture, chainedTask, directExecutor);

    } else {
      drmSession.release();
    }
  }

  /**
   * Writes a description of the formats' quality, whether L1 is allowed, the security level and
   * the use of a secure surface to the session.
   */
  final void fillDescription(
      PlayerTypeSession playerTypeSession, ImmutableList formats, boolean replay) {
    synchronized (this) {
      // Empty formats leave the session's description unchanged.
      if (formats.isEmpty()) {
        return;
      }
      int securityLevel = getSecurityLevel();
      boolean hasHighQualityFormat = SecurityLevels.hasHighQualityFormat(formats);
      boolean l1Allowed = isL1Allowed();
      SurfaceType surfaceType = this.surfaceType;

      // replay adds the "IT" prefix; otherwise the text starts with a comma. Example: not replay,
      // HD formats, L1 allowed, level 1 on a secure surface gives ",HD,Allowed,L1,SS".
      String s = true != replay ? "" : "IT";

      SurfaceType surfaceType3 = SurfaceType.SECURE_SURFACE;
      StringBuilder description = new StringBuilder(s);
      if (hasHighQualityFormat) {
        description.append(",HD");
      } else {
        description.append(",SD");
      }
      if (l1Allowed) {
        description.append(",Allowed");
      }
      description.append(",L");
      description.append(securityLevel);
      if (surfaceType == surfaceType3) {
          description.append(",SS");
      }

      playerTypeSession.description = description.toString();
      return;
    }
  }

  /**
   * True only when the surface is NONE or SECURE_SURFACE and the MediaDrm reports level 1. With no
   * MediaDrm the level is -1, so the result is false.
   */
  final boolean isL1Allowed() {
    synchronized (this) {
      SurfaceType type = surfaceType;
      boolean v0 = true;
      if ((type == SurfaceType.NONE || type == SurfaceType.SECURE_SURFACE)
          && getSecurityLevel() == 1) {
        return v0;
      }
    }
    return false;
  }

  /*
   * Stores the surface type. Returns true if it changed to a type other than NONE or
   * SECURE_SURFACE while high-quality formats are present.
   */
  public final boolean updateSurfaceType(SurfaceType surfaceType, ImmutableList formats) {
    // A type equal to the stored one returns false and changes nothing. A different type is always
    // stored, even when the result is false, for example on a switch to SECURE_SURFACE with HD
    // formats.
    boolean securityLevelChanged;
    synchronized (this) {
      SurfaceType previousSurfaceType = this.surfaceType;
      securityLevelChanged = false;
      if (previousSurfaceType != surfaceType) {
        this.surfaceType = surfaceType;
        if (SecurityLevels.hasHighQualityFormat(formats)
            && surfaceType != SurfaceType.SECURE_SURFACE
            && surfaceType != SurfaceType.NONE) {
          securityLevelChanged = true;
        }
      }
    }
    return securityLevelChanged;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
