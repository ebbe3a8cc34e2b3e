/*
 * Observer that forwards each Optional spoiler-mode key to SpoilerOverlay.loadSpoilers, falling
 * back to the overlay's currentState when the Optional is empty; that fallback may be null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import j$.util.Optional;

public final class PlayerStateListener3 implements Observer {
    public final SpoilerOverlay spoilerOverlay;

    public PlayerStateListener3(SpoilerOverlay spoilerOverlay) {
        this.spoilerOverlay = spoilerOverlay;
    }

    @Override
    public final void onChanged(Object v) {
        Optional optional = (Optional) v;
        SpoilerOverlay spoilerOverlay = this.spoilerOverlay;
        spoilerOverlay.loadSpoilers(optional.isPresent() ? (SpoilerModeKey) optional.get() : spoilerOverlay.currentState);
    }
}
