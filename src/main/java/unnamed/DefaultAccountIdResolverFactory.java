/*
 * Builds a new DefaultAccountIdResolver on each get. The four providers are passed straight
 * through, and the flag buffer comes from the delegate of the source provider. It throws
 * IllegalStateException while that delegate is null, so get must not run before the delegate is
 * set.
 */
package unnamed;

public final class DefaultAccountIdResolverFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider accountListProvider;
    private final InjectProvider lookupProvider;
    private final InjectProvider enablerProvider;
    private final InjectProvider sourceProvider;

    public DefaultAccountIdResolverFactory(InjectProvider executorProvider, InjectProvider accountListProvider, InjectProvider lookupProvider, InjectProvider enablerProvider, InjectProvider sourceProvider) {
        this.executorProvider = executorProvider;
        this.accountListProvider = accountListProvider;
        this.lookupProvider = lookupProvider;
        this.enablerProvider = enablerProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // sourceProvider must be a DelegatingProvider, or this cast fails.
        InjectProvider delegate = ((DelegatingProvider) sourceProvider).delegate;
        if (delegate != null) {
            return new DefaultAccountIdResolver(
                    this.executorProvider,
                    this.accountListProvider,
                    this.lookupProvider,
                    this.enablerProvider,
                    (FlagBuffer) delegate.get());
        }
        throw new IllegalStateException();
    }
}
