/*
 * Unwraps an Optional to a ToggleState4, or to null when it is empty, and forwards it to the
 * owning MenuInfoBinding, which ignores null states.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class ToggleStateListener implements Observer {
    public final MenuInfoBinding owner;

    public ToggleStateListener(MenuInfoBinding outer) {
        this.owner = outer;
    }

    @Override
    public final void onChanged(Object toggleStateOptional) {
        ToggleState4 toggleState = (ToggleState4) ((Optional) toggleStateOptional).orElse(null);
        this.owner.updateMenuVisibility(toggleState);
    }
}
