/*
 * Accumulates bucketed histograms of request samples in a stats message builder created from the
 * message's default instance. Each value goes to the first bucket whose upper bound it does not
 * exceed, or to one overflow bucket past the last bound. Samples with a count above one feed one
 * set of histograms, and all other samples feed a separate single-sample set.
 */
package unnamed;

public final class RequestStatsRecorder {
    static final int[] countBuckets;
    static final int[] bytesBuckets;
    static final int[] secondsBuckets;
    static final int[] percentBuckets;
    public final StatsMessageBuilder stats;
    public final int clientFlags;

    public RequestStatsRecorder(int clientFlags) {
        this.clientFlags = clientFlags;
        this.stats = (StatsMessageBuilder)StatsMessage.defaultInstance.createBuilder();
    }

    /**
     * For a count above 1 it records count, seconds, bytes and percent; otherwise only bytes and
     * percent go to the single-sample histograms and seconds is ignored. For example, count 12
     * lands in bucket 7 (bound 15) and 3000 bytes in bucket 3 (bound 4096).
     */
    public final void recordSample(int count, int seconds, int bytes, int percent) {
        int bucket;
        int incremented;
        StatsMessageBuilder builder;
        if (count > 1) {
            // The loop limit equals the array length, so a value above every bound leaves bucket
            // at the length: count 150 lands in bucket 11.
            for (bucket = 0; bucket < 11; ++bucket) {
                if (count <= countBuckets[bucket]) {
                    break;
                }
            }
            builder = this.stats;
            // Histograms grow lazily: zeros are appended until the bucket index exists, so a list
            // is one longer than the highest bucket ever hit.
            while (builder.getCountHistogramCount() <= bucket) {
                builder.addCountHistogram(0);
            }
            incremented = builder.getCountHistogram(bucket) + 1;
            builder.setCountHistogram(bucket, incremented);
            for (bucket = 0; bucket < 19; ++bucket) {
                if (seconds <= secondsBuckets[bucket]) {
                    break;
                }
            }
            while (builder.getSecondsHistogramCount() <= bucket) {
                builder.addSecondsHistogram(0);
            }
            incremented = builder.getSecondsHistogram(bucket) + 1;
            builder.setSecondsHistogram(bucket, incremented);
            for (bucket = 0; bucket < 15; ++bucket) {
                if (bytes <= bytesBuckets[bucket]) {
                    break;
                }
            }
            while (builder.getBytesHistogramCount() <= bucket) {
                builder.addBytesHistogram(0);
            }
            incremented = builder.getBytesHistogram(bucket) + 1;
            builder.setBytesHistogram(bucket, incremented);
            for (bucket = 0; bucket < 18; ++bucket) {
                if (percent <= percentBuckets[bucket]) {
                    break;
                }
            }
            while (builder.getPercentHistogramCount() <= bucket) {
                builder.addPercentHistogram(0);
            }
            incremented = builder.getPercentHistogram(bucket) + 1;
            builder.setPercentHistogram(bucket, incremented);
        } else {
            for (bucket = 0; bucket < 15; ++bucket) {
                if (bytes <= bytesBuckets[bucket]) {
                    break;
                }
            }
            builder = this.stats;
            while (builder.getSingleBytesHistogramCount() <= bucket) {
                builder.addSingleBytesHistogram(0);
            }
            incremented = builder.getSingleBytesHistogram(bucket) + 1;
            builder.setSingleBytesHistogram(bucket, incremented);
            for (bucket = 0; bucket < 18; ++bucket) {
                if (percent <= percentBuckets[bucket]) {
                    break;
                }
            }
            while (builder.getSinglePercentHistogramCount() <= bucket) {
                builder.addSinglePercentHistogram(0);
            }
            incremented = builder.getSinglePercentHistogram(bucket) + 1;
            builder.setSinglePercentHistogram(bucket, incremented);
        }
    }

    static {
        // Bucket bounds are inclusive and ascending; each array length must match its loop limit
        // in recordSample (11, 15, 19, 18).
        int[] nArray = new int[]{1, 2, 3, 4, 5, 7, 10, 15, 20, 50, 100};
        countBuckets = nArray;
        // Byte bounds: 0, then powers of two from 1024 to 8388608.
        nArray = new int[]{0, 1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072, 262144, 524288, 0x100000, 0x200000, 0x400000, 0x800000};
        bytesBuckets = nArray;
        // Seconds bounds run from 0 up to 864000, which is ten days.
        nArray = new int[]{0, 1, 2, 5, 10, 30, 60, 120, 300, 600, 1800, 3600, 7200, 18000, 36000, 86400, 172800, 432000, 864000};
        secondsBuckets = nArray;
        nArray = new int[]{0, 1, 2, 3, 4, 5, 10, 15, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100};
        percentBuckets = nArray;
    }
}
