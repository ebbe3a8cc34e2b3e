package unnamed;

/**
 * Update for the stored heartbeat index. It writes the index to send into the payload builder and
 * returns the stored index plus one.
 */
public final class IncrementHeartbeatIndexFunction implements Mapper {
    public final HeartbeatPayloadBuilder indexBuilder;

    public IncrementHeartbeatIndexFunction(HeartbeatPayloadBuilder indexBuilder)
    {
        this.indexBuilder = indexBuilder;
    }

    @Override
    public final Object apply(Object object)
    {
        boolean isHeartbeatEnabled;
        long heartbeatIndex;
        final HeartbeatIndex index = (HeartbeatIndex) object;
        int state = ForegroundHeartbeat.STATE_UNKNOWN;
        heartbeatIndex = index.index;
        // A stored -1 restarts the count: the payload gets 0 and storage gets 1. Otherwise, for
        // example, stored 5 sends 5 and stores 6.
        if (heartbeatIndex == -1L) {
            isHeartbeatEnabled = true;
        } else {
            isHeartbeatEnabled = false;
        }
        if (isHeartbeatEnabled) {
            HeartbeatPayloadBuilder builder1 = indexBuilder;
            // apply changes the shared payload builder as a side effect, so each call overwrites
            // heartbeatIndex there.
            builder1.copyOnWrite();
            HeartbeatPayload builderInstance = (HeartbeatPayload) builder1.instance;
            HeartbeatPayload defaultInstance = HeartbeatPayload.DEFAULT_INSTANCE;
            builderInstance.bitField0_ |= 4;
            builderInstance.heartbeatIndex = 0L;

            HeartbeatIndexBuilder dataBuilder = (HeartbeatIndexBuilder) index.toBuilder();
            dataBuilder.copyOnWrite();
            HeartbeatIndex dataInstance = (HeartbeatIndex) dataBuilder.instance;
            dataInstance.bitField0_ |= 1;
            dataInstance.index = 1L;
            // Returns a new message; the input index is not modified.
            return (HeartbeatIndex) dataBuilder.build();
        } else {
            HeartbeatPayloadBuilder builder1 = indexBuilder;
            builder1.copyOnWrite();
            HeartbeatPayload builderInstance = (HeartbeatPayload) builder1.instance;
            HeartbeatPayload defaultInstance = HeartbeatPayload.DEFAULT_INSTANCE;
            builderInstance.bitField0_ |= 4;
            builderInstance.heartbeatIndex = heartbeatIndex;

            HeartbeatIndexBuilder dataBuilder = (HeartbeatIndexBuilder) index.toBuilder();
            dataBuilder.copyOnWrite();
            HeartbeatIndex dataInstance = (HeartbeatIndex) dataBuilder.instance;
            dataInstance.bitField0_ |= 1;
            dataInstance.index = heartbeatIndex + 1L;

            return (HeartbeatIndex) dataBuilder.build();
        }
    }
}
