/*
 * Decides the height caps, quality flags, saved itags and flag bits for starting a video. create()
 * reads DisplaySettings from the quality controller's settings store three times, each time taking
 * the newer of the primary and fallback saved positions: the first read drives the position write
 * and the first quality guess, the second the staleness check, and the third the position values
 * passed into the result. Config comes from a holder's cached PlayerResponse or from the first
 * value of its flowable. lastVideoId and lastQualityFlags carry over between calls, and
 * useOverride with overrideValue steer isFlagSet().
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Builds a FormatConstraints for a video from the saved playback positions in display settings, the
 * player config and experiment flags, and queues playback start data back into settings.
 */
public final class StreamSelectorImpl implements StreamSelector {

    /**
     * Taken from components in the constructor; it supplies the settings store, the flag values
     * and getQualitySetting() that create() uses.
     */
    public final QualityController qualityController;
    public final PlayerComponents components;
    /**
     * Read once per create() call; its epoch-millisecond value is the now for the staleness check,
     * the elapsed time and the stored playback start.
     */
    public final TimeSource clock;
    /**
     * Passed to every FormatConstraints as is; it starts null.
     */
    public String streamKey;

    // Last video whose playback start was recorded, and the quality flags chosen for it
    private String lastVideoId;
    /**
     * Both change only in create() when videoId is non-null; the field, not the local value, goes
     * into the StreamConstraints, so a call with a null videoId passes on the flags from the last
     * non-null call, or 0 before any.
     */
    private int lastQualityFlags;

    // When set, isFlagSet() answers from overrideValue
    public volatile boolean useOverride;
    /**
     * An empty value reads as false while useOverride is true; both fields are volatile, so a
     * write from another thread is seen by the next isFlagSet() call.
     */
    public volatile Optional<Boolean> overrideValue;

    /**
     * Starts as a NoopStreamListener; it is public and not final, so callers may replace it.
     */
    public StreamListener listener = new NoopStreamListener();

    /**
     * Creates a new stream selector.
     *
     * @param components Player component aggregator
     * @param clock Time source
     */
    public StreamSelectorImpl(PlayerComponents components, TimeSource clock) {
        this.components = components;
        // The controller reference is copied from components once, so create() keeps using this
        // one even if components later points elsewhere.
        this.qualityController = components.qualityController;
        this.clock = clock;
        // The override starts off with no value, so isFlagSet() answers from the flag bits until
        // useOverride is set.
        this.overrideValue = Optional.empty();
        this.useOverride = false;
    }

    /**
     * Returns the constraints for starting videoId. A null videoId marks a first-format request:
     * selection mode 2, no position write, no start-time record, and the previous
     * lastQualityFlags. config supplies segment, buffer and common media settings, isAutoSelection
     * lifts the height cap when no saved height applies, and viewport is passed through unchanged.
     */
    @Override
    public final FormatConstraints create(boolean isAutoSelection,
                                      PlayerConfigModel config,
                                      String videoId,
                                      ViewportSize viewport) {
        // Kept so the session id can be set to the requested video once the position write is
        // queued.
        String requestedVideoId = videoId;

        // === Prepare stream preferences from user settings ===
        QualityController qc = this.qualityController;
        SettingsStore prefDataSource = qc.settingsStore;
        // First of three reads of the settings; this one decides the position write and the first
        // guess at the quality flags.
        DisplaySettings prefData = (DisplaySettings) prefDataSource.blockAndGetData();

        FlagValues flagsSource = qc.flagValues;
        PlaybackPosition primaryPosition = prefData.primaryPlaybackPosition;
        // A missing position is replaced by the default instance, so the field reads below do not
        // meet a null position.
        if (primaryPosition == null) primaryPosition = PlaybackPosition.DEFAULT_INSTANCE;

        PlaybackPosition fallbackPosition = prefData.fallbackPlaybackPosition;
        if (fallbackPosition == null) fallbackPosition = PlaybackPosition.DEFAULT_INSTANCE;

        int flagOffset = flagsSource.baseIndex;
        // Stays at ImmutableSet.of() unless the experiment flag is on and the primary position holds itags.
        ImmutableSet savedItags = ImmutableSet.of();
        if (flagOffset + 6 >= 0) {
            boolean androidAuto = FlagStateHolder.state.androidAuto;
        }
        boolean androidAuto = FlagStateHolder.state.androidAuto;

        ConfigHolder configSource = flagsSource.configHolder;
        // With no config holder the experiment is not consulted and savedItags stays empty.
        if (configSource != null) {
            PlayerResponse playerResp;
            if (configSource.cachedConfig == null) {
                // Blocking read of the first config emitted by the stream
                bvkf configFlowable = configSource.configFlowable;
                Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                // A NullPointerException passes through unchanged. Any other Throwable goes to
                // Exceptions.throwIfFatal and ErrorReporter6.onError and is rethrown inside a NullPointerException with the
                // original as cause, because the Reactive Streams subscribe contract permits only
                // that exception type.
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object result = subscriber.blockingGet();
                // A null result falls back to PlayerResponse.DEFAULT_INSTANCE, so the experiments
                // read below has an object to work on.
                playerResp = (PlayerResponse) (result != null ? result : defaultResp);
            } else {
                // A cached PlayerResponse skips the subscription and its blocking wait entirely.
                playerResp = configSource.cachedConfig;
            }
            ExperimentConfig experiments = playerResp.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag counts only when its value case is 1 and that value is true; the itags are
            // then copied into an immutable set, so later changes to the position's list do not
            // reach this request.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45399743L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !primaryPosition.itags.isEmpty()) {
                savedItags = ImmutableSet.copyOf(primaryPosition.itags);
            }
        }

