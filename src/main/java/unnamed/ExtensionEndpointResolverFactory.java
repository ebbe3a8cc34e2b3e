package unnamed;

public final class ExtensionEndpointResolverFactory implements BindingFactory {
    private final BindingProvider dispatcherProvider;
    private final BindingProvider resolverProvider;

    public ExtensionEndpointResolverFactory(BindingProvider provider, BindingProvider provider2) {
        this.resolverProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        // The router comes through a delegating provider whose delegate must be set before get().
        // An unset delegate throws IllegalStateException. The dispatcher provider is read
        // directly.
        BindingProvider provider = ((DelegatingProvider) this.resolverProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        CommandRouter router = (CommandRouter) provider.get();
        ExtensionHandler dispatcher = (ExtensionHandler) this.dispatcherProvider.get();
        return new ExtensionEndpointResolver(router, dispatcher);
    }
}
