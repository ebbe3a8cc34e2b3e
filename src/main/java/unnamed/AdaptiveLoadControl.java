/*
 * Decides, for a media player, when loading may start and when it may go on, and it owns the byte
 * allocator that buffered media comes from. The constructor reads the logging and experiment
 * settings once. onPrepared and setSessionConfig set the low and high watermarks, and
 * onTracksSelected turns the buffer config into a byte target that it applies to the allocator.
 * canStartLoading gates the first load with the watermarks or an ad time range. shouldLoadChunk
 * gates later loads in one of three ways: the byte target, the server readahead deadlines that
 * applyNextRequestPolicy sets and canLoadNow reads, or a ramping load-timing threshold. reset and
 * onSeekStarted clear the timing state, and they do so inside synchronized blocks.
 */
package unnamed;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$ServerReadaheadConfig;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;

/**
 * LoadControl that sizes its buffer from the player config and throttles loading
 * according to the load timing config and the server's next request policy.
 */
public final class AdaptiveLoadControl
        implements LoadControl {
    /**
     * Initial watermark values, used until onPrepared or setSessionConfig replaces them with
     * 1000 times the configured seconds.
     */
    private static final long DEFAULT_LOW_MS = 2500000L;
    private static final long DEFAULT_HIGH_MS = 5000000L;
    /**
     * Cast to PlayerTimePredicate in canStartLoading, where the range matcher of its source
     * decides whether a server start position may load.
     */
    private final TimePredicate adsChecker;
    /**
     * Read by the strict-mode paths: a limitUntilMs of zero means no limit is set, and otherwise
     * its clock is compared against that deadline.
     */
    protected final EventDispatcher2 rateLimiter;
    /**
     * Its reset time is marked on construction, on reset and on seek, it receives or loses the
     * scone config in applyNextRequestPolicy, and setSessionConfig rebinds its logger and clears
     * its per-session values.
     */
    private final AbrStateFactory progressTracker;
    /**
     * Scratch holders that the timeline lookups in shouldLoadChunk, canStartLoading and
     * onTracksSelected overwrite on each call before reading them, so those calls share these
     * objects.
     */
    private final TimelineWindow windowHolder = new TimelineWindow();
    private final ExperimentFlagValue periodHolder = new ExperimentFlagValue();
    protected final PlayerContext playbackContext;
    protected final PlayerEnvironment playerEnvironment;
    /**
     * Fixed at construction from the log settings of the HLS config, with each missing level
     * replaced by its default instance.
     */
    private final boolean verboseLogging;
    /**
     * Fixed at construction from a boolean experiment flag. When set, shouldLoadChunk resolves the
     * stream per request for server-playback streams, and reset also clears currentVideo.
     */
    private final boolean experimentEnabled;
    /**
     * Last byte target computed by onTracksSelected. reset does not clear it, so
     * updateBufferTarget can restore bufferTarget from it later.
     */
    private int bufferSizeBytes;
    /**
     * Byte cap for shouldLoadChunk, where zero means no cap. reset sets it to zero and
     * onTracksSelected or updateBufferTarget sets it again.
     */
    private int bufferTarget;
    /**
     * Created lazily by getOrCreateAllocator and set to null by releaseAllocatorIfNeeded on a full
     * reset, so the next use builds a new allocator from the config at that time.
     */
    private DefaultAllocator allocator;
    /**
     * Volatile because onPrepared and setSessionConfig write the watermarks without holding the
     * lock, while canStartLoading reads them.
     */
    private volatile long lowWatermarkMs = DEFAULT_LOW_MS;
    private volatile long highWatermarkMs = DEFAULT_HIGH_MS;
    /**
     * Stream of the most recent track selection, which can be null. shouldLoadChunk compares it
     * against the stream of each request, or uses it alone when the experiment is off.
     */
    private StreamController currentVideo = null;
    protected LogSession logger = LogSession.defaultSession;
    protected DecisionLogger sspLogger = new DecisionLogger(logger);
    /**
     * The two decision loggers take the "ssp." messages from canStartLoading and the "scl."
     * messages from shouldLoadChunk, and setSessionConfig replaces both with loggers bound to the
     * new session.
     */
    protected DecisionLogger sclLogger = new DecisionLogger(logger);
    /**
     * Readahead ceiling compared against the request position in canLoadNow. It holds the policy's
     * maxBufferedMs times 1000, and the unset sentinel makes canLoadNow fill it from the config
     * default on first use.
     */
    private long bufferedUntilMs = -9223372036854775807L;
    /**
     * Position threshold below which canLoadNow allows loading at once. A value of zero or less
     * turns the check off.
     */
    private long nextRequestIntervalMs = 0L;
    /**
     * Elapsed-realtime deadline: until it passes, canLoadNow refuses loading. The sentinel means
     * no deferral.
     */
    private long deferUntilMs = -9223372036854775807L;
    /**
     * Elapsed-realtime deadline for live streams. The first canLoadNow call after it passes allows
     * loading and clears it.
     */
    private long blockedUntilMs = -9223372036854775807L;
    /**
     * While set, canStartLoading uses an experiment-flag minimum duration for streams that are not
     * at a server start. It is cleared once canStartLoading allows a load, and "mvas"="end" is
     * then logged to the current stream's DRM session.
     */
    volatile boolean mvasPending;
    /**
     * Last result of shouldLoadChunk's main path. The non-strict hysteresis in shouldLoadChunk and
     * the non-strict branch of canLoadNow reuse it.
     */
    private boolean lastDecision;
    private volatile long lastLogTimeMs;
    private boolean lastLoggedSeekable;
    /**
     * Throttle state for the "scl." log, so a decision is logged only within the time window or
     * when it or isSeeking changes.
     */
    private boolean lastLoggedDecision;
    /**
     * Base of the ramp in the load-timing threshold. It is reset on construction, on reset and on
     * onSeekStarted, so the threshold starts at its minimum again after each of these.
     */
    private volatile long lastRealtimeMs;
    /**
     * Resolves two configs with the same blocking read: the main config for verbose logging, and
     * the optional secondary flag config for the timing experiment. It then starts the ramp clock.
     */
    public AdaptiveLoadControl(
            PlayerContext playbackContext,
            PlayerEnvironment playerEnvironment,
            EventDispatcher2 rateLimiter,
            AbrStateFactory progressTracker,
            TimePredicate adsChecker
    ) {
        this.playbackContext = playbackContext;
        this.playerEnvironment = playerEnvironment;
        this.rateLimiter = rateLimiter;
        ConfigState configState = playerEnvironment.configState;
        ClientConfig phConfig;
        // A cached config is used directly. Otherwise the source is subscribed and read through
        // blockingGet, and a null result is replaced by ClientConfig.DEFAULT_INSTANCE.
        if (configState.cachedConfig == null) {
            AsyncValueSource source = configState.source;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            FirstValueObserver observer = new FirstValueObserver();
            try {
                // An NPE from subscribe passes through unchanged. Any other throwable first goes
                // to ErrorUtil.throwIfFatal and ErrorReporter6.onError, then is rethrown as an NPE
                // carrying it as the cause.
                source.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.blockingGet();
            phConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
            phConfig = configState.cachedConfig;
        }
        // Each missing level of the config falls back to its default instance, so the flag read
        // here is never taken from a null object.
        HlsConfig hlsConfig = phConfig.hlsConfig;
        LogSettings logSettings = (hlsConfig == null ? HlsConfig.defaultInstance : hlsConfig).logSettings;
        this.verboseLogging = (logSettings == null ? LogSettings.defaultInstance : logSettings).verboseLogging;

        // When the secondary flags have no config source, the experiment stays off and no blocking
        // read happens.
        ConfigState flagConfigState = playerEnvironment.secondaryFlags.configSource;
        boolean timingEnabled = false;
        if (flagConfigState != null) {
            ClientConfig flagConfig;
            if (flagConfigState.cachedConfig == null) {
                AsyncValueSource source = flagConfigState.source;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                FirstValueObserver observer = new FirstValueObserver();
                try {
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                flagConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                flagConfig = flagConfigState.cachedConfig;
            }
            ExperimentConfig experimentConfig = flagConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag timingFlag = (ExperimentFlag) experimentConfig.flags.get(45875245L);
            // Only a flag whose valueCase is 1 is read, as a Boolean. A missing flag or any other
            // case leaves the experiment off.
            if (timingFlag != null && timingFlag.valueCase == 1) {
                timingEnabled = (Boolean) timingFlag.value;
            }
        }
        this.experimentEnabled = timingEnabled;
        this.progressTracker = progressTracker;
        this.lastRealtimeMs = SystemClock.elapsedRealtime();
        // Marks the tracker's reset time together with lastRealtimeMs, so the ramp and the tracker
        // start from the same moment.
        progressTracker.markResetTime();
        this.adsChecker = adsChecker;
    }

    /**
     * Returns maxBufferedMs from the server readahead next-request policy when bit 2 of
     * presenceBits is set, and 60000 otherwise. For example, presenceBits 0b10 with maxBufferedMs
     * 30000 gives 30000, and presenceBits 0 gives 60000. Missing config levels resolve to default
     * instances.
     */
    private static long getRequestIntervalMs(PlayerConfigModel playerConfig) {
        MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = playerConfig.proto.commonConfig;
        MediaCommonConfigOuterClass$ServerReadaheadConfig clConfig = (commonConfig == null ?
                MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).serverReadaheadConfig;
        NextRequestPolicyOuterClass$NextRequestPolicy defaultInstance = (clConfig == null ? MediaCommonConfigOuterClass$ServerReadaheadConfig.getDefaultInstance() : clConfig).nextRequestPolicy;
        NextRequestPolicyOuterClass$NextRequestPolicy policy = defaultInstance == null ? NextRequestPolicyOuterClass$NextRequestPolicy.getDefaultInstance() : defaultInstance;

        if ((policy != null) && ((policy.presenceBits & 2) == 2)) {
            clConfig = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).serverReadaheadConfig;
            defaultInstance = (clConfig == null ? MediaCommonConfigOuterClass$ServerReadaheadConfig.getDefaultInstance() : clConfig).nextRequestPolicy;
            policy = defaultInstance == null ? NextRequestPolicyOuterClass$NextRequestPolicy.getDefaultInstance() : defaultInstance;

            return policy.maxBufferedMs;
        }

        return 60000L;
    }

    /**
     * Clears all readahead deadlines and the byte target and restarts the ramp clock. A full
     * reset, from onStopped or onReleased, also releases the allocator, while onPrepared passes
     * false and keeps it. bufferSizeBytes survives, so updateBufferTarget can restore the cap.
     */
    private void reset(boolean fullReset) {
        synchronized (this) {
            lastRealtimeMs = SystemClock.elapsedRealtime();
            progressTracker.markResetTime();
            // With the target at zero, shouldLoadChunk skips its byte check until onTracksSelected
            // or updateBufferTarget sets the target again.
            bufferTarget = 0;
            if (fullReset) {
                releaseAllocatorIfNeeded();
            }
            bufferedUntilMs = -9223372036854775807L;
            nextRequestIntervalMs = 0L;
            deferUntilMs = -9223372036854775807L;
            blockedUntilMs = -9223372036854775807L;
            // Drops any scone config from the previous policy, so a stale policy does not carry
            // over to the next playback.
            progressTracker.setCachedConfig(null);
            if (experimentEnabled) {
                currentVideo = null;
            }
        }
    }

    /**
     * Trims the allocator only when a primary experiment flag is set. The reference is dropped in
     * every case, so getOrCreateAllocator builds a fresh one sized from the current config.
     */
    private void releaseAllocatorIfNeeded() {
        synchronized (this) {
            FlagProvider flagProvider = playerEnvironment.primaryFlags.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig experiments = flagProvider.currentConfig().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag releaseFlag = (ExperimentFlag) experiments.flags.get(45808739L);
                if (releaseFlag != null && releaseFlag.valueCase == 1 && (Boolean) releaseFlag.value) {
                    if (allocator != null) {
                        // A target of zero followed by trim lets DefaultAllocator free the pooled
                        // allocations it holds.
                        allocator.setTargetBufferSize(0);
                        allocator.trim();
                    }
                }
            }
            allocator = null;
        }
    }

    /**
     * Server readahead gate. The checks run in order: the ceiling is filled in if unset; for live
     * streams, a passed block deadline grants one load; inside the defer window loading is
     * refused; above the ceiling it is refused; below the next-request threshold it is allowed.
     * Past that threshold, non-strict mode repeats lastDecision, and strict mode allows loading
     * only while no limit is set or the limit has not yet passed. With the default 60000, the
     * ceiling is 60,000,000, so a position of 70,000,000 is refused.
     */
    private boolean canLoadNow(PlayerConfigModel playerConfig, long bufferedUntil) {
        synchronized (this) {
            if (bufferedUntilMs == -9223372036854775807L) {
                long intervalMs = getRequestIntervalMs(playerConfig);
                bufferedUntilMs = intervalMs * 1000L;
            }

            boolean canLoad = true;
            PlayerContext phContext = playbackContext;
            long elapsedMs = SystemClock.elapsedRealtime();
            // The early return also clears the deadline, so a single block lets exactly one call
            // through once it has passed.
            if (phContext.isLive && (blockedUntilMs != -9223372036854775807L) && (elapsedMs > blockedUntilMs)) {
                blockedUntilMs = -9223372036854775807L;
                return canLoad;
            }
            // While the defer deadline is still ahead, the block is skipped and the method returns
            // false at its end.
            if ((deferUntilMs == -9223372036854775807L) || (elapsedMs >= deferUntilMs)) {
                if (bufferedUntil > bufferedUntilMs) {
                    return false;
                }
                if ((nextRequestIntervalMs <= 0L) || (bufferedUntil < nextRequestIntervalMs)) {
                    return canLoad;
                }
                MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = playerConfig.proto.commonConfig;
                LoadTimingConfig timingDefault = (commonConfig == null ?
                        MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).loadTimingConfig;
                LoadTimingConfig timingConfig = timingDefault == null ? LoadTimingConfig.defaultInstance : timingDefault;
                if (!timingConfig.strictMode) {
                    return lastDecision;
                }
                EventDispatcher2 limiter = rateLimiter;
                // A limitUntilMs of zero means no rate limit is active, which counts as
                // permission.
                if (limiter.limitUntilMs == 0 || limiter.clock.now() < limiter.limitUntilMs) {
                    return canLoad;
                }
            }
        }
        // Reached when a deferral is active or when a strict-mode limit has passed.
        return false;
    }

    @Override
    public Allocator getAllocator() {
        // Returns the same lazily built allocator that the byte checks measure, so the player and
        // this class see one pool.
        return getOrCreateAllocator();
    }

    /**
     * Sets the watermarks from the current stream's buffer config, with values of zero or less
     * replaced by 1600 and 5000 seconds. For example, lowWatermarkSeconds 30 gives 30000. It then
     * does a soft reset that keeps the allocator.
     */
    @Override
    public void onPrepared(PlayerId playerId) {
        StreamController streamClient = playbackContext.currentStream;
        PlayerConfigModel playerConfig = streamClient != null ? streamClient.playerConfig : PlayerConfigModel.defaultInstance;
        PlayerConfigProto phPlayerConfig = playerConfig.proto;
        BufferConfig2 bufferConfigDefault = phPlayerConfig.bufferConfig;
        BufferConfig2 bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;
        int lowSeconds = bufferConfig.lowWatermarkSeconds;
        if (lowSeconds <= 0) {
            lowSeconds = 1600;
        }

        lowWatermarkMs =  1000L * lowSeconds;
        bufferConfigDefault = phPlayerConfig.bufferConfig;
        bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;
        int highSeconds = bufferConfig.highWatermarkSeconds;
        if (highSeconds <= 0) {
            highSeconds = 5000;
        }

        highWatermarkMs =  1000L * highSeconds;
        reset(false);
    }

    @Override
    public void onStopped(PlayerId playerId) {
        // A full reset also releases the allocator, depending on the release flag.
        reset(true);
    }

    @Override
    public void onReleased(PlayerId playerId) {
        reset(true);
    }

    @Override
    public boolean shouldLoadChunk(LoadRequest3 loadRequest) {
        // Positions below 500000 load without further checks, unless the server-playback branches
        // below return first.
        int SHORT_CIRCUIT_THRESHOLD_US = 500000;
        // Resolves the stream of the request from the media item payload of its period. A
        // server-playback stream loads only if it is not currentVideo and the position is below
        // the threshold. Other streams fall through to the normal checks.
        if (experimentEnabled) {
            StreamController stream = null;
            Timeline2 timeline = loadRequest.timeline;
            Object periodUid = loadRequest.format.periodUid;
            int periodIndex = timeline.getIndexOfPeriod(periodUid);
            // If the period is not in the timeline, stream stays null and the request takes the
            // normal path.
            if (periodIndex != -1) {
                // put period data into period holder
                timeline.getPeriodByUid(periodUid, periodHolder);

                // put period window into window holder
                timeline.getWindow(periodHolder.count, windowHolder, 0L);

                MediaItemConfig localConfig = windowHolder.mediaItem.localConfiguration;
                Object localPlayerConfig;
                if (localConfig == null || !((localPlayerConfig = localConfig.payload) instanceof StreamHolder)) {
                    localPlayerConfig = null;
                }

                if (localPlayerConfig != null) {
                    stream = ((StreamHolder) localPlayerConfig).stream;
                }
            }

            if (stream != null && stream.isServerPlayback) {
                // This return and the one in the else branch skip updating lastDecision and skip
                // logging.
                return stream != currentVideo && loadRequest.positionUs < SHORT_CIRCUIT_THRESHOLD_US;
            }
        } else {
            StreamController video = currentVideo;
            // Without the experiment, a server-playback stream from the last track selection
            // blocks every chunk load.
            if (video != null && video.isServerPlayback) {
                return false;
            }
        }

        long positionUs = loadRequest.positionUs;
        if (positionUs < SHORT_CIRCUIT_THRESHOLD_US) {
            lastDecision = true;
            return true;
        } else {
            boolean isSeeking = false;
            // Once the allocator has handed out at least bufferTarget bytes, loading is refused. A
            // target of zero skips this check.
            if (bufferTarget != 0) {
                DefaultAllocator currentAllocator = getOrCreateAllocator();
                int currentBufferSize = currentAllocator.getTotalBytesAllocated();
                if (currentBufferSize >= bufferTarget) isSeeking = true;
            }

            StreamController streamResult = playbackContext.currentStream;
            PlayerConfigModel playerConfig;
            if (streamResult != null) {
                playerConfig = streamResult.playerConfig;
            } else {
                playerConfig = PlayerConfigModel.defaultInstance;
            }

            boolean shouldLoad;
            if (isSeeking) {
                shouldLoad = false;
            } else {
                MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = playerConfig.proto.commonConfig;
                MediaCommonConfigOuterClass$ServerReadaheadConfig clConfig = (commonConfig == null ?
                        MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).serverReadaheadConfig;
                MediaCommonConfigOuterClass$ServerReadaheadConfig defaultInstance2 = clConfig == null ?
                        MediaCommonConfigOuterClass$ServerReadaheadConfig.getDefaultInstance() : clConfig;
                // When server readahead is enabled, the deadlines from applyNextRequestPolicy
                // decide instead of the timing threshold.
                if (defaultInstance2.enabled) {
                    shouldLoad = canLoadNow(playerConfig, positionUs);
                } else {
                    StreamController currentStream = playbackContext.currentStream;
                    PlayerConfigModel currentConfig = currentStream != null ? currentStream.playerConfig : PlayerConfigModel.defaultInstance;

                    StreamController baseStream = playbackContext.currentStream;
                    MediaCommonConfigOuterClass$MediaCommonConfig baseCommonConfig =
                            (baseStream != null ? baseStream.playerConfig : PlayerConfigModel.defaultInstance).proto.commonConfig;
                    LoadTimingConfig timingDefault = (baseCommonConfig == null ?
                            MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : baseCommonConfig).loadTimingConfig;
                    LoadTimingConfig timing1 = timingDefault == null ? LoadTimingConfig.defaultInstance : timingDefault;
                    // minPauseMs and maxPauseMs both fall back to 120000 when they are zero.
                    int basePauseMs = timing1.minPauseMs;
                    if (basePauseMs == 0) {
                        basePauseMs = 120000;
                    }

                    PlayerConfigProto currentProto = currentConfig.proto;
                    MediaCommonConfigOuterClass$MediaCommonConfig commonConfig5 = currentProto.commonConfig;
                    if (commonConfig5 == null) {
                        commonConfig5 = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
                    }

                    LoadTimingConfig timingDefault3 = commonConfig5.loadTimingConfig;
                    LoadTimingConfig timing2 = timingDefault3 == null ? LoadTimingConfig.defaultInstance : timingDefault3;
                    int maxPauseMs = timing2.maxPauseMs;
                    if (maxPauseMs == 0) {
                        maxPauseMs = 120000;
                    }

                    LoadTimingConfig timing3 = timingDefault3 == null ? LoadTimingConfig.defaultInstance : timingDefault3;
                    // The threshold starts at maxPause times 1000 and grows with the time since
                    // lastRealtimeMs, capped at minPause times 1000. For example, minPause 120000,
                    // maxPause 30000, rampFactor 2 and 10000 ms elapsed give min(120,000,000,
                    // 30,020,000) = 30,020,000.
                    long threshold = Math.min((long) basePauseMs * 1000L,
                            (long) maxPauseMs * 1000L + timing3.rampFactor * (SystemClock.elapsedRealtime() - lastRealtimeMs));

                    MediaCommonConfigOuterClass$MediaCommonConfig commonConfig7 = currentProto.commonConfig;
                    if (commonConfig7 == null) {
                        commonConfig7 = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
                    }

                    LoadTimingConfig timingDefault5 = commonConfig7.loadTimingConfig;
                    LoadTimingConfig timing4 = timingDefault5 == null ? LoadTimingConfig.defaultInstance : timingDefault5;
                    float scaleFactor = timing4.scaleFactor;
                    // With no scale factor, loading continues while the position is at or below
                    // the threshold.
                    boolean aboveThreshold = positionUs > threshold;
                    // A positive scaleFactor adds a band of scaleFactor times threshold around the
                    // threshold. The band is capped at capSec times 1000 when capSec is positive,
                    // and it is used only when it is at least floorSec times 1000. For example,
                    // threshold 30,000,000 with scale 0.1 gives a band of 3,000,000 and bounds of
                    // 27,000,000 and 33,000,000.
                    if (scaleFactor > 0.0F) {
                        float deltaThreshold = scaleFactor * (float) threshold;
                        long capSec = timing4.capSec * 1000L;
                        long floorThreshold = timing4.floorSec * 1000L;

                        if (timing4.capSec > 0) {
                            deltaThreshold = Math.min(deltaThreshold, (float) capSec);
                        }

                        if (deltaThreshold >= (float) floorThreshold) {
                            float upperBound = (float) threshold + deltaThreshold;
                            float lowerBound = (float) threshold - deltaThreshold;
                            // Above the upper bound, loading stops in both modes.
                            boolean result = (float) positionUs > upperBound;
                            if (!result) {
                                MediaCommonConfigOuterClass$MediaCommonConfig commonConfig8 = currentProto.commonConfig;
                                LoadTimingConfig timing5 = (commonConfig8 == null ?
                                        MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig8).loadTimingConfig;
                                LoadTimingConfig defaultInstance = timing5 == null ? LoadTimingConfig.defaultInstance : timing5;

                                if (!defaultInstance.strictMode) {
                                    // keep loading until the upper bound once loading has started
                                    result = !lastDecision && (float) positionUs > lowerBound;
                                } else {
                                    // In strict mode a position inside the band stops loading only
                                    // when a rate limit is set and its deadline has passed.
                                    EventDispatcher2 limiter = rateLimiter;
                                    result = limiter.limitUntilMs != 0
                                            && limiter.clock.now() >= limiter.limitUntilMs
                                            && (float) positionUs > lowerBound;
                                }
                            }

                            aboveThreshold = result;
                        }
                    }

                    shouldLoad = !aboveThreshold;
                }
            }

            // lastLogTimeMs is set only by setSessionConfig, so a decision is logged for 15 s
            // after a session starts and, after that, only when the decision or isSeeking changes.
            if (verboseLogging && (SystemClock.elapsedRealtime() - lastLogTimeMs < 15000L || lastLoggedDecision != shouldLoad || lastLoggedSeekable != isSeeking)) {
                sclLogger.log(shouldLoad, "scl." + isSeeking + "." + bufferTarget + "." + positionUs + "." + shouldLoad + "." + loadRequest.loadIndex);
                lastLoggedDecision = shouldLoad;
                lastLoggedSeekable = isSeeking;
            }

            // Stored for the hysteresis of the next call and for the non-strict branch of
            // canLoadNow.
            lastDecision = shouldLoad;
            return shouldLoad;
        }
    }

    @Override
    public boolean shouldContinuePreloading() {
        synchronized (CodecLogger.lock) {
            Log.w("LoadControl", CodecLogger.describe("shouldContinuePreloading needs to be implemented when playlist preloading is enabled", null));
        }
        return false;
    }

    /**
     * Resolves the stream of the request from its timeline period. At a server start, the position
     * must fall inside the ad time range. Otherwise the position must reach a minimum duration,
     * taken from an experiment flag while mvasPending is set, from the watermarks for non-server
     * streams, or from the stream's own buffer config for server streams.
     */
    @Override
    public boolean canStartLoading(LoadRequest3 loadRequest) {
        DrmFormat format = loadRequest.format;
        Timeline2 timeline = loadRequest.timeline;
        Object periodUid = format.periodUid;
        timeline.getPeriodByUid(periodUid, periodHolder);
        timeline.getWindow(periodHolder.count, windowHolder, 0L);
        MediaItemConfig localConfig = windowHolder.mediaItem.localConfiguration;
        Object payload;
        if (localConfig == null || !((payload = localConfig.payload) instanceof StreamHolder)) {
            payload = null;
        }
        StreamController stream;
        if (payload == null) {
            stream = null;
        } else {
            stream = ((StreamHolder) payload).stream;
        }

        boolean allowed = true;
        boolean isServerStream = stream != null && stream.isServerPlayback;
        boolean isServerStart = isServerStream && stream.isServerPlaybackStart;
        if (verboseLogging) {
            // Logs the server-playback and server-start states as two 0/1 digits joined by a dot.
            logger.put("lcsp", new StringBuilder(isServerStream ? "1" : "0").append('.').append(isServerStart ? "1" : "0").toString());
        }

        if (isServerStart) {
            long positionUs = loadRequest.positionUs;
            // Wraps the position in microseconds as a Time with timescale 1000000 for the range
            // matcher.
            Time timePredicate = new Time(positionUs, 1000000L);
            Lazy lazy = ((PlayerTimePredicate) adsChecker).source.rangeMatcher;
            // Without a range matcher a server start never loads.
            allowed = lazy != null && ((TimeRangeMatcher) lazy.get()).matches(timePredicate);

            if (allowed && mvasPending) {
                StreamController streamHandler = playbackContext.currentStream;
                LogSession drmLogger = LogSession.defaultSession;
                if (streamHandler != null) {
                    drmLogger = streamHandler.drmSession;
                }

                drmLogger.put("mvas", "end");
                mvasPending = false;
            }

            // The verbose path returns here after logging. The non-verbose path reaches the final
            // return with the same value.
            if (verboseLogging) {
                logger.put("lcdi", "s." + (allowed ? "1" : "0"));
                return allowed;
            }
        } else {
            long duration;
            // Reads a long experiment flag (valueCase 2) and multiplies it by 1000. A missing
            // config, a missing flag or another value case gives 0, which turns the duration check
            // off.
            if (mvasPending) {
                // minimum buffered duration in ms from an experiment flag
                long flagValue;
                ConfigState configState = playerEnvironment.primaryFlags.configSource;
                if (configState != null) {
                    ClientConfig flagConfig;
                    if (configState.cachedConfig == null) {
                        AsyncValueSource source = configState.source;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        FirstValueObserver observer = new FirstValueObserver();
                        try {
                            source.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        flagConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        flagConfig = configState.cachedConfig;
                    }

                    ExperimentConfig experimentConfig = flagConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }

                    ExperimentFlag durationFlag = (ExperimentFlag) experimentConfig.flags.get(45621609L);
                    if (durationFlag != null && durationFlag.valueCase == 2) {
                        flagValue = (Long) durationFlag.value;
                    } else {
                        flagValue = 0L;
                    }
                } else {
                    flagValue = 0L;
                }
                duration = flagValue * 1000L;
            } else if (!isServerStream) {
                // Non-server streams use the playing-dependent watermark set by onPrepared or
                // setSessionConfig.
                if (loadRequest.playing) {
                    duration = highWatermarkMs;
                } else {
                    duration = lowWatermarkMs;
                }
            } else {
                // A server stream that is not at a start uses its own buffer config rather than
                // the watermarks set by onPrepared, with the same 5000 and 1600 defaults.
                int duration2;
                PlayerConfigProto phPlayerConfig = stream.playerConfig.proto;
                BufferConfig2 bufferConfigDefault = phPlayerConfig.bufferConfig;
                BufferConfig2 bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;
                if (loadRequest.playing) {
                    duration2 = bufferConfig.highWatermarkSeconds;
                    duration2 = duration2 <= 0 ? 5000 : duration2;
                } else {
                    duration2 = bufferConfig.lowWatermarkSeconds;
                    duration2 = duration2 <= 0 ? 1600 : duration2;
                }
                duration = 1000L * duration2;
            }

            // A duration of zero or less never blocks. For example, a playing non-server stream
            // with the default high watermark of 5,000,000 refuses a position of 4,000,000.
            if (duration > 0L && loadRequest.positionUs < duration) {
                allowed = false;
            }

            // The "end" marker is written only when mvasPending was set, and any allowed load
            // leaves the flag cleared.
            if (allowed) {
                if (mvasPending) {
                    StreamController streamResult = playbackContext.currentStream;
                    LogSession drmLogger = LogSession.defaultSession;
                    if (streamResult != null) {
                        drmLogger = streamResult.drmSession;
                    }
                    drmLogger.put("mvas", "end");
                }
                mvasPending = false;
            }

            if (verboseLogging) {
                sspLogger.log(allowed, "ssp." + loadRequest.positionUs + "." + loadRequest.playing + "." + duration + "." + allowed);
            }
        }
        return allowed;
    }

    @Override
    public long getBackBufferUs() {
        return 0L;
    }

    /**
     * Records the selected period's stream as currentVideo. For streams that are not server
     * playback, it computes the byte target from the buffer config of the first selection's
     * PlaybackRequest data, or of the current stream when that data is missing.
     */
    @Override
    public void onTracksSelected(LoadRequest3 loadRequest, ExoTrackSelection[] audioTrackFormats) {
        DrmFormat format = loadRequest.format;
        Object periodUid = format.periodUid;
        Timeline2 timeline = loadRequest.timeline;
        timeline.getPeriodByUid(periodUid, periodHolder);
        timeline.getWindow(periodHolder.count, windowHolder, 0L);

        StreamController pbStream = null;
        MediaItemConfig localConfig = windowHolder.mediaItem.localConfiguration;
        Object localPayload;
        if (localConfig == null || !((localPayload = localConfig.payload) instanceof StreamHolder)) {
            localPayload = null;
        }
        if (localPayload != null) {
            pbStream = ((StreamHolder) localPayload).stream;
        }

        // Assigned even when null, so a selection without a stream payload clears the
        // server-playback block in shouldLoadChunk.
        currentVideo = pbStream;
        if (pbStream == null || !pbStream.isServerPlayback) {
            PlayerConfigModel clientConfig;
            StreamController currentStream;
            if (audioTrackFormats.length == 0) {
                currentStream = playbackContext.currentStream;
                clientConfig = currentStream != null ? currentStream.playerConfig : PlayerConfigModel.defaultInstance;
            } else {
                ExoTrackSelection selection = audioTrackFormats[0];
                if (selection == null) {
                    currentStream = playbackContext.currentStream;
                    clientConfig = currentStream != null ? currentStream.playerConfig : PlayerConfigModel.defaultInstance;
                } else {
                    Object payload = selection.getSelectionData();
                    if (payload instanceof PlaybackRequest) {
                        PlaybackRequest inPlayback = (PlaybackRequest) payload;
                        clientConfig = inPlayback.player.playerConfig;
                    } else {
                        currentStream = playbackContext.currentStream;
                        if (currentStream == null) {
                            clientConfig = PlayerConfigModel.defaultInstance;
                        } else {
                            clientConfig = currentStream.playerConfig;
                        }
                    }
                }
            }

            synchronized (this) {
                BufferConfig2 bufferDefault;
                PlayerConfigProto playerConfigProto = clientConfig.proto;
                bufferDefault = playerConfigProto.bufferConfig;
                BufferConfig2 buffer = bufferDefault != null ? bufferDefault : BufferConfig2.defaultInstance;
                // The segment count is baseSegments (389 when zero) plus extraSegments (38 when
                // zero), times bufferSizeKb (50 when zero), shifted left by 10 to get bytes. With
                // all defaults that is (389 + 38) × 50 = 21350 KB, or 21,862,400 bytes.
                int baseCount = buffer.baseSegments;
                int baseCountVal = baseCount == 0 ? 389 : baseCount;
                bufferDefault = playerConfigProto.bufferConfig;
                buffer = bufferDefault != null ? bufferDefault : BufferConfig2.defaultInstance;
                int extraCount = buffer.extraSegments;
                baseCountVal += extraCount == 0 ? 38 : extraCount;

                int sizeKb = buffer.bufferSizeKb;
                sizeKb = sizeKb == 0 ? 50 : sizeKb;

                bufferSizeBytes = baseCountVal * sizeKb << 10;
                bufferTarget = bufferSizeBytes;
                // Creates the allocator if needed before setting its target. Its segment size was
                // fixed when it was first built.
                DefaultAllocator alloc = getOrCreateAllocator();
                alloc.setTargetBufferSize(bufferTarget);
            }
        }
    }

    /**
     * The overload with no arguments does nothing. The watermarks change only through the PlayerId
     * overload or setSessionConfig.
     */
    @Override
    public void onPrepared() {
    }

    /**
     * Derives the watermarks from the given config in the same way as onPrepared, but without a
     * reset. It rebinds all loggers to the new session and clears the tracker's per-session state.
     */
    public void setSessionConfig(PlayerConfigModel playerConfig, LogSession logger) {
        PlayerConfigProto phPlayerConfig = playerConfig.proto;
        BufferConfig2 bufferConfigDefault = phPlayerConfig.bufferConfig;
        BufferConfig2 bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;
        int lowSeconds = bufferConfig.lowWatermarkSeconds;
        if (lowSeconds <= 0) {
            lowSeconds = 1600;
        }

        lowWatermarkMs =  1000L * lowSeconds;

        bufferConfigDefault = phPlayerConfig.bufferConfig;
        bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;
        int highSeconds = bufferConfig.highWatermarkSeconds;
        if (highSeconds <= 0) {
            highSeconds = 5000;
        }

        highWatermarkMs =  1000L * highSeconds;
        this.logger = logger;
        sspLogger = new DecisionLogger(logger);
        sclLogger = new DecisionLogger(logger);
        AbrStateFactory tracker = progressTracker;
        tracker.eventLogger = logger;
        tracker.sconeCategoryLogged.set(false);
        tracker.lastSconeKbps.set(-1L);
        tracker.lastStateReason.set(null);
        if (verboseLogging) {
            // Opens the 15 s window in which shouldLoadChunk logs every decision.
            lastLogTimeMs = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Turns a server next-request policy into the ceiling, threshold and deadlines that canLoadNow
     * reads. For example, at elapsed time 100,000 with blockMs 5000 and deferMs 8000 present, the
     * block ends at 105,000 and the deferral, clamped to it, also ends at 105,000.
     */
    public void applyNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy) {
        synchronized (this) {
            StreamController streamClient = playbackContext.currentStream;
            PlayerConfigModel playerConfigToUse = streamClient != null ? streamClient.playerConfig : PlayerConfigModel.defaultInstance;
            long defaultValueMs = getRequestIntervalMs(playerConfigToUse);
            long nextRequestMs = (policy.presenceBits & 2) != 0 ? policy.maxBufferedMs : defaultValueMs;

            bufferedUntilMs = nextRequestMs * 1000L;
            // A nextRequestMs of zero gives a threshold of zero, which turns off the early allow
            // in canLoadNow.
            nextRequestIntervalMs = policy.nextRequestMs * 1000L;
            long nextDeferMs;
            long nextBlockedMs = SystemClock.elapsedRealtime();
            int requestDurationMs = policy.blockMs;
            // A blockMs of zero or less clears any earlier block instead of keeping it.
            if (requestDurationMs > 0) {
                blockedUntilMs = (long) requestDurationMs + nextBlockedMs;
            } else {
                blockedUntilMs = -9223372036854775807L;
            }

            if ((policy.presenceBits & 8) != 0) {
                nextDeferMs = nextBlockedMs + policy.deferMs;
            } else {
                nextDeferMs = -9223372036854775807L;
            }
            deferUntilMs = nextDeferMs;

            // The deferral never outlasts the block, so an expired block cannot be overridden by a
            // still-running deferral.
            if (blockedUntilMs != -9223372036854775807L && deferUntilMs > blockedUntilMs) {
                deferUntilMs = blockedUntilMs;
            }

            // Bit 0x40 marks a scone config. Without it, the tracker's cached config is cleared.
            if ((policy.presenceBits & 0x40) != 0) {
                progressTracker.setCachedConfig(policy.sconeConfig);
            } else {
                progressTracker.setCachedConfig(null);
            }
        }
    }

    /**
     * Restores the byte cap after reset zeroed it, but only when onTracksSelected has computed a
     * size. It changes an existing allocator and does not create one.
     */
    public synchronized void updateBufferTarget() {
        int bufferSizeBytes = this.bufferSizeBytes;
        if (bufferSizeBytes > 0 && bufferTarget == 0) {
            bufferTarget = bufferSizeBytes;
            DefaultAllocator alloc = allocator;
            if (alloc != null) {
                alloc.setTargetBufferSize(bufferSizeBytes);
            }
        }

    }

    /**
     * Synchronized, so concurrent callers get one instance. The segment size is bufferSizeKb (50
     * when zero) times 1024, so the default gives 51200-byte allocations. The false argument tells
     * DefaultAllocator not to trim on reset.
     */
    public synchronized DefaultAllocator getOrCreateAllocator() {
        DefaultAllocator existingAllocator;
        existingAllocator = allocator;
        if (existingAllocator == null) {
            StreamController streamClient = playbackContext.currentStream;
            PlayerConfigModel playerConfig = streamClient != null ? streamClient.playerConfig : PlayerConfigModel.defaultInstance;
            PlayerConfigProto phPlayerConfig = playerConfig.proto;

            BufferConfig2 bufferConfigDefault = phPlayerConfig.bufferConfig;
            BufferConfig2 bufferConfig = bufferConfigDefault != null ? bufferConfigDefault : BufferConfig2.defaultInstance;

            int sizeKb = bufferConfig.bufferSizeKb;
            int sizeKbVal = sizeKb == 0 ? 50 : sizeKb;

            existingAllocator = new DefaultAllocator(false, sizeKbVal << 10);
            allocator = existingAllocator;
        }
        return existingAllocator;
    }


    /**
     * Restarts the ramp clock and clears the deferral, so loading after a seek is not held by an
     * earlier defer. The block deadline and the ceiling stay in place.
     */
    public synchronized void onSeekStarted() {
        lastRealtimeMs = SystemClock.elapsedRealtime();
        progressTracker.markResetTime();
        deferUntilMs = -9223372036854775807L;
    }
}
