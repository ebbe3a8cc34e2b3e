package unnamed;

/**
 * A component factory bound to a track selection context.
 */
public final class BoundComponent {
    public final ComponentFactory3 factory;
    public final TrackSelectionContext context;

    public BoundComponent(ComponentFactory3 factory, TrackSelectionContext context) {
        this.factory = factory;
        this.context = context;
    }
}
