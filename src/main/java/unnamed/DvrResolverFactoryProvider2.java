package unnamed;

/**
 * Each get() wires a fresh DvrEndpointCommandResolver through a new factory, taking every
 * dependency provider from the module.
 */
public final class DvrResolverFactoryProvider2 implements Provider2 {
    private final InternalProvider moduleProvider;
    private final InternalProvider endpointProvider;

    public DvrResolverFactoryProvider2(InternalProvider moduleProvider, InternalProvider endpointProvider) {
        this.moduleProvider = moduleProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public final Object get() {
        // The cast requires moduleProvider to be a ProviderModule. Any other type throws
        // ClassCastException.
        ProviderModule providerModule = (ProviderModule) moduleProvider;
        InternalProvider requestSenderProvider = providerModule.requestSenderProvider;
        InternalProvider eventBusProvider = providerModule.eventBusProvider;
        InternalProvider errorReporterProvider = providerModule.errorReporterProvider;
        InternalProvider resourcesProvider = providerModule.resourcesProvider;
        InternalProvider commandLoggerProvider = providerModule.commandLoggerProvider;
        DvrEndpointCommandResolverFactory factory = new DvrEndpointCommandResolverFactory(requestSenderProvider, eventBusProvider, errorReporterProvider, resourcesProvider, commandLoggerProvider);
        return factory.create(endpointProvider);
    }
}
