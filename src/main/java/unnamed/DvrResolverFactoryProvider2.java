/*
 * Builds a new DvrEndpointCommandResolver on every get() in the same way as
 * DvrResolverFactoryProvider. Dependency providers come from the module and the endpoint provider
 * is passed through to the factory.
 */
package unnamed;

public final class DvrResolverFactoryProvider2 implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider endpointProvider;

    public DvrResolverFactoryProvider2(InjectProvider moduleProvider, InjectProvider endpointProvider) {
        this.moduleProvider = moduleProvider;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public final Object get() {
        // The cast requires a ProviderModule, and the module's fields are read afresh on each
        // call, so nothing is shared between results.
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
