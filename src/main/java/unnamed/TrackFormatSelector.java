/*
 * Picks which candidate format a track should load next and how many queued media chunks to keep,
 * writing the outcome into a TrackSelectionInfo. selectFormat reads the client config (blocking
 * for the first value when nothing is cached), prunes the candidates, looks for the first format
 * that passes the stream checks, works out a fallback from the bandwidth estimate or the current
 * video's rate level, and settles between the two. The player config and the preferred audio id
 * derived from it are shared state that setPlayerConfig replaces between calls. trackingsLeft caps
 * how many timing events this selector sends.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TrackFormatSelector extends TrackProvider {
    private final PlayerConfigHandler bandwidthEstimator;
    public final StreamCache formatEvaluator;
    private final NetworkMonitor networkMonitor;
    public PlayerConfigModel playerConfig;
    /**
     * "250" when the player config's buffer config sets preferOpus250, else "249"; compared
     * against format ids in the duplicate-decoder branch of selectFormat.
     */
    private String preferredItag;
    private final UntypedValueSupplier sessionContext;
    /**
     * Budget for logSlowFormatCheck, counted down on every call whether or not an event is sent.
     */
    private int trackingsLeft = 100;
    public final String videoId;

    public TrackFormatSelector(ExperimentsConfig experimentsConfig, PlayerConfigModel playerConfig, PlayerConfigHandler bandwidthEstimator, NetworkMonitor networkMonitor, UntypedValueSupplier sessionContext, StreamCache formatEvaluator, String videoId, PlaybackEventLogger formatFilterFactory) {
        super(experimentsConfig, formatFilterFactory);
        this.playerConfig = playerConfig;
        this.bandwidthEstimator = bandwidthEstimator;
        this.networkMonitor = networkMonitor;
        this.sessionContext = sessionContext;
        this.formatEvaluator = formatEvaluator;
        this.videoId = videoId;
        // A missing buffer config falls back to its default instance, so the constructor never
        // dereferences null here; setPlayerConfig repeats this derivation.
        BufferConfig2 bufferConfig = playerConfig.proto.bufferConfig;
        if ((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).preferOpus250) {
            this.preferredItag = "250";
        } else {
            this.preferredItag = "249";
        }
    }

    /**
     * Sends one client event holding the slowest per-format check and its id, the overall
     * stopwatch reading and the candidate count. The counter is read before the decrement, so only
     * the first 100 calls on this selector send anything.
     */
    private final void logSlowFormatCheck(long slowestFormatTimeUs, String slowestFormatId, long streamReadChunkTimestampUs, int totalFormats) {
        int i = this.trackingsLeft;
        this.trackingsLeft = i - 1;
        if (i > 0) {
            eventLogger.logClientEvent("cml", "m.read;src.opus." + streamReadChunkTimestampUs + ";details." + totalFormats + "." + slowestFormatId + "." + slowestFormatTimeUs);
        }
    }

    /**
     * The result depends on trackSelection.format from the previous call: it decides the reason
     * code written back at the end.
     */
    @Override
    public final void selectFormat(List mediaChunkList, long playbackPositionUs, long bandwidthMeterTotalBytes, TrackFormatBase[] formats, TrackSelectionInfo trackSelection) {
        ArrayList list = new ArrayList(Arrays.asList(formats));
        ExperimentsConfig experimentsConfig = this.foregroundNotificationProvider;
        ConfigSource configSource = experimentsConfig.configSource;
        ClientConfig config;
        // Each of the five config reads in this method repeats this fetch: the cached config if
        // there is one, otherwise subscribe and block for the stream's first value.
        if (configSource.cachedConfig == null) {
            // No cached config yet: block until the stream emits its first value.
            ValueStream configStream = configSource.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            // A stream that yields no value leaves the default config in use.
            config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config = configSource.cachedConfig;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        BufferConfig3 filterConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).bufferConfig;
        // Pruning happens only when filterMatchingFormats is set and at least one candidate
        // satisfies the first predicate; only then are the entries matched by the second removed.
        if ((filterConfig == null ? BufferConfig3.DEFAULT_INSTANCE : filterConfig).filterMatchingFormats && Collection$_EL.stream(list).anyMatch(new MatchingFormatPredicate(this))) {
            Collection$_EL.removeIf(list, new NonMatchingFormatPredicate(this));
        }
        // suitableFormats, the pruned copy, feeds the fallback choice, while the scan below walks
        // the full, unpruned array.
        List suitableFormats = ListCopies.copyOf(list);
        List availableFormats = Arrays.asList(formats);
        TimeSource ticker = TimeSources.SYSTEM;
        ElapsedTimer stopwatch = new ElapsedTimer(ticker);
        // The overall stopwatch times the whole scan; its reading is what logSlowFormatCheck
        // receives as the third argument.
        if (stopwatch.isRunning) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        stopwatch.isRunning = true;
        stopwatch.startTick = stopwatch.ticker.read();
        long j = 0;
        String str = "";
        // Scans candidates in array order and stops at the first that passes either check; format
        // stays null when none passes, and then no timing event is sent.
        Iterator iterator = availableFormats.iterator();
        TrackFormatBase format;
        while (true) {
            if (!iterator.hasNext()) {
                format = null;
                break;
            }
            format = (TrackFormatBase) iterator.next();
            StreamCache streamCache = this.formatEvaluator;
            String str2 = this.videoId;
            if (FormatFilters.matchesFilter(streamCache, format, str2, this.playerConfig, true, playbackPositionUs)) {
                if (experimentsConfig.shouldLogFormatTiming()) {
                    TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                    long elapsed = stopwatch.elapsed();
                    TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
                    logSlowFormatCheck(j, str, elapsed / 1000, availableFormats.size());
                }
                break;
            }
            // Only the second, slower-path check is timed per format, each with its own stopwatch.
            ElapsedTimer stopwatch2 = new ElapsedTimer(ticker);
            if (stopwatch2.isRunning) {
                throw new IllegalStateException("This stopwatch is already running.");
            }
            stopwatch2.isRunning = true;
            stopwatch2.startTick = stopwatch2.ticker.read();
            boolean matchesFilter = isFormatAllowed(streamCache, format, str2, this.playerConfig, playbackPositionUs);
            if (experimentsConfig.shouldLogFormatTiming()) {
                TimeUnit timeUnit3 = TimeUnit.MICROSECONDS;
                long elapsed2 = stopwatch2.elapsed();
                TimeUnit timeUnit4 = TimeUnit.NANOSECONDS;
                long j2 = elapsed2 / 1000;
                // Strictly greater, so ties keep the earlier format; if every time rounds to 0 the
                // id stays empty.
                if (j2 > j) {
                    String e = format.getId();
                    j = j2;
                    str = e;
                }
            }
            if (matchesFilter) {
                if (experimentsConfig.shouldLogFormatTiming()) {
                    TimeUnit timeUnit5 = TimeUnit.MICROSECONDS;
                    long elapsed3 = stopwatch.elapsed();
                    TimeUnit timeUnit6 = TimeUnit.NANOSECONDS;
                    logSlowFormatCheck(j, str, elapsed3 / 1000, availableFormats.size());
                }
                break;
            }
        }
        TrackFormatBase updatedFormat = trackSelection.format;
        // The sum of the position and the third argument, used below to recheck the scanned format
        // at that later point.
        long endPositionUs = playbackPositionUs + bandwidthMeterTotalBytes;
        ValueSupplierImpl valueSupplierImpl = (ValueSupplierImpl) this.sessionContext;
        FormatStreamModel formatStreamModel2 = valueSupplierImpl.playbackState.videoFormat;
        ClientConfig config2;
        // Read again rather than reusing config, so a value cached since the first read is picked
        // up.
        if (configSource.cachedConfig == null) {
            ValueStream configStream = configSource.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            config2 = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config2 = configSource.cachedConfig;
        }
        MediaConfig mediaConfig2 = config2.mediaConfig;
        BufferConfig3 bufferConfig = (mediaConfig2 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig2).bufferConfig;
        TrackFormatBase betterFormat;
        // Latency branch: takes the first suitable format whose bitrate plus the current video
        // bitrate is below the estimate, else the last suitable one.
        if ((bufferConfig == null ? BufferConfig3.DEFAULT_INSTANCE : bufferConfig).useLatencyEstimate) {
            long e2 = this.bandwidthEstimator.getBandwidthEstimate();
            int videoBitrate;
            if (formatStreamModel2 != null) {
                videoBitrate = formatStreamModel2.bitrate;
            } else {
                videoBitrate = 0;
            }
            Iterator iterator2 = suitableFormats.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    betterFormat = (TrackFormatBase) ListTails.last(suitableFormats);
                    break;
                }
                TrackFormatBase next = (TrackFormatBase) iterator2.next();
                // For example, estimate 500000, video 300000, suitable bitrates 256000 then
                // 160000: 556000 fails, 460000 passes, so the 160000 format is chosen. A missing
                // video format counts as bitrate 0.
                if ((long) next.getBitrate() + videoBitrate < e2) {
                    betterFormat = next;
                    break;
                }
            }
        } else {
            ClientConfig config3;
            if (configSource.cachedConfig == null) {
                ValueStream configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                config3 = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config3 = configSource.cachedConfig;
            }
            MediaConfig mediaConfig3 = config3.mediaConfig;
            BufferConfig3 bufferConfig2 = (mediaConfig3 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig3).bufferConfig;
            int i = (bufferConfig2 == null ? BufferConfig3.DEFAULT_INSTANCE : bufferConfig2).maxRateLevel;
            // Rate-level branch: with no current video format, or one whose rate level exceeds
            // maxRateLevel (say 3 against 2), the first suitable format is taken; at or below it
            // (2 against 2) the last.
            if (formatStreamModel2 == null || formatStreamModel2.proto.rateLevel > i) {
                betterFormat = (TrackFormatBase) suitableFormats.get(0);
            } else {
                StreamInfo streamInfo = formatStreamModel2.proto;
                betterFormat = (TrackFormatBase) ListTails.last(suitableFormats);
                if (experimentsConfig.isAudioItagPreferenceEnabled()) {
                    ClientConfig config4;
                    if (configSource.cachedConfig == null) {
                        ValueStream configStream = configSource.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        config4 = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config4 = configSource.cachedConfig;
                    }
                    MediaConfig mediaConfig4 = config4.mediaConfig;
                    BufferConfig3 bufferConfig3 = (mediaConfig4 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig4).bufferConfig;
                    // With audio itag preference, avoidDuplicateDecoders set and the video's itag
                    // outside the listed set, the first suitable format whose id equals
                    // preferredItag replaces the last one; if none matches, the last stays.
                    if ((bufferConfig3 == null ? BufferConfig3.DEFAULT_INSTANCE : bufferConfig3).avoidDuplicateDecoders && !((Set) ItagRegistry.AVOID_DUPLICATE_DECODERS_ITAGS.get()).contains(streamInfo.itag)) {
                        Iterator it = suitableFormats.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            TrackFormatBase next2 = (TrackFormatBase) it.next();
                            if (next2.getId().equals(this.preferredItag)) {
                                betterFormat = next2;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The scanned format wins unless all three hold: the network reports legacy, its bitrate
        // is not above the fallback's, and it fails the check at the later position.
        if (format != null) {
            int a = format.getBitrate();
            int a2 = betterFormat.getBitrate();
            boolean isLegacy = this.networkMonitor.isLegacy();
            boolean matchesFilter2 = FormatFilters.matchesFilter(this.formatEvaluator, format, this.videoId, this.playerConfig, true, endPositionUs);
            if (!isLegacy || a > a2 || matchesFilter2) {
                betterFormat = format;
            }
        }
        int size = mediaChunkList.size();
        ClientConfig config5;
        if (configSource.cachedConfig == null) {
            ValueStream configStream = configSource.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            config5 = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config5 = configSource.cachedConfig;
        }
        MediaConfig mediaConfig5 = config5.mediaConfig;
        BufferConfig3 bufferConfig4 = (mediaConfig5 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig5).bufferConfig;
        // When the limiter is off, or no format was chosen, the limit is the whole chunk list
        // size, so no queued chunk is dropped.
        int computeLimit = !(bufferConfig4 == null ? BufferConfig3.DEFAULT_INSTANCE : bufferConfig4).disableLimiter && betterFormat != null
                ? FormatFilters.computeQueueSize(experimentsConfig, mediaChunkList, playbackPositionUs, this.playerConfig.getReadAheadLimit(this.networkMonitor.getType()), new SelectedFormatPredicate(betterFormat))
                : size;
        // 1 when there was no earlier selection, 3 when the choice differs from it, 0 when equal.
        int reason = updatedFormat == null ? 1 : !betterFormat.equals(updatedFormat) ? 3 : 0;
        FormatDecision format2 = new FormatDecision(betterFormat, reason, 0, computeLimit);
        trackSelection.format = format2.format;
        int i4 = format2.reason;
        // A reason of 0 leaves the flags from an earlier call in place.
        if (i4 != 0) {
            trackSelection.flags = i4;
        }
        trackSelection.limit = format2.queueSize;
    }

    @Override
    public final void setPlayerConfig(PlayerConfigModel playerConfig) {
        this.playerConfig = playerConfig;
        // Keeps preferredItag in step with the new config, the same derivation as in the
        // constructor.
        BufferConfig2 bufferConfig = playerConfig.proto.bufferConfig;
        if ((bufferConfig == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig).preferOpus250) {
            this.preferredItag = "250";
        } else {
            this.preferredItag = "249";
        }
    }
}
