/*
 * Keeps one video's id, event streams and config sources, and manages the QoE logger for that
 * video. The constructor may create the logger early. Otherwise updateSession and
 * createOrUpdateSession create it on the first call that can, and later calls update it. Every
 * config read takes the cached ClientConfig from a LoadingConfigSource, or waits for its first
 * emitted value, falling back to ClientConfig.DEFAULT_INSTANCE. Experiment flags are looked up by
 * numeric key and count as on only when the entry exists, has valueCase 1 and holds a true
 * Boolean. The mutable logger field and the client's loggers map are the state shared with other
 * code.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/** Holds the per-video playback state and creates or updates its session logger. */
public final class PlaybackSessionHolder {
    public final TimeSource clock;
    public final LoadingConfigSource playerConfig;
    public final PlaybackStreams streams;
    public final Observable2 adState;

    /**
     * Compared against incoming subtitle cue events in isForCurrentVideo.
     */
    private final String videoId;
    public final CaptionCue trackingInfo;
    /**
     * Passed to buildLogger when the logger is created lazily.
     */
    private final boolean offline;
    private final QoeStatsClient qoeClient;
    private final AppComponents components;
    public final DisposableBag disposables = new DisposableBag(0);

    public final Observable2 seekEvents;
    public final Observable2 stateEvents;
    public final Observable2 bufferEvents;
    public final Observable2 errorEvents;
    public final Observable2 qualityEvents;
    public final Observable2 volumeEvents;
    public final Observable2 sizeEvents;
    public final Observable2 rateEvents;
    public final Observable2 loadEvents;
    public final Observable2 readyEvents;
    public final Observable2 endEvents;

    /**
     * Stays null until a create path succeeds; a null here makes the next updateSession or
     * createOrUpdateSession try to create it again.
     */
    public EventLogger3 logger;

    public PlaybackSessionHolder(TimeSource clock, String videoId, PlaybackStartDescriptor psd, CaptionCue ci, boolean offline,
                                  Observable2 seekEventsObs, Observable2 stateEventsObs, Observable2 bufferEventsObs,
                                  Observable2 errorEventsObs, Observable2 qualityEventsObs, Observable2 volumeEventsObs,
                                  Observable2 sizeEventsObs, Observable2 rateEventsObs, Observable2 loadEventsObs,
                                  Observable2 readyEventsObs, Observable2 endEventsObs, LoadingConfigSource playerConfig,
                                  QoeStatsClient qoeClient, PlaybackStreams streams, LoadResult lr, Observable2 adState,
                                  AppComponents components) {
        this.clock = clock;
        this.videoId = videoId;
        this.trackingInfo = ci;
        this.offline = offline;
        this.seekEvents = seekEventsObs;
        this.stateEvents = stateEventsObs;
        this.bufferEvents = bufferEventsObs;
        this.errorEvents = errorEventsObs;
        this.qualityEvents = qualityEventsObs;
        this.volumeEvents = volumeEventsObs;
        this.sizeEvents = sizeEventsObs;
        this.rateEvents = rateEventsObs;
        this.loadEvents = loadEventsObs;
        this.readyEvents = readyEventsObs;
        this.endEvents = endEventsObs;
        this.playerConfig = playerConfig;
        this.qoeClient = qoeClient;
        this.streams = streams;
        this.adState = adState;
        this.components = components;

        QoeSettings qoeSettings;
        // qoeSettings stays null without a load result or its config, which rules out early
        // creation; a config lacking qoeSettings uses the default instance instead.
        if (lr != null && lr.getConfig() != null) {
            qoeSettings = lr.getConfig().qoeSettings;
            if (qoeSettings == null) {
                qoeSettings = QoeSettings.DEFAULT_INSTANCE;
            }
        } else {
            qoeSettings = null;
        }
        // Early creation needs both createLoggerEarly from the load result and loggerEnabled from
        // the player config's stream settings.
        if (qoeSettings != null && qoeSettings.createLoggerEarly) {
            StreamSettings sc = getStreamingConfig(playerConfig);
            if (sc.loggerEnabled) {
                // Passes psd.a.d as the second createLogger argument, or null when no start
                // descriptor is given.
                String referrer = psd != null ? psd.a.d : null;
                this.logger = qoeClient.createLogger(videoId, referrer, ci, false);
            }
        }
    }

    /**
     * Resolves the stream settings, substituting the default instance at each missing level: no
     * source, no media config or no stream settings all give StreamSettings.DEFAULT_INSTANCE.
     */
    public static StreamSettings getStreamingConfig(LoadingConfigSource configSource) {
        if (configSource != null) {
            ClientConfig ac;
            if (configSource.config == null) {
                // Blocks for the first emitted config when none is cached.
                bvkf configStream = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.blockingGet();
                // A null first value is replaced with the default config.
                ac = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                ac = configSource.config;
            }
            if (ac != null) {
                ClientConfig current;
                // When no config is cached, the config is resolved again here instead of reusing
                // ac.
                if (configSource.config == null) {
                    // Blocks for the first emitted config when none is cached.
                    bvkf configStream = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configStream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    current = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    current = configSource.config;
                }
                MediaConfig mc = current.mediaConfig;
                // Example: a config with no mediaConfig reads streamSettings from
                // MediaConfig.DEFAULT_INSTANCE, and a null result there becomes
                // StreamSettings.DEFAULT_INSTANCE.
                if (mc == null) mc = MediaConfig.DEFAULT_INSTANCE;
                StreamSettings result = mc.streamSettings;
                return result == null ? StreamSettings.DEFAULT_INSTANCE : result;
            }
        }
        return StreamSettings.DEFAULT_INSTANCE;
    }

