package unnamed;

/**
 * Hands the controller's pending response back to the controller.
 */
public final class DeferredRunnable implements Runnable {

    public final AdLayoutController owner;

    public DeferredRunnable(AdLayoutController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdLayoutController owner = this.owner;
        // Passes the responseFuture held when the task runs, not when it was created.
        owner.onResponseReady(owner.responseFuture);
    }
}
