/*
 * Builds a new RequestComponents on each get. It resolves the feature flags at once through the
 * config provider's delegate and passes the client, executor and callback providers on unresolved.
 */
package unnamed;

public final class RequestComponentsFactory implements Provider2 {
    public final InjectProvider configProvider;
    public final InjectProvider clientProvider;
    public final InjectProvider executorProvider;
    public final InjectProvider callbackProvider;

    public RequestComponentsFactory(
            InjectProvider configProvider,
            InjectProvider clientProvider,
            InjectProvider executorProvider,
            InjectProvider callbackProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // configProvider must be a DelegatingProvider whose delegate is set before the first get;
        // otherwise the cast fails or IllegalStateException is thrown.
        InjectProvider delegate = ((DelegatingProvider) this.configProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FeatureFlags gflags = (FeatureFlags) delegate.get();
        InjectProvider clientProvider = this.clientProvider;
        InjectProvider executorProvider = this.executorProvider;
        InjectProvider callbackProvider = this.callbackProvider;
        return new RequestComponents(gflags, clientProvider, executorProvider, callbackProvider);
    }
}
