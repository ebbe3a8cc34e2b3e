/*
 * Unwraps an Optional to a SpoilerModeKey, or to null when it is empty, and passes it to the
 * owner's presenter through updateText on each change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class SpoilerModeKeyListener implements Observer {
    public final SubscriptionAttachListener owner;

    public SpoilerModeKeyListener(SubscriptionAttachListener outer) {
        this.owner = outer;
    }

    @Override
    public final void onChanged(Object keyOptional) {
        SpoilerModeKey key = (SpoilerModeKey) ((Optional) keyOptional).orElse(null);
        this.owner.presenter.updateText(key);
    }
}
