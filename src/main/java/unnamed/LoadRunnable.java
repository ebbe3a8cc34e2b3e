/*
 * Deferred load step: when run, it asks the presenter's playerUi to load with the presenter's own
 * listener, both read at run time, not at construction.
 */
package unnamed;

public final class LoadRunnable implements Runnable {
    public final WatchNextLensPresenter presenter;

    public LoadRunnable(WatchNextLensPresenter watchNextLensPresenter) {
        this.presenter = watchNextLensPresenter;
    }

    @Override
    public final void run() {
        WatchNextLensPresenter watchNextLensPresenter = this.presenter;
        watchNextLensPresenter.playerUi.load(watchNextLensPresenter.listener);
    }
}
