package unnamed;

/**
 * Carries only a reference to the controller. ButtonInitializer builds one per button.
 */
public final class ControllerHolder2 {
    public final MediaRouteButtonController owner;

    public ControllerHolder2(final MediaRouteButtonController owner) {
        this.owner = owner;
    }
}
