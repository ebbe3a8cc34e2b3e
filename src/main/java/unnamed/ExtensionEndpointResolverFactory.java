/*
 * Builds an ExtensionEndpointResolver on every get call from a command handler dispatcher and an
 * extension handler. Note that the first constructor argument is the resolver provider and the
 * second is the dispatcher provider.
 */
package unnamed;

public final class ExtensionEndpointResolverFactory implements Provider2 {
    private final InjectProvider dispatcherProvider;
    private final InjectProvider resolverProvider;

    public ExtensionEndpointResolverFactory(InjectProvider provider, InjectProvider provider2) {
        this.resolverProvider = provider;
        this.dispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        // The resolver provider must be a DelegatingProvider. Its delegate is read on each get,
        // and an unset delegate throws IllegalStateException before the dispatcher is fetched.
        InjectProvider provider = ((DelegatingProvider) this.resolverProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        CommandHandlerDispatcher router = (CommandHandlerDispatcher) provider.get();
        ExtensionHandler dispatcher = (ExtensionHandler) this.dispatcherProvider.get();
        return new ExtensionEndpointResolver(router, dispatcher);
    }
}
