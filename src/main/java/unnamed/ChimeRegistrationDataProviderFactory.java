/*
 * Creates a ChimeRegistrationDataProvider on each get. It runs the resolver factory's initializer
 * first, then builds a new AccountNameResolver and ChimeFlowLogging from the fields of the two
 * concrete factories, which both providers must be.
 */
package unnamed;

public final class ChimeRegistrationDataProviderFactory implements Provider2 {
    private final InjectProvider resolverFactory;
    private final InjectProvider flowLoggingFactory;

    public ChimeRegistrationDataProviderFactory(InjectProvider resolverFactory, InjectProvider flowLoggingFactory) {
        this.resolverFactory = resolverFactory;
        this.flowLoggingFactory = flowLoggingFactory;
    }

    @Override
    public final Object get() {
        AccountNameResolverFactory factory = (AccountNameResolverFactory) this.resolverFactory;
        ((InitializationProvider) factory.initializer).get();
        return new ChimeRegistrationDataProvider(new AccountNameResolver(factory.identityProviderHolder, factory.accountLookup), new ChimeFlowLogging(((ChimeFlowLoggingFactory) this.flowLoggingFactory).eventLoggerProvider));
    }
}
