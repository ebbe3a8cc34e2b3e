/*
 * Creates a ProviderHolder14 around a new DataProviderHolder on each get. It takes the inner
 * provider of the given DataProviderHolderFactory directly rather than calling its get, so the
 * injected provider must be that factory.
 */
package unnamed;

public final class ProviderHolderFactory7 implements Provider2 {
    public final InjectProvider provider;

    public ProviderHolderFactory7(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        InjectProvider wrapper = ((DataProviderHolderFactory) provider).provider;
        DataProviderHolder holder = new DataProviderHolder(wrapper);
        return new ProviderHolder14(holder);
    }
}
