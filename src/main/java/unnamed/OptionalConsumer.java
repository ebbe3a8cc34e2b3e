package unnamed;

import j$.util.Optional;

/**
 * Unwraps a fetched Optional. An empty result reaches onBadgeChanged as null, which it ignores.
 */
public final class OptionalConsumer implements ResultListener {
    public final BadgePresenter presenter;

    public OptionalConsumer(BadgePresenter badgePresenter) {
        this.presenter = badgePresenter;
    }

    @Override
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        ToggleState toggleState = (ToggleState) optional.orElse(null);
        this.presenter.onBadgeChanged(toggleState);
    }
}