        // Use the newer of the primary and fallback positions
        long playbackTimestamp = primaryPosition.timestamp;
        long fallbackTimestamp = fallbackPosition.timestamp;
        // Used as elapsedSincePosition when the final position has no usable timestamp.
        long noElapsedTime = -1L;
        PlaybackPosition bestPosition = primaryPosition;
        // Picks the newer position but keeps a timestamp only when the primary wins with a
        // non-zero value; otherwise -1 marks no usable timestamp. For example primary 1000 and
        // fallback 2000 select the fallback with timestamp -1, primary 2000 and fallback 1000 keep
        // 2000, and equal values keep the primary.
        if (playbackTimestamp < fallbackTimestamp) {
            bestPosition = fallbackPosition;
            playbackTimestamp = -1L;
        } else if (playbackTimestamp == 0L) {
            playbackTimestamp = -1L;
        }

        // Get session ID and last playback time
        String sessionId;
        // Presence bit 8 tells whether cachedPlaylistId was set; without it the session id is null
        // whatever the field holds.
        if ((prefData.presenceBits & 8) != 0) {
            sessionId = prefData.cachedPlaylistId;
        } else {
            sessionId = null;
        }
        Long lastPlaybackTime = (Long) prefData.debugMetadata.get("last_playback_start_timestamp");
        if (lastPlaybackTime != null) {
            lastPlaybackTime.longValue();
        }

        int positionBits = bestPosition.presenceBits;
        int videoItag;
        // Bits 1 and 2 of the chosen position say whether tileHeight and videoHeight were set;
        // absent values become -1 and -2, markers that later code tests for.
        if ((positionBits & 1) != 0) {
            videoItag = bestPosition.tileHeight;
        } else {
            videoItag = -1;
        }
        int audioItag;
        if ((positionBits & 2) != 0) {
            audioItag = bestPosition.videoHeight;
        } else {
            audioItag = -2;
        }

        // === Store the position for a video that has no saved session yet ===
        boolean noSession = TextUtils.equals(sessionId, null);
        int noFlags = 0;
        ImmutableSet itagsForRequest;
        int effectiveVideoItag;
        // The position write runs only for a non-null videoId when no session id is stored.
        if (noSession && !TextUtils.equals(videoId, null)) {
            boolean canResume;
            // canResume is true for the -1 and -2 markers and false for any other value, which
            // also becomes the effective height.
            if (videoItag != -2) {
                if (videoItag == -1) {
                    videoItag = -1;
                    effectiveVideoItag = -1;
                    canResume = true;
                } else {
                    effectiveVideoItag = videoItag;
                    canResume = false;
                }
            } else {
                effectiveVideoItag = videoItag;
                canResume = true;
            }

            // The same itag set goes into the position write and, for the session video, into the
            // request.
            itagsForRequest = savedItags;
            ConfigUpdateFunction update = new ConfigUpdateFunction(qc, videoId,
                videoItag, audioItag, playbackTimestamp, itagsForRequest, canResume);
            // create() registers a callback on the returned future but does not wait for it, so
            // the later reads of the settings may or may not see this write.
            ListenableFuture updateFuture = prefDataSource.update(update);

            PlaybackStartSuccessHandler successCallback = new PlaybackStartSuccessHandler();
            Executor directExecutor = FutureCallbacks.directExecutor;
            Executor callbackExecutor = MoreExecutors.directExecutor();
            FailureHandler failureHandler = FutureCallbacks.defaultFailureHandler;
            // Success goes to PlaybackStartSuccessHandler and failures to the default failure
            // handler.
            FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(failureHandler, null, successCallback);
            FutureLoggerPair loggers = FutureLogger.DEFAULTS;
            FutureLogger firstLogger = loggers.first;
            FutureLogger secondLogger = loggers.second;
            long traceBaseTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // Reuses the current trace unless it is null or NoopTrace.INSTANCE; in that case one is
            // created for this state.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState) : currentTrace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, loggingCallback);
            // The listener runs on the direct executor.
            Futures.addCallback(updateFuture, tracedCallback, callbackExecutor);

            // Treating the requested video as the session makes sameVideo true below, so the saved
            // itags are kept for it.
            sessionId = requestedVideoId;
        } else {
            itagsForRequest = savedItags;
            effectiveVideoItag = videoItag;
        }

