package unnamed;

public final class AppStateManagerProvider implements bugp {
    public final bugu registryProvider;

    public AppStateManagerProvider(bugu registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final Object get() {
        // Each call wraps whatever registry the provider returns in a new delegate.
        return new AppStateManagerDelegate((AppStateRegistry) registryProvider.get());
    }
}
