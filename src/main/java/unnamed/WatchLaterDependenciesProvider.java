package unnamed;

/**
 * Provides the LocationSettingDependencies of the location setting row from four providers: its
 * controller, the event bus, the location permission presenter and the holder of the command
 * resolver. FactoryMapProvider reads the four providers and builds the dependencies itself;
 * TourActivityBindings creates it (under the name ViewHolderLayoutProvider) in that argument order.
 */
public final class WatchLaterDependenciesProvider implements Provider2 {
    public final InjectProvider controllerProvider;
    public final InjectProvider eventBusProvider;
    public final InjectProvider presenterProvider;
    public final InjectProvider holderProvider;

    public WatchLaterDependenciesProvider(InjectProvider controllerProvider, InjectProvider eventBusProvider,
                                          InjectProvider presenterProvider, InjectProvider holderProvider) {
        this.controllerProvider = controllerProvider;
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // Passes the sources over unresolved, with a new instance on every call.
        return new LocationSettingDependencies(controllerProvider, eventBusProvider, presenterProvider, holderProvider);
    }
}
