package unnamed;

public final class DependencyPairProvider implements Provider2 {
    private final ProviderRef dependencyProvider;
    private final ProviderRef pairProvider;

    public DependencyPairProvider(ProviderRef dependencyProvider, ProviderRef pairProvider) {
        this.dependencyProvider = dependencyProvider;
        this.pairProvider = pairProvider;
    }

    /**
     * Only the dependency is resolved per call; pairProvider is passed on as is. An unset delegate
     * throws IllegalStateException.
     */
    @Override
    public final Object get() {
        ProviderRef delegate = ((DelegateHolder) this.dependencyProvider).delegate;
        if (delegate != null) {
            ResponseHolder dependency = (ResponseHolder) delegate.get();
            return new DependencyPair(dependency, this.pairProvider);
        }

        throw new IllegalStateException();
    }
}
