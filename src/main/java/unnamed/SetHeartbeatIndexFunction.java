/*
 * Maps a stored LastCrashState to a copy whose heartbeat index is the fixed newIndex given at
 * construction. Every other field is kept through toBuilder, and the old index is never read.
 */
package unnamed;

public final class SetHeartbeatIndexFunction implements Mapper {
    public final long newIndex;

    public SetHeartbeatIndexFunction(final long newIndex)
    {
        this.newIndex = newIndex;
    }

    @Override
    public final Object apply(final Object object)
    {
        final LastCrashState index = (LastCrashState) object;
        int state = StartupConstants.VALUE;
        LastCrashStateBuilder dataBuilder = (LastCrashStateBuilder) index.toBuilder();
        dataBuilder.setHeartbeatIndex(newIndex);
        return (LastCrashState) dataBuilder.build();
    }
}
