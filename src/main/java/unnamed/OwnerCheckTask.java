/*
 * On each run, calls the owner's handleReady if its controller is ready; otherwise it retries only
 * when shouldRetry says so.
 */
package unnamed;

public final class OwnerCheckTask implements Runnable {
    public final ConnectionState owner;

    public OwnerCheckTask(ConnectionState owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConnectionState state = owner;
        if (state.controller.isReady()) {
            state.handleReady();
        } else if (state.shouldRetry()) {
            state.retry();
        }
    }
}
