/*
 * Runnable that activates the owning host's engine by calling setActive(true) when it runs.
 */
package unnamed;

public final class StartTask implements Runnable {
    public final ServiceHost owner;

    public StartTask(ServiceHost serviceHost) {
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        owner.engine.setActive(true);
    }
}
