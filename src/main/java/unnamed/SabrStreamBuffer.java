/*
 * Keeps one track's ordered list of received media segments. For each incoming media header it
 * decides whether the header starts a new segment, resumes a partial one, forces the buffer back
 * to an earlier point, or is reported as a mismatch. resolveSegment is the central decision path:
 * live headers with time ranges are matched by scaled start times with small tolerances, and other
 * headers by sequence number. Its helpers turn each case into a SwitchResult and send QoE errors
 * to errorConsumer. createSegmentInternal appends segments, while trySwitch, truncateFrom,
 * trimBefore and clearSegments shrink the list; all of them end in updateNextStart. List access
 * mostly runs under this object's monitor, while offsets, end markers and listener references are
 * volatile fields.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;

import androidx.media3.common.Format;
import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.base.Optional;

/**
 * Per-track buffer for SABR streaming. Tracks media segments and manages
 * segment lifecycle including recovery, switching, and metadata.
 */
public abstract class SabrStreamBuffer {
    protected final Map offsetMap;
    protected final Map entries;
    final TrackType trackType;
    final ValueConsumer errorConsumer;
    public final FormatInfoRegistry formatInfo;
    final StreamConfig config;
    protected final SegmentTracker tracker;
    final String sourceId;
    /**
     * Segments in arrival order. resolveSegment treats the first and last entries as the lower and
     * upper bounds of what is buffered, so later entries are expected to start after earlier ones.
     */
    final List segments;
    protected Throwable error;
    final List bufferListeners;
    protected volatile MediaPushReceiverImpl controller;
    public volatile TrackListener listener;
    public volatile SabrSink sink;
    volatile Optional stateSupplier;
    protected volatile SourceInfoHolder sourceHolder;
    public volatile FormatIdOuterClass$FormatId formatId;
    public volatile RequestIdentifierOuterClass$RequestIdentifier requestId;
    public volatile FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata;
    public volatile boolean restarting;
    protected volatile boolean finished;
    protected volatile boolean released;
    protected final Object lock;
    protected boolean switchable;
    public final boolean experimentEnabled;
    public final boolean inlineSwitch;
    public final boolean allowRestart;
    protected final boolean liveStream;
    /**
     * Estimated end of buffered media in microseconds: the last kept segment's scaled start plus
     * its estimated duration, as set by truncateFrom; 0 after the list is emptied.
     */
    volatile long bufferedEnd;
    /**
     * End time of the oldest segment, or Long.MAX_VALUE when the list is empty; trimBefore ignores
     * times below it.
     */
    volatile long nextSegmentStart;
    /**
     * Stays -1 until a response header marks the stream finished; reportTiming does nothing while
     * it is -1.
     */
    volatile long streamEndOffset;
    volatile long streamEndTime;
    volatile long startTime;
    /**
     * -1 means unset; the constructor seeds it from initialSeekTime when one is given.
     */
    volatile long latestOffset;
    volatile long ingestionWalltime;
    /**
     * -1 until setFirstOffset stores a value; once set, later setFirstOffset calls return
     * immediately.
     */
    protected volatile long firstOffset;
    /**
     * Incremented by the mismatch helpers; checkMismatchLimit throws once it reaches 5.
     */
    protected int mismatchCount;
    /**
     * Set when a finished segment is found at the first or latest offset, and cleared whenever
     * segments are cleared or truncated; it keeps setFirstOffset and setLastOffset from
     * dispatching a second time.
     */
    volatile boolean pendingNotify;

    /**
     * Starts with an empty segment list, every offset marker at -1, nextSegmentStart at
     * Long.MAX_VALUE and the walltime at Long.MIN_VALUE + 1 as an unset marker. The four flags are
     * read once here, so later changes in the flag store don't affect this buffer.
     */
    public SabrStreamBuffer(TrackType trackType, ValueConsumer errorConsumer,
                            long startTime, String sourceId,
                            FormatInfoRegistry formatInfo,
                            StreamConfig config, SegmentTracker tracker,
                            Long initialSeekTime) {
        this.released = false;
        this.requestId = null;
        this.entries = new ConcurrentHashMap();
        this.initMetadata = null;
        this.restarting = false;
        this.offsetMap = new HashMap();
        this.finished = false;
        this.nextSegmentStart = Long.MAX_VALUE;
        this.streamEndOffset = -1L;
        this.streamEndTime = -1L;
        this.latestOffset = -1L;
        this.firstOffset = -1L;
        this.lock = new Object();
        this.ingestionWalltime = -9223372036854775807L;
        this.bufferListeners = new CopyOnWriteArrayList();
        this.mismatchCount = 0;
        this.stateSupplier = baar.a;
        this.trackType = trackType;
        this.errorConsumer = errorConsumer;
        this.startTime = startTime;
        this.sourceId = sourceId;
        this.segments = new ArrayList();
        this.formatInfo = formatInfo;

        // ExperimentFlag 45427330
        this.inlineSwitch = computeFlag(config.flagValues, 45427330L);

        // ExperimentFlag 45427861
        this.allowRestart = computeFlag(config.flagValues, 45427861L);

        // ExperimentFlag 45874439 — requires config != null
        boolean liveStreamFlag = false;
        if (config != null) {
            liveStreamFlag = computeFlag(config.flagValues, 45874439L);
        }
        this.liveStream = liveStreamFlag;
        this.config = config;
        this.tracker = tracker;

        // ExperimentFlag 45852418
        this.experimentEnabled = computeFlag(config.flagValues, 45852418L);

        // A non-null seek time makes latestOffset start at that position instead of -1.
        if (initialSeekTime != null) {
            this.latestOffset = initialSeekTime;
        }
    }

