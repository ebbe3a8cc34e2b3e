package unnamed;

/**
 * What an offline response config builds its proto caches with: the providers of the identity,
 * the cache dependencies, the clock and the executor, read anew each time a cache is built
 * (OfflineResponse$$ExternalSyntheticLambda3).
 */
public final class ResponseFactory2 {
    public final InjectProvider identityProviderProvider;
    public final InjectProvider dependenciesProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider executorProvider;

    public ResponseFactory2(InjectProvider identityProviderProvider, InjectProvider dependenciesProvider,
            InjectProvider clockProvider, InjectProvider executorProvider) {
        this.identityProviderProvider = identityProviderProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }
}
