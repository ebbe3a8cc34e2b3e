/*
 * Turns byte counts from an offline stream download into throttled progress reports, each both
 * saved to an OfflineStore and posted as a transfer event on the owning attempt's registry.
 * Callers set streamId, bytesBase and totalBytes, then call onProgress with counts relative to the
 * current stream. A first gate decides whether a sample counts at all and measures a smoothed
 * download rate. A second gate, driven by the percent and time minimums given to the constructor,
 * decides whether the sample is actually stored and posted.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ProgressReporter implements ProgressListener {
    private final TimeSource clock;
    /**
     * Added to each stream-relative count to form the overall offset that drives the percent and
     * the posted byte total.
     */
    public long bytesBase;
    private final OfflineStore progressSink;
    private final AttemptHolder attemptHolder;
    /**
     * A value of zero or less turns off this minimum; the same holds for minIntervalPercent.
     */
    private final long minElapsedMs;
    private final long minIntervalPercent;
    private int lastPercent;
    private long lastReportedBytes;
    private long lastSampleBytes;
    private long lastSampleTime;
    /**
     * Holds the last clamped per-sample rate, not the blended rate that is reported.
     */
    private double smoothedRate;
    public String streamId;
    public long totalBytes;
    private long lastCheckpointMs, lastProgressBytes;

    public ProgressReporter(TimeSource clock, OfflineStore dataStore, AttemptHolder holder, long minIntervalPercent, long minElapsedMs) {
        // The -1 values mean "no rate sample yet" and "no checkpoint yet", and each is handled as
        // a first-call case in onProgress.
        this.lastSampleTime = -1L;
        this.lastProgressBytes = -1L;
        this.lastCheckpointMs = -1L;
        this.clock = clock;
        this.progressSink = dataStore;
        this.attemptHolder = holder;
        this.lastPercent = -1;
        this.minIntervalPercent = minIntervalPercent;
        this.minElapsedMs = minElapsedMs;
    }

    @Override
    public final void onProgress(FormatStreamModel formatStreamModel, long downloadedBytes) {
        double smoothedRate;
        String streamId = this.streamId;
        // Nothing is measured or reported while streamId is null.
        if (streamId != null) {
            long absoluteOffset = this.bytesBase + downloadedBytes;
            double pct = (double) this.totalBytes / 100.0d;
            // Example: totalBytes 200,000,000, bytesBase 50,000,000 and downloadedBytes 30,000,000
            // give an offset of 80,000,000 and a divisor of 2,000,000, so 40 percent.
            int overallPercent = (int) Math.round((double) absoluteOffset / pct);
            // Emit on every whole percent, every 16 MiB, or when the stream completes.
            boolean shouldEmit;
            // lastPercent starts at -1, so the first sample after construction always passes this
            // gate.
            if (this.lastPercent >= 0) {
                shouldEmit = (overallPercent - this.lastPercent) >= 1.0d || absoluteOffset - this.lastReportedBytes >= 16777216 || downloadedBytes == formatStreamModel.proto.contentLength;
            } else {
                shouldEmit = true;
            }
            if (shouldEmit) {
                TimeSource clock3 = this.clock;
                long timeMillis = clock3.now().toEpochMilli();
                // The rate is sampled only when the clock has moved past the previous sample,
                // which avoids dividing by zero or a negative span.
                if (this.lastSampleTime < timeMillis) {
                    double clampedRate;
                    if (this.lastSampleTime != -1) {
                        long byteDelta = downloadedBytes - this.lastSampleBytes;
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        double elapsedMs = (double) (timeMillis - this.lastSampleTime);
                        // Example: 2,000,000 bytes over 1,000 ms is 2e6 B/s. This is under the 5e6
                        // cap, and also under ten times a previous rate of 1e6, so the blend gives
                        // 0.25*2e6 + 0.75*1e6 = 1.25e6.
                        double rate = (double) byteDelta * 1000.0d / elapsedMs;
                        smoothedRate = Math.min(rate, 5.0E6d);
                        double previousRate = this.smoothedRate;
                        if (previousRate > 0.0d) {
                            // Cap spikes at ten times the previous rate, then blend with it.
                            clampedRate = Math.min(smoothedRate, previousRate * 10.0d);
                            smoothedRate = (clampedRate * 0.25d) + (this.smoothedRate * 0.75d);
                        } else {
                            clampedRate = smoothedRate;
                        }
                    } else {
                        smoothedRate = 0.0d;
                        clampedRate = smoothedRate;
                    }
                    this.lastSampleTime = timeMillis;
                    this.lastSampleBytes = downloadedBytes;
                    // The stored value is the clamped rate (2e6 in the example). The blended value
                    // is used only for this report.
                    this.smoothedRate = clampedRate;
                } else {
                    // If the clock has not advanced, a rate of 0 is reported and the previous
                    // sample is kept.
                    smoothedRate = 0.0d;
                }
                long nowMs = clock3.nowMillis();
                // This local is the current stream's content length. It hides the totalBytes
                // field, which is the overall size used for percentages.
                long totalBytes = formatStreamModel.proto.contentLength;
                boolean bypassCheckpoints = this.lastProgressBytes < 0 || this.lastCheckpointMs < 0;
                // Example: totalBytes 200,000,000 and minIntervalPercent 5 require 10,000,000
                // bytes since the last checkpoint; this check and the time check must both pass.
                boolean bytesOk = this.minIntervalPercent <= 0 || (absoluteOffset - this.lastProgressBytes) >= (this.totalBytes * this.minIntervalPercent) / 100;
                boolean timeOk = this.minElapsedMs <= 0 || (nowMs - this.lastCheckpointMs) >= this.minElapsedMs;
                // The first checkpoint, and a stream that has reached its content length, skip
                // both minimums.
                if (bypassCheckpoints || downloadedBytes >= totalBytes || (bytesOk && timeOk)) {
                    // The store receives the stream-relative count, while the event below carries
                    // the overall offset.
                    this.progressSink.updateProgress(streamId, formatStreamModel.proto.formatId, downloadedBytes);
                    AttemptHolder holder = this.attemptHolder;
                    long offsetBytesDownloaded = this.bytesBase + downloadedBytes;
                    OfflineVideoAdTransferTask task = holder.attempt;
                    EventBuilder eventBuilder = TransferEvent2.newBuilder(7);
                    // A task without a transfer key makes this throw NullPointerException before
                    // anything is posted.
                    ValueHolder key = new ValueHolder(Objects.requireNonNull(task.transferKey));
                    EventBuilderImpl builderImpl = (EventBuilderImpl) eventBuilder;
                    builderImpl.transferKey = key;
                    builderImpl.bytesDownloaded = offsetBytesDownloaded;
                    byte flags = builderImpl.setFields;
                    builderImpl.bytesPerSecond = smoothedRate;
                    builderImpl.hasBytesPerSecond = true;
                    builderImpl.setFields = (byte)(flags | 0x0E);
                    TransferEvent2 event = eventBuilder.build();
                    ((RequestQueue2) task.transferRegistry).post(event);
                    // The checkpoint moves only when a report is actually sent.
                    this.lastProgressBytes = absoluteOffset;
                    this.lastCheckpointMs = nowMs;
                }
                // These move on every sample that passes the first gate, even when the second gate
                // suppressed the report.
                this.lastPercent = overallPercent;
                this.lastReportedBytes = absoluteOffset;
            }
        }
    }
}
