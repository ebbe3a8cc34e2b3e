/*
 * Each get call returns a new ProviderHolder that wraps the stored InjectProvider, whether or not
 * that provider is null.
 */
package unnamed;

public final class PlainProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public PlainProviderHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(provider);
    }
}
