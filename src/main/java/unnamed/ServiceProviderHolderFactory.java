/*
 * Each get wraps providerSource in a new ServiceProviderHolder, so every call returns a distinct
 * holder around the same source.
 */
package unnamed;

public final class ServiceProviderHolderFactory implements Provider2 {
    public final InjectProvider providerSource;
    public final InjectProvider unusedSource;

    public ServiceProviderHolderFactory(InjectProvider provider, InjectProvider unused) {
        this.providerSource = provider;
        this.unusedSource = unused;
    }

    @Override
    public final Object get() {
        return new ServiceProviderHolder(this.providerSource);
    }
}
