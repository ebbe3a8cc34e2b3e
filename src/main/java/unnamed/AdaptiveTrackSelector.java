/*
 * Picks the video format to play on each adaptive update and writes the decision back into the
 * caller's TrackSelectionInfo. updateSelection is the entry point. It refreshes the viewport,
 * derives tierThreshold from the exempt itags and reads a bitrate estimate. It then takes one of
 * three paths: a buffer-only choice from selectBestFormat while the network is disconnected, an
 * adaptive choice that weighs selectAffordableFormat against selectBestFormat and applies switch
 * hysteresis against the current format, or a fixed-range choice for range modes 1 and 2. Player
 * config values come from session config sources, and the calling thread blocks on a source's
 * first value when nothing is loaded yet. The setters change playerConfig, speed, range and
 * viewport, which the next update reads; lastTargetUs, debugTrace, lastDecisionCode,
 * lastSelectedId and the cached min/max carry state from one update to the next.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.Factories$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.media.player.exo2.MedialibTrackSelector$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A TrackSelector that chooses the best format for playback.
 */
public final class AdaptiveTrackSelector extends TrackProvider {

    // Lowest tier among exempt itags; formats at or above it are only used when their itag is exempt
    private int tierThreshold = Integer.MAX_VALUE;

    /**
     * Started at the top of every updateSelection and stopped at its end. It is the system-backed
     * timer only when the session has a settings store whose data sets useSystemTimer; otherwise
     * it is a no-op.
     */
    private final SelectionTimer selectionTimer;
    /**
     * The user's quality setting. Data saver adds a height cap in selectAffordableFormat, and
     * higher quality relaxes the metered-network rank limit and the down-switch buffer bounds.
     * updateSelection refreshes it from qualityController when the controller's active flag is
     * set.
     */
    public PlaybackVideoQuality videoQuality;
    /**
     * Asked for videoQuality by qualityKey at construction, and asked again from updateSelection
     * after startLoading.
     */
    public final QualityController qualityController;

    private final PlayerConfigHandler configHandler;
    private final NetworkMonitor networkMonitor;
    /**
     * Replaced through setPlayerConfig. Its bufferConfig supplies the fraction, divisor, gap,
     * buffer-target and min-download values the adaptive path reads, and each of them falls back
     * to FormatSelectionConfig.DEFAULT when it is absent.
     */
    private PlayerConfigModel playerConfig;
    private final CacheManager cacheManager;
    private final boolean fallbackEnabled;
    /**
     * The viewport width and height start from the supplier at construction. updateSelection
     * overwrites them only when both new dimensions are known (not -1), and setViewport overwrites
     * them unconditionally.
     */
    private int viewportWidth;
    private int viewportHeight;
    private final ViewportDimensionsSupplier viewportSupplier;
    /**
     * Tier bounds (min, max), a mode and preferred itags. Modes 1 and 2 take the fixed-range path
     * in updateSelection, and mode 1 also skips the bandwidth-cap and allowed-format checks in
     * selectAffordableFormat.
     */
    private FormatRange qualityRange;
    /**
     * Cast at use sites to reach the current audio stream; its bitrate is subtracted from the
     * bandwidth budget and added to the bandwidth-cap checks.
     */
    private final Supplier configSupplier;
    /**
     * Viewport fit scale for every quality except higher quality, which uses highQualityFitScale
     * instead.
     */
    private final float defaultFitScale;
    private final float highQualityFitScale;
    /**
     * Divides the fraction-scaled estimate, so at speed 2.0 a 4,000,000 estimate at fraction 1.0
     * budgets 2,000,000 before the audio subtraction.
     */
    private float playbackSpeed;
    private final String playbackId;
    /**
     * The capped budget from the previous adaptive update. A down-switch is tagged with reason
     * 10001 only when the chosen bitrate is at or below it. It starts at Long.MIN_VALUE, so on the
     * first adaptive update that comparison fails for any real bitrate.
     */
    private long lastTargetUs;
    /**
     * Pixel-rank ceiling taken from the session. On a metered network, formats ranked above it are
     * rejected unless the quality is higher quality.
     */
    private final int rankLimit;
    private final Supplier clockSupplier;
    private final String qualityKey;
    /**
     * Reason code of the last logged decision; a repeated code with no pending trace suppresses
     * the next log line.
     */
    private int lastDecisionCode = 0;
    private String lastSelectedId = ""; // last selected format
    private String debugTrace = ""; // debug trace string
    private final VideoHolder videoHolder;
    /**
     * The range min and max last written to the fixed-path debug trace. The trace is rewritten
     * only when both differ from the new range.
     */
    private int cachedMin = 0;
    private int cachedMax = 0;

    /**
     * Budget for logMetric; it counts down once per call and stops logging after the 100th.
     */
    private int remainingLogs = 100;

    /**
     * Reads the viewport once up front so the fields hold usable values before any config-driven
     * refresh. The rank limit, quality controller and timer choice are all fixed from the session
     * at this point.
     */
    public AdaptiveTrackSelector(
            PlayerConfigHandler configHandler,
            NetworkMonitor networkMonitor,
            PlayerConfigModel playerConfig,
            CacheManager cacheManager,
            boolean fallbackEnabled,
            ViewportDimensionsSupplier viewportSupplier,
            FormatRange qualityRange,
            Supplier configSupplier,
            float defaultFitScale,
            float highQualityFitScale,
            String playbackId,
            String qualityKey,
            PlaybackSession session,
            Supplier clockSupplier,
            VideoHolder videoHolder,
            SelectionCallbacks listener) {

        super(session, listener);

        this.configHandler = configHandler;
        this.networkMonitor = networkMonitor;
        this.playerConfig = playerConfig;
        this.cacheManager = cacheManager;
        this.fallbackEnabled = fallbackEnabled;

        ViewportSize viewport = (ViewportSize) viewportSupplier.get();
        this.viewportWidth = viewport.width;
        this.viewportHeight = viewport.height;
        this.viewportSupplier = viewportSupplier;

        this.qualityRange = qualityRange;
        this.configSupplier = configSupplier;
        this.defaultFitScale = defaultFitScale;
        this.highQualityFitScale = highQualityFitScale;
        this.playbackSpeed = 1.0f;
        this.playbackId = playbackId;
        this.lastTargetUs = Long.MIN_VALUE;

        this.rankLimit = session.getRankLimit();
        this.clockSupplier = clockSupplier;
        this.qualityKey = qualityKey;

        // blockAndGetData blocks until the settings data is available, so construction can wait on
        // storage when a settings store is present.
        boolean useSysTimer = session.settingsStore.isPresent()
                && ((PlaybackSettings) ((SettingsStore) session.settingsStore.get()).blockAndGetData()).useSystemTimer;

        this.selectionTimer = useSysTimer ? new SystemSelectionTimer() : new NoOpSelectionTimer();

        this.videoHolder = videoHolder;
        this.qualityController = session.qualityController;
        // Initial quality for this key; updateSelection may replace it on later calls.
        this.videoQuality = qualityController.getVideoQuality(qualityKey);
    }

