/*
 * Records a heartbeat of kind 2 with no identity or visitor identity and false. Unlike the state
 * runnables, it takes no lock and checks no state.
 */
package unnamed;

final class StartHeartbeatRunnable implements Runnable
{
    final HeartbeatClient manager;

    public StartHeartbeatRunnable(final HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        manager.recordHeartbeat(2, null, null, false);
    }
}
