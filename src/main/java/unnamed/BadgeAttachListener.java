/*
 * Ties a BadgePresenter's state subscription to window attachment. Attaching calls subscribe, and
 * detaching removes the presenter's observer from the listener host reached through its
 * subscription, if there is one.
 */
package unnamed;

import android.view.View;

final class BadgeAttachListener implements View.OnAttachStateChangeListener {
    final BadgePresenter presenter;

    public BadgeAttachListener(BadgePresenter badgePresenter) {
        this.presenter = badgePresenter;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.presenter.subscribe();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        BadgePresenter badgePresenter = this.presenter;
        StyleHolder styleHolder = badgePresenter.subscription;
        // Detaching keeps the subscription object, so subscribe can reuse it on the next attach.
        if (styleHolder != null) {
            ((ListenerHost) ((SupplierHolder) styleHolder.provider).supplier.get()).detach(badgePresenter.observer);
        }
    }
}
