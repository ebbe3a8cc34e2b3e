package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Request and dispatch counters that a RequestStatsRecorder keeps in one builder: batch counts and
 * the matching totals, each with its presence bit in presence0/presence1 or bitField0/bitField1
 * (the words as the writing files name them; whether they are the same words is not known), and
 * bucketed histograms of request samples (one count per bucket).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class StatsMessage extends FieldlessMessage {
    public static final StatsMessage defaultInstance;

    /** Not on the wire: numbers unknown. Presence bits of the counters below (counted from 0: bit 4 is mask 16). */
    public int presence0;
    public int presence1;
    public int bitField0;
    public int bitField1;
    /** Not on the wire: number unknown. Requests sent (bitField0 bit 2). */
    public long requestCount;
    /** Not on the wire: number unknown. Presence0 bit 4. */
    public long sizeTotal;
    /** Not on the wire: number unknown. Presence0 bit 23. */
    public long cooldownTotal;
    /** Not on the wire: number unknown. Presence0 bit 28. */
    public long failureTotal;
    /** Not on the wire: number unknown. Presence0 bit 30. */
    public long retryWaitTotal;
    /** Not on the wire: number unknown. Presence1 bit 1. */
    public long sentTotal;
    /** Not on the wire: number unknown. Presence1 bit 3. */
    public long retryTotal;
    /** Not on the wire: number unknown. Presence1 bit 5. */
    public long timeoutTotal;
    /**
     * Not on the wire: number unknown. bitField1 bit 17. IncrementRetryCount gives this name to
     * another counter (presence0 bit 29), which is not this field.
     */
    public long retryCount;
    /** Not on the wire: number unknown. bitField1 bit 18. */
    public long bytesSent;
    /** Not on the wire: number unknown. Presence1 bit 22. */
    public long deadlineTotal;
    /**
     * Not on the wire: number unknown. bitField1 bit 25. IncrementAttemptCount gives this name to
     * another counter (presence0 bit 3), which is not this field.
     */
    public long attemptCount;
    /** Not on the wire: number unknown. Presence0 bit 29; IncrementRetryCount names it retryCount. */
    public long retryCount2;
    /** Not on the wire: number unknown. Presence0 bit 3; IncrementAttemptCount names it attemptCount. */
    public long attemptCount2;

    /** Not on the wire: number unknown. Presence0 bit 22. */
    public long cooldownCount;
    /** Not on the wire: number unknown. Presence1 bit 21. */
    public long deadlineCount;
    /** Not on the wire: number unknown. Presence1 bit 4. */
    public long dropped;
    /** Not on the wire: number unknown. Presence0 bit 27. */
    public long failureCount;
    /** Not on the wire: number unknown. Presence1 bit 2. */
    public long queued;
    /** Not on the wire: number unknown. Presence1 bit 0. */
    public long sent;
    /** Not on the wire: number unknown. */
    public Internal.IntList countHistogram = emptyIntList();
    /** Not on the wire: number unknown. */
    public Internal.IntList secondsHistogram = emptyIntList();
    /** Not on the wire: number unknown. */
    public Internal.IntList bytesHistogram = emptyIntList();
    /** Not on the wire: number unknown. */
    public Internal.IntList percentHistogram = emptyIntList();
    /** Not on the wire: number unknown. */
    public Internal.IntList singleBytesHistogram = emptyIntList();
    /** Not on the wire: number unknown. */
    public Internal.IntList singlePercentHistogram = emptyIntList();

    static {
        final StatsMessage instance = new StatsMessage();
        registerDefaultInstance(StatsMessage.class, defaultInstance = instance);
    }

    private StatsMessage() {
    }

    @Override
    protected StatsMessage defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected StatsMessage newInstance() {
        return new StatsMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StatsMessageBuilder();
    }

    void ensureCountHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!countHistogram.isModifiable()) {
            countHistogram = GeneratedMessageLite.mutableCopy(countHistogram);
        }
    }

    void ensureSecondsHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!secondsHistogram.isModifiable()) {
            secondsHistogram = GeneratedMessageLite.mutableCopy(secondsHistogram);
        }
    }

    void ensureBytesHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!bytesHistogram.isModifiable()) {
            bytesHistogram = GeneratedMessageLite.mutableCopy(bytesHistogram);
        }
    }

    void ensurePercentHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!percentHistogram.isModifiable()) {
            percentHistogram = GeneratedMessageLite.mutableCopy(percentHistogram);
        }
    }

    void ensureSingleBytesHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!singleBytesHistogram.isModifiable()) {
            singleBytesHistogram = GeneratedMessageLite.mutableCopy(singleBytesHistogram);
        }
    }

    void ensureSinglePercentHistogramIsMutable() {
        // The list may be shared with an immutable instance, so it is copied before the first
        // write.
        if (!singlePercentHistogram.isModifiable()) {
            singlePercentHistogram = GeneratedMessageLite.mutableCopy(singlePercentHistogram);
        }
    }
}
