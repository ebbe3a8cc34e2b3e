/*
 * Listens for a view's window attachment. When the view detaches, it takes the presenter from the
 * SplitPagerPresenter's provider and disposes that presenter's page subscription. Attaching only
 * null-checks the view.
 */
package unnamed;

import android.view.View;

public final class DisposeOnDetachListener implements View.OnAttachStateChangeListener {
    final SplitPagerPresenter presenter;

    public DisposeOnDetachListener(SplitPagerPresenter pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        ((PagerPresenter) this.presenter.presenterProvider.getValue()).pageSubscription.dispose();
    }
}
