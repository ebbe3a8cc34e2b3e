/*
 * Builds a fresh DeleteOfflineVideoHelper on each get, taking the queue provider from a delegating
 * provider's delegate.
 */
package unnamed;

public final class DeleteOfflineVideoHelperProvider implements Provider2 {
    public final InjectProvider dataStoreProvider;

    public DeleteOfflineVideoHelperProvider(InjectProvider queueProviderSupplier) {
        this.dataStoreProvider = queueProviderSupplier;
    }

    @Override
    public final Object get() {
        InjectProvider delegatingProvider = ((DelegatingProvider) this.dataStoreProvider).delegate;
        // If the delegate has not been set, get fails with IllegalStateException and builds
        // nothing.
        if (delegatingProvider == null) {
            throw new IllegalStateException();
        }
        return new DeleteOfflineVideoHelper((QueueProvider) delegatingProvider.get());
    }
}
