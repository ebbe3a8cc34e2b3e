package unnamed;

import android.view.ViewGroup;

/**
 * One panel slot of the player controls overlay (the overlay has a bottom slot, 8, and a side
 * slot, 7): the container view the slot's panel is attached to and the panel it holds. Written from
 * its caller, UnpluggedPlayerControlsOverlayImpl, which creates one per slot from its lifecycle
 * source and panel factory, sets the container, and attaches, then on reset unbinds and drops, the
 * panel. (The overlay named it PanelHost, which in its own file is the panel heights and streams
 * interface, so it takes this name here.)
 */
public final class OverlayPanelHost {
    public final LifecycleOwnerSource lifecycleSource;
    public final PanelFactory panelFactory;
    /** Which slot of the overlay this is (8 bottom, 7 side, as the overlay numbers them). */
    public final int slot;
    /** The view the panel's root is added to; null until the overlay sets it. */
    public ViewGroup container;
    /** The panel currently held, or null. */
    public OverlayPanel panel;

    public OverlayPanelHost(LifecycleOwnerSource lifecycleSource, PanelFactory panelFactory, int slot) {
        this.lifecycleSource = lifecycleSource;
        this.panelFactory = panelFactory;
        this.slot = slot;
    }
}
