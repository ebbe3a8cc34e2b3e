package unnamed;

/**
 * Creates a new NavigationController on every get().
 */
public final class NavigationControllerFactory implements Provider2 {
    private final ProviderSource chimeClientProvider;
    private final ProviderSource componentRegistryProvider;
    private final ProviderSource navigatorProvider;
    private final ProviderSource requestTransportProvider;
    private final ProviderSource stringResolverProvider;

    public NavigationControllerFactory(ProviderSource navigatorProvider, ProviderSource stringResolverProvider, ProviderSource componentRegistryProvider, ProviderSource chimeClientProvider, ProviderSource requestTransportProvider) {
        this.navigatorProvider = navigatorProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.componentRegistryProvider = componentRegistryProvider;
        this.chimeClientProvider = chimeClientProvider;
        this.requestTransportProvider = requestTransportProvider;
    }

    @Override
    public final Object get() {
        ProviderSource delegate = ((DelegateHolder) navigatorProvider).delegate;
        if (delegate != null) {
            return new NavigationController((Navigator) delegate.get(), (StringResolver) stringResolverProvider.get(), (ComponentRegistry) componentRegistryProvider.get(), (ChimeSyncClient) chimeClientProvider.get(), (RequestTransport) requestTransportProvider.get());
        }
        throw new IllegalStateException();
    }
}
