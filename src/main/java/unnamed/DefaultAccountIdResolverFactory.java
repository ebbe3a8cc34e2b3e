package unnamed;

public final class DefaultAccountIdResolverFactory implements Factory {
    private final Provider executorProvider;
    private final Provider accountListProvider;
    private final Provider lookupProvider;
    private final Provider enablerProvider;
    private final Provider sourceProvider;

    public DefaultAccountIdResolverFactory(Provider executorProvider, Provider accountListProvider, Provider lookupProvider, Provider enablerProvider, Provider sourceProvider) {
        this.executorProvider = executorProvider;
        this.accountListProvider = accountListProvider;
        this.lookupProvider = lookupProvider;
        this.enablerProvider = enablerProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Builds a new resolver on every call. sourceProvider must be a DelegateFactory whose delegate
     * is already set, or this throws IllegalStateException. The other providers are passed
     * unwrapped, and the resolver wraps them itself.
     */
    @Override
    public final Object get() {
        Provider delegate = ((DelegateFactory) sourceProvider).delegate;
        if (delegate != null) {
            return new DefaultAccountIdResolver(
                    this.executorProvider,
                    this.accountListProvider,
                    this.lookupProvider,
                    this.enablerProvider,
                    (FeatureFlagReader) delegate.get());
        }
        throw new IllegalStateException();
    }
}
