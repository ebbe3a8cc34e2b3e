/*
 * Keeps the ordered list of buffered segments for one track, together with the stream state around
 * it: per-format init metadata, parsers, seen format ids, end-of-stream markers and the live
 * ingestion offset. The push receiver calls planPush to decide whether an incoming segment is
 * appended, resumed or dropped. It then calls appendSegment, which accepts only the number after a
 * complete last segment. Mismatches go to the error callback, and repeated ones escalate through
 * checkSkipThreshold. Switching, seeking and advancing cut the list's tail through switchTo and
 * truncateFrom, keeping endTimeUs and earliestEndUs current. Subclasses supply sample handling
 * through the abstract methods.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.base.Optional;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.DebugFlags;
import unnamed.ErrorCallback;
import unnamed.ErrorUtils;
import unnamed.FormatMetadataCache;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.HotConfigs;
import unnamed.Interpolator;
import unnamed.KeyedList;
import unnamed.LazyValue;
import com.google.common.collect.Iterables;
import unnamed.PlayerComponents;
import unnamed.SearchUtils;
import unnamed.SegmentMetadata;
import unnamed.StreamingUtils;
import unnamed.TrackType;
import unnamed.ValueProvider;
import unnamed.BlockingObserver;
import unnamed.bqz;
import unnamed.brk;
import unnamed.bwl;
import unnamed.djh;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public abstract class MediaSegmentHolder {
    /**
     * Media source info from the latest init segment. getMediaSourceInfo falls back to it for
     * sequence 0 when a flag allows.
     */
    protected volatile MediaSegmentHolder$MsiCache msiCache;
    public volatile MediaSegmentHolder$LiveEofListener liveEofListener;
    public volatile MediaSegmentHolder$FormatInitializationMetadataListener formatInitListener;
    /**
     * Per-segment completion guard, written by the push receiver.
     */
    protected volatile boolean pushCompleted;
    /**
     * -1 until onFirstSegmentLive records the first live segment number; completing that segment
     * ends the stream.
     */
    protected volatile long liveStartSegmentNumber;
    /**
     * Set when the stream's last segment is reached. Truncation and clear reset it.
     */
    public volatile boolean eofReached;
    /**
     * Parsers keyed by format key, a plain HashMap filled by the receiver's startPushSegment.
     */
    protected final Map<String, MediaParser$MediaParserInterface> parsers;
    protected volatile MediaSegmentHolder$MediaPushReceiverImpl mediaPushReceiver;
    /**
     * Format of the latest pushed segment. A change drops a stored fatal error.
     */
    public volatile FormatIdOuterClass$FormatId currentFormatId;
    public volatile FormatInitializationMetadataOuterClass$FormatInitializationMetadata firstFormatInit;
    protected final StartPositionTracker startPositionTracker;
    public final boolean cacheFormatMetadata;
    /**
     * Buffered segments in increasing, consecutive startPosition order: appendSegment only adds
     * last plus one, and truncation only removes a tail. The searches in indexOfStart and
     * indexContaining rely on this order. Changed under this object's monitor.
     */
    final List<BufferedMediaSegment> segments;
    public final FormatMetadataCache formatCache;
    /**
     * Enables planPush's flagged switch-and-truncate path; the flag must also be on.
     */
    protected boolean canSwitch;
    /**
     * Start of the last segment plus its estimated duration, or 0 when the list is emptied.
     */
    volatile long endTimeUs;
    /**
     * First error kept while blockAfterFatalError is on; read and written under lock.
     */
    protected Throwable fatalError;
    protected volatile boolean seenStart;
    volatile RequestIdentifierOuterClass$RequestIdentifier requestId;
    /**
     * Init metadata per format key, in a ConcurrentHashMap.
     */
    protected final Map<String, FormatInitializationMetadataOuterClass$FormatInitializationMetadata> formatInitMetadata;
    /**
     * End time of the first buffered segment, or Long.MAX_VALUE when the list is empty.
     */
    volatile long earliestEndUs;
    /**
     * -1 until Stream-Finished metadata names the final segment.
     */
    volatile long finalSegmentNumber;
    volatile long finalSegmentEndUs;
    /**
     * -1 while no target segment is set.
     */
    volatile long targetSegmentNumber;
    protected final Object lock;
    /**
     * Long.MIN_VALUE + 1 means no ingestion offset is known yet.
     */
    volatile long ingestionOffsetUs;
    /**
     * Copy-on-write, so the receiver's streams and getBufferState can read it without the holder's
     * monitor.
     */
    final List<FormatIdOuterClass$FormatId> seenFormatIds;
    /**
     * Consecutive mismatched pushes. checkSkipThreshold throws once this reaches skipThreshold.
     */
    protected int skipCount;
    volatile Optional currentItag;
    final TrackType trackType;
    final ErrorCallback errorCallback;
    volatile long startTimeUs;
    final String streamId;
    public final boolean checkInitSegments;
    final boolean recordItag;
    final PlayerComponents components;
    /**
     * Count of mismatches that escalates to an exception; 5 when the flag is unset or not
     * positive.
     */
    private final long skipThreshold;

    /**
     * Sets sentinels (-1 for segment numbers, Long.MAX_VALUE for earliestEndUs) and reads four
     * experiment flags. Each read blocks on its hot config provider when no instance is set yet.
     */
    public MediaSegmentHolder(TrackType trackType, ErrorCallback errorCallback, long startTimeUs, String streamId, FormatMetadataCache formatCache, PlayerComponents components, StartPositionTracker startPositionTracker, Long targetSegmentNumber) {
        this.seenStart = false;
        this.requestId = null;
        this.formatInitMetadata = new ConcurrentHashMap<>();
        this.firstFormatInit = null;
        this.parsers = new HashMap<>();
        this.pushCompleted = false;
        this.earliestEndUs = Long.MAX_VALUE;
        this.finalSegmentNumber = -1L;
        this.finalSegmentEndUs = -1L;
        this.targetSegmentNumber = -1L;
        this.liveStartSegmentNumber = -1L;
        this.lock = new Object();
        this.ingestionOffsetUs = -9223372036854775807L;
        this.seenFormatIds = new CopyOnWriteArrayList<>();
        this.skipCount = 0;
        this.currentItag = Optional.absent();
        this.trackType = trackType;
        this.errorCallback = errorCallback;
        this.startTimeUs = startTimeUs;
        this.streamId = streamId;
        this.segments = new ArrayList<>();
        this.formatCache = formatCache;

        // Hot configs are loaded lazily; the default instance is used when none is provided.
        LazyValue hotConfigs1 = components.configs.lazyHotConfigs;
        // Same lazy read as elsewhere: use the set instance, or block on the provider and fall
        // back to HotConfigs.DEFAULT.
        HotConfigs configs1;
        if (hotConfigs1.instance == null) {
            ValueProvider provider = hotConfigs1.provider;
            Object defaultConfigs = HotConfigs.DEFAULT;
            BlockingObserver sink = new BlockingObserver();
            try {
                SubscribeHook executor = ErrorReporter6.EXECUTOR;
                provider.provide(sink);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e1);
                throw npe;
            }
            Object value = sink.blockingGet();
            configs1 = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            configs1 = hotConfigs1.instance;
        }
        ExperimentConfig config = configs1.clientConfig;
        if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // A boolean flag counts only when valueCase is 1. An absent or differently typed flag
        // reads as false.
        ExperimentFlag flag1 = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45427330L);
        this.cacheFormatMetadata = flag1 != null && flag1.valueCase == 1 ? ((Boolean) flag1.value).booleanValue() : false;

        LazyValue hotConfigs2 = components.configs.lazyHotConfigs;
        HotConfigs configs2;
        if (hotConfigs2.instance == null) {
            ValueProvider provider = hotConfigs2.provider;
            Object defaultConfigs = HotConfigs.DEFAULT;
            BlockingObserver sink = new BlockingObserver();
            try {
                SubscribeHook executor = ErrorReporter6.EXECUTOR;
                provider.provide(sink);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e1);
                throw npe;
            }
            Object value = sink.blockingGet();
            configs2 = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            configs2 = hotConfigs2.instance;
        }
        ExperimentConfig constConfig = configs2.clientConfig;
        if (constConfig == null) {
            constConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag2 = (ExperimentFlag) DesugarCollections.unmodifiableMap(constConfig.flags).get(45427861L);
        // Turns on the init metadata and init segment checks in the receiver's startPushSegment.
        this.checkInitSegments = flag2 != null && flag2.valueCase == 1 ? ((Boolean) flag2.value).booleanValue() : false;

        LazyValue hotConfigs3 = components.mediaConfigs.lazyHotConfigs;
        HotConfigs configs3;
        if (hotConfigs3.instance == null) {
            ValueProvider provider = hotConfigs3.provider;
            Object defaultConfigs = HotConfigs.DEFAULT;
            BlockingObserver sink = new BlockingObserver();
            try {
                SubscribeHook executor = ErrorReporter6.EXECUTOR;
                provider.provide(sink);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e1);
                throw npe;
            }
            Object value = sink.blockingGet();
            configs3 = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            configs3 = hotConfigs3.instance;
        }
        ExperimentConfig constConfig2 = configs3.clientConfig;
        if (constConfig2 == null) {
            constConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag3 = (ExperimentFlag) DesugarCollections.unmodifiableMap(constConfig2.flags).get(45624008L);
        // Turns on storing the current itag for getBufferState.
        this.recordItag = flag3 != null && flag3.valueCase == 1 ? ((Boolean) flag3.value).booleanValue() : false;
        this.components = components;
        this.startPositionTracker = startPositionTracker;

        LazyValue hotConfigs4 = components.mediaConfigs.lazyHotConfigs;
        HotConfigs configs4;
        if (hotConfigs4.instance == null) {
            ValueProvider provider = hotConfigs4.provider;
            Object defaultConfigs = HotConfigs.DEFAULT;
            BlockingObserver sink = new BlockingObserver();
            try {
                SubscribeHook executor = ErrorReporter6.EXECUTOR;
                provider.provide(sink);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e1);
                throw npe;
            }
            Object value = sink.blockingGet();
            configs4 = (HotConfigs) (value != null ? value : defaultConfigs);
        } else {
            configs4 = hotConfigs4.instance;
        }
        ExperimentConfig constConfig3 = configs4.clientConfig;
        if (constConfig3 == null) {
            constConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag4 = (ExperimentFlag) DesugarCollections.unmodifiableMap(constConfig3.flags).get(45680864L);
        long threshold;
        // This flag counts only as a long (valueCase 2). Example: absent gives 0 and so threshold
        // 5; a value of 8 gives threshold 8.
        if (flag4 != null && flag4.valueCase == 2) {
            threshold = (Long) flag4.value;
        } else {
            threshold = 0L;
        }

        this.skipThreshold = threshold <= 0L ? 5L : threshold;

        // A null target leaves the -1 sentinel.
        if (targetSegmentNumber != null) {
            this.targetSegmentNumber = targetSegmentNumber;
        }
    }

    /**
     * Joins itag, version and tags with dots. Example: itag 140 and version 2 give "140.2."
     * followed by the tags. The same key indexes formatInitMetadata and parsers, and is the
     * receiver's currentKey.
     */
    static String toKey(FormatIdOuterClass$FormatId formatId) {
        return formatId.itag + "." + formatId.version + "." + formatId.tags;
    }

    /**
     * Only metadata with exactly this URL is used. The ingestion offset is the walltime header
     * minus the segment start. Example: walltime 10,000,000 and start 4,000,000 give 6,000,000,
     * shown by getBufferState as 6.0 seconds.
     */
    public void onSegmentMetadata(SegmentMetadata metadata, BufferedMediaSegment segment) {
        if (metadata.url.equals("http://youtube.com/streaming/metadata/segment/102015")) {
            Long walltimeUs = metadata.getHeaderLong("Ingestion-Walltime-Us");
            if (walltimeUs != null) {
                TimeRangeOuterClass$TimeRange timeRange = segment.timeRange;
                this.ingestionOffsetUs = walltimeUs - StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale);
            }

            // A Stream-Finished value of "T" marks this segment as the last one. It becomes the
            // live start segment if none is set yet, and the final number and time come from its
            // start position and start time. The listener then hears about it through
            // notifyLiveEof.
            if ("T".equals(metadata.headers.get("Stream-Finished"))) {
                long sequenceNumber = segment.startPosition;
                this.onFirstSegmentLive(sequenceNumber);
                this.finalSegmentNumber = sequenceNumber;
                TimeRangeOuterClass$TimeRange timeRange = segment.timeRange;
                this.finalSegmentEndUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale);
                this.notifyLiveEof();
            }
        }
    }

    /**
     * Only the first call counts. If that segment is already buffered and complete, end of stream
     * is signalled now; otherwise the receiver's completeSegment signals it when the segment
     * completes.
     */
    public void onFirstSegmentLive(long startSequence) {
        boolean isComplete = false;
        if (this.liveStartSegmentNumber == -1L) {
            this.liveStartSegmentNumber = startSequence;
            synchronized (this) {
                int index = this.indexOfStart(startSequence);
                if (index >= 0) {
                    isComplete = (this.segments.get(index).complete) ? true : isComplete;
                }
            }

            if (isComplete && !this.eofReached) {
                this.eofReached = true;
                if (this.liveEofListener != null && this.eofReached) {
                    this.liveEofListener.onEof();
                }
            }
        }
    }

    /**
     * Each call replaces the target, and -1 clears it. An already complete buffered target signals
     * end of stream at once.
     */
    public void setTargetSegment(long targetSequence) {
        boolean isComplete = false;
        this.targetSegmentNumber = targetSequence;
        if (this.targetSegmentNumber != -1L) {
            synchronized (this) {
                int index = this.indexOfStart(targetSequence);
                if (index >= 0) {
                    isComplete = (this.segments.get(index).complete) ? true : isComplete;
                }
            }

            if (isComplete && !this.eofReached) {
                this.eofReached = true;
                if (this.liveEofListener != null && this.eofReached) {
                    this.liveEofListener.onEof();
                }
            }
        }
    }

    public void onSegmentSwitched() {
    }

    /**
     * Callers in this class hold the holder's monitor, since the segment list is read here.
     */
    final void updateEarliestEndUs() {
        List<BufferedMediaSegment> list = this.segments;
        this.earliestEndUs = list.isEmpty() ? Long.MAX_VALUE : list.get(0).getEndTimeUs();
    }

    /**
     * Resets the list, eofReached and endTimeUs. Final and target segment numbers, caches and seen
     * formats are left untouched.
     */
    public synchronized void clear() {
        this.segments.clear();
        this.eofReached = false;
        this.endTimeUs = 0L;
        this.updateEarliestEndUs();
    }

    /**
     * endTimeUs follows the segment that received the sample: its start plus its estimated
     * duration.
     */
    public void addSample(BufferedMediaSegment segment, long timeUs, long decodeTimeUs) {
        segment.addSample(timeUs, decodeTimeUs);
        TimeRangeOuterClass$TimeRange timeRange = segment.timeRange;
        this.endTimeUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale) + segment.estimateDurationUs();
    }

    public void onSegmentBegin() {
    }

    /**
     * In this class the segment and force arguments are ignored. The segment at fromIndex and
     * everything after it are dropped, and the switch always succeeds.
     */
    public boolean switchTo(BufferedMediaSegment segment, int fromIndex, boolean force) {
        synchronized (this) {
            this.truncateFrom(fromIndex);
        }

        return true;
    }

    /**
     * The search result is trusted only when it lands in range on an exact startPosition match.
     * Example: with segments 10, 11 and 12, looking up 13 gives -1.
     */
    final int indexOfStart(long sequenceNumber) {
        List<BufferedMediaSegment> list = this.segments;
        int index = SearchUtils.search(new KeyedList(list, segment -> ((BufferedMediaSegment) segment).startPosition), sequenceNumber);
        if (index >= 0 && index < list.size() && list.get(index).startPosition == sequenceNumber) {
            return index;
        }

        return -1;
    }

    /**
     * Matches a segment only when its start is at or before the time and its end is after it; a
     * time at the exact end belongs to the next segment.
     */
    final int indexContaining(long timeMicros) {
        List<BufferedMediaSegment> list = this.segments;
        int index = SearchUtils.search(new KeyedList(list, segment -> {
            TimeRangeOuterClass$TimeRange range = ((BufferedMediaSegment) segment).timeRange;
            return StreamingUtils.toMicros(range.startTicks, range.timescale);
        }), timeMicros);
        if (index >= 0 && index < list.size()) {
            BufferedMediaSegment segment = list.get(index);
            TimeRangeOuterClass$TimeRange timeRange = segment.timeRange;
            if (StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale) <= timeMicros && timeMicros < segment.getEndTimeUs()) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Returns the time unchanged when no segment contains it. Otherwise the interpolator gets the
     * containing segment's start and the next segment's start. For the last segment, both bounds
     * are its own start.
     */
    public synchronized long interpolate(long playerTimeUs, Interpolator interpolator) {
        int index = indexContaining(playerTimeUs);
        if (index < 0) {
            return playerTimeUs;
        }

        List<BufferedMediaSegment> list = this.segments;
        TimeRangeOuterClass$TimeRange timeRange = list.get(index).timeRange;
        long segmentStartUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale);
        long nextSegmentStartUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale);
        index++;
        if (index < list.size()) {
            TimeRangeOuterClass$TimeRange nextTimeRange = list.get(index).timeRange;
            nextSegmentStartUs = StreamingUtils.toMicros(nextTimeRange.startTicks, nextTimeRange.timescale);
        }
        return interpolator.interpolate(playerTimeUs, segmentStartUs, nextSegmentStartUs);
    }

    /**
     * Snapshots the buffer under the monitor. The ingestion offset is converted to seconds
     * (2,500,000 becomes 2.5), and is null while unset.
     */
    public synchronized BufferState getBufferState() {
        ArrayList bufferedRanges = new ArrayList<>();
        ArrayList bufferedSegmentInfo = new ArrayList<>();
        Utils.collectBufferState(this.segments, bufferedRanges, bufferedSegmentInfo, this.components);
        ArrayList formatIds = new ArrayList<>(this.seenFormatIds);
        boolean ingEof = this.eofReached;
        long offsetUs = this.ingestionOffsetUs;
        Double offsetSeconds = offsetUs == -9223372036854775807L ? null : Double.valueOf(this.ingestionOffsetUs / 1E06);
        Integer itag = (Integer) (this.recordItag && this.currentItag.isPresent() ? this.currentItag.get() : null);

        return new BufferState(formatIds, bufferedRanges, bufferedSegmentInfo, ingEof, offsetSeconds, itag);
    }

    /**
     * An empty list accepts any sequence number. Otherwise the last segment must be complete and
     * exactly one lower. Example: after a complete 41, a push of 42 is added, while 43 throws
     * UNEXPECTED_ERROR with causes rcv.43 and have.41.
     */
    protected synchronized BufferedMediaSegment appendSegment(MediaHeaderOuterClass$MediaHeader header, MediaSource$MediaSourceInfo mediaSourceInfo) {
        try {
            List<BufferedMediaSegment> list = this.segments;
            if (!list.isEmpty()) {
                BufferedMediaSegment last = (BufferedMediaSegment) Iterables.getLast(list);
                if (!last.complete || last.startPosition + 1L != header.sequenceNumber) {
                    PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.UNEXPECTED_ERROR);
                    List causes = builder.causes;
                    causes.add("c.wrongseg");
                    causes.add("rcv." + Long.toString(header.sequenceNumber));
                    causes.add("have." + Long.toString(last.startPosition));
                    FormatIdOuterClass$FormatId formatId = header.formatId;
                    if (formatId == null) {
                        formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                    }
                    causes.add("itag." + String.valueOf((long) formatId.itag));
                    causes.add("pItag." + String.valueOf((long) last.formatId.itag));
                    throw new PlatypusException(builder.errorType, builder.cause, causes);
                }
            }

            BufferedMediaSegment segment = new BufferedMediaSegment(header, this.requestId, mediaSourceInfo);
            list.add(segment);
            this.updateEarliestEndUs();
            return segment;
        } catch (Throwable thrown) {
            // Rethrows the PlatypusException unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides how to handle an incoming segment's header against the buffered list. An empty list,
     * or the number right after the last segment, proceeds. Numbers outside the list are dropped
     * as mismatches. A number inside the list is resumed, dropped or replaced depending on its
     * format, end position, completeness and byte offset.
     */
    protected synchronized MediaSegmentHolder$SegmentPushAction planPush(long start, FormatIdOuterClass$FormatId formatId, long endTime, long byteOffset) {
        List<BufferedMediaSegment> list = this.segments;
        if (!list.isEmpty()) {
            long first = list.get(0).startPosition;
            long last = ((BufferedMediaSegment) Iterables.getLast(list)).startPosition;
            long next = 1L + last;
            // The next new segment proceeds only from its beginning; a partial push of it is
            // dropped.
            if (start == next) {
                if (byteOffset > 0L) {
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("c", "unexpectedoffset"));
                    details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                    this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                    return MediaSegmentHolder$SegmentPushAction.SKIP;
                }
            } else {
                // Below the first buffered segment: counted as a mismatch and dropped.
                // checkSkipThreshold may throw instead of returning.
                if (start < first) {
                    ++this.skipCount;
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                    details.add(new QoeErrorDetail("min", Long.toString(first)));
                    this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                    this.checkSkipThreshold();
                    return MediaSegmentHolder$SegmentPushAction.SKIP;
                }

                // Beyond the next expected number, leaving a gap: also counted as a mismatch and
                // dropped.
                if (start > next) {
                    ++this.skipCount;
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.mismatch");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                    details.add(new QoeErrorDetail("max", Long.toString(last)));
                    this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                    this.checkSkipThreshold();
                    return MediaSegmentHolder$SegmentPushAction.SKIP;
                }

                // Here start lies between first and last, so the consecutive ordering ensures the
                // segment is found.
                int index = indexOfStart(start);
                if (DebugFlags.checksEnabled && index < 0) {
                    throw new IllegalStateException();
                }

                BufferedMediaSegment segment = list.get(index);
                // Same format and end position means the same segment is being pushed again.
                if (StreamingUtils.sameFormat(segment.formatId, formatId) && segment.endPosition == endTime) {
                    // An incomplete copy can be resumed when the push does not start past the
                    // bytes already held. Example: 1000 held and offset 400 resumes, while offset
                    // 1200 is dropped. A complete copy is dropped as a duplicate.
                    if (!segment.complete) {
                        AtomicInteger buffered = segment.pendingCount;
                        if (byteOffset > buffered.get()) {
                            Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                            ArrayList details = builder.details;
                            details.add(new QoeErrorDetail("c", "badoffset"));
                            details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                            details.add(new QoeErrorDetail("buffered", Integer.toString(buffered.get())));
                            details.add(new QoeErrorDetail("offset", Long.toString(byteOffset)));
                            this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                            return MediaSegmentHolder$SegmentPushAction.SKIP;
                        }
                        return new MediaSegmentHolder$SegmentPushAction(false, segment);
                    }
                    return MediaSegmentHolder$SegmentPushAction.SKIP;
                }

                // Different content cannot be resumed from the middle, so a partial push is
                // dropped.
                if (byteOffset > 0L) {
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.badpartialsegment");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("c", "nomatch"));
                    details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                    this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                    return MediaSegmentHolder$SegmentPushAction.SKIP;
                }

                // A complete segment with different content is replaced by cutting the list. When
                // the flag and canSwitch are both on, the following segment is switched to first,
                // then the list is cut at index. Example: segments 10 to 14 and a push of 12 leave
                // 10 and 11, and 12 is then appended.
                if (segment.complete) {
                    LazyValue hotConfigs = this.components.streamConfigs.lazyHotConfigs;
                    HotConfigs configs;
                    if (hotConfigs.instance == null) {
                        ValueProvider provider = hotConfigs.provider;
                        Object defaultConfigs = HotConfigs.DEFAULT;
                        BlockingObserver sink = new BlockingObserver();
                        try {
                            SubscribeHook executor = ErrorReporter6.EXECUTOR;
                            provider.provide(sink);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = sink.blockingGet();
                        configs = (HotConfigs) (value != null ? value : defaultConfigs);
                    } else {
                        configs = hotConfigs.instance;
                    }
                    ExperimentConfig config = configs.clientConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45721040L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.canSwitch) {
                        if (index < list.size() - 1) {
                            int nextIndex = index + 1;
                            if (!this.switchTo(list.get(nextIndex), nextIndex, false)) {
                                Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                                ArrayList details = builder.details;
                                details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                                ErrorCallback cb = this.errorCallback;
                                cb.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                                return MediaSegmentHolder$SegmentPushAction.SKIP;
                            }
                        }
                        this.truncateFrom(index);
                        this.onSegmentSwitched();
                        return MediaSegmentHolder$SegmentPushAction.PROCEED;
                    }

                    // Otherwise the switch cuts at this segment. A refused switch is reported and
                    // the push dropped, while success falls through to PROCEED.
                    if (!this.switchTo(segment, index, false)) {
                        Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchfail");
                        ArrayList details = builder.details;
                        details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                        ErrorCallback cb = this.errorCallback;
                        cb.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                        return MediaSegmentHolder$SegmentPushAction.SKIP;
                    }
                } else {
                    // An incomplete segment with different content is reported and replaced by a
                    // forced switch. A refused forced switch throws.
                    Utils$QoeErrorBuilder builder = new Utils$QoeErrorBuilder("sabr.switchforce");
                    ArrayList details = builder.details;
                    details.add(new QoeErrorDetail("rcv", Long.toString(start)));
                    this.errorCallback.accept(ErrorUtils.toException(new QoeError(builder.code, details), false));
                    if (!this.switchTo(segment, index, true)) {
                        throw new IllegalStateException();
                    }
                }
            }
        }

        return MediaSegmentHolder$SegmentPushAction.PROCEED;
    }

    /**
     * Returns the info stored on the buffered segment with this start position. Failing that, for
     * sequence 0 with the flag on, it returns the latest init segment's info; otherwise null.
     */
    public MediaSource$MediaSourceInfo getMediaSourceInfo(long startSequence) {
        synchronized (this) {
            List<BufferedMediaSegment> list = this.segments;
            MediaSegmentHolder$MsiCache cache = this.msiCache;
            Iterator<BufferedMediaSegment> iterator = list.iterator();
            while (iterator.hasNext()) {
                BufferedMediaSegment segment = iterator.next();
                if (segment.startPosition != startSequence) {
                    continue;
                }
                return segment.mediaSourceInfo;
            }

            LazyValue hotConfigs = this.components.configs.lazyHotConfigs;
            HotConfigs configs;
            if (hotConfigs.instance == null) {
                ValueProvider provider = hotConfigs.provider;
                Object defaultConfigs = HotConfigs.DEFAULT;
                BlockingObserver sink = new BlockingObserver();
                try {
                    SubscribeHook executor = ErrorReporter6.EXECUTOR;
                    provider.provide(sink);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = sink.blockingGet();
                configs = (HotConfigs) (value != null ? value : defaultConfigs);
            } else {
                configs = hotConfigs.instance;
            }
            ExperimentConfig config = configs.clientConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45714599L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && startSequence == 0L && cache != null) {
                return cache.mediaSourceInfo;
            }
            return null;
        }
    }

    /**
     * Moves past the segment holding the given time by switching at the following one. Nothing
     * happens when no segment holds the time or it is the last one.
     */
    public synchronized void advanceTo(long playerTimeMicros) {
        int index = this.indexContaining(playerTimeMicros);
        if (index < 0 || index >= this.segments.size() - 1) {
            return;
        }

        this.switchToIndex(index + 1);
    }

    /**
     * After a successful switch, a parse already at or beyond the switch point is stopped: the
     * receiver is marked failed so further pushed bytes are ignored, and the parser is told the
     * stream ended.
     */
    public synchronized void switchToIndex(int index) {
        BufferedMediaSegment segment = segments.get(index);
        if (switchTo(segment, index, true)) {
            MediaSegmentHolder$MediaPushReceiverImpl receiver = mediaPushReceiver;
            if (receiver != null) {
                MediaParser$MediaParserInterface parser = receiver.parser;
                if (parser != null) {
                    BufferedMediaSegment current = parser.getCurrentSegment();
                    if (current != null) {
                        long startPosition = segment.startPosition;
                        if (current.startPosition >= startPosition) {
                            receiver.failed = true;
                            parser.setEndOfStream();
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the segment at index and all after it, so an out-of-range index is rejected.
     * eofReached is cleared, and endTimeUs and earliestEndUs are recomputed from what remains.
     */
    protected final void truncateFrom(int index) {
        if (index < 0 || index >= this.segments.size()) {
            throw new IllegalArgumentException();
        }

        List<BufferedMediaSegment> list = this.segments;
        list.subList(index, list.size()).clear();
        this.eofReached = false;
        if (!list.isEmpty()) {
            BufferedMediaSegment last = (BufferedMediaSegment) Iterables.getLast(list);
            TimeRangeOuterClass$TimeRange timeRange = last.timeRange;
            this.endTimeUs = StreamingUtils.toMicros(timeRange.startTicks, timeRange.timescale) + last.estimateDurationUs();
        } else {
            this.endTimeUs = 0L;
        }

        this.updateEarliestEndUs();
    }

    /**
     * An unknown sequence number leaves the buffer unchanged.
     */
    public synchronized void seekTo(long sequenceNumber) {
        int index = indexOfStart(sequenceNumber);
        if (index < 0) {
            return;
        }

        switchToIndex(index);
    }

    /**
     * Throws REPEATED_SKIPPED_SEGMENTS once consecutive mismatches reach the threshold. Example:
     * with threshold 5, the fifth mismatch in a row throws; planPush resets the count to 0
     * whenever a segment passes.
     */
    protected final void checkSkipThreshold() {
        try {
            if (this.skipCount < this.skipThreshold) {
                return;
            }
            PlatypusException$PlatypusExceptionBuilder builder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException$ErrorType.REPEATED_SKIPPED_SEGMENTS);
            List causes = builder.causes;
            causes.add("c.repeated_sabr_mismatch");
            throw new PlatypusException(builder.errorType, builder.cause, causes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the final segment to the listener only when one has been recorded.
     */
    public final void notifyLiveEof() {
        if (this.liveEofListener != null && this.finalSegmentNumber != -1L) {
            this.liveEofListener.onFinalSegment(this.finalSegmentNumber, this.finalSegmentEndUs);
        }
    }

    public abstract void commitSample(long timeUs, int flags, int size, int offset, djh cryptoData);

    public abstract void setFormat(brk format);

    public abstract void seek(long positionUs);

    public abstract boolean isPositionAvailable(long positionUs);

    public abstract int readSampleData(bqz input, int length, boolean allowEndOfInput);

    public abstract void appendMetadata(bwl data, int length);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so the
        // original throwable propagates undeclared and the method never returns.
        throw (T) thrown;
    }
}
