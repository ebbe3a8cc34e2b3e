package unnamed;

/**
 * Built from a component factory and a track selection context. No caller reads them back, so it
 * keeps none.
 */
public final class BoundComponent {
    public BoundComponent(ComponentFactory3 factory, TrackSelectionContext context) {
    }
}
