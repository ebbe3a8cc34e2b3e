/*
 * When run, takes the presenter from the SplitPagerPresenter's provider, throws if it is null, and
 * disposes its page subscription.
 */
package unnamed;

public final class DisposeRunnable2 implements Runnable {
    public final SplitPagerPresenter presenter;

    public DisposeRunnable2(SplitPagerPresenter pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override
    public final void run() {
        Object value = this.presenter.presenterProvider.getValue();
        value.getClass();
        ((PagerPresenter) value).pageSubscription.dispose();
    }
}
