/*
 * Provider that builds a new UnpluggedGetCancelConfirmationCommandResolver on each get() call from
 * seven injected providers. commandRouter, eventBus, resources and commandSink are resolved at
 * once. clientStore is taken from the delegate of a DelegatingProvider. actionSender and
 * surveyConfig are passed on as providers, unresolved, so the resolver fetches them only when it
 * needs them.
 */
package unnamed;

public final class CancelSurveyResolverFactory implements Provider2 {
    private final InjectProvider commandRouterProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider resourcesProvider;
    private final InjectProvider clientStoreProvider;
    private final InjectProvider actionSenderProvider;
    private final InjectProvider commandSinkProvider;
    private final InjectProvider surveyConfigProvider;

    public CancelSurveyResolverFactory(InjectProvider commandRouterProvider,
                                       InjectProvider eventBusProvider,
                                       InjectProvider resourcesProvider,
                                       InjectProvider clientStoreProvider,
                                       InjectProvider actionSenderProvider,
                                       InjectProvider commandSinkProvider,
                                       InjectProvider surveyConfigProvider) {
        this.commandRouterProvider = commandRouterProvider;
        this.eventBusProvider = eventBusProvider;
        this.resourcesProvider = resourcesProvider;
        this.clientStoreProvider = clientStoreProvider;
        this.actionSenderProvider = actionSenderProvider;
        this.commandSinkProvider = commandSinkProvider;
        this.surveyConfigProvider = surveyConfigProvider;
    }

    @Override
    public final Object get() {
        RequestTransport commandRouter = (RequestTransport) this.commandRouterProvider.get();
        ComponentRegistry eventBus = (ComponentRegistry) this.eventBusProvider.get();
        StringResolver resources = (StringResolver) this.resourcesProvider.get();

        // clientStoreProvider must be a DelegatingProvider or this cast throws ClassCastException.
        // If its delegate has not been set yet, get() throws IllegalStateException before the
        // resolver is constructed.
        InjectProvider provider = ((DelegatingProvider) clientStoreProvider).delegate;
        ValueListMapper clientStore;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            clientStore = (ValueListMapper) provider.get();
        }

        // The provider itself is handed over, not its value, which defers building the action
        // sender until the resolver uses it.
        InjectProvider actionSender = actionSenderProvider;
        // Resolution order across the method is commandRouter, eventBus, resources, clientStore,
        // commandSink; a failure in one leaves the later ones unrequested.
        EventLogger2 commandSink = (EventLogger2) commandSinkProvider.get();
        InjectProvider surveyConfig = surveyConfigProvider;
        return new UnpluggedGetCancelConfirmationCommandResolver(commandRouter, eventBus, resources, clientStore, actionSender, commandSink, surveyConfig);
    }
}
