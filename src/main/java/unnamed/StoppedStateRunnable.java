/*
 * Moves the HeartbeatClient into state 3 under manager.lock, recording a heartbeat of kind 4 and
 * stopping the heartbeat. When the client is already in state 3 it does nothing, so repeated stops
 * record only one heartbeat.
 */
package unnamed;

public final class StoppedStateRunnable implements Runnable {
    public final HeartbeatClient manager;

    public StoppedStateRunnable(HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run() {
        HeartbeatClient manager = this.manager;
        synchronized(manager.lock) {
            if (manager.state != 3) {
                manager.state = 3;
                manager.recordHeartbeat(4, null, null, false);
                manager.stopHeartbeat();
            }
        }
    }
}
