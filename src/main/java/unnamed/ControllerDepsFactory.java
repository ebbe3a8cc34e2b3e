package unnamed;

public final class ControllerDepsFactory implements Provider2 {
    public final InstanceProvider controllerProvider;
    public final InstanceProvider experimentsProvider;

    public ControllerDepsFactory(InstanceProvider controllerProvider, InstanceProvider experimentsProvider) {
        this.controllerProvider = controllerProvider;
        this.experimentsProvider = experimentsProvider;
    }

    /**
     * The controller provider is wrapped by LazyProviders.lazy instead of being called here. The
     * panel host is fetched on every get.
     */
    @Override
    public final Object get() {
        LazyValue lazy = LazyProviders.lazy(this.controllerProvider);
        WatchPanelHost panelHost = (WatchPanelHost) this.experimentsProvider.get();
        return new ControllerDeps(lazy, panelHost);
    }
}
