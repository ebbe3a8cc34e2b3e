/*
 * Error callback for resetting the heartbeat index. It logs the failure, then records a heartbeat
 * of kind 3 with the client's current identity, visitor identity and false. This is exactly what
 * ResetHeartbeatIndexSuccessHandler does, so the heartbeat follows whether or not the reset
 * worked.
 */
package unnamed;

public final class ResetHeartbeatIndexFailureHandler implements ErrorAwareConsumer
{
    public final HeartbeatClient manager;

    public ResetHeartbeatIndexFailureHandler(HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void accept(final Object object)
    {
        final Throwable error = (Throwable) object;
        HeartbeatClient heartbeat = manager;
        heartbeat.logError("Failed to reset the heartbeat index.", error);
        heartbeat.recordHeartbeat(3, heartbeat.identity, heartbeat.visitorIdentity, false);
    }

    @Override
    public void accept(final Throwable error)
    {
        final HeartbeatClient heartbeat = manager;
        heartbeat.logError("Failed to reset the heartbeat index.", error);
        heartbeat.recordHeartbeat(3, heartbeat.identity, heartbeat.visitorIdentity, false);
    }
}
