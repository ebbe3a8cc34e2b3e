/*
 * Describes one requested media segment and accumulates statistics about the samples written to
 * it. The constructor copies header fields and substitutes default protos for a missing format id
 * or time range. addSample updates the count, a running total in totalBytes and the min/max sample
 * times, while addSampleWithIndex also keeps a SampleRecord for lookups by time. Durations come
 * from that total, the header time range or the spread of sample times, and the truncate methods
 * cut the record list at an index and fix the duration. Counters are atomics or volatiles; the
 * record list is guarded by the object's lock.
 */
package unnamed;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

final class MediaSegment {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final MediaSource$MediaSourceInfo mediaSource;
    /**
     * Set by the truncate methods. Once true, estimatedDurationUs returns totalBytes even when it
     * is zero or less, and endTime stops using the header duration.
     */
    public volatile boolean durationFixed = false;
    /**
     * Holds only samples added with an index other than -1, in insertion order, and is guarded by
     * this object's lock.
     */
    private final List samples;
    /**
     * -9223372036854775807, which is Long.MIN_VALUE + 1, marks "no sample yet" for minTimeUs and
     * maxTimeUs; every comparison checks for it before using the value.
     */
    public volatile long minTimeUs = -9223372036854775807L;
    private volatile long maxTimeUs = -9223372036854775807L;
    /**
     * Running sum of the second argument to addSample, which the caption renderer fills with cue
     * durations; both truncate methods overwrite it.
     */
    public final AtomicLong totalBytes = new AtomicLong(0L);
    public final AtomicInteger unusedCounter = new AtomicInteger(0);
    public final AtomicInteger sampleCount = new AtomicInteger(0);
    /**
     * Once this is true, addSample throws IllegalStateException.
     */
    public volatile boolean finished = false;
    final FormatIdOuterClass$FormatId formatId;
    final long startTimeUs;
    final long endTimeUs;
    final TimeRangeOuterClass$TimeRange timeRange;
    final long segmentDuration;
    final long segmentOffset;
    public final String requestId;

    /**
     * Throws IllegalStateException for a header flagged unsupported. A missing format id or time
     * range becomes the proto default instance, so later reads of timeRange need no null check;
     * requestId is null when no identifier is given.
     */
    public MediaSegment(MediaHeaderOuterClass$MediaHeader hdr, RequestIdentifierOuterClass$RequestIdentifier reqId, MediaSource$MediaSourceInfo mediaSource) {
        this.samples = new ArrayList();
        if (hdr.unsupported) {
            throw new IllegalStateException();
        } else {
            this.formatId = hdr.formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : hdr.formatId;
            this.startTimeUs = hdr.startTimeUs;
            this.endTimeUs = hdr.endTimeUs;
            this.timeRange = hdr.timeRange == null ? TimeRangeOuterClass$TimeRange.getDefaultInstance() : hdr.timeRange;
            this.segmentDuration = hdr.segmentDuration;
            this.segmentOffset = hdr.segmentOffset;
            this.requestId = reqId != null ? reqId.requestId : null;
            this.mediaSource = mediaSource;
        }
    }

    /**
     * Returns -1 for an empty list, otherwise the index of the first recorded sample.
     */
    final int firstSampleIndex() {
        synchronized (this) {
            List list = this.samples;
            return list.isEmpty() ? -1 : ((SampleRecord) list.get(0)).index;
        }
    }

    /**
     * Returns totalBytes when it is positive or the duration is fixed. Otherwise it returns 0 with
     * no samples, then the header duration if the segment is finished and that field is set, then
     * 0 for a single sample. Failing all of those, it returns the time spread plus one average
     * gap: samples at 0, 1,000,000 and 2,000,000 give 2,000,000 + 2,000,000 / 2 = 3,000,000.
     */
    final long estimatedDurationUs() {
        long totalBytesVal = this.totalBytes.get();
        if (totalBytesVal <= 0L && !this.durationFixed) {
            long sampleCountLong = (long) this.sampleCount.get();
            if (this.maxTimeUs == -9223372036854775807L || this.minTimeUs == -9223372036854775807L || sampleCountLong == 0L) {
                return 0L;
            }
            if (this.finished) {
                TimeRangeOuterClass$TimeRange tr = this.timeRange;
                // Bit 2 of fieldBits marks the duration field as set, the same bit buildTimeRange
                // raises when it writes a duration.
                if ((tr.fieldBits & 2) != 0) {
                    return FormatUtil.scaleToMicros(tr.duration, tr.timescale);
                }
            }

            return sampleCountLong == 1L ? 0L : this.maxTimeUs - this.minTimeUs + (this.maxTimeUs - this.minTimeUs) / (sampleCountLong - 1L);
        } else {
            return totalBytesVal;
        }
    }

