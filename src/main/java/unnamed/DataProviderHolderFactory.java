/*
 * Creates a new DataProviderHolder around the same injected provider on each get, without invoking
 * that provider.
 */
package unnamed;

public final class DataProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public DataProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DataProviderHolder(provider);
    }
}