        // === Selection mode ===
        boolean firstFormat = TextUtils.equals(videoId, null);
        int selectionMode;
        if (firstFormat) {
            selectionMode = 2;
        } else {
            SegmentConfig segmentConfig = config.playerConfigProto.segmentConfig;
            selectionMode = ModeMapper.fromValue((segmentConfig == null ? SegmentConfig.DEFAULT_INSTANCE : segmentConfig).mode);
            if (selectionMode == 0) {
                selectionMode = 1;
            }
        }

        boolean sameVideo = TextUtils.equals(videoId, sessionId);
        // timestampSign is 0 only for the -1 marker, 1 for any larger value and -1 below it; the
        // first guess for qualityFlags is 0 without a usable timestamp and 1 with one. The later
        // branch tests this first-read sign, not the refreshed timestamp.
        int timestampSign = playbackTimestamp < -1L ? -1 : (playbackTimestamp == -1L ? 0 : 1);
        int qualityFlags;
        if (timestampSign == 0) {
            qualityFlags = 0;
        } else {
            qualityFlags = 1;
        }

        // Saved itags apply only to the session video; for any other video they are replaced by
        // ImmutableSet.of().
        if (!sameVideo) {
            // For example a saved set of two itags survives only when videoId equals the session
            // id; any other video sends an empty set.
            itagsForRequest = ImmutableSet.of();
        }

        // One now for the rest of the call, so the staleness check, the elapsed time and the
        // stored start time all agree.
        long currentTime = clock.now().toEpochMilli();

        // Get maximum ages of the saved data from config
        MediaProto mediaProto = config.playerConfigProto;
        long minCacheTime;
        // Presence bit 0x80 tells whether segmentConfig was set; an absent config or a zero
        // minCache gives the 259200000 ms limit on how old the saved position may be.
        if ((mediaProto.presenceBits & 0x80) != 0) {
            SegmentConfig segCfg = mediaProto.segmentConfig;
            minCacheTime = (segCfg == null ? SegmentConfig.DEFAULT_INSTANCE : segCfg).minCache;
        } else {
            minCacheTime = 0L;
        }
        long positionMaxAge = minCacheTime == 0L ? 259200000L : minCacheTime; // 3 days default

        long maxCacheTime;
        // Same presence test for maxCache, which limits how old the recorded playback start may
        // be; zero or absent gives 18000000 ms.
        if ((mediaProto.presenceBits & 0x80) != 0) {
            SegmentConfig segCfg = mediaProto.segmentConfig;
            maxCacheTime = (segCfg == null ? SegmentConfig.DEFAULT_INSTANCE : segCfg).maxCache;
        } else {
            maxCacheTime = 0L;
        }
        long playbackMaxAge = maxCacheTime == 0L ? 18000000L : maxCacheTime; // 5 hours default

        // Re-fetch preferences (may have changed during update)
        DisplaySettings refreshedData = (DisplaySettings) prefDataSource.blockAndGetData();
        // Of this second read, only the timestamp of the newer position and the stored last
        // playback start feed the decisions below.
        PlaybackPosition refreshedPrimary = refreshedData.primaryPlaybackPosition;
        if (refreshedPrimary == null) refreshedPrimary = PlaybackPosition.DEFAULT_INSTANCE;
        PlaybackPosition refreshedFallback = refreshedData.fallbackPlaybackPosition;
        if (refreshedFallback == null) refreshedFallback = PlaybackPosition.DEFAULT_INSTANCE;

