/*
 * Handles back presses for the fragment: cancels any download, then, if the source reports
 * playable, disables this callback before re-dispatching, so the press goes on to the next handler
 * instead of coming back here.
 */
package unnamed;

public final class BackCallback implements Runnable {
    public final MainFragment fragment;

    public BackCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = this.fragment;
        mainFragment.presenter.source.cancelDownload();
        if (mainFragment.presenter.source.isPlayable()) {
            BackCallbackHolder backCallbackHolder = mainFragment.backCallbackHandle;
            backCallbackHolder.callback.setEnabled(false);
            mainFragment.backPressRegistry.dispatcher.onBackPressed();
        }
    }
}
