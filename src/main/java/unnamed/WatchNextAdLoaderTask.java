package unnamed;

/**
 * Hands the presenter's pending response back to the presenter.
 */
public final class WatchNextAdLoaderTask implements Runnable {

    public final AdOverlayPresenter owner;

    public WatchNextAdLoaderTask(AdOverlayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdOverlayPresenter owner = this.owner;
        // Passes the responseFuture held when the task runs, not when it was created.
        owner.onResponseReady(owner.responseFuture);
    }
}
