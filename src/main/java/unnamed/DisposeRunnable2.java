package unnamed;

public final class DisposeRunnable2 implements Runnable {
    public final PagerPresenter2 presenter;

    public DisposeRunnable2(PagerPresenter2 pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override
    public final void run() {
        // The presenter is fetched on each run. getClass fails fast if the provider returns null.
        Object value = this.presenter.presenterProvider.get();
        value.getClass();
        ((PagerPresenter) value).pageSubscription.dispose();
    }
}
