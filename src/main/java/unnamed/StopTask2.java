/*
 * Runnable that deactivates the owning host's engine through setActive(false) each time it runs.
 */
package unnamed;

public final class StopTask2 implements Runnable {
    public final ServiceHost owner;

    public StopTask2(ServiceHost serviceHost) {
        this.owner = serviceHost;
    }

    @Override
    public final void run() {
        owner.engine.setActive(false);
    }
}
