package unnamed;

/**
 * Provider whose get() wires a new DvrEndpointCommandResolver from the module's dependency
 * providers, so no resolver instance is shared between calls.
 */
public final class DvrResolverFactoryProvider implements Provider2 {
    private final InternalProvider moduleProvider;
    private final InternalProvider endpointProvider;

    public DvrResolverFactoryProvider(InternalProvider moduleProvider, InternalProvider endpointProvider) {
        this.moduleProvider = moduleProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider must be a ProviderModule, or get() throws ClassCastException.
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
