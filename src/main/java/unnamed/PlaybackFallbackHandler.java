/*
 * Wraps a delegate player and, when it reports a fatal playback error, picks one recovery step and
 * schedules a reload through an Android Handler instead of letting playback end. onPlaybackError
 * walks a fixed sequence of checks, using the predicate helpers above it plus remote configuration
 * and experiment flags read from PlayerCapabilities, and posts a RetryLoadTask for the first check
 * that passes. Each step is guarded by a per-load latch or counter, so repeated errors move
 * further down the sequence; load, stop, abort and the terminal error path clear them through
 * resetState. The remaining overrides record the view, rate, volume, listeners and queued item
 * before forwarding to the delegate.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Every override in this class updates local state and then forwards to the delegate field
 * inherited from BasePlaybackHandler; calls not overridden here are handled by the base class.
 */
public final class PlaybackFallbackHandler
        extends BasePlaybackHandler {
    public final StreamCache eventLogger;
    /**
     * Read only by isProxyableFormatError, which requires isConnected() before the
     * proxyable-format fallback is chosen.
     */
    private final NetworkMonitor featureFlags;
    /**
     * Shared capability object that supplies the config holders and flag sets every check reads,
     * plus the codec support test. This class also writes two pieces of its state, stickyFallbacks
     * and libvpxDisabled, which resetState does not clear.
     */
    public final PlayerCapabilities playerCapabilities;
    /**
     * Listener passed to the current load; error reports and fallback reasons go to it. It starts
     * as NO_OP and, unlike currentEventLog, is not reset by stop or abort.
     */
    public PlayerListener eventLog;
    /**
     * Set true immediately before every retry post and cleared by load, stop, abort and the
     * terminal path of onPlaybackError. While it is true, a new fatal error can be refused with
     * ALREADY_RETRYING if the experiment flag checked at the top of onPlaybackError is on. Being
     * volatile, a write from one thread is visible to reads on other threads.
     */
    public volatile boolean fallbackInProgress;
    /**
     * Listener of the item accepted by queueNext; reset to NO_OP whenever the queue is cleared, a
     * load starts or stops, or a fatal error arrives.
     */
    public PlayerListener currentEventLog;
    /**
     * Set true by release and set back to false by load, stop, abort and the terminal error path.
     */
    public boolean released;
    /**
     * DrmFeature set for the current load. reportErrorAndFallback adds DRM_SDR_FALLBACK when the
     * reason's ordinal is 9, and the SDR step in onPlaybackError is skipped while that member is
     * present; resetState replaces the set with a fresh empty one.
     */
    public EnumSet activeFlags = EnumSet.noneOf(DrmFeature.class);
    /**
     * Copy of the request handed to the delegate by load, with its listener swapped for a
     * PlayerEventForwarder. Null means no load is active: every retry post checks it, and
     * setPlaybackRate and setVolume write through to it only when it is present.
     */
    LoadRequest activeRequest;
    /**
     * Last view passed to setVideoView; the surface retries and the network-unavailable retry both
     * require it to be non-null.
     */
    VideoView videoView;
    /**
     * Same-condition reloads already used for this load, compared against maxSameConditionRetries
     * from the error-recovery config.
     */
    private int sameConditionRetries;
    /**
     * Surface retries (SameConditionRetryTask) already used for this load, compared against
     * maxSurfaceRetries by canRetryWithSameFormat.
     */
    private int fallbackCount;
    /**
     * This and the following booleans through proxyableFallbackUsed are latches: onPlaybackError
     * sets each one when it takes the matching step, and that step cannot be taken again until
     * resetState clears it.
     */
    private boolean fileRetryUsed;
    /**
     * Besides blocking a second progressive fallback, a true value disables surface retries,
     * same-condition retries and the AV1, libvpx, proxyable-format and software-codec steps, and
     * makes the terminal path report PROGRESSIVE_FALLBACK_FAIL.
     */
    private boolean progressiveFallbackActive;
    private boolean drmFallbackUsed;
    private boolean drmL3Used;
    private boolean drmManagerUsed;
    private boolean glFallbackUsed;
    private boolean sfrFallbackUsed;
    private boolean otherPlaybackHandled;
    private boolean libvpxFallbackUsed;
    /**
     * Also set by reportErrorAndFallback when the reason's ordinal is 17, so that path blocks the
     * AV1 step as well.
     */
    private boolean av1Disabled;
    private boolean swCodecFallbackUsed;
    private boolean proxyableFallbackUsed;
    /**
     * Count of NETWORK_UNAVAILABLE reloads for this load; the network step is skipped once it
     * reaches 2.
     */
    private int networkFallbackCount;
    /**
     * Set by reportErrorAndFallback and cleared only by resetState.
     */
    public boolean errorReported;
    public boolean pendingReset;
    /**
     * The error that started the progressive fallback; if progressive playback then fails at the
     * terminal path, this error is reported again after the failure notice.
     */
    private PlaybackError progressiveFallbackError;
    /**
     * Format currently playing, assigned by other code; when it or its formatStream is null, both
     * the SDR check and the proxyable-format check return false.
     */
    public TrackSelection currentFormatState;
    /**
     * Most recent non-fatal error of any type, recorded at the top of onPlaybackError; the network
     * step retries only when its type was "net.unavailable".
     */
    private PlaybackError lastNetworkError;
    /**
     * Every recovery task is posted here rather than run inline, so onPlaybackError returns before
     * the reload begins.
     */
    private final Handler handler;
    public boolean reloadRequested;
    /**
     * Item the delegate accepted in queueNext; cleared on load, stop, abort, clearQueue and on any
     * fatal error.
     */
    QueuedVideo pendingSession;
    /**
     * Latches for the one-shot gapless reload of the next and the previous item respectively.
     */
    private boolean gaplessNextReloaded;
    private boolean gaplessPrevReloaded;
    /**
     * DAV1D "surfaceunavailable" same-condition retries used for this load, bounded by a limit
     * read from an experiment flag.
     */
    private int dav1dRetryCount;

    /**
     * Both listeners start as NO_OP, so reports and callbacks arriving before the first load
     * always have a target; the network monitor is kept in featureFlags.
     */
    public PlaybackFallbackHandler(PlayerController playerController, StreamCache eventLogger,
            NetworkMonitor networkMonitor, PlayerCapabilities playerCapabilities, Handler handler) {
        super(playerController);
        PlayerListener noOp = PlayerListener.NO_OP;
        this.eventLog = noOp;
        this.currentEventLog = noOp;
        this.fallbackInProgress = false;
        this.released = false;
        this.eventLogger = eventLogger;
        this.featureFlags = networkMonitor;
        this.playerCapabilities = playerCapabilities;
        this.handler = handler;
    }

    /**
     * Returns true when at least one progressive format has an itag from the H.264 set chosen by
     * the codec check: the main-profile set when supportsCodec accepts "video/avc" under the
     * main-profile key, otherwise the baseline set. An empty progressive list returns false before
     * any codec query.
     */
    private final boolean hasSupportedH264Formats(PlayerConfigModel request,
            VideoStreamingData response) {
        List list = response.progressiveFormats;
        if (list.isEmpty()) {
            return false;
        }
        PlayerCapabilities playerCapabilities = this.playerCapabilities;
        Set set = request.getCodecFeatures();
        Set emptySet = FeatureSets.empty;
        // Passes the request's codec features, FeatureSets.empty as requirements and
        // ProfileMaps.empty; the last argument is derived from that same empty-set constant.
        boolean mainProfileSupported = playerCapabilities.supportsCodec(
                "h264_main_profile_supported",
                "video/avc",
                false,
                set,
                emptySet,
                ProfileMaps.empty,
                0,
                !emptySet.isEmpty());
        Set itags = mainProfileSupported ? (Set) ItagRegistry.h264MainProfileItags.get()
                : (Set) ItagRegistry.h264BaselineItags.get();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (itags.contains(((FormatStreamModel) iterator.next()).format.itag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a video format judged HDR: when the stream carries color info,
     * FormatStreamModel.isHdrFormat decides; otherwise its itag must be in the hdrItags registry
     * set. A null selection or stream gives false, which skips the SDR step in onPlaybackError.
     */
    private final boolean isSdrFallbackEligible() {
        return ((currentFormatState != null) && (currentFormatState.formatStream != null)
                && currentFormatState.formatStream.isVideo() &&
                ((currentFormatState.formatStream.hasColorInfo)
                        ? FormatStreamModel.isHdrFormat(currentFormatState.formatStream.format)
                        :
                        ((Set) ItagRegistry.hdrItags.get()).contains(
                                this.currentFormatState.formatStream.format.itag)));
    }

    /**
     * Shared gate for the surface, AV1 and libvpx steps. It returns true when the media config
     * enables bad-status fallback and the error is a bad-status error, or, independently, when the
     * error is not in the LIBVPX category and its type is listed in the request's fallback error
     * types. Because && binds tighter than ||, a LIBVPX error can still pass through the
     * bad-status branch.
     */
    private final boolean canUseFallbackFormat(PlayerConfigModel request,
            PlaybackError error) {
        LoadingConfigSource configHolder = this.playerCapabilities.configHolder;
        // Reads the cached config, or blocks until the loader delivers one.
        ConfigResponse configResponse;
        if (configHolder.config == null) {
            bvkf loader = configHolder.configFuture;
            Object fallback = ConfigResponse.defaultInstance;
            BlockingObserver resultHolder = new FirstValueObserver();
            // loader.e receives the observer. A NullPointerException propagates unchanged; any
            // other Throwable first goes through Exceptions.throwIfFatal, is passed to
            // ErrorReporter6.onError, and is then rethrown as the cause of a new
            // NullPointerException. The same block recurs wherever a config holder has no cached
            // config.
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                loader.e(resultHolder);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object loaded = resultHolder.blockingGet();
            // A null value from blockingGet is replaced by ConfigResponse.defaultInstance, so the
            // reads below always have a response object.
            configResponse = (ConfigResponse) (loaded != null ? loaded : fallback);
        } else {
            configResponse = configHolder.config;
        }
        MediaConfig mediaConfig = configResponse.mediaConfig;
        // Each missing nested message is swapped for its default instance before a field is read,
        // so an absent config section yields the default flag value instead of a
        // NullPointerException.
        ToggleState3 errorConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).errorConfig;
        return (errorConfig == null ? ToggleState3.defaultInstance : errorConfig).badStatusFallbackEnabled
                && isBadStatusError(error)
                || !error.category.equals(ErrorCategory.LIBVPX)
                && request.getFallbackErrorTypes().contains(error.getType());
    }

    /**
     * Tests the bit with value 4 in the flags the delegate computes from the active request's
     * streaming data and player config; with no active request the result is false.
     */
    private final boolean hasStreamingFlag() {
        PlayerWatchLoadRequest current = this.activeRequest;
        boolean result = false;
        if (current != null) {
            VideoStreamingData streamingData = current.streamingData;
            if ((delegate.getStreamingFlags(streamingData, this.activeRequest.playerConfig) & 4) != 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True only for an "android.hfrdroppedframes" error when the error-recovery config sets
     * hfrDroppedFramesLimit above zero, the stream has high-frame-rate formats, and the SFR
     * fallback has not been used for this load. A missing errorRecoveryConfig is read through its
     * default instance.
     */
    private final boolean isHfrDroppedFramesError(PlayerConfigModel request,
            VideoStreamingData response, PlaybackError error) {
        return ("android.hfrdroppedframes".equals(error.getType())) &&
                ((((request.proto.errorRecoveryConfig == null) ? ItemFlags.defaultInstance
                        : request.proto.errorRecoveryConfig)).hfrDroppedFramesLimit > 0) &&
                (response.hasHighFrameRate()) &&
                (!sfrFallbackUsed);
    }

    /**
     * Gate for the proxyable-format fallback: the current format must report a content length of
     * zero or less, its itag must be in the H.264 main-profile set, the error type must start with
     * "net.", neither progressive nor proxyable fallback may have run, and the network monitor
     * must report a connection. Any null along currentFormatState gives false.
     */
    private final boolean isProxyableFormatError(PlaybackError error) {
        TrackSelection selection = this.currentFormatState;
        if (selection != null) {
            FormatStreamModel formatStream = selection.formatStream;
            if (formatStream != null) {
                FormatInfo format = formatStream.format;
                if (format.contentLength <= 0L &&
                        ((Set) ItagRegistry.h264MainProfileItags.get()).contains(format.itag) &&
                        error.type.startsWith("net.") &&
                        !progressiveFallbackActive &&
                        !proxyableFallbackUsed &&
                        featureFlags.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a bad-status error should switch playback to progressive formats. All of
     * these must hold: bad-status fallback enabled in the media config, isBadStatusError, no
     * progressive fallback yet, a supported H.264 progressive format, and the streaming flag bit.
     * Without an active request the result is false.
     */
    private final boolean isProgressiveFallbackEligible(PlaybackError error) {
        PlayerWatchLoadRequest current = this.activeRequest;
        boolean result = false;
        if (current != null) {
            MediaCapabilities capabilities = this.playerCapabilities;
            VideoStreamingData streamingData = current.streamingData;
            LoadingConfigSource configHolder = capabilities.configHolder;
            ConfigResponse configResponse;
            if (configHolder.config == null) {
                bvkf loader = configHolder.configFuture;
                Object fallback = ConfigResponse.defaultInstance;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object loaded = resultHolder.blockingGet();
                configResponse = (ConfigResponse) (loaded != null ? loaded : fallback);
            } else {
                configResponse = configHolder.config;
            }
            MediaConfig mediaConfig = configResponse.mediaConfig;
            ToggleState3 errorConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).errorConfig;
            if ((errorConfig == null ? ToggleState3.defaultInstance : errorConfig).badStatusFallbackEnabled
                    && isBadStatusError(error)
                    && !this.progressiveFallbackActive
                    && hasSupportedH264Formats(current.playerConfig, streamingData)
                    && hasStreamingFlag()) {
                FlagValues mediaFlags = capabilities.mediaFlags;
                if (mediaFlags.startOffset + 356 >= 0) {
                    boolean enabled = Fields.state.enabled;
                }
                boolean enabled = Fields.state.enabled;
                LoadingConfigSource flagHolder = mediaFlags.configSource;
                // When mediaFlags has a config source and its experiment flag looked up below is a
                // true boolean, stream types 8, 9 and 10 are excluded and the method returns
                // false; without a config source the exclusion is skipped and the result is true.
                if (flagHolder != null) {
                    ConfigResponse flagConfig;
                    if (flagHolder.config == null) {
                        bvkf loader = flagHolder.configFuture;
                        Object fallback = ConfigResponse.defaultInstance;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException(
                                    "Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object loaded = resultHolder.blockingGet();
                        flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                    } else {
                        flagConfig = flagHolder.config;
                    }
                    // A missing experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE,
                    // and a missing flag entry counts as off.
                    ExperimentConfig experiments = flagConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45766376L);
                    if (flag == null) {
                        flag = null;
                    }
                    // Only a flag whose valueCase is 1 is read as a Boolean; the same flag holding
                    // another value case is ignored here.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        switch (streamingData.streamType) {
                            case 8:
                            case 9:
                            case 10:
                                return result;
                            default:
                                break;
                        }
                    }
                }
                // Reached when every condition held and no stream-type exclusion applied.
                result = true;
            }
        }
        return result;
    }

    /**
     * A true result makes the end of onPlaybackError post the progressive fallback. It requires
     * progressiveFallbackEnabled in the error-recovery config, no progressive fallback yet, an
     * error type not starting with "net.", the streaming flag bit and a supported H.264
     * progressive format, and then applies the same stream-type 8, 9 and 10 exclusion as
     * isProgressiveFallbackEligible.
     */
    private final boolean isSfrFallbackEligible(PlayerConfigModel request, PlaybackError error) {
        PlayerWatchLoadRequest current = this.activeRequest;
        boolean status = false;
        if (current != null) {
            VideoStreamingData response = current.streamingData;
            ItemFlags recovery = request.proto.errorRecoveryConfig;
            if ((recovery == null ? ItemFlags.defaultInstance : recovery).progressiveFallbackEnabled
                    && !this.progressiveFallbackActive
                    && !error.type.startsWith("net.")
                    && hasStreamingFlag()
                    && hasSupportedH264Formats(request, response)) {
                FlagValues mediaFlags = this.playerCapabilities.mediaFlags;
                if (mediaFlags.startOffset + 356 >= 0) {
                    boolean enabled = Fields.state.enabled;
                }
                boolean enabled = Fields.state.enabled;
                LoadingConfigSource flagHolder = mediaFlags.configSource;
                if (flagHolder != null) {
                    ConfigResponse flagConfig;
                    if (flagHolder.config == null) {
                        bvkf loader = flagHolder.configFuture;
                        Object fallback = ConfigResponse.defaultInstance;
                        BlockingObserver resultHolder = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            loader.e(resultHolder);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException(
                                    "Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object loaded = resultHolder.blockingGet();
                        flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                    } else {
                        flagConfig = flagHolder.config;
                    }
                    ExperimentConfig experiments = flagConfig.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45766376L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        switch (response.streamType) {
                            case 8:
                            case 9:
                            case 10:
                                return status;
                            default:
                                break;
                        }
                    }
                }
                status = true;
            }
        }
        return status;
    }

    /**
     * Chooses the SFR fallback for a decode failure. It requires bit 0x400 of bitField1 in the
     * player config proto, sfrFallbackEnabled, high-frame-rate formats in the response, type
     * "fmt.decode", and a FormatStreamPair extra whose own stream is high frame rate; the SFR
     * latch must still be clear.
     */
    private final boolean isFmtDecodeFallbackEligible(PlayerConfigModel request,
            VideoStreamingData response, PlaybackError error) {
        // Takes the first FormatStreamPair among the error's extras, or null when there is none;
        // the checks below treat null as not eligible.
        FormatStreamPair pair = (FormatStreamPair) FormatStreamPair.class
                .cast(Collection$_EL.stream(error.extras).filter(new ClassPredicate(FormatStreamPair.class))
                        .findFirst().orElse(null));
        PlayerConfigProto proto = request.proto;
        if ((proto.bitField1 & 0x400) != 0) {
            ItemFlags recovery = proto.errorRecoveryConfig;
            if ((recovery == null ? ItemFlags.defaultInstance : recovery).sfrFallbackEnabled
                    && response.hasHighFrameRate()
                    && "fmt.decode".equals(error.getType())
                    && pair != null) {
                FormatStreamModel formatStream = pair.formatStream;
                if (formatStream != null && formatStream.isHighFrameRate() && !sfrFallbackUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gate for SameConditionRetryTask: needs a view, no progressive fallback, and fallbackCount
     * below maxSurfaceRetries, then defers to canUseFallbackFormat. Example: with
     * maxSurfaceRetries 2, calls at fallbackCount 0 and 1 can pass and the call at 2 returns
     * false; a missing recovery config uses the default instance's limit.
     */
    private final boolean canRetryWithSameFormat(PlayerConfigModel request,
            VideoView view, PlaybackError error) {
        if (view == null || progressiveFallbackActive) {
            return false;
        }
        if (fallbackCount >= (
                ((request.proto.errorRecoveryConfig == null) ? ItemFlags.defaultInstance
                        :
                        (request.proto.errorRecoveryConfig)))
                .maxSurfaceRetries) {
            return false;
        }
        return canUseFallbackFormat(request, error);
    }

    /**
     * Decides whether to reload without AV1. It needs AV1 in the response, at least one adaptive
     * format that is not AV1, and AV1 not already disabled or replaced by progressive playback.
     * One of two codec-support paths below must then pass, and finally canUseFallbackFormat must
     * accept the error.
     */
    private final boolean isAv1FallbackEligible(PlayerConfigModel request,
            VideoStreamingData response, PlaybackError error) {
        if (!av1Disabled && !this.progressiveFallbackActive && response.hasAv1) {
            Iterator iterator = response.adaptiveFormats.iterator();
            // Continues only when at least one format is not AV1.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((FormatStreamModel) iterator.next()).isAv1());
            PlayerCapabilities capabilities = this.playerCapabilities;
            LoadingConfigSource configHolder = capabilities.configHolder;
            ConfigResponse configResponse;
            if (configHolder.config == null) {
                bvkf loader = configHolder.configFuture;
                Object fallback = ConfigResponse.defaultInstance;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object loaded = resultHolder.blockingGet();
                configResponse = (ConfigResponse) (loaded != null ? loaded : fallback);
            } else {
                configResponse = configHolder.config;
            }
            MediaConfig mediaConfig = configResponse.mediaConfig;
            BufferConfig3 bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
            // With av1FallbackEnabled, a positive AV1 support check jumps straight to the
            // canUseFallbackFormat gate at the end. If the setting is off or the check fails,
            // control falls into the forced path after the labeled blocks, which demands
            // av1FallbackForced and a support check using the request's full requirements.
            boolean av1FallbackEnabled = (bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).av1FallbackEnabled;
            // Never reassigned below, so the method returns true exactly when it reaches the final
            // canUseFallbackFormat call and that call passes.
            boolean result = true;
            supported: {
                notSupported: {
                    if (av1FallbackEnabled) {
                        FlagValues mediaFlags = capabilities.mediaFlags;
                        int mediaSeed = mediaFlags.startOffset + 517;
                        if (mediaSeed >= 0) {
                            boolean enabled = Fields.state.enabled;
                        }
                        FieldState fieldState = Fields.state;
                        boolean enabled = fieldState.enabled;
                        LoadingConfigSource mediaHolder = mediaFlags.configSource;
                        ExperimentFlag decoderFlag = null;
                        // If either experiment flag below is a true boolean, control leaves
                        // overrideEnabled and runs the detailed check that uses the request's
                        // requirements and profile map; otherwise the quick check with empty sets
                        // decides on its own.
                        overrideEnabled: {
                            if (mediaHolder != null) {
                                ConfigResponse flagConfig;
                                if (mediaHolder.config == null) {
                                    bvkf loader = mediaHolder.configFuture;
                                    Object fallback = ConfigResponse.defaultInstance;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException(
                                                "Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object loaded = resultHolder.blockingGet();
                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                } else {
                                    flagConfig = mediaHolder.config;
                                }
                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45859003L);
                                if (flag == null) {
                                    flag = null;
                                }
                                // A true media-flag override skips the decoder-flag lookup.
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    break overrideEnabled;
                                }
                            }
                            FlagValues decoderFlags = capabilities.decoderFlags;
                            if (decoderFlags.startOffset + 67 >= 0) {
                                boolean decoderEnabled = fieldState.enabled;
                            }
                            boolean decoderEnabled = fieldState.enabled;
                            LoadingConfigSource decoderHolder = decoderFlags.configSource;
                            if (decoderHolder != null) {
                                ConfigResponse flagConfig;
                                if (decoderHolder.config == null) {
                                    bvkf loader = decoderHolder.configFuture;
                                    Object fallback = ConfigResponse.defaultInstance;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException(
                                                "Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object loaded = resultHolder.blockingGet();
                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                } else {
                                    flagConfig = decoderHolder.config;
                                }
                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45890777L);
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    break overrideEnabled;
                                }
                            }
                            // Quick check with FeatureSets.empty and ProfileMaps.empty: support
                            // jumps to the final gate, lack of support goes to the forced path.
                            Set features = request.getCodecFeatures();
                            Set emptySet = FeatureSets.empty;
                            if (!capabilities.supportsCodec("av1_supported", "video/av01", false, features, emptySet,
                                    ProfileMaps.empty, 0, !emptySet.isEmpty())) {
                                break notSupported;
                            }
                            break supported;
                        }
                        // Detailed check: the media flag and then the decoder flag decide whether
                        // the request's codec requirements are passed to supportsCodec; when
                        // neither is on, the empty set is used together with the request's profile
                        // map.
                        Set features = request.getCodecFeatures();
                        Set requirements = request.getCodecRequirements();
                        ProfileMap profileMap = request.getProfileMap();
                        if (mediaSeed >= 0) {
                            boolean decoderEnabled = fieldState.enabled;
                        }
                        boolean decoderEnabled = fieldState.enabled;
                        boolean av1Supported;
                        checked: {
                            if (mediaHolder != null) {
                                ConfigResponse flagConfig;
                                if (mediaHolder.config == null) {
                                    bvkf loader = mediaHolder.configFuture;
                                    Object fallback = ConfigResponse.defaultInstance;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException(
                                                "Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object loaded = resultHolder.blockingGet();
                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                } else {
                                    flagConfig = mediaHolder.config;
                                }
                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45859003L);
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    av1Supported = capabilities.supportsCodec("av1_supported", "video/av01", false,
                                            features, requirements, profileMap, 0, false);
                                    break checked;
                                }
                            }
                            FlagValues decoderFlags = capabilities.decoderFlags;
                            if (decoderFlags.startOffset + 67 >= 0) {
                                boolean decoderFlagEnabled = fieldState.enabled;
                            }
                            boolean decoderFlagEnabled = fieldState.enabled;
                            LoadingConfigSource decoderHolder = decoderFlags.configSource;
                            Set emptySet;
                            if (decoderHolder != null) {
                                ConfigResponse flagConfig;
                                if (decoderHolder.config == null) {
                                    bvkf loader = decoderHolder.configFuture;
                                    Object fallback = ConfigResponse.defaultInstance;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException(
                                                "Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object loaded = resultHolder.blockingGet();
                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                } else {
                                    flagConfig = decoderHolder.config;
                                }
                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45890777L);
                                // Unlike the other lookups, a missing entry leaves decoderFlag at
                                // the null it was initialised with, which selects the empty-set
                                // check.
                                if (flag != null) {
                                    decoderFlag = flag;
                                }
                                if (decoderFlag != null && decoderFlag.valueCase == 1 && (Boolean) decoderFlag.value) {
                                    av1Supported = capabilities.supportsCodec("av1_supported", "video/av01", false,
                                            features, requirements, profileMap, 0, false);
                                } else {
                                    emptySet = FeatureSets.empty;
                                    av1Supported = capabilities.supportsCodec("av1_supported", "video/av01", false,
                                            features, emptySet, profileMap, 0, !emptySet.isEmpty());
                                }
                            } else {
                                emptySet = FeatureSets.empty;
                                av1Supported = capabilities.supportsCodec("av1_supported", "video/av01", false,
                                        features, emptySet, profileMap, 0, !emptySet.isEmpty());
                            }
                        }
                        if (av1Supported) {
                            break supported;
                        }
                    }
                }
                // Forced path, reached when av1FallbackEnabled is off or AV1 support was not
                // confirmed. It continues only if av1FallbackForced is set and AV1 passes the
                // support check with the request's requirements and profile map.
                ConfigResponse forcedConfig;
                if (configHolder.config == null) {
                    bvkf loader = configHolder.configFuture;
                    Object fallback = ConfigResponse.defaultInstance;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object loaded = resultHolder.blockingGet();
                    forcedConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                } else {
                    forcedConfig = configHolder.config;
                }
                MediaConfig forcedMedia = forcedConfig.mediaConfig;
                BufferConfig3 forcedBuffer = (forcedMedia == null ? MediaConfig.defaultInstance : forcedMedia).bufferConfig;
                if (!(forcedBuffer == null ? BufferConfig3.defaultInstance : forcedBuffer).av1FallbackForced) {
                    return false;
                }
                Set features = request.getCodecFeatures();
                Set requirements = request.getCodecRequirements();
                if (!capabilities.supportsCodec("av1_supported", "video/av01", false, features, requirements,
                        request.getProfileMap(), 0, !requirements.isEmpty())) {
                    return false;
                }
            }
            // Final gate shared by both codec paths.
            if (canUseFallbackFormat(request, error)) {
                return result;
            }
        }
        return false;
    }

    /**
     * True for a fatal "net.badstatus" error, or for "net.retryexhausted" whose details mention
     * "net.badstatus". Example: a non-fatal net.badstatus gives false, and net.retryexhausted with
     * null details gives false.
     */
    private static final boolean isBadStatusError(PlaybackError error) {
        return ((error.getType()
                .equals("net.badstatus")) && (error.fatal)) ||
                ((error.getType()
                        .equals("net.retryexhausted"))
                        && ((error.details != null) &&
                        (error.details.contains("net.badstatus"))));
    }

    /**
     * Records a sticky fallback for the failing format in the shared PlayerCapabilities, where
     * resetState does not clear it. The buffer config's stickyFallbackMode maps 0 to mode 2, 1 to
     * mode 3 and any other value to 0; only mode 3 adds an entry, and only when
     * StickyFallbacks.forFormat returns something other than NO_FALLBACK. Without a
     * FormatStreamPair extra carrying a stream, it logs instead.
     */
    private final void addStickyFallback(PlaybackError error) {
        FormatStreamPair pair = (FormatStreamPair) FormatStreamPair.class
                .cast(Collection$_EL.stream(error.extras).filter(new ClassPredicate(FormatStreamPair.class))
                        .findFirst().orElse(null));
        int mode = 0;
        if (pair != null) {
            FormatStreamModel formatStream = pair.formatStream;
            if (formatStream != null) {
                PlayerCapabilities capabilities = this.playerCapabilities;
                LoadingConfigSource configHolder = capabilities.configHolder;
                ConfigResponse configResponse;
                if (configHolder.config == null) {
                    bvkf loader = configHolder.configFuture;
                    Object fallback = ConfigResponse.defaultInstance;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object loaded = resultHolder.blockingGet();
                    configResponse = (ConfigResponse) (loaded != null ? loaded : fallback);
                } else {
                    configResponse = configHolder.config;
                }
                MediaConfig mediaConfig = configResponse.mediaConfig;
                BufferConfig3 bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
                int configuredMode = (bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).stickyFallbackMode;
                // Example: a configured mode of 1 becomes 3 and adds the sticky fallback; 0
                // becomes 2 and returns without adding; 5 becomes 0 and also adds nothing.
                if (configuredMode != 0) {
                    if (configuredMode == 1) {
                        mode = 3;
                    }
                } else {
                    mode = 2;
                }
                if (mode != 0 && mode == 3) {
                    StickyFallback stickyFallback = StickyFallbacks.forFormat(formatStream);
                    if (stickyFallback != StickyFallback.NO_FALLBACK) {
                        capabilities.stickyFallbacks.add(stickyFallback);
                        return;
                    }
                }
                return;
            }
        }
        // Reached only when the pair or its stream is missing; every other path has returned
        // above.
        LogCategory category = LogCategory.ABR;
        Map registry = PlayerLog.registry;
        PlayerLog.log(category, "%s",
                "Attempted to set sticky SFR fallback but extra-data was null or of unexpected type");
    }

    /**
     * Forwards first, then keeps the view so the surface and network retries can require it.
     */
    @Override
    public final void setVideoView(VideoView view) {
        delegate.setVideoView(view);
        this.videoView = view;
    }

    /**
     * Records the rate on the active request as well, so the stored request reflects the current
     * rate; with no active load only the delegate is updated.
     */
    @Override
    public final void setPlaybackRate(float rate) {
        PlayerWatchLoadRequest current = this.activeRequest;
        if (current != null) {
            Float.valueOf(rate).getClass();
            current.playbackRate = rate;
        }
        delegate.setPlaybackRate(rate);
    }

    /**
     * Same pattern as setPlaybackRate: the active request, when present, carries the latest volume
     * before the delegate is told.
     */
    @Override
    public final void setVolume(float volume) {
        PlayerWatchLoadRequest current = this.activeRequest;
        if (current != null) {
            Float.valueOf(volume).getClass();
            current.volume = volume;
        }
        delegate.setVolume(volume);
    }

    /**
     * Wraps the queued item's listener in a PlayerEventForwarder (third argument true here, false
     * in load) so its events pass through this handler. Only when the delegate accepts the item
     * are the original listener and the wrapped item remembered; a refusal leaves currentEventLog
     * and pendingSession as they were.
     */
    @Override
    public final boolean queueNext(QueuedVideo old) {
        LoadRequest loadRequest;
        {
            loadRequest = old.loadRequest;
        }
        QueuedVideo queued;
        {
            queued = old.withListener(
                    new PlayerEventForwarder(this, loadRequest.listener, true));
        }
        boolean accepted = this.delegate.queueNext(queued);
        if (accepted) {
            {
                this.currentEventLog = loadRequest.listener;

                this.pendingSession = queued;
            }
        }
        return accepted;
    }

    /**
     * Starts a fresh load: clears queue and retry state, resets every fallback latch, keeps the
     * caller's listener in eventLog, and hands the delegate a copy of the request whose listener
     * is a PlayerEventForwarder. That copy becomes activeRequest, which every retry post requires;
     * the caller's request gets no new listener.
     */
    @Override
    public final PlayerType load(LoadRequest loadRequest) {
        this.activeRequest = null;
        this.pendingSession = null;
        this.currentEventLog = PlayerListener.NO_OP;
        this.fallbackInProgress = false;
        {

            this.released = false;


            // Clears latches and counters left by the previous load, so the first error of this
            // load starts at the top of the fallback sequence.
            resetState();
            this.eventLog = loadRequest.listener;
            LoadRequest forwardingRequest;
            {

                forwardingRequest = new LoadRequest(loadRequest);
            }

            forwardingRequest.listener = new PlayerEventForwarder(this, loadRequest.listener, false);
            {
                this.activeRequest = forwardingRequest;
                // Returns whatever PlayerType the delegate reports for the forwarded copy.
                return this.delegate.load(this.activeRequest);


            }
        }
    }

    /**
     * Clears load state and latches the same way abort does, then forwards both arguments
     * unchanged.
     */
    @Override
    public final void stop(boolean playImmediately, int playResult) {
        this.activeRequest = null;

        this.pendingSession = null;
        this.currentEventLog = PlayerListener.NO_OP;
        this.fallbackInProgress = false;
        this.released = false;
        resetState();
        this.delegate.stop(playImmediately, playResult);
    }

    @Override
    public final void abort(int reason) {
        this.activeRequest = null;

        this.pendingSession = null;
        this.currentEventLog = PlayerListener.NO_OP;
        this.fallbackInProgress = false;
        this.released = false;
        this.resetState();
        this.delegate.abort(reason);
    }

    /**
     * Returns every per-load latch, counter and saved error to its initial value. Listeners,
     * activeRequest, videoView, fallbackInProgress, released and the shared PlayerCapabilities
     * state (sticky fallbacks, libvpxDisabled) are not touched here.
     */
    public final void resetState() {
        activeFlags = EnumSet.noneOf(DrmFeature.class);

        sameConditionRetries = 0;
        fallbackCount = 0;
        fileRetryUsed = false;

        progressiveFallbackActive = false;
        drmFallbackUsed = false;

        drmL3Used = false;
        drmManagerUsed = false;
        glFallbackUsed = false;
        sfrFallbackUsed = false;
        otherPlaybackHandled = false;
        libvpxFallbackUsed = false;
        av1Disabled = false;
        swCodecFallbackUsed = false;
        proxyableFallbackUsed = false;
        networkFallbackCount = 0;
        errorReported = false;
        pendingReset = false;
        progressiveFallbackError = null;
        currentFormatState = null;

        lastNetworkError = null;
        reloadRequested = false;
        gaplessNextReloaded = false;
        gaplessPrevReloaded = false;
        dav1dRetryCount = 0;
    }

    /**
     * Drops the queued item and its listener locally before forwarding, so currentEventLog no
     * longer points at a removed item.
     */
    @Override
    public final void clearQueue() {
        this.pendingSession = null;
        this.currentEventLog = PlayerListener.NO_OP;
        this.delegate.clearQueue();
    }

    /**
     * Reports a fallback and ends the current playback. The listener first gets a non-fatal copy
     * of the error, with "player.fatalexception" renamed to "player.exception", then the original
     * error tagged with the reason. Some reasons also change state, and finally the delegate is
     * stopped or aborted with code 42 depending on stopOnFallback.
     */
    public final void reportErrorAndFallback(PlayerConfigModel config,
            PlaybackError error, FallbackReason reason) {
        this.errorReported = true;
        PlayerListener listener = this.eventLog;
        String type = error.type;
        Optional timestamp = error.timestamp;
        // An absent timestamp becomes 0 in the copy.
        long timestampMs = (Long) timestamp.orElse(0L);
        String details = error.details;
        ErrorCategory category = error.category;
        PlaybackError copy = new PlaybackError(category, type, timestampMs, details);
        copy.fatal = false;
        if (copy.type.equals("player.fatalexception")) {
            copy.type = "player.exception";
        }
        listener.setTrackSelection(copy);
        this.eventLog.setTrackSelection(error.withFallbackReason(reason));
        // Ordinal 9 adds DRM_SDR_FALLBACK to activeFlags, ordinal 17 sets av1Disabled, and ordinal
        // 19 emits an extra "sabr.fallback" error unless the error already has that type, so a
        // sabr.fallback error does not produce a second one.
        int ordinal = reason.ordinal();
        if (ordinal != 9) {
            if (ordinal != 17) {
                if (ordinal == 19 && !"sabr.fallback".equals(error.type)) {
                    PlayerListener sabrListener = this.eventLog;
                    ErrorBuilder builder = new ErrorBuilder("sabr.fallback");
                    builder.category = ErrorCategory.DEFAULT;
                    builder.details = timestamp;
                    builder.message = error.details;
                    // The extra error's message starts from the original details, then appends the
                    // original-code prefix joined to the error type and a "c." part holding the
                    // DISABLE_PLATYPUS code.
                    builder.appendMessage(OriginalCodeType.SABR_FALLBACK_ORIGINAL_CODE.code + "." + error.getType());
                    builder.appendMessage("c.".concat(FallbackReason.DISABLE_PLATYPUS.code));
                    sabrListener.setTrackSelection(builder.build());
                }
            } else {
                this.av1Disabled = true;
            }
        } else {
            this.activeFlags.add(DrmFeature.DRM_SDR_FALLBACK);
        }
        // With stopOnFallback the delegate is stopped; otherwise pendingReset is cleared and the
        // delegate aborted. Neither path calls resetState, so latches set earlier stay set.
        ItemFlags recovery = config.proto.errorRecoveryConfig;
        if ((recovery == null ? ItemFlags.defaultInstance : recovery).stopOnFallback) {
            delegate.stop(false, 42);
        } else {
            this.pendingReset = false;
            delegate.abort(42);
        }
    }

    /**
     * Entry point for errors on a load. A non-fatal error is only remembered and answered with
     * true. For a fatal error the queued item is dropped and the recovery steps are tried in
     * order; the chosen one sets its latch or counter and posts a RetryLoadTask. The result is
     * false once a step was chosen, the error was refused as already retrying, or a running
     * progressive fallback failed, and true when nothing applied and the load state was cleared.
     */
    public final boolean onPlaybackError(LoadRequest request, PlaybackError error) {
        if (!error.fatal) {
            this.lastNetworkError = error;
            return true;
        }
        boolean retrying = this.fallbackInProgress;
        ExperimentFlag codecFlag = null;
        // While a previous retry is still marked in progress, a true boolean in the errorFlags
        // experiment flag makes the handler report ALREADY_RETRYING and drop this error without
        // touching any latch or the queue.
        if (retrying) {
            FlagValues errorFlags = this.playerCapabilities.errorFlags;
            if (errorFlags.startOffset + 89 >= 0) {
                boolean enabled = Fields.state.enabled;
            }
            boolean enabled = Fields.state.enabled;
            LoadingConfigSource flagHolder = errorFlags.configSource;
            if (flagHolder != null) {
                ConfigResponse flagConfig;
                if (flagHolder.config == null) {
                    bvkf loader = flagHolder.configFuture;
                    Object fallback = ConfigResponse.defaultInstance;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object loaded = resultHolder.blockingGet();
                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                } else {
                    flagConfig = flagHolder.config;
                }
                ExperimentConfig experiments = flagConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400374L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    this.eventLog.setTrackSelection(error.withSkipReason(RetrySkipReason.ALREADY_RETRYING));
                    return false;
                }
            }
        }
        // Any queued next item is abandoned once a fatal error gets this far.
        this.pendingSession = null;
        PlayerListener noOp = PlayerListener.NO_OP;
        this.currentEventLog = noOp;
        PlayerConfigModel config = request.playerConfig;
        VideoStreamingData streamingData = request.streamingData;
        Class<RetryResolver> resolverClass = RetryResolver.class;
        List extras = error.extras;
        RetryResolver resolver = resolverClass.cast(Collection$_EL.stream(extras)
                .filter(new ClassPredicate(RetryResolver.class)).findFirst().orElse(null));
        // Fallbacks are tried in order; the first one that applies is posted to the handler.
        if (resolver != null) {
            // A RetryResolver extra takes precedence over every built-in step: its suggestion
            // supplies the config, streaming data and reason for the reload, and no latch is set,
            // so a resolver can cause repeated reloads within one load.
            RetrySuggestion suggestion = resolver.resolve(config, streamingData);
            PlayerConfigModel suggestedConfig = suggestion.config;
            VideoStreamingData suggestedData = suggestion.streamingData;
            FallbackReason reason = suggestion.reason;
            // This activeRequest check, repeated before each post, skips the post when no load is
            // active, yet the branch still counts as taken and the method returns false.
            if (this.activeRequest != null) {
                // The task captures the suggested config and data; the listener posted with it is
                // the eventLog current at posting time.
                FallbackReloadTask task = new FallbackReloadTask(this, suggestedConfig, error, reason, suggestedData);
                PlayerListener listener = this.eventLog;
                this.fallbackInProgress = true;
                // fallbackInProgress is set before posting, so an error that arrives before the
                // task runs sees a retry as pending.
                handler.post(new RetryLoadTask(this, listener, error, task));
            }
        } else if (error.getType().equals("other.playback") && !otherPlaybackHandled) {
            // Each of the other.playback and two gapless branches reloads once per load with
            // unchanged config and data and reason DISABLE_GAPLESS; the latch is set before the
            // activeRequest check.
            otherPlaybackHandled = true;
            FallbackReason reason = FallbackReason.DISABLE_GAPLESS;
            if (this.activeRequest != null) {
                FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                PlayerListener listener = this.eventLog;
                this.fallbackInProgress = true;
                handler.post(new RetryLoadTask(this, listener, error, task));
            }
        } else if (error.getType().equals("gapless.reload.next") && !gaplessNextReloaded) {
            gaplessNextReloaded = true;
            FallbackReason reason = FallbackReason.DISABLE_GAPLESS;
            if (this.activeRequest != null) {
                FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                PlayerListener listener = this.eventLog;
                this.fallbackInProgress = true;
                handler.post(new RetryLoadTask(this, listener, error, task));
            }
        } else if (error.getType().equals("gapless.reload.prev") && !gaplessPrevReloaded) {
            gaplessPrevReloaded = true;
            FallbackReason reason = FallbackReason.DISABLE_GAPLESS;
            if (this.activeRequest != null) {
                FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                PlayerListener listener = this.eventLog;
                this.fallbackInProgress = true;
                handler.post(new RetryLoadTask(this, listener, error, task));
            }
        } else {
            String details = error.details;
            // A decode error whose details mention "c.sur.released" gets a surface retry that
            // reuses the request and view; fallbackCount grows with each one so
            // canRetryWithSameFormat eventually refuses.
            if (error.getType().equals("fmt.decode") && details != null && details.contains("c.sur.released")
                    && canRetryWithSameFormat(config, this.videoView, error)) {
                VideoView view = this.videoView;
                this.fallbackCount++;
                SameConditionRetryTask task = new SameConditionRetryTask(this, config, error, view, request);
                PlayerListener listener = this.eventLog;
                this.fallbackInProgress = true;
                handler.post(new RetryLoadTask(this, listener, error, task));
            } else {
                PlayerCapabilities capabilities = this.playerCapabilities;
                // Reads the hot-config snapshot through getConfig instead of waiting on a loader.
                // When its experiment flag is a true boolean, a "player.timeout" error also gets a
                // surface retry under the same limits.
                FlagValues hotFlags = capabilities.hotConfigFlags;
                if (hotFlags.startOffset + 9 >= 0) {
                    boolean hotEnabled = Fields.state.enabled;
                }
                FieldState fieldState = Fields.state;
                boolean hotEnabled = fieldState.enabled;
                ConfigSource timeoutHolder = hotFlags.snapshot;
                if (timeoutHolder != null) {
                    ExperimentConfig experiments = timeoutHolder.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45354075L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                            && error.getType().equals("player.timeout")
                            && canRetryWithSameFormat(config, this.videoView, error)) {
                        VideoView view = this.videoView;
                        this.fallbackCount++;
                        SameConditionRetryTask task = new SameConditionRetryTask(this, config, error, view, request);
                        PlayerListener listener = this.eventLog;
                        this.fallbackInProgress = true;
                        handler.post(new RetryLoadTask(this, listener, error, task));
                        return false;
                    }
                }
                PlayerConfigProto proto = config.proto;
                ItemFlags recovery = proto.errorRecoveryConfig;
                // File retry: once per load, never for local sources, and only when
                // fileRetryEnabled is set in the error-recovery config.
                if ((recovery == null ? ItemFlags.defaultInstance : recovery).fileRetryEnabled && !fileRetryUsed
                        && !VideoStreamingData.isLocal(streamingData.source)) {
                    String type = error.type;
                    int hashCode = type.hashCode();
                    // The hash comparison routes to a single equals call, so this is true only
                    // when the type is "file" or "fmt.unparseable".
                    if (hashCode != 3143036 ? hashCode == 83706931 && type.equals("fmt.unparseable") : type.equals("file")) {
                        fileRetryUsed = true;
                        FileRetryTask task = new FileRetryTask(this, config, error, streamingData, request);
                        PlayerListener listener = this.eventLog;
                        this.fallbackInProgress = true;
                        handler.post(new RetryLoadTask(this, listener, error, task));
                        return false;
                    }
                }
                // HFR dropped frames: reloads with config.withoutHighFrameRate() and data filtered
                // by FormatFilter, passing true for the HFR-filtered position while keeping
                // av1Filtered.
                if (isHfrDroppedFramesError(config, streamingData, error)) {
                    this.sfrFallbackUsed = true;
                    PlayerConfigModel sfrConfig = config.withoutHighFrameRate();
                    VideoStreamingData sfrData = streamingData.filterFormats(new FormatFilter(), streamingData.av1Filtered, true);
                    FallbackReason reason = FallbackReason.SFR_FALLBACK;
                    if (this.activeRequest != null) {
                        FallbackReloadTask task = new FallbackReloadTask(this, sfrConfig, error, reason, sfrData);
                        PlayerListener listener = this.eventLog;
                        this.fallbackInProgress = true;
                        handler.post(new RetryLoadTask(this, listener, error, task));
                    }
                } else if ("gl".equals(error.getType()) && !glFallbackUsed) {
                    // GL failure: sets glFallback on the config object itself, so the same
                    // instance passed to the task carries the change.
                    glFallbackUsed = true;
                    config.glFallback = true;
                    FallbackReason reason = FallbackReason.GL_FALLBACK;
                    if (this.activeRequest != null) {
                        FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                        PlayerListener listener = this.eventLog;
                        this.fallbackInProgress = true;
                        handler.post(new RetryLoadTask(this, listener, error, task));
                    }
                } else if (isProgressiveFallbackEligible(error)) {
                    // Progressive fallback for bad-status errors: rebuilds the player config proto
                    // with streamingConfig cleared and bit 2 of bitField0 cleared, wraps it in a
                    // new PlayerConfigModel, and derives matching streaming data. The triggering
                    // error is kept for the failure report.
                    progressiveFallbackError = error;
                    this.progressiveFallbackActive = true;
                    PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) config.proto.toBuilder();
                    // copyOnWrite precedes the direct field writes on builder.instance, as
                    // protobuf-lite builders require before their instance is mutated.
                    builder.copyOnWrite();
                    PlayerConfigProto instance = (PlayerConfigProto) builder.instance;
                    instance.streamingConfig = null;
                    instance.bitField0 &= ~2;
                    PlayerConfigProto progressiveProto = (PlayerConfigProto) builder.build();
                    PlayerConfigModel progressiveConfig = new PlayerConfigModel(progressiveProto);
                    // withConfig gives the task data derived from the rewritten config rather than
                    // from the old one.
                    VideoStreamingData progressiveData = streamingData.withConfig(progressiveConfig);
                    FallbackReason reason = FallbackReason.PROGRESSIVE_FALLBACK;
                    if (this.activeRequest != null) {
                        FallbackReloadTask task = new FallbackReloadTask(this, progressiveConfig, error, reason, progressiveData);
                        PlayerListener listener = this.eventLog;
                        this.fallbackInProgress = true;
                        handler.post(new RetryLoadTask(this, listener, error, task));
                    }
                } else {
                    // Same-condition retry: while no progressive fallback is active, reloads
                    // unchanged up to maxSameConditionRetries times. Example: with a limit of 2
                    // the first two fatal errors that reach here retry, and the third continues to
                    // the SFR, AV1 and later checks.
                    if (this.activeRequest != null && !this.progressiveFallbackActive) {
                        int retries = this.sameConditionRetries;
                        ItemFlags retryFlags = proto.errorRecoveryConfig;
                        if (retries < (retryFlags == null ? ItemFlags.defaultInstance : retryFlags).maxSameConditionRetries) {
                            this.sameConditionRetries++;
                            FallbackReason reason = FallbackReason.SAME_CONDITION;
                            if (this.activeRequest != null) {
                                FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                PlayerListener listener = this.eventLog;
                                this.fallbackInProgress = true;
                                handler.post(new RetryLoadTask(this, listener, error, task));
                            }
                            return false;
                        }
                    }
                    // SFR after a high-frame-rate decode failure: records a sticky fallback first,
                    // then reloads with the config unchanged and the data filtered by FormatFilter
                    // as in the dropped-frames step.
                    if (isFmtDecodeFallbackEligible(config, streamingData, error)) {
                        addStickyFallback(error);
                        this.sfrFallbackUsed = true;
                        VideoStreamingData sfrData = streamingData.filterFormats(new FormatFilter(), streamingData.av1Filtered, true);
                        FallbackReason reason = FallbackReason.SFR_FALLBACK;
                        if (this.activeRequest != null) {
                            FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, sfrData);
                            PlayerListener listener = this.eventLog;
                            this.fallbackInProgress = true;
                            handler.post(new RetryLoadTask(this, listener, error, task));
                        }
                    } else if (isAv1FallbackEligible(config, streamingData, error)) {
                        // AV1 disable: latches av1Disabled and filters the data with
                        // Av1FormatFilter, passing true for the AV1-filtered position while
                        // keeping hfrFiltered.
                        av1Disabled = true;
                        VideoStreamingData av1Data = streamingData.filterFormats(new Av1FormatFilter(), true, streamingData.hfrFiltered);
                        FallbackReason reason = FallbackReason.DISABLE_AV1;
                        if (this.activeRequest != null) {
                            FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, av1Data);
                            PlayerListener listener = this.eventLog;
                            this.fallbackInProgress = true;
                            handler.post(new RetryLoadTask(this, listener, error, task));
                        }
                    } else {
                        boolean result;
                        // Second chance for a surface retry, now for any error type that
                        // canRetryWithSameFormat accepts.
                        if (canRetryWithSameFormat(config, this.videoView, error)) {
                            result = false;
                            VideoView view = this.videoView;
                            this.fallbackCount++;
                            SameConditionRetryTask task = new SameConditionRetryTask(this, config, error, view, request);
                            PlayerListener listener = this.eventLog;
                            this.fallbackInProgress = true;
                            handler.post(new RetryLoadTask(this, listener, error, task));
                            return result;
                        }
                        // Enable libvpx: once per load, for VP9 content without DRM when libvpx is
                        // not already forced, and only if canUseFallbackFormat accepts the error.
                        // The reload uses config.copy() with libvpxDisabled set to false.
                        if (!this.progressiveFallbackActive && !libvpxFallbackUsed && !config.isLibvpxForced()
                                && streamingData.hasVp9 && !streamingData.usesDrm && canUseFallbackFormat(config, error)) {
                            libvpxFallbackUsed = true;
                            PlayerConfigModel libvpxConfig = config.copy();
                            libvpxConfig.libvpxDisabled = false;
                            FallbackReason reason = FallbackReason.ENABLE_LIBVPX;
                            if (this.activeRequest != null) {
                                FallbackReloadTask task = new FallbackReloadTask(this, libvpxConfig, error, reason, streamingData);
                                PlayerListener listener = this.eventLog;
                                this.fallbackInProgress = true;
                                handler.post(new RetryLoadTask(this, listener, error, task));
                            }
                        } else {
                            // First FormatStreamPair extra; the software-codec step below needs it
                            // to carry a decoder name.
                            FormatStreamPair pair = (FormatStreamPair) FormatStreamPair.class
                                    .cast(Collection$_EL.stream(extras).filter(new ClassPredicate(FormatStreamPair.class))
                                            .findFirst().orElse(null));
                            // Software codec fallback: needs bit 0x400 in bitField1,
                            // swCodecFallbackEnabled, no prior use, no progressive fallback, and a
                            // "fmt.decode" error carrying a decoder name. The reload uses
                            // config.withDecoder with that name, and a true experiment flag
                            // additionally sets forceSoftwareDecoder on the new config.
                            if ((proto.bitField1 & 0x400) != 0) {
                                ItemFlags swFlags = proto.errorRecoveryConfig;
                                if ((swFlags == null ? ItemFlags.defaultInstance : swFlags).swCodecFallbackEnabled
                                        && !swCodecFallbackUsed && !this.progressiveFallbackActive
                                        && "fmt.decode".equals(error.getType()) && pair != null
                                        && pair.decoderName != null) {
                                    swCodecFallbackUsed = true;
                                    FormatStreamPair decoderPair = (FormatStreamPair) FormatStreamPair.class
                                            .cast(Collection$_EL.stream(extras).filter(new ClassPredicate(FormatStreamPair.class))
                                                    .findFirst().orElse(null));
                                    String decoderName;
                                    if (decoderPair != null) {
                                        decoderName = decoderPair.decoderName;
                                    } else {
                                        decoderName = null;
                                    }
                                    int ignored = StringDefaults.marker;
                                    // A missing decoder name becomes "" before withDecoder.
                                    PlayerConfigModel swConfig = config.withDecoder(decoderName == null ? "" : decoderName);
                                    FlagValues mediaFlags = capabilities.mediaFlags;
                                    if (mediaFlags.startOffset + 436 >= 0) {
                                        boolean codecEnabled = fieldState.enabled;
                                    }
                                    boolean codecEnabled = fieldState.enabled;
                                    LoadingConfigSource mediaHolder = mediaFlags.configSource;
                                    if (mediaHolder != null) {
                                        ConfigResponse flagConfig;
                                        if (mediaHolder.config == null) {
                                            bvkf loader = mediaHolder.configFuture;
                                            Object fallback = ConfigResponse.defaultInstance;
                                            BlockingObserver resultHolder = new FirstValueObserver();
                                            try {
                                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                                loader.e(resultHolder);
                                            } catch (NullPointerException ex) {
                                                throw ex;
                                            } catch (Throwable ex) {
                                                Exceptions.throwIfFatal(ex);
                                                ErrorReporter6.onError(ex);
                                                NullPointerException npe = new NullPointerException(
                                                        "Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(ex);
                                                throw npe;
                                            }
                                            Object loaded = resultHolder.blockingGet();
                                            flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                        } else {
                                            flagConfig = mediaHolder.config;
                                        }
                                        ExperimentConfig experiments = flagConfig.experimentConfig;
                                        if (experiments == null) {
                                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        experiments.getClass();
                                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45807917L);
                                        if (flag != null) {
                                            codecFlag = flag;
                                        }
                                        if (codecFlag != null && codecFlag.valueCase == 1 && (Boolean) codecFlag.value) {
                                            swConfig.forceSoftwareDecoder = true;
                                        }
                                    }
                                    FallbackReason reason = FallbackReason.SW_CODEC_FALLBACK;
                                    if (this.activeRequest != null) {
                                        FallbackReloadTask task = new FallbackReloadTask(this, swConfig, error, reason, streamingData);
                                        PlayerListener listener = this.eventLog;
                                        this.fallbackInProgress = true;
                                        handler.post(new RetryLoadTask(this, listener, error, task));
                                    }
                                    return false;
                                }
                            }
                            // DAV1D same-condition retry: the limit comes from an experiment flag
                            // holding a long and is 0 when the config source, the flag or that
                            // value case is missing, which turns the retry off. Example: a limit
                            // of 2 lets two DAV1D "surfaceunavailable" errors retry, and the third
                            // falls through to disabling dav1d.
                            int dav1dRetries = dav1dRetryCount;
                            FlagValues mediaFlags = capabilities.mediaFlags;
                            if (mediaFlags.startOffset + 45 >= 0) {
                                boolean codecEnabled = fieldState.enabled;
                            }
                            boolean codecEnabled = fieldState.enabled;
                            LoadingConfigSource mediaHolder = mediaFlags.configSource;
                            // Declared here because the blocked-format step further down reuses
                            // it; it stays 0 unless that step's flag supplies a limit.
                            long formatErrorLimit = 0L;
                            long dav1dRetryLimit;
                            if (mediaHolder != null) {
                                ConfigResponse flagConfig;
                                if (mediaHolder.config == null) {
                                    bvkf loader = mediaHolder.configFuture;
                                    Object fallback = ConfigResponse.defaultInstance;
                                    BlockingObserver resultHolder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(resultHolder);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException(
                                                "Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object loaded = resultHolder.blockingGet();
                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                } else {
                                    flagConfig = mediaHolder.config;
                                }
                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experiments.getClass();
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45756636L);
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 2) {
                                    // valueCase 2 carries a Long; any other case counts as no
                                    // limit.
                                    dav1dRetryLimit = (Long) flag.value;
                                } else {
                                    dav1dRetryLimit = 0L;
                                }
                            } else {
                                dav1dRetryLimit = 0L;
                            }
                            // The long limit is narrowed with (int), so an oversized value wraps;
                            // for instance 4294967297 becomes 1.
                            if (dav1dRetries < (int) dav1dRetryLimit && error.category.equals(ErrorCategory.DAV1D)
                                    && error.type.equals("surfaceunavailable")) {
                                dav1dRetryCount++;
                                FallbackReason reason = FallbackReason.DAV1D_SAME_CONDITION;
                                if (this.activeRequest != null) {
                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                    PlayerListener listener = this.eventLog;
                                    this.fallbackInProgress = true;
                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                }
                            } else {
                                ErrorCategory category = error.category;
                                // DAV1D errors that were not retried turn dav1d off on the config
                                // object itself, while LIBVPX errors set libvpxDisabled on the
                                // shared PlayerCapabilities, which resetState does not restore.
                                // Neither has a latch, so a repeat error of the same category
                                // repeats the reload.
                                if (category.equals(ErrorCategory.DAV1D)) {
                                    config.dav1dEnabled = false;
                                    FallbackReason reason = FallbackReason.DISABLE_DAV1D;
                                    if (this.activeRequest != null) {
                                        FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                        PlayerListener listener = this.eventLog;
                                        this.fallbackInProgress = true;
                                        handler.post(new RetryLoadTask(this, listener, error, task));
                                    }
                                } else if (category.equals(ErrorCategory.LIBVPX)) {
                                    capabilities.libvpxDisabled = true;
                                    FallbackReason reason = FallbackReason.DISABLE_LIBVPX;
                                    if (this.activeRequest != null) {
                                        FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                        PlayerListener listener = this.eventLog;
                                        this.fallbackInProgress = true;
                                        handler.post(new RetryLoadTask(this, listener, error, task));
                                    }
                                } else {
                                    PlayerConfigProto currentProto = config.proto;
                                    ItemFlags liveFlags = currentProto.errorRecoveryConfig;
                                    // Live-head reload for "qoe.livewindow" when
                                    // liveHeadFallbackEnabled is set; there is no latch, so each
                                    // such error reloads again.
                                    if ((liveFlags == null ? ItemFlags.defaultInstance : liveFlags).liveHeadFallbackEnabled
                                            && "qoe.livewindow".equals(error.getType())) {
                                        FallbackReason reason = FallbackReason.LIVE_HEAD;
                                        if (this.activeRequest != null) {
                                            FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                            PlayerListener listener = this.eventLog;
                                            this.fallbackInProgress = true;
                                            handler.post(new RetryLoadTask(this, listener, error, task));
                                        }
                                    } else if (isProxyableFormatError(error)) {
                                        // Proxyable fallback: reloads with withoutProxyableFormats
                                        // data and latches proxyableFallbackUsed.
                                        proxyableFallbackUsed = true;
                                        VideoStreamingData exoData = streamingData.withoutProxyableFormats();
                                        FallbackReason reason = FallbackReason.EXO_PROXYABLE_FORMAT_FALLBACK;
                                        if (this.activeRequest != null) {
                                            FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, exoData);
                                            PlayerListener listener = this.eventLog;
                                            this.fallbackInProgress = true;
                                            handler.post(new RetryLoadTask(this, listener, error, task));
                                        }
                                    } else {
                                        // First DRM "keyerror" or "unavailable" error of a load:
                                        // the delegate resets DRM for the request's descriptor
                                        // before a reload with unchanged config and data is
                                        // posted.
                                        if (!drmFallbackUsed && category.equals(ErrorCategory.DRM)) {
                                            String type = error.type;
                                            int hashCode = type.hashCode();
                                            // True only when the type is "keyerror" or
                                            // "unavailable"; each hash leads to a single equals
                                            // call.
                                            if (hashCode != -665462704 ? hashCode == 506615561 && type.equals("keyerror")
                                                    : type.equals("unavailable")) {
                                                drmFallbackUsed = true;
                                                this.delegate.resetDrm(request.descriptor);
                                                FallbackReason reason = FallbackReason.DRM_NEW_MEDIA_DRM;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // SDR fallback: needs DRM_SDR_FALLBACK to be absent, an
                                        // HDR video format playing and SDR formats in the data. A
                                        // DRM "keyerror" or "unavailable" error qualifies
                                        // directly; otherwise the type must be "fmt.decode" or
                                        // "fmt.noneavailable", else the step is skipped. No latch
                                        // is set here; in this class activeFlags changes only in
                                        // reportErrorAndFallback and resetState.
                                        sdrCheck: {
                                            if (!this.activeFlags.contains(DrmFeature.DRM_SDR_FALLBACK) && isSdrFallbackEligible()
                                                    && streamingData.hasSdrFormats()) {
                                                sdrFallback: {
                                                    if (category.equals(ErrorCategory.DRM)) {
                                                        String type = error.type;
                                                        int hashCode = type.hashCode();
                                                        if (hashCode != -665462704
                                                                ? hashCode == 506615561 && type.equals("keyerror")
                                                                : type.equals("unavailable")) {
                                                            break sdrFallback;
                                                        }
                                                    }
                                                    String type = error.type;
                                                    int hashCode = type.hashCode();
                                                    if (hashCode != -1171266961
                                                            ? hashCode != 2112079600 || !type.equals("fmt.noneavailable")
                                                            : !type.equals("fmt.decode")) {
                                                        break sdrCheck;
                                                    }
                                                }
                                                FallbackReason reason = FallbackReason.DRM_SDR_FALLBACK;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // L3 fallback: unless the streaming config disables it,
                                        // once per load for DRM-category errors on data with
                                        // secure formats, when the type is "keyerror" or
                                        // "unavailable" or listed in the config's DRM L3 fallback
                                        // errors. It reloads with withL3Enforced and data filtered
                                        // by L3FormatFilter, keeping both filter flags.
                                        StreamingConfig streamingConfig = currentProto.streamingConfig;
                                        if (!(streamingConfig == null ? StreamingConfig.defaultInstance : streamingConfig).l3FallbackDisabled
                                                && !drmL3Used && streamingData.hasSecureFormats() && category.equals(ErrorCategory.DRM)) {
                                            String type = error.type;
                                            int hashCode = type.hashCode();
                                            if ((hashCode != -665462704 ? hashCode == 506615561 && type.equals("keyerror")
                                                    : type.equals("unavailable"))
                                                    || config.getDrmL3FallbackErrors().contains(error.getType())) {
                                                PlayerConfigModel l3Config = config.withL3Enforced();
                                                VideoStreamingData l3Data = streamingData.filterFormats(new L3FormatFilter(),
                                                        streamingData.av1Filtered, streamingData.hfrFiltered);
                                                drmL3Used = true;
                                                FallbackReason reason = FallbackReason.DRM_L3_ENFORCED_FALLBACK;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, l3Config, error, reason, l3Data);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // DRM manager recreation: for DRM errors or DRM content,
                                        // once per load, when the buffer config lists the error
                                        // type in drmManagerResetErrors; the delegate recreates
                                        // its DRM manager before the reload is posted.
                                        if (category.equals(ErrorCategory.DRM) || streamingData.usesDrm) {
                                            LoadingConfigSource configHolder = capabilities.configHolder;
                                            ConfigResponse configResponse;
                                            if (configHolder.config == null) {
                                                bvkf loader = configHolder.configFuture;
                                                Object fallback = ConfigResponse.defaultInstance;
                                                BlockingObserver resultHolder = new FirstValueObserver();
                                                try {
                                                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                                                    loader.e(resultHolder);
                                                } catch (NullPointerException ex) {
                                                    throw ex;
                                                } catch (Throwable ex) {
                                                    Exceptions.throwIfFatal(ex);
                                                    ErrorReporter6.onError(ex);
                                                    NullPointerException npe = new NullPointerException(
                                                            "Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(ex);
                                                    throw npe;
                                                }
                                                Object loaded = resultHolder.blockingGet();
                                                configResponse = (ConfigResponse) (loaded != null ? loaded : fallback);
                                            } else {
                                                configResponse = configHolder.config;
                                            }
                                            MediaConfig mediaConfig = configResponse.mediaConfig;
                                            BufferConfig3 bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
                                            if ((bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).drmManagerResetErrors
                                                    .contains(error.getType()) && !drmManagerUsed) {
                                                drmManagerUsed = true;
                                                this.delegate.recreateDrmManager();
                                                FallbackReason reason = FallbackReason.DRM_NEW_MANAGER;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // Network retry: at most two per load, for fatal errors
                                        // whose type starts with "net.", and only when the last
                                        // non-fatal error was "net.unavailable" and both an active
                                        // request and a view exist. After two such retries this
                                        // step is skipped.
                                        if (networkFallbackCount < 2 && error.type.startsWith("net.")) {
                                            PlaybackError previousError = lastNetworkError;
                                            if (previousError != null && "net.unavailable".equals(previousError.getType())
                                                    && this.activeRequest != null && this.videoView != null) {
                                                networkFallbackCount++;
                                                FallbackReason reason = FallbackReason.NETWORK_UNAVAILABLE;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // Blocked-format retry: the number of formats already
                                        // blocked on this config is compared with a limit from an
                                        // experiment flag holding a long; the limit is 0 when the
                                        // flag is absent, which skips the step. A pass that finds
                                        // the failing format adds one entry, so a limit of 3
                                        // blocks at most three formats.
                                        int blockedCount = config.blockedFormats.size();
                                        FlagValues errorFlags = this.playerCapabilities.errorFlags;
                                        if (errorFlags.startOffset + 49 >= 0) {
                                            boolean errorEnabled = Fields.state.enabled;
                                        }
                                        FieldState errorFieldState = Fields.state;
                                        boolean errorEnabled = errorFieldState.enabled;
                                        LoadingConfigSource errorHolder = errorFlags.configSource;
                                        if (errorHolder != null) {
                                            ConfigResponse flagConfig;
                                            if (errorHolder.config == null) {
                                                bvkf loader = errorHolder.configFuture;
                                                Object fallback = ConfigResponse.defaultInstance;
                                                BlockingObserver resultHolder = new FirstValueObserver();
                                                try {
                                                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                                                    loader.e(resultHolder);
                                                } catch (NullPointerException ex) {
                                                    throw ex;
                                                } catch (Throwable ex) {
                                                    Exceptions.throwIfFatal(ex);
                                                    ErrorReporter6.onError(ex);
                                                    NullPointerException npe = new NullPointerException(
                                                            "Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(ex);
                                                    throw npe;
                                                }
                                                Object loaded = resultHolder.blockingGet();
                                                flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                            } else {
                                                flagConfig = errorHolder.config;
                                            }
                                            ExperimentConfig experiments = flagConfig.experimentConfig;
                                            if (experiments == null) {
                                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            experiments.getClass();
                                            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45731507L);
                                            if (flag == null) {
                                                flag = null;
                                            }
                                            if (flag != null && flag.valueCase == 2) {
                                                formatErrorLimit = (Long) flag.value;
                                            }
                                        }
                                        if (blockedCount < (int) formatErrorLimit) {
                                            FormatStreamPair errorPair = (FormatStreamPair) FormatStreamPair.class
                                                    .cast(Collection$_EL.stream(error.extras).filter(new ClassPredicate(FormatStreamPair.class))
                                                            .findFirst().orElse(null));
                                            if (errorFlags.startOffset + 11 >= 0) {
                                                boolean parseEnabled = errorFieldState.enabled;
                                            }
                                            boolean parseEnabled = errorFieldState.enabled;
                                            FormatErrorConfig errorConfig;
                                            // The error-type list comes from a proto-typed
                                            // experiment flag. Without a config source, or when
                                            // the flag is absent or fails to parse, the message is
                                            // parsed from ByteString.EMPTY instead, and a flag
                                            // holding a non-bytes value case is parsed as
                                            // ByteString.EMPTY too. Parse failures are logged
                                            // rather than thrown.
                                            if (errorHolder == null) {
                                                errorConfig = FormatErrorConfig.defaultInstance;
                                                try {
                                                    if (false) {
                                                        throw (InvalidProtocolBufferException) null;
                                                    }
                                                    ByteString emptyBytes = ByteString.EMPTY;
                                                    ByteString defaultBytes;
                                                    try {
                                                        if (false) {
                                                            throw (InvalidProtocolBufferException) null;
                                                        }
                                                        defaultBytes = ByteString.EMPTY;
                                                    } catch (InvalidProtocolBufferException ex) {
                                                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                                                ex);
                                                    }
                                                    defaultBytes.getClass();
                                                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                                    generatedRegistry.getClass();
                                                    errorConfig = (FormatErrorConfig) FormatErrorConfig.defaultInstance.getParserForType().parseFrom(defaultBytes, generatedRegistry);
                                                } catch (InvalidProtocolBufferException ex) {
                                                    Log.e("ExperimentFlagUtil",
                                                            "Unable to parse default value of proto typed experiment flag: "
                                                            .concat(String.valueOf(ex.getMessage())), null);
                                                }
                                                errorConfig.getClass();
                                            } else {
                                                ConfigResponse flagConfig;
                                                if (errorHolder.config == null) {
                                                    bvkf loader = errorHolder.configFuture;
                                                    Object fallback = ConfigResponse.defaultInstance;
                                                    BlockingObserver resultHolder = new FirstValueObserver();
                                                    try {
                                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                                        loader.e(resultHolder);
                                                    } catch (NullPointerException ex) {
                                                        throw ex;
                                                    } catch (Throwable ex) {
                                                        Exceptions.throwIfFatal(ex);
                                                        ErrorReporter6.onError(ex);
                                                        NullPointerException npe = new NullPointerException(
                                                                "Actually not, but can't throw other exceptions due to RS");
                                                        npe.initCause(ex);
                                                        throw npe;
                                                    }
                                                    Object loaded = resultHolder.blockingGet();
                                                    flagConfig = (ConfigResponse) (loaded != null ? loaded : fallback);
                                                } else {
                                                    flagConfig = errorHolder.config;
                                                }
                                                ExperimentConfig experiments = flagConfig.experimentConfig;
                                                if (experiments == null) {
                                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                                }
                                                experiments.getClass();
                                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45731828L);
                                                if (flag == null) {
                                                    flag = null;
                                                }
                                                ByteString flagBytes;
                                                if (flag != null) {
                                                    if (flag.valueCase == 5) {
                                                        flagBytes = (ByteString) flag.value;
                                                    } else {
                                                        flagBytes = ByteString.EMPTY;
                                                    }
                                                } else {
                                                    flagBytes = null;
                                                }
                                                errorConfig = FormatErrorConfig.defaultInstance;
                                                parsed: {
                                                    if (flagBytes != null) {
                                                        try {
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                                            generatedRegistry.getClass();
                                                            // On success control leaves the label with the
                                                            // parsed message; on failure the exception is logged
                                                            // and the default parse below runs.
                                                            errorConfig = (FormatErrorConfig) errorConfig.getParserForType().parseFrom(flagBytes, generatedRegistry);
                                                            break parsed;
                                                        } catch (InvalidProtocolBufferException ex) {
                                                            Log.e("ExperimentFlagUtil",
                                                                    "Unable to parse proto typed experiment flag: "
                                                                    .concat(String.valueOf(ex.getMessage())), null);
                                                        }
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (InvalidProtocolBufferException) null;
                                                        }
                                                        ByteString emptyBytes = ByteString.EMPTY;
                                                        ByteString defaultBytes;
                                                        try {
                                                            if (false) {
                                                                throw (InvalidProtocolBufferException) null;
                                                            }
                                                            defaultBytes = ByteString.EMPTY;
                                                        } catch (InvalidProtocolBufferException ex) {
                                                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                                                    ex);
                                                        }
                                                        defaultBytes.getClass();
                                                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                                        generatedRegistry.getClass();
                                                        errorConfig = (FormatErrorConfig) FormatErrorConfig.defaultInstance.getParserForType().parseFrom(defaultBytes, generatedRegistry);
                                                    } catch (InvalidProtocolBufferException ex) {
                                                        Log.e("ExperimentFlagUtil",
                                                                "Unable to parse default value of proto typed experiment flag: "
                                                                .concat(String.valueOf(ex.getMessage())), null);
                                                    }
                                                }
                                                errorConfig.getClass();
                                            }
                                            // Applies only when the type is listed and the error
                                            // carries the failing format stream.
                                            if (errorConfig.errorTypes.contains(error.getType()) && errorPair != null
                                                    && errorPair.formatStream != null) {
                                                FormatStreamPair blockedPair = (FormatStreamPair) FormatStreamPair.class
                                                        .cast(Collection$_EL.stream(extras).filter(new ClassPredicate(FormatStreamPair.class))
                                                                .findFirst().orElse(null));
                                                FormatStreamModel blockedStream;
                                                if (blockedPair != null && (blockedStream = blockedPair.formatStream) != null) {
                                                    // Builds a BlockedFormat from the failing stream's
                                                    // itag, xtags and lastModified plus the error type,
                                                    // setting each field's presence bit before its
                                                    // value.
                                                    BlockedFormatBuilder blockedBuilder = (BlockedFormatBuilder) BlockedFormat.defaultInstance.createBuilder();
                                                    FormatIdBuilder idBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.createBuilder();
                                                    FormatInfo formatInfo = blockedStream.format;
                                                    int itag = formatInfo.itag;
                                                    idBuilder.copyOnWrite();
                                                    FormatIdOuterClass$FormatId idInstance = (FormatIdOuterClass$FormatId) idBuilder.instance;
                                                    idInstance.bitField0 |= 1;
                                                    idInstance.itag = itag;
                                                    String xtags = formatInfo.xtags;
                                                    idBuilder.copyOnWrite();
                                                    FormatIdOuterClass$FormatId idInstance1 = (FormatIdOuterClass$FormatId) idBuilder.instance;
                                                    xtags.getClass();
                                                    idInstance1.bitField0 |= 4;
                                                    idInstance1.xtags = xtags;
                                                    long lastModified = formatInfo.lastModified;
                                                    idBuilder.copyOnWrite();
                                                    FormatIdOuterClass$FormatId idInstance2 = (FormatIdOuterClass$FormatId) idBuilder.instance;
                                                    idInstance2.bitField0 |= 2;
                                                    idInstance2.lastModified = lastModified;
                                                    FormatIdOuterClass$FormatId id = (FormatIdOuterClass$FormatId) idBuilder.build();
                                                    blockedBuilder.copyOnWrite();
                                                    BlockedFormat blockedInstance = (BlockedFormat) blockedBuilder.instance;
                                                    id.getClass();
                                                    blockedInstance.formatId = id;
                                                    blockedInstance.bitField0 |= 1;
                                                    String eventType = error.getType();
                                                    blockedBuilder.copyOnWrite();
                                                    BlockedFormat blockedInstance1 = (BlockedFormat) blockedBuilder.instance;
                                                    eventType.getClass();
                                                    blockedInstance1.bitField0 |= 2;
                                                    blockedInstance1.errorType = eventType;
                                                    BlockedFormat blockedFormat = (BlockedFormat) blockedBuilder.build();
                                                    // Appends to the same config object the task reloads
                                                    // with, so blockedCount is one higher the next time
                                                    // an error arrives for this config.
                                                    config.blockedFormats.add(blockedFormat);
                                                } else {
                                                    LogCategory logCategory = LogCategory.ABR;
                                                    Map registry = PlayerLog.registry;
                                                    PlayerLog.log(logCategory, "%s",
                                                            "Attempted to filter out error format but extra-data was null or of unexpected type");
                                                }
                                                FallbackReason reason = FallbackReason.SABR_RETRY_FORMAT_ERROR;
                                                if (this.activeRequest != null) {
                                                    FallbackReloadTask task = new FallbackReloadTask(this, config, error, reason, streamingData);
                                                    PlayerListener listener = this.eventLog;
                                                    this.fallbackInProgress = true;
                                                    handler.post(new RetryLoadTask(this, listener, error, task));
                                                }
                                                return false;
                                            }
                                        }
                                        // End of the sequence: when progressive fallback is not
                                        // eligible either, the load's state is cleared. If a
                                        // progressive fallback was already running, the listener
                                        // first gets the new error tagged
                                        // PROGRESSIVE_FALLBACK_FAIL and, after the reset, the
                                        // saved original error again; that path returns false and
                                        // the plain one true.
                                        if (!isSfrFallbackEligible(config, error)) {
                                            if (error.fatal) {
                                                if (this.progressiveFallbackActive) {
                                                    // Read before resetState, which nulls
                                                    // progressiveFallbackError.
                                                    PlaybackError originalError = progressiveFallbackError;
                                                    if (DebugFlags.debugEnabled) {
                                                        originalError.getClass();
                                                    }
                                                    // The failure notice goes out before the reset and
                                                    // the original error after it, so the listener sees
                                                    // them in that order.
                                                    this.eventLog.setTrackSelection(error.withFallbackReason(FallbackReason.PROGRESSIVE_FALLBACK_FAIL));
                                                    this.activeRequest = null;
                                                    this.pendingSession = null;
                                                    this.currentEventLog = noOp;
                                                    result = false;
                                                    this.fallbackInProgress = false;
                                                    this.released = false;
                                                    resetState();
                                                    this.eventLog.setTrackSelection(originalError);
                                                    return result;
                                                }
                                                this.activeRequest = null;
                                                this.pendingSession = null;
                                                this.currentEventLog = noOp;
                                                this.fallbackInProgress = false;
                                                this.released = false;
                                                resetState();
                                            }
                                            return true;
                                        }
                                        // Same proto rewrite as the earlier progressive step,
                                        // reached here through isSfrFallbackEligible for errors
                                        // whose type does not start with "net.".
                                        progressiveFallbackError = error;
                                        this.progressiveFallbackActive = true;
                                        PlayerConfigProtoBuilder builder = (PlayerConfigProtoBuilder) currentProto.toBuilder();
                                        builder.copyOnWrite();
                                        PlayerConfigProto instance = (PlayerConfigProto) builder.instance;
                                        instance.streamingConfig = null;
                                        instance.bitField0 &= ~2;
                                        PlayerConfigProto progressiveProto = (PlayerConfigProto) builder.build();
                                        PlayerConfigModel progressiveConfig = new PlayerConfigModel(progressiveProto);
                                        VideoStreamingData progressiveData = streamingData.withConfig(progressiveConfig);
                                        FallbackReason reason = FallbackReason.PROGRESSIVE_FALLBACK;
                                        if (this.activeRequest != null) {
                                            FallbackReloadTask task = new FallbackReloadTask(this, progressiveConfig, error, reason, progressiveData);
                                            PlayerListener listener = this.eventLog;
                                            this.fallbackInProgress = true;
                                            handler.post(new RetryLoadTask(this, listener, error, task));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch that posted a task, or skipped the post for lack of an active request,
        // without its own return ends here with false.
        return false;
    }

    /**
     * Marks the handler released and forwards; latches and load state stay until load, stop or
     * abort clears them.
     */
    @Override
    public final void release() {
        this.released = true;
        this.delegate.release();
    }
}
