/*
 * Runnable that deactivates the owning host's engine by calling setActive(false) when run.
 */
package unnamed;

public final class CloseTask implements Runnable {
    public final ServiceHost owner;

    public CloseTask(ServiceHost serviceHost) {
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        owner.engine.setActive(false);
    }
}
