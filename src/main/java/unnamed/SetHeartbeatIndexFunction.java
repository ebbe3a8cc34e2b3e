package unnamed;

/**
 * Update that sets the stored index to newIndex and keeps the other fields. The incoming message
 * is not changed.
 */
public final class SetHeartbeatIndexFunction implements Mapper {
    public final long newIndex;

    public SetHeartbeatIndexFunction(final long newIndex)
    {
        this.newIndex = newIndex;
    }

    @Override
    public final Object apply(final Object object)
    {
        final HeartbeatIndex index = (HeartbeatIndex) object;
        int state = ForegroundHeartbeat.STATE_UNKNOWN;
        HeartbeatIndexBuilder dataBuilder = (HeartbeatIndexBuilder) index.toBuilder();
        dataBuilder.copyOnWrite();
        HeartbeatIndex dataInstance = (HeartbeatIndex) dataBuilder.instance;
        dataInstance.bitField0_ |= 1;
        dataInstance.index = newIndex;
        return (HeartbeatIndex) dataBuilder.build();
    }
}
