/*
 * Provider that builds a new GetCancelSurveyCommandResolver on each get() call. It resolves
 * commandRouter, eventBus and resources directly. It takes clientStore from a DelegatingProvider's
 * delegate and resolves commandSink last. actionSenderProvider is passed through unresolved,
 * because the resolver's response consumer unwraps it only when it has a screen to show.
 */
package unnamed;

public final class GetCancelSurveyCommandResolverFactory implements Provider2 {
    private final InjectProvider commandRouterProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider resourcesProvider;
    private final InjectProvider clientStoreProvider;
    private final InjectProvider actionSenderProvider;
    private final InjectProvider commandSinkProvider;

    public GetCancelSurveyCommandResolverFactory(InjectProvider commandRouterProvider,
                                                 InjectProvider eventBusProvider,
                                                 InjectProvider resourcesProvider,
                                                 InjectProvider clientStoreProvider,
                                                 InjectProvider actionSenderProvider,
                                                 InjectProvider commandSinkProvider) {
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

        // clientStoreProvider must be a DelegatingProvider, or the cast throws. An unset delegate
        // throws IllegalStateException, and no resolver is built.
        InjectProvider provider = ((DelegatingProvider) clientStoreProvider).delegate;
        ValueListMapper clientStore;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            clientStore = (ValueListMapper) provider.get();
        }

        // The provider is passed unresolved. The response consumer later casts it to
        // DelegatingProvider and needs its delegate to be set by then.
        InjectProvider provider2 = actionSenderProvider;
        EventLogger2 commandSink = (EventLogger2) commandSinkProvider.get();
        return new GetCancelSurveyCommandResolver(commandRouter, eventBus, resources, clientStore, provider2, commandSink);
    }
}
