package unnamed;

/**
 * The four providers the location setting row is built from: its controller, the event bus, the
 * location permission presenter and the holder of the command resolver.
 */
public final class LocationSettingDependencies {
    public final InjectProvider controllerProvider;
    public final InjectProvider eventBusProvider;
    public final InjectProvider presenterProvider;
    public final InjectProvider holderProvider;

    public LocationSettingDependencies(InjectProvider controllerProvider, InjectProvider eventBusProvider, InjectProvider presenterProvider, InjectProvider holderProvider) {
        this.controllerProvider = controllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
        this.holderProvider = holderProvider;
    }
}
