/*
 * Base of the watch-next callbacks; c stores each request's Disposable as the updater's
 * currentRequest.
 */
package unnamed;

abstract class UpdaterCallback extends ChimeObserver {
    final WatchNextUpdater owner;

    public UpdaterCallback(WatchNextUpdater watchNextUpdater) {
        this.owner = watchNextUpdater;
    }

    @Override
    public final void c(Disposable disposable) {
        this.owner.currentRequest = disposable;
    }
}
