/*
 * Tracks the audio and video formats chosen for one video and turns each selection change into a
 * PlayerEventData event for the player listener. The constructor copies streaming data, config and
 * callbacks from the PlaybackRequest and resolves several experiment flags. Most flags come from a
 * cached ConfigResponse or a loader wait; a few come from a snapshot source. A flag holds a
 * Boolean under value case 1 or a Long under value case 2. onFormatSelected and
 * reevaluateSelection update currentFormat, audioFormat, videoFormat, formatSelector and
 * qualityLabel, and both send their events through notifyFormatChanged. A few accessors lock the
 * instance, while most shared fields are volatile and read without that lock.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$ServerPlaybackStartConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamController {
    public boolean isPrepared;
    /**
     * Last SelectionRequest taken by an enabled onFormatSelected call, written under the instance
     * lock and read back by getSelectionRequest; reevaluateSelection reads it without the lock.
     * While it is null, reevaluateSelection does nothing at all.
     */
    public SelectionRequest formatSelector;
    /**
     * Video model most recently applied by onFormatSelected. reevaluateSelection clears it for
     * change source 10002 and, for change source 1, looks it up again in the current streaming
     * data by its own f key.
     */
    public FormatStreamModel currentFormat;
    public int formatIndex;
    public boolean isMuted;
    public boolean gapless;
    public boolean hasPendingSwitch;
    public boolean isPaused;
    public boolean bufferingFlag;
    public volatile boolean isStarted;
    public volatile boolean isReleased;
    public volatile boolean videoReady;
    public volatile boolean audioReady;
    /**
     * Audio and video halves of the last MediaSourcePair seen by onFormatSelected while flag
     * 45703806 is on. They are joined again into a fresh pair for events, so one half can be older
     * than the other or still null.
     */
    private MediaSource$MediaSourceInfo selectedAudioSource;
    private MediaSource$MediaSourceInfo selectedVideoSource;
    public int segmentError;
    public PlaybackComponent playbackComponent;
    public StreamController parentSelector;
    public FormatStreamModel audioFormat;
    /**
     * Video format taken from the client-side selection or from FormatSelector.selectBestStream.
     * Unlike currentFormat it can stay null while a format plays, and the change-source 10001 path
     * compares it by itag to spot a new pick.
     */
    FormatStreamModel videoFormat;
    public boolean isEnabled;
    public boolean isSupported;
    /**
     * Set to true just before the first format event. After that getQualityLabel stops returning
     * "i", and the change-source 1 path of reevaluateSelection is skipped. None of the methods
     * here set it back to false.
     */
    public volatile boolean isSwitching;
    public boolean errorFlag;
    /**
     * Written together with seekPositionMs by setSeekPosition, and left unchanged when that method
     * ignores a call.
     */
    public volatile SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
    public int errorCount;
    public long lastUpdateTime;
    public long lastSeekTime;
    public int repeatCount;
    public volatile float playbackRate;
    /**
     * Always replaced as a whole by the code here rather than edited in place. It stays an empty
     * list when the request carries no callbacks.
     */
    public volatile ArrayList availableFormats;
    /**
     * Starts as EmptyFormatList.INSTANCE and is rebuilt in the constructor from the streaming
     * data; hasPendingVideoFormat scans it for non-audio entries.
     */
    public ImmutableList authorizedFormats;
    public volatile StreamSelectionResult playbackStartState;
    /**
     * Concurrent map read by notifyFormatChanged, keyed by the current format's f string, to fill
     * the event's label slot while flag 45647164 is on.
     */
    public final Map formatsByItag;
    /**
     * Starts as TrackRendererType.INVALID. onFormatSelected later stores the selection request's
     * renderer type, or INVALID in place of a null type, so the code here never stores null.
     */
    public final AtomicReference lastResolvedState;
    public final String videoId;
    public PlaybackRequest playerRequest;
    public volatile PlayerConfigModel playerConfig;
    public final PlayerListener player;
    public final PlaybackCallbacks streamingConfig;
    public volatile VideoStreamingData streamingData;
    public volatile SelectionWrapper selectionWrapper;
    public volatile ClockState clockState;
    public volatile AbrMode formatSource;
    public final PlaybackHost host;
    public final PlaybackConfig playerSettings;
    public final boolean isDrmEnabled;
    private final boolean isHdrEnabled;
    public ErrorSink errorSink;
    public volatile DrmConfig drmConfig;
    public volatile byte[] drmKeyData;
    public final PlaybackStateController dispatcher;
    public final boolean serverEnabled;
    public final boolean isServerPlaybackStart;
    public final TimeProvider timeSource;
    public final long startOffsetMs;
    public final long endOffsetMs;
    public final Cache cache;
    /**
     * Seek position in milliseconds. It starts at the Long value of flag 45382718, or 0 when the
     * flag is unset, and getSeekPositionUs scales it only once it differs from that default.
     */
    public volatile long seekPositionMs;
    public final ClientRequestFactory clientRequestFactory;
    /**
     * Normalization result passed unchanged to every event. The constructor builds it with unit
     * gains; nothing in the methods here replaces it.
     */
    public volatile NormalizationResult trackSelection;
    public final SupplierHolderFactoryHolder suppliers;
    public volatile PlaybackTimer playerTimer;
    /**
     * One-letter label from getQualityLabel. It is written only while flag 45844128 is on and
     * stays null until the first such write.
     */
    public volatile String qualityLabel;

    /**
     * Builds all state at once from the request. It may wait on several config loads, since each
     * loader-based flag read without a cached config blocks for the first value. Assignment order
     * matters: formatSource and playerSettings are set before the final getQualityLabel call reads
     * them, and the dispatcher receives this controller before the fields below it are assigned.
     */
    public StreamController(PlaybackHost host, PlaybackRequest request, ClockState clockState, AbrMode formatSource,
            ScheduledExecutorService executor, PlaybackConfig playerSettings, TimeProvider timeSource, boolean serverEnabled,
            Cache cache) {
        // Stays false unless serverEnabled holds and both nested start settings are true; see the
        // block further down.
        boolean serverStart = false;
        this.errorCount = 0;
        this.lastUpdateTime = -1L;
        this.lastSeekTime = -1L;
        repeatCount = 0;
        playbackRate = 1.0F;
        availableFormats = new ArrayList<>();
        authorizedFormats = EmptyFormatList.INSTANCE;
        playbackStartState = StreamSelectionResult.INITIAL;
        formatsByItag = new ConcurrentHashMap<>();
        TrackRendererType invalidType = TrackRendererType.INVALID;
        lastResolvedState = new AtomicReference<>(invalidType);
        this.videoId = request.videoId;
        this.playerRequest = request;
        this.playerConfig = request.playerConfig;
        this.player = new PlayerListenerImpl(request.playerListener);
        this.streamingConfig = request.callbacks;
        streamingData = request.streamingData;
        selectionWrapper = request.streamingSource;
        this.clockState = clockState;
        this.formatSource = formatSource;
        this.host = host;
        this.playerSettings = playerSettings;
        FlagValues drmFlags = playerSettings.flagValues;
        if (drmFlags.startOffset + 210 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean drmLoaded = state.loaded;
        LoadingConfigSource drmSource = drmFlags.configSource;
        ExperimentFlag qualityLabelFlag = null;
        boolean drmEnabled;
        // A missing config source makes the flag read as false. The same holds for every
        // loader-based flag read in the class.
        if (drmSource != null) {
            ConfigResponse config;
            // Use the cached config, or block on the loader until one arrives.
            if (drmSource.config == null) {
                bvkf loader = drmSource.configFuture;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    // A NullPointerException from subscribe passes through unchanged. Any other
                    // non-fatal throwable goes to ErrorReporter6.onError and is rethrown as the cause
                    // of a new NullPointerException, so callers only ever see that one type.
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                // A null value from blockingGet falls back to ConfigResponse.DEFAULT instead of
                // failing the construction.
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = drmSource.config;
            }
            // A config without an experiments message is read as the default instance, so a flag
            // absent from the map counts as off.
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45697229L);
            if (flag == null) {
                flag = null;
            }
            // Only value case 1 is read as a Boolean. A flag present under another value case
            // still gives false.
            if (flag != null && flag.valueCase == 1) {
                drmEnabled = (Boolean) flag.value;
            } else {
                drmEnabled = false;
            }
        } else {
            drmEnabled = false;
        }
        // Final field, so the result of flag 45697229 is fixed for this controller's whole
        // lifetime.
        isDrmEnabled = drmEnabled;
        FlagValues hdrFlags = playerSettings.flagValues;
        if (hdrFlags.startOffset + 507 >= 0) {
            boolean stateLoaded = state.loaded;
        }
        boolean hdrLoaded = state.loaded;
        LoadingConfigSource hdrSource = hdrFlags.configSource;
        boolean hdrEnabled;
        // Same lookup for flag 45857071. Its result widens the stream types that
        // shouldUseServerPlayback accepts from 8 to 10 up to 8 to 12.
        if (hdrSource != null) {
            ConfigResponse config;
            if (hdrSource.config == null) {
                bvkf loader = hdrSource.configFuture;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = hdrSource.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45857071L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                hdrEnabled = (Boolean) flag.value;
            } else {
                hdrEnabled = false;
            }
        } else {
            hdrEnabled = false;
        }
        isHdrEnabled = hdrEnabled;
        errorSink = request.errorSink;
        drmConfig = request.drmConfig;
        drmKeyData = request.drmKeyData;
        dispatcher = new PlaybackStateController(this, executor);
        this.serverEnabled = serverEnabled;
        // Server playback start needs serverEnabled, the fetch-hot config's d set, and the server
        // start config's b set inside playerConfig. Each missing message falls back to its default
        // instance, whose flags are then read.
        if (serverEnabled) {
            ConfigHolder holder = playerSettings.configHolder;
            ConfigResponse config;
            if (holder.config == null) {
                bvkf loader = holder.configLoader;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = holder.config;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchHotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).fetchHotConfig;
            if ((fetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : fetchHotConfig).d) {
                MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = this.playerConfig.b.mediaCommonConfig;
                MediaCommonConfigOuterClass$ServerPlaybackStartConfig startConfig = (commonConfig == null
                        ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).j;
                if ((startConfig == null ? MediaCommonConfigOuterClass$ServerPlaybackStartConfig.getDefaultInstance() : startConfig).b) {
                    serverStart = true;
                }
            }
        }
        isServerPlaybackStart = serverStart;
        this.timeSource = timeSource;
        this.startOffsetMs = request.startOffsetMs;
        this.endOffsetMs = request.endOffsetMs;
        this.cache = cache;
        // The seek default is read from the snapshot source through getConfig, with no loader
        // wait. Value case 2 holds a Long. Example: a flag value of 250 makes seekPositionMs start
        // at 250; no snapshot leaves it at 0.
        FlagValues seekFlags = playerSettings.flagValues;
        if (seekFlags.startOffset + 9 >= 0) {
            boolean stateLoaded = state.loaded;
        }
        boolean seekLoaded = state.loaded;
        ConfigSource seekSnapshot = seekFlags.snapshot;
        long seekPosition = 0L;
        if (seekSnapshot != null) {
            ExperimentConfig experiments = seekSnapshot.getConfig().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                seekPosition = (Long) flag.value;
            }
        }
        this.seekPositionMs = seekPosition;
        PlayerListener listener = request.playerListener;
        clientRequestFactory = new ClientRequestFactory(playerSettings, listener);
        // Type 1 with unit gain, loudness gain and peak gain. OR-ing 0x1c1 sets presence bits 0,
        // 6, 7 and 8 and keeps any bits the builder already had.
        NormalizationResultBuilder builder = new NormalizationResultBuilder();
        builder.type = 1;
        short presenceMask = builder.presenceMask;
        builder.gain = 1.0F;
        builder.loudnessGain = 1.0F;
        builder.peakGain = 1.0F;
        builder.presenceMask = (short) (presenceMask | 0x1c1);
        trackSelection = builder.build();
        String streamingId = streamingData.f;
        BufferSupplier bufferSupplier = new BufferSupplier(this);
        PlayerConfigModel configModel = this.playerConfig;
        LoaderSupplier loaderSupplier = new LoaderSupplier(configModel);
        PlayerListener requestListener = request.playerListener;
        ClockSupplier clockSupplier = new ClockSupplier(requestListener);
        // Groups three suppliers. The buffer supplier holds this controller, the loader supplier
        // the player config, and the clock supplier the request's listener.
        suppliers = new SupplierHolderFactoryHolder(bufferSupplier, loaderSupplier, clockSupplier);
        FlagValues ctypeFlags = playerSettings.mediaFlagValues;
        if (ctypeFlags.startOffset + 33 >= 0) {
            boolean stateLoaded = state.loaded;
        }
        boolean ctypeLoaded = state.loaded;
        ConfigSource ctypeSnapshot = ctypeFlags.snapshot;
        // When flag 45369959 is on, the cache's kind goes to the error sink under "ctype". A null
        // cache gives "null", then NoOpCache and YtmCache are tested in that order, and any other
        // cache gives "simple".
        if (ctypeSnapshot != null) {
            ExperimentConfig experiments = ctypeSnapshot.getConfig().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45369959L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                errorSink.addInfo("ctype",
                        cache == null ? "null"
                        : cache instanceof NoOpCache ? "noopytm" : cache instanceof YtmCache ? "ytm" : "simple");
            }
        }
        VideoStreamingData data = streamingData;
        // Without callbacks the list stays empty. With callbacks it is filtered against the
        // content-offset mapper, and a null mapper also yields an empty list.
        if (this.streamingConfig != null) {
            availableFormats = filterPlayableFormats(data.q, this.streamingConfig.getContentOffsetMapper());
        }
        playerTimer = request.playbackTimer;
        repeatCount = request.repeatCount;
        // Each raw int value is converted through StreamingData's list converter, mapped by
        // StreamMapper and collected into an ImmutableList, keeping the source order.
        Internal.IntList rawFormats = data.c.l;
        ListConverter converter = StreamingDataOuterClass$StreamingData.a;
        authorizedFormats = (ImmutableList) Collection$_EL.stream(new ConvertingList(rawFormats, converter)).map(new StreamMapper())
                .collect(StreamCollectors.TO_LIST);
        FlagValues labelFlags = playerSettings.flagValues;
        if (labelFlags.startOffset + 489 >= 0) {
            boolean stateLoaded = state.loaded;
        }
        boolean labelLoaded = state.loaded;
        LoadingConfigSource labelSource = labelFlags.configSource;
        if (labelSource != null) {
            ConfigResponse config;
            if (labelSource.config == null) {
                bvkf loader = labelSource.configFuture;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = labelSource.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Unlike the lookups above, a non-null flag is kept in qualityLabelFlag, but the test
            // that follows is the same: value case 1 and true.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45844128L);
            if (flag != null) {
                qualityLabelFlag = flag;
            }
            if (qualityLabelFlag != null && qualityLabelFlag.valueCase == 1 && (Boolean) qualityLabelFlag.value) {
                // Runs last, so getQualityLabel sees formatSource and playerSettings already set.
                // isSwitching is still false here, so the label is "z", "q", "s", "m" or "i", or
                // null when QualityLabels has no label for 1.
                this.qualityLabel = getQualityLabel(1);
            }
        }
    }

    /**
     * Returns an ArrayList from ArrayListSupplier. Items must pass the playable filter and then
     * the content-id filter bound to contentIdSource, and are then mapped by FormatMapper. The
     * stream is sequential, so the input order is kept. A null contentIdSource gives an empty list
     * without looking at the input.
     */
    public static ArrayList filterPlayableFormats(List list, ContentIdSource contentIdSource) {
        return contentIdSource == null ? new ArrayList<>()
                : (ArrayList) Collection$_EL.stream(list).filter(new FormatPlayableFilter()).filter(new ContentIdFilter(contentIdSource))
                .map(new FormatMapper()).collect(Collectors.toCollection(new ArrayListSupplier()));
    }

    /**
     * Turns a selection reason into a one-letter label, checked in this order. No QualityLabels
     * entry for the reason gives null. The per-video quality setting gives "z" or "q". A quality
     * range in mode 2 or 1 gives "s" or "m". Before any switch the result is "i". After a switch
     * it is "a" for reasons 1 and 10000, or else the reason's own label.
     */
    private final String getQualityLabel(int formatQuality) {
        String label = QualityLabels.labelFor(formatQuality);
        FormatRange range = null;
        String result = null;
        if (label != null) {
            SelectionContext selector = getSelectionContext();
            PlaybackConfig settings = playerSettings;
            String id = this.videoId;
            PlaybackVideoQuality quality = settings.qualitySettings.getQualitySetting(id);
            if (quality == PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER) {
                result = "z";
            } else if (quality == PlaybackVideoQuality.VIDEO_QUALITY_SETTING_HIGHER_QUALITY) {
                result = "q";
            } else {
                // Reason 10002 skips the range lookup, so it can never yield "s" or "m".
                // reevaluateSelection uses that reason right after clearing the video format.
                if (formatQuality != 10002) {
                    range = selector.getQualityRange();
                }
                if (range != null) {
                    if (range.mode == 2) {
                        return "s";
                    }
                    if (range.mode == 1) {
                        return "m";
                    }
                }
                // Example: with isSwitching true and a range in neither mode 1 nor 2, reason 10000
                // gives "a", while reason 5 gives QualityLabels.labelFor(5).
                result = !isSwitching ? "i"
                        : formatQuality != 1 && formatQuality != 10000 ? QualityLabels.labelFor(formatQuality) : "a";
            }
        }
        return result;
    }

    /**
     * Builds one PlayerEventData from the current video and audio models, the selection context's
     * qualities and audio tracks, two position figures, a dropped-frame count and the caller's
     * arguments. It then hands the event to the listener delegate's setListener. The host is cast
     * to PlayerEventSink and the listener to PlayerHandle, so other types fail with
     * ClassCastException.
     */
    private final void notifyFormatChanged(FormatRange qualityRange, int selectionResult, BandwidthEstimate bandwidthEstimate,
            String oldFormat, SourceInfoProvider sourceInfo, NormalizationResult videoFormatProtocol) {
        Object emptyEvent = PlayerEventData.EMPTY;
        FormatStreamModel videoModel = currentFormat;
        FormatStreamModel audioModel = this.audioFormat;
        VideoQuality[] qualities = getSelectionContext().getVideoQualities();
        AudioTrackInfo[] audioTracks = getSelectionContext().getAudioTracks();
        PlayerEventSink sink = (PlayerEventSink) this.host;
        TimelineWindow window = sink.getTimelineWindow();
        long livePosition;
        // With no timeline window the position is -1. Otherwise the window start goes from
        // microseconds to milliseconds, keeping the unset and end-of-source sentinels as they are,
        // and the player's current position is added. Example: a start of 5,000,000 µs and a
        // position of 2,000 ms give 7,000.
        if (window == null) {
            livePosition = -1L;
        } else {
            long startUs = window.positionUs;
            int sdkInt = Util.SDK_INT;
            livePosition = (startUs != -9223372036854775807L && startUs != Long.MIN_VALUE ? startUs / 1000L : startUs)
                    + sink.player.getCurrentPosition();
        }
        TimelineWindow bufferWindow = sink.getTimelineWindow();
        long bufferedPosition;
        if (bufferWindow == null) {
            bufferedPosition = -1L;
        } else {
            long startUs = bufferWindow.positionUs;
            int sdkInt = Util.SDK_INT;
            long startMs = startUs != -9223372036854775807L && startUs != Long.MIN_VALUE ? startUs / 1000L : startUs;
            // The second figure reads positionUsOf on the player implementation's playback info
            // after its thread check, and converts it the same way. Example: a start of 5,000 ms
            // plus 6,500,000 µs gives 11,500.
            PlayerImpl playerImpl = (PlayerImpl) sink.player;
            playerImpl.checkThread();
            long positionUs = playerImpl.positionUsOf(playerImpl.playbackInfo);
            bufferedPosition = startMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
        }
        DrmCallbacks counters = sink.dropCounters;
        DroppedFrameCounter counter = counters.counter;
        // Dropped frames are the base count plus the counter's count when a counter exists.
        // Example: a base of 3 and a counter at 7 give 10; with no counter the result is 3.
        int droppedFrames = counter != null ? counters.baseCount + counter.droppedCount : counters.baseCount;
        // Negative gaps clamp to zero. Example: 7,000 − 6,500 gives 500, and 6,000 − 6,500 gives
        // 0. When both windows are missing, -1 − -1 also gives 0.
        long delay = Math.max(0L, livePosition - bufferedPosition);
        SegmentTimestamp timestamp = new SegmentTimestamp(delay, droppedFrames);
        FlagValues mediaFlags = playerSettings.mediaFlagValues;
        if (mediaFlags.startOffset + 210 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        boolean sourceLoaded = Flags.state.loaded;
        LoadingConfigSource configSource = mediaFlags.configSource;
        String itagLabel = null;
        if (configSource != null) {
            ConfigResponse config;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45647164L);
            if (flag == null) {
                flag = null;
            }
            // A label is taken from formatsByItag only when flag 45647164 is on and the current
            // format and its f key both exist; otherwise the event carries null.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                FormatStreamModel current = currentFormat;
                if (current != null) {
                    String itag = current.f;
                    if (itag != null) {
                        itagLabel = (String) formatsByItag.get(itag);
                    }
                }
            }
        }
        int sampleCount = bandwidthEstimate.sampleCount;
        long bandwidth = bandwidthEstimate.bandwidth;
        PlayerListener listener = this.player;
        // The third model slot is passed as null. Bandwidth and sample count come from the
        // caller's estimate, and oldFormat, sourceInfo and the normalization result pass straight
        // through.
        PlayerEventData event = new PlayerEventData(videoModel, audioModel, null, qualities, audioTracks, qualityRange,
                selectionResult, bandwidth, sampleCount, timestamp, oldFormat, itagLabel, sourceInfo, videoFormatProtocol);
        ((PlayerHandle) listener).delegate.setListener(event);
    }

    // A stored position is returned in microseconds; the flag's default is returned unscaled.
    public final long getSeekPositionUs() {
        FlagValues flags = playerSettings.flagValues;
        int version = flags.startOffset + 9;
        long positionMs = this.seekPositionMs;
        if (version >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        ConfigSource snapshot = flags.snapshot;
        ExperimentFlag defaultFlag = null;
        long seekPosition = 0L;
        long defaultPosition;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                defaultPosition = (Long) flag.value;
            } else {
                defaultPosition = 0L;
            }
        } else {
            defaultPosition = 0L;
        }
        // Example: a stored 1,500 with a default of 0 returns 1,500,000; a stored 0 with a default
        // of 0 returns 0. With no snapshot the default is 0.
        if (positionMs == defaultPosition) {
            if (version >= 0) {
                boolean stateReloaded = state.loaded;
            }
            boolean reloaded = state.loaded;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45382718L);
                if (flag != null) {
                    defaultFlag = flag;
                }
                if (defaultFlag != null && defaultFlag.valueCase == 2) {
                    seekPosition = (Long) defaultFlag.value;
                }
            }
        } else {
            seekPosition = positionMs * 1000L;
        }
        return seekPosition;
    }

    /**
     * Locked together with setAbrModeProvider so the caller sees the current AbrMode. The lock
     * covers only fetching the context, not its later use.
     */
    public final synchronized SelectionContext getSelectionContext() {
        return formatSource.getSelectionContext();
    }

    /**
     * Pairs with the locked write of formatSelector in onFormatSelected.
     */
    public final synchronized SelectionRequest getSelectionRequest() {
        return formatSelector;
    }

    /**
     * Ordinal 0 reads the renderer type from the client format selection. Ordinal 1 reads it from
     * the playback start descriptor, giving null when there is none. Any other ordinal throws
     * RuntimeException with a null message and cause.
     */
    public final TrackRendererType getRendererType() {
        AbrMode mode = formatSource;
        int ordinal = mode.getType().ordinal();
        TrackRendererType rendererType;
        if (ordinal != 0) {
            rendererType = null;
            if (ordinal != 1) {
                throw new RuntimeException(null, null);
            }
            StreamDescriptor descriptor = playbackStartState.descriptor;
            if (descriptor != null) {
                rendererType = ((RendererStream) descriptor).rendererType;
            }
        } else {
            rendererType = ((ClientFormatSelection) mode.getSelection()).rendererInfo.rendererType;
        }
        return rendererType;
    }

    public final synchronized String getStreamingDataId() {
        return streamingData.f;
    }

    /**
     * Identity equality, which matches the inherited identity hashCode; two controllers for the
     * same video are never equal.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o;
    }

    /**
     * Applies one format selection. An unknown formatId does nothing. The model is sorted by MIME
     * prefix into video, audio or other. Video and audio return early when the model is unchanged,
     * which also skips the enabled-only steps at the end. Those steps store the request, may send
     * an event, and may record the renderer type.
     */
    public final void onFormatSelected(String formatId, boolean success, SelectionRequest selectionRequest, int contentIndex,
            String contentType, SourceInfoProvider sourceInfoProvider) {
        FormatStreamModel model = (FormatStreamModel) streamingData.n().get(formatId);
        if (model != null) {
            FormatProto format = model.proto;
            boolean isVideo = format.mimeType.startsWith("video");
            // Stays 0 (locked) unless the enabled-only steps find a failed or non-manual
            // selection.
            int selectionUnlocked = 0;
            ExperimentFlag rendererFlag = null;
            SourceInfoProvider provider;
            if (isVideo) {
                FlagValues flags = playerSettings.flagValues;
                int version = flags.startOffset;
                if (version + 221 >= 0) {
                    boolean stateLoaded = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean sourceLoaded = state.loaded;
                LoadingConfigSource configSource = flags.configSource;
                if (configSource != null) {
                    ConfigResponse config;
                    if (configSource.config == null) {
                        bvkf loader = configSource.configFuture;
                        Object defaultConfig = ConfigResponse.DEFAULT;
                        BlockingObserver result = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            loader.e(result);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = result.blockingGet();
                        config = (ConfigResponse) (value != null ? value : defaultConfig);
                    } else {
                        config = configSource.config;
                    }
                    ExperimentConfig experiments = config.experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45703806L);
                    if (flag == null) {
                        flag = null;
                    }
                    // With flag 45703806 on, a non-null provider is cast to MediaSourcePair and
                    // its video half is kept for later events. Otherwise the provider passes
                    // through as given.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        if (sourceInfoProvider == null) {
                            provider = null;
                        } else {
                            this.selectedVideoSource = ((MediaSourcePair) sourceInfoProvider).videoSource;
                            provider = sourceInfoProvider;
                        }
                    } else {
                        provider = sourceInfoProvider;
                    }
                } else {
                    provider = sourceInfoProvider;
                }
                version += 489;
                if (version >= 0) {
                    boolean labelStateLoaded = state.loaded;
                }
                boolean labelLoaded = state.loaded;
                // Relabels only while flag 45844128 is on. When the model equals currentFormat,
                // reasons 0 and 3 keep the label and other reasons relabel with themselves. For a
                // new model, reason 0 during a switch tries reason 3 and keeps the old label if
                // that gives "a". Reason 0 before a switch uses 3, and any other reason is used as
                // it is.
                labelUpdate:
                {
                    if (configSource != null) {
                        ConfigResponse config;
                        if (configSource.config == null) {
                            bvkf loader = configSource.configFuture;
                            Object defaultConfig = ConfigResponse.DEFAULT;
                            BlockingObserver result = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                loader.e(result);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable error) {
                                Exceptions.throwIfFatal(error);
                                ErrorReporter6.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = result.blockingGet();
                            config = (ConfigResponse) (value != null ? value : defaultConfig);
                        } else {
                            config = configSource.config;
                        }
                        ExperimentConfig experiments = config.experiments;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        Map flagMap = experiments.flags;
                        Long labelFlagId = 45844128L;
                        ExperimentFlag labelFlag = (ExperimentFlag) flagMap.get(labelFlagId);
                        if (labelFlag == null) {
                            labelFlag = null;
                        }
                        if (labelFlag != null && labelFlag.valueCase == 1 && (Boolean) labelFlag.value) {
                            FormatStreamModel current = currentFormat;
                            int labelReason = 3;
                            if (current != null && current.equals(model)) {
                                if (contentIndex != 0 && contentIndex != 3) {
                                    if (version >= 0) {
                                        boolean recheckStateLoaded = state.loaded;
                                    }
                                    boolean recheckLoaded = state.loaded;
                                    ConfigResponse latestConfig;
                                    // These repeat reads of the flag call the loader without the
                                    // wrapping used above, so an error from it propagates as
                                    // thrown.
                                    if (configSource.config == null) {
                                        bvkf loader = configSource.configFuture;
                                        Object defaultConfig = ConfigResponse.DEFAULT;
                                        BlockingObserver result = new FirstValueObserver();
                                        loader.e(result);
                                        Object value = result.blockingGet();
                                        latestConfig = (ConfigResponse) (value != null ? value : defaultConfig);
                                    } else {
                                        latestConfig = configSource.config;
                                    }
                                    ExperimentConfig latestExperiments = latestConfig.experiments;
                                    if (latestExperiments == null) {
                                        latestExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag latestFlag = (ExperimentFlag) latestExperiments.flags.get(labelFlagId);
                                    if (latestFlag == null) {
                                        latestFlag = null;
                                    }
                                    if (latestFlag != null && latestFlag.valueCase == 1 && (Boolean) latestFlag.value) {
                                        this.qualityLabel = getQualityLabel(contentIndex);
                                    }
                                }
                            } else {
                                int selectionReason;
                                if (contentIndex == 0) {
                                    if (isSwitching) {
                                        String label = getQualityLabel(3);
                                        if (!Objects.equals(label, "a")) {
                                            this.qualityLabel = label;
                                        }
                                        break labelUpdate;
                                    }
                                    // Example: contentIndex 0 with isSwitching false leaves
                                    // labelReason at 3, so the label comes from
                                    // getQualityLabel(3); contentIndex 4 gives getQualityLabel(4).
                                    selectionReason = 0;
                                } else {
                                    selectionReason = contentIndex;
                                }
                                if (selectionReason != 0) {
                                    labelReason = selectionReason;
                                }
                                if (version >= 0) {
                                    boolean recheckStateLoaded = state.loaded;
                                }
                                boolean recheckLoaded = state.loaded;
                                ConfigResponse latestConfig;
                                if (configSource.config == null) {
                                    bvkf loader = configSource.configFuture;
                                    Object defaultConfig = ConfigResponse.DEFAULT;
                                    BlockingObserver result = new FirstValueObserver();
                                    loader.e(result);
                                    Object value = result.blockingGet();
                                    latestConfig = (ConfigResponse) (value != null ? value : defaultConfig);
                                } else {
                                    latestConfig = configSource.config;
                                }
                                ExperimentConfig latestExperiments = latestConfig.experiments;
                                if (latestExperiments == null) {
                                    latestExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag latestFlag = (ExperimentFlag) latestExperiments.flags.get(labelFlagId);
                                if (latestFlag == null) {
                                    latestFlag = null;
                                }
                                if (latestFlag != null && latestFlag.valueCase == 1 && (Boolean) latestFlag.value) {
                                    this.qualityLabel = getQualityLabel(labelReason);
                                }
                            }
                        }
                    }
                }
                // The label step runs before this check, so a repeated video model can still
                // change qualityLabel while the rest of the method is skipped.
                FormatStreamModel selected = currentFormat;
                if (selected != null && selected.equals(model)) {
                    return;
                }
                currentFormat = model;
            } else if (format.mimeType.startsWith("audio")) {
                FlagValues flags = playerSettings.flagValues;
                if (flags.startOffset + 221 >= 0) {
                    boolean stateLoaded = Flags.state.loaded;
                }
                boolean sourceLoaded = Flags.state.loaded;
                LoadingConfigSource configSource = flags.configSource;
                if (configSource != null) {
                    ConfigResponse config;
                    if (configSource.config == null) {
                        bvkf loader = configSource.configFuture;
                        Object defaultConfig = ConfigResponse.DEFAULT;
                        BlockingObserver result = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            loader.e(result);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = result.blockingGet();
                        config = (ConfigResponse) (value != null ? value : defaultConfig);
                    } else {
                        config = configSource.config;
                    }
                    ExperimentConfig experiments = config.experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45703806L);
                    if (flag == null) {
                        flag = null;
                    }
                    // Same rule as the video branch, but the audio half of the MediaSourcePair is
                    // kept.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        if (sourceInfoProvider == null) {
                            provider = null;
                        } else {
                            this.selectedAudioSource = ((MediaSourcePair) sourceInfoProvider).audioSource;
                            provider = sourceInfoProvider;
                        }
                    } else {
                        provider = sourceInfoProvider;
                    }
                } else {
                    provider = sourceInfoProvider;
                }
                // Objects.equals lets the first model replace a null audioFormat. Only a changed
                // model reaches the host's audio callback, and an unchanged one ends the method
                // here.
                if (Objects.equals(audioFormat, model)) {
                    return;
                }
                audioFormat = model;
                this.host.onAudioFormatChanged(this);
            } else {
                // Neither format changes for other MIME types, but the enabled-only steps below
                // still run.
                provider = sourceInfoProvider;
            }
            if (isEnabled) {
                // A failed selection, or a context not in manual selection, counts as unlocked.
                // Example: success true with manual selection keeps selectionUnlocked at 0.
                if (!success || !getSelectionContext().isManualSelection()) {
                    selectionUnlocked = 1;
                }
                // A locked client-mode selection captures the client's selected format, and only
                // while videoFormat is still null.
                if (this.videoFormat == null && selectionUnlocked == 0 && formatSource.getType() == AbrServerMode.CLIENT) {
                    this.videoFormat = ((ClientFormatSelection) formatSource.getSelection()).selection.selectedFormat;
                }
                // Written under the lock so that getSelectionRequest, which is also locked, never
                // sees a partly published update.
                synchronized (this) {
                    formatSelector = selectionRequest;
                }
                // Needs an audio format plus either a video format or an unlocked selection.
                // isSwitching is set first, so labels computed after this take the switching
                // branch.
                if (audioFormat != null && (currentFormat != null || selectionUnlocked != 0)) {
                    isSwitching = true;
                    FormatRange range = getSelectionContext().getQualityRange();
                    BandwidthEstimate estimate = selectionRequest.bandwidthEstimate;
                    FlagValues flags = playerSettings.flagValues;
                    if (flags.startOffset + 221 >= 0) {
                        boolean stateLoaded = Flags.state.loaded;
                    }
                    boolean sourceLoaded = Flags.state.loaded;
                    LoadingConfigSource configSource = flags.configSource;
                    if (configSource != null) {
                        ConfigResponse config;
                        if (configSource.config == null) {
                            bvkf loader = configSource.configFuture;
                            Object defaultConfig = ConfigResponse.DEFAULT;
                            BlockingObserver result = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                loader.e(result);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable error) {
                                Exceptions.throwIfFatal(error);
                                ErrorReporter6.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object value = result.blockingGet();
                            config = (ConfigResponse) (value != null ? value : defaultConfig);
                        } else {
                            config = configSource.config;
                        }
                        ExperimentConfig experiments = config.experiments;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45703806L);
                        if (flag == null) {
                            flag = null;
                        }
                        // With flag 45703806 on, the provider is rebuilt from the stored video and
                        // audio halves, so an audio-only update still carries the last video
                        // source.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            MediaSource$MediaSourceInfo videoSource = this.selectedVideoSource;
                            MediaSource$MediaSourceInfo audioSource = this.selectedAudioSource;
                            provider = new MediaSourcePair(videoSource, audioSource);
                        }
                    }
                    notifyFormatChanged(range, contentIndex, estimate, contentType, provider, trackSelection);
                }
                FlagValues mediaFlags = playerSettings.mediaFlagValues;
                if (mediaFlags.startOffset + 268 >= 0) {
                    boolean stateLoaded = Flags.state.loaded;
                }
                boolean mediaLoaded = Flags.state.loaded;
                LoadingConfigSource mediaSource = mediaFlags.configSource;
                if (mediaSource != null) {
                    ConfigResponse config;
                    if (mediaSource.config == null) {
                        bvkf loader = mediaSource.configFuture;
                        Object defaultConfig = ConfigResponse.DEFAULT;
                        BlockingObserver result = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            loader.e(result);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        Object value = result.blockingGet();
                        config = (ConfigResponse) (value != null ? value : defaultConfig);
                    } else {
                        config = mediaSource.config;
                    }
                    ExperimentConfig experiments = config.experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45712886L);
                    if (flag != null) {
                        rendererFlag = flag;
                    }
                    // With flag 45712886 on, the request's renderer type is recorded even when no
                    // event was sent above.
                    if (rendererFlag != null && rendererFlag.valueCase == 1 && (Boolean) rendererFlag.value) {
                        TrackRendererType rendererType = selectionRequest.rendererType;
                        lastResolvedState.set(rendererType == null ? TrackRendererType.INVALID : rendererType);
                    }
                }
            }
        }
    }

    /**
     * Stores position and source unless flag 45617183 is on and the position is negative and
     * differs from the snapshot default of flag 45382718. Example with a default of 0: -1 is
     * ignored, while 0 and 5,000 are stored. With a default of -1, -1 is stored. Zero and positive
     * positions are always stored.
     */
    public final void setSeekPosition(long seekPosition, SeekSource seekSource) {
        BasePlaybackConfig baseConfig = playerSettings;
        FlagValues seekFlags = baseConfig.seekFlagValues;
        if (seekFlags.startOffset >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        LoadingConfigSource configSource = seekFlags.configSource;
        if (configSource != null) {
            ConfigResponse config;
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                Object defaultConfig = ConfigResponse.DEFAULT;
                BlockingObserver result = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    loader.e(result);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                Object value = result.blockingGet();
                config = (ConfigResponse) (value != null ? value : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag guardFlag = (ExperimentFlag) experiments.flags.get(45617183L);
            ExperimentFlag defaultFlag = null;
            if (guardFlag == null) {
                guardFlag = null;
            }
            if (guardFlag != null && guardFlag.valueCase == 1 && (Boolean) guardFlag.value) {
                long defaultPosition = 0L;
                if (seekPosition < 0L) {
                    FlagValues flags = baseConfig.flagValues;
                    if (flags.startOffset + 9 >= 0) {
                        boolean snapshotStateLoaded = state.loaded;
                    }
                    boolean snapshotLoaded = state.loaded;
                    ConfigSource snapshot = flags.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig snapshotExperiments = snapshot.getConfig().experiments;
                        if (snapshotExperiments == null) {
                            snapshotExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) snapshotExperiments.flags.get(45382718L);
                        if (flag != null) {
                            defaultFlag = flag;
                        }
                        if (defaultFlag != null && defaultFlag.valueCase == 2) {
                            defaultPosition = (Long) defaultFlag.value;
                        }
                    }
                    if (seekPosition != defaultPosition) {
                        return;
                    }
                }
            }
        }
        this.seekPositionMs = seekPosition;
        this.seekSource = seekSource;
    }

    /**
     * Replaces formatSource under the same lock as getSelectionContext. Readers of the volatile
     * field outside the lock, such as getRendererType, see either the old mode or the new one.
     */
    public final synchronized void setAbrModeProvider(AbrModeProvider formatSelectionStrategy) {
        formatSource = new DelegatingAbrMode(formatSelectionStrategy);
    }

    /**
     * Re-checks the current choice after an outside change, chosen by changeSource. 0 sends a
     * plain event, 1 starts a switch, 10001 reruns client-side selection and 10002 drops the video
     * format. Any other value does nothing. Nothing at all happens until a selection request
     * exists and the controller is enabled.
     */
    public final void reevaluateSelection(PlaybackConfig settings, NetworkState networkState, ViewportInfo viewport,
            int changeSource, boolean volumeContext) {
        SelectionRequest request = formatSelector;
        if (request != null && isEnabled) {
            BandwidthEstimate estimate = request.bandwidthEstimate;
            if (changeSource != 0) {
                ExperimentFlag labelFlag = null;
                FormatStreamModel noFormat = null;
                int unlocked = 0;
                if (changeSource != 1) {
                    if (changeSource != 10001) {
                        // Clears both video fields, and the event uses FormatRange.NONE and needs
                        // an audio format. The label update then uses reason 10002, which skips
                        // the range lookup in getQualityLabel.
                        if (changeSource == 10002) {
                            this.videoFormat = null;
                            currentFormat = null;
                            if (audioFormat != null) {
                                notifyFormatChanged(FormatRange.NONE, changeSource, formatSelector.bandwidthEstimate, null, null,
                                        trackSelection);
                            }
                            FlagValues flags = playerSettings.flagValues;
                            if (flags.startOffset + 489 >= 0) {
                                boolean stateLoaded = Flags.state.loaded;
                            }
                            boolean loaded = Flags.state.loaded;
                            LoadingConfigSource configSource = flags.configSource;
                            if (configSource != null) {
                                ConfigResponse config;
                                if (configSource.config == null) {
                                    bvkf loader = configSource.configFuture;
                                    Object defaultConfig = ConfigResponse.DEFAULT;
                                    BlockingObserver result = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(result);
                                    } catch (NullPointerException npe) {
                                        throw npe;
                                    } catch (Throwable error) {
                                        Exceptions.throwIfFatal(error);
                                        ErrorReporter6.onError(error);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(error);
                                        throw wrapped;
                                    }
                                    Object value = result.blockingGet();
                                    config = (ConfigResponse) (value != null ? value : defaultConfig);
                                } else {
                                    config = configSource.config;
                                }
                                ExperimentConfig experiments = config.experiments;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45844128L);
                                if (flag != null) {
                                    labelFlag = flag;
                                }
                                if (labelFlag != null && labelFlag.valueCase == 1 && (Boolean) labelFlag.value) {
                                    this.qualityLabel = getQualityLabel(changeSource);
                                    return;
                                }
                            }
                        }
                    } else if (formatSource.getType().ordinal() == 0) {
                        FormatSelection selection = ((ClientFormatSelection) formatSource.getSelection()).selection;
                        SelectionRequest current = formatSelector;
                        if (current != null && currentFormat != null && audioFormat != null) {
                            FormatStreamModel[] candidates = selection.candidateFormats;
                            int networkType = networkState.getType();
                            FormatStreamModel[] allFormats = selection.allFormats;
                            FormatRange range = selection.qualityRange;
                            List formatList = Arrays.asList(allFormats);
                            PlayerConfigModel configModel = this.playerConfig;
                            // The first candidate's g value is passed on, or 0 when there are no
                            // candidates.
                            int topCandidateValue = candidates.length != 0 ? candidates[0].g : 0;
                            int width = viewport.width;
                            int height = viewport.height;
                            PlayerConfigProto proto = this.playerConfig.b;
                            float threshold;
                            // Bit 0x1000 marks the speed config as present. Without it the
                            // threshold is 0.85; with it, a missing message gives
                            // SpeedConfig.DEFAULT's threshold.
                            if ((proto.bitField0 & 0x1000) != 0) {
                                SpeedConfig speedConfig = proto.speedConfig;
                                threshold = (speedConfig == null ? SpeedConfig.DEFAULT : speedConfig).threshold;
                            } else {
                                threshold = 0.85F;
                            }
                            FormatStreamModel selected = FormatSelector.selectBestStream(formatList, range, networkState, configModel,
                                    settings, topCandidateValue, width, height, threshold, this.playerConfig.b(), networkType,
                                    settings.qualitySettings.getQualitySetting(this.videoId));
                            int selectedMissing = selected == null ? 1 : 0;
                            FormatStreamModel previous = this.videoFormat;
                            int previousMissing = previous == null ? 1 : 0;
                            if (selected != null && previous != null) {
                                FormatProto selectedProto = selected.proto;
                                if (previous.proto.itag != selectedProto.itag) {
                                    unlocked = 1;
                                }
                            }
                            // Sends an event when exactly one of the new and old picks is null, or
                            // when both exist with different itags. Example: an old itag of 137
                            // and a new one of 136 trigger an event, while two nulls or equal
                            // itags do nothing.
                            if ((selectedMissing ^ previousMissing) != 0 || unlocked != 0) {
                                BandwidthEstimate currentEstimate = current.bandwidthEstimate;
                                this.videoFormat = selected;
                                notifyFormatChanged(range, changeSource, currentEstimate, null, null, trackSelection);
                                return;
                            }
                        }
                    }
                } else {
                    // Unlocked when the volume context is off or the context is not in manual
                    // selection.
                    if (!volumeContext || !getSelectionContext().isManualSelection()) {
                        unlocked = 1;
                    }
                    // With no audio format nothing happens. With no video format, only an unlocked
                    // request goes on.
                    if (audioFormat != null) {
                        if (currentFormat == null) {
                            if (unlocked == 0) {
                                return;
                            }
                            unlocked = 1;
                        }
                        // Runs only before the first switch. Once isSwitching is true, later calls
                        // with change source 1 stop here.
                        if (!isSwitching) {
                            FlagValues flags = playerSettings.flagValues;
                            if (flags.startOffset + 489 >= 0) {
                                boolean stateLoaded = Flags.state.loaded;
                            }
                            boolean loaded = Flags.state.loaded;
                            LoadingConfigSource configSource = flags.configSource;
                            if (configSource != null) {
                                ConfigResponse config;
                                if (configSource.config == null) {
                                    bvkf loader = configSource.configFuture;
                                    Object defaultConfig = ConfigResponse.DEFAULT;
                                    BlockingObserver result = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                                        loader.e(result);
                                    } catch (NullPointerException npe) {
                                        throw npe;
                                    } catch (Throwable error) {
                                        Exceptions.throwIfFatal(error);
                                        ErrorReporter6.onError(error);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(error);
                                        throw wrapped;
                                    }
                                    Object value = result.blockingGet();
                                    config = (ConfigResponse) (value != null ? value : defaultConfig);
                                } else {
                                    config = configSource.config;
                                }
                                ExperimentConfig experiments = config.experiments;
                                if (experiments == null) {
                                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45844128L);
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    this.qualityLabel = getQualityLabel(changeSource);
                                }
                            }
                            FormatStreamModel current = currentFormat;
                            if (current != null) {
                                // Takes the model stored under the same f key in the current
                                // streaming data, which yields null if that key is gone.
                                currentFormat = (FormatStreamModel) streamingData.n().get(current.f);
                            }
                            // A locked request outside server mode takes the client selection's
                            // format. Otherwise videoFormat becomes null through noFormat.
                            this.videoFormat = unlocked == 0 && formatSource.getType() != AbrServerMode.SERVER
                                    ? ((ClientFormatSelection) formatSource.getSelection()).selection.selectedFormat : noFormat;
                            isSwitching = true;
                            FormatRange range = getSelectionContext().getQualityRange();
                            MediaSource$MediaSourceInfo videoSource = this.selectedVideoSource;
                            MediaSource$MediaSourceInfo audioSource = this.selectedAudioSource;
                            notifyFormatChanged(range, changeSource, estimate, null, new MediaSourcePair(videoSource, audioSource),
                                    trackSelection);
                        }
                    }
                }
            } else {
                // Change source 0 sends an event with the current quality range and no format-id
                // or source details.
                notifyFormatChanged(getSelectionContext().getQualityRange(), changeSource, estimate, null, null, trackSelection);
            }
        }
    }

    /**
     * True as soon as one authorized format is not an audio track and has e unset. Unknown track
     * numbers map to unspecified and so count as non-audio. An empty list gives false.
     */
    public final boolean hasPendingVideoFormat() {
        List list = authorizedFormats;
        int size = list.size();
        boolean found = false;
        for (int index = 0; index < size; index++) {
            InnertubeDrmService$AuthorizedFormat format = (InnertubeDrmService$AuthorizedFormat) list.get(index);
            DrmTrackType trackType = DrmTrackType.forNumber(format.c);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            if (trackType != DrmTrackType.DRM_TRACK_TYPE_AUDIO && !format.e) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True only when the streaming flag is enabled, the static check p passes for the streaming
     * data's o value, and a model exists that the host's format validator cannot play. The host is
     * cast to PlayerEventSink for that check.
     */
    public final boolean needsFormatFallback() {
        ConfigHolder holder = playerSettings.configHolder;
        ConfigResponse config;
        if (holder.config == null) {
            bvkf loader = holder.configLoader;
            Object defaultConfig = ConfigResponse.DEFAULT;
            BlockingObserver result = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                loader.e(result);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            Object value = result.blockingGet();
            config = (ConfigResponse) (value != null ? value : defaultConfig);
        } else {
            config = holder.config;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        StreamingFlags streamingFlags = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).streamingFlags;
        boolean enabled = (streamingFlags == null ? StreamingFlags.DEFAULT : streamingFlags).enabled;
        boolean needsFallback = false;
        if (enabled && VideoStreamingData.p(streamingData.o)) {
            FormatStreamModel model = currentFormat;
            // With no current format, a single entry in s is checked instead; zero or several
            // entries leave nothing to check, so the result is false.
            if (model == null && streamingData.s.size() == 1) {
                model = (FormatStreamModel) streamingData.s.get(0);
            }
            if (model != null && !((PlayerEventSink) this.host).formatValidator.canPlay(model)) {
                needsFallback = true;
            }
        }
        return needsFallback;
    }

    /**
     * Mode 4 returns true outright. Any other mode needs serverEnabled and a stream type from 8 to
     * 10, or from 8 to 12 when isHdrEnabled. Example: type 11 gives false unless isHdrEnabled, and
     * type 7 always gives false.
     */
    public final boolean shouldUseServerPlayback() {
        AbrPolicy policy = this.playerConfig.b.abrPolicy;
        int mode = AbrModeCodec.fromCode((policy == null ? AbrPolicy.DEFAULT : policy).modeCode);
        boolean useServer = true;
        // The test holds for every mode other than 4; mode 4 keeps useServer true.
        if (mode == 0 || mode != 4) {
            if (serverEnabled) {
                boolean hdrEnabled = this.isHdrEnabled;
                int streamType = streamingData.m;
                if (hdrEnabled) {
                    switch (streamType) {
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                            return useServer;
                        default:
                            break;
                    }
                } else {
                    switch (streamType) {
                        case 8:
                        case 9:
                        case 10:
                            return useServer;
                        default:
                            break;
                    }
                }
            }
            useServer = false;
        }
        return useServer;
    }
}
