/*
 * Supplies a DvrEndpointCommandResolver on each get(). It reads the five dependency providers from
 * the module, builds a new factory and creates a resolver with the endpoint provider. Nothing is
 * cached, so every call yields a new factory and a new resolver.
 */
package unnamed;

public final class DvrResolverFactoryProvider implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider endpointProvider;

    public DvrResolverFactoryProvider(InjectProvider moduleProvider, InjectProvider endpointProvider) {
        this.moduleProvider = moduleProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider must be a ProviderModule or the cast fails. Its provider fields are read
        // on each call, not at construction.
        ProviderModule providerModule = (ProviderModule) moduleProvider;
        InjectProvider requestSenderProvider = providerModule.requestSenderProvider;
        InjectProvider eventBusProvider = providerModule.eventBusProvider;
        InjectProvider errorReporterProvider = providerModule.errorReporterProvider;
        InjectProvider resourcesProvider = providerModule.resourcesProvider;
        InjectProvider commandLoggerProvider = providerModule.commandLoggerProvider;

        DvrEndpointCommandResolverFactory factory = new DvrEndpointCommandResolverFactory(requestSenderProvider, eventBusProvider, errorReporterProvider, resourcesProvider, commandLoggerProvider);
        return factory.create(endpointProvider);
    }
}
