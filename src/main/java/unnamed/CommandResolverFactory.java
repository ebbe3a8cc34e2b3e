/*
 * Assembles a HomeLocationCommandResolver on each get(). Session, transport, string store, builder
 * and cache are resolved here. The handler, dispatcher, executor and clock providers are handed
 * over unresolved, so the resolver can call them itself later. The builder is reached through a
 * DelegatingProvider's delegate, which must be set before get() is called.
 */
package unnamed;

public final class CommandResolverFactory implements Provider2 {
    /**
     * Handler, dispatcher, executor and clock providers are passed to the resolver as providers
     * and are never called in this factory.
     */
    private final InjectProvider handlerProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider endpointProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider cacheProvider;

    public CommandResolverFactory(InjectProvider handlerProvider, InjectProvider sessionProvider, InjectProvider settingsProvider, InjectProvider dispatcherProvider, InjectProvider storeProvider, InjectProvider executorProvider, InjectProvider endpointProvider, InjectProvider clockProvider, InjectProvider cacheProvider) {
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.endpointProvider = endpointProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        final EventBus session = (EventBus) this.sessionProvider.get();
        // The settings provider supplies the RequestTransport that becomes the resolver's third
        // argument.
        final RequestTransport transport = (RequestTransport) this.settingsProvider.get();
        final StringResolver store = (StringResolver) this.storeProvider.get();
        // The endpoint provider must be a DelegatingProvider whose delegate is already set. An unset
        // delegate fails with IllegalStateException instead of yielding a null builder.
        final InjectProvider endpointDelegate = ((DelegatingProvider) this.endpointProvider).delegate;
        if (endpointDelegate == null) {
            throw new IllegalStateException();
        }
        // A delegate whose value is not a ValueListMapper fails here with ClassCastException.
        final ValueListMapper builder = (ValueListMapper) endpointDelegate.get();
        final ComponentRegistry cache = (ComponentRegistry) this.cacheProvider.get();

        return new HomeLocationCommandResolver(this.handlerProvider, session, transport, this.dispatcherProvider, store, this.executorProvider, builder, this.clockProvider, cache);
    }
}
