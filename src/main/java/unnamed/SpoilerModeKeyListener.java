package unnamed;

import j$.util.Optional;

public final class SpoilerModeKeyListener implements ResultListener3 {
    public final SubscriptionAttachListener owner;

    public SpoilerModeKeyListener(SubscriptionAttachListener outer) {
        this.owner = outer;
    }

    @Override
    public final void accept(Object keyOptional) {
        // An empty Optional becomes null and is passed on to updateSpoilerState.
        SpoilerModeKey key = (SpoilerModeKey) ((Optional) keyOptional).orElse(null);
        this.owner.presenter.updateSpoilerState(key);
    }
}
