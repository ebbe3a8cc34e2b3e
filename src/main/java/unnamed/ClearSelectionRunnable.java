/*
 * Runnable that resets the track selector's current selection to an empty Optional, reaching it
 * through the component's core session state controller.
 */
package unnamed;

import j$.util.Optional;

public final class ClearSelectionRunnable implements Runnable {
    public final PlayerComponent component;

    public ClearSelectionRunnable(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    @Override
    public final void run() {
        this.component.core.sessionState.controller.trackSelector.selection = Optional.empty();
    }
}