    /**
     * Builds the size estimate that adjustForBitrate consumes. The duration is taken from the
     * first queued chunk, or assumed to be 10,000,000 µs when the queue is empty, and SizeEstimate
     * turns that duration and the format bitrate into a byte size. The IndexEntry pairs the
     * duration with the size.
     */
    static final IndexEntry indexEntryFor(List chunks, TrackFormatBase format) {
        if (!chunks.isEmpty()) {
            ChunkBounds firstChunk = (ChunkBounds) chunks.get(0);
            long duration = firstChunk.endUs - firstChunk.startUs;
            SizeEstimate estimate = new SizeEstimate();
            // A duration of -1 is accepted as unknown; any other negative duration throws, but
            // only when debug checks are on.
            boolean valid = duration >= 0 || duration == -1;
            if (DebugFlags.debugEnabled && !valid) {
                throw new IllegalArgumentException();
            }
            estimate.durationUs = duration;
            estimate.estimateSize(format.getBitrate());
            IndexEntry entry = new IndexEntry(estimate.durationUs, estimate.sizeBytes);
            return entry;
        }
        SizeEstimate freshEstimate = new SizeEstimate();
        freshEstimate.durationUs = 10000000L;
        freshEstimate.estimateSize(format.getBitrate());
        return new IndexEntry(freshEstimate.durationUs, freshEstimate.sizeBytes);
    }

    /**
     * Estimates how much buffer would be left if the next chunk were fetched at currentBitrate.
     * With adjustment disabled the duration is returned as is, and a zero or negative bitrate
     * yields 0.
     */
    private final long adjustForBitrate(long duration, IndexEntry entry, long currentBitrate) {
        FormatSelectionConfig bufferConfig = playerConfig.proto.bufferConfig;
        if (bufferConfig == null) {
            bufferConfig = FormatSelectionConfig.DEFAULT;
        }

        if (!bufferConfig.enableBitrateAdjust) {
            return duration;
        }

        if (currentBitrate <= 0) {
            return 0L;
        }

        long offset = entry.offset;
        // entry.offset is the chunk duration in µs and entry.length its size in bytes, so this
        // yields the chunk's bits per second. Example: 625,000 bytes over 5,000,000 µs gives
        // 625000 × 8e6 / 5e6 = 1,000,000.
        int length = (offset > 0 && entry.length > 0) ? (int) ((entry.length * 8.0E6) / offset) : 0;
        // The time to download the chunk at the current rate. Continuing the example at 2,000,000
        // bps, this is 5e6 × 1e6 / 2e6 = 2,500,000 µs.
        long offsetAdjust = offset * length / currentBitrate;

        // The buffer grows by the chunk duration and shrinks by the download time. With a duration
        // of 10,000,000 this gives 10e6 + 5e6 − 2.5e6 = 12,500,000 µs, and it is floored at 0.
        return Math.max(0L, duration + offset - offsetAdjust);
    }

    /**
     * Returns the first format, in array order, that passes the tier-threshold rule, can be played
     * from what is buffered or cached and lies within the tier range. If none is in range, it
     * returns the first format that passed the other checks, or null when nothing did. When
     * tracing is on, it times each fallback checkFormat call and reports the slowest one through
     * logMetric.
     */
    private final TrackFormatBase selectBestFormat(TrackFormatBase[] formats, long bufferDuration) {
        AbstractExperimentFlags flags = this.session;
        FlagValues selectionFlags = flags.selectionFlags;
        if (selectionFlags.startOffset + 79 >= 0) {
            boolean hit1 = Flags.state.loaded;
        }
        boolean hit2 = Flags.state.loaded;
        LoadingConfigSource configSource = selectionFlags.configSource;

        int tryMax;
        if (configSource != null) {
            PlayerConfigProto config;
            // When the source has no loaded config, this subscribes to its future and blocks for
            // the first value, using PlayerConfigProto.DEFAULT if that value is null. A failure
            // other than NullPointerException is reported and then rethrown as a
            // NullPointerException carrying the original cause; the same sequence recurs at every
            // config read below.
            if (configSource.config == null) {
                bvkf future = configSource.configFuture;
                Object defVal = PlayerConfigProto.DEFAULT;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook registry = ErrorReporter6.registry;
                    future.e(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    ErrorReporter6.onError(inner);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(inner);
                    throw npe2;
                }
                Object result = holder.blockingGet();
                config = (PlayerConfigProto) (result != null ? result : defVal);
            } else {
                config = configSource.config;
            }

            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagEntry = (ExperimentFlag) expConfig.flags.get(45422369L);
            // The flag counts only when it holds a boolean (valueCase 1) that is true. Together
            // with data saver, it removes the upper tier bound, so any allowed and playable format
            // at or above tryMin is accepted.
            if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value
                    && this.videoQuality.equals(PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER)) {
                tryMax = Integer.MAX_VALUE;
            } else {
                tryMax = this.qualityRange.max;
            }
        } else {
            tryMax = this.qualityRange.max;
        }

        int tryMin = this.qualityRange.min;

        TimeSource timeSource = TimeSources.SYSTEM;
        ElapsedTimer timer = new ElapsedTimer(timeSource);
        if (timer.running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        timer.running = true;
        timer.startNanos = timer.timeSource.read();

        // bestTime and lastId track the slowest fallback check for the trace log; both stay 0 and
        // empty when tracing is off.
        int len = formats.length;
        long bestTime = 0L;
        TrackFormatBase fallbackFormat = null;
        String lastId = "";

        for (int i = 0; i < len; i++) {
            TrackFormatBase format = formats[i];
            TrackCandidate candidate = (TrackCandidate) format;
            int width = candidate.format.width;
            int height = candidate.format.height;
            // The tier is computed with the larger dimension first, so a portrait 1080×1920 and a
            // landscape 1920×1080 share a tier. Formats at or above tierThreshold are skipped
            // unless their itag is exempt. For example, if exempt formats sit at tiers 1440 and
            // 2160, the threshold is 1440, so a non-exempt 2160 format is skipped and a non-exempt
            // 1080 format is kept.
            if ((width < height ? ResolutionUtil.getResolutionTier(height, width)
                    : ResolutionUtil.getResolutionTier(width, height)) >= this.tierThreshold) {
                Set set = (Set) ItagRegistry.exemptItags.get();
                String fid = candidate.format.id;
                if (fid == null) {
                    fid = "";
                }
                // The itag is the integer at the start of the format id; a null id is treated as
                // empty before parsing.
                if (!set.contains(IntPrefixedStrings.parseLeadingInt(fid))) {
                    continue;
                }
            }

            CacheManager cache = this.cacheManager;
            String pid = this.playbackId;

            // Formats that are not playable from buffer or cache get a second, timed chance
            // through checkFormat; they are dropped only if that also fails.
            if (!SwitchUtil.isPlayable(cache, format, pid, this.playerConfig, this.fallbackEnabled, bufferDuration)) {
                ElapsedTimer t2 = new ElapsedTimer(timeSource);
                if (t2.running) {
                    throw new IllegalStateException("This stopwatch is already running.");
                }
                t2.running = true;
                t2.startNanos = t2.timeSource.read();

                boolean result = checkFormat(cache, format, pid, playerConfig, bufferDuration);

                if (flags.isTracingEnabled()) {
                    TimeUnit usMicro = TimeUnit.MICROSECONDS;
                    long elapsed = t2.elapsed();
                    TimeUnit nanos = TimeUnit.NANOSECONDS;
                    long us = elapsed / 1000L;
                    // Keeps only the slowest check and the id of its format, converting
                    // nanoseconds to microseconds by dividing by 1000.
                    if (us > bestTime) {
                        lastId = candidate.format.id;
                        if (lastId == null) {
                            lastId = "";
                        }
                        bestTime = us;
                    }
                }

                if (!result) {
                    continue;
                }
            }

            int fw = candidate.format.width;
            int fh = candidate.format.height;
            // Array order decides ties, so the first format inside [tryMin, tryMax] wins, and the
            // total loop time is logged before returning.
            if ((fw < fh ? ResolutionUtil.getResolutionTier(fh, fw) : ResolutionUtil.getResolutionTier(fw, fh)) <= tryMax) {
                int fw2 = candidate.format.width;
                int fh2 = candidate.format.height;
                if ((fw2 < fh2 ? ResolutionUtil.getResolutionTier(fh2, fw2)
                        : ResolutionUtil.getResolutionTier(fw2, fh2)) >= tryMin) {
                    if (flags.isTracingEnabled()) {
                        TimeUnit usMicro3 = TimeUnit.MICROSECONDS;
                        long fullElapsed = timer.elapsed();
                        TimeUnit nanosUnit = TimeUnit.NANOSECONDS;
                        logMetric(bestTime, lastId, fullElapsed / 1000L, len);
                    }
                    return format;
                }
            }

            // Remembers the first allowed, playable format outside the range, so a caller still
            // gets something playable when nothing fits.
            if (fallbackFormat == null) {
                fallbackFormat = format;
            }
        }

        if (flags.isTracingEnabled()) {
            TimeUnit usMicrosUnit = TimeUnit.MICROSECONDS;
            long eOld = timer.elapsed();
            TimeUnit nanosUnit2 = TimeUnit.NANOSECONDS;
            logMetric(bestTime, lastId, eOld / 1000L, len);
        }
        // Null here means no format was both allowed and playable; updateSelection then uses the
        // bandwidth suggestion or the other paths.
        return fallbackFormat;
    }

