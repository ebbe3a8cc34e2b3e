package unnamed;

import android.view.ViewGroup;

/**
 * A panel shown in a slot of the player controls overlay (see {@link OverlayPanelHost}). Written
 * from its caller, UnpluggedPlayerControlsOverlayImpl, which inflates it, adds its root view to the
 * slot's container, and on reset empties the root, unbinds the binder and disposes the
 * subscription. (The overlay named it Panel, which in its own file is a proto message, so it takes
 * this name here.) No code in the tree creates one; a concrete panel supplies the inflation.
 */
public abstract class OverlayPanel {
    /** Binds the panel's content to a model; null unbinds. */
    public interface Binder {
        void bind(Object model);
    }

    /** The panel's root view, set up by {@link #inflate()}. */
    public ViewGroup rootView;
    public Binder binder;
    /** The panel's current view subscription, or null. */
    public ViewSubscription subscription;

    /** Builds the panel's views (its {@link #rootView}). */
    public abstract void inflate();
}
