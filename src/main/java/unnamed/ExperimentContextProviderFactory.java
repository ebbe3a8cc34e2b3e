/*
 * Builds a fresh ExperimentContextProvider on each get() from a config holder, a flag store and a
 * flag checker. The flags provider is passed through unresolved, so the ServingContextCache it
 * yields is fetched later, at each call that needs it.
 */
package unnamed;

public final class ExperimentContextProviderFactory implements Provider2 {
    private final InjectProvider flagsProvider;
    private final InjectProvider configFactory;
    private final InjectProvider flagStoreFactory;
    private final InjectProvider flagCheckerFactory;

    public ExperimentContextProviderFactory(InjectProvider flagsProvider,
                                            InjectProvider configFactory,
                                            InjectProvider flagStoreFactory,
                                            InjectProvider flagCheckerFactory) {
        this.flagsProvider = flagsProvider;
        this.configFactory = configFactory;
        this.flagStoreFactory = flagStoreFactory;
        this.flagCheckerFactory = flagCheckerFactory;
    }

    @Override
    public final Object get() {
        InjectProvider dependencyProvider =
                (InjectProvider) this.configFactory;
        ConfigHolder config = ((ConfigHolderProvider) dependencyProvider).get();
        FlagStore flagStore = (FlagStore) this.flagStoreFactory.get();
        InjectProvider dependencyProvider2 =
                ((DependencyHolder) this.flagCheckerFactory).delegate;
        // With no delegate there is no checker to pass on, so get() throws IllegalStateException
        // instead of building a provider.
        if (dependencyProvider2 != null) {
            FlagChecker flagChecker = (FlagChecker) dependencyProvider2.get();
            return new ExperimentContextProvider(this.flagsProvider, config,
                    flagStore, flagChecker);
        }
        throw new IllegalStateException();
    }
}