    /**
     * Returns the first format in a tier window that fits the viewport, the bitrate budget, the
     * bandwidth cap and the metered-network rules, or else the last format in that window.
     * maxBitrate is the budget each candidate's bitrate must not exceed.
     */
    private final TrackFormatBase selectAffordableFormat(TrackFormatBase[] formats, long maxBitrate) {
        int capValue;
        // Data saver caps the top tier at the configured heightCap, or at 360 when that is 0;
        // every other quality leaves the cap unbounded.
        if (this.videoQuality.equals(PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER)) {
            LoadingConfigSource flagsSource = this.session.flagsSource;
            PlayerConfigProto proto;
            if (flagsSource.config == null) {
                bvkf future = flagsSource.configFuture;
                Object defVal = PlayerConfigProto.DEFAULT;
                BlockingObserver holder3 = new FirstValueObserver();
                try {
                    SubscribeHook registry = ErrorReporter6.registry;
                    future.e(holder3);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder3.blockingGet();
                proto = (PlayerConfigProto) (result != null ? result : defVal);
            } else {
                proto = flagsSource.config;
            }

            MediaConfig media = proto.mediaConfig;
            PlayerFlags playerFlags = (media == null ? MediaConfig.DEFAULT : media).playerFlags;
            capValue = (playerFlags == null ? PlayerFlags.DEFAULT : playerFlags).heightCap;
            if (capValue == 0) {
                capValue = 360;
            }
        } else {
            capValue = Integer.MAX_VALUE;
        }

        // The tighter of the range max and the data-saver cap; for example, a range max of 1080
        // under data saver with the default cap gives 360.
        int maxResTier = Math.min(this.qualityRange.max, capValue);
        int count = formats.length;
        int loLimit = 0;
        // Scans from the front for the first format at or below the cap, clamping to the last
        // index when none qualifies. When formats run from the highest tier down, this is the top
        // of the window.
        while (true) {
            if (loLimit >= count) {
                loLimit = count - 1;
                break;
            }
            TrackCandidate candidate = (TrackCandidate) formats[loLimit];
            int fw = candidate.format.width;
            int fh = candidate.format.height;
            if ((fw < fh ? ResolutionUtil.getResolutionTier(fh, fw) : ResolutionUtil.getResolutionTier(fw, fh)) <= maxResTier) {
                break;
            }
            loLimit++;
        }

        int qrMin = this.qualityRange.min;
        int hiLimit = count - 1;
        // Scans from the back for the last format at or above the range min, clamping to 0. For
        // tiers [2160, 1080, 720, 480, 240] with max 1080 and min 480, loLimit is 1 and hiLimit is
        // 3.
        while (true) {
            if (hiLimit < 0) {
                hiLimit = 0;
                break;
            }
            TrackCandidate candidate2 = (TrackCandidate) formats[hiLimit];
            int fw2 = candidate2.format.width;
            int fh2 = candidate2.format.height;
            if ((fw2 < fh2 ? ResolutionUtil.getResolutionTier(fh2, fw2) : ResolutionUtil.getResolutionTier(fw2, fh2)) >= qrMin) {
                break;
            }
            hiLimit--;
        }

        // A single-format window, or bounds that have crossed, returns formats[loLimit] without
        // further checks.
        if (loLimit >= hiLimit) {
            return formats[loLimit];
        }

        Collection preferredItags = this.qualityRange.preferredItags;
        List preferredList = new ArrayList();
        List rangeList = new ArrayList();
        AbstractExperimentFlags flags;
        ExperimentFlag flag;
        int k3 = loLimit;
        // Copies the window into rangeList. When the preferred-itag flag is true and
        // preferredItags is not empty, it also collects the window's formats whose itag is
        // preferred. The flag is read again from config for each index.
        while (true) {
            flags = this.session;
            flag = null;
            if (k3 > hiLimit) {
                break;
            }
            FlagValues ladderFlags = flags.ladderFlags;
            if (ladderFlags.startOffset + 88 >= 0) {
                boolean hit4 = Flags.state.loaded;
            }
            boolean hit5 = Flags.state.loaded;
            LoadingConfigSource configSource = ladderFlags.configSource;
            if (configSource != null) {
                PlayerConfigProto config;
                if (configSource.config == null) {
                    bvkf future2 = configSource.configFuture;
                    Object defVal2 = PlayerConfigProto.DEFAULT;
                    BlockingObserver hold = new FirstValueObserver();
                    try {
                        SubscribeHook registry2 = ErrorReporter6.registry;
                        future2.e(hold);
                    } catch (NullPointerException npe2) {
                        throw npe2;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe3.initCause(ex);
                        throw npe3;
                    }
                    Object r = hold.blockingGet();
                    if (r != null) {
                        defVal2 = r;
                    }
                    config = (PlayerConfigProto) defVal2;
                } else {
                    config = configSource.config;
                }

                ExperimentConfig expConf = config.experimentConfig;
                if (expConf == null) {
                    expConf = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag preferFlag = (ExperimentFlag) expConf.flags.get(45400072L);
                if (preferFlag != null) {
                    flag = preferFlag;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !preferredItags.isEmpty()) {
                    String lbl = ((TrackCandidate) formats[k3]).format.id;
                    if (lbl == null) {
                        lbl = "";
                    }
                    if (preferredItags.contains(IntPrefixedStrings.parseLeadingInt(lbl))) {
                        preferredList.add(formats[k3]);
                    }
                }
            }
            rangeList.add(formats[k3]);
            k3++;
        }

        // After the loop, flag is null, having been reset at the top of the exiting iteration, so
        // only the lookup below can set it.
        FlagValues ladderFlags = flags.ladderFlags;
        int offset = ladderFlags.startOffset;
        if (offset + 88 >= 0) {
            boolean hit6 = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean hit7 = flagState.loaded;
        LoadingConfigSource configSource2 = ladderFlags.configSource;
        List finalList = preferredList;
        if (configSource2 != null) {
            PlayerConfigProto config2;
            if (configSource2.config == null) {
                bvkf future3 = configSource2.configFuture;
                Object defVal3 = PlayerConfigProto.DEFAULT;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook reg3 = ErrorReporter6.registry;
                    future3.e(holder);
                } catch (NullPointerException npe5) {
                    throw npe5;
                } catch (Throwable ex3) {
                    Exceptions.throwIfFatal(ex3);
                    ErrorReporter6.onError(ex3);
                    NullPointerException npe6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe6.initCause(ex3);
                    throw npe6;
                }
                Object res2 = holder.blockingGet();
                config2 = (PlayerConfigProto) (res2 != null ? res2 : defVal3);
            } else {
                config2 = configSource2.config;
            }

            ExperimentConfig expConf2 = config2.experimentConfig;
            if (expConf2 == null) {
                expConf2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag preferFlag2 = (ExperimentFlag) expConf2.flags.get(45400072L);
            // The preferred subset is used only when its flag is on and the subset is not empty.
            // It is discarded in favour of the full window when the second flag is true and the
            // range mode is not 1.
            if (preferFlag2 != null && preferFlag2.valueCase == 1 && (Boolean) preferFlag2.value && !preferredList.isEmpty()) {
                offset += 141;
                if (offset >= 0) {
                    boolean hit8 = flagState.loaded;
                }
                boolean hit9 = flagState.loaded;
                PlayerConfigProto config3;
                if (configSource2.config == null) {
                    bvkf future4 = configSource2.configFuture;
                    Object defVal4 = PlayerConfigProto.DEFAULT;
                    BlockingObserver holder4 = new FirstValueObserver();
                    try {
                        SubscribeHook reg4 = ErrorReporter6.registry;
                        future4.e(holder4);
                    } catch (NullPointerException npe7) {
                        throw npe7;
                    } catch (Throwable ex4) {
                        Exceptions.throwIfFatal(ex4);
                        ErrorReporter6.onError(ex4);
                        NullPointerException npe8 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe8.initCause(ex4);
                        throw npe8;
                    }
                    Object res3 = holder4.blockingGet();
                    config3 = (PlayerConfigProto) (res3 != null ? res3 : defVal4);
                } else {
                    config3 = configSource2.config;
                }

                ExperimentConfig expConf3 = config3.experimentConfig;
                if (expConf3 == null) {
                    expConf3 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag keepFlag = (ExperimentFlag) expConf3.flags.get(45476079L);
                if (keepFlag != null) {
                    flag = keepFlag;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.qualityRange.mode != 1) {
                    finalList = rangeList;
                }
            } else {
                finalList = rangeList;
            }
        } else {
            finalList = rangeList;
        }

        boolean isEmpty = finalList.isEmpty();
        // An empty candidate list throws only when debug checks are on; otherwise getLast below
        // runs on the empty list.
        if (DebugFlags.debugEnabled && isEmpty) {
            throw new IllegalArgumentException();
        }

        // Removes formats blocked by the tier threshold unless they are exempt, but keeps the
        // unfiltered list if filtering would leave nothing.
        List subselect = new ArrayList();
        int n = finalList.size();
        for (int j = 0; j < n; j++) {
            TrackFormatBase cand = (TrackFormatBase) finalList.get(j);
            if (cand.getPixelRank() < this.tierThreshold
                    || ((Set) ItagRegistry.exemptItags.get()).contains(IntPrefixedStrings.parseLeadingInt(cand.getLabel()))) {
                subselect.add(cand);
            }
        }

        if (true != subselect.isEmpty()) {
            finalList = subselect;
        }

        int size = finalList.size();
        int m = 0;
        TrackFormatBase cand2;
        // The first candidate that passes every check is returned at once, so list order sets the
        // preference.
        while (m < size) {
            cand2 = (TrackFormatBase) finalList.get(m);
            int wVal = cand2.getWidth();
            int hVal = cand2.getHeight();
            int viewW = this.viewportWidth;
            int viewH = this.viewportHeight;
            PlaybackVideoQuality quality = this.videoQuality;
            PlaybackVideoQuality higherQuality = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_HIGHER_QUALITY;

            boolean accept;
            // Higher quality uses highQualityFitScale for the viewport fit; every other quality
            // uses defaultFitScale.
            if (FormatSelector.fitsViewport(wVal, hVal, viewW, viewH,
                    quality.equals(higherQuality) ? this.highQualityFitScale : this.defaultFitScale)
                    && cand2.getBitrate() <= maxBitrate) {
                long fmtBitrate = cand2.getBitrate();
                FormatStreamModel stream = ((MedialibTrackSelector$$ExternalSyntheticLambda3) this.configSupplier).a.formatStream;
                int audioBitrate;
                if (stream == null) {
                    audioBitrate = 0;
                } else {
                    audioBitrate = stream.bitrate;
                }
                int rankVal = cand2.getPixelRank();
                // Without a known audio bitrate, 48000 is assumed for candidates ranked 240 or
                // below and 128000 for the rest, and that figure joins the video bitrate in the
                // bandwidth-cap check.
                if (audioBitrate <= 0) {
                    if (rankVal <= 240) {
                        audioBitrate = 48000;
                    } else {
                        audioBitrate = 128000;
                    }
                }

                FormatRange range = this.qualityRange;
                PlayerConfigModel config = this.playerConfig;
                NetworkMonitor monitor = this.networkMonitor;
                int networkType = monitor.getType();
                if (range.mode == 1 || BandwidthCapUtil.fitsBandwidthCap(fmtBitrate, audioBitrate, config, networkType)) {
                    int nextModeEq = this.qualityRange.mode;
                    // By operator precedence this is: higher quality, or else (rank within
                    // rankLimit or an unmetered network) and (mode 1 or the format is allowed for
                    // this playback).
                    accept = this.videoQuality.equals(higherQuality)
                            || (cand2.getPixelRank() <= rankLimit || !monitor.isMetered())
                            && (this.qualityRange.mode == 1
                                    || SwitchUtil.isAllowedFormat(this.cacheManager, playbackId, this.playerConfig, cand2.getLabel()));
                } else {
                    accept = false;
                }
            } else {
                accept = false;
            }
            m++;
            if (accept) {
                return cand2;
            }
        }

        // When no candidate passes, the last entry is returned, which is the lowest tier when
        // formats run from high to low.
        cand2 = (TrackFormatBase) IterableUtil.getLast(finalList);
        return cand2;
    }

    // Logs selection timing, at most remainingLogs times
    private final void logMetric(long slowestCheckUs, String slowestId, long totalUs, int numFormats) {
        // The post-decrement logs on the first 100 calls only; afterwards the counter keeps
        // falling below zero without logging.
        if (remainingLogs-- > 0) {
            // Fields in order: total selection time in µs, number of formats, id of the slowest
            // checked format, and that check's time in µs.
            logger.log("cml", "m.read;src.default." + totalUs + ";details." + numFormats + "." + slowestId + "." + slowestCheckUs);
        }
    }

    /**
     * Runs one selection pass. chunks is the queue of loaded chunks; bufferDuration is the
     * playback position in µs, as it is divided by 1000 for the "p." log field; availableBuffer is
     * the buffered µs ahead; formats are the candidates. The result is written into currentInfo's
     * selected format, trigger, queue size and bitrate estimate. Any throwable is turned into a
     * playback error posted to the player's main handler instead of propagating.
     */
    @Override
    public final void updateSelection(
            List chunks,
            long bufferDuration,
            long availableBuffer,
            TrackFormatBase[] formats,
            TrackSelectionInfo currentInfo) {

        PlaybackSession sess = this.session;
        LoadingConfigSource configHolder = sess.flagsSource;

        PlayerConfigProto protoA;
        if (configHolder.config == null) {
            bvkf future = configHolder.configFuture;
            Object defVal = PlayerConfigProto.DEFAULT;
            BlockingObserver holder = new FirstValueObserver();
            try {
                SubscribeHook reg = ErrorReporter6.registry;
                future.e(holder);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe2.initCause(e2);
                throw npe2;
            }
            Object got = holder.blockingGet();
            protoA = (PlayerConfigProto) (got != null ? got : defVal);
        } else {
            protoA = configHolder.config;
        }

        MediaConfig mediaCfg = protoA.mediaConfig;
        ViewportConfig bufCfg = (mediaCfg == null ? MediaConfig.DEFAULT : mediaCfg).bufferConfig;
        // With useViewportSize on, the viewport is refreshed from the supplier, but only when both
        // dimensions are known; a -1 in either keeps the previous size.
        if ((bufCfg == null ? ViewportConfig.DEFAULT : bufCfg).useViewportSize) {
            ViewportSize viewport = (ViewportSize) this.viewportSupplier.get();
            int vw = viewport.width;
            if (vw != -1) {
                int vh = viewport.height;
                if (vh != -1) {
                    this.viewportWidth = vw;
                    this.viewportHeight = vh;
                }
            }
        }

        this.selectionTimer.start();

        // Recomputed on each pass as the lowest tier among formats whose itag is exempt. When no
        // format is exempt it stays Integer.MAX_VALUE, so no format is blocked by tier.
        int minExemptTier = Integer.MAX_VALUE;
        for (int i = 0; i < formats.length; i++) {
            TrackFormatBase cur = formats[i];
            Set set = (Set) ItagRegistry.exemptItags.get();
            TrackCandidate curCandidate = (TrackCandidate) cur;
            String key = curCandidate.format.id;
            if (key == null) {
                key = "";
            }
            if (set.contains(IntPrefixedStrings.parseLeadingInt(key))) {
                int fw = curCandidate.format.width;
                int fh = curCandidate.format.height;
                minExemptTier = Math.min(minExemptTier,
                        fw < fh ? ResolutionUtil.getResolutionTier(fh, fw) : ResolutionUtil.getResolutionTier(fw, fh));
            }
        }

        this.tierThreshold = minExemptTier;

        try {
            QualityController qc = this.qualityController;
            qc.startLoading();
            // The controller's manual state chooses which of its two flags decides whether the
            // quality setting is re-read for this key.
            if (qc.manualFormat ? qc.remoteFlag : qc.useRemoteFlag) {
                this.videoQuality = qc.getVideoQuality(qualityKey);
            }

            BitrateEstimate est = this.configHandler.getState();

            PlayerConfigProto configValue;
            if (configHolder.config == null) {
                bvkf future2 = configHolder.configFuture;
                Object defVal2 = PlayerConfigProto.DEFAULT;
                BlockingObserver holder2 = new FirstValueObserver();
                try {
                    SubscribeHook reg2 = ErrorReporter6.registry;
                    future2.e(holder2);
                } catch (NullPointerException npe3) {
                    throw npe3;
                } catch (Throwable ex2) {
                    Exceptions.throwIfFatal(ex2);
                    ErrorReporter6.onError(ex2);
                    NullPointerException npe4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe4.initCause(ex2);
                    throw npe4;
                }
                Object val = holder2.blockingGet();
                configValue = (PlayerConfigProto) (val != null ? val : defVal2);
            } else {
                configValue = configHolder.config;
            }

            MediaConfig mediaCfg2 = configValue.mediaConfig;
            MediaTiming timing = (mediaCfg2 == null ? MediaConfig.DEFAULT : mediaCfg2).timingConfig;
            // A positive lookaheadUs replaces the estimate with one built from that lookahead
            // value and the original estimate's source.
            if ((timing == null ? MediaTiming.DEFAULT : timing).lookaheadUs > 0L) {
                PlayerConfigProto configValue2;
                if (configHolder.config == null) {
                    bvkf future3 = configHolder.configFuture;
                    Object defVal3 = PlayerConfigProto.DEFAULT;
                    BlockingObserver holder3 = new FirstValueObserver();
                    try {
                        SubscribeHook reg3 = ErrorReporter6.registry;
                        future3.e(holder3);
                    } catch (NullPointerException npe5) {
                        throw npe5;
                    } catch (Throwable ex3) {
                        Exceptions.throwIfFatal(ex3);
                        ErrorReporter6.onError(ex3);
                        NullPointerException npe6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe6.initCause(ex3);
                        throw npe6;
                    }
                    Object val3 = holder3.blockingGet();
                    configValue2 = (PlayerConfigProto) (val3 != null ? val3 : defVal3);
                } else {
                    configValue2 = configHolder.config;
                }

                MediaConfig mediaCfg3 = configValue2.mediaConfig;
                MediaTiming timing2 = (mediaCfg3 == null ? MediaConfig.DEFAULT : mediaCfg3).timingConfig;
                long lookahead = (timing2 == null ? MediaTiming.DEFAULT : timing2).lookaheadUs;
                int source = est.source;
                est = new BitrateEstimate(lookahead, source);
            }

            TrackFormatBase current = currentInfo.selectedFormat;
            long estimatedBitrate = est.bitrate;
            NetworkMonitor monitor = this.networkMonitor;
            boolean connected = monitor.isConnected();
            TrackFormatBase previous = null;
            SwitchDecision switchDecision;
            TrackFormatBase best;
            // While disconnected, the choice is limited to what selectBestFormat can play from
            // buffer or cache. The trigger is 0 when the pick matches the current candidate's
            // format and 3 otherwise, and the reason is 10003.
            if (!connected && (best = selectBestFormat(formats, bufferDuration + availableBuffer)) != null) {
                int origSource = current instanceof TrackCandidate
                        && ((TrackCandidate) best).format.equals(((TrackCandidate) current).format) ? 0 : 3;
                int something = chunks.size();
                switchDecision = new SwitchDecision(best, origSource, 10003, something);
            } else {
                switchDecision = null;
            }

            // Logged as the q. value when no quality range is set.
            Object unknownMode = "na";
            if (switchDecision == null) {
                int qm = this.qualityRange.mode;
                // Modes other than 1 and 2 are adaptive; modes 1 and 2 go to the fixed-range
                // branch further down.
                if (qm != 1 && qm != 2) {
                    FormatSelectionConfig bc2 = this.playerConfig.proto.bufferConfig;
                    float bitrateDiv = (bc2 == null ? FormatSelectionConfig.DEFAULT : bc2).bitrateDivisor;
                    // A zero divisor becomes infinity, so growth is 0 and the fraction stays at
                    // the target fraction.
                    if (bitrateDiv == 0.0f) {
                        bitrateDiv = Float.POSITIVE_INFINITY;
                    }
                    float fraction = 1.0f;
                    // A negative divisor leaves the fraction at 1.0. Otherwise the fraction rises
                    // linearly with buffered seconds. Example: target 0.7, divisor 20 and
                    // 10,000,000 µs buffered give growth 0.3 / 20 × 10 = 0.15 and a fraction of
                    // 0.85; at 60 s buffered the sum is 1.6, which is clamped to 1.0.
                    if (!(bitrateDiv <= 0.0f)) {
                        FormatSelectionConfig bc22 = this.playerConfig.proto.bufferConfig;
                        float target = (bc22 == null ? FormatSelectionConfig.DEFAULT : bc22).targetFraction;
                        float growth = (1.0f - (target == 0.0f ? 0.7f : target)) / bitrateDiv * availableBuffer / 1000000.0f;
                        float target2 = (bc22 == null ? FormatSelectionConfig.DEFAULT : bc22).targetFraction;
                        fraction = Math.min(1.0f, (target2 != 0.0f ? target2 : 0.7f) + growth);
                    }

                    FormatSelectionConfig bc4 = this.playerConfig.proto.bufferConfig;
                    int capSample;
                    // Unless skipSwitchCap is set, the audio stream bitrate is taken out of the
                    // video budget; a missing stream counts as 0.
                    if ((bc4 == null ? FormatSelectionConfig.DEFAULT : bc4).skipSwitchCap) {
                        capSample = 0;
                    } else {
                        FormatStreamModel stream = ((MedialibTrackSelector$$ExternalSyntheticLambda3) this.configSupplier).a.formatStream;
                        if (stream == null) {
                            capSample = 0;
                        } else {
                            capSample = stream.bitrate;
                        }
                    }

                    // Example: an estimate of 4,000,000 at fraction 0.85 and speed 1.25, less
                    // 128,000 of audio, gives 4e6 × 0.85 / 1.25 − 128000 = 2,592,000. The result
                    // can be negative when audio exceeds the scaled estimate.
                    long capped = (long) (estimatedBitrate * fraction / playbackSpeed - capSample);
                    TrackFormatBase suggestion = selectAffordableFormat(formats, capped);
                    int queueSize = chunks.size();
                    long combined = bufferDuration + availableBuffer;
                    // selectBestFormat looks only at buffer and cache coverage up to position plus
                    // buffered time; its pick competes with the bandwidth suggestion.
                    TrackFormatBase selected = selectBestFormat(formats, combined);

                    TrackFormatBase chosen;
                    int reason;
                    if (selected != null) {
                        boolean dataSaverKeepsSelected = false;
                        FlagValues selectionFlags = sess.selectionFlags;
                        if (selectionFlags.startOffset + 79 >= 0) {
                            boolean loaded1 = Flags.state.loaded;
                        }
                        boolean loaded2 = Flags.state.loaded;
                        LoadingConfigSource configSource2 = selectionFlags.configSource;
                        if (configSource2 != null) {
                            PlayerConfigProto config2;
                            if (configSource2.config == null) {
                                bvkf future4 = configSource2.configFuture;
                                Object defVal4 = PlayerConfigProto.DEFAULT;
                                BlockingObserver holder4 = new FirstValueObserver();
                                future4.e(holder4);
                                Object o5 = holder4.blockingGet();
                                config2 = (PlayerConfigProto) (o5 != null ? o5 : defVal4);
                            } else {
                                config2 = configSource2.config;
                            }

                            ExperimentConfig expConf3 = config2.experimentConfig;
                            if (expConf3 == null) {
                                expConf3 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag entryC = (ExperimentFlag) expConf3.flags.get(45422369L);
                            if (entryC != null && entryC.valueCase == 1 && (Boolean) entryC.value
                                    && this.videoQuality.equals(PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER)) {
                                dataSaverKeepsSelected = true;
                            }
                        }

                        // With the data-saver flag on, the buffer-based pick wins outright, with
                        // reason 10003.
                        if (dataSaverKeepsSelected) {
                            chosen = selected;
                            reason = 10003;
                        } else {
                            int wA = ((TrackCandidate) selected).format.width;
                            int hA = ((TrackCandidate) selected).format.height;
                            // The bandwidth suggestion replaces the buffer-based pick only when
                            // the pick is a lower tier, is not playable from buffer or cache, the
                            // network is connected, and the tier gap exceeds maxQualityGap.
                            // Example: a pick at 480, a suggestion at 1080 and a maxQualityGap of
                            // 360 give a gap of 600, so the suggestion wins.
                            if ((wA < hA ? ResolutionUtil.getResolutionTier(hA, wA) : ResolutionUtil.getResolutionTier(wA, hA)) < suggestion.getPixelRank()
                                    && !SwitchUtil.isPlayable(this.cacheManager, selected, playbackId, this.playerConfig, this.fallbackEnabled, combined)
                                    && monitor.isConnected()) {
                                int suggestedRank = suggestion.getPixelRank();
                                int wB = ((TrackCandidate) selected).format.width;
                                int hB = ((TrackCandidate) selected).format.height;
                                int gap = suggestedRank - (wB < hB ? ResolutionUtil.getResolutionTier(hB, wB) : ResolutionUtil.getResolutionTier(wB, hB));
                                FormatSelectionConfig bc5 = this.playerConfig.proto.bufferConfig;
                                if (gap > (bc5 == null ? FormatSelectionConfig.DEFAULT : bc5).maxQualityGap) {
                                    chosen = suggestion;
                                    reason = 0;
                                } else {
                                    chosen = selected;
                                    reason = 10003;
                                }
                            } else {
                                chosen = selected;
                                reason = 10003;
                            }
                        }
                    } else {
                        chosen = suggestion;
                        reason = 0;
                    }

                    // Hysteresis against the current format. qCmp and isBetter compare the chosen
                    // format with the current one before any revert below, and the trigger logic
                    // after the block uses those original values.
                    int trigger;
                    if (current != null) {
                        if (!current.equals(chosen)) {
                            int qCmp = QualityComparator.compare(chosen, current);
                            boolean isBetter = QualityComparator.compare(chosen, current) > 0;
                            // The switch rules apply only while the current format is itself
                            // allowed: below the tier threshold or exempt, and within rankLimit or
                            // on an unmetered network.
                            if (current.getPixelRank() < tierThreshold
                                    || ((Set) ItagRegistry.exemptItags.get()).contains(IntPrefixedStrings.parseLeadingInt(current.getLabel()))) {
                                int currentRank = current.getPixelRank();
                                int limit = this.rankLimit;
                                FitPolicy policy = FormatSelector.defaultPolicy;
                                if (currentRank <= limit || !monitor.isMetered()) {
                                    // Down-switch: the adjusted buffer after one chunk of the
                                    // chosen format is compared with localMax. Below localMax, the
                                    // player stays on the current format with reason 0. At or
                                    // above localMax, and also at or above localMin, a switch
                                    // request is made and its result becomes the queue size.
                                    if (qCmp < 0) {
                                        long adj = adjustForBitrate(availableBuffer, indexEntryFor(chunks, chosen), capped);
                                        PlaybackVideoQuality quality = this.videoQuality;
                                        PlaybackVideoQuality higherQuality = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_HIGHER_QUALITY;
                                        long localMin;
                                        if (quality.equals(higherQuality)) {
                                            localMin = 0L;
                                        } else {
                                            localMin = this.playerConfig.getRetryDelayMs(monitor.getType());
                                        }
                                        long localMax;
                                        if (this.videoQuality.equals(higherQuality)) {
                                            localMax = 0L;
                                        } else {
                                            ClockState cs = ((Factories$$ExternalSyntheticLambda5) clockSupplier).a;
                                            long baseUs = cs.baseTimeUs;
                                            long maxLimit = Long.MAX_VALUE;
                                            if (baseUs != Long.MAX_VALUE) {
                                                maxLimit = baseUs + TimeUnit.MILLISECONDS.toMicros(cs.offsetMs);
                                            }
                                            long remaining = Math.max(0L, maxLimit - bufferDuration);
                                            FormatSelectionConfig bc6 = this.playerConfig.proto.bufferConfig;
                                            int targetMs = (bc6 == null ? FormatSelectionConfig.DEFAULT : bc6).bufferTargetMs;
                                            // localMax is the smaller of the time left to the
                                            // clock limit and the buffer target (10,000 ms when 0)
                                            // in µs. Example: 30,000,000 µs left and the default
                                            // target give 10,000,000, so an adjusted buffer of
                                            // 8,000,000 keeps the current format.
                                            localMax = Math.min(remaining, (targetMs == 0 ? 10000 : targetMs) * 1000L);
                                        }
                                        if (adj >= localMax) {
                                            if (adj >= localMin) {
                                                queueSize = SwitchUtil.requestSwitch(sess, chunks, bufferDuration, localMin,
                                                        new SwitchTarget(this, chosen));
                                            }
                                        } else {
                                            chosen = current;
                                            reason = 0;
                                        }
                                    } else if (isBetter) {
                                        IndexEntry entryB = indexEntryFor(chunks, current);
                                        if (!this.videoQuality.equals(PlaybackVideoQuality.VIDEO_QUALITY_SETTING_DATA_SAVER)) {
                                            long fmtB = current.getBitrate();
                                            FormatSelectionConfig bc7 = this.playerConfig.proto.bufferConfig;
                                            if (!(bc7 == null ? FormatSelectionConfig.DEFAULT : bc7).preferNewFormat || fmtB > capped) {
                                                long fmtBitrateB = current.getBitrate();
                                                FormatStreamModel stream2 = ((MedialibTrackSelector$$ExternalSyntheticLambda3) this.configSupplier).a.formatStream;
                                                int capInt2;
                                                if (stream2 == null) {
                                                    capInt2 = 0;
                                                } else {
                                                    capInt2 = stream2.bitrate;
                                                }
                                                int rankB = current.getPixelRank();
                                                if (capInt2 <= 0) {
                                                    if (rankB <= 240) {
                                                        capInt2 = 48000;
                                                    } else {
                                                        capInt2 = 128000;
                                                    }
                                                }
                                                FormatRange range = this.qualityRange;
                                                PlayerConfigModel config3 = this.playerConfig;
                                                int networkType = monitor.getType();
                                                if (range.mode == 1 || BandwidthCapUtil.fitsBandwidthCap(fmtBitrateB, capInt2, config3, networkType)) {
                                                    long adjB = adjustForBitrate(availableBuffer, entryB, capped);
                                                    FormatSelectionConfig bc8 = this.playerConfig.proto.bufferConfig;
                                                    int msTarget = (bc8 == null ? FormatSelectionConfig.DEFAULT : bc8).minDownloadMs;
                                                    if (adjB >= (msTarget == 0 ? 25000 : msTarget) * 1000L) {
                                                        chosen = current;
                                                        reason = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            trigger = 10001;
                            // By precedence this is (upgrade and current bitrate within budget) or
                            // (downgrade and chosen bitrate at or below the previous budget).
                            // Either case sets trigger and reason to 10001; every other changed
                            // case gets trigger 3.
                            if (isBetter && current.getBitrate() <= capped || qCmp < 0 && chosen.getBitrate() <= lastTargetUs) {
                                reason = 10001;
                                previous = current;
                            } else {
                                previous = current;
                                trigger = 3;
                            }
                        } else {
                            // The chosen format equals the current one, so trigger 0 leaves
                            // currentInfo.trigger untouched later.
                            previous = current;
                            trigger = 0;
                        }
                    } else {
                        trigger = 0;
                    }

                    PlayerConfigProto configValue4;
                    if (configHolder.config == null) {
                        bvkf future5 = configHolder.configFuture;
                        Object defVal5 = PlayerConfigProto.DEFAULT;
                        BlockingObserver holder5 = new FirstValueObserver();
                        try {
                            SubscribeHook reg5 = ErrorReporter6.registry;
                            future5.e(holder5);
                        } catch (NullPointerException npe7) {
                            throw npe7;
                        } catch (Throwable ex5) {
                            Exceptions.throwIfFatal(ex5);
                            ErrorReporter6.onError(ex5);
                            NullPointerException npe8 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe8.initCause(ex5);
                            throw npe8;
                        }
                        Object val5 = holder5.blockingGet();
                        configValue4 = (PlayerConfigProto) (val5 != null ? val5 : defVal5);
                    } else {
                        configValue4 = configHolder.config;
                    }

                    MediaConfig mediaCfg4 = configValue4.mediaConfig;
                    MediaTiming timing4 = (mediaCfg4 == null ? MediaConfig.DEFAULT : mediaCfg4).timingConfig;
                    if ((timing4 == null ? MediaTiming.DEFAULT : timing4).debugLogging) {
                        // A trace of the budget, viewport, suggestion id and buffer-pick id is
                        // prepared only when the choice differs from the previous format's label
                        // or either side is null. It is prefixed with the summary fields at log
                        // time.
                        if (previous == null || chosen == null || !chosen.getLabel().equals(previous.getLabel())) {
                            int vw = this.viewportWidth;
                            int vh = this.viewportHeight;
                            String suggestionId = suggestion != null ? suggestion.getLabel() : "na";
                            String selectedId;
                            if (selected != null) {
                                selectedId = ((TrackCandidate) selected).format.id;
                                if (selectedId == null) {
                                    selectedId = "";
                                }
                            } else {
                                selectedId = "na";
                            }
                            debugTrace = ";bre." + capped + ";vpw." + vw + ";vph." + vh + ";oft." + suggestionId + ";caft." + selectedId;
                        }
                        current = previous;
                    }
                    // Stored for the next pass's 10001 down-switch test.
                    lastTargetUs = capped;
                    switchDecision = new SwitchDecision(chosen, trigger, reason, queueSize);
                } else {
                    // Fixed-range modes use the raw estimate as the budget, with no fraction,
                    // speed or audio adjustment, and switch with a zero minimum buffer.
                    TrackFormatBase fixedFormat = selectAffordableFormat(formats, estimatedBitrate);

                    PlayerConfigProto configValue5;
                    if (configHolder.config == null) {
                        bvkf future6 = configHolder.configFuture;
                        Object defVal6 = PlayerConfigProto.DEFAULT;
                        BlockingObserver holder6 = new FirstValueObserver();
                        try {
                            SubscribeHook reg6 = ErrorReporter6.registry;
                            future6.e(holder6);
                        } catch (NullPointerException npe9) {
                            throw npe9;
                        } catch (Throwable ex6) {
                            Exceptions.throwIfFatal(ex6);
                            ErrorReporter6.onError(ex6);
                            NullPointerException npe10 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe10.initCause(ex6);
                            throw npe10;
                        }
                        Object val6 = holder6.blockingGet();
                        configValue5 = (PlayerConfigProto) (val6 != null ? val6 : defVal6);
                    } else {
                        configValue5 = configHolder.config;
                    }

                    MediaConfig mediaCfg5 = configValue5.mediaConfig;
                    MediaTiming timing5 = (mediaCfg5 == null ? MediaConfig.DEFAULT : mediaCfg5).timingConfig;
                    if ((timing5 == null ? MediaTiming.DEFAULT : timing5).debugLogging) {
                        FormatRange range = this.qualityRange;
                        if (range != null) {
                            int lastMin = cachedMin;
                            int rangeMin = range.min;
                            // The min/max trace is written only when both bounds differ from the
                            // last traced values; a change to just one of them leaves it
                            // unwritten.
                            if (lastMin != rangeMin) {
                                int lastMax = cachedMax;
                                int rangeMax = range.max;
                                if (lastMax != rangeMax) {
                                    cachedMin = rangeMin;
                                    cachedMax = rangeMax;
                                    debugTrace = StringConcat.concatInts(rangeMax, rangeMin, ";minq.", ";maxq.");
                                }
                            }
                        }
                    }
                    // In this branch the mode is 1 or 2, so mode 1 yields reason 2 and mode 2
                    // yields reason 10000; the trigger is always 2.
                    int fixedReason = this.qualityRange.mode != 2 ? 2 : 10000;
                    int fixedQueueSize = SwitchUtil.requestSwitch(sess, chunks, bufferDuration, 0L, new FixedSwitchTarget(fixedFormat));
                    switchDecision = new SwitchDecision(fixedFormat, 2, fixedReason, fixedQueueSize);
                }
            }

            PlayerConfigProto configValue6;
            if (configHolder.config == null) {
                bvkf future7 = configHolder.configFuture;
                Object defVal7 = PlayerConfigProto.DEFAULT;
                BlockingObserver holder7 = new FirstValueObserver();
                try {
                    SubscribeHook reg7 = ErrorReporter6.registry;
                    future7.e(holder7);
                } catch (NullPointerException npe11) {
                    throw npe11;
                } catch (Throwable ex7) {
                    Exceptions.throwIfFatal(ex7);
                    ErrorReporter6.onError(ex7);
                    NullPointerException npe12 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe12.initCause(ex7);
                    throw npe12;
                }
                Object val7 = holder7.blockingGet();
                configValue6 = (PlayerConfigProto) (val7 != null ? val7 : defVal7);
            } else {
                configValue6 = configHolder.config;
            }

            MediaConfig mediaCfg6 = configValue6.mediaConfig;
            MediaTiming timing6 = (mediaCfg6 == null ? MediaConfig.DEFAULT : mediaCfg6).timingConfig;
            if ((timing6 == null ? MediaTiming.DEFAULT : timing6).debugLogging) {
                TrackFormatBase decided = switchDecision.format;
                boolean unchanged = false;
                // The log line is skipped when the decided label matches the last one logged, the
                // reason is not reportable or repeats the last code, and no trace is pending. A
                // null decided format also takes the label branch.
                if (decided == null || this.lastSelectedId.equals(decided.getLabel())) {
                    int decidedReason = switchDecision.reason;
                    if ((!SwitchReasons.isReportable(decidedReason) || decidedReason == lastDecisionCode) && debugTrace.isEmpty()) {
                        unchanged = true;
                    }
                }
                if (!unchanged) {
                    long positionMs = bufferDuration / 1000L;
                    long bufferedMs = availableBuffer / 1000L;
                    String currentId = current != null ? current.getLabel() : "na";
                    String decidedId = decided != null ? decided.getLabel() : "na";
                    int decidedReason = switchDecision.reason;
                    FormatRange range = this.qualityRange;
                    // The summary holds position in ms, buffered ms, the current and decided
                    // labels, the reason and the range mode, followed by the pending trace; the
                    // combined string also becomes debugTrace until it is cleared just below.
                    String message = debugTrace = "p." + positionMs + ";bd." + bufferedMs + ";cft." + currentId + ";itag." + decidedId
                            + ";t." + decidedReason + ";q." + (range != null ? Integer.valueOf(range.mode) : unknownMode).toString() + debugTrace;
                    this.logger.log("fsr", message);
                }
                // Clearing the trace and recording the code and label here is what lets the next
                // pass suppress identical log lines.
                debugTrace = "";
                lastDecisionCode = switchDecision.reason;
                this.lastSelectedId = decided.getLabel();
            }

            currentInfo.selectedFormat = switchDecision.format;
            int decisionTrigger = switchDecision.trigger;
            // A zero trigger leaves the previous trigger in place; only a nonzero trigger
            // overwrites it.
            if (decisionTrigger != 0) {
                currentInfo.trigger = decisionTrigger;
            }
            currentInfo.queueSize = switchDecision.queueSize;
            currentInfo.bitrateEstimate = est;
        } catch (Throwable holderEx) {
            try {
                VideoHolder holder8 = this.videoHolder;
                TimeUnit mu = TimeUnit.MICROSECONDS;
                long ms = bufferDuration / 1000L;

                Pattern pattern = ErrorFormatter.PATTERN;
                String err = ErrorFormatter.format(holderEx, false, 0, AbstractExperimentFlags.maxPendingItems);
                String tr = StringConcat.prependString(err, "source.formatevaluator;");
                PlaybackError perr = new PlaybackError("player.fatalexception", ms, tr);

                PlaybackState state = holder8.state;
                PlayerHost host = state.host;
                Handler h = ((VideoPlayer) host).mainHandler;
                VideoPlayer player = (VideoPlayer) host;
                h.post(new ResumeTaskRunnable(player, state, perr));
                this.selectionTimer.stop();
            } catch (Throwable ex8) {
                this.selectionTimer.stop();
                throw ex8;
            }
        }

        this.selectionTimer.stop();
    }

    @Override
    public final void setPlayerConfig(PlayerConfigModel config) {
        // Takes effect on the next updateSelection, where the bufferConfig values and per-format
        // checks read it.
        this.playerConfig = config;
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        // Divides the budget from the next adaptive pass onward; a speed of 0 would make the
        // budget infinite or NaN.
        this.playbackSpeed = speed;
    }

    @Override
    public final void setQualityRange(FormatRange qualityRange) {
        // Replacing the range can move the next pass between the adaptive and fixed branches
        // through its mode.
        this.qualityRange = qualityRange;
    }

    @Override
    public final void setViewport(ViewportSize viewportSize) {
        // Stores both dimensions as given, with none of the -1 check that updateSelection applies
        // to supplier values.
        this.viewportWidth = viewportSize.width;
        this.viewportHeight = viewportSize.height;
    }
}
