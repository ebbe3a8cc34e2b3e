package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Accumulates request statistics into a StatsMessage builder as bucketed histograms.
 */
public final class RequestStatsRecorder {
    static final int[] countBuckets;
    static final int[] bytesBuckets;
    static final int[] secondsBuckets;
    static final int[] percentBuckets;
    public final MessageBuilder stats;
    public final int clientFlags;

    public RequestStatsRecorder(int clientFlags) {
        this.clientFlags = clientFlags;
        this.stats = (MessageBuilder)StatsMessage.defaultInstance.createBuilder();
    }

    /**
     * Each value goes to the first bucket whose inclusive upper bound it does not exceed. Values
     * above the last bound land in an overflow bucket one past it. Samples with count > 1 update
     * the count, seconds, bytes and percent histograms. Other samples update only the single-bytes
     * and single-percent histograms, and seconds is ignored.
     */
    public final void recordSample(int count, int seconds, int bytes, int percent) {
        int bucket;
        int incremented;
        MessageBuilder builder;
        StatsMessage message;
        if (count > 1) {
            // The loop limit must equal countBuckets.length. For example, count 12 lands in bucket
            // 7 (bound 15), and 150 lands in overflow bucket 11.
            for (bucket = 0; bucket < 11; ++bucket) {
                if (count <= countBuckets[bucket]) {
                    break;
                }
            }
            builder = this.stats;
            // Histograms grow lazily: zeros are appended until the bucket index exists, so a
            // list's length is one past the highest bucket seen.
            while (((StatsMessage)builder.instance).countHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                // The list may be shared with an immutable instance, so it is copied before the
                // first write.
                if (!message.countHistogram.isMutable()) {
                    message.countHistogram = GeneratedMessageLite.mutableCopy(message.countHistogram);
                }
                message.countHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).countHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.countHistogram.isMutable()) {
                message.countHistogram = GeneratedMessageLite.mutableCopy(message.countHistogram);
            }
            message.countHistogram.setValueAt(bucket, incremented);
            // Seconds 45 goes to bucket 6 (bound 60), and anything above 864000 goes to overflow
            // bucket 19.
            for (bucket = 0; bucket < 19; ++bucket) {
                if (seconds <= secondsBuckets[bucket]) {
                    break;
                }
            }
            while (((StatsMessage)builder.instance).secondsHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                if (!message.secondsHistogram.isMutable()) {
                    message.secondsHistogram = GeneratedMessageLite.mutableCopy(message.secondsHistogram);
                }
                message.secondsHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).secondsHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.secondsHistogram.isMutable()) {
                message.secondsHistogram = GeneratedMessageLite.mutableCopy(message.secondsHistogram);
            }
            message.secondsHistogram.setValueAt(bucket, incremented);
            // Bytes 3000 goes to bucket 3 (bound 4096). Zero and any negative value go to bucket
            // 0.
            for (bucket = 0; bucket < 15; ++bucket) {
                if (bytes <= bytesBuckets[bucket]) {
                    break;
                }
            }
            while (((StatsMessage)builder.instance).bytesHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                if (!message.bytesHistogram.isMutable()) {
                    message.bytesHistogram = GeneratedMessageLite.mutableCopy(message.bytesHistogram);
                }
                message.bytesHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).bytesHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.bytesHistogram.isMutable()) {
                message.bytesHistogram = GeneratedMessageLite.mutableCopy(message.bytesHistogram);
            }
            message.bytesHistogram.setValueAt(bucket, incremented);
            // Percent 100 goes to bucket 17, and anything above 100 goes to overflow bucket 18.
            for (bucket = 0; bucket < 18; ++bucket) {
                if (percent <= percentBuckets[bucket]) {
                    break;
                }
            }
            while (((StatsMessage)builder.instance).percentHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                if (!message.percentHistogram.isMutable()) {
                    message.percentHistogram = GeneratedMessageLite.mutableCopy(message.percentHistogram);
                }
                message.percentHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).percentHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.percentHistogram.isMutable()) {
                message.percentHistogram = GeneratedMessageLite.mutableCopy(message.percentHistogram);
            }
            message.percentHistogram.setValueAt(bucket, incremented);
        } else {
            // Uses the same bucketing as above, but single-sample histograms are kept apart from
            // the multi-sample ones.
            for (bucket = 0; bucket < 15; ++bucket) {
                if (bytes <= bytesBuckets[bucket]) {
                    break;
                }
            }
            builder = this.stats;
            while (((StatsMessage)builder.instance).singleBytesHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                if (!message.singleBytesHistogram.isMutable()) {
                    message.singleBytesHistogram = GeneratedMessageLite.mutableCopy(message.singleBytesHistogram);
                }
                message.singleBytesHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).singleBytesHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.singleBytesHistogram.isMutable()) {
                message.singleBytesHistogram = GeneratedMessageLite.mutableCopy(message.singleBytesHistogram);
            }
            message.singleBytesHistogram.setValueAt(bucket, incremented);
            for (bucket = 0; bucket < 18; ++bucket) {
                if (percent <= percentBuckets[bucket]) {
                    break;
                }
            }
            while (((StatsMessage)builder.instance).singlePercentHistogram.size() <= bucket) {
                builder.copyOnWrite();
                message = (StatsMessage)builder.instance;
                if (!message.singlePercentHistogram.isMutable()) {
                    message.singlePercentHistogram = GeneratedMessageLite.mutableCopy(message.singlePercentHistogram);
                }
                message.singlePercentHistogram.appendValue(0);
            }
            incremented = ((StatsMessage)builder.instance).singlePercentHistogram.valueAt(bucket) + 1;
            builder.copyOnWrite();
            message = (StatsMessage)builder.instance;
            if (!message.singlePercentHistogram.isMutable()) {
                message.singlePercentHistogram = GeneratedMessageLite.mutableCopy(message.singlePercentHistogram);
            }
            message.singlePercentHistogram.setValueAt(bucket, incremented);
        }
    }

    static {
        // Bounds must stay ascending for the first-match search. Changing an array's length
        // requires changing the matching loop limit in recordSample.
        int[] nArray = new int[]{1, 2, 3, 4, 5, 7, 10, 15, 20, 50, 100};
        countBuckets = nArray;
        nArray = new int[]{0, 1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072, 262144, 524288, 0x100000, 0x200000, 0x400000, 0x800000};
        bytesBuckets = nArray;
        nArray = new int[]{0, 1, 2, 5, 10, 30, 60, 120, 300, 600, 1800, 3600, 7200, 18000, 36000, 86400, 172800, 432000, 864000};
        secondsBuckets = nArray;
        nArray = new int[]{0, 1, 2, 3, 4, 5, 10, 15, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100};
        percentBuckets = nArray;
    }
}
