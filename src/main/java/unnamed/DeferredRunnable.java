package unnamed;

/**
 * Hands the controller's pending response back to the controller.
 */
public final class DeferredRunnable implements Runnable {

    public final AdOverlayPresenter owner;

    public DeferredRunnable(AdOverlayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdOverlayPresenter owner = this.owner;
        // Passes the responseFuture held when the task runs, not when it was created.
        owner.onResponseReady(owner.responseFuture);
    }
}
