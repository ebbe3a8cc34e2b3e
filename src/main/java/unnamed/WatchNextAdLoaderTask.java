package unnamed;

/**
 * Hands the loader's pending response back to the loader.
 */
public final class WatchNextAdLoaderTask implements Runnable {

    public final WatchNextAdLoader owner;

    public WatchNextAdLoaderTask(WatchNextAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WatchNextAdLoader owner = this.owner;
        // Passes the responseFuture held when the task runs, not when it was created.
        owner.onResponseReady(owner.responseFuture);
    }
}
