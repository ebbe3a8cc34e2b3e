package unnamed;

/**
 * Builder for the screen component, handed out by a BuilderProvider entry point. The caller sets
 * the screen component holder and the owner, and checks both are set before building.
 */
public final class ScreenComponentBuilder {
    public ScreenComponentHolder screenComponent;
    public OwnerHolder owner;
}
