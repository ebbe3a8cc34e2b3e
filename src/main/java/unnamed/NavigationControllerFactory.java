/*
 * Provider that builds a new NavigationController on each get call from five injected providers.
 */
package unnamed;

public final class NavigationControllerFactory implements Provider2 {
    private final InjectProvider chimeClientProvider;
    private final InjectProvider componentRegistryProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider requestTransportProvider;
    private final InjectProvider stringResolverProvider;

    public NavigationControllerFactory(InjectProvider navigatorProvider, InjectProvider stringResolverProvider, InjectProvider componentRegistryProvider, InjectProvider chimeClientProvider, InjectProvider requestTransportProvider) {
        this.navigatorProvider = navigatorProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.componentRegistryProvider = componentRegistryProvider;
        this.chimeClientProvider = chimeClientProvider;
        this.requestTransportProvider = requestTransportProvider;
    }

    @Override
    public final Object get() {
        // navigatorProvider must be a DelegatingProvider. Its delegate is read on every call, and
        // while it is null, get throws IllegalStateException without touching the other providers.
        InjectProvider delegate = ((DelegatingProvider) navigatorProvider).delegate;
        if (delegate != null) {
            // Each dependency is fetched fresh from its provider, in constructor-argument order.
            return new NavigationController((Navigator) delegate.get(), (StringResolver) stringResolverProvider.get(), (ComponentRegistry) componentRegistryProvider.get(), (ChimeSyncClient) chimeClientProvider.get(), (RequestTransport) requestTransportProvider.get());
        }
        throw new IllegalStateException();
    }
}
