/*
 * Immutable TraceInfo that holds start and end timestamps, a trace UUID and a nanosecond value,
 * with value equality over all four. The constructor checks nothing, but equals dereferences
 * traceId, and hashCode dereferences traceId and both timestamps.
 */
package unnamed;

import java.util.UUID;

final class TraceInfoImpl extends TraceInfo {
    private final TraceTimestamp startTime;
    private final TraceTimestamp endTime;
    private final UUID traceId;
    private final long timestampNanos;

    public TraceInfoImpl(TraceTimestamp startTime, TraceTimestamp endTime, UUID traceId, long timestampNanos) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.traceId = traceId;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public long timestampNanos() {
        return timestampNanos;
    }

    @Override
    public TraceTimestamp endTime() {
        return endTime;
    }

    @Override
    public TraceTimestamp startTime() {
        return startTime;
    }

    @Override
    public UUID traceId() {
        return traceId;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof TraceInfo) {
                TraceInfo traceInfo = (TraceInfo) other;
                // The timestamps go through TraceValues.areEqual, while the UUID and the long are
                // compared directly; the other side may be any TraceInfo.
                if (!TraceValues.areEqual(startTime, traceInfo.startTime())
                        || !TraceValues.areEqual(endTime, traceInfo.endTime())
                        || !traceId.equals(traceInfo.traceId())
                        || timestampNanos != traceInfo.timestampNanos())
                    result = false;
            } else
                result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The fields are mixed in declaration order with a multiply-xor by 1000003.
        int hash = (startTime.hashCode() ^ 1000003)
                * 1000003 ^ endTime.hashCode();
        hash = hash * 1000003 ^ traceId.hashCode();
        long timestampNanos = this.timestampNanos;
        hash = hash
                * 1000003 ^ (int) (timestampNanos >>> 32 ^ timestampNanos);
        return hash;
    }
}
