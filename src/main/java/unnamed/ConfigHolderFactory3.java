/*
 * Builds a new ConfigHolder12 on every get from the store supplied by the delegate of a
 * DelegatingProvider.
 */
package unnamed;

public final class ConfigHolderFactory3 implements Provider2 {
    public final InjectProvider configProvider;

    public ConfigHolderFactory3(InjectProvider bugu) {
        this.configProvider = bugu;
    }

    @Override
    public final Object get() {
        // configProvider must be a DelegatingProvider, and get fails with IllegalStateException
        // until its delegate has been set.
        InjectProvider bugu = ((DelegatingProvider) this.configProvider).delegate;
        if (bugu == null) {
            throw new IllegalStateException();
        }
        return new ConfigHolder12((ConfigStore) bugu.get());
    }
}
