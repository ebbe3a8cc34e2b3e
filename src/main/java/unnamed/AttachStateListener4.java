/*
 * Ties a PagerPresenter's highlight-key subscription to the window attachment of the view this
 * listener is added to. Attaching calls subscribe, and detaching disposes attachSubscription.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener4 implements View.OnAttachStateChangeListener {
    final PagerPresenter presenter;

    public AttachStateListener4(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.presenter.subscribe();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        this.presenter.attachSubscription.dispose();
    }
}
