/*
 * Tracks one non-init media segment described by a media header: its format id, byte positions,
 * time range, duration hint and request id, plus running sample statistics. addSample folds each
 * sample's time into min and max, bumps sampleCount and adds its duration, and setting sealed
 * makes further samples fail. estimateDurationUs turns those statistics into a duration, which
 * getEndTimeUs and toTimeRange combine with the header's time range when bit 2 of its b flags is
 * clear. The statistics live in volatile or atomic fields, so other threads see their updates.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.TimeRangeBuilder2;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.TimeUtil;

class BufferedMediaSegment {
    /**
     * Sentinel for min and max meaning no sample has been added yet; it is only compared for
     * equality and is never subtracted.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private volatile long minSampleTime = TIME_UNSET;
    private volatile long maxSampleTime = TIME_UNSET;
    private final AtomicLong accumulatedDuration = new AtomicLong(0);
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final AtomicInteger sampleCount = new AtomicInteger(0);
    public volatile boolean sealed = false;
    final FormatIdOuterClass$FormatId formatId;
    final long startPosition;
    final long endPosition;
    public final TimeRangeOuterClass$TimeRange timeRange;
    final long durationHint;
    public final String requestId;
    public final MediaSource$MediaSourceInfo mediaSourceInfo;

    /**
     * Rejects init segments with IllegalStateException. An absent formatId or timeRange becomes
     * the proto default instance, so later reads of timeRange fields never hit null. requestId
     * stays null when no identifier is given.
     */
    public BufferedMediaSegment(MediaHeaderOuterClass$MediaHeader header,
	                            RequestIdentifierOuterClass$RequestIdentifier requestIdentifier,
	                            MediaSource$MediaSourceInfo mediaSourceInfo) {
        if (!header.initSegment) {
            FormatIdOuterClass$FormatId format = header.formatId;
            if (format == null) {
                format = FormatIdOuterClass$FormatId.getDefaultInstance();
            }
            this.formatId = format;
            this.startPosition = header.startPosition;
            this.endPosition = header.endPosition;
            TimeRangeOuterClass$TimeRange range = header.timeRange;
            if (range == null) {
                range = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }
            this.timeRange = range;
            this.durationHint = header.durationHint;
            this.requestId = requestIdentifier != null ? requestIdentifier.value : null;
            this.mediaSourceInfo = mediaSourceInfo;
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * Picks its result in this order: a positive accumulated duration; 0 when there is no sample
     * or no min and max; when sealed and bit 2 of b is set, ticksToUs of d and e; otherwise the
     * sample spread. For example, samples at 0, 30,000 and 60,000 give a step of 30,000 and a
     * result of 90,000, while a single sample gives 0.
     */
    final long estimateDurationUs() {
        long duration = accumulatedDuration.get();
        if (duration <= 0) {
            long count = sampleCount.get();
            if ((maxSampleTime != TIME_UNSET) && (minSampleTime != TIME_UNSET) && !(count == 0)) {
                if (sealed && (timeRange.b & 2) != 0) {
                    return TimeUtil.ticksToUs(
                        timeRange.d, timeRange.e);
                }
                if (count != 1) {
                    // Extrapolate one more average sample interval past the last sample.
                    long step = (maxSampleTime - minSampleTime) / (count - 1);
                    return maxSampleTime - minSampleTime + step;
                }
                return 0;
            }
            return 0;
        }
        return duration;
    }

    final long getEndTimeUs() {
        // Bit 2 marks d (the duration ticks) as set, matching the bit toTimeRange sets with it.
        if ((timeRange.b & 2) != 0) {
            return TimeUtil.ticksToUs(
                timeRange.c + timeRange.d, timeRange.e);
        }
        // Without that bit the end is the converted c plus estimateDurationUs, so it moves later
        // as samples are added.
        return TimeUtil.ticksToUs(
            timeRange.c, timeRange.e) + estimateDurationUs();
    }

    final TimeRangeOuterClass$TimeRange toTimeRange() {
        if ((timeRange.b & 2) != 0) {
            return timeRange;
        }
        // Rebuilds the range from c converted by ticksToUs, the estimated duration as d and
        // 1,000,000 as e; the stored timeRange itself is left unchanged.
        TimeRangeBuilder2 builder = (TimeRangeBuilder2) TimeRangeOuterClass$TimeRange.defaultInstance.newBuilderForType();
        long startTime = TimeUtil.ticksToUs(
            timeRange.c, timeRange.e);
        builder.setC(startTime);
        long duration = estimateDurationUs();
        builder.setD(duration);
        builder.setE(1000000);
        return (TimeRangeOuterClass$TimeRange) builder.build();
    }

    /**
     * Once sealed, this throws IllegalStateException. The first sample sets both min and max and
     * later ones only widen them, so samples may arrive out of time order.
     */
    final void addSample(long timestamp, long duration) {
        if (sealed) {
            throw new IllegalStateException();
        }
        accumulatedDuration.addAndGet(duration);
        sampleCount.incrementAndGet();
        if (minSampleTime == TIME_UNSET || timestamp < minSampleTime) {
            minSampleTime = timestamp;
        }
        if (maxSampleTime == TIME_UNSET || timestamp > maxSampleTime) {
            maxSampleTime = timestamp;
        }
    }
}
