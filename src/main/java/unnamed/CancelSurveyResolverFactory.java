package unnamed;

/**
 * Builds a new UnpluggedGetCancelConfirmationCommandResolver on every get() call. Each call pulls
 * fresh values from the providers that are resolved here.
 */
public final class CancelSurveyResolverFactory implements Provider2 {
    private final ProviderRef commandRouterProvider;
    private final ProviderRef eventBusProvider;
    private final ProviderRef resourcesProvider;
    private final ProviderRef clientStoreProvider;
    private final ProviderRef actionSenderProvider;
    private final ProviderRef commandSinkProvider;
    private final ProviderRef surveyConfigProvider;

    public CancelSurveyResolverFactory(ProviderRef commandRouterProvider,
                                       ProviderRef eventBusProvider,
                                       ProviderRef resourcesProvider,
                                       ProviderRef clientStoreProvider,
                                       ProviderRef actionSenderProvider,
                                       ProviderRef commandSinkProvider,
                                       ProviderRef surveyConfigProvider) {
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

        // The client store is read through the holder's delegate rather than the holder itself. If
        // no delegate has been set, get() throws IllegalStateException and no resolver is built.
        ProviderRef provider = ((DelegateHolder) clientStoreProvider).delegate;
        ListBuilder clientStore;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            clientStore = (ListBuilder) provider.get();
        }

        // The action sender and survey config are handed over as providers, and get() is never
        // called on them here.
        ProviderRef actionSender = actionSenderProvider;
        EventLogger2 commandSink = (EventLogger2) commandSinkProvider.get();
        ProviderRef surveyConfig = surveyConfigProvider;
        return new UnpluggedGetCancelConfirmationCommandResolver(commandRouter, eventBus, resources, clientStore, actionSender, commandSink, surveyConfig);
    }
}
