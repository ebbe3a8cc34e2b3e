/*
 * Runnable that captures a timestamp at construction and, when run, passes it to the host engine's
 * expire call.
 */
package unnamed;

public final class ExpireTask implements Runnable {
    public final ServiceHost owner;
    public final long timestamp;

    public ExpireTask(ServiceHost host, long timestamp) {
        this.owner = host;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        owner.engine.expire(this.timestamp);
    }
}
