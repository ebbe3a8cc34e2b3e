/*
 * Provider that builds a new GetCancelUpsellCommandResolver on each get() call. It resolves
 * commandRouter, eventBus and resources directly. It takes clientStore from the delegate of a
 * DelegatingProvider and resolves commandSink last. actionSenderProvider is handed over
 * unresolved, so navigation objects are fetched only when a response arrives.
 */
package unnamed;

public final  class GetCancelUpsellCommandResolverFactory implements Provider2 {
    private final InjectProvider commandRouterProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider resourcesProvider;
    private final InjectProvider clientStoreProvider;
    private final InjectProvider actionSenderProvider;
    private final InjectProvider commandSinkProvider;

    public GetCancelUpsellCommandResolverFactory(InjectProvider commandRouterProvider,
                                                 InjectProvider eventBusProvider,
                                                 InjectProvider resourcesProvider,
                                                 InjectProvider clientStoreProvider,
                                                 InjectProvider actionSenderProvider,
                                                 InjectProvider commandSinkProvider)
    {
        this.commandRouterProvider = commandRouterProvider;
        this.eventBusProvider = eventBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.clientStoreProvider = clientStoreProvider;
        this.actionSenderProvider = actionSenderProvider;
        this.commandSinkProvider = commandSinkProvider;
    }

    @Override
    public final Object get() {
        RequestTransport commandRouter = (RequestTransport) this.commandRouterProvider.get();
        ComponentRegistry eventBus = (ComponentRegistry) this.eventBusProvider.get();
        StringResolver resources = (StringResolver) this.resourcesProvider.get();

        // clientStoreProvider must be a DelegatingProvider. Its delegate must be set, or get()
        // throws IllegalStateException and builds nothing.
        InjectProvider delegate = ((DelegatingProvider) this.clientStoreProvider).delegate;
        ValueListMapper clientStore;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            clientStore = ((ValueListMapper) delegate.get());
        }

        // This provider is not resolved here. CancelUpsellResponseConsumer later unwraps it as a
        // DelegatingProvider and throws if its delegate is still unset.
        InjectProvider provider = this.actionSenderProvider;
        EventLogger2 commandSink = (EventLogger2) this.commandSinkProvider.get();
        return new GetCancelUpsellCommandResolver(commandRouter, eventBus, resources, clientStore, provider, commandSink);
    }
}
