/*
 * Maps a stored LastCrashState to a copy with its heartbeat index advanced. As a side effect, it
 * writes the index in use into the shared HeartbeatEventBuilder's sequenceNumber. An index of -1
 * restarts the count: the event gets 0 and the stored index becomes 1. Otherwise the event gets
 * the stored index and the store gets that index plus one, so 5 gives sequence 5 and stores 6.
 */
package unnamed;

public final class IncrementHeartbeatIndexFunction implements Mapper {
    public final HeartbeatEventBuilder indexBuilder;

    public IncrementHeartbeatIndexFunction(HeartbeatEventBuilder indexBuilder)
    {
        this.indexBuilder = indexBuilder;
    }

    @Override
    public final Object apply(Object object)
    {
        boolean isHeartbeatEnabled;
        long heartbeatIndex;
        final LastCrashState index = (LastCrashState) object;
        int state = ForegroundHeartbeat.STATE_UNKNOWN;
        heartbeatIndex = index.heartbeatIndex;
        // -1 is the only value treated as a reset. 0 and other negative values take the ordinary
        // branch; for example, 0 gives sequence 0 and stores 1.
        if (heartbeatIndex == -1L) {
            isHeartbeatEnabled = true;
        } else {
            isHeartbeatEnabled = false;
        }
        if (isHeartbeatEnabled) {
            HeartbeatEventBuilder builder1 = indexBuilder;
            builder1.copyOnWrite();
            HeartbeatEvent builderInstance = (HeartbeatEvent) builder1.instance;
            HeartbeatEvent defaultInstance = HeartbeatEvent.DEFAULT_INSTANCE;
            builderInstance.bitField0 |= 4;
            builderInstance.sequenceNumber = 0L;

            // toBuilder keeps every other field of the stored state; only heartbeatIndex and its
            // presence bit change.
            LastCrashStateBuilder dataBuilder = (LastCrashStateBuilder) index.toBuilder();
            dataBuilder.copyOnWrite();
            LastCrashState dataInstance = (LastCrashState) dataBuilder.instance;
            dataInstance.presenceBits |= 1;
            dataInstance.heartbeatIndex = 1L;
            return (LastCrashState) dataBuilder.build();
        } else {
            HeartbeatEventBuilder builder1 = indexBuilder;
            builder1.copyOnWrite();
            HeartbeatEvent builderInstance = (HeartbeatEvent) builder1.instance;
            HeartbeatEvent defaultInstance = HeartbeatEvent.DEFAULT_INSTANCE;
            builderInstance.bitField0 |= 4;
            builderInstance.sequenceNumber = heartbeatIndex;

            LastCrashStateBuilder dataBuilder = (LastCrashStateBuilder) index.toBuilder();
            dataBuilder.copyOnWrite();
            LastCrashState dataInstance = (LastCrashState) dataBuilder.instance;
            dataInstance.presenceBits |= 1;
            // At Long.MAX_VALUE the addition wraps around to Long.MIN_VALUE.
            dataInstance.heartbeatIndex = heartbeatIndex + 1L;

            return (LastCrashState) dataBuilder.build();
        }
    }
}
