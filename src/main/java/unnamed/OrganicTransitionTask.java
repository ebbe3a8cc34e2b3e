/*
 * Defers an entry notification as a Runnable: the presenter is captured at construction and read
 * only when run executes.
 */
package unnamed;

/**
 * Notifies the presenter's listener that its slot was entered.
 */
public final class OrganicTransitionTask implements Runnable {
    public final OrganicTransitionOverlayPresenter presenter;

    public OrganicTransitionTask(final OrganicTransitionOverlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final OrganicTransitionOverlayPresenter presenter = this.presenter;
        presenter.listener.onEntered(presenter.slot, 0);
    }
}
