/*
 * Action that calls the presenter's stateHandler with false; updateCurrentPage attaches it to the
 * hint stream through ErrorTapObservable.
 */
package unnamed;

public final class HiddenStateRunnable implements Action5 {
    public final PagerPresenter presenter;

    public HiddenStateRunnable(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.stateHandler.apply(false);
    }
}
