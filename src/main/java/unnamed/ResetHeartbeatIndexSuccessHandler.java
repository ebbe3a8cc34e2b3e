/*
 * After the heartbeat index reset completes, records a heartbeat of kind 3 with the client's
 * current identity and visitor identity; the Void result is ignored.
 */
package unnamed;

public final class ResetHeartbeatIndexSuccessHandler implements ResultConsumer
{
    public final HeartbeatClient manager;

    public ResetHeartbeatIndexSuccessHandler(HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void accept(Object o)
    {
        Void ignored = (Void) o;
        HeartbeatClient manager = this.manager;
        manager.recordHeartbeat(3, manager.identity, manager.visitorIdentity, false);
    }
}
