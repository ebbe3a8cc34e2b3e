/*
 * Factory that builds a new DataPushMissingResourceHandler on each get(). It resolves the store
 * through the delegating provider first, and hands the second provider to the handler uncalled, as
 * its latency-span source.
 */
package unnamed;

public final class DataPushMissingResourceHandlerProvider implements Provider2 {
    private final InjectProvider handlerProvider;
    private final InjectProvider storeProvider;

    public DataPushMissingResourceHandlerProvider(InjectProvider dependencyProvider, InjectProvider dependencyProvider2) {
        this.storeProvider = dependencyProvider;
        this.handlerProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        // Throws IllegalStateException when the store delegate is not bound yet.
        InjectProvider delegate = ((DelegatingProvider) this.storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        DataPushResourceStore dataPushResourceStore = (DataPushResourceStore) delegate.get();
        return new DataPushMissingResourceHandler(dataPushResourceStore, this.handlerProvider);
    }
}