    /**
     * Unless the duration is fixed, a header time range with a duration gives start plus duration,
     * scaled together; otherwise the result is the scaled start plus estimatedDurationUs.
     */
    final long endTime() {
        if (!this.durationFixed) {
            TimeRangeOuterClass$TimeRange tr = this.timeRange;
            if ((tr.fieldBits & 2) != 0) {
                return FormatUtil.scaleToMicros(tr.start + tr.duration, tr.timescale);
            }
        }

        TimeRangeOuterClass$TimeRange tr2 = this.timeRange;
        return FormatUtil.scaleToMicros(tr2.start, tr2.timescale) + this.estimatedDurationUs();
    }

    /**
     * A header range that already has a duration is returned as it is. Otherwise a new range is
     * built at timescale 1,000,000, with the scaled start and estimatedDurationUs as duration.
     * Bits 1, 2 and 4 mark start, duration and timescale as set, and copyOnWrite precedes each
     * direct field write on the builder's instance.
     */
    final TimeRangeOuterClass$TimeRange buildTimeRange() {
        TimeRangeOuterClass$TimeRange tr = this.timeRange;
        if ((tr.fieldBits & 2) == 0) {
            TimeRangeBuilder builder = (TimeRangeBuilder) TimeRangeOuterClass$TimeRange.defaultInstance.newBuilderForType();
            long value = FormatUtil.scaleToMicros(tr.start, tr.timescale);
            builder.copyOnWrite();
            ((TimeRangeOuterClass$TimeRange) builder.instance).fieldBits |= 1;
            ((TimeRangeOuterClass$TimeRange) builder.instance).start = value;
            value = this.estimatedDurationUs();
            builder.copyOnWrite();
            ((TimeRangeOuterClass$TimeRange) builder.instance).fieldBits |= 2;
            ((TimeRangeOuterClass$TimeRange) builder.instance).duration = value;
            builder.copyOnWrite();
            ((TimeRangeOuterClass$TimeRange) builder.instance).fieldBits |= 4;
            ((TimeRangeOuterClass$TimeRange) builder.instance).timescale = 1000000;
            tr = (TimeRangeOuterClass$TimeRange) builder.build();
        }

        return tr;
    }

    /**
     * Counts the sample, adds sampleBytes to totalBytes and widens the time span; samples at 300,
     * 100 and 200 leave minTimeUs 100 and maxTimeUs 300.
     */
    final void addSample(long timeUs, long sampleBytes) {
        if (this.finished) {
            throw new IllegalStateException();
        } else {
            this.totalBytes.addAndGet(sampleBytes);
            this.sampleCount.incrementAndGet();
            if (this.minTimeUs == -9223372036854775807L || timeUs < this.minTimeUs) {
                this.minTimeUs = timeUs;
            }

            if (this.maxTimeUs == -9223372036854775807L || timeUs > this.maxTimeUs) {
                this.maxTimeUs = timeUs;
            }

        }
    }

    /**
     * A sampleIndex of -1 counts the sample and widens the span but records nothing, so that
     * sample is invisible to index lookups and truncation.
     */
    final synchronized void addSampleWithIndex(long timeUs, long sampleBytes, int sampleIndex) {
        this.addSample(timeUs, sampleBytes);
        if (sampleIndex != -1) {
            this.samples.add(new SampleRecord(sampleIndex, timeUs, sampleBytes));
        }

    }

    /**
     * Drops the record whose index equals keepUpToIndex and every record after it, then resets
     * sampleCount and the time span from what remains, so samples added without an index no longer
     * count. An empty remainder puts both times back to unset. Even when no record matches,
     * totalBytes becomes newTotalBytes and the duration is marked fixed.
     */
    final synchronized void truncateAfter(int keepUpToIndex, long newTotalBytes) {
        int idx;
        for (idx = 0; idx < this.samples.size(); ++idx) {
            if (((SampleRecord) this.samples.get(idx)).index == keepUpToIndex) {
                this.samples.subList(idx, this.samples.size()).clear();
                this.sampleCount.set(this.samples.size());
                long minT = -9223372036854775807L;
                long maxT = -9223372036854775807L;

                SampleRecord rec;
                for (Iterator ti = this.samples.iterator(); ti.hasNext(); ) {
                    rec = (SampleRecord) ti.next();
                    if (minT == -9223372036854775807L || rec.timeUs < minT) {
                        minT = rec.timeUs;
                    }

                    if (maxT == -9223372036854775807L || rec.timeUs > maxT) {
                        maxT = rec.timeUs;
                    }
                }

                this.minTimeUs = minT;
                this.maxTimeUs = maxT;
                break;
            }
        }

        this.durationFixed = true;
        this.totalBytes.set(newTotalBytes);
    }

