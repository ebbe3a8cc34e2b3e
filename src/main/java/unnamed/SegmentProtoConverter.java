/*
 * Converts an ordered list of media segments into protobuf summaries and appends them to the
 * caller's two output lists. Each incomplete segment becomes its own PartialSegment. Runs of
 * complete segments collapse into BufferedRange messages with a start and end sequence number and
 * one merged TimeRange. One open range, held as a BufferedRange builder plus a TimeRange builder,
 * is extended while segments continue it. It is flushed to bufferedRanges when a segment cannot
 * join, and once more after the loop. Loaded-byte counts go into ranges only when a client
 * experiment flag is on; that flag is read from the config provider at each range start and
 * extension.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;

import java.util.List;

public final class SegmentProtoConverter {
    /**
     * Appends to the given lists without clearing them: partial segments keep input order, and
     * ranges are added in the order they close. allowGaps moves where sequence continuity is
     * enforced: without it, any break in numbering throws; with it, a break only closes the
     * current range.
     */
    public static void convertSegments(List segments, List bufferedRanges, List partialSegments, PlayerConfig config, boolean allowGaps) {
        BufferedRangeBuilder rangeBuilder = null;
        // Always assigned together with rangeBuilder, so it is non-null whenever rangeBuilder is.
        TimeRangeBuilder2 timeRangeBuilder = null;
        for (int i = 0; i < segments.size(); i++) {
            MediaSegment segment = (MediaSegment) segments.get(i);
            // The check covers every neighbouring pair, partial segments included; for example,
            // sequence numbers 4 then 6 with allowGaps false throw IllegalArgumentException.
            if (!(i == 0 || allowGaps || ((MediaSegment) segments.get(i - 1)).sequenceNumber + 1 == segment.sequenceNumber)) {
                throw new IllegalArgumentException();
            }
            if (!segment.isComplete) {
                // Each field write is preceded by copyOnWrite, so the protobuf-lite builder owns a
                // private instance before the field and its presence bit in bitField0_ are set.
                PartialSegmentHolder builder = (PartialSegmentHolder) PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE.createBuilder();
                FormatIdOuterClass$FormatId formatId = segment.formatId;
                builder.copyOnWrite();
                PartialSegmentOuterClass$PartialSegment partialSegment = (PartialSegmentOuterClass$PartialSegment) builder.instance;
                // getClass acts as a null check: it throws NullPointerException if the segment has
                // no format id, and the same idiom guards the time range below.
                formatId.getClass();
                partialSegment.formatId_ = formatId;
                partialSegment.bitField0_ |= 1;
                long sequenceNumber = segment.sequenceNumber;
                builder.copyOnWrite();
                PartialSegmentOuterClass$PartialSegment partialSegment2 = (PartialSegmentOuterClass$PartialSegment) builder.instance;
                partialSegment2.bitField0_ |= 4;
                partialSegment2.sequenceNumber_ = sequenceNumber;
                TimeRangeOuterClass$TimeRange timeRange = segment.getTimeRange();
                builder.copyOnWrite();
                PartialSegmentOuterClass$PartialSegment partialSegment3 = (PartialSegmentOuterClass$PartialSegment) builder.instance;
                timeRange.getClass();
                partialSegment3.timeRange_ = timeRange;
                partialSegment3.bitField0_ |= 8;
                long loadedBytes = segment.loadedBytes.get();
                builder.copyOnWrite();
                PartialSegmentOuterClass$PartialSegment partialSegment4 = (PartialSegmentOuterClass$PartialSegment) builder.instance;
                partialSegment4.bitField0_ |= 16;
                partialSegment4.loadedBytes_ = loadedBytes;
                long startOffset = segment.startOffset;
                // A zero offset leaves the field and its presence bit unset, so the offset reads
                // as absent rather than as an explicit zero.
                if (startOffset != 0) {
                    builder.copyOnWrite();
                    PartialSegmentOuterClass$PartialSegment partialSegment5 = (PartialSegmentOuterClass$PartialSegment) builder.instance;
                    partialSegment5.bitField0_ |= 2;
                    partialSegment5.startOffset_ = startOffset;
                }
                partialSegments.add((PartialSegmentOuterClass$PartialSegment) builder.build());
            } else {
                // A partial segment between two complete ones does not close the open range; with
                // allowGaps false, the next complete segment can still extend it.
                if (rangeBuilder != null) {
                    FormatIdOuterClass$FormatId rangeFormatId = ((BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance).formatId_;
                    // An unset formatId field is replaced by the default instance, so the format
                    // comparison always has an object to compare.
                    if (rangeFormatId == null) {
                        rangeFormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                    }
                    // With allowGaps, the run must also be numbered back to back; without it,
                    // continuity was already checked at the top of the loop. A format change
                    // always closes the range: complete segments 5 in format A and 6 in format B
                    // yield two ranges, 5..5 and 6..6.
                    if (FormatUtil.isSameFormat(rangeFormatId, segment.formatId) && (!allowGaps || ((BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance).endSequenceNumber_ + 1 == segment.sequenceNumber)) {
                        TimeRangeOuterClass$TimeRange segmentTimeRange = segment.getTimeRange();
                        // The timescale must match as well, because durations are added below as
                        // raw values, which only combine correctly in one timescale.
                        if (((TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance).timescale_ == segmentTimeRange.timescale_) {
                            // Extend the open range with this segment
                            long endSequenceNumber = segment.sequenceNumber;
                            rangeBuilder.copyOnWrite();
                            BufferedRangeOuterClass$BufferedRange bufferedRange = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                            bufferedRange.bitField0_ |= 16;
                            bufferedRange.endSequenceNumber_ = endSequenceNumber;
                            // Whether loaded bytes are tracked depends on the client config. The
                            // holder's cached config is used when present; otherwise the value
                            // comes from blockingGet after the observer subscribes to the config
                            // source, falling back to the default config when that value is null.
                            ConfigProvider provider = config.configProvider;
                            if (provider.counter + 358 >= 0) {
                                boolean ready = StartupState.current.ready;
                            }
                            boolean ready = StartupState.current.ready;
                            ClientConfigHolder holder = provider.holder;
                            if (holder != null) {
                                ClientConfig clientConfig;
                                if (holder.cachedConfig == null) {
                                    bvkf source = holder.configSource;
                                    Object result = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        bvlt hook = ErrorReporter6.t;
                                        // A NullPointerException passes through unchanged. Any
                                        // other failure is checked with throwIfFatal, reported
                                        // through ErrorReporter6, and rethrown as a
                                        // NullPointerException carrying it as the cause, as the
                                        // message states.
                                        source.e(observer);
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
                                    if (value != null) {
                                        result = value;
                                    }
                                    clientConfig = (ClientConfig) result;
                                } else {
                                    clientConfig = holder.cachedConfig;
                                }
                                ExperimentFlagMap flagMap = clientConfig.experimentFlags_;
                                if (flagMap == null) {
                                    flagMap = ExperimentFlagMap.DEFAULT_INSTANCE;
                                }
                                flagMap.getClass();
                                // A null holder, or a flag that is missing, has another value case
                                // or is false, leaves this segment's bytes out of the range.
                                ExperimentFlag flag = (ExperimentFlag) flagMap.flags_.get(45826528L);
                                if (flag == null) {
                                    flag = null;
                                }
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    // The range's byte count accumulates per segment; for example,
                                    // a range opened at 300 bytes and extended by 200 and then 500
                                    // holds 1000.
                                    long totalBytes = ((BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance).loadedBytes_ + segment.loadedBytes.get();
                                    rangeBuilder.copyOnWrite();
                                    BufferedRangeOuterClass$BufferedRange bufferedRange2 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                                    bufferedRange2.bitField0_ |= 4096;
                                    bufferedRange2.loadedBytes_ = totalBytes;
                                }
                            }
                            // Only the duration grows; start and timescale stay those of the first
                            // segment. Three segments of duration 2000 starting at 10000 give
                            // start 10000 and duration 6000.
                            long totalDuration = ((TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance).duration_ + segment.getTimeRange().duration_;
                            timeRangeBuilder.copyOnWrite();
                            TimeRangeOuterClass$TimeRange timeRange = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                            timeRange.bitField0_ |= 2;
                            timeRange.duration_ = totalDuration;
                            // continue skips the flush-and-restart code below, which keeps this
                            // range open.
                            continue;
                        }
                    }
                } else {
                    // Reached only when no range is open, so this assignment leaves rangeBuilder
                    // null.
                    rangeBuilder = null;
                }
                // Flushes the previous range: its built TimeRange is attached with presence bit
                // 32, then the BufferedRange is built and appended.
                if (rangeBuilder != null) {
                    rangeBuilder.copyOnWrite();
                    BufferedRangeOuterClass$BufferedRange bufferedRange3 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                    TimeRangeOuterClass$TimeRange timeRange2 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.build();
                    BufferedRangeOuterClass$BufferedRange defaultRange = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE;
                    timeRange2.getClass();
                    bufferedRange3.timeRange_ = timeRange2;
                    bufferedRange3.bitField0_ |= 32;
                    bufferedRanges.add((BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
                }
                // Start a new range from this segment
                rangeBuilder = (BufferedRangeBuilder) BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE.createBuilder();
                // The new time builder starts as a copy of this segment's time range. Start,
                // duration and timescale are also written explicitly below with the same values,
                // which sets their presence bits.
                timeRangeBuilder = (TimeRangeBuilder2) segment.getTimeRange().toBuilder();
                FormatIdOuterClass$FormatId formatId3 = segment.formatId;
                rangeBuilder.copyOnWrite();
                BufferedRangeOuterClass$BufferedRange bufferedRange4 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                formatId3.getClass();
                bufferedRange4.formatId_ = formatId3;
                bufferedRange4.bitField0_ |= 1;
                long startSequenceNumber = segment.sequenceNumber;
                rangeBuilder.copyOnWrite();
                BufferedRangeOuterClass$BufferedRange bufferedRange5 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                bufferedRange5.bitField0_ |= 8;
                bufferedRange5.startSequenceNumber_ = startSequenceNumber;
                rangeBuilder.copyOnWrite();
                BufferedRangeOuterClass$BufferedRange bufferedRange6 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                bufferedRange6.bitField0_ |= 16;
                // Start and end both equal this segment's number, so a single-segment range spans
                // one number; later extensions only move the end.
                bufferedRange6.endSequenceNumber_ = startSequenceNumber;
                ConfigProvider provider = config.configProvider;
                if (provider.counter + 358 >= 0) {
                    boolean ready = StartupState.current.ready;
                }
                boolean ready = StartupState.current.ready;
                ClientConfigHolder holder = provider.holder;
                if (holder != null) {
                    ClientConfig clientConfig;
                    if (holder.cachedConfig == null) {
                        bvkf source = holder.configSource;
                        Object result = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            source.e(observer);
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
                        if (value != null) {
                            result = value;
                        }
                        clientConfig = (ClientConfig) result;
                    } else {
                        clientConfig = holder.cachedConfig;
                    }
                    ExperimentFlagMap flagMap = clientConfig.experimentFlags_;
                    if (flagMap == null) {
                        flagMap = ExperimentFlagMap.DEFAULT_INSTANCE;
                    }
                    flagMap.getClass();
                    ExperimentFlag flag = (ExperimentFlag) flagMap.flags_.get(45826528L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // Opening a range sets its byte count to this segment's bytes, rather than
                        // adding, since the new BufferedRange has no earlier count.
                        long loadedBytes = segment.loadedBytes.get();
                        rangeBuilder.copyOnWrite();
                        BufferedRangeOuterClass$BufferedRange bufferedRange7 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
                        bufferedRange7.bitField0_ |= 4096;
                        bufferedRange7.loadedBytes_ = loadedBytes;
                    }
                }
                long start = segment.getTimeRange().start_;
                timeRangeBuilder.copyOnWrite();
                TimeRangeOuterClass$TimeRange timeRange4 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                timeRange4.bitField0_ |= 1;
                timeRange4.start_ = start;
                long duration = segment.getTimeRange().duration_;
                timeRangeBuilder.copyOnWrite();
                TimeRangeOuterClass$TimeRange timeRange5 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                timeRange5.bitField0_ |= 2;
                timeRange5.duration_ = duration;
                int timescale = segment.getTimeRange().timescale_;
                timeRangeBuilder.copyOnWrite();
                TimeRangeOuterClass$TimeRange timeRange6 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.instance;
                timeRange6.bitField0_ |= 4;
                timeRange6.timescale_ = timescale;
            }
        }
        // Flushes the range still open after the last segment; when there were no complete
        // segments, nothing is added.
        if (rangeBuilder != null) {
            rangeBuilder.copyOnWrite();
            BufferedRangeOuterClass$BufferedRange bufferedRange8 = (BufferedRangeOuterClass$BufferedRange) rangeBuilder.instance;
            TimeRangeOuterClass$TimeRange timeRange7 = (TimeRangeOuterClass$TimeRange) timeRangeBuilder.build();
            BufferedRangeOuterClass$BufferedRange defaultRange = BufferedRangeOuterClass$BufferedRange.DEFAULT_INSTANCE;
            timeRange7.getClass();
            bufferedRange8.timeRange_ = timeRange7;
            bufferedRange8.bitField0_ |= 32;
            bufferedRanges.add((BufferedRangeOuterClass$BufferedRange) rangeBuilder.build());
        }
    }
}
