/*
 * Lifecycle Observer that unwraps an Optional and passes its ToggleState, or null when it is
 * empty, to BadgePresenter.onBadgeChanged, which ignores null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class OptionalConsumer implements Observer {
    public final BadgePresenter presenter;

    public OptionalConsumer(BadgePresenter badgePresenter) {
        this.presenter = badgePresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        Optional optional = (Optional) obj;
        ToggleState toggleState = (ToggleState) optional.orElse(null);
        this.presenter.onBadgeChanged(toggleState);
    }
}
