/*
 * Builds the chunk requests for one group of selected DASH representations. The constructor reads
 * a few experiment and config values once and creates one RepresentationEntry per track in the
 * selection, giving an extractor wrapper (the timeline field) to tracks with a qualifying mime
 * type. Each call of f rebuilds one segment iterator per entry through resolveChunkHolder and lets
 * the selection update. It then emits, for the chosen entry, an initialization/index request or a
 * media chunk of one or more segments, or sets outChunk.b and emits nothing. h swaps in an entry
 * that has a segment index once an initialization chunk has loaded, so media requests for an entry
 * without an index can begin only after h has run for it. j decides whether a failed load counts
 * as end of stream, through segmentEndReached, or is handed to the fallback policy.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.SeekParameters;

import androidx.media3.common.Format;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ListAdapter;

public final class DashChunkSource
        implements dbe, ChunkIteratorProvider {

    // Injected dependencies and configuration
    private final MediaFlags playbackInfo;
    /**
     * Handed to every extractor wrapper and to every media chunk as its last argument; the init
     * request in f instead passes trackSelection.g() in the same slot.
     */
    private final int trackType;
    /**
     * Shared by every chunk this class creates; f passes it to each loader without wrapping it.
     */
    private final cbk dataSource;
    private final crr manifest;
    /**
     * Read once in the constructor from the buffer config; it picks CustomInitializationChunk over
     * dbg for initialization requests only and does not affect media chunks.
     */
    private final boolean useAlternateChunkType;
    /**
     * True only when the client flag exists, has valueCase 1 and holds true; when set,
     * multi-segment media requests carry timeline.a() in their RequestInfo playerConfig.
     */
    private final boolean qoeAttributionEnabled;
    /**
     * When false, a multi-segment chunk whose end reaches the entry's periodStartUs gets that
     * value as its clamped end time; when true, the clamp is left unset.
     */
    private final boolean allowSeekClamp;
    private final PlayerConfigModel playerConfig;
    private final BandwidthProvider bandwidthProvider;
    private final QoeLogger qoeLogger;
    private final ChunkListener chunkListener;
    /**
     * f only calls eventListeners[0], and it calls it on every request it builds, so the array
     * needs at least one element or f throws ArrayIndexOutOfBoundsException.
     */
    private final RequestDataListener[] eventListeners;
    /**
     * Upper bound on the segments merged into a single media request; f may use fewer near the end
     * of the segment list or the period bound.
     */
    private final int maxSegmentsPerChunk;

    // Runtime state
    private boolean segmentEndReached;
    /**
     * Last stats key logged by logPlaybackStats; an event is emitted only when the newly built key
     * differs, so repeated requests at the same settings log once.
     */
    private String lastPlaybackStatsKey = "";
    /**
     * Indexed the same way as the track selection: entry i belongs to selection index i. h
     * replaces entries in place of mutating them.
     */
    protected final RepresentationEntry[] representations;

    /**
     * The arrays and lists must line up: trackSelection.n(i) indexes both the streams concatenated
     * from trackGroups and formatStreams, so formatStreams must follow that concatenated order.
     */
    public DashChunkSource(crr manifest,
            FormatStreamModel[] formatStreams,
            MediaFlags playbackInfo,
            int[] trackGroups,
            dcz audioTrackFormat,
            int trackType,
            cbk dataSource,
            int maxSegmentsPerChunk,
            RequestDataListener[] eventListeners,
            PlayerConfigModel playerConfig,
            BandwidthProvider bandwidthProvider,
            QoeLogger qoeLogger,
            ChunkListener chunkListener) {
        this.manifest = manifest;

        FlagGroup playerFlags = playbackInfo.playerFlags;
        if (playerFlags.guard + 71 >= 0) {
            boolean loadedBefore = Flags.state.enabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean flagsLoaded = flagState.enabled;
        // qoeAttributionEnabled comes from the client-side flag map: a missing local source, a
        // null flag map, a missing flag or a non-boolean valueCase all give false.
        LocalConfigSource localSource = playerFlags.localSource;
        boolean qoeAttributionExperimentEnabled;
        if (localSource != null) {
            ExperimentConfig clientFlags = localSource.getConfig().clientFlags;
            if (clientFlags == null) {
                clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) clientFlags.flags.get(45379400L);
            if (flagValue != null && flagValue.valueCase == 1) {
                qoeAttributionExperimentEnabled = (Boolean) flagValue.value;
            } else {
                qoeAttributionExperimentEnabled = false;
            }
        } else {
            qoeAttributionExperimentEnabled = false;
        }

        // The config snapshot is the cached current value, or else the first value delivered to a
        // FirstValueObserver subscribed to the updates stream, with MediaConfig.DEFAULT
        // substituted when that value is null.
        HotConfig hotConfig = playbackInfo.hotConfig;
        MediaConfig configSnapshot;
        if (hotConfig.current == null) {
            bvkf updates = hotConfig.updates;
            Object defaultConfig = MediaConfig.DEFAULT;
            BlockingObserver observer = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                updates.e(observer);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(throwable);
                throw wrapped;
            }
            Object firstValue = observer.blockingGet();
            configSnapshot = (MediaConfig) (firstValue != null ? firstValue : defaultConfig);
        } else {
            configSnapshot = hotConfig.current;
        }
        // Each missing level falls back to its DEFAULT instance, so useAlternateChunkType is read
        // even from a partly filled snapshot.
        StreamingConfig streamingConfig = configSnapshot.streamingConfig;
        BufferConfig3 bufferConfig = (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).bufferConfig;
        boolean alternateChunkType = (bufferConfig == null ? BufferConfig3.DEFAULT : bufferConfig).useAlternateChunkType;

        FlagGroup seekFlags = playbackInfo.playerFlags;
        if (seekFlags.guard + 24 >= 0) {
            boolean loadedBefore = flagState.enabled;
        }
        boolean seekFlagsLoaded = flagState.enabled;
        HotConfig seekConfig = seekFlags.hotConfig;
        boolean seekClampExperimentEnabled;
        // Unlike the lookup above, this one allows a null hotConfig and then yields false; the
        // flag is read from the server flags, not from the client flags.
        if (seekConfig != null) {
            MediaConfig seekConfigSnapshot;
            if (seekConfig.current == null) {
                bvkf updates = seekConfig.updates;
                Object defaultConfig = MediaConfig.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    updates.e(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                Object firstValue = observer.blockingGet();
                seekConfigSnapshot = (MediaConfig) (firstValue != null ? firstValue : defaultConfig);
            } else {
                seekConfigSnapshot = seekConfig.current;
            }
            ExperimentConfig serverFlags = seekConfigSnapshot.serverFlags;
            if (serverFlags == null) {
                serverFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            serverFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) serverFlags.flags.get(45367256L);
            if (flagValue != null && flagValue.valueCase == 1) {
                seekClampExperimentEnabled = (Boolean) flagValue.value;
            } else {
                seekClampExperimentEnabled = false;
            }
        } else {
            seekClampExperimentEnabled = false;
        }

        this.playbackInfo = playbackInfo;
        this.useAlternateChunkType = alternateChunkType;
        this.qoeAttributionEnabled = qoeAttributionExperimentEnabled;
        this.allowSeekClamp = seekClampExperimentEnabled;
        // The selection is stored before the entries are built because the loop below sizes and
        // fills representations from it.
        this.trackSelection = audioTrackFormat;
        this.trackType = trackType;
        this.dataSource = dataSource;
        this.maxSegmentsPerChunk = maxSegmentsPerChunk;
        this.eventListeners = eventListeners;
        this.playerConfig = playerConfig;
        // The value is converted by bbdh.d with 1000 unless it equals the media3 TIME_UNSET value
        // (-9223372036854775807) or Long.MIN_VALUE, which pass through untouched; the result
        // becomes every entry's periodStartUs.
        long socialData = manifest.a(0);
        int _clampCheck = Util.SDK_INT;
        if (socialData != -9223372036854775807L && socialData != Long.MIN_VALUE) {
            socialData = bbdh.d(socialData, 1000L);
        }
        this.bandwidthProvider = bandwidthProvider;
        this.qoeLogger = qoeLogger;
        this.chunkListener = chunkListener;

        // Only the first period of the manifest is used; an empty period list throws
        // IndexOutOfBoundsException here.
        List<cry> manifestPeriods = manifest.l;
        cry firstPeriod = manifestPeriods.get(0);
        List<crm> adaptationSets = firstPeriod.c;

        // Collect all streams from selected track groups
        List<cse> availableStreams = new ArrayList<>();
        // Streams are appended in trackGroups order, so with groups [2, 0] holding 3 and 2
        // streams, indices 0 to 2 come from set 2 and indices 3 and 4 from set 0.
        for (int groupIndex : trackGroups) {
            crm adaptationSet = adaptationSets.get(groupIndex);
            availableStreams.addAll(adaptationSet.c);
        }

        // One entry per track in the selection, not per available stream; streams the selection
        // never names get no entry.
        this.representations = new RepresentationEntry[trackSelection.q()];
        for (int i = 0; i < representations.length; ++i) {
            // Maps the selection index to a position in the concatenated stream list; the same
            // position picks the FormatStreamModel.
            int streamIndex = trackSelection.n(i);
            cse representation = availableStreams.get(streamIndex);
            FormatStreamModel formatStream = formatStreams[streamIndex];

            dax timeline = null;
            String mimeType = representation.d.p;

            // Text tracks get no chunk extractor
            if (mimeType != null && !bty.l(mimeType)) {
                dkf extractorsFactory;

                // Any mime type starting with video/webm, audio/webm or application/webm gets a
                // dpe extractor; every other qualifying type gets an IsoExtractor built with an
                // empty list and its own client flag.
                if (!mimeType.startsWith("video/webm") && !mimeType.startsWith("audio/webm")
                        && !mimeType.startsWith("application/webm")) {
                    ImmutableList emptyList = bapi.b;
                    FlagGroup extractorFlags = playbackInfo.extractorFlags;
                    if (extractorFlags.guard + 116 >= 0) {
                        boolean loadedBefore = flagState.enabled;
                    }
                    boolean extractorFlagsLoaded = flagState.enabled;
                    LocalConfigSource extractorSource = extractorFlags.localSource;
                    boolean extractorExperimentEnabled;
                    if (extractorSource != null) {
                        ExperimentConfig clientFlags = extractorSource.getConfig().clientFlags;
                        if (clientFlags == null) {
                            clientFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        clientFlags.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) clientFlags.flags.get(45638293L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            extractorExperimentEnabled = (Boolean) flagValue.value;
                        } else {
                            extractorExperimentEnabled = false;
                        }
                    } else {
                        extractorExperimentEnabled = false;
                    }
                    extractorsFactory = new IsoExtractor(emptyList, extractorExperimentEnabled);
                } else {
                    Object webmFactory = dpe.a_2;
                    doy extractorOptions = new doy();
                    dsr extractorDefaults = dsr.a;
                    extractorsFactory = new dpe(extractorOptions, 3, extractorDefaults);
                }

                Object chunkExtractorFactory = dax.a;
                // The wrapper combines the chosen extractor factory, this source's trackType and
                // the representation's format.
                timeline = new dax(extractorsFactory, trackType, representation.d);
            }

            // representation.k() supplies the initial segment index; when it is null the entry
            // stays without one until h builds it from loaded index data.
            RepresentationEntry adapter = new RepresentationEntry(socialData, representation, formatStream, timeline, representation.k());
            representations[i] = adapter;
        }
    }

    /**
     * Returns the iterator the selection uses to look ahead for one entry, or dbj.d when the entry
     * has no segment index or the start falls before the first available segment.
     */
    private dbj resolveChunkHolder(int index, long playbackPositionUs,
            dbh previous, long currentTimeUs) {
        RepresentationEntry representationInfo = representations[index];
        cra segmentIndex = representationInfo.segmentIndex;

        if (segmentIndex == null) {
            return dbj.d;
        }

        crr manifest = this.manifest;
        // Both bounds depend on the current wall-clock time, so they can move between calls.
        long firstSegmentNum = representationInfo.getFirstSegmentNum(manifest, currentTimeUs);
        long lastSegmentNum = representationInfo.getLastSegmentNum(manifest, currentTimeUs);
        long currentSegmentNum;

        // A previous chunk's c() is reused as-is when it is not -1; only a position-based estimate
        // is clamped into the available range.
        if (previous != null) {
            long prevSegmentNum = previous.c();
            if (prevSegmentNum != -1L) {
                // Continue from previous segment
                currentSegmentNum = prevSegmentNum;
            } else {
                // Estimate segment from playback position
                long estimated = segmentIndex.g(playbackPositionUs, representationInfo.periodStartUs);
                int _clampCheck = Util.SDK_INT;
                // For example, with first 10 and last 50, an estimate of 5 becomes 10 and an
                // estimate of 70 becomes 50.
                currentSegmentNum = java.lang.Math.max(firstSegmentNum, java.lang.Math.min(estimated, lastSegmentNum));
            }
        } else {
            // Estimate segment from playback position
            long estimated = segmentIndex.g(playbackPositionUs, representationInfo.periodStartUs);
            int _clampCheck = Util.SDK_INT;
            currentSegmentNum = java.lang.Math.max(firstSegmentNum, java.lang.Math.min(estimated, lastSegmentNum));
        }

        // A clamped estimate always passes this check; only a reused number can fail, e.g. 8 when
        // the first available segment has moved on to 10.
        if (currentSegmentNum >= firstSegmentNum) {
            return new DashSegmentIterator(representationInfo, currentSegmentNum, lastSegmentNum);
        }

        return dbj.d;
    }

    /**
     * Answers only for the same selection instance, compared by identity; any other selection gets
     * dbj.d. The wall clock is converted from milliseconds to microseconds.
     */
    @Override
    public final dbj getChunkHolder(dde ddeInstance, int index, long position, dbh previous) {
        if (ddeInstance != trackSelection) {
            return dbj.d;
        }
        long currentTimeUs = System.currentTimeMillis() * 1000L;
        return resolveChunkHolder(index, position, previous, currentTimeUs);
    }

    /**
     * With fewer than two tracks the queue size is returned unchanged; otherwise the selection
     * decides.
     */
    @Override
    public final int d(long timeUs, List queue) {
        dcz trackSelection = this.trackSelection;
        int selectedTrackCount = trackSelection.q();
        return selectedTrackCount < 2 ? queue.size() : trackSelection.e(timeUs, queue);
    }

    /**
     * Snaps a seek position to segment boundaries of the first entry that has a segment index and
     * returns straight away; when no entry has one the position comes back unchanged.
     */
    @Override
    public final long e(long positionUs, SeekParameters intRef) {
        for (RepresentationEntry representationHolder : representations) {

            cra cra = representationHolder.segmentIndex;
            if (cra == null) {
                continue;
            }

            long periodStartUs = representationHolder.periodStartUs;
            // Finds the segment containing positionUs and takes its start time as the first sync
            // point.
            long segmentNum = cra.g(positionUs, periodStartUs);
            long firstSyncUs = cra.h(segmentNum);

            // Determine second sync boundary if available
            long secondSyncUs = firstSyncUs;
            // A second candidate exists only when the position lies after the segment's start and
            // the segment is below d() + f(periodStartUs) - 1, the number j also treats as the
            // last. For example, 2-second segments starting at 0 and a position of 5 s give 4 s
            // and 6 s.
            if (firstSyncUs < positionUs && segmentNum < cra.d() + cra.f(periodStartUs) + -1L) {
                secondSyncUs = cra.h(1L + segmentNum);
            }

            // SeekParameters chooses between the position and the two sync points according to its
            // own tolerance settings.
            long adjustedPositionUs = intRef.resolveSeekPositionUs(positionUs, firstSyncUs, secondSyncUs);
            return adjustedPositionUs;
        }

        return positionUs;
    }

    /**
     * Shared by every method: its indices select entries in representations, and getChunkHolder
     * compares against it by identity.
     */
    private final dcz trackSelection;

    /**
     * Logs a stats key for video requests only when the player config's exoPlayerConfig features
     * list contains the pacing debug-logging feature. Callers pass bandwidth.getType() as cpn and
     * the bandwidth cap as videoPaddingMs, so the key's conn and rate fields hold those values.
     */
    private final void logPlaybackStats(FormatStreamModel formatStream, PlayerConfigModel socialData,
            int trackFormatScore, int cpn, long videoPaddingMs, Uri mediaUri) {
        // Check if stats logging is enabled
        PlayerConfigProto playerConfigProto = socialData.proto;
        ExoPlayerFeature gate = ExoPlayerFeature.EXO_PLAYER_CONFIG_FEATURES_DEBUG_LOGGING_FOR_PACING;
        BufferConfig2 bufferConfig = playerConfigProto.exoPlayerConfig;
        if (bufferConfig == null) {
            bufferConfig = BufferConfig2.DEFAULT;
        }
        // An empty features list returns early, before the list is wrapped in a converting
        // adapter.
        if (bufferConfig.features.size() == 0) {
            return;
        }
        bufferConfig = playerConfigProto.exoPlayerConfig;
        if (bufferConfig == null) {
            bufferConfig = BufferConfig2.DEFAULT;
        }

        if (!new ListAdapter(bufferConfig.features, BufferConfig2.FEATURE_CONVERTER).contains(gate)) {
            return;
        }

        FormatInfo formatItag = formatStream.proto;
        String mediaType = formatItag.mimeType;
        // Formats whose mime type does not start with "video" are never logged.
        if (!mediaType.startsWith("video")) {
            return;
        }

        // Build and log stats key
        int isStr = 0;
        // str is 1 when FormatFlags.isSet accepts the stream flags, else 0.
        if (FormatFlags.isSet(formatStream.streamFlags)) isStr = 1;
        // For itag 137, str 1, score 2, type 3 and cap 5000 the key is
        // "itag.137;str.1;fsr.2;conn.3;rate.5000".
        String statsKey = "itag." + formatItag.itag
                + ";str." + isStr
                + ";fsr." + trackFormatScore
                + ";conn." + cpn
                + ";rate." + videoPaddingMs;

        // A second event is added only when the final URI carries an mpr query parameter; the key
        // is stored after logging either way.
        if (!statsKey.equals(lastPlaybackStatsKey)) {
            QoeLogger log = qoeLogger;
            log.logEvent("pasp", statsKey);
            String mprParam = mediaUri.getQueryParameter("mpr");
            if (mprParam != null) {
                log.logEvent("ppp", "vcs");
            }
            lastPlaybackStatsKey = statsKey;
        }
    }

    /**
     * Fills outChunk with the next load for the chosen representation, or sets outChunk.b and
     * leaves outChunk.a unset. Initialization/index data takes precedence over media segments for
     * the chosen entry.
     */
    @Override
    public final void f(cha queue, long playbackPositionUs,
            List tracks, dba outChunk) {
        // Wall-clock microseconds, used for the first and last segment numbers of every entry
        // during this call.
        long currentTimeUs = System.currentTimeMillis() * 1000L;
        // The newest queued chunk, or null for an empty queue; its c() decides where media
        // continues.
        dbh prevChunk = tracks.isEmpty() ? null : (dbh) tracks.get(tracks.size() + -1);

        // Update the track selection with one chunk iterator per representation
        dcz trackSelection = this.trackSelection;
        int representationCount = trackSelection.q();
        dbj[] customHandlers = new dbj[representationCount];

        // Entries without a segment index get dbj.d, so the selection sees no lookahead for them.
        for (int i = 0; i < representationCount; i++) {
            customHandlers[i] = resolveChunkHolder(i, playbackPositionUs, prevChunk, currentTimeUs);
        }

        // The selection receives queue.a and playbackPositionUs minus queue.a, with TIME_UNSET in
        // the third slot.
        long windowStartUs = queue.a;
        long bufferedDurationUs = playbackPositionUs - windowStartUs;
        trackSelection.m(windowStartUs, bufferedDurationUs, -9223372036854775807L, tracks, customHandlers);

        // The selected index picks the entry directly, which relies on entries being aligned with
        // selection indices.
        int selectedIndex = trackSelection.f();
        RepresentationEntry selectedRep = representations[selectedIndex];
        DataSpec dataSpec;

        dax timeline = selectedRep.timeline;

        // Initialization data still needed by the extractor
        if (timeline != null) {
            cse representation = selectedRep.representation;
            csb initSegmentRef = null;


            // An initialization range is needed only while the wrapper's c is null.
            if (timeline.c == null) {
                initSegmentRef = representation.i;
            }
            csb firstSegmentRef = null;

            cra segmentIndex = selectedRep.segmentIndex;

            // An index range is needed only while the entry has no segment index;
            // representation.l() supplies it.
            if (segmentIndex == null) {
                firstSegmentRef = representation.l();
            }

            if (initSegmentRef != null || firstSegmentRef != null) {
                cbk ds = dataSource;
                Format selectedFormat = trackSelection.c();
                int trackSelectionType = trackSelection.g();
                Object trackSelectionData = trackSelection.h();
                String baseUrl = ((crp) representation.e.get(0)).a;

                // Merge the initialization and index ranges into one request where possible
                csb combinedRef = initSegmentRef;
                // With no init range the index range is used alone; with both, the init range's
                // a() tries to merge them against the base URL, and if that yields null only the
                // init range is requested this time.
                if (initSegmentRef == null
                        || (firstSegmentRef = initSegmentRef.a(firstSegmentRef, baseUrl)) != null) {
                    combinedRef = firstSegmentRef;
                }

                csb urlRef = combinedRef;
                // The URL is resolved against the first base URL of representation.e; an empty
                // list throws here.
                String mediaUrl = byu.a(baseUrl, urlRef.c);
                Uri uri = Uri.parse(mediaUrl);

                QueryParamEditor editor = new QueryParamEditor(uri);
                FormatStreamModel formatStream = selectedRep.format;
                // The bandwidth cap is computed for the stream and written into the URI by
                // MprCacheKeys before the final URI is built.
                long bandwidthCap = BandwidthCapUtil.getBandwidthCap(
                        formatStream, playerConfig, trackSelectionType, bandwidthProvider.getType());
                MprCacheKeys.updateMprCacheKey(bandwidthCap, editor);

                Uri finalUri = editor.toUri();
                RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
                requestInfoBuilder.forceRequestIdempotent = false;
                requestInfoBuilder.initBits = 1;
                requestInfoBuilder.qoeLogger = QoeLogger.NONE;
                // The listener runs after the defaults are set but before durationMs,
                // contentLength and qoeLogger, so those later assignments override anything it
                // writes to the same fields.
                eventListeners[0].onRequestData(requestInfoBuilder);
                TimeUnit unit = TimeUnit.MICROSECONDS;
                // queue.a is turned from microseconds into milliseconds, e.g. 12,345,678 becomes
                // 12,345.
                requestInfoBuilder.durationMs = windowStartUs / 1000L;
                requestInfoBuilder.contentLength = (long) formatStream.contentLength;
                // The constructor accepts a null qoeLogger, but every request built in f throws at
                // this point in that case.
                QoeLogger logger = this.qoeLogger;
                if (logger == null) {
                    throw new NullPointerException("Null qoeLogger");
                }
                requestInfoBuilder.qoeLogger = logger;
                requestInfoBuilder.formatStream = formatStream;
                // The request type is tagged only when the server flag is present, boolean and
                // true; a null hotConfig skips the tag.
                FlagGroup requestFlags = this.playbackInfo.requestFlags;
                if (requestFlags.guard + 14 >= 0) {
                    boolean loadedBefore = Flags.state.enabled;
                }
                boolean requestFlagsLoaded = Flags.state.enabled;
                HotConfig requestConfig = requestFlags.hotConfig;
                if (requestConfig != null) {
                    MediaConfig requestConfigSnapshot;
                    if (requestConfig.current == null) {
                        bvkf updates = requestConfig.updates;
                        Object defaultConfig = MediaConfig.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            bvlt subscribeHook = ErrorReporter6.t;
                            updates.e(observer);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            ErrorReporter6.onError(throwable);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(throwable);
                            throw wrapped;
                        }
                        Object firstValue = observer.blockingGet();
                        requestConfigSnapshot = (MediaConfig) (firstValue != null ? firstValue : defaultConfig);
                    } else {
                        requestConfigSnapshot = requestConfig.current;
                    }
                    ExperimentConfig serverFlags = requestConfigSnapshot.serverFlags;
                    if (serverFlags == null) {
                        serverFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    serverFlags.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) serverFlags.flags.get(45627566L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        requestInfoBuilder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
                    }
                }

                Map headers = Collections.EMPTY_MAP;
                long dataSpecPosition = urlRef.a;
                long dataSpecLength = urlRef.b;
                String requestTrackId = representation.m();
                RequestInfo requestInfo = requestInfoBuilder.build();
                finalUri.getClass();

                // The byte range comes from the merged reference's a (position) and b (length);
                // method 1 is HTTP GET in media3, and the cache key is representation.m().
                dataSpec = new DataSpec.Builder().setUri(finalUri).setUriPositionOffset(0L).setHttpMethod(1)
                        .setHttpRequestHeaders(headers).setPosition(dataSpecPosition)
                        .setLength(dataSpecLength).setKey(requestTrackId).setFlags(0).setCustomData(requestInfo).build();
                // The loader class follows useAlternateChunkType; both get the same arguments, and
                // f returns before any media logic runs.
                day extractorLoader = useAlternateChunkType
                        ? new CustomInitializationChunk(
                                ds, dataSpec, selectedFormat, trackSelectionType, trackSelectionData, timeline)
                        : new dbg(
                                ds, dataSpec, selectedFormat, trackSelectionType, trackSelectionData, timeline);
                outChunk.a = extractorLoader;
                return;
            }
        }

        // Media segments from the segment index
        cra segmentIndexFallback = selectedRep.segmentIndex;

        // Without a segment index, and when no initialization request was made, f returns with
        // outChunk unchanged.
        if (segmentIndexFallback == null) {
            return;
        }

        long selectedPeriodStartUs = selectedRep.periodStartUs;
        // f(periodStartUs) gives the segment count. At zero, outChunk.b is false only when
        // manifest.d is true and the manifest has exactly one period; otherwise it is true.
        long totalSegmentsInPeriod = segmentIndexFallback.f(selectedPeriodStartUs);
        long selectedRepFirstSegmentNum;
        long selectedRepLastSegmentNum;

        // No segments available yet
        if (totalSegmentsInPeriod == 0L) {

            // This is the same end-of-stream rule used when segments run out below.
            if (!manifest.d || manifest.l.size() + -1 > 0) {
                outChunk.b = true;
                return;
            }

            outChunk.b = false;
            return;
        }

        // Determine current chunk segment range
        cra segmentIndexLocal = segmentIndexFallback;
        // The range is recomputed here for the selected entry only, with the same clock value used
        // for the iterators.
        crr manifestFallback = manifest;
        selectedRepFirstSegmentNum = selectedRep.getFirstSegmentNum(manifestFallback, currentTimeUs);
        selectedRepLastSegmentNum = selectedRep.getLastSegmentNum(manifestFallback, currentTimeUs);
        long nextSegmentNum;

        // Same start rule as resolveChunkHolder, but without its check against the first segment;
        // the reused number may lie outside the range.
        if (prevChunk == null || (nextSegmentNum = prevChunk.c()) == -1L) {
            long currentPlaybackPositionUs = segmentIndexLocal.g(playbackPositionUs, selectedPeriodStartUs);
            int _clampCheck = Util.SDK_INT;
            nextSegmentNum = java.lang.Math.max(selectedRepFirstSegmentNum, java.lang.Math.min(currentPlaybackPositionUs, selectedRepLastSegmentNum));
        }

        // With last 50, next 51 ends the stream; once j has set segmentEndReached, next 50 ends it
        // too.
        if (nextSegmentNum > selectedRepLastSegmentNum || (segmentEndReached && nextSegmentNum >= selectedRepLastSegmentNum)) {

            boolean hasMoreSegments = true;

            if (!manifestFallback.d || manifestFallback.l.size() + -1 > 0) {
                hasMoreSegments = true;
            } else {
                hasMoreSegments = false;
            }

            outChunk.b = hasMoreSegments;
            return;
        }

        long selectedRepEndTimeUs = -9223372036854775807L;
        // When periodStartUs is set it also acts as an upper time bound for the media requests
        // built below.
        int hasPeriodStartUs = selectedPeriodStartUs != -9223372036854775807L ? 1 : 0;
        // Stop once the next segment starts at or after the period end
        if (hasPeriodStartUs != 0) {
            // A next segment starting at or after that bound ends the stream with outChunk.b set
            // to true.
            long segmentEnd = segmentIndexLocal.h(nextSegmentNum);
            if (segmentEnd >= selectedPeriodStartUs) {
                outChunk.b = true;
                return;
            }
            selectedRepEndTimeUs = selectedPeriodStartUs;
        }
        // Limited by the segments left: with max 5, next 48 and last 50 this gives 3.
        int chunkSize = (int) java.lang.Math.min(maxSegmentsPerChunk, selectedRepLastSegmentNum + -nextSegmentNum + 1L);
        // The loop drops segments from the end while the last one starts at or after the bound,
        // keeping at least one; with starts 96, 98 and 100 s and a bound of 100 s, 3 becomes 2.
        if (selectedRepEndTimeUs != -9223372036854775807L) {
            // Clamp chunk size to period end
            while (chunkSize > 1 && segmentIndexLocal.h(-1L + nextSegmentNum + chunkSize) >= selectedRepEndTimeUs) {
                chunkSize--;
            }
        }
        // The playback position is passed as media end time only for the first chunk of an empty
        // queue; otherwise it is TIME_UNSET.
        long mediaEndTimeUs = tracks.isEmpty() ? playbackPositionUs : -9223372036854775807L;
        cbk ds = dataSource;
        int trackSelectionType = trackType;
        Format selectedFormat = trackSelection.c();
        int trackSelectionReason = trackSelection.g();
        Object trackSelectionDataLocal = trackSelection.h();
        cse rep = selectedRep.representation;
        long chunkStartTimeUs = segmentIndexLocal.h(nextSegmentNum);
        csb segmentRef = segmentIndexLocal.i(nextSegmentNum);
        String uri = ((crp) rep.e.get(0)).a;

        // Chunk extractor present: merge consecutive segments into one request
        if (timeline != null) {
            // Each following reference is merged into the running one through a(); the first
            // failed merge stops the loop. With chunkSize 3, a merged second and a null third give
            // 2 segments.
            int chunkSegmentsCount = 1;
            for (int i = 1; i < chunkSize; i++) {
                csb nextSegmentRef = segmentIndexLocal.i(nextSegmentNum + i);
                nextSegmentRef = segmentRef.a(nextSegmentRef, uri);

                if (nextSegmentRef == null) {
                    break;
                }

                segmentRef = nextSegmentRef;
                chunkSegmentsCount += 1;
            }

            // The end time is the last merged segment's start plus its duration from b(), e.g. a
            // start of 8 s with 2 s gives 10 s.
            long lastSegNum = nextSegmentNum + chunkSegmentsCount + -1L;
            long chunkEndTimeUs = segmentIndexLocal.h(lastSegNum) + segmentIndexLocal.b(lastSegNum, selectedPeriodStartUs);

            long clampedEndTimeUs = -9223372036854775807L;
            // The clamp applies only with allowSeekClamp off, a set periodStartUs and a chunk end
            // at or beyond it.
            if (!allowSeekClamp && hasPeriodStartUs != 0 && selectedPeriodStartUs <= chunkEndTimeUs) {
                clampedEndTimeUs = selectedPeriodStartUs;
            }

            String mediaUrl = byu.a(uri, segmentRef.c);
            Uri mediaUri = Uri.parse(mediaUrl);
            FormatStreamModel formatStream = selectedRep.format;
            PlayerConfigModel socialData = playerConfig;
            BandwidthProvider bandwidth = bandwidthProvider;

            long mpr = BandwidthCapUtil.getBandwidthCap(
                    formatStream, socialData, trackSelectionReason, bandwidth.getType());
            QueryParamEditor editor = new QueryParamEditor(mediaUri);
            MprCacheKeys.updateMprCacheKey(mpr, editor);

            Uri finalMediaUri = editor.toUri();
            // Stats are logged from the final URI, after the cap has been written into it.
            logPlaybackStats(
                    formatStream, socialData, trackSelectionReason, bandwidth.getType(), mpr, finalMediaUri);
            RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
            requestInfoBuilder.forceRequestIdempotent = false;
            requestInfoBuilder.initBits = 1;
            requestInfoBuilder.qoeLogger = QoeLogger.NONE;
            eventListeners[0].onRequestData(requestInfoBuilder);

            TimeUnit unit = TimeUnit.MICROSECONDS;
            requestInfoBuilder.durationMs = windowStartUs / 1000L;
            // startTime is in milliseconds, and the field named bitrate receives the chunk
            // duration in milliseconds, e.g. 4,000,000 µs gives 4000.
            requestInfoBuilder.startTime = chunkStartTimeUs / 1000L;
            requestInfoBuilder.bitrate = (chunkEndTimeUs - chunkStartTimeUs) / 1000L;
            requestInfoBuilder.contentLength = (long) formatStream.contentLength;
            QoeLogger logger = this.qoeLogger;
            if (logger == null) {
                throw new NullPointerException("Null qoeLogger");
            }
            requestInfoBuilder.qoeLogger = logger;
            // The wrapper's a() result is attached only when qoeAttributionEnabled is set;
            // otherwise the field stays null.
            djt qoeAttributionConfig =
                    (qoeAttributionEnabled && selectedRep != null)
                            ? timeline.a()
                            : null;

            requestInfoBuilder.playerConfig = qoeAttributionConfig;
            requestInfoBuilder.formatStream = formatStream;
            FlagGroup requestFlags = this.playbackInfo.requestFlags;
            if (requestFlags.guard + 14 >= 0) {
                boolean loadedBefore = Flags.state.enabled;
            }
            boolean requestFlagsLoaded = Flags.state.enabled;
            HotConfig requestConfig = requestFlags.hotConfig;
            if (requestConfig != null) {
                MediaConfig requestConfigSnapshot;
                if (requestConfig.current == null) {
                    bvkf updates = requestConfig.updates;
                    Object defaultConfig = MediaConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        updates.e(observer);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(throwable);
                        throw wrapped;
                    }
                    Object firstValue = observer.blockingGet();
                    requestConfigSnapshot = (MediaConfig) (firstValue != null ? firstValue : defaultConfig);
                } else {
                    requestConfigSnapshot = requestConfig.current;
                }
                ExperimentConfig serverFlags = requestConfigSnapshot.serverFlags;
                if (serverFlags == null) {
                    serverFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                serverFlags.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) serverFlags.flags.get(45627566L);
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    requestInfoBuilder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
                }
            }

            Map headers = Collections.EMPTY_MAP;
            long dataSpecPosition = segmentRef.a;
            long dataSpecLength = segmentRef.b;
            String requestTrackId = rep.m();
            RequestInfo requestInfo = requestInfoBuilder.build();
            finalMediaUri.getClass();

            dataSpec = new DataSpec.Builder().setUri(finalMediaUri).setUriPositionOffset(0L).setHttpMethod(1)
                    .setHttpRequestHeaders(headers).setPosition(dataSpecPosition)
                    .setLength(dataSpecLength).setKey(requestTrackId).setFlags(0).setCustomData(requestInfo).build();
            // The clip offset is the negation of rep.g, the same value h passes when building a
            // segment index.
            long clipFromMs = -rep.g;
            ChunkListener chunkListener = this.chunkListener;
            // The chunk spans nextSegmentNum onward for chunkSegmentsCount segments and carries
            // the wrapper, so its extractor parses the merged byte range.
            outChunk.a = new MultiSegmentMediaChunk(
                    ds, dataSpec, selectedFormat, trackSelectionReason, trackSelectionDataLocal,
                    chunkStartTimeUs, chunkEndTimeUs, mediaEndTimeUs, clampedEndTimeUs, nextSegmentNum,
                    chunkSegmentsCount, clipFromMs, timeline, chunkListener, trackSelectionType);
            return;
        }

        // Single-segment chunk path
        long chunkEndTimeUs = segmentIndexLocal.h(nextSegmentNum) + segmentIndexLocal.b(nextSegmentNum, selectedPeriodStartUs);
        // Entries without a wrapper always request exactly one segment; the chunkSize computed
        // above is not applied on this path.
        String mediaUrl = byu.a(uri, segmentRef.c);
        Uri mediaUri = Uri.parse(mediaUrl);
        FormatStreamModel formatStream = selectedRep.format;
        PlayerConfigModel socialData = playerConfig;
        BandwidthProvider bandwidth = bandwidthProvider;

        long mpr = BandwidthCapUtil.getBandwidthCap(
                formatStream, socialData, trackSelectionReason, bandwidth.getType());
        QueryParamEditor editor = new QueryParamEditor(mediaUri);
        MprCacheKeys.updateMprCacheKey(mpr, editor);

        Uri finalMediaUri = editor.toUri();

        logPlaybackStats(
                formatStream, socialData, trackSelectionReason, bandwidth.getType(), mpr, finalMediaUri);
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        requestInfoBuilder.forceRequestIdempotent = false;
        requestInfoBuilder.initBits = 1;
        requestInfoBuilder.qoeLogger = QoeLogger.NONE;
        eventListeners[0].onRequestData(requestInfoBuilder);
        TimeUnit unit = TimeUnit.MICROSECONDS;
        requestInfoBuilder.durationMs = windowStartUs / 1000L;
        requestInfoBuilder.startTime = chunkStartTimeUs / 1000L;
        requestInfoBuilder.bitrate = (chunkEndTimeUs - chunkStartTimeUs) / 1000L;
        requestInfoBuilder.contentLength = (long) formatStream.contentLength;
        QoeLogger logger = this.qoeLogger;
        if (logger == null) {
            throw new NullPointerException("Null qoeLogger");
        }
        requestInfoBuilder.qoeLogger = logger;
        // This path never attaches QoE attribution data, whatever qoeAttributionEnabled holds.
        requestInfoBuilder.playerConfig = null;
        requestInfoBuilder.formatStream = formatStream;
        FlagGroup requestFlags = this.playbackInfo.requestFlags;
        if (requestFlags.guard + 14 >= 0) {
            boolean loadedBefore = Flags.state.enabled;
        }
        boolean requestFlagsLoaded = Flags.state.enabled;
        HotConfig requestConfig = requestFlags.hotConfig;
        if (requestConfig != null) {
            MediaConfig requestConfigSnapshot;
            if (requestConfig.current == null) {
                bvkf updates = requestConfig.updates;
                Object defaultConfig = MediaConfig.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    updates.e(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
                Object firstValue = observer.blockingGet();
                requestConfigSnapshot = (MediaConfig) (firstValue != null ? firstValue : defaultConfig);
            } else {
                requestConfigSnapshot = requestConfig.current;
            }
            ExperimentConfig serverFlags = requestConfigSnapshot.serverFlags;
            if (serverFlags == null) {
                serverFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            serverFlags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) serverFlags.flags.get(45627566L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                requestInfoBuilder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_PLAYER_VOD_CHUNK);
            }
        }

        Map headers = Collections.EMPTY_MAP;
        long dataSpecPosition = segmentRef.a;
        long dataSpecLength = segmentRef.b;
        String requestTrackId = rep.m();
        RequestInfo requestInfo = requestInfoBuilder.build();
        finalMediaUri.getClass();

        dataSpec = new DataSpec.Builder().setUri(finalMediaUri).setUriPositionOffset(0L).setHttpMethod(1)
                .setHttpRequestHeaders(headers).setPosition(dataSpecPosition)
                .setLength(dataSpecLength).setKey(requestTrackId).setFlags(0).setCustomData(requestInfo).build();
        // The single-segment loader receives selectedFormat twice and has no clamp, clip or media
        // end time.
        dbk basicLoader = new dbk(
                ds, dataSpec, selectedFormat, trackSelectionReason, trackSelectionDataLocal,
                chunkStartTimeUs, chunkEndTimeUs, nextSegmentNum, trackSelectionType, selectedFormat);
        outChunk.a = basicLoader;
    }

    @Override
    public final void g() {
    }

    /**
     * Makes a segment index available once an initialization chunk has loaded: only
     * CustomInitializationChunk and dbg are matched, and the entry is found through the chunk's
     * format.
     */
    @Override
    public final void h(day chunk) {

        // Stays -1 for any other chunk type, and trackSelection.a can also return a negative index
        // for an unknown format; both cases skip all work.
        int foundIndex = -1;

        if (chunk instanceof CustomInitializationChunk) {
            CustomInitializationChunk authMsg = (CustomInitializationChunk) chunk;
            Format chunkStartUs = authMsg.h;
            dcz trackSelection = this.trackSelection;
            foundIndex = trackSelection.a(chunkStartUs);
        } else if (chunk instanceof dbg) {
            dbg dbgLoader = (dbg) chunk;
            Format chunkStartUs = dbgLoader.h;
            dcz trackSelection = this.trackSelection;
            foundIndex = trackSelection.a(chunkStartUs);
        }

        // Build the segment index from the loaded chunk index if needed
        if (foundIndex >= 0) {

            RepresentationEntry[] representations = this.representations;
            RepresentationEntry representationHolder = representations[foundIndex];
            cra segmentIndex = representationHolder.segmentIndex;

            // An entry that already has a segment index is kept, so repeated calls do not rebuild
            // it.
            if (segmentIndex != null) {
                // Already has a segment index
                return;
            }

            dax dpiTimeline = representationHolder.timeline;
            if (dpiTimeline != null) {
                // A null result from the wrapper leaves the entry without an index, and f keeps
                // issuing index requests for it.
                djt newSegmentIndex = dpiTimeline.a();

                if (newSegmentIndex != null) {
                    cse rep = representationHolder.representation;
                    // The new index wraps the wrapper's data together with rep.g.
                    crc newCra = new crc(newSegmentIndex, rep.g);
                    long socialData = representationHolder.periodStartUs;
                    FormatStreamModel formatStream = representationHolder.format;
                    // A new entry replaces the old one with the same periodStartUs,
                    // representation, format and wrapper, so later calls of f switch to media
                    // segments.
                    representations[foundIndex] = new RepresentationEntry(socialData, rep, formatStream, dpiTimeline, newCra);
                }
            }
        }
    }

    @Override
    public final void i() {
        // Walks every entry and calls b.d() on each wrapper present; entries without a wrapper are
        // skipped.
        int i = 0;
        while (true) {
            RepresentationEntry[] arr0 = this.representations;
            if (i >= arr0.length) {
                break;
            }
            RepresentationEntry streamElement = arr0[i];
            dax dpi = streamElement.timeline;

            if (dpi != null) {
                dpi.b.d();
            }
            i++;
        }
    }

    // Returns true if the error was handled
    @Override
    public final boolean j(day chunk, boolean cancelable, ddw error, ddx fallback) {
        // Returns false at once for non-cancelable failures. Otherwise true means either end of
        // stream was detected or the fallback chose to block the failed track.
        boolean readError = false;

        if (cancelable) {
            handled: {
                // The end-of-stream check applies only when manifest.d is false, the chunk is a
                // dbh and the cause is a ccd with d equal to 404.
                if (!manifest.d && chunk instanceof dbh) {
                    IOException cause = error.b;

                    if (cause instanceof ccd && ((ccd) cause).d == 404) {
                        Format track = chunk.h;
                        int rep = trackSelection.a(track);
                        RepresentationEntry representationInfo = representations[rep];

                        cra segmentIndex = representationInfo.segmentIndex;
                        if (segmentIndex != null) {
                            long periodStartUs = representationInfo.periodStartUs;
                            long segmentCount = segmentIndex.f(periodStartUs);

                            // A count of -1 or 0 skips the check and goes to the fallback policy.
                            if (segmentCount != -1L && segmentCount != 0L) {
                                // With first segment 0 and count 30 the last is 29, so a 404 on
                                // chunk 30 sets segmentEndReached and returns true.
                                long lastSegNum = segmentIndex.d() + segmentCount + -1L;
                                dbh normalChunk = (dbh) chunk;
                                long chunkNumber = normalChunk.c();

                                // Requested past the last segment: treat as end of stream
                                if (chunkNumber > lastSegNum) {
                                    // This flag is only ever set to true, and only here; from then
                                    // on f treats reaching the last segment as the end of the
                                    // stream.
                                    segmentEndReached = true;
                                    break handled;
                                }
                            }
                        }
                    }
                }

                // Any other failure, including a 404 at or below the last segment, is passed to
                // the fallback policy with the number of tracks currently blocked.
                dcz trackSelection = this.trackSelection;
                long elapsedRealtimeMs = SystemClock.elapsedRealtime();
                int currentTrack = trackSelection.q();
                int blockedCount = 0;

                // s(trackIndex, now) is asked for every track in the selection, and each true
                // result adds to the blocked count.
                for (int trackIndex = 0; trackIndex < currentTrack; trackIndex++) {
                    boolean isTrackBlocked = trackSelection.s(trackIndex, elapsedRealtimeMs);

                    if (isTrackBlocked) {
                        blockedCount++;
                    }
                }

                // The context holds the track count and the blocked count; the other arguments are
                // fixed.
                ddu context =
                        new ddu(1, 0, currentTrack, blockedCount, false);
                ddv fallbackOption = fallback.b(context, error);

                // True is returned only when the policy gives an option with a equal to 2 and the
                // selection accepts r() for the failed chunk's track index and the option's b.
                if (fallbackOption == null || fallbackOption.a != 2
                        || !trackSelection.r(trackSelection.a(chunk.h), fallbackOption.b)) {
                    return readError;
                }
            }

            readError = true;
        }

        return readError;
    }

    @Override
    public final void k() {
    }
}