    /** Reads a boolean experiment flag from the config source of the given flag values. */
    private static boolean computeFlag(FlagValues flagValues, long flagId) {
        // The store's state is read but does not gate the lookup.
        boolean loaded = Flags.state.loaded;
        // Flags are looked up in the bundle held by the flag values' config source; with no source
        // every flag reads as false.
        LoadingConfigSource cfg = flagValues.configSource;
        if (cfg == null) {
            return false;
        }
        ConfigBundle bundle;
        // With no bundle cached yet, a FirstValueObserver is subscribed to configFuture and
        // blockingGet waits for its first value; a null value falls back to the default bundle.
        if (cfg.config == null) {
            bvkf stream = cfg.configFuture;
            Object fallback = ConfigBundle.defaultInstance;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt hook = ErrorReporter6.t;
                stream.e(subscriber);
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
            bundle = (ConfigBundle) (value != null ? value : fallback);
        } else {
            bundle = cfg.config;
        }
        ExperimentConfig experimentConfig = bundle.experimentConfig_;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(flagId);
        // True only when the flag exists, its value case is 1 and its boxed boolean is true; a
        // missing flag or another value case gives false.
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }

    // ── Protected helpers ────────────────────────────────────────────────────

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to the type parameter lets a checked exception leave a method that
        // doesn't declare it; the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) t;
    }

    /**
     * Hook that createSegmentInternal calls with the previous last segment and the new header's
     * start in microseconds, and only while the flag read there is on; the base class ignores it.
     */
    protected void onSegmentRecovered(SabrSegment segment, long offset) {
        // no-op for base class
    }

    /** Checks whether the header continues the given segment, by sequence number or, for live streams, by time. */
    private boolean matchesHeader(SabrSegment segment, MediaHeaderOuterClass$MediaHeader header) {
        FormatIdOuterClass$FormatId headerFormatId = header.formatId_;
        if (headerFormatId == null) {
            headerFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        // Fast path: same format, and the header's sequence number is exactly one past the
        // segment's startTimeUs.
        if (FormatUtil.formatEquals(segment.formatId, headerFormatId) && segment.startTimeUs + 1L == header.sequenceNumber_) {
            return true;
        }
        // Without the live setting and the header's 0x8000 bit, only the sequence rule applies, so
        // a format change alone doesn't fail the check.
        if (!liveStream || (header.bitField0_ & 0x8000) == 0) {
            return segment.startTimeUs + 1L == header.sequenceNumber_;
        }
        TimeRangeOuterClass$TimeRange headerTimeRange = header.initRange_;
        if (headerTimeRange == null) {
            headerTimeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
        }
        // If either the header or the segment lacks a positive timescale, the sequence rule is
        // used instead of times.
        if (headerTimeRange.timescale_ <= 0) {
            return segment.startTimeUs + 1L == header.sequenceNumber_;
        }
        TimeRangeOuterClass$TimeRange segTimeRange = segment.timeRange;
        if (segTimeRange.timescale_ <= 0) {
            return segment.startTimeUs + 1L == header.sequenceNumber_;
        }
        TimeRangeOuterClass$TimeRange hdrRange = header.initRange_;
        if (hdrRange == null) {
            hdrRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
        }
        long hdrStart = FormatUtil.scaleToMicros(hdrRange.startTicks_, hdrRange.timescale_);
        long segEstDuration = segment.estimatedDurationUs();
        long segStart = FormatUtil.scaleToMicros(segTimeRange.startTicks_, segTimeRange.timescale_);
        long segEndUs = Math.max(segment.endTime(), segStart + segEstDuration);
        // Time rule: the header start must be more than 1 ms after the segment start and no more
        // than 50 ms past the segment end. Example: a segment starting at 2,000,000 µs with an
        // estimated 5,000,000 µs ends no earlier than 7,000,000; a header at 7,040,000 passes,
        // while one at 7,060,000 or at 2,000,500 fails.
        return hdrStart > 1000L + segStart && hdrStart <= 50000L + segEndUs;
    }

    /**
     * Tells the caller how to treat the data after this header. It returns STOP, CONTINUE,
     * CONTINUE_RETRY, DONE_FAILED, DONE_FAILED_ALT, or a SwitchResult that carries an existing
     * unfinished segment to resume. isTerminal and isRecovery are only passed on to the error
     * helpers, where they choose between those results; getSwitchResult calls this under the
     * monitor.
     */
    protected final SwitchResult resolveSegment(MediaHeaderOuterClass$MediaHeader header,
                                                boolean isTerminal, boolean isRecovery) {
        FormatIdOuterClass$FormatId headerFormatId = header.formatId_;
        if (headerFormatId == null) {
            headerFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        // durationMs_ is compared with a segment's endTimeUs, and rawMs_ is used as an offset into
        // a partial segment; rawMs above 0 means the header claims to continue a segment.
        long durationVal = header.durationMs_;
        long rawMs = header.rawMs_;

        if (liveStream && (header.bitField0_ & 0x8000) != 0) {
            TimeRangeOuterClass$TimeRange initRange = header.initRange_;
            if (initRange == null) {
                initRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }
            if (initRange.timescale_ > 0) {
                // Time-based matching only applies when every buffered segment has a timescale
                boolean allSegmentsHaveRange = true;
                // If even one buffered segment lacks a timescale, the whole time-based branch is
                // skipped and the sequence-number path below runs.
                for (Object item : segments) {
                    if (((SabrSegment) item).timeRange.timescale_ <= 0) {
                        allSegmentsHaveRange = false;
                        break;
                    }
                }
                if (allSegmentsHaveRange) {
                    // With nothing buffered there is nothing to compare against, so the header is
                    // taken as a new segment.
                    if (segments.isEmpty()) {
                        return SwitchResult.STOP;
                    }

                    long seqNum = header.sequenceNumber_;

                    // First pass: exact match
                    for (int i = segments.size() - 1; i >= 0; i--) {
                        SabrSegment seg = (SabrSegment) segments.get(i);
                        if (seg.startTimeUs == seqNum
                                && FormatUtil.formatEquals(seg.formatId, headerFormatId)
                                && seg.endTimeUs == durationVal) {
                            if (!seg.finished || !seg.durationFixed) {
                                return handleBufferedOffset(seg, seqNum, rawMs);
                            }
                            break;
                        }
                    }

                    TimeRangeOuterClass$TimeRange rcvInitRange = header.initRange_;
                    if (rcvInitRange == null) {
                        rcvInitRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                    }
                    long rcvStartUs = FormatUtil.scaleToMicros(rcvInitRange.startTicks_, rcvInitRange.timescale_);

                    SabrSegment firstSeg = (SabrSegment) segments.get(0);
                    SabrSegment lastSeg = (SabrSegment) baks.a(segments);

                    // Check if the header continues the last segment
                    boolean aborted = lastSeg.finished
                            && FormatUtil.formatEquals(lastSeg.formatId, headerFormatId)
                            && seqNum == lastSeg.startTimeUs + 1L;
                    // The header directly follows a finished last segment of the same format. A
                    // fresh header is the normal next segment (STOP), but one with rawMs above 0
                    // points into a segment that was never buffered.
                    if (aborted) {
                        if (rawMs > 0L) {
                            return handleUnexpectedOffset(seqNum, isTerminal, isRecovery);
                        }
                        return SwitchResult.STOP;
                    }

                    // Check abort-and-recover mode
                    if (shouldSwitchBeforeTail() && !lastSeg.finished
                            && FormatUtil.formatEquals(lastSeg.formatId, headerFormatId)) {
                        // With the offline abort setting on, a fresh header for the next sequence
                        // number while the last segment is still unfinished means that tail was
                        // abandoned; handleAbortedTail reports and counts it.
                        long lastStart = lastSeg.startTimeUs;
                        if (seqNum == lastStart + 1L && rawMs == 0L) {
                            return handleAbortedTail(seqNum, lastStart, isRecovery);
                        }
                    }

                    // Buffered end for the tolerance checks: the larger of the last segment's
                    // endTime() and its scaled start plus estimated duration.
                    long lastEndUs = Math.max(lastSeg.endTime(),
                            FormatUtil.scaleToMicros(lastSeg.timeRange.startTicks_, lastSeg.timeRange.timescale_)
                                    + lastSeg.estimatedDurationUs());
                    long firstStartUs = FormatUtil.scaleToMicros(firstSeg.timeRange.startTicks_, firstSeg.timeRange.timescale_);

                    // Before first
                    if (rcvStartUs < firstStartUs + -1000L) {
                        // The header starts more than 1 ms before the oldest segment and is
                        // reported against it as "min". Example: with the first segment at
                        // 10,000,000 µs, a header at 9,998,000 lands here, while one at 9,999,500
                        // does not.
                        return handleMismatch(seqNum, "min", firstSeg.startTimeUs, isTerminal, isRecovery, false);
                    }

                    // After last
                    if (rcvStartUs > 50000L + lastEndUs) {
                        // The header starts more than 50 ms past the buffered end and is reported
                        // as "max" against the last segment.
                        return handleMismatch(seqNum, "max", lastSeg.startTimeUs, isTerminal, isRecovery, true);
                    }

                    // Contained but unmatched
                    if (rawMs > 0L) {
                        // A partial header inside the buffered span. At or past 1 ms before the
                        // buffered end it is an unexpected offset; earlier, the exact pass found
                        // no segment for it, so it is reported as badpartialsegment and skipped.
                        if (rcvStartUs >= lastEndUs + -1000L) {
                            return handleUnexpectedOffset(seqNum, isTerminal, isRecovery);
                        }
                        ArrayList details = new ArrayList();
                        details.add(new QoeErrorDetail("c", "nomatch"));
                        details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
                        errorConsumer.accept(
                                PlaybackError.create(new QoeError("sabr.badpartialsegment", details), false));
                        return SwitchResult.CONTINUE;
                    }

                    // A fresh header starting where a finished tail ends is simply the next
                    // segment.
                    if (lastSeg.finished && rcvStartUs >= lastEndUs + -1000L) {
                        return SwitchResult.STOP;
                    }

                    // Search for the first segment starting at or after the received start
                    int bestIdx = -1;
                    // Picks the first segment whose scaled start is no earlier than the received
                    // start minus 1 ms; that segment and everything after it are what a switch
                    // would discard.
                    for (int i = 0; i < segments.size(); i++) {
                        TimeRangeOuterClass$TimeRange segRange = ((SabrSegment) segments.get(i)).timeRange;
                        if (FormatUtil.scaleToMicros(segRange.startTicks_, segRange.timescale_) >= rcvStartUs + -1000L) {
                            bestIdx = i;
                            break;
                        }
                    }

                    // No segment starts at or after the header, so the header falls inside or just
                    // past the last segment's span.
                    if (bestIdx == -1) {
                        if (!lastSeg.finished) {
                            // An unfinished tail whose predecessor this header continues is
                            // replaced by a forced switch at the last index. A forced trySwitch
                            // that reports failure is treated as a broken invariant and throws.
                            if (segments.size() > 1 && matchesHeader((SabrSegment) segments.get(segments.size() - 2), header)) {
                                ArrayList details = new ArrayList();
                                details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
                                errorConsumer.accept(
                                        PlaybackError.create(new QoeError("sabr.switchforce", details), false));
                                if (!trySwitch(lastSeg, segments.size() - 1, true)) {
                                    throw new IllegalStateException();
                                }
                                return SwitchResult.STOP;
                            }
                            return handleMismatch(seqNum, "max", lastSeg.startTimeUs, isTerminal, isRecovery, true);
                        }

                        // Check for flag-based fallback
                        boolean fallbackFlag = false;
                        // fallbackFlag is considered only for video with the player flag on. It
                        // then becomes true when flag 45815565 isn't set in the snapshot and flag
                        // 45883505 is set.
                        if (config != null && trackType == TrackType.TRACK_TYPE_VIDEO
                                && computeFlag(config.playerFlags, 45697229L)) {
                            FlagValues flagValues2 = config.flagValues;
                            boolean flag45815565 = false;
                            ConfigSource snapshot = flagValues2.snapshot;
                            if (snapshot != null) {
                                ExperimentConfig expConfig = snapshot.getConfig().experimentConfig_;
                                if (expConfig == null) {
                                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag f = (ExperimentFlag) expConfig.flags.get(45815565L);
                                if (f != null && f.valueCase == 1 && (Boolean) f.value) {
                                    flag45815565 = true;
                                }
                            }
                            if (!flag45815565) {
                                // Check flag 45883505
                                fallbackFlag = computeFlag(flagValues2, 45883505L);
                            }
                        }

                        // Same format as the finished tail. The header ends the tail (STOP) only
                        // if fallback is allowed and one of these holds: its range has no duration
                        // bit, it ends more than 1 ms past the buffered end, or the tail's
                        // duration is fixed. When one holds but fallback isn't allowed, switchfail
                        // is reported; in every other case the data is skipped with CONTINUE.
                        if (FormatUtil.formatEquals(lastSeg.formatId, headerFormatId)) {
                            TimeRangeOuterClass$TimeRange hdrTr = header.initRange_;
                            if (hdrTr == null) {
                                hdrTr = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                            }
                            if ((hdrTr.bitField0_ & 2) == 0
                                    || FormatUtil.scaleToMicros(hdrTr.startTicks_ + hdrTr.durationTicks_, hdrTr.timescale_)
                                    > lastEndUs + 1000L
                                    || lastSeg.durationFixed) {
                                if (canFallback(lastSeg, rcvStartUs) || fallbackFlag) {
                                    return SwitchResult.STOP;
                                }
                                ArrayList details = new ArrayList();
                                details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
                                errorConsumer.accept(
                                        PlaybackError.create(new QoeError("sabr.switchfail", details), false));
                            }
                            return SwitchResult.CONTINUE;
                        }

                        // Different format from the finished tail. Without fallback, video with
                        // flag 45842276 still stops, and anything else is reported as switchfail
                        // and skipped.
                        if (!canFallback(lastSeg, rcvStartUs) && !fallbackFlag) {
                            // Check flag 45842276 with trackType == VIDEO
                            if (config != null && computeFlag(config.flagValues, 45842276L)
                                    && trackType == TrackType.TRACK_TYPE_VIDEO) {
                                return SwitchResult.STOP;
                            }
                            ArrayList details = new ArrayList();
                            details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
                            errorConsumer.accept(
                                    PlaybackError.create(new QoeError("sabr.switchfail", details), false));
                            return SwitchResult.CONTINUE;
                        }

                        return SwitchResult.STOP;
                    }

                    // Found a matching segment
                    if (bestIdx > 0) {
                        // Replacing from bestIdx would leave a gap unless the segment before it is
                        // finished and continued by this header; otherwise the header is reported
                        // as switchfail and ignored.
                        SabrSegment prevSeg = (SabrSegment) segments.get(bestIdx - 1);
                        if (!prevSeg.finished || !matchesHeader(prevSeg, header)) {
                            ArrayList details = new ArrayList();
                            details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
                            errorConsumer.accept(
                                    PlaybackError.create(new QoeError("sabr.switchfail", details), false));
                            return SwitchResult.CONTINUE;
                        }
                    }

                    // The header replaces segments from bestIdx onward; resolveSwitch decides how.
                    return resolveSwitch((SabrSegment) segments.get(bestIdx), bestIdx, seqNum);
                }
            }
        }

        // Sequence-number path (non-live, or a segment without a timescale)
        long seqNum = header.sequenceNumber_;
        // Sequence-number path. Example with segments 10 through 14: header 15 continues the tail,
        // 9 is a "min" mismatch, 16 is a "max" mismatch, and 12 is looked up by index.
        FormatIdOuterClass$FormatId fmt = header.formatId_;
        if (fmt == null) {
            fmt = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        long dur = header.durationMs_;
        long offVal = header.rawMs_;

        SabrSegment firstSeg;
        SabrSegment lastSeg;

        if (segments.isEmpty()) {
            return SwitchResult.STOP;
        }
        firstSeg = (SabrSegment) segments.get(0);
        lastSeg = (SabrSegment) baks.a(segments);

        // Next sequence number after the tail: with rawMs above 0 it is an unexpected offset, with
        // the offline abort setting and an unfinished tail it is an aborted tail, and otherwise it
        // starts a new segment.
        if (seqNum == lastSeg.startTimeUs + 1L) {
            if (offVal > 0L) {
                return handleUnexpectedOffset(seqNum, isTerminal, isRecovery);
            }
            if (shouldSwitchBeforeTail() && !((SabrSegment) baks.a(segments)).finished) {
                return handleAbortedTail(seqNum, lastSeg.startTimeUs, isRecovery);
            }
            return SwitchResult.STOP;
        }

        if (seqNum < firstSeg.startTimeUs) {
            return handleMismatch(seqNum, "min", firstSeg.startTimeUs, isTerminal, isRecovery, false);
        }

        if (seqNum > lastSeg.startTimeUs + 1L) {
            return handleMismatch(seqNum, "max", lastSeg.startTimeUs, isTerminal, isRecovery, true);
        }

        // Needs an exact index. For live streams a missing sequence number inside the range is
        // treated as a "max" mismatch; the debug check throws for any other miss.
        int searchIdx = indexOfOffset(seqNum);
        if (searchIdx < 0 && liveStream) {
            return handleMismatch(seqNum, "max", lastSeg.startTimeUs, isTerminal, isRecovery, true);
        }
        if (DebugFlags.debugEnabled && searchIdx < 0) {
            throw new IllegalStateException();
        }
        SabrSegment matchedSeg = (SabrSegment) segments.get(searchIdx);

        // Same format and end as a buffered segment: the header repeats that segment, and
        // handleBufferedOffset decides whether to resume it.
        if (FormatUtil.formatEquals(matchedSeg.formatId, fmt) && matchedSeg.endTimeUs == dur) {
            return handleBufferedOffset(matchedSeg, seqNum, offVal);
        }

        // A partial header for a segment whose format or end differs can't be resumed, so it is
        // reported and skipped.
        if (offVal > 0L) {
            ArrayList details = new ArrayList();
            details.add(new QoeErrorDetail("c", "nomatch"));
            details.add(new QoeErrorDetail("rcv", Long.valueOf(seqNum).toString()));
            errorConsumer.accept(
                    PlaybackError.create(new QoeError("sabr.badpartialsegment", details), false));
            return SwitchResult.CONTINUE;
        }

        // A fresh header whose format or end differs from the buffered one replaces the buffer
        // from that index.
        return resolveSwitch(matchedSeg, searchIdx, seqNum);
    }

    /**
     * For a finished segment the repeat is skipped with CONTINUE and no report.
     */
    private SwitchResult handleBufferedOffset(SabrSegment segment, long sequenceNumber, long bufferOffset) {
        if (!segment.finished) {
            AtomicInteger counter = segment.unusedCounter;
            // unusedCounter's current value caps the resumable offset. Example: with the counter
            // at 3, an offset of 2 or 3 returns a result carrying the segment so its data is
            // resumed, while 5 is reported as badoffset and skipped.
            if (bufferOffset <= counter.get()) {
                return new SwitchResult(false, segment, false, false);
            }
            ArrayList details = new ArrayList();
            details.add(new QoeErrorDetail("c", "badoffset"));
            details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
            details.add(new QoeErrorDetail("buffered", Integer.valueOf(counter.get()).toString()));
            details.add(new QoeErrorDetail("offset", Long.valueOf(bufferOffset).toString()));
            errorConsumer.accept(
                    PlaybackError.create(new QoeError("sabr.badpartialsegment", details), false));
        }
        return SwitchResult.CONTINUE;
    }

    /**
     * An unfinished matched segment is replaced by a forced switch, reported as switchforce, and a
     * failed forced switch throws IllegalStateException.
     */
    private SwitchResult resolveSwitch(SabrSegment segment, int index, long sequenceNumber) {
        if (!segment.finished) {
            ArrayList details = new ArrayList();
            details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
            errorConsumer.accept(
                    PlaybackError.create(new QoeError("sabr.switchforce", details), false));
            if (!trySwitch(segment, index, true)) {
                throw new IllegalStateException();
            }
            return SwitchResult.STOP;
        }

        // With the player flag on and switchable set, the cut is tried non-forced one segment
        // later and then truncateFrom(index) also drops the matched segment. onReset runs
        // afterwards. A refused switch at index + 1 is reported and skipped, and with no later
        // segment only the truncation happens.
        if (computeFlag(config.playerFlags, 45721040L) && switchable) {
            if (index < segments.size() - 1) {
                if (!trySwitch((SabrSegment) segments.get(index + 1), index + 1, false)) {
                    ArrayList details = new ArrayList();
                    details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
                    errorConsumer.accept(
                            PlaybackError.create(new QoeError("sabr.switchfail", details), false));
                    return SwitchResult.CONTINUE;
                }
            }
            truncateFrom(index);
            onReset();
            return SwitchResult.STOP;
        }

        // Default case: a non-forced switch at the matched index; if trySwitch refuses it,
        // switchfail is reported and the data skipped.
        if (!trySwitch(segment, index, false)) {
            ArrayList details = new ArrayList();
            details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
            errorConsumer.accept(PlaybackError.create(new QoeError("sabr.switchfail", details), false));
            return SwitchResult.CONTINUE;
        }

        return SwitchResult.STOP;
    }

    /**
     * Reports the abandoned tail. In recovery it returns DONE_FAILED_ALT without counting;
     * otherwise it counts the mismatch and checkMismatchLimit may throw.
     */
    private SwitchResult handleAbortedTail(long sequenceNumber, long lastSegmentStart, boolean isRecovery) {
        ArrayList details = new ArrayList();
        details.add(new QoeErrorDetail("c", "offlineAbortedTail"));
        details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
        details.add(new QoeErrorDetail("have", Long.valueOf(lastSegmentStart).toString()));
        errorConsumer.accept(
                PlaybackError.create(new QoeError("sabr.badpartialsegment", details), false));
        if (isRecovery) {
            return SwitchResult.DONE_FAILED_ALT;
        }
        mismatchCount++;
        checkMismatchLimit();
        return SwitchResult.DONE_FAILED;
    }

    /**
     * A non-terminal call only reports and continues. A terminal one returns DONE_FAILED_ALT in
     * recovery, and otherwise counts toward the mismatch limit and returns DONE_FAILED.
     */
    private SwitchResult handleUnexpectedOffset(long sequenceNumber, boolean isTerminal, boolean isRecovery) {
        ArrayList details = new ArrayList();
        details.add(new QoeErrorDetail("c", "unexpectedoffset"));
        details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
        errorConsumer.accept(
                PlaybackError.create(new QoeError("sabr.badpartialsegment", details), false));
        if (!isTerminal) {
            return SwitchResult.CONTINUE;
        }
        if (isRecovery) {
            return SwitchResult.DONE_FAILED_ALT;
        }
        mismatchCount++;
        checkMismatchLimit();
        return SwitchResult.DONE_FAILED;
    }

    /**
     * Outcomes: terminal recovery returns DONE_FAILED_ALT for "max" calls (alwaysOnException true)
     * or CONTINUE for "min", without counting or reporting. Every other call counts and reports
     * "sabr.mismatch" with the boundary name and value. After the limit check it returns CONTINUE
     * when non-terminal, and DONE_FAILED or CONTINUE_RETRY when terminal, depending on
     * alwaysOnException.
     */
    private SwitchResult handleMismatch(long sequenceNumber, String boundary,
                                        long boundaryRef, boolean isTerminal,
                                        boolean isRecovery, boolean alwaysOnException) {
        boolean notRepeat = isTerminal && isRecovery;
        SwitchResult result;
        if (notRepeat) {
            if (alwaysOnException) {
                result = SwitchResult.DONE_FAILED_ALT;
            } else {
                result = SwitchResult.CONTINUE;
            }
        } else {
            mismatchCount++;
            ArrayList details = new ArrayList();
            details.add(new QoeErrorDetail("rcv", Long.valueOf(sequenceNumber).toString()));
            details.add(new QoeErrorDetail(boundary, Long.valueOf(boundaryRef).toString()));
            errorConsumer.accept(
                    PlaybackError.create(new QoeError("sabr.mismatch", details), false));
            checkMismatchLimit();
            if (!isTerminal) {
                result = SwitchResult.CONTINUE;
            } else {
                if (alwaysOnException) {
                    result = SwitchResult.DONE_FAILED;
                } else {
                    result = SwitchResult.CONTINUE_RETRY;
                }
            }
        }
        return result;
    }

    // ── Overridable methods ──────────────────────────────────────────────────

    final boolean shouldSwitchBeforeTail() {
        // True only with the offline flag on and isOffline() true; the base isOffline() returns
        // false, so this is false unless a subclass overrides it.
        StreamConfig streamConfig = this.config;
        if (streamConfig != null) {
            return computeFlag(streamConfig.offlineFlags, 45883191L) && isOffline();
        }
        return false;
    }

    public boolean isOffline() {
        return false;
    }

    /**
     * Lets a subclass accept a header past a finished tail without a switchfail report; the base
     * class never allows this.
     */
    protected boolean canFallback(SabrSegment segment, long sequenceNumber) {
        return false;
    }

    public void onReset() {
        // no-op for base class
    }

    public void onSegmentsChanged() {
        // no-op for base class
    }

    public void release() {
        // no-op for base class
    }

    /**
     * Throws PlayerParseException code 6 once mismatchCount is at least 5: counts 1 to 4 pass, and
     * the check after the fifth increment throws. rethrow lets that exception escape without a
     * throws clause.
     */
    protected final void checkMismatchLimit() {
        try {
            int MAX_MISMATCH = 5;
            if (mismatchCount >= MAX_MISMATCH) {
                ArrayList details = new ArrayList();
                details.add("c.repeated_sabr_mismatch");
                throw new PlayerParseException(6, null, details);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the key as itag, revision and qualifier joined by dots; for example itag 5, revision
     * 0 and qualifier 1 give "5.0.1".
     */
    static String formatKey(FormatIdOuterClass$FormatId id) {
        return id.itag_ + "." + id.revision_ + "." + id.qualifier_;
    }

    /**
     * Must run after every list change. It also fires onSegmentsChanged, so subclasses hear of
     * each change through here.
     */
    final void updateNextStart() {
        if (segments.isEmpty()) {
            nextSegmentStart = Long.MAX_VALUE;
        } else {
            SabrSegment first = (SabrSegment) segments.get(0);
            nextSegmentStart = first.endTime();
        }
        onSegmentsChanged();
    }

    /**
     * Live streams scan newest first for an exact startTimeUs. Otherwise byx.F is run over the
     * list seen through SequenceNumberMapper, and the result is kept only if it is in range and
     * holds exactly that sequence number, so near hits give -1.
     */
    final int indexOfOffset(long sequenceNumber) {
        if (liveStream) {
            for (int i = segments.size() - 1; i >= 0; i--) {
                if (((SabrSegment) segments.get(i)).startTimeUs == sequenceNumber) {
                    return i;
                }
            }
            return -1;
        }

        SequenceNumberMapper comparator = new SequenceNumberMapper();
        int i = byx.F(new balh(segments, comparator), sequenceNumber, false);
        if (i < 0 || i >= segments.size() || ((SabrSegment) segments.get(i)).startTimeUs != sequenceNumber) {
            return -1;
        }
        return i;
    }

    /**
     * Although the parameter is named as a sequence number, it is a time in microseconds. The
     * found segment must satisfy start <= time < endTime(); for a segment spanning 4,000,000 to
     * 6,000,000, a time of 6,000,000 fails the check on that segment.
     */
    final int indexOfTime(long sequenceNumber) {
        TimeRangeMapper comparator = new TimeRangeMapper();
        int i = byx.F(new balh(segments, comparator), sequenceNumber, false);
        if (i >= 0 && i < segments.size()) {
            SabrSegment entry = (SabrSegment) segments.get(i);
            TimeRangeOuterClass$TimeRange tr = entry.timeRange;
            long startUs = FormatUtil.scaleToMicros(tr.startTicks_, tr.timescale_);
            if (startUs <= sequenceNumber && sequenceNumber < entry.endTime()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the segment at keepIndex and everything after it. An index outside the list,
     * including any index when the list is empty, throws IllegalArgumentException.
     */
    protected final void truncateFrom(int keepIndex) {
        if (keepIndex < 0 || keepIndex >= segments.size()) {
            throw new IllegalArgumentException();
        }
        segments.subList(keepIndex, segments.size()).clear();
        pendingNotify = false;
        if (!segments.isEmpty()) {
            SabrSegment last = (SabrSegment) baks.a(segments);
            TimeRangeOuterClass$TimeRange tr = last.timeRange;
            long endUs = FormatUtil.scaleToMicros(tr.startTicks_, tr.timescale_);
            // bufferedEnd is re-estimated from the new last segment's start plus its estimated
            // duration.
            bufferedEnd = endUs + last.estimatedDurationUs();
        } else {
            bufferedEnd = 0L;
        }
        updateNextStart();
    }

    /**
     * Only the first value is stored. If the segment at that sequence number is already finished
     * and no notification is pending, the player sink is notified once.
     */
    public void setFirstOffset(long sequenceNumber) {
        if (this.firstOffset != -1L) {
            return;
        }
        this.firstOffset = sequenceNumber;

        boolean isFinished = false;
        // The index lookup runs under the monitor because the list is changed concurrently, and
        // the dispatch happens after leaving it.
        synchronized (this) {
            int idx = indexOfOffset(sequenceNumber);
            if (idx >= 0 && ((SabrSegment) segments.get(idx)).finished) {
                isFinished = true;
            }
        }
        if (!isFinished || pendingNotify) {
            return;
        }
        pendingNotify = true;
        dispatchPending();
    }

    public void setLastOffset(long sequenceNumber) {
        // The value is stored even when it is -1, which clears the marker without notifying.
        this.latestOffset = sequenceNumber;
        if (latestOffset == -1L) {
            return;
        }

        boolean isFinished = false;
        synchronized (this) {
            int idx = indexOfOffset(sequenceNumber);
            if (idx >= 0 && ((SabrSegment) segments.get(idx)).finished) {
                isFinished = true;
            }
        }
        if (!isFinished || pendingNotify) {
            return;
        }
        pendingNotify = true;
        dispatchPending();
    }

    /**
     * Acts only when a sink is attached and a notification is pending, and only while the
     * delegate's session state is 8 through 12. It then queues a delegate task on the handler or
     * on the executor, depending on postToHandler. pendingNotify isn't cleared here, so repeated
     * calls queue repeated tasks.
     */
    public final void dispatchPending() {
        if (sink != null && pendingNotify) {
            SabrPlaybackDelegate delegate = (SabrPlaybackDelegate) sink;
            switch (delegate.playerState.session.state) {
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    if (delegate.postToHandler) {
                        HandlerUtil.post(delegate.handler, true, false,
                                TaskWrapper.wrap(new DelegateHandlerTask(delegate)));
                        break;
                    }
                    delegate.executor.execute(TaskWrapper.wrap(new DelegateExecutorTask(delegate)));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The base switch always succeeds: it removes the segment at index and everything after it.
     * force and x are ignored here, and resolveSegment relies on forced switches returning true.
     */
    public boolean trySwitch(SabrSegment x, int index, boolean force) {
        synchronized (this) {
            truncateFrom(index);
        }
        return true;
    }

    // ── Public methods ───────────────────────────────────────────────────────

    public void advanceTo(long sequenceNumber) {
        // Finds the segment containing the given time and, unless it is the last one, requests a
        // forced switch at the following segment, dropping everything after the current one.
        synchronized (this) {
            int idx = indexOfTime(sequenceNumber);
            if (idx >= 0 && idx < segments.size() - 1) {
                requestAt(idx + 1);
            }
        }
    }

    /**
     * Empties the buffer and marks the controller aborted. If its sink is writing a segment, the
     * controller is marked finished and the sink flushed, so that write stops.
     */
    public synchronized void reset() {
        clearSegments();
        MediaPushReceiverImpl ctrl = controller;
        if (ctrl != null) {
            ctrl.aborted = true;
            SegmentSink segmentSink = ctrl.segmentSink;
            if (segmentSink != null && segmentSink.getSegment() != null) {
                ctrl.finished = true;
                segmentSink.flush();
            }
        }
    }

    public synchronized void clearSegments() {
        segments.clear();
        pendingNotify = false;
        bufferedEnd = 0L;
        // With the experiment on, a cleared buffer is flagged as restarting and the stored
        // initialization metadata is dropped.
        if (experimentEnabled) {
            restarting = true;
            initMetadata = null;
        }
        updateNextStart();
    }

    /**
     * Despite the name, the argument is matched as a sequence number, and the segment found plus
     * everything after it is switched away.
     */
    public void removeTime(long sequenceNumber) {
        synchronized (this) {
            int idx = indexOfOffset(sequenceNumber);
            if (idx >= 0) {
                requestAt(idx);
            }
        }
    }

    /**
     * Drops every segment before the one containing the given time. Times before the first
     * segment's end are ignored, and a lookup result of 0 or -1 removes nothing.
     */
    public void trimBefore(long sequenceNumber) {
        if (sequenceNumber < nextSegmentStart) {
            return;
        }
        synchronized (this) {
            int idx = indexOfTime(sequenceNumber);
            if (idx > 0) {
                segments.subList(0, idx).clear();
                updateNextStart();
            }
        }
    }

    public synchronized void requestAt(int index) {
        requestSwitch(index);
    }

    /**
     * Callers must hold the monitor and pass a valid index. After the forced switch, the
     * controller's in-progress write is flushed only if its segment was cut away: for live streams
     * when it is no longer in the list, otherwise when it starts at or after the cut. Example:
     * cutting at sequence 10 flushes a write of 12 but leaves a write of 8.
     */
    final void requestSwitch(int index) {
        SabrSegment segment = (SabrSegment) segments.get(index);
        if (!trySwitch(segment, index, true)) {
            return;
        }
        MediaPushReceiverImpl ctrl = controller;
        if (ctrl == null) {
            return;
        }
        SegmentSink segmentSink = ctrl.segmentSink;
        if (segmentSink == null) {
            return;
        }
        SabrSegment currentSegment = segmentSink.getSegment();
        if (currentSegment == null) {
            return;
        }
        if (liveStream) {
            if (segments.contains(currentSegment)) {
                return;
            }
        } else if (currentSegment.startTimeUs < segment.startTimeUs) {
            return;
        }
        ctrl.finished = true;
        segmentSink.flush();
    }

    public void onSegmentRequest(SabrSegment segment, long requestOffset, long bufferedOffset) {
        throw null;
    }

    /**
     * Synchronized entry point to resolveSegment, so the decision and any truncation happen under
     * the monitor.
     */
    protected synchronized SwitchResult getSwitchResult(MediaHeaderOuterClass$MediaHeader header,
                                                        boolean isTerminal, boolean isRecovery) {
        return resolveSegment(header, isTerminal, isRecovery);
    }

    /**
     * Only a segment still in the list and not yet finished is switched away; everything from it
     * onward is dropped.
     */
    public synchronized void onSwitchRequest(SabrSegment segment) {
        int idx = segments.indexOf(segment);
        if (idx < 0) {
            return;
        }
        if (segment.finished) {
            return;
        }
        requestSwitch(idx);
    }

    public void onResponseHeaders(MetadataEntry headers, SabrSegment segment) {
        String expectedUrl = "http://youtube.com/streaming/metadata/segment/102015";
        // Only metadata entries with the expected segment-metadata scheme are read.
        if (!headers.scheme.equals(expectedUrl)) {
            return;
        }
        Long scale1e6 = headers.getLong("Ingestion-Walltime-Us");
        if (scale1e6 != null) {
            TimeRangeOuterClass$TimeRange tr = segment.timeRange;
            long timeUs = FormatUtil.scaleToMicros(tr.startTicks_, tr.timescale_);
            // Stores the walltime offset as the header value minus the segment's start in
            // microseconds; for example 50,000,000 minus 8,000,000 gives 42,000,000.
            ingestionWalltime = scale1e6 - timeUs;
        }
        String finished = (String) headers.entries.get("Stream-Finished");
        String expected = "T";
        // Only the exact value "T" marks the stream finished.
        if (!expected.equals(finished)) {
            return;
        }
        // Marks this segment as the stream end: the first offset is set if still unset, the end
        // offset and scaled end time are recorded, and they are reported to the player.
        long segOffset = segment.startTimeUs;
        setFirstOffset(segOffset);
        streamEndOffset = segOffset;
        TimeRangeOuterClass$TimeRange segTimeRange = segment.timeRange;
        long scaledTime = FormatUtil.scaleToMicros(segTimeRange.startTicks_, segTimeRange.timescale_);
        streamEndTime = scaledTime;
        reportTiming();
    }

    /**
     * Returns the media source of the first segment with that sequence number. With the flag on,
     * sequence number 0 falls back to the held source info, and anything else unmatched gives
     * null.
     */
    public MediaSource$MediaSourceInfo getMediaSourceInfo(long sequenceNumber) {
        synchronized (this) {
            List currentSegments = segments;
            SourceInfoHolder holder = sourceHolder;
            for (Object item : currentSegments) {
                SabrSegment seg = (SabrSegment) item;
                if (seg.startTimeUs == sequenceNumber) {
                    return seg.mediaSource;
                }
            }
            if (computeFlag(config.flagValues, 45714599L)
                    && sequenceNumber == 0L && holder != null) {
                return holder.sourceInfo;
            }
            return null;
        }
    }

    /**
     * Builds a snapshot under the monitor from converted segment lists and a copy of the
     * listeners. The walltime is reported in seconds (microseconds divided by 1e6), or null while
     * it still holds the unset marker from the constructor.
     */
    public synchronized BufferState getBufferState() {
        ArrayList entryList = new ArrayList();
        ArrayList segList = new ArrayList();
        StreamConfig streamConfig = this.config;
        SegmentProtoConverter.convertSegments(segments, entryList, segList, streamConfig, liveStream);
        return new BufferState(
                new ArrayList(bufferListeners),
                entryList,
                segList,
                pendingNotify,
                ingestionWalltime == -9223372036854775807L ? null : Double.valueOf(ingestionWalltime / 1E06),
                (Integer) stateSupplier.orNull()
        );
    }

    /**
     * For a time inside a buffered segment, the seek is resolved by SeekParameters between that
     * segment's start and the next segment's start. Times outside every segment are returned
     * unchanged.
     */
    public long adjustSeekTime(long sequenceNumber, SeekParameters mediaSource) {
        synchronized (this) {
            int idx = indexOfTime(sequenceNumber);
            if (idx >= 0) {
                List currentSegments = segments;
                SabrSegment entry = (SabrSegment) currentSegments.get(idx);
                TimeRangeOuterClass$TimeRange trange1 = entry.timeRange;
                long startUs = FormatUtil.scaleToMicros(trange1.startTicks_, trange1.timescale_);
                long endUs = FormatUtil.scaleToMicros(trange1.startTicks_, trange1.timescale_);

                if (idx + 1 < currentSegments.size()) {
                    SabrSegment next = (SabrSegment) currentSegments.get(idx + 1);
                    TimeRangeOuterClass$TimeRange trange2 = next.timeRange;
                    endUs = FormatUtil.scaleToMicros(trange2.startTicks_, trange2.timescale_);
                }
                sequenceNumber = mediaSource.resolveSeekPositionUs(sequenceNumber, startUs, endUs);
            }
        }
        return sequenceNumber;
    }

    /**
     * Passes the recorded end offset and end time to the player's timing reporter; does nothing
     * before a sink is attached or while no end is known.
     */
    public final void reportTiming() {
        if (sink != null && streamEndOffset != -1L) {
            SabrSink sabrSink = sink;
            long startUs = streamEndOffset;
            long endUs = streamEndTime;
            ((SabrPlaybackDelegate) sabrSink).playerState.timingReporter.report(startUs, endUs);
        }
    }

    public abstract void onSample(long timeUs, int flags, int size, int sampleOffset, dls cryptoData);

    public abstract void onFormat(Format format);

    public abstract void onSeekPosition(long timeUs);

    public abstract boolean onSkip(long timeUs);

    public abstract int onReadData(bsq input, int size, boolean allowEnd);

    public abstract void onSampleData(byd bufferTarget, int length);

    /**
     * Synchronized wrapper, so the check against the last segment and the append happen under the
     * monitor.
     */
    protected synchronized SabrSegment createSegment(MediaHeaderOuterClass$MediaHeader header, MediaSource$MediaSourceInfo mediaSourceInfo) {
        return createSegmentInternal(header, mediaSourceInfo);
    }

    protected final SabrSegment createSegmentInternal(MediaHeaderOuterClass$MediaHeader header,
                                                      MediaSource$MediaSourceInfo mediaSource) {
        try {
            if (!segments.isEmpty()) {
                SabrSegment last = (SabrSegment) baks.a(segments);

                // A new segment is accepted only after a finished last segment that this header
                // continues; otherwise PlayerParseException code 4 is thrown with the received and
                // held sequence numbers and both itags.
                if (!last.finished || !matchesHeader(last, header)) {
                    // Segment mismatch — throw
                    ArrayList details = new ArrayList();
                    details.add("c.wrongseg");
                    details.add("rcv." + Long.toString(header.sequenceNumber_));
                    details.add("have." + Long.toString(last.startTimeUs));
                    FormatIdOuterClass$FormatId fid = header.formatId_;
                    details.add("itag." + String.valueOf((long) (fid == null
                            ? FormatIdOuterClass$FormatId.getDefaultInstance() : fid).itag_));
                    details.add("pItag." + String.valueOf((long) last.formatId.itag_));
                    throw new PlayerParseException(4, null, details);
                }

                // Check for flag 45842276 with recovery segment callback
                boolean canCallRecovery = false;
                // With flag 45842276 on, the previous segment is passed to onSegmentRecovered
                // along with the new header's start, scaled to microseconds.
                if (config != null) {
                    canCallRecovery = computeFlag(config.flagValues, 45842276L);
                }

                if (canCallRecovery) {
                    TimeRangeOuterClass$TimeRange initRange = header.initRange_;
                    if (initRange == null) {
                        initRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                    }
                    long dur = initRange.startTicks_;
                    TimeRangeOuterClass$TimeRange initRange2 = header.initRange_;
                    if (initRange2 == null) {
                        initRange2 = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                    }
                    long scaleVal = initRange2.timescale_;
                    long usVal = FormatUtil.scaleToMicros(dur, scaleVal);
                    onSegmentRecovered(last, usVal);
                }
            }

            // The new segment records the current requestId; nextSegmentStart is updated only when
            // the list was empty before, because it tracks the oldest segment.
            SabrSegment segment = new SabrSegment(header, requestId, mediaSource);
            segments.add(segment);
            updateNextStart();
            return segment;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
