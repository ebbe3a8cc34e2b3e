/*
 * Moves the shared HeartbeatClient into state 2 and starts its heartbeat, passing notifyListeners
 * to both calls. The state check and both calls run under manager.lock, so a second run while
 * already in state 2 does nothing.
 */
package unnamed;

public final class ActiveStateRunnable implements Runnable {
    public final HeartbeatClient manager;
    public final boolean notifyListeners;

    public ActiveStateRunnable(HeartbeatClient manager, boolean notifyListeners)
    {
        this.manager = manager;
        this.notifyListeners = notifyListeners;
    }

    @Override
    public final void run() {
        final HeartbeatClient manager = this.manager;
        boolean notifyListeners = this.notifyListeners;
        synchronized(manager.lock) {
            if (manager.state != 2) {
                manager.state = 2;
                manager.recordHeartbeat(3, null, null, notifyListeners);
                manager.startHeartbeat(notifyListeners);
            }
        }
    }
}
