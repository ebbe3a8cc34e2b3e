package unnamed;

public final class RegistryObservableProvider implements Provider2 {
    private final InjectProvider registryProvider;

    public RegistryObservableProvider(InjectProvider registryProvider) {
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
