/*
 * Receives pushed media segments for one track of a SabrStreamBuffer session and writes their
 * bytes into per-format FormatTrackOutput sinks. Each segment follows startPushSegment, then
 * pushSegmentData calls, then pushSegmentCompleted: the start call resolves the format key, sink
 * and MediaSegment request and sets bytesPushed and bytesToSkip; data calls drop already-held
 * bytes and queue the rest; completion records init segments and their chunk indexes, or marks the
 * session to notify when a media segment's number matches an end marker. Failures in every step go
 * through reportError, which logs, may latch the error on the session and forwards a
 * PlayerException, and then abortSegment may stop the stream.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import j$.util.Collection$_EL;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

// SABR Segment Sink
public final class MediaPushReceiverImpl extends MediaPushReceiver {
    /**
     * Request for the segment in progress; cleared at each start and handed to
     * session.onSwitchRequest when a segment is aborted.
     */
    private MediaSegment currentRequest = null;
    /**
     * Once set (by abortSegment, a fatal switch result, or a getSwitchResult failure with
     * retryOnError on), later media segments are dropped at start; init segments are exempt.
     */
    protected volatile boolean aborted = false;
    /**
     * Stream offset of the next byte of the current segment: starts at header.d + header.k and
     * grows by every pushed buffer, skipped bytes included.
     */
    private long bytesPushed = 0;
    /**
     * Leading bytes of the segment that must be dropped before queuing; set from the request's
     * unusedCounter minus header.k and counted down across data calls.
     */
    private long bytesToSkip = 0;
    final String clientId;
    private final Supplier errorSinkSupplier;
    private final EventLogger eventLogger;
    private MediaHeaderOuterClass$MediaHeader currentHeader = null;
    /**
     * Stays true until a getSwitchResult call returns a non-terminal result, so the switch result
     * is consulted only up to that point.
     */
    private boolean firstSegment = true;
    /**
     * Per-segment stop flag: pushSegmentData returns at once and finishSegment skips completion
     * while it is set.
     */
    protected volatile boolean finished = false;
    /**
     * Key from SabrStreamBuffer.formatKey for lastFormatId; used to look up init metadata in
     * session.entries and sinks in offsetMap.
     */
    private String lastFormatKey = "";
    private FormatIdOuterClass$FormatId lastFormatId = null;
    private final String mediaId;
    /**
     * Sticky once a terminal switch result is reusable; passed into every later getSwitchResult
     * call.
     */
    private boolean needsRebuffer = false;
    private final MediaSource$MediaSourceInfo sourceInfo;
    /**
     * Sink for the current format, swapped in startPushSegment when the header's format differs
     * from the sink's.
     */
    protected volatile FormatTrackOutput segmentSink = null;
    final SabrStreamBuffer session;
    /**
     * Read once in the constructor from an experiment flag; false when the config holder, the flag
     * or a boolean value is absent.
     */
    private final boolean retryOnError;

    public MediaPushReceiverImpl(final SabrStreamBuffer session, String clientId, Supplier errorSinkSupplier, EventLogger eventLogger, String mediaId, MediaSource$MediaSourceInfo sourceInfo) {
        this.session = session;
        this.clientId = clientId;
        this.errorSinkSupplier = errorSinkSupplier;
        this.eventLogger = eventLogger;
        this.mediaId = mediaId;
        this.sourceInfo = sourceInfo;

        // value stays false unless the flag exists and holds a boolean, i.e. valueCase 1.
        boolean value = false;
        ExperimentFlag flag = null;
        FlagValues flags = session.config.pushReceiverFlags;
        if (flags.startOffset + 384 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource holder = flags.configSource;
        if (holder != null) {
            ClientConfig config;
            // Uses the cached config when present; otherwise loads it and falls back to
            // ClientConfig.DEFAULT_INSTANCE when the loader yields null.
            if (holder.config == null) {
                bvkf loader = holder.configFuture;
                ClientConfig defaultInst = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder2 = new FirstValueObserver();
                // Subscribes a FirstValueObserver to the loader; a NullPointerException from
                // subscribing propagates unchanged, while any other non-fatal throwable is
                // rethrown as the cause of a new NullPointerException.
                try {
                    SubscribeHook hook = ErrorReporter.subscribeHook;
                    loader.e(holder2);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    Exceptions.throwIfFatal(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = holder2.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultInst);
            } else {
                config = holder.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            // Looks the flag up by its numeric id; a missing map entry leaves flag null and
            // retryOnError false.
            ExperimentFlag found = (ExperimentFlag) expConfig.flags.get(45874885L);
            if (found != null) {
                flag = found;
            }
            if (flag != null && flag.valueCase == 1) {
                value = (Boolean) flag.value;
            }
        }

        this.retryOnError = value;
    }

    /**
     * Acts only when the session says it should switch before the tail; otherwise the segment
     * stays as the caller left it. It then marks the receiver aborted and finished, calls start on
     * the current sink and passes the current request to session.onSwitchRequest.
     */
    private final void abortSegment() {
        if (!(this.session.shouldSwitchBeforeTail())) {
            return;
        }

        aborted = true;
        finished = true;

        FormatTrackOutput sink = segmentSink;
        if (sink != null) {
            sink.start();
        }

        MediaSegment req = currentRequest;
        if (req != null) {
            session.onSwitchRequest(req);
        }
    }

    /**
     * Completes the current segment at most once: it is reached both from pushSegmentCompleted and
     * from pushSegmentData when queueSample returns true, and session.finished blocks the second
     * call. Init segments (header.f) register their format id in bufferListeners and cache the
     * sink's ChunkIndex under a media-id/itag/xtags key; media segments set session.pendingNotify
     * when their number matches an end marker, calling dispatchPending only for the latest or
     * first offset match.
     */
    private final void finishSegment() {
        SabrStreamBuffer s = this.session;
        // The flag is set before the try, so a segment that fails part-way still counts as
        // completed; startPushSegment clears it for the next segment.
        if (s.finished) return;
        s.finished = true;

        try {
            // A dropped or failed segment is not completed, though session.finished stays set.
            if (finished) return;
            if (DebugFlags.debugEnabled) {
                // In debug builds every byte marked for skipping must have been consumed by the
                // time the segment completes.
                if (bytesToSkip != 0) throw new IllegalStateException();
            }
            segmentSink.stop();
            if (currentHeader.f) {
                synchronized (s) {
                    FormatIdOuterClass$FormatId fid = currentHeader.h;
                    if (fid == null) fid = FormatIdOuterClass$FormatId.getDefaultInstance();

                    // Record the format only once
                    List<FormatIdOuterClass$FormatId> listeners = s.bufferListeners;
                    // With an empty list noneMatch is true, so the first init segment seen is
                    // always recorded.
                    boolean noListener = Collection$_EL.stream(listeners).noneMatch(new FormatIdFilter(fid));
                    if (noListener) {
                        FormatIdOuterClass$FormatId id = currentHeader.h;
                        if (id == null) id = FormatIdOuterClass$FormatId.getDefaultInstance();
                        s.bufferListeners.add(id);
                    }
                }

                CachedFormatInfo formatInfo = null;
                FormatTrackOutput sink = segmentSink;
                // A null index leaves formatInfo null, so nothing is cached for this init segment.
                ChunkIndex si = sink.getSink();
                if (si != null) {
                    int[] sizes = si.sizes;
                    long[] offsets = si.offsets;
                    long[] durations = si.durationsUs;
                    long[] times = si.timesUs;
                    ChunkIndex copy = new ChunkIndex(sizes, offsets, durations, times);
                    formatInfo = new CachedFormatInfo(copy, FormatInfoSource.UNKNOWN);
                }
                if (formatInfo != null) {
                    String mediaId = this.mediaId;
                    FormatIdOuterClass$FormatId h1 = this.currentHeader.h;
                    if (h1 == null) h1 = FormatIdOuterClass$FormatId.getDefaultInstance();
                    int itag = h1.c;
                    h1 = this.currentHeader.h;
                    if (h1 == null) h1 = FormatIdOuterClass$FormatId.getDefaultInstance();
                    String lmt = h1.e;
                    h1 = this.currentHeader.h;
                    if (h1 == null) h1 = FormatIdOuterClass$FormatId.getDefaultInstance();
                    long xtags = h1.d;

                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(mediaId);
                    keyBuilder.append(".");
                    keyBuilder.append(IntPrefixedStrings.formatWithColon(itag, lmt));
                    keyBuilder.append(".");
                    keyBuilder.append(xtags);
                    // The key has the form mediaId + "." + formatWithColon(itag, lmt) + "." +
                    // xtags; with xtags 0 it ends in ".0".
                    String key = keyBuilder.toString();

                    FormatInfoCache cache = s.formatInfo;
                    // Only a missing entry is filled, so the first indexed init segment for a key
                    // is kept and later ones do not overwrite it.
                    if (cache.get(key) == null) {
                        // Experiment可否をチェックして必要なら適用する
                        StreamingConfig streamingConfig = s.config;
                        if (streamingConfig != null) {
                            FlagValues flags = streamingConfig.formatInfoFlags;
                            if (flags.startOffset + 257 >= 0) {
                                boolean enabled = Flags.state.enabled;
                            }
                            boolean enabled = Flags.state.enabled;
                            LoadingConfigSource holder = flags.configSource;
                            if (holder != null) {
                                ClientConfig config;
                                if (holder.config == null) {
                                    bvkf loader = holder.configFuture;
                                    ClientConfig defaultInst = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver holder2 = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter.subscribeHook;
                                        loader.e(holder2);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        Exceptions.throwIfFatal(ex);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object result = holder2.blockingGet();
                                    config = (ClientConfig) (result != null ? result : defaultInst);
                                } else {
                                    config = holder.config;
                                }
                                ExperimentConfig expConfig = config.experimentConfig;
                                if (expConfig == null) {
                                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                expConfig.getClass();
                                ExperimentFlag flag = null;
                                ExperimentFlag found = (ExperimentFlag) expConfig.flags.get(45887919L);
                                if (found != null) {
                                    flag = found;
                                }
                                // With the flag on, the cached entry is tagged PARSER instead of
                                // UNKNOWN, reusing the same ChunkIndex.
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    FormatInfoSource parser = FormatInfoSource.PARSER;
                                    ChunkIndex si2 = formatInfo.index;
                                    formatInfo = new CachedFormatInfo(si2, parser);
                                }
                            }
                        }
                        // Experiment可否に関わらずキャッシュに保存する
                        cache.put(key, formatInfo);
                    }
                }
            } else {
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata m =
                        (FormatInitializationMetadataOuterClass$FormatInitializationMetadata)
                                s.entries.get(lastFormatKey);
                // A match here, or in the inline-switch check below, sets pendingNotify first,
                // which makes the latest/first offset branches skip dispatchPending.
                if (m != null && (m.b & 8) != 0 && m.e == currentHeader.g) {
                    s.pendingNotify = true;
                }

                if (s.inlineSwitch) {
                    String mediaId = this.mediaId;
                    if (mediaId != null) {
                        FormatIdOuterClass$FormatId h = currentHeader.h;
                        if (h == null) h = FormatIdOuterClass$FormatId.getDefaultInstance();
                        int itag = h.c;
                        h = currentHeader.h;
                        if (h == null) h = FormatIdOuterClass$FormatId.getDefaultInstance();
                        String lmt = h.e;
                        long xtags = h.d;
                        StringBuilder kb = new StringBuilder();
                        kb.append(mediaId);
                        kb.append(".");
                        kb.append(IntPrefixedStrings.formatWithColon(itag, lmt));
                        kb.append(".");
                        kb.append(xtags);
                        String key = kb.toString();
                        CachedFormatInfo cached = s.formatInfo.get(key);
                        // ChunkIndex.length is the chunk count, compared with the segment number
                        // header.g.
                        if (cached != null && cached.index.length == currentHeader.g) {
                            s.pendingNotify = true;
                        }
                    }
                }

                // latestOffset -1 means unset, so firstOffset is tested instead. Example:
                // latestOffset 10 and header.g 10 dispatch once; a later segment 10 finds
                // pendingNotify true and does not dispatch again.
                long latestOffset = s.latestOffset;
                if (latestOffset != -1 && latestOffset == currentHeader.g) {
                    if (!s.pendingNotify) {
                        s.pendingNotify = true;
                        s.dispatchPending();
                    }
                } else {
                    long firstOffset = s.firstOffset;
                    if (firstOffset == currentHeader.g && !s.pendingNotify) {
                        s.pendingNotify = true;
                        s.dispatchPending();
                    }
                }
            }
        } catch (Throwable t) {
            // Failures are reported under the completion label and then may abort, as in the other
            // push callbacks.
            reportError(t, "MediaPushReceiverImpl.pushSegmentCompleted");
            abortSegment();
        }
    }

    /**
     * Logs the throwable through the event logger, then, when the hot config's cooldown flag
     * (mfhc.n) is on, stores it as the session error if none is stored yet, so startPushSegment
     * drops later segments of that format. Finally a PlayerException goes to the owner's error
     * handler: non-PlayerExceptions are wrapped with code 3 and an empty cause list.
     */
    private final void reportError(Throwable t, String label) {
        PlayerErrors.reportClientError(eventLogger, t, label);

        SabrStreamBuffer session = this.session;
        LoadingConfigSource flagSource = session.config.flagsSource;
        ClientConfig config = null;
        // Same config load as in the constructor: cached config if present, else the first loaded
        // value or DEFAULT_INSTANCE.
        if (flagSource.config == null) {
            bvkf holder = flagSource.configFuture;
            ClientConfig defaultInst = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver holder2 = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter.subscribeHook;
                holder.e(holder2);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                Exceptions.throwIfFatal(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object result = holder2.blockingGet();
            config = (ClientConfig) (result != null ? result : defaultInst);
        } else {
            config = flagSource.config;
        }
        MediaConfig mediaCfg = config.mediaConfig;
        if (mediaCfg == null) {
            mediaCfg = MediaConfig.defaultInstance;
        }
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mfhc = mediaCfg.hotConfig;
        if (mfhc == null) {
            mfhc = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
        }
        boolean cooldown = mfhc.n;
        if (cooldown) {
            Object lock = session.lock;
            synchronized (lock) {
                // The first error wins; later ones do not replace it until startPushSegment clears
                // it on a format change.
                if (session.error == null) {
                    Throwable toStore = t;
                    session.error = toStore;
                }
            }
        }

        Supplier errSupplier = this.errorSinkSupplier;
        PlayerException pe = t instanceof PlayerException ? (PlayerException) t : new PlayerException(3, t, EmptyLists.EMPTY);
        ((PushListener) errSupplier).owner.errorHandler.accept(pe);
    }

    /**
     * Has no effect; the QoE error and success flag are dropped.
     */
    @Override
    public final void donePushing(QoeError qoeError, boolean success) {
    }

    @Override
    public final void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata m) {
        // Stores the metadata under its format key, replacing any earlier entry for that format,
        // then keeps it as session.initMetadata when none is set and the session is not
        // restarting, and notifies the track listener in every case.
        try {
            SabrStreamBuffer s = this.session;
            // A missing format id in the metadata falls back to the default instance, so all such
            // entries share one key.
            s.entries.put(SabrStreamBuffer.formatKey(m.d != null ? m.d : FormatIdOuterClass$FormatId.getDefaultInstance()), m);
            if (s.initMetadata == null) {
                if (!s.restarting) {
                    s.initMetadata = m;
                }
            }
            TrackListener inv = s.listener;
            if (inv != null) {
                inv.onTrackSelected(s.trackType);
            }
        } catch (Throwable t) {
            reportError(t, "MediaPushReceiverImpl.pushFormatInitializationMetadata");
        }
    }

    @Override
    public final void pushSegmentCompleted() {
        finishSegment();
    }

    @Override
    public final void pushSegmentData(ByteBuffer data) {
        try {
            if (finished) return;

            long total = bytesPushed;
            bytesPushed += data.remaining();
            // Because of >=, a buffer exactly the size of the remaining skip is dropped whole and
            // nothing is queued.
            if (bytesToSkip >= data.remaining()) {
                bytesToSkip -= data.remaining();
            } else {
                if (bytesToSkip != 0) {
                    ((Buffer) data).position(data.position() + (int) bytesToSkip);
                    total += bytesToSkip;
                    bytesToSkip = 0;
                }
                if (data.remaining() > 0) {
                    // A true result from queueSample completes the segment without waiting for
                    // pushSegmentCompleted.
                    if (segmentSink.queueSample(data, total)) {
                        finishSegment();
                    }
                }
            }
        } catch (Throwable t) {
            // Set first so later pushes for this segment are ignored even when abortSegment
            // returns without acting.
            finished = true;
            reportError(t, "MediaPushReceiverImpl.pushSegmentData");
            abortSegment();
        }
    }

    @Override
    public final void startPushSegment(MediaHeaderOuterClass$MediaHeader header) {
        SabrStreamBuffer sb = session;

        // On the first media header of the session only, the header's time range value, converted
        // by scaleToMicros with tr.e, is offered to the shared tracker; released then stays true.
        if (!sb.released && !header.f) {
            TimeRangeOuterClass$TimeRange tr = header.i;
            if (tr == null) tr = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            StreamEndTracker tracker = sb.tracker;
            TrackType type = sb.trackType;
            long duration = tr.c;
            long scaled = FormatUtil.scaleToMicros(duration, tr.e);

            boolean added = false;
            synchronized (tracker) {
                Map<TrackType, Long> map = tracker.lastEnds;
                // Only the first value per track type is kept, and flushPending runs only when an
                // entry was added.
                if (!map.containsKey(type)) {
                    map.put(type, scaled);
                    added = true;
                }
            }
            if (added) {
                // Called after leaving the tracker lock; flushPending takes that lock itself.
                tracker.flushPending();
            }
            sb.released = true;
        }

        // Reopens finishSegment for this segment.
        sb.finished = false;

        LogCategory logCategory = LogCategory.ABR;
        java.lang.String trackName = sb.trackType.name();
        long segId = header.g;
        FormatIdOuterClass$FormatId fid = header.h;
        if (fid == null) fid = FormatIdOuterClass$FormatId.getDefaultInstance();
        int itag = fid.c;

        try {
            currentHeader = header;
            MediaSegment activeRequest = null;
            currentRequest = null;
            bytesToSkip = 0;
            finished = false;

            if (aborted && !header.f) {
                finished = true;
                return;
            }

            // Example: header.d 5000 and header.k 200 start the offset at 5200.
            bytesPushed = header.d + header.k;

            FormatIdOuterClass$FormatId formatId = header.h;
            if (formatId == null) formatId = FormatIdOuterClass$FormatId.getDefaultInstance();

            FormatIdOuterClass$FormatId prevFormat = lastFormatId;
            // The key is recomputed only when the format changes, so repeated segments of one
            // format reuse it.
            if (prevFormat == null || !FormatUtil.formatEquals(prevFormat, formatId)) {
                lastFormatKey = SabrStreamBuffer.formatKey(formatId);
                lastFormatId = formatId;
            }

            // Loads the client config the same way as the constructor, falling back to default
            // media and hot configs when fields are null.
            LoadingConfigSource flagSource = sb.config.flagsSource;
            ClientConfig config;
            if (flagSource.config == null) {
                bvkf loader = flagSource.configFuture;
                ClientConfig defaultInst = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver holder2 = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter.subscribeHook;
                    loader.e(holder2);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    Exceptions.throwIfFatal(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = holder2.blockingGet();
                config = (ClientConfig) (result != null ? result : defaultInst);
            } else {
                config = flagSource.config;
            }
            MediaConfig mediaCfg = config.mediaConfig;
            if (mediaCfg == null) mediaCfg = MediaConfig.defaultInstance;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mfhc = mediaCfg.hotConfig;
            if (mfhc == null) mfhc = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            boolean cooldown = mfhc.n;
            // With the cooldown flag on, a latched error is cleared when the format changes, and
            // an error still latched drops the segment. Example: an error on format A drops
            // further A segments until a header for format B arrives.
            if (cooldown) {
                FormatIdOuterClass$FormatId prevFid = sb.formatId;
                if (prevFid != null && !FormatUtil.formatEquals(prevFid, formatId)) {
                    Object lock = sb.lock;
                    synchronized (lock) {
                        sb.error = null;
                    }
                }
                sb.formatId = formatId;
                Object lock = sb.lock;
                synchronized (lock) {
                    if (sb.error != null) {
                        finished = true;
                        return;
                    }
                }
            }

            FormatTrackOutput sink = segmentSink;
            // Sinks are cached per format key in offsetMap and reused; a StreamFormatTrackOutput
            // is created only for an unseen key.
            if (sink == null || !FormatUtil.formatEquals(sink.getFormatId(), formatId)) {
                String cid = clientId;
                String fkey = lastFormatKey;
                Map<String, FormatTrackOutput> offsetMap = sb.offsetMap;
                FormatTrackOutput existing = offsetMap.get(fkey);
                if (existing == null) {
                    SabrStreamBuffer session = sb;
                    PlayerConfig config2 = session.config;
                    existing = new StreamFormatTrackOutput(session, formatId, cid, config2);
                    offsetMap.put(fkey, existing);
                }
                segmentSink = existing;
            }

            FormatInitializationMetadataOuterClass$FormatInitializationMetadata fim =
                    (FormatInitializationMetadataOuterClass$FormatInitializationMetadata) sb.entries.get(lastFormatKey);

            // With the experiment on and no init metadata set, the first metadata found here
            // becomes it and clears restarting, as pushFormatInitializationMetadata would.
            if (sb.experimentEnabled) {
                if (sb.initMetadata == null) {
                    if (fim != null) {
                        sb.initMetadata = fim;
                        sb.restarting = false;
                        TrackListener inv = sb.listener;
                        if (inv != null) {
                            inv.onTrackSelected(sb.trackType);
                        }
                    }
                }
            }

            boolean validateInit = sb.validateInitMetadata;
            // Missing metadata is reported as a QoE error carrying the itag, but the segment still
            // continues.
            if (validateInit && fim == null) {
                ArrayList<QoeErrorDetail> details = new ArrayList<>();
                details.add(new QoeErrorDetail("c", "MissingFormatInitializationMetadata"));
                Integer itag2 = formatId.c;
                String s2 = itag2.toString();
                details.add(new QoeErrorDetail("itag", s2));
                QoeError err = new QoeError("sabr.uninitializedformat", details);
                sb.errorConsumer.accept(PlaybackError.create(err, false));
            }

            // Init segments store the source info (null when none) on the session and release the
            // sink, skipping the request logic below.
            if (header.f) {
                MediaSource$MediaSourceInfo mediaInfo = sourceInfo;
                SourceInfoHolder tail = mediaInfo != null ? new SourceInfoHolder(mediaInfo) : null;
                sb.sourceHolder = tail;
                segmentSink.release();
                return;
            }

            if (validateInit) {
                // An empty init range in the metadata means no init segment is expected
                boolean noInitRange = false;
                if (fim != null) {
                    ByteRange init_range = fim.g;
                    if (init_range == null) init_range = ByteRange.defaultInstance;
                    if (init_range.start == 0) {
                        ByteRange init_range2 = fim.g;
                        if (init_range2 == null) init_range2 = ByteRange.defaultInstance;
                        if (init_range2.end == 0) {
                            noInitRange = true;
                        }
                    }
                }
                // Otherwise each media segment needs a recorded init segment for its format; if
                // none matches, the PlayerException goes to the outer catch, which reports and may
                // abort.
                if (!noInitRange && Collection$_EL.stream(sb.bufferListeners).noneMatch(new FormatIdMatcher(formatId))) {
                    List<String> causes = new ArrayList<>();
                    causes.add("c.MissingInitSegment");
                    causes.add(StringConcat.concatCharMiddle(String.valueOf((long) formatId.c), (byte) 46, "itag"));
                    throw new PlayerException(3, null, causes);
                }
            }

            // Switch Result取得 (first segment)
            if (firstSegment) {
                SegmentStartResult result;
                try {
                    // A PlayerException here marks the receiver aborted when retryOnError is on
                    // and is rethrown to the outer catch.
                    result = session.getSwitchResult(header, retryOnError, needsRebuffer);
                } catch (PlayerException pe) {
                    if (retryOnError) aborted = true;
                    throw pe;
                }
                // A terminal result ends the segment without writing, and firstSegment stays true
                // so the next header asks again. Example: SKIP_FATAL_REUSABLE sets needsRebuffer
                // and aborted.
                if (result.terminal) {
                    needsRebuffer |= result.reusable;
                    if (result.fatal) aborted = true;
                    finished = true;
                    return;
                }
                activeRequest = result.request;
                if (activeRequest != null) {
                    // Example: unusedCounter 1500 and header.k 200 give 1300 bytes to skip at the
                    // start of this segment.
                    bytesToSkip = activeRequest.unusedCounter.get() - header.k;
                }
                // mismatchCount is reset only after a usable switch result.
                session.mismatchCount = 0;
                firstSegment = false;
            }

            // Fallback request作成
            if (activeRequest == null) {
                // Later segments, and a first segment whose result carried no request, get a new
                // request built from the header and source info.
                activeRequest = session.createSegment(header, sourceInfo);
            }
            currentRequest = activeRequest;

            session.onStarted();
            segmentSink.setSegment(activeRequest);

            FormatIdOuterClass$FormatId fidForState = header.h;
            if (fidForState == null) fidForState = FormatIdOuterClass$FormatId.getDefaultInstance();
            Integer itagForState = fidForState.c;
            // Publishes the current segment's itag to the session as stateSupplier.
            ItagValue state = new ItagValue(itagForState);
            sb.stateSupplier = state;
        } catch (Throwable t) {
            finished = true;
            reportError(t, "MediaPushReceiverImpl.startPushSegment");
            abortSegment();
        }
    }
}