    /**
     * Drops the record with index fromSampleIndex and all later ones; if none matches, nothing
     * changes. The new total is the sum of the remaining durations, with negatives counted as
     * zero. If that sum is zero, it becomes the latest sample end minus the scaled segment start
     * when the end is later: a sample at 10,000,000 with zero duration and a start scaling to
     * 9,000,000 gives 1,000,000.
     */
    final synchronized void truncateFromIndex(int fromSampleIndex) {
        int idx;
        for (idx = 0; idx < this.samples.size(); ++idx) {
            if (((SampleRecord) this.samples.get(idx)).index == fromSampleIndex) {
                this.samples.subList(idx, this.samples.size()).clear();
                this.sampleCount.set(this.samples.size());
                long minT = -9223372036854775807L;
                long maxT = -9223372036854775807L;
                long maxEnd = -9223372036854775807L;
                long totalDur = 0L;

                SampleRecord rec;
                // The loop update adds each record's clamped duration after its body has run.
                for (Iterator ti = this.samples.iterator(); ti.hasNext(); totalDur += Math.max(0L, rec.durationUs)) {
                    rec = (SampleRecord) ti.next();
                    if (minT == -9223372036854775807L || rec.timeUs < minT) {
                        minT = rec.timeUs;
                    }

                    if (maxT == -9223372036854775807L || rec.timeUs > maxT) {
                        maxT = rec.timeUs;
                    }

                    long sampleEnd = rec.timeUs + Math.max(0L, rec.durationUs);
                    if (maxEnd == -9223372036854775807L || sampleEnd > maxEnd) {
                        maxEnd = sampleEnd;
                    }
                }

                this.minTimeUs = minT;
                this.maxTimeUs = maxT;
                if (totalDur <= 0L && maxEnd != -9223372036854775807L) {
                    TimeRangeOuterClass$TimeRange tr = this.timeRange;
                    if (maxEnd > FormatUtil.scaleToMicros(tr.start, tr.timescale)) {
                        totalDur = maxEnd - FormatUtil.scaleToMicros(tr.start, tr.timescale);
                    }
                }

                this.durationFixed = true;
                this.totalBytes.set(totalDur);
                return;
            }
        }

    }

    final boolean hasSamples() {
        synchronized (this) {
            return !this.samples.isEmpty();
        }
    }

    /**
     * Returns the index of the first record, in insertion order, whose time is at least
     * targetTimeUs - 1000 and whose index is not -1, or -1 if none qualifies. A target of
     * 5,000,000 accepts a record at 4,999,000. The match is the first by insertion, not the
     * nearest in time.
     */
    final int findSampleIndexAt(long targetTimeUs) {
        synchronized (this) {
            Iterator iterator = this.samples.iterator();

            SampleRecord rec;
            do {
                if (!iterator.hasNext()) {
                    return -1;
                }

                rec = (SampleRecord) iterator.next();
            } while (rec.timeUs < targetTimeUs + -1000L || rec.index == -1);

            return rec.index;
        }
    }

    /**
     * Walks back from the last record while each one has an index of at least minIndex, a time
     * after afterTimeUs and a time no earlier than timeUs - 1000. It returns the index of the
     * earliest record in that trailing run, or -1 if the last record already fails; position 0 is
     * never examined. Example: times 0, 1 s, 2 s and 3 s with indices 0 to 3, timeUs 1.5 s,
     * afterTimeUs 0 and minIndex 0 give index 2.
     */
    final synchronized int findNextKeyIndex(long timeUs, int minIndex, long afterTimeUs) {
        List list = this.samples;
        int fallbackIndex = list.size();

        for (int curIdx = list.size() - 1; curIdx > 0; --curIdx) {
            SampleRecord curSample = (SampleRecord) list.get(curIdx);
            if (curSample.index == -1 || curSample.index < minIndex || curSample.timeUs <= afterTimeUs || curSample.timeUs < timeUs + -1000L) {
                break;
            }

            fallbackIndex = curIdx;
        }

        return fallbackIndex < list.size() ? ((SampleRecord) list.get(fallbackIndex)).index : -1;
    }
}