        if (flagsSource.baseIndex + 6 >= 0) {
            boolean refreshedAndroidAuto = FlagStateHolder.state.androidAuto;
        }
        boolean refreshedAndroidAuto = FlagStateHolder.state.androidAuto;

        ConfigHolder refreshedConfigSource = flagsSource.configHolder;
        if (refreshedConfigSource != null) {
            PlayerResponse playerResp;
            if (refreshedConfigSource.cachedConfig == null) {
                bvkf configFlowable = refreshedConfigSource.configFlowable;
                PlayerResponse defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object result = subscriber.blockingGet();
                playerResp = (PlayerResponse) (result == null ? defaultResp : result);
            } else {
                playerResp = refreshedConfigSource.cachedConfig;
            }
            ExperimentConfig experiments = playerResp.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45399743L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !refreshedPrimary.itags.isEmpty()) {
                ImmutableSet.copyOf(refreshedPrimary.itags);
            }
        }

        // Same newer-position rule as the first read, applied to the refreshed data.
        long refreshedTimestamp = refreshedPrimary.timestamp;
        PlaybackPosition refreshedBest = refreshedPrimary;
        if (refreshedTimestamp < refreshedFallback.timestamp) {
            refreshedBest = refreshedFallback;
            refreshedTimestamp = -1L;
        } else if (refreshedTimestamp == 0L) {
            refreshedTimestamp = -1L;
        }

        if ((refreshedData.presenceBits & 8) != 0) {
            String refreshedSessionId = refreshedData.cachedPlaylistId;
        }
        Long refreshedLastPlayback = (Long) refreshedData.debugMetadata.get("last_playback_start_timestamp");
        long lastPlaybackLong;
        // A missing last playback start becomes -1, which the staleness check skips.
        if (refreshedLastPlayback != null) {
            lastPlaybackLong = refreshedLastPlayback;
        } else {
            lastPlaybackLong = -1L;
        }

        int refreshedBits = refreshedBest.presenceBits;
        if ((refreshedBits & 1) != 0) {
            int refreshedVideoItag = refreshedBest.tileHeight;
        }
        if ((refreshedBits & 2) != 0) {
            int refreshedAudioItag = refreshedBest.videoHeight;
        }

        // Check if the saved data is stale
        boolean isStale = refreshedTimestamp != -1L && currentTime - refreshedTimestamp > positionMaxAge
            || lastPlaybackLong != -1L && currentTime - lastPlaybackLong > playbackMaxAge;

        // Data is stale when a usable timestamp is older than positionMaxAge or a recorded start
        // is older than playbackMaxAge; with the 5-hour default a start 20000000 ms ago is stale.
        // Mode 3 skips staleness and only clears the flags and saved height for another video;
        // other modes set flags 0, 1 or 2 from timestampSign and sameVideo, or clear both when
        // stale.
        if (selectionMode - 1 != 2) {
            if (!isStale) {
                if (timestampSign == 0) {
                    qualityFlags = 0;
                } else if (sameVideo) {
                    qualityFlags = 1;
                } else {
                    qualityFlags = 2;
                }
            } else {
                qualityFlags = 0;
                effectiveVideoItag = -1;
            }
        } else if (!sameVideo) {
            qualityFlags = 0;
            effectiveVideoItag = -1;
        }

        // === Record playback start time for new videos ===
        if (!firstFormat) {
            lastQualityFlags = qualityFlags;
            // A start time is written only when the video differs from the last one recorded;
            // lastVideoId is set as soon as the write is queued, not when it completes, so later
            // calls for the same video do not queue it again.
            if (!TextUtils.equals(lastVideoId, videoId)) {
                ListenableFuture timestampUpdate = prefDataSource.update(new PlaybackStartTimeSetter(currentTime));
                PlaybackStartErrorHandler errorCallback = new PlaybackStartErrorHandler();
                Executor directExecutor = FutureCallbacks.directExecutor;
                Executor callbackExecutor = MoreExecutors.directExecutor();
                FailureHandler failureHandler = FutureCallbacks.defaultFailureHandler;
                FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(failureHandler, null, errorCallback);
                FutureLoggerPair loggers = FutureLogger.DEFAULTS;
                FutureLogger firstLogger = loggers.first;
                FutureLogger secondLogger = loggers.second;
                long traceBaseTime = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                Trace currentTrace = traceState.trace;
                TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState) : currentTrace;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, loggingCallback);
                Futures.addCallback(timestampUpdate, tracedCallback, callbackExecutor);

                lastVideoId = videoId;
            }
        }

        // === Get quality settings ===
        PlaybackVideoQuality quality = qc.getQualitySetting(videoId);
        AbstractExperimentFlags flagsBag = this.components;
        ConfigHolder mainConfigHolder = flagsBag.configHolder;
        PlayerResponse mainConfig;
        // This holder comes from the components and, unlike the flag holders, is used without a
        // null check.
        if (mainConfigHolder.cachedConfig == null) {
            bvkf configFlowable = mainConfigHolder.configFlowable;
            Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                configFlowable.e(subscriber);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException wrapped = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(t);
                throw wrapped;
            }
            Object result = subscriber.blockingGet();
            mainConfig = (PlayerResponse) (result != null ? result : defaultResp);
        } else {
            mainConfig = mainConfigHolder.cachedConfig;
        }
        // A missing media config or player flags, or a zero maxVideoHeight, gives the 360 default.
        MediaConfig mediaConfig = mainConfig.mediaConfig;
        PlayerFlags flags = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).playerFlags;
        int maxHeight = (flags == null ? PlayerFlags.DEFAULT_INSTANCE : flags).maxVideoHeight;
        if (maxHeight == 0) {
            maxHeight = 360;
        }

        // A saved height wins; otherwise auto selection removes the cap and any quality other than
        // data saver uses 720, leaving data saver on the configured or 360 cap. For example no
        // saved height, manual selection, data saver and maxVideoHeight 0 keep 360.
        if (effectiveVideoItag >= 0) {
            maxHeight = effectiveVideoItag;
        } else if (isAutoSelection) {
            maxHeight = Integer.MAX_VALUE;
        } else if (quality != PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER) {
            maxHeight = 720;
        }

        // Without a saved height, take the cap from the player config when the experiment is on
        capLookup:
        {
            // Runs only without a saved height, and every path leaves effectiveVideoItag at 0 or
            // above: 0 when there is no config holder, flag 45426685 is not a true boolean,
            // unlimited quality applies, or the buffer cap is not one of the listed heights;
            // otherwise that cap.
            if (effectiveVideoItag < 0) {
                FlagValues capFlags = flagsBag.qualityFlagValues;
                if (capFlags.baseIndex + 124 >= 0) {
                    boolean capAndroidAuto = FlagStateHolder.state.androidAuto;
                }
                boolean capAndroidAuto = FlagStateHolder.state.androidAuto;

                ConfigHolder capConfigSource = capFlags.configHolder;
                if (capConfigSource != null) {
                    PlayerResponse playerResp;
                    if (capConfigSource.cachedConfig == null) {
                        bvkf configFlowable = capConfigSource.configFlowable;
                        Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        configFlowable.i(subscriber);
                        Object result = subscriber.blockingGet();
                        playerResp = (PlayerResponse) (result != null ? result : defaultResp);
                    } else {
                        playerResp = capConfigSource.cachedConfig;
                    }
                    ExperimentConfig experiments = playerResp.experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45426685L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // Unlimited quality is honoured only when streaming is not disabled;
                        // otherwise the buffer cap decides.
                        if (!config.disableStreaming) {
                            MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = mediaProto.mediaCommonConfig;
                            if ((commonConfig == null
                                ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance()
                                : commonConfig).unlimitedQuality) {
                                effectiveVideoItag = 0;
                                break capLookup;
                            }
                        }
                        BufferConfig2 bufferConfig = mediaProto.bufferConfig;
                        int configHeight = (bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).qualityCap;
                        // Only the eight listed heights pass through; for example a cap of 500
                        // becomes 0.
                        if (configHeight == 144) {
                            effectiveVideoItag = 144;
                        } else if (configHeight == 240) {
                            effectiveVideoItag = 240;
                        } else if (configHeight == 360) {
                            effectiveVideoItag = 360;
                        } else if (configHeight == 480) {
                            effectiveVideoItag = 480;
                        } else if (configHeight == 720) {
                            effectiveVideoItag = 720;
                        } else if (configHeight == 1080) {
                            effectiveVideoItag = 1080;
                        } else if (configHeight == 1440) {
                            effectiveVideoItag = 1440;
                        } else if (configHeight == 2160) {
                            effectiveVideoItag = 2160;
                        } else {
                            effectiveVideoItag = 0;
                        }
                    } else {
                        effectiveVideoItag = 0;
                    }
                } else {
                    effectiveVideoItag = 0;
                }
            }
        }
        // For example a buffer cap of 480 with maxHeight 720 gives 480, a saved height of 1080
        // gives 1080 for both, and a cap of 0 gives 0.
        int finalMaxHeight = Math.min(effectiveVideoItag, maxHeight);

        // Picks one of four shared constants by policy and experiment; see
        // resolveDefaultRequest().
        StreamConstraints constraints = resolveDefaultRequest();

        // Read the saved position again for the request
        DisplaySettings finalData = (DisplaySettings) prefDataSource.blockAndGetData();
        // Of this third read, only the newer position's values and their elapsed time reach the
        // result.
        PlaybackPosition finalPrimary = finalData.primaryPlaybackPosition;
        if (finalPrimary == null) finalPrimary = PlaybackPosition.DEFAULT_INSTANCE;
        PlaybackPosition finalFallback = finalData.fallbackPlaybackPosition;
        if (finalFallback == null) finalFallback = PlaybackPosition.DEFAULT_INSTANCE;

        if (flagsSource.baseIndex + 6 >= 0) {
            boolean finalAndroidAuto = FlagStateHolder.state.androidAuto;
        }
        boolean finalAndroidAuto = FlagStateHolder.state.androidAuto;

        ConfigHolder finalConfigSource = flagsSource.configHolder;
        if (finalConfigSource != null) {
            PlayerResponse playerResp;
            if (finalConfigSource.cachedConfig == null) {
                bvkf configFlowable = finalConfigSource.configFlowable;
                Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object result = subscriber.blockingGet();
                playerResp = (PlayerResponse) (result != null ? result : defaultResp);
            } else {
                playerResp = finalConfigSource.cachedConfig;
            }
            ExperimentConfig experiments = playerResp.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45399743L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !finalPrimary.itags.isEmpty()) {
                ImmutableSet.copyOf(finalPrimary.itags);
            }
        }

        long finalTimestamp = finalPrimary.timestamp;
        PlaybackPosition finalBest = finalPrimary;
        if (finalTimestamp < finalFallback.timestamp) {
            finalBest = finalFallback;
            finalTimestamp = -1L;
        } else if (finalTimestamp == 0L) {
            finalTimestamp = -1L;
        }

        if ((finalData.presenceBits & 8) != 0) {
            String finalSessionId = finalData.cachedPlaylistId;
        }
        Long finalLastPlayback = (Long) finalData.debugMetadata.get("last_playback_start_timestamp");
        if (finalLastPlayback != null) {
            finalLastPlayback.longValue();
        }

        int finalBits = finalBest.presenceBits;
        // The -1 and -2 markers pass on unchanged when the presence bits are clear.
        int requestVideoItag = (finalBits & 1) != 0 ? finalBest.tileHeight : -1;
        int requestAudioItag = (finalBits & 2) != 0 ? finalBest.videoHeight : -2;
        // For example now 10000 and a usable timestamp 4000 give 6000; the -1 marker gives -1.
        long elapsedSincePosition = finalTimestamp != -1L ? currentTime - finalTimestamp : noElapsedTime;

        // Final feature flags
        int flagBits = isFlagSet() ? 64 : noFlags;
        // Read from featureFlagValues, a holder separate from the flagsSource used for the saved
        // itags.
        FlagValues featureFlags = flagsBag.featureFlagValues;
        if (featureFlags.baseIndex + 409 >= 0) {
            boolean featureAndroidAuto = FlagStateHolder.state.androidAuto;
        }
        boolean featureAndroidAuto = FlagStateHolder.state.androidAuto;

        ConfigHolder featureConfigSource = featureFlags.configHolder;
        if (featureConfigSource != null) {
            PlayerResponse playerResp;
            if (featureConfigSource.cachedConfig == null) {
                bvkf configFlowable = featureConfigSource.configFlowable;
                Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    configFlowable.e(subscriber);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object result = subscriber.blockingGet();
                playerResp = (PlayerResponse) (result != null ? result : defaultResp);
            } else {
                playerResp = featureConfigSource.cachedConfig;
            }
            ExperimentConfig experiments = playerResp.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45793284L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                flagBits |= 0x100;
            }
        }

        // The first two values are the preferred cap and the capped result, for example 720 and
        // 480; the itag set is non-empty only for the session video with the experiment on.
        return new FormatConstraints(
            new StreamConstraints(maxHeight, finalMaxHeight, this.lastQualityFlags, itagsForRequest),
            constraints,
            true,
            this.streamKey,
            requestVideoItag,
            requestAudioItag,
            elapsedSincePosition,
            Integer.MAX_VALUE,
            flagBits,
            viewport
        );
    }

    /**
     * Resolves default stream constraints based on environment type.
     */
    public final StreamConstraints resolveDefaultRequest() {
        // Returns DIM_4_1 or DIM_3_1 when isAllowedByPolicy() holds and DIM_4_2 or DIM_3_2
        // otherwise, taking the 4 variant only when flag 45633243 is a true boolean. Both branches
        // read that flag from qualityFlagValues, so a missing config holder or flag entry gives
        // the 3 variant.
        AbstractExperimentFlags flagsBag = this.components;
        boolean isOmnisphere = flagsBag.isAllowedByPolicy();
        ExperimentFlag matchedFlag = null;
        // The key is a Long, matching the boxed keys passed to flags.get() elsewhere in this
        // class.
        Long flagId = 45633243L;
        StreamConstraints constraints;

        if (isOmnisphere) {
            FlagValues iFlags = flagsBag.qualityFlagValues;
            if (iFlags.baseIndex + 193 >= 0) {
                boolean androidAuto = FlagStateHolder.state.androidAuto;
            }
            boolean androidAuto = FlagStateHolder.state.androidAuto;

            ConfigHolder configSource = iFlags.configHolder;
            if (configSource != null) {
                PlayerResponse playerResp;
                if (configSource.cachedConfig == null) {
                    bvkf configFlowable = configSource.configFlowable;
                    Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configFlowable.e(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException wrapped = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    Object result = subscriber.blockingGet();
                    playerResp = (PlayerResponse) (result != null ? result : defaultResp);
                } else {
                    playerResp = configSource.cachedConfig;
                }
                ExperimentConfig experiments = playerResp.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(flagId);
                if (flag != null) {
                    matchedFlag = flag;
                }
                // matchedFlag stays null when the map has no entry, which leads to the 3 variant
                // below.
                if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                    return FormatConstraints.DIM_4_1;
                }
            }
            constraints = FormatConstraints.DIM_3_1;
        } else {
            FlagValues iFlags = flagsBag.qualityFlagValues;
            if (iFlags.baseIndex + 193 >= 0) {
                boolean androidAuto = FlagStateHolder.state.androidAuto;
            }
            boolean androidAuto = FlagStateHolder.state.androidAuto;

            ConfigHolder configSource = iFlags.configHolder;
            if (configSource != null) {
                PlayerResponse playerResp;
                if (configSource.cachedConfig == null) {
                    bvkf configFlowable = configSource.configFlowable;
                    Object defaultResp = PlayerResponse.DEFAULT_INSTANCE;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configFlowable.e(subscriber);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException wrapped = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(t);
                        throw wrapped;
                    }
                    Object result = subscriber.blockingGet();
                    playerResp = (PlayerResponse) (result != null ? result : defaultResp);
                } else {
                    playerResp = configSource.cachedConfig;
                }
                ExperimentConfig experiments = playerResp.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(flagId);
                if (flag != null) {
                    matchedFlag = flag;
                }
                if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                    return FormatConstraints.DIM_4_2;
                }
            }
            constraints = FormatConstraints.DIM_3_2;
        }
        return constraints;
    }

    /**
     * When the override is on it decides alone, with an empty value read as false. Otherwise bits
     * 1073830227 and 88400 must both be present, and bit 88401 then chooses whether bit 88402 or
     * bit 1073830223 gives the answer.
     */
    public final boolean isFlagSet() {
        if (useOverride) {
            return (Boolean) overrideValue.orElse(Boolean.FALSE);
        } else {
            PlayerComponents playerComponents = this.components;
            int att = StartupConstants.VALUE;
            FlagBits flagBits = playerComponents.flagBits;
            if (flagBits.has(1073830227) && flagBits.has(88400)) {
                if (flagBits.has(88401)) {
                    return flagBits.has(88402);
                } else {
                    return flagBits.has(1073830223);
                }
            } else {
                return false;
            }
        }
    }
}
