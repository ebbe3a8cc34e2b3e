package unnamed;

public final class RegistryObservableProvider implements bugp {
    private final bugu registryProvider;

    public RegistryObservableProvider(bugu registryProvider) {
        this.registryProvider = registryProvider;
    }

    /**
     * Returns a new StoreSubscriber around a freshly fetched registry on each call.
     */
    @Override
    public final Object get() {
        return new StoreSubscriber((ComponentRegistry) this.registryProvider.get());
    }
}