    public final void updateSession(String contentCpn, PlayerResponseModel prm, String referrer, String adLoggingData) {
        // With a player response, creation or update goes through createOrUpdateSession, passing
        // prm.getVideoId() and referrer as its first two arguments.
        if (prm != null) {
            createOrUpdateSession(prm.getVideoId(), referrer, trackingInfo, prm.h(),
                prm.i().e, prm.g(), prm.aa());
        } else if (this.logger == null && adLoggingData != null) {
            this.logger = qoeClient.createLogger(referrer, adLoggingData, trackingInfo, false);
        }

        // Runs after either branch, so any existing or newly created logger receives this call's
        // contentCpn.
        EventLogger3 logger = this.logger;
        if (logger != null) {
            logger.setContentCpn(contentCpn);
        }
    }

    public final void createOrUpdateSession(String contentCpn, String videoId, CaptionCue ci,
            VideoStreamingData vsd, TrackingUrlModel trackingUrlModel,
                                            PlayerConfigModel pcm, boolean streamAvailable) {
        EventLogger3 logger = this.logger;
        if (logger == null) {
            QoeStatsClient qoeClient = this.qoeClient;
            boolean offline = this.offline;
            // The experiment flag is read from the components' flag config, not from playerConfig.
            FlagProvider flags = this.components.flags;
            if (flags.counter + 328 >= 0) {
                boolean state = Flags.state.state;
            }
            boolean state = Flags.state.state;
            LoadingConfigSource configSource = flags.configSource;
            EventLogger3 created = null;
            boolean flagEnabled;
            if (configSource != null) {
                ClientConfig config;
                if (configSource.config == null) {
                    // Blocks for the first emitted config when none is cached.
                    bvkf configStream = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configStream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    config = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    config = configSource.config;
                }
                ExperimentConfig experimentConfig = config.experimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : config.experimentConfig;
                ExperimentFlag evv = (ExperimentFlag) experimentConfig.flags.get(45792786L);
                // Creation also needs streamAvailable: with the flag on and streamAvailable false,
                // flagEnabled is false.
                flagEnabled = evv != null && evv.valueCase == 1 && (Boolean) evv.value && streamAvailable;
            } else {
                flagEnabled = false;
            }
            EventLogger3 logger2 = qoeClient.buildLogger(trackingUrlModel, videoId, ci, "", contentCpn, offline, pcm, flagEnabled, null);
            // A null result from buildLogger leaves logger null and registers nothing, so the next
            // call retries creation.
            if (logger2 != null) {
                // The new logger is registered in the client's loggers map under videoId,
                // replacing any logger already stored for that id, and is updated right away with
                // the same data.
                qoeClient.loggers.put(videoId, logger2);
                logger2.update(trackingUrlModel, videoId, "", null, contentCpn, vsd, pcm, null, flagEnabled);
                created = logger2;
            }
            this.logger = created;
        } else if (!logger.finished) {
            logger.update(trackingUrlModel, videoId, "", null, contentCpn, vsd, pcm, null, streamAvailable);
        }
    }

    /**
     * Returns true for every event unless the experiment flag is on. With the flag on, an event
     * without a video id still passes; for example, holder id "abc" and event id "xyz" give false.
     */
    public final boolean isForCurrentVideo(SubtitleCueEvent event) {
        FlagProvider flags = this.components.flags;
        if (flags.counter + 333 >= 0) {
            boolean state = Flags.state.state;
        }
        boolean state = Flags.state.state;
        LoadingConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ClientConfig config;
            if (configSource.config == null) {
                // Blocks for the first emitted config when none is cached.
                bvkf configStream = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.blockingGet();
                config = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig experimentConfig = config.experimentConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : config.experimentConfig;
            ExperimentFlag evv = (ExperimentFlag) experimentConfig.flags.get(45800233L);
            boolean flagEnabled = evv != null && evv.valueCase == 1 && (Boolean) evv.value;
            if (flagEnabled) {
                return event.videoId == null || this.videoId.equals(event.videoId);
            }
        }
        // Also reached when the components have no config source.
        return true;
    }

    public final boolean isLiveSettingEnabled() {
        // Reads playerConfig, unlike the flag checks that use the components' config source.
        LoadingConfigSource configSource = this.playerConfig;
        if (configSource != null) {
            ClientConfig config;
            if (configSource.config == null) {
                // Blocks for the first emitted config when none is cached.
                bvkf configStream = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.blockingGet();
                config = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                config = configSource.config;
            }
            if (config != null) {
                MediaConfig mc = config.mediaConfig;
                LiveSettings ls = (mc == null ? MediaConfig.DEFAULT_INSTANCE : mc).liveSettings;
                // A missing media config or live settings falls back to its default instance,
                // whose enabled value then decides the result.
                if ((ls == null ? LiveSettings.DEFAULT_INSTANCE : ls).enabled) return true;
            }
        }
        return false;
    }
}
