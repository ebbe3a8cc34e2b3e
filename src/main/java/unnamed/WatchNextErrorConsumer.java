/*
 * Records a watch-next failure on the loader and lets deliverWatchNextResult report it. Both
 * overloads behave the same way.
 */
package unnamed;

public final class WatchNextErrorConsumer implements ErrorAwareConsumer {
    public final PlayerRequestRunnable loader;

    public WatchNextErrorConsumer(PlayerRequestRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // The error is stored before deliverWatchNextResult runs, so watchNextError already holds
        // it during that call. An InterruptedException also has the thread's interrupt flag
        // restored.
        this.loader.watchNextError = error;
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.loader.deliverWatchNextResult();
    }

    @Override
    public final void accept(Throwable error) {
        this.loader.watchNextError = error;
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.loader.deliverWatchNextResult();
    }
}
